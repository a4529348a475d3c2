/*
 * Payment history list that adds rows to its own internal list and reports a row tap by the item's
 * id instead of its position.
 */
package com.zenrotec.activity.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenrotec.entities.PaymentHistoryItem
import com.zenrotec.goldensteward.R

class PaymentHistoryAdapterNew: RecyclerView.Adapter<PaymentHistoryAdapterNew.ViewHolder>() {

    /**
     * Owned by the adapter; getData hands out this same mutable list, not a copy.
     */
    private val dataList = mutableListOf<PaymentHistoryItem>()

    private lateinit var onItemClickListener:OnItemClickListener

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Appends rather than replaces: two calls with 10 items each give 20 rows, so a refresh needs
     * clear() first.
     */
    fun setData(list: List<PaymentHistoryItem>) {
        dataList.addAll(list)
        notifyDataSetChanged()
    }

    fun clear(){
        dataList.clear()
        notifyDataSetChanged()
    }

    fun getData(): List<PaymentHistoryItem> {
        return dataList
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener){
        this.onItemClickListener = onItemClickListener
    }

    override fun onBindViewHolder(holder: ViewHolder, i: Int) {
        val item = dataList[i]

        holder.itemView.findViewById<TextView>(R.id.tv_date).text = item.created
        holder.itemView.findViewById<TextView>(R.id.tv_number).text = item.invoiceNumber
        // The amount is concatenated as is, with no decimal formatting.
        holder.itemView.findViewById<TextView>(R.id.tv_money).text = "￥" + item.payable
        // Reset on every bind so a recycled holder does not keep the previous row's status text.
        holder.itemView.findViewById<TextView>(R.id.tv_statues).text = ""
        // The cancel check runs after the back check, so a row with back == 1 and cancel == 1 ends
        // up with the cancel text and red colour.
        if (item.back==1) {
            holder.itemView.findViewById<TextView>(R.id.tv_statues).text = "已退费"
            holder.itemView.findViewById<TextView>(R.id.tv_statues).setTextColor(Color.parseColor("#8C8C8C"))
        }
        if (item.cancel==1) {
            holder.itemView.findViewById<TextView>(R.id.tv_statues).text = "已作废"
            holder.itemView.findViewById<TextView>(R.id.tv_statues).setTextColor(Color.parseColor("#FF4D4D"))
        }

        holder.itemView.setOnClickListener { onItemClickListener.onItemClickListener(item.id) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_payment_history_new, parent, false))
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }

    interface OnItemClickListener {
        fun onItemClickListener(id:String)
    }
}
