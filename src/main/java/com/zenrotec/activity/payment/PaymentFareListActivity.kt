/*
 * Shows a pull-to-refresh list of fare entries loaded by PropertyFeeService, lets the user tick
 * entries one by one or all at once, and sends the ticked record ids and their summed payable
 * amount to PaymentFareInfoActivity. Loading starts in the refresh listener, which resets the list
 * and selection and passes the handler to service.getFareList. Results come back as Messages to
 * MyHandler, which stops the refresh animation and switches between the error, empty and list
 * views. The selection is held in each item's checked flag, in pays, in totalPay and in allType,
 * and every path that changes one of them updates the others with it.
 */
package com.zenrotec.activity.payment

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenrotec.activity.adapter.PaymentFareRecyclerAdapter
import com.zenrotec.activity.base.BaseActionBarActivity
import com.zenrotec.entities.FareEntity
import com.zenrotec.goldensteward.R
import com.zenrotec.service.PropertyFeeService
import com.zenrotec.view.ClassicsHeader
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import java.lang.ref.WeakReference

/**
 * Acts as the adapter's listener for both row clicks and checkbox clicks, and both callbacks index
 * into data.
 */
class PaymentFareListActivity : BaseActionBarActivity(), PaymentFareRecyclerAdapter.OnItemClickListener, PaymentFareRecyclerAdapter.OnItemCheckClickListener {

    companion object {
        private const val TAG = "PaymentFareListActivity"
    }

    /**
     * Holds the activity only through a WeakReference, so a pending message does not keep a
     * finished activity alive; each view update therefore checks the activity for null first.
     */
    class MyHandler(activity: PaymentFareListActivity) : Handler() {

        private val mActivity: WeakReference<PaymentFareListActivity>

