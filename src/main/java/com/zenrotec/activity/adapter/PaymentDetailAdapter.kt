/*
 * Lists payment detail lines, each showing the fee month, item title and payable amount from a
 * PaymentDetail. Items are only added, through setData, which appends the given list and redraws
 * all rows.
 */
package com.zenrotec.activity.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenrotec.entities.PaymentDetail
import com.zenrotec.goldensteward.R

import kotlinx.android.synthetic.main.item_payment_detail.view.*

class PaymentDetailAdapter : RecyclerView.Adapter<PaymentDetailAdapter.ViewHolder>() {
    private val data = mutableListOf<PaymentDetail>()

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item : PaymentDetail = data[position]
        with(holder.itemView) {
            tv_date.text = item.feeMonth
            tv_typename.text = item.itemTitle
            tv_money.text = item.payable
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_payment_detail,
            parent, false
        )
        return ViewHolder(view)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    // Appends to the rows already held; nothing in this adapter removes them, so calling it twice
    // shows both lists.
    fun setData(list: List<PaymentDetail>) {
        data.addAll(list)
        notifyDataSetChanged()
    }
}
