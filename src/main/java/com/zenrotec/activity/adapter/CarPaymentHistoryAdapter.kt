/*
 * Lists payment history entries with date, invoice number, amount and a void marker, and reports a
 * tap on a row by that entry's id. Entries accumulate in mData through setData and are dropped by
 * clearData. The host must register a listener with setOnItemClickListener before any row is
 * tapped.
 */
package com.zenrotec.activity.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenrotec.entities.CarPaymentHistoryEntity
import com.zenrotec.goldensteward.R

import kotlinx.android.synthetic.main.item_payment_history_new.view.*

class CarPaymentHistoryAdapter : RecyclerView.Adapter<CarPaymentHistoryAdapter.ViewHolder>() {
    private val mData = ArrayList<CarPaymentHistoryEntity>()

    fun clearData() {
        mData.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    // Adds to the existing rows; call clearData first to show a fresh list.
    fun setData(data: ArrayList<CarPaymentHistoryEntity>) {
        mData.addAll(data)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val entity: CarPaymentHistoryEntity = mData.get(position)
        holder.itemView.tv_date.text = entity.getCreated()
        holder.itemView.tv_number.text = entity.getInvoiceNumber()
        // Prefixes the paid value with the currency sign, so a paid value of 120 shows as ￥120.
        holder.itemView.tv_money.text = "￥" + entity.getPaid()
        // Cancelled entries show the label 已作废 in the alert color; the others get empty status
        // text.
        if (entity.getCancel()) {
            holder.itemView.tv_statues.text = "已作废"
            holder.itemView.tv_statues.setTextColor(Color.parseColor("#FF4D4D"))
        } else {
            holder.itemView.tv_statues.text = ""
        }

        holder.itemView.setOnClickListener {
            onItemClickListener.onItemClickListener(entity.getId())
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(
            R.layout.item_payment_history_new,
            parent, false
        )

        return ViewHolder(view)
    }

    interface OnItemClickListener {
        fun onItemClickListener(id: String)
    }

    // Read in every row's click handler; as a lateinit property it throws if a row is tapped
    // before setOnItemClickListener has run.
    private lateinit var onItemClickListener: OnItemClickListener

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    inner class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView)
}
