/*
 * Shows a car's fee page. It reads a record id and a plate number from the launching Intent, asks
 * MeService for the fee details, and lets the user pick how many payment cycles to buy before
 * paying by WeChat or Alipay. Replies come back as Messages: MyHandler feeds the fee data into
 * setData, which wires the quantity and pay buttons, and PaymentHandler receives the payment order
 * and opens the final payment screen. Both handlers branch on msg.what and hold the activity only
 * weakly. The total, the cycle count and the id are shared fields that are read later, when the
 * order result arrives.
 */
package com.zenrotec.activity.mycar

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.KeyEvent
import android.widget.Toast
import com.zenrotec.activity.base.BaseActionBarActivity
import com.zenrotec.goldensteward.R
import com.zenrotec.goldensteward.databinding.ActivityMeCarpaymentBinding
import com.zenrotec.service.MeService
import com.zenrotec.utility.IsInstallWeChatOrAliPay
import com.zenrotec.view.dialog.ChoosePayWayDialog
import java.lang.ref.WeakReference
import java.text.DecimalFormat

class CarPaymentActivity : BaseActionBarActivity() {
    /**
     * Record id from the Intent extra "id". It is passed to both service calls and to the history
     * and final screens.
     */
    private var id: String? = ""
    private var number: String? = ""
    private var binding : ActivityMeCarpaymentBinding ?= null
    /**
     * Number of payment cycles chosen. It starts at 1, and the minus and plus buttons keep it
     * between 1 and the server's maximum.
     */
    private var quantity = 1
    private var price: String? = ""
    /**
     * The pattern "0.00" always prints two decimals, so 120 × 3 becomes "360.00".
     */
    private var decimalFormat = DecimalFormat("0.00")
    /**
     * Amount forwarded as "fee" when the order succeeds. It is first the raw monthly price, then
     * the formatted product after each quantity change.
     */
    private var total: String? = ""
    /**
     * Created on the first pay tap and reused afterwards.
     */
    private var choosePayWayDialog : ChoosePayWayDialog ?= null

    private fun initView() {
        val tvPageTitle = binding!!.rlCustomBar.tvPageTitle
        tvPageTitle.text = "车辆费用缴纳"
        binding!!. rlCustomBar.btnBack.setOnClickListener{
            finish()
        }
        binding!!. tvCarHistory.setOnClickListener{
            val intent = Intent(this, CarPaymentHistoryActivity::class.java)
            intent.putExtra("id", id)
            startActivity(intent)
        }
        val tvCarnumber = binding!!.tvCarnumber
        tvCarnumber.text = number
         // Fetch only when an id was supplied; the reply arrives on myHandler, whose code 100
         // calls setData.
         id?.let { service.getCarFeeMainInfo(it, myHandler) }
    }

    /**
     * Fills the page from the fee bundle and installs the quantity and pay click handlers, so
     * those buttons do nothing until the reply has arrived. The closures capture the monthly price
     * string and multiply it again by the current quantity on every change.
     */
    private fun setData(bundle: Bundle) {
        val bundle1 = bundle.getString("price")

        binding!!.tvCarTime.text = bundle.getString("endDate")
        binding!!.tvCarService.text = bundle1 + "元/月"
        total = bundle1.toString()
        // The label starts from the single-cycle price, matching the initial quantity of 1.
        binding!!.enter.text = "立即支付 (" +bundle1+ ")"
        binding!!.quantity.text = quantity.toString()
        // Upper bound for the cycle count; Bundle.getInt yields 0 if the key is absent.
        val maxPaymentCycle = bundle.getInt("maxPaymentCycle")

        binding!! .less.setOnClickListener {
            if (quantity == 1) {
                Toast.makeText(this, "最少周期为1", Toast.LENGTH_SHORT).show()
            } else {
                quantity--
                if (quantity <= 1)
                    binding!!.less.setImageResource(R.drawable.ic_gray_less)
                binding!!.quantity.text = quantity.toString()
                // Example: a price of "120" with the quantity going from 3 to 2 gives 120 × 2 =
                // 240, formatted as "240.00" and shown on the pay button.
                val amount = decimalFormat.format(bundle1?.toFloat()?.times(quantity))
                price = amount
                total = amount
                binding!!.enter.text = "立即支付 ($amount)"
            }

        }
        binding!!.add.setOnClickListener {
            if (quantity == maxPaymentCycle) {
                Toast.makeText(this, "最多周期为$maxPaymentCycle", Toast.LENGTH_SHORT).show()
            } else {
                quantity++
                binding!!.less.setImageResource(R.drawable.ic_black_less)
                binding!!.quantity.text = quantity.toString()
                val amount = decimalFormat.format(bundle1?.toFloat()?.times(quantity))
                price = amount
                total = amount
                binding!!.enter.text = "立即支付 ($amount)"
            }

        }
        binding!!.enter.setOnClickListener {
            // The bounds are checked again here before the payment choice opens.
            if (quantity <= 0)
                Toast.makeText(this, "最少周期为1", Toast.LENGTH_SHORT).show()
            else if (quantity > maxPaymentCycle)
                Toast.makeText(this, "最多周期为$maxPaymentCycle", Toast.LENGTH_SHORT).show()
            else{
                showPayTypeSelect()
            }



        }
    }

