/*
 * Shows a list of access records, one row per AccessRecordEntity, with station, time and an in/out
 * label. Rows live in mData: setData appends a batch and clearData empties it, and each is
 * followed by a full redraw. onBindViewHolder reads the row at the given position and styles the
 * label by its in/out type.
 */
package com.zenrotec.activity.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenrotec.entities.AccessRecordEntity
import com.zenrotec.goldensteward.R

import kotlinx.android.synthetic.main.item_car_access_record.view.*

class AccessRecordListAdapter : RecyclerView.Adapter<AccessRecordListAdapter.ViewHolder>() {
    // Backing list for getItemCount and onBindViewHolder; it changes only through clearData and
    // setData, and both notify the adapter after the change.
    private val mData = ArrayList<AccessRecordEntity>()


    fun clearData() {
        mData.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    // Appends to the rows already held rather than replacing them, so a refresh needs clearData
    // first to avoid duplicate rows.
    fun setData(data: ArrayList<AccessRecordEntity>) {
        mData.addAll(data)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val entity: AccessRecordEntity = mData.get(position)
        holder.itemView.tv_name.text = entity.getEnterStation()
        holder.itemView.tv_time.text = entity.getDateTime()
        holder.itemView.tv_state.text = entity.getInOutTypeTitle()
        // Type 0 gets one text color and background; every other value gets the second pair.
        if (entity.getInOutType() == 0) {
            holder.itemView.tv_state.setTextColor(Color.parseColor("#FF8F1F"))
            holder.itemView.tv_state.setBackgroundResource(R.drawable.bg_corner_ffefdf_2dp)
        }
        else {
            holder.itemView.tv_state.setTextColor(Color.parseColor("#1FB79F"))
            holder.itemView.tv_state.setBackgroundResource(R.drawable.bg_corner_def4f1_2dp)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        var view: View = LayoutInflater.from(parent.context).inflate(
            R.layout.item_car_access_record,
            parent, false
        )

        return ViewHolder(view)
    }

    inner class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView)

}
