/*
 * A bottom dialog for choosing a province, then a city, then an area from the AddressBean tree it
 * is given, shown as up to three list pages under tabs. The select array holds one row position
 * per level, with -1 meaning not chosen. pick and setSelect change select and then call refresh.
 * refresh rebuilds the adapters, marks the chosen rows through setStatus, sets pageCount and the
 * tab titles, and moves the pager. Choosing a city clears the area, and choosing an area closes
 * the dialog and hands a copy of the three positions to the callback.
 */
package com.zenrotec.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zenrotec.activity.adapter.AreasAdapter;
import com.zenrotec.activity.adapter.CitysAdapter;
import com.zenrotec.activity.adapter.ProvincesAdapter;
import com.zenrotec.entities.AddressBean;
import com.zenrotec.goldensteward.R;

import java.util.List;

/** 省市区选择（三页：省、市、区） */
public class AreaPickerDialog extends Dialog {

    /**
     * Called once per completed choice, after the dialog is dismissed; each int indexes the list
     * of its own level.
     */
    public interface AreaPickerViewCallback {
        /** The chosen province, city and area positions. */
        void callback(int... value);
    }

    /**
     * Title of any tab whose level has no choice yet.
     */
    private static final String CHOOSE = "请选择";

    private final List<AddressBean> addressBeans;
    /**
     * One list per level (province, city, area), made once and reused; the pager adds and removes
     * them but never recreates them.
     */
    private final RecyclerView[] pages = new RecyclerView[3];
    private final TabLayout tabLayout;
    private final ViewPager viewPager;
    /**
     * A level is set only while every level above it is set, because setSelect sets all three or
     * none and pick clears the levels below the one it sets.
     */
    private final int[] select = {-1, -1, -1};
    /**
     * The number of pages the pager shows: 1 plus one for each chosen level above the area, so at
     * most 3. refresh sets it and getCount reads it.
     */
    private int pageCount = 1;
    private AreaPickerViewCallback areaPickerViewCallback;

