/*
 * Lists communities with a title made of name plus abbreviation and an address line, shows a
 * marker view on chosen entries, and reports taps by position. Which flag drives the marker
 * depends on the room id: an empty room id uses the community-level choice flag, and any other
 * room id uses the general choice flag. setData copies into the adapter's own list, so the caller
 * may change its list afterwards without affecting the rows.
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

import com.zenrotec.entities.CommunityEntity;
import com.zenrotec.goldensteward.R;

import java.util.ArrayList;
import java.util.List;

public class CommunityRecyclerAdapter extends RecyclerView.Adapter<CommunityRecyclerAdapter.ViewHolder> {

    private Context context;
    private List<CommunityEntity> data = new ArrayList<>();
    private OnFeatureClickListener onFeatureClickListener;
    /**
     * One scratch builder shared by all binds and emptied right after each title is set.
     */
    private StringBuilder sb;

    public CommunityRecyclerAdapter(Context context) {
        this.context = context;
        sb = new StringBuilder();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_community_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CommunityEntity communityEntity = data.get(position);
        // Name and abbreviation are joined with no separator, so "Park" and "A" give "ParkA".
        holder.tv_title.setText(sb.append(communityEntity.getName()).append(communityEntity.getAbbreviation()));
        // TextView keeps its own copy of plain text, so emptying the builder here leaves the title
        // intact.
        sb.delete(0, sb.length());
        holder.tv_address.setText(communityEntity.getAddress());
        sb.delete(0,sb.length());
        // Putting the literal first means a null room id goes to the else branch instead of
        // throwing.
        if("".equals(communityEntity.getRoomId())){
            if(communityEntity.isChooseCommunity()){
                holder.view.setVisibility(View.VISIBLE);
            }
            else{
                holder.view.setVisibility(View.GONE);
            }
        }
        else{
            if(communityEntity.isChoose()){
                holder.view.setVisibility(View.VISIBLE);
            }
            else{
                holder.view.setVisibility(View.GONE);
            }
        }
        // Keeps the position from bind time; the listener has to be set before the first tap.
        holder.itemView.setOnClickListener(view -> dispatchFeatureClick(position,view));
    }

    private void dispatchFeatureClick(int position, View view) {
        onFeatureClickListener.onFeatureClickListener(position);
    }

    @Override
    public int getItemCount() {
        return data==null?0:data.size();
    }

    public void setData(List<CommunityEntity> data) {
        // Clearing before addAll replaces the rows instead of adding to them; the argument must
        // not be null.
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    public void setOnFeatureClickListener(OnFeatureClickListener onFeatureClickListener) {
        this.onFeatureClickListener = onFeatureClickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        View view;
        TextView tv_title;
        TextView tv_address;
        ImageView img;

        public ViewHolder(View itemView) {
            super(itemView);
            view = (View)itemView.findViewById(R.id.view);
            tv_title = (TextView)itemView.findViewById(R.id.tv_list_title);
            tv_address = (TextView)itemView.findViewById(R.id.tv_address);
            img = (ImageView) itemView.findViewById(R.id.image_features);
        }
    }

    public interface OnFeatureClickListener{
        void onFeatureClickListener(int position);
    }
}
