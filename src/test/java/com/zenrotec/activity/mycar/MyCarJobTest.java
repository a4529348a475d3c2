/*
 * Robolectric tests of the my-cars screen, which log in through AppDriver and are answered by the
 * BackEndRule back end. The first test waits for the list to fill, then checks each row's plate
 * text, status text and which buttons it shows. The second checks that an owner with no cars sees
 * the empty note. firstCar is a helper for other tests: it opens the same list, taps a button on
 * the first row and returns the activity that the tap started.
 */
package com.zenrotec.activity.mycar;

import static com.zenrotec.BackEndRule.waitUntil;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrotec.AppDriver;
import com.zenrotec.BackEndRule;
import com.zenrotec.goldensteward.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyCarJobTest {

    /**
     * JUnit builds a new test instance for each test method, so each test gets its own rule.
     */
    @Rule
    public BackEndRule backEnd = new BackEndRule();

    @Test
    public void ownerSeesBothCarsWithTheirButtons() {
        Activity cars = AppDriver.myCars("13800000001", "123456");
        assertEquals(MyCarActivity.class, cars.getClass());
        RecyclerView rv = cars.findViewById(R.id.rv);
        // Rows are bound only after the server answers, and getChildAt returns null for a row that
        // is not yet laid out, so wait for both rows first.
        AppDriver.waitForRows(rv, 2);
        // tv_list is the empty note, which is hidden once cars exist.
        assertEquals(View.GONE, cars.findViewById(R.id.tv_list).getVisibility());
        AppDriver.shot(cars.getWindow().getDecorView(), "mycar");
        // Row 0 is the car with the monthly status, and it shows the fee and in/out buttons. Row 1
        // hides both buttons.
        View monthly = rv.getChildAt(0);
        assertEquals("陕A12345", ((TextView) monthly.findViewById(R.id.tv_carname)).getText().toString());
        assertEquals("包月", ((TextView) monthly.findViewById(R.id.tv_status)).getText().toString());
        // Looking the view up by its visible text must return the very view with id tv_fee, which
        // ties the label to that button.
        assertEquals(monthly.findViewById(R.id.tv_fee), AppDriver.find(monthly, "缴费"));
        assertEquals(monthly.findViewById(R.id.tv_inout), AppDriver.find(monthly, "出入记录"));
        View owners = rv.getChildAt(1);
        assertEquals("陕A6C789", ((TextView) owners.findViewById(R.id.tv_carname)).getText().toString());
        assertEquals(View.GONE, owners.findViewById(R.id.tv_fee).getVisibility());
        assertEquals(View.GONE, owners.findViewById(R.id.tv_inout).getVisibility());
    }

    @Test
    public void anOwnerWithoutCarsSeesTheEmptyNote() {
        Activity cars = AppDriver.myCars("13800000004", "123456");
        // The item count is zero from the start, so the test waits on the note turning visible,
        // which happens only after the empty answer is handled.
        waitUntil(() -> cars.findViewById(R.id.tv_list).getVisibility() == View.VISIBLE);
        assertEquals(0, ((RecyclerView) cars.findViewById(R.id.rv)).getAdapter().getItemCount());
        assertEquals(cars.findViewById(R.id.tv_list), AppDriver.find(cars.getWindow().getDecorView(), "暂无车辆"));
        AppDriver.shot(cars.getWindow().getDecorView(), "mycar_empty");
    }

    /** Opens 我的车辆 and taps the first car's button (tv_fee or tv_inout). */
    static Activity firstCar(int button) {
        Activity cars = AppDriver.myCars("13800000001", "123456");
        RecyclerView rv = cars.findViewById(R.id.rv);
        // The wait makes sure getChildAt(0) exists before its button is touched.
        AppDriver.waitForRows(rv, 2);
        AppDriver.touch(rv.getChildAt(0).findViewById(button));
        // AppDriver.next hands back the activity that the tap started, such as the fee or in/out
        // screen.
        return AppDriver.next(cars);
    }
}
