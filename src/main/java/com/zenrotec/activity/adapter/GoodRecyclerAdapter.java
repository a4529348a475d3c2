/*
 * Fills item_goodgrid cells with Goods entries, each showing a thumbnail, a trimmed name and a
 * price with a yuan sign. A cell with no thumbnail gets a fixed default image instead of a Glide
 * load. setData appends and clearData empties, and each redraws everything. Tapping a cell reports
 * its position to the listener registered through setOnItemClickListener.
 */
package com.zenrotec.activity.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zenrotec.activity.base.Services;
import com.zenrotec.entities.Goods;
import com.zenrotec.goldensteward.R;

import java.util.ArrayList;
import java.util.List;

public class GoodRecyclerAdapter extends RecyclerView.Adapter<GoodRecyclerAdapter.ViewHolder> {
    private Context context;
    private OnItemClickListener onItemClickListener;
    private List<Goods> data = new ArrayList<>();
    private RequestOptions options;

    public GoodRecyclerAdapter(Context context){
        this.context = context;
        // The default_info image is used both as the loading placeholder and as the fallback when
        // a thumbnail load fails.
        options = new RequestOptions().placeholder(R.mipmap.default_info).error(R.mipmap.default_info);
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_goodgrid,parent,false);
        return new ViewHolder(view);
    }

    /**
     * Requires setOnItemClickListener to have been called first, because the listener is used
     * without a null check.
     */
    private void dispatchItemClick(int position,View view){
        onItemClickListener.onItemClickListener(position);
    }
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Goods goods = data.get(position);
        // When a thumbnail exists, Glide loads it. When it is missing, the pending request on the
        // recycled view is cleared first, so a late load cannot overwrite the default_goods image
        // set next.
        if(!TextUtils.isEmpty(goods.getThumbnail())){
            Glide.with(context).load(Services.getImageUrl(goods.getThumbnail())).apply(options).into(holder.iv);
        }else{
            Glide.with(context).clear(holder.iv);
            holder.iv.setImageResource(R.mipmap.default_goods);
        }
        // The name has surrounding whitespace removed, and the price gets a yuan sign prefix, so
        // 12.50 shows as ￥12.50.
        holder.tv_name.setText(goods.getT().trim());
        holder.tv_price.setText("￥"+goods.getGP());
        holder.itemView.setOnClickListener(view-> dispatchItemClick(position,view));
    }

    @Override
    public int getItemCount() {
        return data==null?0:data.size();
    }

    /**
     * Adds to the rows already held, so paging in more results extends the grid.
     */
    public void setData(List<Goods> datas){
        this.data.addAll(datas);
        notifyDataSetChanged();
    }

    public interface OnItemClickListener{
        void onItemClickListener(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Empties the held rows so that a following setData starts from nothing.
     */
    public void clearData(){
        this.data.clear();
        notifyDataSetChanged();
    }
    class ViewHolder extends RecyclerView.ViewHolder{
        ImageView iv;
        TextView tv_name,tv_price;

        public ViewHolder(View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.iv_goods_image1);
            tv_name = itemView.findViewById(R.id.tv_goods_name1);
            tv_price = itemView.findViewById(R.id.tv_goods_price1);
        }
    }
}
