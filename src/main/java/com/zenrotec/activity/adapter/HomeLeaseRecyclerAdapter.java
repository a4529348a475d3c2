/*
 * Renders HouseRentEntity listings into item_homelease rows with a cover image, a title, a
 * community-and-area line, a price with its unit, and badges picked by authorisation status. One
 * StringBuilder is reused to build the info line for every row. setData appends and clear empties.
 * A row tap passes the listing's id and its position to the listener set through
 * setItemClickListener.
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
import com.zenrotec.entities.HouseRentEntity;
import com.zenrotec.goldensteward.R;

import java.util.ArrayList;
import java.util.List;

public class HomeLeaseRecyclerAdapter extends RecyclerView.Adapter<HomeLeaseRecyclerAdapter.ViewHolder> {
    private Context context;
    private RequestOptions options;
    private List<HouseRentEntity> data = new ArrayList<>();
    private OnItemClickListener mItemClickListener;
    /**
     * Shared by all binds and emptied at the start of each onBindViewHolder before the info line
     * is built.
     */
    private StringBuilder sb = new StringBuilder();

    public HomeLeaseRecyclerAdapter(Context context){
        this.context = context;
        options = new RequestOptions().placeholder(R.mipmap.default_info).error(R.mipmap.default_info);
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_homelease,parent,false);
        return new ViewHolder(view);
    }

    /**
     * Sends the entity id along with the position, so the listener needs no lookup in the list. A
     * listener must be set beforehand.
     */
    private void dispatchItemClick(HouseRentEntity entity,int position,View view){
        mItemClickListener.onItemClick(entity.getId(),position);
    }
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        HouseRentEntity entity = data.get(position);

        // This must run before appending; otherwise this row's text would follow the previous
        // row's.
        sb.delete(0,sb.length());

        // PAuth 0 shows only the personal badge, and PAuth 1 shows the certification and
        // real-photo badges instead. Other values leave the visibility the recycled view already
        // had.
        if("0".equals(entity.getPAuth())){
            holder.text_certification.setVisibility(View.GONE);
            holder.text_realhouse.setVisibility(View.GONE);
            holder.text_personhouse.setVisibility(View.VISIBLE);
        }
        else if("1".equals(entity.getPAuth())){
            holder.text_personhouse.setVisibility(View.GONE);
            holder.text_certification.setVisibility(View.VISIBLE);
            holder.text_realhouse.setVisibility(View.VISIBLE);
        }

        // Rental type 0 drops the last three characters of the price and adds a per-month unit, so
        // 2500.00 shows as 2500 with 元/月. The price must then be at least three characters long,
        // or substring throws. Type 1 shows the price unchanged with an empty unit.
        if("0".equals(entity.getRentalType())){
            holder.text_rent.setText(entity.getPrice().substring(0,entity.getPrice().length()-3));
            holder.text_renttype.setText("元/月");
        }
        else if("1".equals(entity.getRentalType())){
            holder.text_rent.setText(entity.getPrice());
            holder.text_renttype.setText("");
        }

        holder.text_title.setText(entity.getTitle());

        // Example: community Garden and acreage 88 give Garden | 88㎡.
        sb.append(entity.getCommunityName()).append(" | ").append(entity.getAcreage()).append("㎡");
        holder.text_info.setText(sb);

        Glide.with(context).load(Services.getImageUrl(entity.getImage())).apply(options).into(holder.image);
        // The entity and position captured here are those of this bind. Any data change goes
        // through notifyDataSetChanged, which rebinds the rows and refreshes both values.
        holder.itemView.setOnClickListener(view-> dispatchItemClick(entity,position,view));
    }

    @Override
    public int getItemCount() {
        return data==null?0:data.size();
    }

    public void setData(List<HouseRentEntity> datas){
        this.data.addAll(datas);
        notifyDataSetChanged();
    }

    public interface OnItemClickListener{
        void onItemClick(String id,int position);
    }

    public void setItemClickListener(OnItemClickListener clickListener){
        this.mItemClickListener = clickListener;
    }

    public void clear(){
        this.data.clear();
        notifyDataSetChanged();
    }
    class ViewHolder extends RecyclerView.ViewHolder{
        ImageView image;
        TextView text_title;
        TextView text_info;
        TextView text_certification;
        TextView text_realhouse;//实景
        TextView text_personhouse;//个人
        TextView text_rent;//价格
        TextView text_renttype;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            text_title = itemView.findViewById(R.id.text_title);
            text_info = itemView.findViewById(R.id.text_info);
            text_certification = itemView.findViewById(R.id.text_certification);
            text_realhouse = itemView.findViewById(R.id.text_realhouse);
            text_personhouse = itemView.findViewById(R.id.text_personhouse);
            text_rent = itemView.findViewById(R.id.text_rent);
            text_renttype = itemView.findViewById(R.id.text_renttype);
        }
    }
}
