/*
 * Shows community search results, colours the first occurrence of the search text inside each
 * name, shows an icon for entries flagged as property, and reports taps by position. setData
 * replaces the rows and the search text in one call, so the highlight always matches the rows
 * being shown. The rows are copied into the adapter's own list.
 */
package com.zenrotec.activity.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrotec.entities.Community;
import com.zenrotec.goldensteward.R;

import java.util.ArrayList;
import java.util.List;

public class CommunitySearchAdapter extends RecyclerView.Adapter<CommunitySearchAdapter.ViewHolder> {

    private List<Community> data = new ArrayList<>();
    private Context context;
    private OnItemClickListener onItemClickListener;
    /**
     * Text to highlight in names; null turns the highlight off.
     */
    private String tag;

    public CommunitySearchAdapter(Context context) {
        this.context = context;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_community_search_new, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Community community = data.get(position);
        // The match is case-sensitive and only the first occurrence is coloured.
        if (tag != null && community.getName().contains(tag)) {
            int indexOf = community.getName().indexOf(tag);
            // For the name "Green Court" and tag "Court", indexOf is 6 and the end is 11, so
            // characters 6 to 10 are coloured because the span end is exclusive; an empty tag
            // gives a zero-length span, so nothing is coloured.
            int i1 = tag.length() + indexOf;
            SpannableStringBuilder builder = new SpannableStringBuilder(community.getName());
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#1FB79F")),indexOf,i1,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.title.setText(builder);
        }
        else {
            holder.title.setText(community.Name);
        }

        holder.address.setText(community.Address);
        if(community.getIsProperty()){
            holder.img.setVisibility(View.VISIBLE);
        }
        else{
            // INVISIBLE keeps the icon's space, so text lines up the same whether or not the icon
            // shows.
            holder.img.setVisibility(View.INVISIBLE);
        }
        // Keeps the position from bind time.
        holder.itemView.setOnClickListener(view -> dispatchItemClick(position,view));
    }

    private void dispatchItemClick(int position,View view){
        onItemClickListener.onItemClickListener(position);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public void setData(List<Community> data,String tag) {
        // Copies the given list; it must not be null.
        this.data.clear();
        this.data.addAll(data);
        this.tag = tag;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        TextView title;
        TextView address;
        ImageView img;

        public ViewHolder(View itemView) {
            super(itemView);
            title = (TextView)itemView.findViewById(R.id.title);
            address = (TextView)itemView.findViewById(R.id.address);
            img = (ImageView) itemView.findViewById(R.id.img);
        }
    }

    public interface OnItemClickListener{
        void onItemClickListener(int position);
    }
}