        init {
            mActivity = WeakReference(activity)
        }

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val activity = mActivity.get()
            if (activity != null) {
                // Runs for every message, so the refresh spinner stops on success and on failure
                // alike.
                val smart_refresh_layout = activity.findViewById<SmartRefreshLayout?>(R.id.main_act_scrollview)
                smart_refresh_layout?.finishRefresh()
            }
            when (msg.what) {
                // data loaded
                100 -> {
                    if (activity != null) {
                        val con_load_error = activity.findViewById<ConstraintLayout?>(R.id.con_load_error)
                        if (con_load_error != null) {
                            con_load_error.visibility = View.GONE
                        }
                    }
                    // The service must put a Collection of FareEntity in obj; any other type
                    // throws ClassCastException here.
                    val list = (msg.obj as Collection<FareEntity>)
                    // An empty result shows the empty-state text and hides the list area, and
                    // leaves data and the adapter untouched.
                    if (list.isEmpty()) {
                        if (activity != null) {
                            val tv = activity.findViewById<TextView?>(R.id.tv_list)
                            if (tv != null) {
                                tv.visibility = View.VISIBLE
                            }
                        }
                        if (activity != null) {
                            val area = activity.findViewById<View?>(R.id.view_area)
                            if (area != null) {
                                area.visibility = View.GONE
                            }
                        }
                    } else {
                        if (activity != null) {
                            val area = activity.findViewById<View?>(R.id.view_area)
                            if (area != null) {
                                area.visibility = View.VISIBLE
                            }
                        }
                        if (activity != null) {
                            val tv = activity.findViewById<TextView?>(R.id.tv_list)
                            if (tv != null) {
                                tv.visibility = View.GONE
                            }
                        }
                        // Appends to data rather than replacing it, which gives the right list
                        // only because onRefresh clears data before each fetch.
                        activity?.data?.addAll(list)
                        activity?.adapter?.setData(activity.data)
                        // Resets the select-all icon, pays and totalPay so the selection starts
                        // from nothing for the newly loaded rows.
                        activity?.allType = false
                        activity?.findViewById<ImageView?>(R.id.all_image)?.setImageResource(R.drawable.ic_uncheck)
                        activity?.totalPay = 0.0
                        activity?.pays?.clear()
                    }
                }
                // loading failed
                102 -> {
                    // On failure the error layout is shown and the list area hidden, whatever the
                    // list held before.
                    if (activity != null) {
                        val con_load_error = activity.findViewById<ConstraintLayout?>(R.id.con_load_error)
                        if (con_load_error != null) {
                            con_load_error.visibility = View.VISIBLE
                        }
                    }
                    if (activity != null) {
                        val area = activity.findViewById<View?>(R.id.view_area)
                        if (area != null) {
                            area.visibility = View.GONE
                        }
                    }
                    Toast.makeText(activity, "请检查您的网络状态，稍后重试！", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private lateinit var service: PropertyFeeService
    private lateinit var adapter: PaymentFareRecyclerAdapter
    /**
     * Positions in this list match the adapter rows, because the click callbacks use the adapter
     * index directly as an index into data.
     */
    private val data = java.util.ArrayList<FareEntity>()
    private var allType: Boolean = false
    /**
     * Record ids of the checked items, kept in step with totalPay, which sums their invoicePayable
     * values.
     */
    private var pays = java.util.ArrayList<String?>()
    private var totalPay: Double = 0.0

    /**
     * Built when the activity object is constructed, so it exists before onCreate hands it to the
     * service.
     */
    private val handler = MyHandler(this@PaymentFareListActivity)

    private fun initView() {
        val tv_page_title = findViewById<TextView>(R.id.tv_page_title)
        tv_page_title.text = "选择"
        val btn_page_back = findViewById<ImageView>(R.id.btn_page_back)
        btn_page_back.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
        val smart_refresh_layout = findViewById<SmartRefreshLayout>(R.id.main_act_scrollview)
        smart_refresh_layout.setOnRefreshListener(object: OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Clears the list, the adapter and the whole selection before fetching, so the
                // reload replaces the rows instead of adding to them.
                data.clear()
                adapter.clear()
                pays.clear()
                totalPay = 0.0
                allType = false
                findViewById<ImageView>(R.id.all_image).setImageResource(R.drawable.ic_uncheck)
                service.getFareList(handler)
            }
        })
        smart_refresh_layout.setRefreshHeader(ClassicsHeader(this@PaymentFareListActivity))
        smart_refresh_layout.setEnableAutoLoadMore(true)                               //开启自动加载功能（非必须）
        smart_refresh_layout.setHeaderHeight(90f)
        val select = findViewById<ImageView>(R.id.select)
        select.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                // Rebuilds the selection from scratch rather than adjusting it: with three items
                // of 10, 20 and 5, switching on gives three ids in pays and a totalPay of 35, and
                // switching off leaves pays empty and totalPay at 0.
                pays.clear()
                totalPay = 0.0
                allType = !allType
                if (allType) {
                    findViewById<ImageView>(R.id.all_image).setImageResource(R.drawable.ic_check)
                } else {
                    findViewById<ImageView>(R.id.all_image).setImageResource(R.drawable.ic_uncheck)
                }
                for (i in data) {
                    i.checked = allType
                    if (allType) {
                        pays.add(i.feesPayRecordId)
                        totalPay += i.invoicePayable
                    }
                }
                // Resubmits the same list so the adapter redraws every row with its new checked
                // flag.
                adapter.setData(data)
            }
        })
        // Created after the click listeners that use it but before autoRefresh, so it is set
        // before the first refresh clears it.
        adapter = PaymentFareRecyclerAdapter()
        adapter.setOnItemClickListener(this)
        adapter.setOnItemCheckClickListener(this)
        val rv = findViewById<RecyclerView>(R.id.rv)
        rv.layoutManager = LinearLayoutManager(this@PaymentFareListActivity, LinearLayoutManager.VERTICAL, false)
        rv.adapter = adapter
        val enter = findViewById<TextView>(R.id.enter)
        enter.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                // Blocks moving on with an empty selection and shows a toast instead.
                if (pays.size == 0) {
                    Toast.makeText(this@PaymentFareListActivity, "请选择要开的发票", Toast.LENGTH_SHORT).show()
                } else {
                    val intent = Intent(this@PaymentFareListActivity, PaymentFareInfoActivity::class.java)
                    // Passes the id list as a Serializable extra, with the matching total as a
                    // double.
                    intent.putExtra("pays", pays)
                    intent.putExtra("total", totalPay)
                    startActivity(intent)
                }
            }
        })

        // Starts the first load on the refresh layout, which leads to the listener above calling
        // the service.
        smart_refresh_layout.autoRefresh()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment_farelist)
        service = PropertyFeeService(this@PaymentFareListActivity)
        initView()
    }

    /**
     * Reads item.checked as the state after the click: if it is now checked, the amount and id are
     * added, and otherwise they are removed.
     */
    override fun onItemCheckClickListener(index: Int) {
        val item = data[index]
        if (item.checked) {
            totalPay += item.invoicePayable
            pays.add(item.feesPayRecordId)
        } else {
            // For example, with a total of 35 from items of 10, 20 and 5, unticking the 20 item
            // leaves 15 and two ids.
            totalPay -= item.invoicePayable
            // Removes only the first matching id, so duplicate record ids would leave one behind.
            pays.remove(item.feesPayRecordId)
        }
        // Select-all stays set only if every row is checked, and the first unchecked row ends the
        // scan.
        var allTag = true
        for (i in data) {
            if (!i.checked) {
                allTag = false
                break
            }
        }
        allType = allTag
        if (allTag) {
            findViewById<ImageView>(R.id.all_image).setImageResource(R.drawable.ic_check)
        } else {
            findViewById<ImageView>(R.id.all_image).setImageResource(R.drawable.ic_uncheck)
        }
    }

    override fun onItemClickListener(index: Int) {
        val intent = Intent(this, PaymentDetailActivity::class.java)
        // Sends only this row's fee data to the detail screen, with no change to the selection.
        intent.putExtra("fees", data[index].getFees())
        startActivity(intent)
    }
}
