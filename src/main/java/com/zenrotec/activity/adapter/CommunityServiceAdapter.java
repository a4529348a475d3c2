/*
 * Lists community services in two layouts, chosen by whether an entry has activity images. Entries
 * with images get a large picture row, and entries without get a text row with an address and a
 * dial button. getItemViewType returns 1 or 2, onCreateViewHolder maps each value to its holder
 * class, and onBindViewHolder picks the binding by holder type, so all three have to stay in step
 * when a layout is added. Both layouts forward row taps by position to one listener. setData
 * appends to the held list and clearData empties it.
 */
package com.zenrotec.activity.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zenrotec.activity.base.Services;
import com.zenrotec.entities.CommunityServices;
import com.zenrotec.goldensteward.R;
import com.zenrotec.utility.Utility;

import java.util.ArrayList;
import java.util.List;

public class CommunityServiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private Context context;
    private List<CommunityServices> data = new ArrayList<>();
    private OnItemClickListener mItemClickListener;
    /**
     * Shared Glide options: the same default image is shown while loading and on error.
     */
    private RequestOptions options;

    public CommunityServiceAdapter(Context context) {
        this.context = context;
        options = new RequestOptions().placeholder(R.mipmap.default_info).error(R.mipmap.default_info);
    }

    @Override
    public int getItemViewType(int position) {
        // Null or empty ActivityImages gives type 2, the text row; any other value gives type 1,
        // the picture row.
        return TextUtils.isEmpty(data.get(position).ActivityImages)?2:1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType only produces 1 and 2, so one of the branches below always assigns the
        // holder.
        RecyclerView.ViewHolder holder = null;
        if (viewType == 1) {
            holder = new ImageViewHolder(LayoutInflater.from(context).inflate(R.layout.item_community_services, parent, false));
        }
        else if (viewType == 2){
            holder = new FontViewHolder(LayoutInflater.from(context).inflate(R.layout.item_training_list, parent, false));
        }
        return holder;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CommunityServices communityServices = data.get(position);
        if(holder instanceof ImageViewHolder) {
            ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
            imageViewHolder.title.setText(communityServices.Title);
            // The cast requires the image's parent view in this layout to be a LinearLayout.
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) imageViewHolder.image.getLayoutParams();
            int heightforDIP = Utility.getScreenHeightforDIP(context);
            // The height is one third of the value from getScreenHeightforDIP, using integer
            // division, then passed through dip2px; 760 gives 253. The String round trip only
            // turns the int into a float.
            lp.height = Utility.dip2px(context, Float.parseFloat(String.valueOf((heightforDIP / 3))));
            // For a comma-separated value only the first entry is loaded: "a.jpg,b.jpg" loads
            // "a.jpg".
            if (communityServices.ActivityImages.contains(",")) {
                String[] split = communityServices.ActivityImages.split(",");
                Glide.with(context).load(Services.getImageUrl(split[0])).apply(options).into(imageViewHolder.image);
            }
            else {
                Glide.with(context).load(Services.getImageUrl(communityServices.ActivityImages)).apply(options).into(imageViewHolder.image);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Keeps the position from bind time; the listener has to be set before the
                    // first tap.
                    mItemClickListener.onItemClick(position);
                }
            });
        }
        else if(holder instanceof FontViewHolder){
            FontViewHolder fontViewHolder = (FontViewHolder) holder;
            fontViewHolder.title.setText(communityServices.Title);
            fontViewHolder.address.setText(communityServices.Address);
            // Removes any compound drawables the address text carries from its layout.
            fontViewHolder.address.setCompoundDrawables(null,null,null,null);
            fontViewHolder.phone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // ACTION_DIAL opens the dialer with the number filled in and places no call
                    // itself.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + communityServices.Phone));
                    context.startActivity(intent);
                }
            });
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mItemClickListener.onItemClick(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return data==null?0:data.size();
    }

    public void setData(List<CommunityServices> data) {
        // Appends: two calls with 10 entries each give 20 rows, so clearData has to run before
        // loading a new list.
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    public void setItemClickListener(OnItemClickListener mItemClickListener) {
       this.mItemClickListener = mItemClickListener;
    }

    /**
     * Holder for type 1: a title over a picture whose height is set on each bind.
     */
    class ImageViewHolder extends RecyclerView.ViewHolder{
        TextView title;
        ImageView image;

        private ImageViewHolder(View itemView) {
            super(itemView);
            title = (TextView)itemView.findViewById(R.id.tv_detail_activity_title);
            image = (ImageView)itemView.findViewById(R.id.iv_detail_activity_image);
        }
    }

    /**
     * Holder for type 2: a title, an address and a phone icon that opens the dialer.
     */
    class FontViewHolder extends RecyclerView.ViewHolder{
        TextView title;
        TextView address;
        ImageView phone;
        private FontViewHolder(View itemView) {
            super(itemView);
            title = (TextView)itemView.findViewById(R.id.tv_training_title);
            address = (TextView)itemView.findViewById(R.id.tv_training_address);
            phone = (ImageView)itemView.findViewById(R.id.tel_training);
        }
    }

    public interface OnItemClickListener{
        void onItemClick(int position);
    }

    public void clearData() {
        data.clear();
        notifyDataSetChanged();
    }
}
