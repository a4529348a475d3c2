package com.zenrotec.activity.mycar

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Message

import com.zenrotec.activity.base.BaseActionBarActivity
import com.zenrotec.goldensteward.databinding.ActivityMeCarpaymentInfoBinding
import com.zenrotec.service.MeService

import java.lang.ref.WeakReference

/**
 * 停车缴费记录详情
 */
class CarPaymentHistoryInfoActivity : BaseActionBarActivity() {

    private val myHandler = MyHandler(this)
    private lateinit var binding: ActivityMeCarpaymentInfoBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMeCarpaymentInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.rlCustomBar.tvPageTitle.text = "缴费详情"
        binding.rlCustomBar.btnBack.setOnClickListener { finish() }
        // The record id comes from the tapped row of CarPaymentHistoryActivity.
        MeService(this).getCarPaymentHistoryInfo(intent.getStringExtra("id") ?: "", myHandler)
    }

    /**
     * Same fields as the property-fee record (PaymentHistoryInfoActivity); a car record has no pay
     * way or account part, so those rows show the car number and the monthly price.
     */
    private fun setData(info: Bundle) {
        binding.tvMoneyTitle.text = "￥" + info.getString("paid")
        if (info.getString("status") == "1") {
            binding.tvState.text = "交易成功"
        }
        // A cancelled record reads 已作废 in red, as its row in the list does.
        if (info.getBoolean("cancel")) {
            binding.tvState.text = "已作废"
            binding.tvState.setTextColor(Color.parseColor("#FF4D4D"))
        }
        binding.tvWay.text = info.getString("carNo")
        binding.tvMonth.text = info.getString("feeCount") + "个月"
        binding.tvUseAccount.text = "￥" + info.getString("price")
        binding.tvShouldPay.text = "￥" + info.getString("payable")
        binding.tvDiscountedPrice.text = "-￥" + info.getString("privilege")
        binding.tvRealPay.text = "￥" + info.getString("paid")
        binding.tvTime.text = info.getString("created")
        binding.tvSerialNumber.text = info.getString("invoiceNumber")
        binding.tvDocumentNumber.text = info.getString("token")
    }

    class MyHandler(activity: CarPaymentHistoryInfoActivity) : Handler() {
        private val mActivity = WeakReference(activity)
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val activity = mActivity.get()
            // 100 carries the record in the message's data; 101 and 103 leave the screen empty.
            if (msg.what == 100 && activity != null) {
                activity.setData(msg.data)
            }
        }
    }
}
