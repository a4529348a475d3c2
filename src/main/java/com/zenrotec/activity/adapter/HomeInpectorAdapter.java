/*
 * Shows HomeInspectionWorker entries in homeinspector_item_normal rows, each with a name, a phone
 * number and a role label. Only the row's delete view is clickable: it reports the position to the
 * listener, which can then call deleteData to drop that row. setData keeps the caller's list
 * directly, so removals change that list as well.
 */
package com.zenrotec.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrotec.database.HomeInspectionWorker;
import com.zenrotec.goldensteward.R;

import java.util.ArrayList;
import java.util.List;

public class HomeInpectorAdapter extends RecyclerView.Adapter<HomeInpectorAdapter.ViewHolder> {
    private Context context;
    private OnItemClickListener mItemClickListener;
    private List<HomeInspectionWorker> data = new ArrayList<>();

    public HomeInpectorAdapter(Context context){
        this.context = context;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.homeinspector_item_normal,parent,false);
        return new ViewHolder(view);
    }

    /**
     * Requires setItemClickListener to have been called first, because there is no null check
     * here.
     */
    private void dispatchItemClick(int position,View view){
        mItemClickListener.onItemClick(position);
    }
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        HomeInspectionWorker worker = data.get(position);

        holder.name.setText(worker.getName());
        holder.phone.setText(worker.getPhone());
        // The job value is compared against the text true. That value shows the property-side
        // label, and anything else, null included, shows the developer-side label.
        if("true".equals(worker.getJob())){
            holder.job.setText("物业");
        }else{
            holder.job.setText("地产建设方");
        }

        // The position is captured at bind time. deleteData's full refresh rebinds the remaining
        // rows, so their captured indices shift down with the list.
        holder.delete.setOnClickListener(view-> dispatchItemClick(position,view));
    }

    @Override
    public int getItemCount() {
        return data==null?0:data.size();
    }

    public void setData(List<HomeInspectionWorker> datas){
        this.data = datas;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener{
        void onItemClick(int position);
    }

    public void setItemClickListener(OnItemClickListener clickListener){
        this.mItemClickListener = clickListener;
    }

    /**
     * Removes by index from the shared list. An index outside 0 to size-1 throws
     * IndexOutOfBoundsException.
     */
    public void deleteData(int position){
        data.remove(position);
        notifyDataSetChanged();
    }
    class ViewHolder extends RecyclerView.ViewHolder{
        private TextView name;
        private TextView phone;
        private TextView job;
        private View delete;
        public ViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.item_name);
            phone = (TextView) itemView.findViewById(R.id.item_phone);
            job = (TextView) itemView.findViewById(R.id.item_worker);
            delete = itemView.findViewById(R.id.item_delete);
        }
    }
}
