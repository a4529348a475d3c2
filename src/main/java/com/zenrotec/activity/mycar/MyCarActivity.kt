/*
 * Lists the user's cars in a pull-to-refresh RecyclerView and opens either the access records or
 * the payment screen for a tapped car. Each refresh, including the automatic one at startup,
 * clears the shared data list and the adapter and asks MeService for the list. MyCarHandler
 * appends the reply to data and either pushes it to the adapter or shows the empty notice. Item
 * clicks index into the same data list, so it must match what the adapter shows.
 */
package com.zenrotec.activity.mycar

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenrotec.activity.adapter.MyCarListAdapter
import com.zenrotec.activity.base.BaseActionBarActivity
import com.zenrotec.activity.home.Property_Telephone
import com.zenrotec.entities.MyCarEntity
import com.zenrotec.goldensteward.databinding.ActivityMeMycarBinding
import com.zenrotec.service.MeService
import com.zenrotec.view.ClassicsHeader
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import java.lang.ref.WeakReference

/**
 * 我的车辆页面
 */
class MyCarActivity : BaseActionBarActivity(), MyCarListAdapter.OnItemClickListener {
    /**
     * Cleared at the start of every refresh, so after the handler's addAll it holds only the
     * latest response.
     */
    private val data = ArrayList<MyCarEntity>()
    private lateinit var meService: MeService
    private lateinit var myAdapter: MyCarListAdapter
    private val myCarHandler = MyCarHandler(this)
    private lateinit var mainActScrollview: SmartRefreshLayout
    private lateinit var binding: ActivityMeMycarBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMeMycarBinding.inflate(layoutInflater)
        setContentView(binding.root)
        meService = MeService(this)
        initView()
    }

    private fun initView() {

        //返回
        binding.rlCustomBar.btnBack.setOnClickListener {
            finish()
        }


        binding.rlCustomBar.tvPageTitle.text = "我的车辆"

        //跳转到电话页面
        binding.tvLink.setOnClickListener {
            val intent = Intent(this@MyCarActivity, Property_Telephone::class.java)
            startActivity(intent)
        }

        myAdapter = MyCarListAdapter()
        myAdapter.setOnItemClickListener(this)
        binding.rv.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rv.adapter = myAdapter

        //刷新的拖动事件
        mainActScrollview = binding.mainActScrollview
        mainActScrollview.setRefreshHeader(ClassicsHeader(this))
        // Load-more is off: the whole list comes from the single getMyCarList call.
        mainActScrollview.setEnableLoadMore(false)
        mainActScrollview.setEnableAutoLoadMore(false)
        mainActScrollview.setHeaderHeight(90f)
        mainActScrollview.setOnRefreshListener {
            // Clearing before the request keeps a repeated refresh from appending a second copy of
            // the cars.
            data.clear()
            myAdapter.clearData()
            meService.getMyCarList(myCarHandler)
        }
        // Triggers the refresh listener above, which performs the first load.
        mainActScrollview.autoRefresh()
    }

    override fun onItemClickListener(position: Int, to: Int) {
        val intent = Intent()
        // position comes from the adapter, which was given this same list through setData, so both
        // use the same order.
        intent.putExtra("id", data[position].id)
        intent.putExtra("number", data[position].carNo)
        // Only 1 and 2 open a screen; any other value does nothing.
        if (to == 1) {
            intent.setClass(this, AccessRecordActivity::class.java)
            startActivity(intent)
        } else if (to == 2) {
            intent.setClass(this, CarPaymentActivity::class.java)
            startActivity(intent)
        }
    }

    class MyCarHandler(activity: MyCarActivity) : Handler() {
        private val mActivity: WeakReference<MyCarActivity?>

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val activity = mActivity.get() ?: return
            // Stopped before the code is examined, so the refresh header also ends on errors and
            // unknown codes.
            activity!!.mainActScrollview.finishRefresh()
            when (msg.what) {
                100 -> {
                    // msg.obj is cast without a check and must be a Collection<MyCarEntity>.
                    activity.data.addAll(msg.obj as Collection<MyCarEntity>)
                    // An empty result shows tvList and leaves the adapter as empty as the refresh
                    // left it.
                    if (activity.data.size <= 0) {
                        activity.binding.tvList.visibility = View.VISIBLE
                    } else {
                        activity.binding.tvList.visibility = View.GONE
                        activity.myAdapter.setData(activity.data)
                    }
                }
                101 -> {
                    Toast.makeText(activity, "暂时无网络,请检查网络链接", Toast.LENGTH_SHORT).show()
                }
                // For code 103, msg.obj must be a String holding the text to show.
                103 -> {
                    val data = msg.obj as String
                    Toast.makeText(activity, data, Toast.LENGTH_SHORT).show()
                }
            }
        }

        init {
            mActivity = WeakReference(activity)
        }
    }
}
