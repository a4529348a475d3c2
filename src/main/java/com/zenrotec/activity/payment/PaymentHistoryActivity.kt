/*
 * Shows the payment history for one year at a time, with a year picker and a button to the invoice
 * screen. On creation it asks the fee service for the year list and the invoice status. Each reply
 * arrives as a Message on a Handler subclass that holds the activity only weakly. The year-list
 * reply fills the picker, selects the first year and starts a pull-to-refresh. Each refresh or
 * picker choice clears the list and requests that year's history with a new MyHandler, whose reply
 * ends the refresh and fills the adapter from the shared data list.
 */
package com.zenrotec.activity.payment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.zenrotec.activity.adapter.PaymentHistoryAdapterNew
import com.zenrotec.activity.base.BaseActionBarActivity
import com.zenrotec.entities.PaymentHistoryItem
import com.zenrotec.goldensteward.R
import com.zenrotec.service.PropertyFeeService
import com.zenrotec.view.ClassicsHeader
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import kotlinx.android.synthetic.main.activity_payment_history.*

import java.lang.ref.WeakReference

class PaymentHistoryActivity : BaseActionBarActivity() {

    /**
     * Error panel shown by YearHandler on code 101 and hidden again when any later year message
     * arrives.
     */
    private lateinit var conLoadError: ConstraintLayout
    private val yearHandler = YearHandler(this)
    private val fareHandler = FareHandler(this)
    /**
     * Stays null until the year list arrives, so tapping the year label before then does nothing.
     */
    private var pvYear: OptionsPickerView<String>? = null
    private lateinit var adapter: PaymentHistoryAdapterNew
    /**
     * Picker options in display order; the picker's first selected index is used directly as a
     * position in this list.
     */
    val years = mutableListOf<String>()
    /**
     * Null until the year list arrives; a refresh while it is null only clears the list and sends
     * no request.
     */
    var year: String? = null
    /**
     * Results for the current year; MyHandler appends to it and passes it to the adapter, and
     * every new request clears it first.
     */
    val data = mutableListOf<PaymentHistoryItem>()
    /**
     * Each history request replies to the handler held here when it was made, so refresh ends
     * and results are appended here; only the latest one's results are kept.
     */
    var handler = MyHandler(this)
    private var service: PropertyFeeService? = null



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContentView(R.layout.activity_payment_history)
        service = PropertyFeeService(this)
        initView()
    }

    private fun initView() {
        conLoadError = findViewById<ConstraintLayout>(R.id.con_load_error)
        // Clearing the list and adapter before the request makes a refresh replace what is shown
        // rather than add to it.
        main_act_scrollview.setOnRefreshListener {
            tv.visibility = View.GONE
            data.clear()
            adapter.clear()
            year?.let { it ->
                handler = MyHandler(this@PaymentHistoryActivity)
                // service is assigned in onCreate before initView runs, so it is set by the time
                // any refresh fires.
                service!!.getHistoryList(it, handler)
            }
        }
        main_act_scrollview.setRefreshHeader(ClassicsHeader(this))
        main_act_scrollview.setEnableAutoLoadMore(true)
        main_act_scrollview.setHeaderHeight(90f)
        tv_custom.setText("开发票")
        tv_custom.setOnClickListener { v ->
            startActivity(Intent(this@PaymentHistoryActivity,PaymentFareListActivity::class.java))
        }
        btn_back.setOnClickListener { v -> this@PaymentHistoryActivity.finish() }
        tv_page_title.setText("交费历史")
        tv_year.setOnClickListener { v -> this@PaymentHistoryActivity.pvYear?.show() }
        adapter = PaymentHistoryAdapterNew()
        adapter.setOnItemClickListener(object :PaymentHistoryAdapterNew.OnItemClickListener{
            override fun onItemClickListener(id: String) {
                val intent = Intent(this@PaymentHistoryActivity,PaymentHistoryInfoActivity::class.java)
                intent.putExtra("id", id)
                startActivity(intent)
            }
        })
        rv.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        rv.adapter = adapter
        // The year reply drives the first history load through autoRefresh, while the fare reply
        // only decides whether the invoice button appears.
        service?.getYearList(yearHandler)
        service?.getFareStatus(fareHandler)
    }

    /**
     * 处理年份信息的handler
     */
    class YearHandler(activity: PaymentHistoryActivity) : Handler() {
        /**
         * A weak reference lets the activity be collected while a reply is still queued; a message
         * arriving after that is dropped.
         */
        private val mActivity: WeakReference<PaymentHistoryActivity> = WeakReference(activity)

            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                val activity = mActivity.get() ?: return
                if(activity.conLoadError.visibility == View.VISIBLE){
                    activity.conLoadError.visibility = View.GONE
                }
                when(msg.what){
                    100 ->{
                        activity.let {
                            run {
                                // msg.obj is cast without a check, so code 100 must carry a
                                // collection of strings; years are appended, not replaced.
                                activity.years.addAll(msg.obj as Collection<String>)
                                activity.pvYear = OptionsPickerBuilder(activity, object : OnOptionsSelectListener {
                                    override fun onOptionsSelect(options1: Int, option2: Int, options3: Int, v: View?) {
                                        if (activity.findViewById<View>(R.id.tv_year) as TextView? != null) {
                                            val year = activity.years[options1]
                                            val tx = activity.findViewById<View>(R.id.tv_year) as TextView
                                            tx.setText(year + "年")
                                            activity.year = year
                                            // Same steps as the refresh listener, done directly,
                                            // so picking a year reloads without calling
                                            // autoRefresh.
                                            activity.adapter.clear()
                                            activity.data.clear()
                                            activity.handler = MyHandler(activity)
                                            activity.service!!.getHistoryList(activity.year, activity.handler)
                                        }

                                    }
                                }).setTitleText("选择年份").setContentTextSize(20).setDividerColor(Color.parseColor("#D9D9D9")).build()
                                activity.pvYear?.setPicker(activity.years) // 一级选项

                                // Index 0 needs at least one year in the reply; if the list starts
                                // with "2020", the label shows "2020年" and that year is loaded
                                // first.
                                val year = activity.years[0]
                                activity.year = year
                                var tv :TextView = activity.findViewById<View>(R.id.tv_year) as TextView
                                tv.setText(year+"年")
                                // autoRefresh fires the refresh listener set in initView, which
                                // sends the first history request now that year is set.
                                activity.findViewById<SmartRefreshLayout>(R.id.main_act_scrollview).autoRefresh()
                            }
                        }
                    }
                    101 ->{
                        activity.let {
                            it.conLoadError.visibility = View.VISIBLE
                        }
                    }
                    // Code 103 only reveals the empty-state panel; unlike the error panel, later
                    // messages do not hide it.
                    103 ->{
                        activity.let {
                            val con = activity.findViewById<ConstraintLayout>(R.id.con_none)
                            con.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }

    /**
     *处理开票状态
     */
    class FareHandler(activity: PaymentHistoryActivity): Handler(){
        val mActivity = WeakReference(activity)
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val activity = mActivity.get()
            // Only code 100 reveals the invoice button; any other code leaves it with the layout's
            // visibility.
            if(msg.what == 100 && activity != null){
                var tv = activity.findViewById<View>(R.id.tv_custom) as TextView?
                tv?.visibility = View.VISIBLE
            }
        }
    }

    class MyHandler(activity: PaymentHistoryActivity) : Handler() {
        private val mActivity: WeakReference<PaymentHistoryActivity> = WeakReference(activity)

        /**
         * Overriding dispatchMessage runs this logic after the base dispatch for every message,
         * whether or not it carries a callback.
         */
        override fun dispatchMessage(msg: Message) {
            super.dispatchMessage(msg)
            val activity = mActivity.get()
            activity?.apply {
                // Any reply, success or failure and even a stale one, ends the pull-to-refresh
                // animation.
                activity.findViewById<SmartRefreshLayout>(R.id.main_act_scrollview)?.finishRefresh()
                when(msg.what){
                    100 ->{
                        var tv = activity.findViewById<View>(R.id.tv) as TextView
                        tv.visibility = View.VISIBLE
                        // Picking one year and then another before the first reply arrives makes
                        // the first handler stale: its rows are dropped, though it still ends the
                        // refresh and shows tv.
                        if (activity.handler === this@MyHandler) {
                            activity.data.addAll(msg.obj as Collection<PaymentHistoryItem>)
                            // Inside apply the receiver is the activity, so data is activity.data,
                            // and the adapter receives the whole accumulated list.
                            activity.adapter.setData(data)
                        }
                    }
                    101 ->{
                       Toast.makeText(activity, msg.obj as String, Toast.LENGTH_SHORT).show()
                    }
                }
            }

        }
    }


}
