/*
 * Shows one rental listing in detail. onCreate reads the listing id and an "isPush" flag from the
 * intent, builds the views, and asks HouseRentService to fetch the listing; the reply arrives on
 * MyHandler. A success reply fills the text fields through setData and builds an image ViewPager
 * with a page counter, and tapping an image opens a full-screen preview. The isPush flag decides
 * whether the edit and delete controls or the call button are kept. A delete reply goes to a
 * second handler, which returns to PublishActivity, and a scroll listener switches the title bar
 * between a gradient style and a solid style.
 */
package com.zenrotec.activity.homelease;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.activity.base.Services;
import com.zenrotec.activity.me.PublishActivity;
import com.zenrotec.entities.HouseRentInfoEntity;
import com.zenrotec.goldensteward.R;
import com.zenrotec.service.HouseRentService;
import com.zenrotec.utility.Utility;
import com.zenrotec.view.PreviewImageActivity;
import com.zenrotec.view.dialog.BottomDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class HomeLeaseRentInfoActivity extends BaseActionBarActivity {
    private ViewPager vp;
    private TextView text_number;
    private TextView text_title;
    private TextView text_rent;
    private TextView tv_rent;
    private TextView tv_housetype;
    private TextView tv_area;
    private TextView tv_style;
    private TextView tv_orientation;
    private TextView tv_class;
    private TextView tv_elevator;
    private TextView tv_floor;
    private TextView text_truehouse;
    private TextView text_realhouse;
    private TextView text_info;
    private TextView tv_config;
    private TextView tv_info;
    private TextView tv_edit;
    private TextView onPush;
    private TextView text_one;
    private TextView text_two;
    private TextView tv_title;
    private RelativeLayout rl_title;
    private ImageView image_back;
    private ImageView image_share;
    private ImageView image_realhouse;
    private View view_three;
    private View view;
    private View view_line;
    private HouseRentService houseRentService;
    /**
     * Listing from the last successful fetch; it stays null until then, which is why the share and
     * call taps check it before use.
     */
    private HouseRentInfoEntity data;
    /**
     * Listing id from the intent, used for the fetch, the delete call and the edit screen.
     */
    private String id;
    /**
     * From the "isPush" extra; initView uses it to choose which bottom bar stays visible.
     */
    private boolean ispush;
    /**
     * Glide options built in onCreate and shared by every pager page.
     */
    private RequestOptions options;
    /**
     * Created with the instance, before onCreate runs, so the fetch started in onCreate always has
     * a target.
     */
    private MyHandler handler=new MyHandler(this);


    /**
     * Receives the fetch reply through a weak reference, so a reply that arrives after the
     * activity is collected is simply dropped.
     */
    private static class MyHandler extends Handler {
        private WeakReference<HomeLeaseRentInfoActivity> mActivity;

        private MyHandler(HomeLeaseRentInfoActivity homeLeaseNewHouseActivity) {
            mActivity = new WeakReference<>(homeLeaseNewHouseActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            HomeLeaseRentInfoActivity rentInfoActivity = mActivity.get();
            if (rentInfoActivity == null)
                return;

            switch (msg.what) {
                case 101:
                case 102:
                    // For codes 101 and 102, obj carries an error text that is shown as is.
                    rentInfoActivity.showToast(msg.obj.toString());
                    break;
                case 100:  //获取房屋出租详情成功
                    // On success obj holds the parsed listing.
                    HouseRentInfoEntity data = (HouseRentInfoEntity) msg.obj;
                    rentInfoActivity.setData(data);
                    ArrayList<String> images = data.getImages();
                    // The counter starts on the first page, so with five images it reads "1 / 5".
                    rentInfoActivity.text_number.setText("1 / " + images.size());
                    rentInfoActivity.data = data;

                    // Each page is a new full-size ImageView, and the adapter reads the images
                    // list captured from this reply, so its page count matches that reply.
                    rentInfoActivity.vp.setAdapter(new PagerAdapter() {
                        @Override
                        public int getCount() {
                            return images.size();
                        }

                        @Override
                        public boolean isViewFromObject(View view, Object object) {
                            // The key object returned by instantiateItem is the page view itself,
                            // so an identity check is enough here.
                            return view == object;
                        }

                        @Override
                        public Object instantiateItem(ViewGroup container, final int position) {
                            ImageView iv = new ImageView(rentInfoActivity);
                            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            iv.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

                            // Glide is skipped while the activity is finishing, and the page then
                            // stays empty.
                            if (!rentInfoActivity.isFinishing())
                                Glide.with(rentInfoActivity).load(Services.getImageUrl(images.get(position))).apply(rentInfoActivity.options).into(iv);

                            container.addView(iv);

                            // The whole list and the tapped index are passed on, so the preview
                            // can open on the same picture.
                            iv.setOnClickListener(view -> {
                                Intent in = new Intent(rentInfoActivity, PreviewImageActivity.class);
                                in.putStringArrayListExtra("images", images);
                                in.putExtra("position", position);
                                rentInfoActivity.startActivity(in);
                            });

                            return iv;
                        }

                        @Override
                        public void destroyItem(ViewGroup container, int position, Object object) {
                            // Pairs with addView in instantiateItem so pages that scroll out of
                            // range leave the container.
                            container.removeView((View) object);

                        }
                    });
                    rentInfoActivity.vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int i, float v, int i1) {

                        }

                        @Override
                        public void onPageSelected(int currentPosition) {  //显示当前页码数
                            // Positions are zero based, so selecting index 2 of 5 shows "3 / 5".
                            rentInfoActivity.text_number.setText((currentPosition + 1) + " / " + images.size());
                        }

                        @Override
                        public void onPageScrollStateChanged(int i) {

                        }
                    });
                    break;
            }
        }
    }

    /**
     * Receives the delete reply through a weak reference, and codes 101 and 102 both count as a
     * failed delete.
     */
    private static class DeleteHandler extends Handler {
        private WeakReference<HomeLeaseRentInfoActivity> mActivity;

        private DeleteHandler(HomeLeaseRentInfoActivity homeLeaseRentInfoActivity) {
            mActivity = new WeakReference<>(homeLeaseRentInfoActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            HomeLeaseRentInfoActivity activity = mActivity.get();
            if (activity == null)
                return;
            switch (msg.what) {
                case 101:
                case 102:
                    activity.showToast("删除失败");
                    break;

                case 100:
                    activity.showToast("删除成功");
                    Intent intent=new Intent(activity,PublishActivity.class);
                    // CLEAR_TOP brings back an existing PublishActivity in the task and finishes
                    // the screens above it, so the deleted listing does not stay on the back
                    // stack.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activity.startActivity(intent);
                    activity.finish();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Binds the views and wires the listeners, and it must run after ispush is set because it
     * hides one of the two bottom bars based on that flag.
     */
    private void initView() {
        rl_title = findViewById(R.id.rl_title);
        tv_title = findViewById(R.id.tv_titlebar);
        image_back = findViewById(R.id.image_back);
        image_share = findViewById(R.id.image_share);
        NestedScrollView scroll = findViewById(R.id.scroll);
        vp = findViewById(R.id.viewpage);
        text_number = findViewById(R.id.text_number);
        text_title = findViewById(R.id.text_title);
        text_rent = findViewById(R.id.text_rent);
        tv_rent = findViewById(R.id.tv_rent);
        tv_housetype = findViewById(R.id.tv_housetype);
        tv_area = findViewById(R.id.tv_area);
        tv_style = findViewById(R.id.tv_style);
        tv_orientation = findViewById(R.id.tv_orientation);
        tv_class = findViewById(R.id.tv_class);
        tv_elevator = findViewById(R.id.tv_elevator);
        tv_floor = findViewById(R.id.tv_floor);
        view_three = findViewById(R.id.view_three);
        text_truehouse = findViewById(R.id.text_truehouse);
        text_realhouse = findViewById(R.id.text_realhouse);
        image_realhouse = findViewById(R.id.image_realhouse);
        view = findViewById(R.id.view);
        text_info = findViewById(R.id.text_info);
        tv_config = findViewById(R.id.tv_config);
        tv_info = findViewById(R.id.tv_info);
        TextView tv_phone = findViewById(R.id.tv_phone);
        TextView text_delete = findViewById(R.id.text_delete);
        tv_edit = findViewById(R.id.text_edit);
        onPush = findViewById(R.id.text_nopush);
        ConstraintLayout layout = findViewById(R.id.contra);
        LinearLayout ll = findViewById(R.id.ll);

        text_one = findViewById(R.id.text_one);
        text_two = findViewById(R.id.text_two);
        view_line = findViewById(R.id.view_line);

        // The tag records which title bar style is applied ("0" gradient, "1" solid), so the
        // scroll listener restyles the bar only when the state changes.
        tv_title.setTag("0");
        scroll.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            updateTitleBarStyle(v, scrollX, scrollY, oldScrollX, oldScrollY);
        });

        image_back.setOnClickListener(this);
        image_share.setOnClickListener(this);

        // With isPush the ll bar is hidden and delete and edit get click handlers; otherwise the
        // contra layout is hidden and only the phone button is wired.
        if (ispush) {
            ll.setVisibility(View.GONE);
            text_delete.setOnClickListener(this);
            tv_edit.setOnClickListener(this);
        } else {
            layout.setVisibility(View.GONE);
            tv_phone.setOnClickListener(this);
        }
    }

    /**
     * A scroll offset at or past the value Utility.dip2px returns for 250 switches to a white bar
     * with a visible title and green icons, and a smaller offset restores the gradient bar with
     * white icons.
     */
    private void updateTitleBarStyle(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (scrollY >= Utility.dip2px(HomeLeaseRentInfoActivity.this, 250)) {
            // The tag check stops the resources from being set again on every further scroll event
            // inside the same band.
            if (!"1".equals(tv_title.getTag())) {
                tv_title.setTag("1");
                tv_title.setVisibility(View.VISIBLE);
                rl_title.setBackgroundColor(getResources().getColor(R.color.white));
                image_back.setImageResource(R.drawable.ic_green_back);
                image_share.setImageResource(R.drawable.ic_green_shape);
            }
        } else {
            if (!"0".equals(tv_title.getTag())) {
                tv_title.setTag("0");
                rl_title.setBackgroundResource(R.drawable.bg_gradient_white);
                tv_title.setVisibility(View.INVISIBLE);
                image_back.setImageResource(R.drawable.ic_icon_back);
                image_share.setImageResource(R.drawable.ic_share_white);
            }
        }
    }


    /**
     * One click handler for every view registered with this in initView.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_back:
                finish();
                break;
            case R.id.image_share:
                // Share and call need the loaded listing, so before the fetch succeeds these taps
                // do nothing.
                if (data != null) {
                    BottomDialog dialog=new BottomDialog(HomeLeaseRentInfoActivity.this, data.getUrl(), data.getTitle());
                    dialog.uploadImageUI(this);
                }
                break;
            case R.id.tv_phone:
                if (data != null) {
                    // ACTION_DIAL opens the dialer with the number filled in and does not place
                    // the call.
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + data.getContactTel())));
                }
                break;

            case R.id.text_delete:   //删除
                // The reply goes to deleteHandler rather than handler, so a success leads back to
                // PublishActivity.
                houseRentService.deleteHouseInfo(deleteHandler,id);
                break;
            case R.id.text_edit:        //编辑
                // Opens HomeLeaseRentActivity in edit mode with the listing id and a "rentInfo"
                // origin tag.
                Intent intent=new Intent();
                intent.setClass(HomeLeaseRentInfoActivity.this,HomeLeaseRentActivity.class);
                intent.putExtra("isEdit",true);
                intent.putExtra("from","rentInfo");
                intent.putExtra("id",id);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homelease_rent_info);
        // The same placeholder is shown while an image loads and when it fails.
        options = new RequestOptions().placeholder(R.mipmap.default_info)
                .error(R.mipmap.default_info);

        Intent intent = getIntent();
        // When the extra is absent, isPush defaults to true, so the edit and delete controls are
        // shown.
        ispush = intent.getBooleanExtra("isPush", true);
        id=intent.getStringExtra("id");
        // The extras are read first because initView needs ispush, and the fetch starts last, once
        // every view it fills exists.
        initView();

        houseRentService=new HouseRentService(HomeLeaseRentInfoActivity.this);
        houseRentService.getHouseInfo(handler,id);
    }

    /**
     * Fills the detail fields from a fetched listing; MyHandler calls it on success, and it also
     * stores the listing for share and call.
     */
    public void setData(HouseRentInfoEntity data) {
        this.data = data;
        text_title.setText(data.getTitle());        //标题

        // An empty rent type keeps whatever text the layout already has.
        if (!"".equals(data.getRentType()))
            text_rent.setText(data.getRentType());      //租赁方式

        tv_rent.setText(data.getPrice());      //月租
        tv_housetype.setText(data.getRoomHallToilet());     //房型
        // The area gets the square-metre unit appended, so "80" becomes "80平米".
        tv_area.setText(data.getAcreage()+"平米");      //面积
        tv_style.setText(data.getFitmentType());           //装修风格
        tv_orientation.setText(data.getOrientation());          //朝向
        tv_class.setText(data.getRoomType());               //房屋类型
        tv_elevator.setText(data.getElevator());            //电梯
        tv_floor.setText(data.getFloor());                  //楼层

        // PAuth "0" hides the view_three divider, both house labels and their icon.
        if ("0".equals(data.getPAuth())) {
            view_three.setVisibility(View.GONE);
            text_truehouse.setVisibility(View.GONE);
            text_realhouse.setVisibility(View.GONE);
            image_realhouse.setVisibility(View.GONE);
        }

        // Status 1 shows onPush and text_two, hides text_one, and relabels the edit button "重新发布".
        if (data.getStatus()==1){
            onPush.setVisibility(View.VISIBLE);
            text_two.setVisibility(View.VISIBLE);
            text_one.setVisibility(View.GONE);
            tv_edit.setText("重新发布");
        }

        // INVISIBLE keeps the share icon's space, so the title bar layout does not shift.
        if (!data.isShare())
            image_share.setVisibility(View.INVISIBLE);

        // If both texts are empty, the whole section with its header and dividers is hidden;
        // otherwise each empty text hides only its own view, and either one being empty also hides
        // view_line.
        if ("".equals(data.getFitmentContent())&&"".equals(data.getAbstract())){
            tv_config.setVisibility(View.GONE);
            text_info.setVisibility(View.GONE);
            tv_info.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
            view_line.setVisibility(View.GONE);
        }else {
            if ("".equals(data.getFitmentContent())){
                tv_config.setVisibility(View.GONE);
                view_line.setVisibility(View.GONE);
            }else
                tv_config.setText(data.getFitmentContent());        //装修配置

            if ("".equals(data.getAbstract())){
                tv_info.setVisibility(View.GONE);
                view_line.setVisibility(View.GONE);
            }else
                tv_info.setText(data.getAbstract());            //房源摘要
        }

    }


    /**
     * Field initializer, so like handler it exists before onCreate, and delete replies come here.
     */
    private HomeLeaseRentInfoActivity.DeleteHandler deleteHandler = new DeleteHandler(this);
}
