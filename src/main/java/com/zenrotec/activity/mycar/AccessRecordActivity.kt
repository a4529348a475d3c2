/*
 * Shows a paged list of access records for the id passed in the intent, limited to one calendar
 * month. The month picker and pull-to-refresh both reset paging and request page 0 for the current
 * startTime and endTime. Load-more asks MeService for the next page instead. Each reply reaches
 * MyHandler, which holds the activity weakly, ends whichever refresh or load-more is pending
 * according to isRefresh, appends results to data and rebinds the adapter. It also steps pageIndex
 * back when a load-more fails.
 */
package com.zenrotec.activity.mycar

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.zenrotec.activity.adapter.AccessRecordListAdapter
import com.zenrotec.activity.base.BaseActionBarActivity
import com.zenrotec.entities.AccessRecordEntity
import com.zenrotec.goldensteward.databinding.ActivityAccessrecordBinding
import com.zenrotec.service.MeService
import com.zenrotec.view.ClassicsFoot
import com.zenrotec.view.ClassicsHeader
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

class AccessRecordActivity : BaseActionBarActivity() {
    private var pageIndex  = 0
    private var isRefresh =  true
    private var number:String? = null
    private var pvTime: TimePickerView? = null
    private lateinit var mainActScrollview: SmartRefreshLayout
    private lateinit var startTime: String
    private lateinit var endTime: String
    private lateinit var id  : String
    private lateinit var myAdapter:AccessRecordListAdapter
    private val data = ArrayList<AccessRecordEntity>()
    private lateinit var service:MeService
    private val dayFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    private val monthFormat = SimpleDateFormat("yyyy-MM", Locale.getDefault())

    private val myHandler = MyHandler(this)
    private lateinit var hBinding:ActivityAccessrecordBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hBinding = ActivityAccessrecordBinding.inflate(layoutInflater)
        setContentView(hBinding.root)


        service = MeService(this@AccessRecordActivity)
        id = intent.getStringExtra("id")!!
        number = intent.getStringExtra("number")
        initView()

    }

    /**
     * Parses a yyyy-MM-dd string and stores the first and last day of its month as the query
     * range; for example, day 15 of a 30-day month yields day 1 and day 30 of that month.
     */
    private fun getStartEnd(s:String){
        val cal = Calendar.getInstance()
        cal.time = dayFormat.parse(s)!!
        // 月初
        cal.add(Calendar.MONTH, 0)
        cal[Calendar.DAY_OF_MONTH] = 1
        this.startTime = dayFormat.format(cal.time)
        // 月末
        cal.add(Calendar.MONTH, 1)
        // After moving one month ahead, day 0 makes the lenient Calendar roll back to the last day
        // of the original month, so 28, 29, 30 or 31 come out correctly without a lookup.
        cal[Calendar.DAY_OF_MONTH] = 0
        this.endTime = dayFormat.format(cal.time)
    }

    private fun initView() {

        // The initial query range is the current month.
        getStartEnd(dayFormat.format(System.currentTimeMillis()))

        // The label turns the yyyy-MM text into the year-month form by replacing the hyphen and
        // appending the month character.
        hBinding.tvYear.text = monthFormat.format(System.currentTimeMillis()).replace("-","年")+"月"

        hBinding.rlCustomBar.tvPageTitle.text = number
        hBinding.rlCustomBar.btnBack.setOnClickListener { finish() }

        pvTime = TimePickerBuilder(this) { date, _ ->
            val str = monthFormat.format(date)
            hBinding.tvYear.text = str.replace("-", "年")+"月"
            // The picker only selects year and month, so "-01" is appended to give getStartEnd a
            // full day string it can parse.
            getStartEnd(str+"-01")
            // mainActScrollview is assigned later in initView, but this callback only runs after
            // the picker is shown, by which point the field is set.
            mainActScrollview.autoRefresh()
        }
            .setType(booleanArrayOf(true, true, false, false, false, false))
            .isDialog(false).build()
        hBinding.tvYear.setOnClickListener { pvTime?.show() }
        myAdapter = AccessRecordListAdapter()
        hBinding.rv.layoutManager = LinearLayoutManager(this@AccessRecordActivity,RecyclerView.VERTICAL,false)
        hBinding.rv.adapter = myAdapter

        mainActScrollview = hBinding.mainActScrollview
        mainActScrollview.setRefreshHeader(ClassicsHeader(this))
        mainActScrollview.setRefreshFooter(ClassicsFoot(this))
        mainActScrollview.setHeaderHeight(90f)
        // A refresh clears both the data list and the adapter and resets pageIndex, so rows from a
        // previously chosen month are not mixed in.
        mainActScrollview.setOnRefreshListener {
            hBinding.tv.visibility = View.GONE
            data.clear()
            isRefresh = true
            myAdapter.clearData()
            pageIndex = 0
            service.getCarAccessRecord(id,
                pageIndex,startTime,endTime, myHandler)
        }

        mainActScrollview.setOnLoadMoreListener {
            isRefresh = false
            // pageIndex is advanced before the request; MyHandler steps it back on codes 101 and
            // 102, so the next load-more asks for the same page again.
            pageIndex++
            service.getCarAccessRecord(id,
                pageIndex,startTime,endTime, myHandler)
        }
        // This triggers the refresh listener, which performs the first load.
        mainActScrollview.autoRefresh()
    }



    /**
     * The handler is created during field initialization, so it is bound to the looper of the
     * thread that builds the activity.
     */
    class MyHandler(activity: AccessRecordActivity) : Handler() {
        private val mActivity: WeakReference<AccessRecordActivity> = WeakReference(activity)

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // The activity may already be gone when a late response arrives
            val activity = mActivity.get() ?: return
            // isRefresh was set by whichever listener started the request, so only the matching
            // indicator is stopped.
            if (activity.isRefresh) activity.mainActScrollview.finishRefresh() else activity.mainActScrollview.finishLoadMore()
            if (activity.hBinding.conNone.visibility == View.VISIBLE) activity.hBinding.conNone.visibility = View.GONE
            when (msg.what) {
                100 -> {
                    // data keeps every page loaded so far, and the adapter is cleared and handed
                    // the whole list, so each new page rebinds all rows.
                    activity.data.addAll(msg.obj as Collection<AccessRecordEntity>)
                    activity.myAdapter.clearData()
                    activity.myAdapter.setData(activity.data)
                }
                101 -> {
                    if (!activity.isRefresh) activity.pageIndex--
                    val toast = Toast.makeText(activity, "暂时无网络,请检查网络链接", Toast.LENGTH_SHORT)
                    toast.show()
                }
                102 -> {
                    if (!activity.isRefresh) activity.pageIndex--
                    val toast = Toast.makeText(activity, msg.obj as String, Toast.LENGTH_SHORT)
                    toast.show()
                }
                // With code 103, a refresh shows conNone, while a load-more shows tv and keeps the
                // rows already loaded.
                103 -> if (activity.isRefresh) activity.hBinding.conNone.visibility = View.VISIBLE else activity.hBinding.tv.visibility = View.VISIBLE

                else -> {

                }
            }
        }
    }
}
