/*
 * Shows a list of Building names and puts a marker image on the one row whose index equals the
 * stored selection, and reports row taps to a registered listener. All binding happens in the
 * payload overload of onBindViewHolder, which sets the name and then shows or hides the marker by
 * comparing the position with isClick. setIsClick only stores the selection, so the new marker
 * appears only after something triggers a rebind. setData appends to the held list, so clear has
 * to run first when a whole new list is loaded.
 */
package com.zenrotec.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrotec.entities.Building;
import com.zenrotec.goldensteward.R;

import java.util.ArrayList;
import java.util.List;

public class ChooseTextRecyclerAdapter extends RecyclerView.Adapter<ChooseTextRecyclerAdapter.ViewHolder>{

    private Context context;
    private List<Building> data = new ArrayList<>();
    /**
     * Index of the selected row; -1 matches no position, so every marker is hidden.
     */
    private int isClick = -1;
    private OnChooseTextListener onChooseTextListener;
    public static final int NOTIFY_CLICK = 10005;

    public ChooseTextRecyclerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_choose_text, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) { }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        if (payloads.size()>0 && payloads.get(0) instanceof Integer){
            if(isClick == position){
                holder.img.setVisibility(View.VISIBLE);
            }else{
                holder.img.setVisibility(View.GONE);
            }
        }
        Building building = data.get(position);
        holder.tv.setText(building.getName());
        if (isClick == position) {
            holder.img.setVisibility(View.VISIBLE);
        } else {
            holder.img.setVisibility(View.GONE);
        }
        // The lambda keeps the position from bind time, so it stays right only while rows are
        // rebound after items move.
        holder.itemView.setOnClickListener(view -> dispatchChooseText(position, view));
    }

    private void dispatchChooseText(int position, View view) {
        // Passes the previous selection with the tapped index without updating it; tapping row 3
        // while row 1 is selected reports (3, 1), and row 1 stays marked until setIsClick and a
        // rebind follow.
        onChooseTextListener.onChooseTextListener( position,isClick);
    }

    @Override
    public int getItemCount() {
        return  data==null?0:data.size();
    }

    public void setData(List<Building> data) {
        // Appends: two calls with 5 buildings each give 10 rows.
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    public void setIsClick(int isClick) {
        this.isClick = isClick;
    }


    class ViewHolder extends RecyclerView.ViewHolder{
        TextView tv;
        ImageView img;

        public ViewHolder(View itemView) {
            super(itemView);
            tv = (TextView)itemView.findViewById(R.id.text);
            img = (ImageView) itemView.findViewById(R.id.image);
        }
    }

    public void setOnChooseTextListener(OnChooseTextListener onChooseTextListener) {
        this.onChooseTextListener = onChooseTextListener;
    }

    public interface OnChooseTextListener {
        void onChooseTextListener(int position, int isOnClick);
    }

    public void clear() {
        // isClick is kept, so a later list shows the marker at the old index unless setIsClick
        // resets it.
        data.clear();
        notifyDataSetChanged();
    }
}