    public AreaPickerDialog(Context context, int themeResId, List<AddressBean> addressBeans) {
        super(context, themeResId);
        this.addressBeans = addressBeans;
        // TabLayout needs a Material theme; the dialog's own theme is a plain one.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(context,
                com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar));
        View root = inflater.inflate(R.layout.activity_select_city, null);
        setContentView(root);
        tabLayout = root.findViewById(R.id.tablayout);
        viewPager = root.findViewById(R.id.viewpager);
        for (int i = 0; i < pages.length; i++) {
            // The layout wraps the list in a parent, and a view can have only one parent, so the
            // list is detached before the pager adds it to its own container.
            pages[i] = inflater.inflate(R.layout.layout_recyclerview, null).findViewById(R.id.recyclerview);
            ((ViewGroup) pages[i].getParent()).removeView(pages[i]);
            pages[i].setLayoutManager(new LinearLayoutManager(context));
        }
        // The pages are fixed views, so instantiateItem just adds the matching list and returns it
        // as its own key.
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pageCount;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(pages[position]);
                return pages[position];
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            // POSITION_NONE makes notifyDataSetChanged drop and re-add every page, so a page count
            // that shrinks after another province is chosen takes effect.
            @Override
            public int getItemPosition(Object object) {
                return POSITION_NONE;
            }
        });
        // The adapter supplies no page titles, so the tabs start blank; refresh writes the titles
        // each time the tabs are rebuilt.
        tabLayout.setupWithViewPager(viewPager);
        root.findViewById(R.id.cancel).setOnClickListener(v -> dismiss());
        ChoosePhoneDialog.atBottom(getWindow());
        // Starts with only the province page, because select is all -1.
        refresh(0);
    }

    public void setAreaPickerViewCallback(AreaPickerViewCallback callback) {
        areaPickerViewCallback = callback;
    }

    /** Reopens on an earlier choice (three positions), or from scratch for anything else. */
    public void setSelect(int... value) {
        // Any input that is not a complete valid path leaves all three levels at -1; for example,
        // {0, 5, 0} fails when province 0 has only 3 cities.
        select[0] = select[1] = select[2] = -1;
        // Checked level by level, so each index is tested against its parent's list before it is
        // used to reach the next level.
        if (value != null && value.length == 3 && value[0] >= 0 && value[0] < addressBeans.size()) {
            List<AddressBean.CityBean> cities = addressBeans.get(value[0]).getChildren();
            if (value[1] >= 0 && value[1] < cities.size()
                    && value[2] >= 0 && value[2] < cities.get(value[1]).getChildren().size()) {
                System.arraycopy(value, 0, select, 0, 3);
            }
        }
        // A restored path opens on the area page; otherwise the dialog opens on the province page.
        refresh(select[2] >= 0 ? 2 : 0);
    }

    /**
     * Records a tap on row position at level (0 province, 1 city, 2 area) and clears the levels
     * below, whose positions belonged to the old parent's list.
     */
    private void pick(int level, int position) {
        select[level] = position;
        for (int i = level + 1; i < 3; i++) {
            select[i] = -1;
        }
        // For example, tapping city 4 with select {2, 1, 3} gives {2, 4, -1} and refresh(2);
        // pageCount becomes 3, and page 2 shows the new city's areas.
        if (level == 2) {
            refresh(2);
            // refresh(2) runs first, so the chosen area is already marked and titled if the dialog
            // is shown again. The callback gets a clone, so the caller cannot change select.
            dismiss();
            if (areaPickerViewCallback != null) {
                areaPickerViewCallback.callback(select.clone());
            }
        } else {
            refresh(level + 1);
        }
    }

    /** Marks the chosen rows, rebuilds the pages up to the first unchosen level, shows page `show`. */
    private void refresh(int show) {
        // The marks live on the caller's beans, and every row of the level is reset, so a mark
        // left from an earlier choice does not stay.
        for (int i = 0; i < addressBeans.size(); i++) {
            addressBeans.get(i).setStatus(i == select[0]);
        }
        // New adapters are made on each refresh, each with a listener that calls pick for its own
        // level.
        ProvincesAdapter provinces = new ProvincesAdapter(getContext(), addressBeans);
        provinces.setOnItemClickListener(pos -> pick(0, pos));
        pages[0].setAdapter(provinces);
        pageCount = 1;
        // A level with no choice keeps the CHOOSE title.
        String[] titles = {CHOOSE, CHOOSE, CHOOSE};
        if (select[0] >= 0) {
            AddressBean province = addressBeans.get(select[0]);
            titles[0] = province.getLabel();
            List<AddressBean.CityBean> cities = province.getChildren();
            for (int i = 0; i < cities.size(); i++) {
                cities.get(i).setStatus(i == select[1]);
            }
            CitysAdapter citys = new CitysAdapter(getContext(), cities);
            citys.setOnItemClickListener(pos -> pick(1, pos));
            pages[1].setAdapter(citys);
            pageCount = 2;
            // The area page exists only once a city is chosen; while select[2] is -1, every area
            // is unmarked and its tab keeps CHOOSE.
            if (select[1] >= 0) {
                AddressBean.CityBean city = cities.get(select[1]);
                titles[1] = city.getLabel();
                List<AddressBean.CityBean.AreaBean> areas = city.getChildren();
                for (int i = 0; i < areas.size(); i++) {
                    areas.get(i).setStatus(i == select[2]);
                    if (i == select[2]) {
                        titles[2] = areas.get(i).getLabel();
                    }
                }
                AreasAdapter areasAdapter = new AreasAdapter(getContext(), areas);
                areasAdapter.setOnItemClickListener(pos -> pick(2, pos));
                pages[2].setAdapter(areasAdapter);
                pageCount = 3;
            }
        }
        // Makes the pager read pageCount again; with POSITION_NONE, every page and tab is rebuilt,
        // which is why the titles are set after this call.
        viewPager.getAdapter().notifyDataSetChanged();
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            tabLayout.getTabAt(i).setText(titles[i]);
        }
        // Clamps to the last existing page; for example, refresh(2) with only a province chosen
        // shows page 1, the city list.
        viewPager.setCurrentItem(Math.min(show, pageCount - 1));
    }
}
