/*
 * Shows phone entries as one text row each and opens the dialer with a row's number when that row
 * is tapped. setData fills the adapter's own list, each row is bound by position, and the listener
 * set during binding hands the entry to handleCall.
 */
package com.zenrotec.activity.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrotec.entities.PPhones;
import com.zenrotec.goldensteward.R;

import java.util.ArrayList;
import java.util.List;

public class PhoneRecyclerAdapter extends RecyclerView.Adapter<PhoneRecyclerAdapter.ViewHolder> {

    private Context context;

    private List<PPhones> data = new ArrayList<>();

    public PhoneRecyclerAdapter(Context context) {
        this.context = context;
    }

    /**
     * ACTION_DIAL only opens the dialer with "tel:" plus getTel() filled in, and the user still
     * has to place the call.
     */
    private void handleCall(PPhones entity, View view) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+entity.getTel()));
        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * Copies the entries into the adapter's own list rather than keeping the caller's list, so
     * later changes to the passed list are not seen. A null argument throws from addAll.
     */
    public void setData(List<PPhones> data) {
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PPhones phones = data.get(position);
        // The title and number are joined with a full-width colon, as in "Title：number".
        holder.tv.setText(phones.getTitle()+"："+phones.getTel());
        holder.tv.setOnClickListener(v -> handleCall(phones, v));
    }


    @Override
    public PhoneRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_recycler_phone, parent, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv = itemView.findViewById(R.id.tv_item_phone);
        }
    }
}
