/*
 * Lists the goods of one column, named by the CID extra, in a two-column grid and opens a goods
 * detail page on tap. OrderService fetches the goods and replies through HandlerGoods, which
 * refills the goods list and passes it to the adapter through showGoods. The same request runs on
 * the first load and on each pull-to-refresh. Adapter positions index into goods, so a tapped cell
 * maps straight back to its item.
 */
package com.zenrotec.activity.mall;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrotec.activity.adapter.GoodRecyclerAdapter;
import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.entities.Goods;
import com.zenrotec.goldensteward.R;
import com.zenrotec.service.OrderService;
import com.zenrotec.view.ClassicsHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 商品列表
 */
public class GoodsList extends BaseActionBarActivity implements GoodRecyclerAdapter.OnItemClickListener {
    private GoodRecyclerAdapter adapter;
    private TextView tvEmpty;
    /**
     * Backing list the adapter is given; onItemClickListener reads it by adapter position, so it
     * is only changed together with a call to showGoods.
     */
    private final List<Goods> goods = new ArrayList<>();
    /**
     * Banner id of the column this list belongs to; passed on to the details page.
     */
    private String cid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goodslist);
        Intent intent = getIntent();
        cid = intent.getStringExtra("CID");
        String title = intent.getStringExtra("PAGE_TITLE");
        // The layout has no title bar of its own, so the banner title goes on the window.
        if (title != null) {
            setTitle(title);
        }
        tvEmpty = findViewById(R.id.tv_goods_list);
        RecyclerView recyclerView = findViewById(R.id.goods_list);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new GoodRecyclerAdapter(this);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        SmartRefreshLayout refreshLayout = findViewById(R.id.main_act_scrollview);
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        // The refresh header is closed as soon as the request is sent; the grid changes later,
        // when the handler gets the reply.
        refreshLayout.setOnRefreshListener(layout -> {
            new OrderService(this).getColumnGoods(cid, handlerGoods);
            layout.finishRefresh();
        });
        new OrderService(this).getColumnGoods(cid, handlerGoods);
    }

    private void showGoods() {
        adapter.clearData();
        adapter.setData(goods);
        tvEmpty.setText("暂无商品");
        // The empty text shows only for an empty list, such as after a 103 reply.
        tvEmpty.setVisibility(goods.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * The handler holds the activity only weakly, so a reply that arrives after the screen is gone
     * is dropped at the null check below.
     */
    private final HandlerGoods handlerGoods = new HandlerGoods(this);

    private static class HandlerGoods extends Handler {
        private final WeakReference<GoodsList> mActivity;

        private HandlerGoods(GoodsList activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            GoodsList activity = mActivity.get();
            if (activity == null) {
                return;
            }
            // 103 (none) empties the list as 100 fills it; a failure keeps what is shown.
            if (msg.what == 100 || msg.what == 103) {
                activity.goods.clear();
                if (msg.what == 100) {
                    activity.goods.addAll((List<Goods>) msg.obj);
                }
                activity.showGoods();
            } else {
                // Other codes carry a message text in obj, which is shown as a toast.
                activity.showToast(msg.obj.toString());
            }
        }
    }

    @Override
    public void onItemClickListener(int position) {
        Goods item = goods.get(position);
        // Same preview URL as the cart and order screens build for a goods id.
        String url = "http://b.mall.example//Goods/Preview?ID=" + item.GID;
        Intent intent = new Intent(this, Goods_Details.class);
        intent.putExtra("FROM_CLASS_NAME", GoodsList.class.getName());
        intent.putExtra("GOODS_ID", item.GID);
        intent.putExtra("GOODS_URL", url);
        // Goods_Details shows its store button only when this merchant id is non-empty.
        intent.putExtra("GOODS_RID", item.RID);
        intent.putExtra("CID", cid);
        // The item name becomes the detail title; an empty one there falls back to a default
        // title.
        intent.putExtra("PAGE_TITLE", item.T);
        startActivity(intent);
    }
}
