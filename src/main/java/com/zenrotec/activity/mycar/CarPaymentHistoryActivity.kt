/*
 * Lists one car's parking-fee payments for a chosen year. onCreate reads the car id, fills years
 * with the current year and the four years before it, and builds a picker over them. Choosing a
 * year, including the first call with the current year, stores it and calls autoRefresh. The
 * refresh listener then runs load, which clears the screen and asks MeService for that car's
 * history for that year. The answer comes back as a Message to HistoryHandler. The handler ends
 * the refresh and, depending on msg.what, shows the rows, the retry view, a toast or the empty
 * view. Tapping a row opens the detail screen with that row's id.
 */
package com.zenrotec.activity.mycar

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.zenrotec.activity.adapter.CarPaymentHistoryAdapter
import com.zenrotec.activity.base.BaseActionBarActivity
import com.zenrotec.entities.CarPaymentHistoryEntity
import com.zenrotec.service.MeService
import com.zenrotec.view.ClassicsHeader
import com.zenrotec.goldensteward.R

import kotlinx.android.synthetic.main.activity_car_payment_history.*

import java.lang.ref.WeakReference
import java.util.Calendar

/**
 * 停车缴费记录
 */
class CarPaymentHistoryActivity : BaseActionBarActivity() {

    /**
     * Empty when the intent has no "id" extra; load still sends it as it is.
     */
    private var carId: String = ""
    /**
     * The car fee service has no year list, so the picker offers this year and the four before.
     */
    private val years = mutableListOf<String>()
    /**
     * Set only by chooseYear and read by load, so each refresh asks for the year last chosen.
     */
    private var year: String = ""
    private var pvYear: OptionsPickerView<String>? = null
    private lateinit var adapter: CarPaymentHistoryAdapter
    private lateinit var service: MeService
    /**
     * The handler is made when the activity is constructed on the main thread, so its messages run
     * where views may be touched.
     */
    private val handler = HistoryHandler(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_car_payment_history)
        carId = intent.getStringExtra("id") ?: ""
        service = MeService(this)
        tv_page_title.text = "缴费记录"
        btn_back.setOnClickListener { finish() }
        adapter = CarPaymentHistoryAdapter()
        adapter.setOnItemClickListener(object : CarPaymentHistoryAdapter.OnItemClickListener {
            override fun onItemClickListener(id: String) {
                val intent = Intent(this@CarPaymentHistoryActivity, CarPaymentHistoryInfoActivity::class.java)
                intent.putExtra("id", id)
                startActivity(intent)
            }
        })
        rv.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        rv.adapter = adapter

        val thisYear = Calendar.getInstance().get(Calendar.YEAR)
        // 0..4 is inclusive, which gives five entries: for year Y the list is Y, Y-1, Y-2, Y-3 and
        // Y-4, with Y at index 0.
        for (i in 0..4) {
            years.add((thisYear - i).toString())
        }
        pvYear = OptionsPickerBuilder(this, object : OnOptionsSelectListener {
            override fun onOptionsSelect(options1: Int, option2: Int, options3: Int, v: View?) {
                // options1 is the position in years, so the first row picks the current year.
                chooseYear(years[options1])
            }
        }).setTitleText("选择年份").setContentTextSize(20).setDividerColor(Color.parseColor("#D9D9D9")).build()
        pvYear?.setPicker(years)
        tv_year.setOnClickListener { pvYear?.show() }
        // The retry view's button reruns the same year through the refresh listener.
        enter_load.setOnClickListener { main_act_scrollview.autoRefresh() }

        main_act_scrollview.setRefreshHeader(ClassicsHeader(this))
        // The listener must be set before chooseYear below, or the first autoRefresh would not
        // call load.
        main_act_scrollview.setOnRefreshListener { load() }
        chooseYear(years[0])
    }

    private fun chooseYear(chosen: String) {
        year = chosen
        tv_year.text = chosen + "年"
        // autoRefresh shows the header and fires the refresh listener, which calls load.
        main_act_scrollview.autoRefresh()
    }

    private fun load() {
        // Both state views are hidden and the rows cleared first, so nothing from the previous
        // year or the last error stays on screen while the request runs.
        con_none.visibility = View.GONE
        con_load_error.visibility = View.GONE
        adapter.clearData()
        service.getCarFeeHistory(carId, year, handler)
    }

    class HistoryHandler(activity: CarPaymentHistoryActivity) : Handler() {
        /**
         * A weak reference lets a finished activity be collected while a reply is still queued;
         * the reply is then dropped.
         */
        private val mActivity = WeakReference(activity)

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val activity = mActivity.get() ?: return
            // The header is stopped for every code, including codes not listed below.
            activity.main_act_scrollview.finishRefresh()
            when (msg.what) {
                100 -> {
                    // Code 100 carries the rows in msg.obj as an ArrayList, hence the unchecked
                    // cast.
                    @Suppress("UNCHECKED_CAST")
                    activity.adapter.setData(msg.obj as ArrayList<CarPaymentHistoryEntity>)
                }
                // 101 is no answer at all, so the retry view is shown.
                101 -> activity.con_load_error.visibility = View.VISIBLE
                // Code 102 shows the message text from msg.obj, or an empty toast when obj is
                // null.
                102 -> Toast.makeText(activity, msg.obj?.toString() ?: "", Toast.LENGTH_SHORT).show()
                103 -> activity.con_none.visibility = View.VISIBLE
            }
        }
    }
}
