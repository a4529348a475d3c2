/*
 * Shows a car payment summary taken from the launching Intent, hands the prepared payment request
 * to the UnifyPay plugin, and routes the user back to CarPaymentActivity. initView fills the views
 * and, on a fresh start only, calls toPay with the "appPayRequest" string from the PayInfo JSON.
 * The confirm button asks MeService for the payment result, which comes back through
 * HandlerCallBack as code 100, 101 or 102. The id and number fields are kept so that the toolbar
 * back button, the hardware back key and a successful result can each pass them back to
 * CarPaymentActivity.
 */
package com.zenrotec.activity.mycar

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.KeyEvent

import com.chinaums.pppay.unify.UnifyPayListener
import com.chinaums.pppay.unify.UnifyPayPlugin
import com.chinaums.pppay.unify.UnifyPayRequest
import com.zenrotec.activity.base.BaseActionBarActivity
import com.zenrotec.goldensteward.R
import com.zenrotec.goldensteward.databinding.ActivityMeCarpaymentInfoFinalBinding
import com.zenrotec.service.MeService

import java.lang.ref.WeakReference

import org.json.JSONObject

/**
 * 最终支付页面
 */
class CarPaymentInfoFinalActivity : BaseActionBarActivity(), UnifyPayListener {

    /**
     * Passed to MeService on confirm, so the payment result messages reach
     * HandlerCallBack.handleMessage.
     */
    private val myHandler = HandlerCallBack(this)
    private lateinit var mService: MeService
    /**
     * Read from the Intent in initView and sent again as the "id" and "number" extras whenever
     * this screen returns to CarPaymentActivity.
     */
    private var id: String? = ""
    private var number: String? = ""
    private lateinit var binding: ActivityMeCarpaymentInfoFinalBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMeCarpaymentInfoFinalBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mService = MeService(this)
        initView(savedInstanceState)
    }

    private fun initView(savedInstanceState: Bundle?) {
        val carInfo = intent.getStringExtra("OrderId")
        val payInfo = intent.getStringExtra("PayInfo")
        val payType = intent.getStringExtra("PayType")
        val service = intent.getStringExtra("service")
        val fee = intent.getStringExtra("fee")
        // Falls back to 1 when no "circle" extra is sent, so the view then shows "1".
        var circle = intent.getIntExtra("circle", 1)
        number = intent.getStringExtra("carNumber")
        id = intent.getStringExtra("id")
        Log.i("TAG", "initView: $id")
        Log.i("TAG", "initView: $number")

        binding.tvMoneyTitle.text = "￥$fee"
        binding.tvNumber.text = number
        binding.tvService.text = service
        binding.tvCircle.text = circle.toString()

        //确认
        binding.enter.setOnClickListener {
            mService.getNewUnionPayResult(carInfo, myHandler)
        }


        //返回
        binding.rlCustomBar.btnBack.setOnClickListener {
            val intent = Intent(this, CarPaymentActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("number", number)
            // If a CarPaymentActivity is already in the task, CLEAR_TOP returns to it and finishes
            // the activities above it, this one included.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
        }


        //调取支付
        val payJson = JSONObject(payInfo)
        val pay = payJson.getString("appPayRequest")
        // A screen re-created from saved state has sent its request already.
        if (savedInstanceState == null) {
            this.toPay(pay, payType)
        }
    }


    //传入获取的Tn进行支付
    private fun toPay(tn: String, call: String?) {
        val plugin = UnifyPayPlugin.getInstance(this)

        val request = UnifyPayRequest()
        plugin.setListener(this)

        // A PayType other than "1" or "0" leaves payChannel unset here.
        if ("1" == call) {//1为支付宝支付
            request.payChannel = UnifyPayRequest.CHANNEL_ALIPAY;
        } else if ("0" == call) {//0为微信支付
            request.payChannel = UnifyPayRequest.CHANNEL_WEIXIN;
        }

        // Spaces are stripped before sending, so "a b c" goes out as "abc".
        request.payData = tn.replace(" ", "")
        plugin.sendPayRequest(request)

        Log.e("TAG", tn)

        plugin.setListener { _, _ -> }
    }

    override fun onResult(resultCode: String?, resultInfo: String?) {
        Log.e("TAG", "-------" + resultCode + "s1:" + resultInfo)

    }


    //支付成功返回页
    class HandlerCallBack(activity: CarPaymentInfoFinalActivity) : Handler() {
        /**
         * Held weakly so a message still queued after the activity is gone does not keep it alive;
         * handleMessage then returns without acting.
         */
        private val mActivity: WeakReference<CarPaymentInfoFinalActivity?>

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val activity = mActivity.get() ?: return
            // The progress dialog is closed for every message before the code is examined, so
            // unknown codes still dismiss it.
            activity!!.closeProgressDialog()
            when (msg.what) {
                100 -> {
                    //支付成功返回
                    activity.showToast("支付成功")
                    val intent = Intent(activity, CarPaymentActivity::class.java)
                    intent.putExtra("id", activity.id)
                    intent.putExtra("number", activity.number)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    activity.startActivity(intent)
                }
                101 -> {
                    val data = msg.obj?.toString()
                    // When msg.obj is null, the network_error string resource is shown instead;
                    // code 102 is handled the same way.
                    val tipMsg = data ?: activity.getString(R.string.network_error)
                    activity.showToast(tipMsg)
                }
                102 -> {
                    val data = msg.obj?.toString()
                    val tipMsg = data ?: activity.getString(R.string.network_error)
                    activity.showToast(tipMsg)
                }
            }
        }

        init {
            mActivity = WeakReference(activity)
        }

    }

    /**
     * 拦截系统返回物理键
     *
     * @param keyCode 按键值
     * @param event 事件
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back starts CarPaymentActivity with the same extras as the toolbar button and returns
        // false; every other key goes to the superclass.
        return if (keyCode == KeyEvent.KEYCODE_BACK) { // 关闭Activity
            val intent = Intent(this, CarPaymentActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("number", number)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP

            startActivity(intent)
            false
        } else super.onKeyDown(keyCode, event)
    }
}
