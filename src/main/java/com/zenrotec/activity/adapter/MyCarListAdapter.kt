/*
 * Lists cars with plate, brand, parking spot and payment cycle, plus a status tag and up to two
 * action buttons per row. onBindViewHolder shows the in/out button when getIsInOut is true and the
 * fee button when the presence type is 1. It also sets the divider lines to match which buttons
 * are visible. A tap on either button goes to the registered OnItemClickListener with the row
 * position, plus 1 for in/out or 2 for fee. Rows are appended by setData and removed by clearData.
 */
package com.zenrotec.activity.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenrotec.entities.MyCarEntity
import com.zenrotec.goldensteward.R

import kotlinx.android.synthetic.main.item_me_mycar.view.*

class MyCarListAdapter : RecyclerView.Adapter<MyCarListAdapter.ViewHolder>() {
    private val mData = ArrayList<MyCarEntity>()

    fun clearData() {
        mData.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    // Appends to the current rows; clearData must run first to replace them.
    fun setData(data: ArrayList<MyCarEntity>) {
        mData.addAll(data)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val entity: MyCarEntity = mData.get(position)
        holder.itemView.tv_carname.text = entity.getCarNo()
        holder.itemView.tv_carcolor.text = entity.getBrand()
        holder.itemView.tv_carlocation.text = entity.getCarPort()
        holder.itemView.tv_cardate.text = entity.getPaymentCycle()
        // Divider rules across both branches: view_line shows when at least one button shows, and
        // view_line_column only when both do. For example, isInOut true with presence type 0
        // leaves view_line visible and the column gone.
        if (entity.getIsInOut()) {
            holder.itemView.tv_inout.visibility = View.VISIBLE
            holder.itemView.tv_inout.setOnClickListener(View.OnClickListener {
                // Sends type 1 for the in/out button; the fee button below sends 2.
                onItemClickListener.onItemClickListener(position, 1)
            })
            holder.itemView.view_line.visibility = View.VISIBLE
        } else {
            holder.itemView.tv_inout.visibility = View.GONE
            holder.itemView.view_line_column.visibility = View.GONE
        }
        if (entity.getPresenceType() == 1) {
            holder.itemView.tv_fee.visibility = View.VISIBLE
            holder.itemView.tv_fee.setOnClickListener(View.OnClickListener {
                onItemClickListener.onItemClickListener(position, 2)
            })
            holder.itemView.view_line.visibility = View.VISIBLE
            if (entity.getIsInOut()) {
                // The column divider is made visible only here, when both buttons are shown.
                holder.itemView.view_line_column.visibility = View.VISIBLE
            }
        } else {
            holder.itemView.tv_fee.visibility = View.GONE
            holder.itemView.view_line_column.visibility = View.GONE
            if (!entity.getIsInOut()) {
                holder.itemView.view_line.visibility = View.GONE
            }
        }
        // Presence types 0, 1 and 3 each set their own label text, color and background; any other
        // value leaves tv_status as it was.
        when (entity.getPresenceType()) {
            0 -> {
                holder.itemView.tv_status.text="固定"
                holder.itemView.tv_status.setTextColor(Color.parseColor("#0091FF"))
                holder.itemView.tv_status.setBackgroundResource(R.drawable.bg_corner_d9efff_2dp)
            }

            1 -> {
                holder.itemView.tv_status.text="包月"
                holder.itemView.tv_status.setTextColor(Color.parseColor("#1FB79F"))
                holder.itemView.tv_status.setBackgroundResource(R.drawable.bg_corner_def4f1_2dp)

            }
            3 -> {
                holder.itemView.tv_status.text="免费"
                holder.itemView.tv_status.setTextColor(Color.parseColor("#FF8F1F"))
                holder.itemView.tv_status.setBackgroundResource(R.drawable.bg_corner_ffefdf_2dp)
            }
            else -> {}
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(
            R.layout.item_me_mycar,
            parent, false
        )
        return ViewHolder(view)
    }

    //定义一个回调接口
    interface OnItemClickListener {
        fun onItemClickListener(position: Int, type: Int)
    }

    //声明一个OnItemClickListener变量
    private lateinit var onItemClickListener: OnItemClickListener

    // Must be called before any button is tapped, because the lateinit listener throws if it is
    // read while unset.
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
