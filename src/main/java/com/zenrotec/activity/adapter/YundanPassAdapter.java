/*
 * Lists visitor passwords as numbered rows. Each row shows a door name and the code wrapped for
 * keying in, with a divider under every row but the last. The ViewHolder looks up its four views
 * once, when it is created.
 */
package com.zenrotec.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrotec.entities.UtilsEntity;
import com.zenrotec.goldensteward.R;

import java.util.List;

/** 访客密码列表：门名与密码（valueOne 门名，valueTwo 密码） */
public class YundanPassAdapter extends RecyclerView.Adapter<YundanPassAdapter.ViewHolder> {

    private final Context context;
    private final List<UtilsEntity> data;

    public YundanPassAdapter(Context context, List<UtilsEntity> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_yundan_pass, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        UtilsEntity pass = data.get(position);
        // Rows are numbered from 1 for display, so position 0 shows "1".
        holder.text.setText(String.valueOf(position + 1));
        holder.textName.setText(pass.getValueOne());
        // Shown as it is keyed in: * then the code then #.
        holder.textPass.setText("*" + pass.getValueTwo() + "#");
        // With three passes, rows 0 and 1 show the divider and row 2 hides it. Because the check
        // uses the current list size, a row bound earlier keeps its divider state until it is
        // rebound.
        holder.line.setVisibility(position == data.size() - 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        // A null list means no rows, so onBindViewHolder never reads it.
        return data == null ? 0 : data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView text;
        final TextView textName;
        final TextView textPass;
        final View line;

        ViewHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.text);
            textName = itemView.findViewById(R.id.text_name);
            textPass = itemView.findViewById(R.id.text_pass);
            line = itemView.findViewById(R.id.view_line);
        }
    }
}
