/*
 * Collects invoice details for an electronic invoice covering a set of payments, then submits
 * them. On creation the activity reads a total and a string list named pays from its intent and
 * shows the total. It then asks PropertyFeeService for saved invoice details, which GetHandler
 * writes into the form. The radio group switches between a personal and a company invoice by
 * showing or hiding the company-only rows and setting the type flag. The enter button runs
 * checking(), then posts the fields through the service, and PostHandler acts on the reply. Both
 * handlers hold the activity through weak references and close the progress dialog whenever a
 * message arrives.
 */
package com.zenrotec.activity.payment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import com.zenrotec.activity.base.BaseActionBarActivity
import com.zenrotec.activity.main.PublishSuccessActivity
import com.zenrotec.goldensteward.R
import com.zenrotec.service.PropertyFeeService
import com.zenrotec.utility.Utility
import java.lang.ref.WeakReference
import java.text.DecimalFormat

class PaymentFareInfoActivity : BaseActionBarActivity(), RadioGroup.OnCheckedChangeListener {
    private lateinit var rbPerson: RadioButton
    private lateinit var rbCompany: RadioButton
    private lateinit var service: PropertyFeeService
    /**
     * Read from the "total" extra, with 0.0 if it is absent. It is only shown on screen and is
     * never sent with the invoice.
     */
    private var total: Double = 0.0
    /**
     * Starts as personal until onCheckedChanged changes it. Both checking() and onClick branch on
     * it, so validation and submission always follow the radio selection.
     */
    private var type: Boolean = true // true:个人,false:单位
    /**
     * Joined into a single string by Utility.ListToString when the invoice is posted.
     */
    private lateinit var pays: ArrayList<String>

    /**
     * Both handlers are built with the no-argument Handler constructor during activity
     * construction, so their messages are handled on the thread that created the activity.
     */
    private val postHandler = PostHandler(this)
    private val getHandler = GetHandler(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContentView(R.layout.activity_payment_fareinfo)

        service = PropertyFeeService(this)
        total = intent.getDoubleExtra("total", 0.00)
        pays = intent.getStringArrayListExtra("pays")

        initView()

        // The dialog opened here is closed by GetHandler whatever reply code arrives.
        showProgressDialog()
        service.getFareInfo(getHandler)
    }

