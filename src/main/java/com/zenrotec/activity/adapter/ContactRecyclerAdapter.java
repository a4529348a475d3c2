/*
 * Shows WeekendSignUp entries as item_contactlist rows, each with a name, a phone number and an
 * avatar loaded through Glide. setData accumulates rows and clear drops them, and each triggers a
 * full redraw. Tapping a row passes its adapter position to the listener registered through
 * setOnItemClickLinstener.
 */
package com.zenrotec.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zenrotec.activity.base.Services;
import com.zenrotec.entities.WeekendSignUp;
import com.zenrotec.goldensteward.R;

import java.util.ArrayList;
import java.util.List;

public class ContactRecyclerAdapter extends RecyclerView.Adapter<ContactRecyclerAdapter.ViewHolder> {
    private Context context;
    private RequestOptions options;
    private List<WeekendSignUp> data = new ArrayList<>();
    private OnItemClickLinstener onItemClickLinstener;
    public ContactRecyclerAdapter(Context context){
        this.context = context;
        // Shared Glide options: the default_info image shows while a load is pending and replaces
        // a load that fails.
        options = new RequestOptions().placeholder(R.mipmap.default_info).error(R.mipmap.default_info);
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_contactlist,parent,false);
        return new ViewHolder(view);
    }

    /**
     * A listener must be set before any row is tapped, because this call has no null check.
     */
    private void dispatchItemClick(int position,View view){
        onItemClickLinstener.onItemClickLinstener(position);
    }
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        WeekendSignUp weekendSignUp = data.get(position);
        holder.title.setText(weekendSignUp.getName());
        holder.phone.setText(weekendSignUp.getTel());
        // The stored image value goes through Services.getImageUrl before Glide loads it into this
        // holder's ImageView. Targeting that view replaces any earlier request left from a
        // recycled row.
        Glide.with(context).load(Services.getImageUrl(weekendSignUp.getImage())).apply(options).into(holder.image);
        // The lambda captures the position at bind time. Every data change calls
        // notifyDataSetChanged, so rows are rebound and the captured index keeps pace with the
        // list.
        holder.itemView.setOnClickListener(view-> dispatchItemClick(position,view));
    }

    @Override
    public int getItemCount() {
        return data==null?0:data.size();
    }

    /**
     * Appends to the existing rows rather than replacing them, and a null argument makes addAll
     * throw.
     */
    public void setData(List<WeekendSignUp> datas){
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

        TextView title,phone;
        ImageView image;

        public ViewHolder(View itemView) {
            super(itemView);
            title=itemView.findViewById(R.id.text_title);
            phone = itemView.findViewById(R.id.text_phone);
            image = itemView.findViewById(R.id.image);
        }
    }
}
