package com.zenrotec.activity.mall;

import static com.zenrotec.BackEndRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrotec.AppDriver;
import com.zenrotec.BackEndRule;
import com.zenrotec.activity.main.FragmentHomeTwo;
import com.zenrotec.entities.APPHomePage_Column;
import com.zenrotec.goldensteward.R;
import com.zenrotec.view.customview.ImageCycleView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Collections;

/** A home column of goods: its list (pull to refresh asks again), a goods opens its details. */
@RunWith(RobolectricTestRunner.class)
public class ColumnGoodsJobTest {

    @Rule
    public BackEndRule backEnd = new BackEndRule();

    @Test
    public void columnListsItsGoodsAndOpensOne() throws Exception {
        Activity main = AppDriver.login("13800000001", "123456");
        FragmentHomeTwo home = null;
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof FragmentHomeTwo) {
                home = (FragmentHomeTwo) f;
            }
        }
        // The home tab lays out no column views here, so its column tap listener is tapped directly.
        Field listener = FragmentHomeTwo.class.getDeclaredField("mAdCycleViewListener");
        listener.setAccessible(true);
        APPHomePage_Column column = new APPHomePage_Column();
        column.TYPES = 1;
        column.ID = "HC01";
        column.TITLE = "家庭必备";
        ((ImageCycleView.ImageCycleViewListener) listener.get(home)).onImageDataClick(0, null,
                Collections.singletonList(column));
        Activity list = AppDriver.next(main);
        assertEquals(GoodsList.class, list.getClass());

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