    //检查
    private fun checking(): Boolean {
        val pattern = "[\\w.+-]+@[\\w-]+(\\.[\\w-]+)*\\.\\w{2,}"
        // The checks run in order and stop at the first empty or invalid field, showing one toast
        // for it. A personal invoice needs only the title and the email, while a company invoice
        // also needs the tax, address, phone, bank and account fields before the email.
        if (type)//个人发票
        {
            val invoice = findViewById<EditText>(R.id.et_invoice).text.toString()
            if (invoice.trim().isEmpty()) {
                Toast.makeText(this, "请输入发票抬头", Toast.LENGTH_SHORT).show()
            } else {
                val email = findViewById<EditText>(R.id.et_email).text.toString()
                if (email.trim().isEmpty()) {
                    Toast.makeText(this, "请输发票将要发送的邮箱", Toast.LENGTH_SHORT).show()
                } else {
                    val email2 = findViewById<EditText>(R.id.et_email).text.toString()
                    if (email2.trim().matches(pattern.toRegex())) {
                        return true
                    } else {
                        Toast.makeText(this, "请输入正确的邮箱", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        } else { //单位发票
            val invoice = findViewById<EditText>(R.id.et_invoice).text.toString()
            if (invoice.trim().isEmpty()) {
                Toast.makeText(this, "请输入发票抬头", Toast.LENGTH_SHORT).show()
            } else {
                val tax = findViewById<EditText>(R.id.et_tax).text.toString()
                if (tax.trim().isEmpty()) {
                    Toast.makeText(this, "请输入税号", Toast.LENGTH_SHORT).show()
                } else {
                    val address = findViewById<EditText>(R.id.et_address).text.toString()
                    if (address.trim().isEmpty()) {
                        Toast.makeText(this, "请输入公司地址", Toast.LENGTH_SHORT).show()
                    } else {
                        val phone = findViewById<EditText>(R.id.et_phone).text.toString()
                        if (phone.trim().isEmpty()) {
                            Toast.makeText(this, "请输入公司电话", Toast.LENGTH_SHORT).show()
                        } else {
                            val phone2 = findViewById<EditText>(R.id.et_phone).text.toString()
                            // Only the trimmed length is tested, not the characters. For example,
                            // "0101234567" (10 characters) is rejected, but any 11 or more
                            // characters pass.
                            if (phone2.trim().length < 11) {
                                Toast.makeText(this, "请输入正确的电话号码", Toast.LENGTH_SHORT).show()
                            } else {
                                val bank = findViewById<EditText>(R.id.et_bank).text.toString()
                                if (bank.trim().isEmpty()) {
                                    Toast.makeText(this, "请输入公司开户行", Toast.LENGTH_SHORT).show()
                                } else {
                                    val account = findViewById<EditText>(R.id.et_account).text.toString()
                                    if (account.trim().isEmpty()) {
                                        Toast.makeText(this, "请输入公司账号", Toast.LENGTH_SHORT).show()
                                    } else {
                                        val email = findViewById<EditText>(R.id.et_email).text.toString()
                                        if (email.trim().isEmpty()) {
                                            Toast.makeText(this, "请输发票将要发送的邮箱", Toast.LENGTH_SHORT).show()
                                        } else {
                                            val email2 = findViewById<EditText>(R.id.et_email).text.toString()
                                            if (email2.trim().matches(pattern.toRegex())) {
                                                return true
                                            } else {
                                                Toast.makeText(this, "请输入正确的邮箱", Toast.LENGTH_SHORT).show()
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached after any failed check, so the caller submits nothing.
        return false
    }

    private fun initView() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            this.finish()
        }
        // Hides the company-only divider lines so the screen starts in the personal layout,
        // matching the initial value of type.
        findViewById<View>(R.id.view_line_two).visibility = View.GONE
        findViewById<View>(R.id.view_line_three).visibility = View.GONE
        findViewById<View>(R.id.view_line_four).visibility = View.GONE
        findViewById<View>(R.id.view_line_five).visibility = View.GONE
        findViewById<View>(R.id.view_line_six).visibility = View.GONE
        findViewById<TextView>(R.id.tv_page_title).text = "开具电子发票"

        rbPerson = findViewById(R.id.radio_button_person)
        rbCompany = findViewById(R.id.radio_button_company)

        // The "0.00" pattern always prints two decimals, so 3.0 shows as "3.00元" and a missing
        // extra shows "0.00元".
        findViewById<TextView>(R.id.tv_money).text = DecimalFormat("0.00").format(total) + "元"

        findViewById<RadioGroup>(R.id.rg_fare_type).setOnCheckedChangeListener(this)

        // The activity itself is the click listener, so taps on this view reach onClick below.
        findViewById<TextView>(R.id.enter).setOnClickListener(this)

    }

    /**
     * An id matching neither button leaves both the colours and type unchanged.
     */
    override fun onCheckedChanged(group: RadioGroup?, id: Int) {
        if (id == R.id.radio_button_person) {
            rbPerson.setTextColor(Color.parseColor("#1FB79F"))
            rbCompany.setTextColor(Color.parseColor("#595959"))
            findViewById<TextView>(R.id.text_tax).visibility = View.GONE
            findViewById<TextView>(R.id.text_address).visibility = View.GONE
            findViewById<TextView>(R.id.text_phone).visibility = View.GONE
            findViewById<TextView>(R.id.text_bank).visibility = View.GONE
            findViewById<TextView>(R.id.text_account).visibility = View.GONE
            findViewById<View>(R.id.view_line_two).visibility = View.GONE
            findViewById<View>(R.id.view_line_three).visibility = View.GONE
            findViewById<View>(R.id.view_line_four).visibility = View.GONE
            findViewById<View>(R.id.view_line_five).visibility = View.GONE
            findViewById<View>(R.id.view_line_six).visibility = View.GONE
            type = true
        } else if (id == R.id.radio_button_company) {
            rbCompany.setTextColor(Color.parseColor("#1FB79F"))
            rbPerson.setTextColor(Color.parseColor("#595959"))
            findViewById<TextView>(R.id.text_tax).visibility = View.VISIBLE
            findViewById<TextView>(R.id.text_address).visibility = View.VISIBLE
            findViewById<TextView>(R.id.text_phone).visibility = View.VISIBLE
            findViewById<TextView>(R.id.text_bank).visibility = View.VISIBLE
            findViewById<TextView>(R.id.text_account).visibility = View.VISIBLE
            findViewById<View>(R.id.view_line_two).visibility = View.VISIBLE
            findViewById<View>(R.id.view_line_three).visibility = View.VISIBLE
            findViewById<View>(R.id.view_line_four).visibility = View.VISIBLE
            findViewById<View>(R.id.view_line_five).visibility = View.VISIBLE
            findViewById<View>(R.id.view_line_six).visibility = View.VISIBLE
            type = false
        }
    }

    /**
     * Only the enter view is handled. Its progress dialog is shown only after checking() passes,
     * so a failed check leaves no dialog open.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.enter -> {
                if (checking()) {
                    showProgressDialog()
                    if (type) { // 个人发票
                        // For a personal invoice, the tax, address, phone, bank and account
                        // arguments are empty strings. The type argument evaluates to "1" here
                        // because type is true inside this branch, and to "2" in the company
                        // branch.
                        service.postFareInfo(
                                postHandler, findViewById<EditText>(R.id.et_invoice).text.toString().trim(),
                                "", if (type) "1" else "2", "", "", "", "", findViewById<EditText>(R.id.et_email).text.toString().trim(),
                                Utility.ListToString(pays))
                    } else { //单位发票
                        service.postFareInfo(
                                postHandler, findViewById<EditText>(R.id.et_invoice).text.toString().trim(),
                                findViewById<EditText>(R.id.et_tax).text.toString().trim(),
                                if (type) "1" else "2", findViewById<EditText>(R.id.et_address).text.toString().trim(),
                                findViewById<EditText>(R.id.et_phone).text.toString().trim(),
                                findViewById<EditText>(R.id.et_bank).text.toString().trim(),
                                findViewById<EditText>(R.id.et_account).text.toString().trim(),
                                findViewById<EditText>(R.id.et_email).text.toString().trim(),
                                Utility.ListToString(pays))
                    }
                }
            }
        }
    }

    /**
     * A nested class, not an inner one, so it holds no hidden strong reference to the activity.
     * The weak reference lets a finished activity be collected while a request is still pending.
     */
    class PostHandler(activity: PaymentFareInfoActivity) : Handler() {
        private val mActivity: WeakReference<PaymentFareInfoActivity> = WeakReference(activity)
        override fun handleMessage(msg: Message) {
            val activity = mActivity.get() ?: return
            // The dialog is closed before the code is checked, so it goes away even for codes not
            // handled below. If the activity has been collected, the reply is ignored.
            activity?.closeProgressDialog()
            when (msg.what) {
                100 -> {
                    // On code 100 the success screen is opened with the extras isEdit=true and
                    // from="PaymentFareListActivity". This activity is not finished, so it stays
                    // on the back stack.
                    val intent = Intent(activity, PublishSuccessActivity::class.java)
                    intent.putExtra("isEdit", true)
                    intent.putExtra("from", "PaymentFareListActivity")
                    activity?.startActivity(intent)

                }
                102 -> {
                    Toast.makeText(activity, "申请发票失败请稍后重试", Toast.LENGTH_SHORT).show()
                }
                // Code 103 carries the text to show in msg.obj. A non-String object would fail the
                // cast.
                103 -> {
                    val message = msg.obj
                    Toast.makeText(activity, message as String, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Unlike PostHandler, this handler does not return early when the activity is gone. Every
     * access goes through safe calls, so a collected activity makes each step a no-op.
     */
    class GetHandler(activity: PaymentFareInfoActivity) : Handler() {
        private val mActivity: WeakReference<PaymentFareInfoActivity> = WeakReference(activity)
        override fun handleMessage(msg: Message) {
            val activity = mActivity.get()
            activity?.closeProgressDialog()
            when (msg.what) {
                100 -> {
                    // An unchecked cast of the reply to a string map. A key absent from the map
                    // gives null, and setText(null) leaves that field empty.
                    val data = msg.obj as Map<String, String>
                    // All seven fields are filled whatever the current type, so the company fields
                    // already hold saved values when the user switches to a company invoice.
                    activity?.findViewById<EditText>(R.id.et_invoice)?.setText(data["CompanyName"])
                    activity?.findViewById<EditText>(R.id.et_address)?.setText(data["Address"])
                    activity?.findViewById<EditText>(R.id.et_bank)?.setText(data["Bank"])
                    activity?.findViewById<EditText>(R.id.et_account)?.setText(data["BankAccount"])
                    activity?.findViewById<EditText>(R.id.et_tax)?.setText(data["Duty"])
                    activity?.findViewById<EditText>(R.id.et_email)?.setText(data["Email"])
                    activity?.findViewById<EditText>(R.id.et_phone)?.setText(data["Phone"])
                }
            }
        }
    }
}