    /**
     * Opens the pay-way dialog with the current amount, relabelled from the pay button text, and
     * submits the order when a pay type is picked.
     */
    private fun showPayTypeSelect() {
        if (choosePayWayDialog == null) {
            choosePayWayDialog = ChoosePayWayDialog(this, R.style.transparent_Dialog)
        }
        if (!choosePayWayDialog!!.isShowing) {
            choosePayWayDialog!!.show()
        }
        choosePayWayDialog!!.setText(binding!!.enter.text.toString().replace("立即支付", "确认支付"))
        choosePayWayDialog!!. setOnViewClickListener { payType ->
            val currentTime = System.currentTimeMillis()
            // Taps within 5000 ms of the last submitted order are ignored.
            if (currentTime - lastClickTime > delay) {
                //支付类型 0 微信 1 支付宝
                if (payType == 0) {
                    if (!IsInstallWeChatOrAliPay.isWeixinAvilible(this))
                    {
                        Toast.makeText(this, "您未安装微信",  Toast.LENGTH_SHORT).show()
                        return@setOnViewClickListener
                    }
                } else if (payType == 1) {
                    if (!IsInstallWeChatOrAliPay.checkAliPayInstalled(this))
                    {
                        Toast.makeText(this, "您未安装支付宝",  Toast.LENGTH_SHORT).show()
                        return@setOnViewClickListener
                    }
                }
                // The timestamp is recorded only after the app check passes, so a missing app does
                // not start the waiting period.
                lastClickTime = currentTime
                // PaymentHandler closes this progress dialog, whichever code comes back.
                showProgressDialog(false)
                id?.let { service.putCarFee(it,quantity,payType, paymentHandler) }
                choosePayWayDialog!!.cancel()
            }
        }
    }


    private lateinit var service: MeService
    private val myHandler: MyHandler = MyHandler(this)
    private val paymentHandler = PaymentHandler(this)

    /**
     * Handles the fee-detail reply. Code 100 passes the data bundle to setData, 103 shows the
     * server's text from msg.obj, and 101 shows a fixed network message.
     */
    class MyHandler(activity: CarPaymentActivity) : Handler() {
        val mActivity: WeakReference<CarPaymentActivity>

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // If get() returns null, the reply is dropped without touching any view.
            val activity = mActivity.get() ?: return
            when (msg.what) {
                100 -> {
                    val bundle = msg.data
                    (activity!!).setData(bundle)
                }
                103 -> {
                    val re = msg.obj as String
                    Toast.makeText(activity, re, Toast.LENGTH_SHORT).show()
                }
                101 -> {
                    Toast.makeText(activity, "暂时无网络,请检查网络链接", Toast.LENGTH_SHORT).show()
                }
            }
        }

        init {
            mActivity = WeakReference(activity)
        }
    }
    /**
     * Handles the order reply. On 100 with data, it opens CarPaymentInfoFinalActivity with the
     * order id, pay info and pay type from the service, plus the activity's current total, service
     * text, plate number, cycle count and id.
     */
    class PaymentHandler(activity: CarPaymentActivity) : Handler() {
        val mActivity: WeakReference<CarPaymentActivity>

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val activity = mActivity.get() ?: return

            activity.closeProgressDialog()

            when (msg.what) {
                100 -> {
                    val bundle = msg.data
                    if (bundle != null) {
                        val intent = Intent(activity, CarPaymentInfoFinalActivity::class.java)
                        intent.putExtra("OrderId", bundle.getString("OrderId"))
                        intent.putExtra("PayInfo", bundle.getString("PayInfo"))
                        intent.putExtra("PayType", bundle.getString("PayType"))
                        intent.putExtra("fee", activity.total)
                        intent.putExtra("service", activity.binding!!.tvCarService.text)
                        intent.putExtra("carNumber", activity.number)
                        intent.putExtra("circle", activity.quantity)
                        intent.putExtra("id", activity.id)
                        activity.startActivity(intent)
                    }
                }
                101 -> {
                    // An empty server message falls back to the fixed network text.
                    var strResult = msg.obj as String
                    if (TextUtils.isEmpty(strResult)) strResult = "暂时无网络,请检查网络链接"
                    Toast.makeText(activity, strResult, Toast.LENGTH_SHORT).show()
                }
                103 -> {
                    val strResult = msg.obj as String
                    Toast.makeText(activity, strResult, Toast.LENGTH_SHORT).show()
                }
            }
        }

        init {
            mActivity = WeakReference(activity)
        }
    }





    private var lastClickTime: Long = 0   //上一次点击的时间
    /**
     * Debounce window in milliseconds, used by the pay-type listener.
     */
    private val delay = 5000


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding, service, id and number must all be set before initView, which dereferences
        // the binding and starts the fee request.
        binding = ActivityMeCarpaymentBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        service = MeService(this)
        id = intent.getStringExtra("id")
        number = intent.getStringExtra("number")
        initView()
    }
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key finishes the activity directly; other keys take the default handling.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish()
            false
        } else super.onKeyDown(keyCode, event)
    }


}
