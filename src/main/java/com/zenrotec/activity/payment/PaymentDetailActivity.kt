/*
 * Shows payment details in a vertical list. Rows come from a JSON array string in the "fees"
 * intent extra, or, when that extra is missing or empty, from PropertyFeeService.getHistoryType,
 * which is given the "id" extra and this activity's handler. The handler passes the loaded rows to
 * the adapter.
 */
package com.zenrotec.activity.payment

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenrotec.activity.adapter.PaymentDetailAdapter
import com.zenrotec.activity.base.BaseActionBarActivity
import com.zenrotec.entities.PaymentDetail
import com.zenrotec.goldensteward.R
import com.zenrotec.service.PropertyFeeService

import java.lang.ref.WeakReference

import org.json.JSONArray

class PaymentDetailActivity : BaseActionBarActivity() {

    private lateinit var adapter: PaymentDetailAdapter
    private  var stringExtra: String? = null
    /**
     * Created with the activity, so it already exists when initView hands it to the service.
     */
    private val handler = MyHandler(this)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment_detail)
        stringExtra=intent.getStringExtra("fees")
        initView()
    }

    private fun initView() {
        findViewById<ImageView>(R.id.btn_back).setOnClickListener {
            finish()
        }

        adapter = PaymentDetailAdapter()
        findViewById<RecyclerView>(R.id.rv).layoutManager = LinearLayoutManager(this,RecyclerView.VERTICAL,false)
        findViewById<RecyclerView>(R.id.rv).adapter=adapter

        // Fees passed in the intent are shown directly; otherwise they are loaded by id
        if (stringExtra !=null&&""!=(stringExtra as String)){
            // JSONArray throws JSONException on text that is not a JSON array, and nothing here
            // catches it.
            val jsonArray= JSONArray(stringExtra)
            val data=ArrayList<PaymentDetail>()
            // Each array element becomes one row in the same order, so a two-element array shows
            // two rows.
            for (i in 0 until jsonArray.length()){
                val jsonObject=jsonArray.getJSONObject(i)
                // optString returns an empty string for a missing key, so an incomplete element
                // still yields a row.
                val date=jsonObject.optString("feeMonth")
                val referrer =jsonObject.optString("itemTitle")
                val visitType = jsonObject.optString("payable")
                val commentAudit = PaymentDetail(date,referrer, visitType )
                data.add(commentAudit)
            }
            adapter.setData(data)
        }else{
            PropertyFeeService(this@PaymentDetailActivity).getHistoryType(intent.getStringExtra("id"),handler)
        }
    }
    class MyHandler(activity: PaymentDetailActivity) : Handler() {
        /**
         * Held weakly so a pending message does not keep a finished activity alive; get() may then
         * return null.
         */
        private val mActivity : WeakReference<PaymentDetailActivity> = WeakReference(activity)
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val theActivity = mActivity.get()
            when (msg?.what) {
                // Only message code 100 is handled; any other code is ignored.
                100 -> {
                    val data = ArrayList<PaymentDetail>()
                    @Suppress("UNCHECKED_CAST")
                    data.addAll(msg.obj as Collection<PaymentDetail>)
                    theActivity?.adapter?.setData(data)
                }
            }
        }
    }


}
