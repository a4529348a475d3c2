/*
 * Lists point records, showing each score with a sign and a colour, its created time passed
 * through Services.subStr, and its title. setData keeps the caller's list itself, so clear empties
 * that same list.
 */
package com.zenrotec.activity.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrotec.activity.base.Services;
import com.zenrotec.entities.Integrals;
import com.zenrotec.goldensteward.R;

import java.util.ArrayList;
import java.util.List;

public class IntegralItemAdapter extends RecyclerView.Adapter<IntegralItemAdapter.ViewHolder> {

    private Context context;
    private List<Integrals> data = new ArrayList<>();

    public IntegralItemAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * Stores the reference rather than a copy, so later changes to the caller's list appear after
     * the next notify.
     */
    public void setData(List<Integrals> data){
        this.data = data;
        notifyDataSetChanged();
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Integrals integrals = data.get(position);
        // Negative scores are green; other scores get back the layout's original colours saved in
        // the holder, which matters when a holder that showed a negative score is reused.
        if (integrals.Score < 0){
            holder.score.setTextColor(context.getResources().getColor(R.color.green));
        } else {
            holder.score.setTextColor(holder.scoreColors);
        }
        // 负分自带负号，不再加"+"
        holder.score.setText((integrals.Score < 0 ? "" : "+")+integrals.Score);
        holder.time.setText(Services.subStr(integrals.Created));
        holder.title.setText(integrals.Title);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_integrals,parent,false));
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView score;
        TextView time;
        TextView title;
        ColorStateList scoreColors;

        public ViewHolder(View itemView) {
            super(itemView);
            score = (TextView) itemView.findViewById(R.id.tv_integral_score);
            // Captured right after inflation, before any bind changes it, so it holds the layout's
            // default score colours.
            scoreColors = score.getTextColors();
            time = (TextView) itemView.findViewById(R.id.tv_integral_date);
            title = (TextView) itemView.findViewById(R.id.tv_integral_title);
        }
    }
}
