/*
 * Shows the details of one payment, identified by the "id" extra that the history list sets.
 * onCreate requests the record from the fee service, and MyHandler fills the labels once a
 * code-100 reply arrives. The same id is passed on to the payment detail screen.
 */
package com.zenrotec.activity.payment

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message

import com.zenrotec.activity.base.BaseActionBarActivity
import com.zenrotec.entities.PaymentHistoryInfo
import com.zenrotec.goldensteward.R
import com.zenrotec.service.PropertyFeeService

import kotlinx.android.synthetic.main.activity_payment_history_info.*

import java.lang.ref.WeakReference

class PaymentHistoryInfoActivity : BaseActionBarActivity() {

    private var id_2: String?= null
    private val myHandler = MyHandler(this)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContentView(R.layout.activity_payment_history_info)
        id_2 = intent.getStringExtra("id")
        initView()
        val service = PropertyFeeService(this)
        // The request is sent after initView, so the back and detail buttons already work while
        // the reply is pending.
        service.getHistoryInfo(id_2,myHandler)
    }

    private fun initView() {
        btn_back.setOnClickListener { v -> this@PaymentHistoryInfoActivity.finish() }
        tv_payment_detail.setOnClickListener { v ->
            val intent = Intent(this,PaymentDetailActivity::class.java)
            intent.putExtra("id",id_2)
            startActivity(intent)
        }
    }

    private fun setData(info: PaymentHistoryInfo) {
        tv_money_title.setText("￥"+info.realPayable)
        if(info.status == 1){
            tv_state.setText("交易成功")
        }
        // The checks run in order and each overwrites the last, so a cancelled record shows 已作废
        // even if it is also marked successful or refunded; if none equals 1, the layout's text
        // stays.
        if(info.back == 1){
            tv_state.setText("已退费")
        }
        if(info.cancel == 1){
            tv_state.setText("已作废")
        }
        tv_month.setText(info.months)
        tv_way.setText(info.payType+"支付")
        tv_should_pay.setText("￥"+info.payable)
        tv_discounted_price.setText("-￥"+info.privilegeAmount)
        tv_use_account.setText("￥"+info.accountAmount)
        tv_real_pay.setText("￥"+info.realPayable)
        tv_time.setText(info.created)
        tv_serial_number.setText(info.invoiceNumber)
        if("" != info.token){
            tv_document_number.setText(info.token)
        }

    }

    class MyHandler(activity: PaymentHistoryInfoActivity) : Handler() {
        private val mActivity = WeakReference(activity)
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val activity = mActivity.get()
            // Other codes are ignored, so a failed request leaves the screen with its layout
            // defaults.
            if(msg.what == 100 && activity != null){
                activity.setData(msg.obj as PaymentHistoryInfo)
            }

        }
    }

}
