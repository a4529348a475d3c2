/*
 * Shows a chat as two kinds of bubbles: messages whose sendType is true use the right-hand layout,
 * and the rest use the left-hand one. getItemViewType maps sendType to 2 or 1, and
 * onCreateViewHolder inflates the layout for that number. onBindViewHolder checks sendType again
 * to fill the matching views. Messages are only ever appended, one at a time through setData or in
 * bulk through setDatas.
 */
package com.zenrotec.activity.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenrotec.entities.Communication
import com.zenrotec.goldensteward.R

import kotlinx.android.synthetic.main.item_communicate_left.view.*
import kotlinx.android.synthetic.main.item_communicate_right.view.*

class ChatRecyclerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val data = mutableListOf<Communication>()
    override fun getItemCount(): Int {
        return data.size
    }

    // In onCreateViewHolder, 2 selects the right layout and 1 the left, so both methods must agree
    // on these numbers.
    override fun getItemViewType(position: Int): Int {
        return if (data[position].sendType) 2 else 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item : Communication = data[position]
        if (item.sendType) {
            with(holder.itemView) {
                // An empty created string hides the time line instead of showing a blank one.
                if ("" == item.created) {
                    tv_communication_time_right.visibility = View.GONE
                }else {
                    tv_communication_time_right.visibility = View.VISIBLE
                    // Drops the last three characters of the timestamp, so a 19-character created
                    // value shows its first 16.
                    tv_communication_time_right.text = item.created.substring(0,item.created.length-3)
                }
                tv_communication_content_right.text = item.content
            }
        } else {
            with(holder.itemView) {
                if ("" == item.created) {
                    tv_communication_time_left.visibility = View.GONE
                }else {
                    tv_communication_time_left.visibility = View.VISIBLE
                    tv_communication_time_left.text = item.created.substring(0,item.created.length-3)
                }
                tv_communication_content_left.text = item.content
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if(viewType == 1) {
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.item_communicate_left,
                parent, false
            )
            return LeftViewHolder(view)
        }else {
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.item_communicate_right,
                parent, false
            )
            return RightViewHolder(view)
        }
    }

    inner class LeftViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    inner class RightViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    fun setData(communication: Communication) {
        data.add(communication)
        /**
         * Announces only the new last position, so existing bubbles are not rebound; if the list
         * held 4 items, the new one is at index 4.
         */
        notifyItemInserted(data.size - 1)
        notifyItemRangeChanged(data.size - 1, 1)
    }

    fun setDatas(list: List<Communication>) {
        this.data.addAll(list)
        notifyDataSetChanged()
    }
}
