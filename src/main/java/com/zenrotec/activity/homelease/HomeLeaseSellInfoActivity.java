/*
 * Shows the detail page of one house listing whose id comes from the launching intent. onCreate
 * reads the intent, builds the views, then asks HouseRentService for the listing. MyHandler
 * receives the result, fills the fields through setData and builds an image pager with a page
 * counter. The isPush extra chooses between owner controls (edit and delete) and a contact-phone
 * button. Delete requests report to DeleteHandler, which returns to PublishActivity on success.
 * Scrolling past a fixed offset switches the title bar from its transparent style to a solid one.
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

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager.widget.PagerAdapter;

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

public class HomeLeaseSellInfoActivity extends BaseActionBarActivity {

    private RelativeLayout rl_title;
    private TextView tv_title;
    private ImageView image_back;
    private ImageView image_share;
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
    private TextView tv_property;
    private TextView tv_years;
    private TextView tv_building;
    private View view_three;
    private TextView text_truehouse;
    private TextView text_realhouse;
    private ImageView image_realhouse;
    private View view;
    private TextView text_info;
    private TextView tv_config;
    private TextView tv_info;
    private TextView tv_phone;
    private TextView tv_delete;
    private TextView tv_edit;
    private TextView onPush;
    private ConstraintLayout constraintLayout;
    private LinearLayout linearLayout;
    private HouseRentService houseRentService;
    private RequestOptions options;
    /**
     * Listing id from the intent, sent with both the detail request and the delete request and
     * passed on to the edit screen.
     */
    private String id;
    /**
     * Copied from the intent before initView, which reads it to decide which bottom controls are
     * visible and wired.
     */
    private boolean ispush;
    private TextView text_one;
    private TextView text_two;
    /**
     * Stays null until a detail reply arrives, which is why the share and phone clicks check it
     * first.
     */
    private HouseRentInfoEntity data;
    private View view_line;


    /**
     * Both handlers keep the activity in a weak reference, so a late reply after the activity is
     * collected is ignored.
     */
    private MyHandler handler = new MyHandler(this);
    private static class MyHandler extends Handler {
        private WeakReference<HomeLeaseSellInfoActivity> mActivity;
        private MyHandler(HomeLeaseSellInfoActivity activity){
            mActivity = new WeakReference<>(activity);
        }
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            HomeLeaseSellInfoActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case 100:
                    HouseRentInfoEntity data= (HouseRentInfoEntity) msg.obj;
                    activity.setData(data);
                    final ArrayList<String> images = data.getImages();
                    // The counter starts at the first page, for example "1 / 5" for five images,
                    // and onPageSelected updates it from then on.
                    activity.text_number.setText("1 / "+images.size());
                    activity.data=data;

                    activity.vp.setAdapter(new PagerAdapter() {
                        @Override
                        public int getCount() {
                            return images.size();
                        }

                        @NonNull
                        @Override
                        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
                            ImageView imageView = new ImageView(activity);
                            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            imageView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                            // Skips the image load once the activity is finishing, because Glide
                            // binds the request to the activity's lifecycle.
                            if (!activity.isFinishing()){
                                Glide.with(activity).load(Services.getImageUrl(images.get(position))).apply(activity.options).into(imageView);
                            }
                            container.addView(imageView);
                            // Tapping a page opens the full-screen preview with the whole image
                            // list and the tapped index, so the preview can start on the same
                            // image.
                            imageView.setOnClickListener(v -> {
                                Intent intent=new Intent(activity,PreviewImageActivity.class);
                                intent.putStringArrayListExtra("images", images);
                                intent.putExtra("position", position);
                                activity.startActivity(intent);
                            });
                            //返回一个和该view对应的object,当前就用view本身就可以了
                            return imageView;
                        }

                        @Override
                        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                            // Removing the view balances the addView in instantiateItem, so pages
                            // that leave the pager's retained range release their ImageViews.
                            container.removeView((View) object);

                        }

                        @Override
                        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                            return view == object;
                        }
                    });

                    activity.vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageSelected(int position) {
                            // The pager position is zero-based, so selecting index 2 of 5 shows "3
                            // / 5".
                            activity.text_number.setText((position+1)+" / "+images.size());
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {

                        }

                        @Override
                        public void onPageScrolled(int arg0, float arg1, int arg2) {

                        }
                    });
                    break;
                case 101:
                case 102:
                    activity.showToast(msg.obj.toString());
                    break;
            }
        }
    }

    private void initView() {
        rl_title=findViewById(R.id.rl_title);
        tv_title=findViewById(R.id.tv_title);
        image_back=findViewById(R.id.image_back);
        image_share=findViewById(R.id.image_share);
        NestedScrollView scrollView=findViewById(R.id.scroll);
        vp=findViewById(R.id.viewpage);
        text_number=findViewById(R.id.text_number);
        text_title=findViewById(R.id.text_title);
        text_rent=findViewById(R.id.text_rent);
        tv_rent=findViewById(R.id.tv_rent);
        tv_housetype=findViewById(R.id.tv_housetype);
        tv_area=findViewById(R.id.tv_area);
        tv_style=findViewById(R.id.tv_style);
        tv_orientation=findViewById(R.id.tv_orientation);
        tv_class=findViewById(R.id.tv_class);
        tv_elevator=findViewById(R.id.tv_elevator);
        tv_floor=findViewById(R.id.tv_floor);
        tv_property=findViewById(R.id.tv_property);
        tv_years=findViewById(R.id.tv_years);
        tv_building=findViewById(R.id.tv_building);
        view_three=findViewById(R.id.view_three);
        text_truehouse=findViewById(R.id.text_truehouse);
        text_realhouse=findViewById(R.id.text_realhouse);
        image_realhouse=findViewById(R.id.image_realhouse);
        view=findViewById(R.id.view);
        text_info=findViewById(R.id.text_info);
        tv_config=findViewById(R.id.tv_config);
        tv_info=findViewById(R.id.tv_info);
        tv_phone=findViewById(R.id.tv_phone);
        tv_delete=findViewById(R.id.text_delete);
        tv_edit=findViewById(R.id.text_edit);
        onPush=findViewById(R.id.text_nopush);
        constraintLayout=findViewById(R.id.contra);
        linearLayout=findViewById(R.id.ll);
        text_one=findViewById(R.id.text_one);
        text_two=findViewById(R.id.text_two);
        view_line=findViewById(R.id.view_line);

        // The tag records which title-bar style is applied, "0" transparent and "1" solid, so
        // updateTitleBar restyles only when the scroll crosses the threshold rather than on every
        // scroll event.
        tv_title.setTag("0");
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (nestedScrollView, i, i1, i2, i3) -> updateTitleBar(nestedScrollView, i, i1, i2, i3));
        image_back.setOnClickListener(this);
        image_share.setOnClickListener(this);

        // Owners see the edit and delete bar and the contact bar is hidden; everyone else gets
        // only the phone button. Only the visible set of buttons gets click listeners.
        if (ispush){
            linearLayout.setVisibility(View.GONE);
            tv_delete.setOnClickListener(this);
            tv_edit.setOnClickListener(this);
        }else{
            constraintLayout.setVisibility(View.GONE);
            tv_phone.setOnClickListener(this);
        }
    }

    /**
     * 更新标题栏
     */
    private void updateTitleBar(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // The threshold is 250 dp converted to pixels, so the switch happens at the same physical
        // offset on any screen density.
        if(scrollY >= Utility.dip2px(HomeLeaseSellInfoActivity.this,250)){
            if(!"1".equals(tv_title.getTag())){
                tv_title.setTag("1");
                tv_title.setVisibility(View.VISIBLE);
                rl_title.setBackgroundColor(getResources().getColor(R.color.white));
                image_back.setImageResource(R.drawable.ic_green_back);
                image_share.setImageResource(R.drawable.ic_green_shape);
            }
        }else{
            if(!"0".equals(tv_title.getTag())){
                tv_title.setTag("0");
                // Going back under the threshold restores the gradient background, hides the title
                // and swaps back to the white icons.
                rl_title.setBackgroundResource(R.drawable.bg_gradient_white);
                tv_title.setVisibility(View.INVISIBLE);
                image_back.setImageResource(R.drawable.ic_icon_back);
                image_share.setImageResource(R.drawable.ic_share_white);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.image_back:
                finish();
                break;
            case R.id.image_share:
                if(data!=null){
                    // Share needs the loaded listing's url and title, so a tap before the detail
                    // reply arrives does nothing.
                    new BottomDialog(HomeLeaseSellInfoActivity.this, data.getUrl(), data.getTitle()).uploadImageUI(this);
                }
                break;
            case R.id.text_delete:
                // The result goes to deleteHandler rather than the detail handler, so delete
                // replies get their own toasts and navigation.
                houseRentService.deleteHouseInfo(deleteHandler,id);
                break;
            case R.id.text_edit:
                Intent intent=new Intent();
                intent.setClass(this, HomeLeaseSellActivity.class);
                // Opens the listing form in edit mode for this id; the from value tells that
                // screen the request came from this detail page.
                intent.putExtra("isEdit", true);
                intent.putExtra("from", "rentInfo");
                intent.putExtra("id", id);
                startActivity(intent);
                break;
            case R.id.tv_phone:
                if(data!=null){
                    // ACTION_DIAL opens the dialer with the listing's contact number filled in but
                    // does not place the call.
                    Intent intent2 = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+data.getContactTel()));
                    startActivity(intent2);
                    overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homelease_info);
        // Must be built before the detail request, because every pager page applies these options,
        // showing the default image while loading and on failure.
        options=new RequestOptions().placeholder(R.mipmap.default_info).error(R.mipmap.default_info);
        Intent intent=getIntent();
        ispush=intent.getBooleanExtra("isPush",false);
        id=intent.getStringExtra("id");
        initView();
        houseRentService=new HouseRentService(this);
        // Runs last, after id and the views are ready, since the reply fills those views.
        houseRentService.getHouseInfo(handler,id);
    }

    public void setData(HouseRentInfoEntity data) {
        this.data=data;
        text_title.setText(data.getTitle());
        tv_rent.setText(data.getPrice());
        tv_housetype.setText(data.getRoomHallToilet());
        tv_area.setText(data.getAcreage()+"平米");
        tv_style.setText(data.getFitmentType());
        tv_orientation.setText(data.getOrientation());
        tv_class.setText(data.getRoomType());
        tv_elevator.setText(data.getElevator());
        tv_floor.setText(data.getFloor());
        tv_property.setText(data.getPropertyType());
        tv_years.setText(data.getPropertyYear());
        tv_building.setText(data.getBuildDate());
        // A PAuth of "0" hides the whole verified-listing group: the divider, both labels and the
        // badge image.
        if("0".equals(data.getPAuth())){
            view_three.setVisibility(View.GONE);
            text_truehouse.setVisibility(View.GONE);
            text_realhouse.setVisibility(View.GONE);
            image_realhouse.setVisibility(View.GONE);
        }
        // Status 1 shows the extra status label, swaps text_one for text_two and relabels the edit
        // button as republish.
        if(data.getStatus()==1){
            onPush.setVisibility(View.VISIBLE);
            text_two.setVisibility(View.VISIBLE);
            text_one.setVisibility(View.GONE);
            tv_edit.setText("重新发布");
        }
        // INVISIBLE rather than GONE keeps the share icon's space, so the title bar layout does
        // not shift.
        if(!data.isShare()){
            image_share.setVisibility(View.INVISIBLE);
        }
        // Only an exact empty string counts as missing here. When both texts are empty, the whole
        // description section and its dividers are hidden. Otherwise each empty text hides only
        // its own view plus view_line; for example, an empty fitment text with a present abstract
        // hides tv_config and view_line and shows the abstract.
        if("".equals(data.getFitmentContent())&&"".equals(data.getAbstract())){
            tv_config.setVisibility(View.GONE);
            text_info.setVisibility(View.GONE);
            tv_info.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
            view_line.setVisibility(View.GONE);
        }else {
            if("".equals(data.getFitmentContent())){
                tv_config.setVisibility(View.GONE);
                view_line.setVisibility(View.GONE);
            }else {
                tv_config.setText(data.getFitmentContent());
            }
            if("".equals(data.getAbstract())){
                tv_info.setVisibility(View.GONE);
                view_line.setVisibility(View.GONE);
            }else {
                tv_info.setText(data.getAbstract());
            }
        }
    }

    /**
     * Handles replies to the delete request only, on the same weak-reference pattern as the detail
     * handler.
     */
    private DeleteHandler deleteHandler = new DeleteHandler(this);
    private static class DeleteHandler extends Handler {
        private WeakReference<HomeLeaseSellInfoActivity> mActivity;
        private DeleteHandler(HomeLeaseSellInfoActivity activity){
            mActivity = new WeakReference<>(activity);
        }
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            HomeLeaseSellInfoActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case 100:
                    activity.showToast("删除成功");
                    Intent intent=new Intent(activity, PublishActivity.class);
                    // CLEAR_TOP removes any activities above an existing PublishActivity in the
                    // back stack, and finish then drops this page, so Back cannot return to the
                    // deleted listing.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activity.startActivity(intent);
                    activity.finish();
                    break;
                // Both failure codes show the same fixed delete-failed toast instead of the
                // message text that the detail handler displays.
                case 101:
                case 102:
                    activity.showToast("删除失败");
                    break;
                default:
                    break;
            }
        }
    }

}
