/*
 * Feeds a RecyclerView with notification rows, each showing an icon, a title and a date, and
 * colours the title by whether the notification's id is in a list of read ids loaded from the
 * database. The read list is fetched in the constructor and again in clear(), so items read in
 * between keep their old colour until clear() runs. Rows come in two shapes, chosen by whether
 * getShareURL() equals the empty string, and each shape takes its date and id from different
 * fields. Clicks go to the listener set through setItemClickListener, with the row's adapter
 * position.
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
import com.zenrotec.database.GoldDatabase;
import com.zenrotec.database.ReadIdsDao;
import com.zenrotec.entities.Notifications;
import com.zenrotec.goldensteward.R;
import com.zenrotec.utility.Utility;

import java.util.ArrayList;
import java.util.List;

public class NotificationListAdapter extends RecyclerView.Adapter<NotificationListAdapter.ViewHolder> {

    private Context context;
    private List<Notifications> data = new ArrayList<>();
    private RequestOptions options;
    private OnItemClickListener mItemClickListener;
    private ReadIdsDao readIdsDao;
    /**
     * Ids of notifications already read; each row's id is looked up here to pick the title colour.
     */
    private List<String> read;

    public NotificationListAdapter(Context context) {
        this.context = context;
        readIdsDao = GoldDatabase.getInstance(context).getReadIdsDao();
        read = readIdsDao.getRead(1);
        options = new RequestOptions()
                .placeholder(R.mipmap.default_info)
                .error(R.mipmap.default_info);
    }

    private void onItemClicked(int position, View v) {
        mItemClickListener.onItemClick(position);
    }

    public void clear() {
        if (data != null) {
            data.clear();
        }
        // Reloads the read ids so that notifications read since construction get the lighter title
        // colour on their next bind.
        read = readIdsDao.getRead(1);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * Holds the caller's list itself, so getItemCount and binding follow that list, and a null
     * list gives zero rows.
     */
    public void setData(List<Notifications> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        Notifications notifications = data.get(position);
        holder.title.setText(notifications.Title);
        // An empty share URL selects the first shape, which uses the cover or a letter icon,
        // getDateTime() and the Id field. Any other value, null included, selects the second
        // shape, which uses getReleaseDate() and the ID field.
        if ("".equals(notifications.getShareURL())) {
            if (!TextUtils.isEmpty(notifications.Cover)) {
                Glide.with(context).load(Services.getImageUrl(notifications.Cover)).apply(options).into(holder.img);
            } else {
                // With no cover, the icon is a 64 by 64 bitmap built from the first character of
                // the trimmed title, so a title " Notice" gives "N".
                holder.img.setImageBitmap(Utility.getBitmapByText(notifications.Title.trim().substring(0, 1), 64, 64, "#ffffffff", "#ff25B59E"));
            }
            holder.date.setText(Services.subStr(notifications.getDateTime()));
            // Both colours are set explicitly because a recycled holder keeps the colour of the
            // row it showed before.
            if (read.contains(notifications.Id)) {
                holder.title.setTextColor(context.getResources().getColor(R.color.gray_light_1));
            }else {
                holder.title.setTextColor(context.getResources().getColor(R.color.gray_deep));
            }
        } else {
            holder.img.setImageBitmap(Utility.getBitmapByText(notifications.getTitle().trim().substring(0, 1), 64, 64, "#ffffffff", "#ff25B59E"));
            holder.date.setText(Services.subStr(notifications.getReleaseDate()));
            if (read.contains(notifications.ID)) {
                holder.title.setTextColor(context.getResources().getColor(R.color.gray_light_1));
            }else {
                holder.title.setTextColor(context.getResources().getColor(R.color.gray_deep));
            }
        }

        // The lambda captures the position at bind time, and that index is what the listener
        // receives.
        holder.itemView.setOnClickListener(view -> onItemClicked(position, view));
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_home_notification, parent, false);
        return new ViewHolder(inflate);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView title;
        TextView date;

        public ViewHolder(View itemView) {
            super(itemView);
            img = (ImageView) itemView.findViewById(R.id.iv_notification_icon);
            title = (TextView) itemView.findViewById(R.id.tv_notification_title);
            date = (TextView) itemView.findViewById(R.id.tv_notification_date);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
