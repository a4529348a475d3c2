/*
 * Two list adapters for payment screens, both binding one row layout per item and forwarding taps
 * to listeners that must be set on the adapter before any row can be tapped. This one shows
 * selectable fare invoices with a check icon; its rows read their values straight from the bound
 * entity. The checked flag is stored on each FareEntity itself, so the selection lives in the list
 * the caller passed in.
 */
package com.zenrotec.activity.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenrotec.entities.FareEntity
import com.zenrotec.goldensteward.R
import java.text.DecimalFormat
import java.util.ArrayList

class PaymentFareRecyclerAdapter:RecyclerView.Adapter<PaymentFareRecyclerAdapter.ViewHolder>() {

    /**
     * setData stores the caller's list itself rather than a copy, so clear() also empties that
     * caller's list, and checked flags toggled here show up in it.
     */
    private var datas:ArrayList<FareEntity> = ArrayList()

    /**
     * Lateinit: a tap on the check icon before setOnItemCheckClickListener is called throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onItemCheckClickListener:OnItemCheckClickListener

    /**
     * Same rule as the check listener: a row tap before setOnItemClickListener is called throws.
     */
    private lateinit var onItemClickListener:OnItemClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_payment_fare,parent,false))
    }

    override fun getItemCount(): Int {
        return datas.size;
    }

    fun setData(data:ArrayList<FareEntity>){
        datas = data
        notifyDataSetChanged()
    }

    fun clear(){
        datas.clear()
        notifyDataSetChanged()
    }

    fun setOnItemCheckClickListener(onItemCheckClickListener: OnItemCheckClickListener){
        this.onItemCheckClickListener = onItemCheckClickListener
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener){
        this.onItemClickListener = onItemClickListener
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // "0.00" always gives two decimals, e.g. 12.5 becomes "12.50" and 3 becomes "3.00".
        val decimal = DecimalFormat("0.00")
        val data = datas[position]
        holder.itemView.findViewById<TextView>(R.id.tv_title).text=data.invoiceNumber
        holder.itemView.findViewById<TextView>(R.id.tv_time).text=data.created
        holder.itemView.findViewById<TextView>(R.id.tv_money).text="￥${decimal.format(data.invoicePayable)}"
        // Every bind sets the icon from the entity, so a recycled holder never keeps the previous
        // row's check state.
        if (data.checked) {
            holder.itemView.findViewById<ImageView>(R.id.image_check).setImageResource(R.drawable.ic_check)
        } else {
            holder.itemView.findViewById<ImageView>(R.id.image_check).setImageResource(R.drawable.ic_uncheck)
        }
        // The icon is flipped first, then the flag, then the listener gets the position captured
        // at bind time. By then the listener can read the new checked value from the list.
        holder.itemView.findViewById<ImageView>(R.id.image_check).setOnClickListener {
            if (data.checked) {
                holder.itemView.findViewById<ImageView>(R.id.image_check).setImageResource(R.drawable.ic_uncheck)
            } else {
                holder.itemView.findViewById<ImageView>(R.id.image_check).setImageResource(R.drawable.ic_check)
            }
            data.checked = !data.checked
            onItemCheckClickListener.onItemCheckClickListener(position)
        }

        holder.itemView.setOnClickListener {
            onItemClickListener.onItemClickListener(position)
        }
    }

    inner class ViewHolder(itemView: View):RecyclerView.ViewHolder(itemView) {

    }

    interface OnItemCheckClickListener{
        fun onItemCheckClickListener(position:Int)
    }

    interface OnItemClickListener{
        fun onItemClickListener(position:Int)
    }
}
