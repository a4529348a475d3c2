package com.zenrotec.activity.mall;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrotec.AppDriver;
import com.zenrotec.BackEndRule;
import com.zenrotec.goldensteward.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A home column of goods: its list (pull to refresh asks again), a goods opens its details. */
@RunWith(RobolectricTestRunner.class)
public class ColumnGoodsJobTest {

    @Rule
    public BackEndRule backEnd = new BackEndRule();

    @Test
    public void columnListsItsGoodsAndOpensOne() {
        AppDriver.login("13800000001", "123456");
        // No view of the home tab shows the columns yet: start the list as a column tap does.
        Intent column = new Intent(RuntimeEnvironment.getApplication(), GoodsList.class)
                .putExtra("PAGE_TITLE", "家庭必备").putExtra("CID", "HC01");
        Activity list = Robolectric.buildActivity(GoodsList.class, column).setup().get();

        RecyclerView goods = list.findViewById(R.id.goods_list);
        AppDriver.waitForRows(goods, 2);
        AppDriver.waitForText(list.getWindow().getDecorView(), "金龙鱼大米 5kg");
        assertEquals(View.GONE, list.findViewById(R.id.tv_goods_list).getVisibility());
        assertEquals(2, goods.getAdapter().getItemCount());

        AppDriver.tapRow(goods, 1, 0);
        Activity details = AppDriver.next(list);
        assertEquals(Goods_Details.class, details.getClass());
        assertEquals("G001", details.getIntent().getStringExtra("GOODS_ID"));
        assertEquals("S01", details.getIntent().getStringExtra("GOODS_RID"));
    }
}
