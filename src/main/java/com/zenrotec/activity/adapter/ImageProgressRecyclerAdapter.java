/*
 * Drives an image-picker grid of up to maxImages cells (5 by default) plus a trailing add slot,
 * using RecyclerView payloads so small updates rebind only part of a cell. A full bind (empty
 * payload list) draws either the add slot or an image, loaded from a local file when the string
 * contains "jpg" and otherwise through Services.getImageUrl. Payload NOTIFY_COVER only moves the
 * cover badge, and NOTIFY_SHADOW redraws the cell's content. After either payload, the cell
 * holding the last entry reports itself to OnLoadListener. Entries are added through the set
 * methods and removed through clearAll, clearOne, removeOne and selectOne.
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
import com.zenrotec.activity.base.Services;
import com.zenrotec.goldensteward.R;

import java.io.File;
import java.util.LinkedList;
import java.util.List;

public class ImageProgressRecyclerAdapter extends RecyclerView.Adapter {

    private LinkedList<String> data = new LinkedList<String>();
    private int maxImages = 5;
    private Context context;
    private OnItemClickLitener mOnItemClickLitener;
    private OnDeleteClickLitener mOnDeleteClickLitener;
    /**
     * Payload values sent with notifyItemChanged and notifyItemRangeChanged; onBindViewHolder
     * compares the first payload against them.
     */
    public static final int NOTIFY_COVER = 100000;  //notify封面图状态
    public static final int NOTIFY_SHADOW = 100001;   //notify图片刷新
    private OnLoadListener onLoadListener;

    public ImageProgressRecyclerAdapter(Context context) {
        this.context = context;
    }

    public void setOnDeleteClickLitener(OnDeleteClickLitener onDeleteClickLitener) {
        this.mOnDeleteClickLitener = onDeleteClickLitener;
    }

    public void clearAll() {
        data.clear();
        notifyDataSetChanged();
    }

    /**
     * Removes the entry and rebinds every cell, so the positions captured in the click lambdas are
     * refreshed.
     */
    public void clearOne(int position) {
        data.remove(position);
        notifyDataSetChanged();
    }

    /**
     * Announces only the removal, so the remaining holders keep the positions captured at their
     * last bind, and the cover badge does not move unless a NOTIFY_COVER payload is also posted.
     */
    public void removeOne(int position) {
        data.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Ignores positions at or past the list size, which includes the add slot; otherwise it
     * removes the entry, announces the removal, then announces a change at the same index, which
     * now holds the next entry or the add slot.
     */
    public void selectOne(int position) {
        if (data.size() > position) {
            data.remove(position);
            // 删除该条目后再刷新该位置的显示
            notifyItemRemoved(position);
            notifyItemChanged(position);
        }
    }

    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        this.mOnItemClickLitener = onItemClickLitener;
    }

    public void setMaxImages(int maxImages) {
        this.maxImages = maxImages;
    }

    public int getMaxImages() {
        return maxImages;
    }

    @Override
    public int getItemCount() {
        // With the default of 5: 0 items give 1 cell, 2 items give 3, and 5 or more give 5 with
        // the add slot gone.
        return data.size() < maxImages ? data.size() == 0 ? 1 : data.size() + 1 : maxImages;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_imageprogress, parent, false);
        ViewHolde viewHolde = new ViewHolde(view);
        return viewHolde;
    }

    /**
     * Left empty because RecyclerView calls the payload overload below, which handles full binds
     * when its payload list is empty.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position, List list) {
        final ViewHolde holde = (ViewHolde) holder;
        // An empty payload list means a full bind of the cell.
        if (list.isEmpty()) {
            if (position < data.size()) {
                String s = data.get(position);
                // Strings containing "jpg" are read as local file paths; any other string goes
                // through Services.getImageUrl.
                if (s.contains("jpg")) {
                    Glide.with(context).load(new File(s)).into(holde.image_main);
                } else {
                    Glide.with(context).load(Services.getImageUrl(s)).into(holde.image_main);
                }
                holde.image_close.setVisibility(View.VISIBLE);
                // The click callback gets both the bind-time position and the live layout
                // position, and it looks up the string at click time, so it reflects removals done
                // with removeOne.
                holde.itemView.setOnClickListener(v ->
                        mOnItemClickLitener.onItemClick(position, false, holde.image_main, holde.progress, holde.textView, data.get(holde.getLayoutPosition()),
                                holde.getLayoutPosition(), holde.image_cover));
                holde.image_close.setOnClickListener(v -> mOnDeleteClickLitener.onDeleteClick(position, holde.getLayoutPosition(), holde.textView));
                if (holde.getLayoutPosition() == 0) {
                    holde.image_cover.setVisibility(View.VISIBLE);
                } else {
                    holde.image_cover.setVisibility(View.INVISIBLE);
                }
            } else {
                holde.image_cover.setVisibility(View.INVISIBLE);
                holde.image_close.setVisibility(View.INVISIBLE);
                // Cancels any pending load into this recycled ImageView so it cannot replace the
                // add-slot picture.
                Glide.with(context).clear(holde.image_main);
                holde.image_main.setImageResource(R.mipmap.bg_addimage);
                holde.progress.setVisibility(View.INVISIBLE);
                holde.textView.setVisibility(View.INVISIBLE);
                holde.textView.setText("");
                holde.itemView.setOnClickListener(v ->
                        mOnItemClickLitener.onItemClick(position, true, holde.image_main, holde.progress, holde.textView, "",
                                holde.getLayoutPosition(), holde.image_cover));
            }

        } else {
            // Only an Integer first payload is acted on; any other payload leaves the cell as it
            // is.
            if (list.size() > 0 && list.get(0) instanceof Integer) {
                // Cover-only update: the badge goes to whichever cell now sits at layout position
                // 0, and the image is left untouched.
                if ((int) list.get(0) == NOTIFY_COVER) {
                    if (holde.getLayoutPosition() == 0) {
                        holde.image_cover.setVisibility(View.VISIBLE);
                    } else {
                        holde.image_cover.setVisibility(View.INVISIBLE);
                    }
                } else if ((int) list.get(0) == NOTIFY_SHADOW) {
                    // NOTIFY_SHADOW redraws the image or add slot the same way as a full bind and
                    // rewires both click handlers.
                    if (position < data.size()) {
                        String s = data.get(position);
                        if (s.contains("jpg")) {
                            Glide.with(context).load(new File(s)).into(holde.image_main);
                        } else {
                            Glide.with(context).load(Services.getImageUrl(s)).into(holde.image_main);
                        }
                        holde.image_close.setVisibility(View.VISIBLE);
                        holde.itemView.setOnClickListener(v ->
                                mOnItemClickLitener.onItemClick(position, false, holde.image_main, holde.progress, holde.textView, data.get(holde.getLayoutPosition()),
                                        holde.getLayoutPosition(), holde.image_cover));
                        holde.image_close.setOnClickListener(v -> mOnDeleteClickLitener.onDeleteClick(position, holde.getLayoutPosition(), holde.textView));
                        if (holde.getLayoutPosition() == 0) {
                            holde.image_cover.setVisibility(View.VISIBLE);
                        } else {
                            holde.image_cover.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        holde.image_cover.setVisibility(View.INVISIBLE);
                        holde.image_close.setVisibility(View.INVISIBLE);
                        holde.image_main.setImageResource(R.mipmap.bg_addimage);
                        holde.progress.setVisibility(View.INVISIBLE);
                        holde.textView.setVisibility(View.INVISIBLE);
                        holde.textView.setText("");
                        holde.itemView.setOnClickListener(v ->
                                mOnItemClickLitener.onItemClick(position, true, holde.image_main, holde.progress, holde.textView, "",
                                        holde.getLayoutPosition(), holde.image_cover));
                    }
                }
                // Runs only on payload binds, and only for the cell holding the last entry; with 4
                // entries that is the holder at layout position 3.
                if (data.size() == holde.getLayoutPosition() + 1)
                    onLoadListener.onLoadListener(holde.getLayoutPosition());
            }
        }
    }


    /**
     * Appends rather than replaces, then redraws everything.
     */
    public void setAllData(LinkedList<String> data) {
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Appends, then sends NOTIFY_SHADOW from index size onward for as many cells as were appended.
     * The parameter named data hides the field, so data.size() is the appended count. With 2
     * existing entries and 3 appended, positions 2 to 4 are rebound.
     */
    public void setData(List<String> data, int size) {
        this.data.addAll(data);
        notifyItemRangeChanged(size, data.size(), NOTIFY_SHADOW);
    }

    /**
     * The appended entry lands at the old list size, which was the add slot's index until now, so
     * passing that index rebinds the former add slot as the new image.
     */
    public void setData(String data, int position) {
        this.data.add(data);
        notifyItemChanged(position, NOTIFY_SHADOW);
    }

    /**
     * Appends one entry and redraws the whole grid.
     */
    public void setOne(String data) {
        this.data.add(data);
        notifyDataSetChanged();
    }

    public void setOnLoadListener(OnLoadListener onLoadListener) {
        this.onLoadListener = onLoadListener;
    }

    /**
     * progress holds the view_shadow overlay; the text view here has the id textView.
     */
    class ViewHolde extends RecyclerView.ViewHolder {
        ImageView image_main;
        ImageView image_close;
        ImageView image_cover;
        View progress;
        TextView textView;

        ViewHolde(View itemView) {
            super(itemView);
            image_main = (ImageView) itemView.findViewById(R.id.image_main);
            image_close = (ImageView) itemView.findViewById(R.id.image_close);
            image_cover = (ImageView) itemView.findViewById(R.id.image_cover);
            progress = (View) itemView.findViewById(R.id.view_shadow);
            textView = (TextView) itemView.findViewById(R.id.textView);
        }
    }

    public interface OnItemClickLitener {
        void onItemClick(int postion, boolean isAdd, ImageView imageView, View view_shadow, TextView textView, String string, int viewHolder_position, ImageView imageView_cover);

    }

    public interface OnDeleteClickLitener {
        void onDeleteClick(int postion, int viewHolder_position, TextView textView);
    }

    public interface OnLoadListener {
        void onLoadListener(int position);
    }
}
