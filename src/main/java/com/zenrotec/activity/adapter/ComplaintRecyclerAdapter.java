/*
 * Binds a list of Repair records into item_complain rows, each showing a shortened creation day, a
 * status label and a title. The constructor's type picks how the status label is filled and from
 * picks the title format; both stay fixed for the adapter's life. setData appends to the held list
 * and clear empties it, and each triggers a full redraw. Tapping a row passes its position to the
 * listener registered through setOnItemClickLinstener.
 */
package com.zenrotec.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrotec.activity.base.Services;
import com.zenrotec.entities.Repair;
import com.zenrotec.goldensteward.R;

import java.util.ArrayList;
import java.util.List;

public class ComplaintRecyclerAdapter extends RecyclerView.Adapter<ComplaintRecyclerAdapter.ViewHolder> {
    private Context context;
    private List<Repair> data = new ArrayList<>();
    private OnItemClickLinstener onItemClickLinstener;
    /**
     * When true the title is the bare content; when false the content is prefixed with the repair
     * type name in brackets.
     */
    private boolean from;
    private int type;
    /**
     * Reused across binds to build the bracketed title, and emptied right after each use so the
     * next row starts from an empty buffer.
     */
    private StringBuilder sb = new StringBuilder();

    public ComplaintRecyclerAdapter(Context context,int type,boolean from){
        this.context = context;
        this.type = type;
        this.from = from;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_complain,parent,false);
        return new ViewHolder(view);
    }

    /**
     * Passes the row position to the listener, which must already be set because the call has no
     * null check.
     */
    private void dispatchItemClick(int position,View view){
        onItemClickLinstener.onItemClickLinstener(position);
    }
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Repair repair = data.get(position);
        holder.time.setText(Services.subStr(repair.getCreateDay()));
        // Type 0 shows the current node name, and type 1 shows one of two rating labels chosen by
        // isScore. Any other type leaves the label as the recycled view had it.
        if(type == 0){
            holder.type.setText(repair.getNodesName());
        }else if(type == 1){
            if(repair.isScore()){
                holder.type.setText("已评价");
            }else{
                holder.type.setText("待评价");
            }
        }
        if(from){
            holder.title.setText(repair.getContent());
        }else{
            // Example: a type name Water and content Leak give [Water]Leak.
            holder.title.setText(sb.append("[").append(repair.getRtypeName()).append("]").append(repair.getContent()));
            sb.delete(0,sb.length());
        }
        holder.itemView.setOnClickListener(view-> dispatchItemClick(position,view));
    }

    @Override
    public int getItemCount() {
        return data==null?0:data.size();
    }

    /**
     * Adds to the rows already held instead of replacing them, so call clear first to start over.
     */
    public void setData(List<Repair> datas){
        this.data.addAll(datas);
        notifyDataSetChanged();
    }

    public interface OnItemClickLinstener{
        void onItemClickLinstener(int position);
    }

    public void setOnItemClickLinstener(OnItemClickLinstener onItemClickLinstener){
        this.onItemClickLinstener = onItemClickLinstener;
    }

    public void clear(){
        this.data.clear();
        notifyDataSetChanged();
    }
    class ViewHolder extends RecyclerView.ViewHolder{

        TextView title;
        TextView time;
        TextView type;

        public ViewHolder(View itemView) {
            super(itemView);
            title=itemView.findViewById(R.id.title);
            time=itemView.findViewById(R.id.time);
            type=itemView.findViewById(R.id.type);
        }
    }
}
