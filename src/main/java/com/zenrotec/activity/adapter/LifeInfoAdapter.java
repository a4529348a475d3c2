/*
 * Binds a growing list of Information items into RecyclerView rows. Each row shows a Glide-loaded
 * cover image, view count, optional type label, date and title. A title is drawn in a lighter gray
 * when its ID is in the read-ID list, which the constructor fetches once from the local database
 * and this class never reloads. Row taps go to one OnItemClickListener along with the row's title
 * and preview views.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zenrotec.activity.base.Services;
import com.zenrotec.database.GoldDatabase;
import com.zenrotec.entities.Information;
import com.zenrotec.goldensteward.R;

import java.util.ArrayList;
import java.util.List;

public class LifeInfoAdapter extends RecyclerView.Adapter<LifeInfoAdapter.ViewHolder> {


    /**
     * setData appends to this list and clear empties it, so replacing the contents takes clear
     * followed by setData.
     */
    private List<Information> data = new ArrayList<>();
    private Context context;
    private RequestOptions options;
    private List<String> isReadIds;
    private OnItemClickListener onItemClickListener;
    //是否需要显示类型
    private boolean needType;

    public LifeInfoAdapter(Context context, boolean needType) {
        this.context = context;
        this.needType = needType;
        // The same drawable is shown while an image loads and when loading fails.
        this.options = new RequestOptions().placeholder(R.mipmap.default_info).error(R.mipmap.default_info);
        // Queried only here, so rows reflect read state as of adapter construction.
        isReadIds = GoldDatabase.getInstance(context).getReadIdsDao().getRead(2);
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Appends rather than replaces, which suits page-by-page loading.
     */
    public void setData(List<Information> more) {
        data.addAll(more);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull LifeInfoAdapter.ViewHolder holder, final int position) {
        Information info = data.get(position);
        Glide.with(context).load(Services.getImageUrl(info.TitleImageID)).apply(options).into(holder.image);
        holder.preview.setText(info.PreviewCnt + "阅读");
        // When needType is false the type view is never written, so it keeps whatever text the
        // layout or an earlier bind gave it.
        if (needType) {
            holder.type.setText(info.TypeName);
        }
        // Keeps only the part before "T", e.g. "yyyy-MM-ddTHH:mm:ss" becomes "yyyy-MM-dd".
        holder.date.setText(info.ReleaseDate.split("T")[0]);
        holder.title.setText(info.Title);

        // Both branches set a color, so a recycled holder never keeps the previous row's title
        // color.
        if (isReadIds.contains(info.ID)) {
            holder.title.setTextColor(context.getResources().getColor(R.color.gray_light_1));
        } else {
            holder.title.setTextColor(context.getResources().getColor(R.color.gray_deep));
        }

        // The position is captured at bind time, and dispatchItemClick calls the listener
        // directly, so setOnItemClickListener must be called before any row is tapped.
        holder.itemView.setOnClickListener(v -> dispatchItemClick(position, holder, v));
    }

    @NonNull
    @Override
    public LifeInfoAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LifeInfoAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_lifeinfo, parent, false));
    }

    /**
     * 调度事件点击
     *
     * @param position
     * @param holder
     * @param v
     */
    private void dispatchItemClick(int position, ViewHolder holder, View v) {
        // The title and preview views are handed over so the receiver can change them in place
        // without a rebind.
        onItemClickListener.onItemClickLinstener(position, holder.title, holder.preview);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView image;
        TextView title;
        TextView preview;
        TextView type;
        TextView date;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            title = itemView.findViewById(R.id.text_title);
            preview = itemView.findViewById(R.id.text_preview);
            type = itemView.findViewById(R.id.text_type);
            date = itemView.findViewById(R.id.text_date);
        }
    }

    //条目的点击
    public interface OnItemClickListener {
        void onItemClickLinstener(int postion, TextView title, TextView preview);
    }
}
