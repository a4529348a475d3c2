/*
 * Lets the user publish a second-hand item with title, description, two prices and up to five
 * photos, or edit an existing one when the intent carries FROM_PUBLISH true and FREA_MARKET_ID.
 * Picked photo paths go into imageData and are shown through ImageAdapter, which calls back to
 * upload each one; a successful upload overwrites that path in imageData with the server's
 * FileName. On submit only entries without jpg or png in their text are sent, joined by
 * Utility.ListToString, to FindService create or update. Three weakly referencing handlers receive
 * the detail, create and update replies and close the progress dialog before acting.
 */
package com.zenrotec.activity.find;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.zenrotec.activity.adapter.ImageAdapter;
import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.activity.base.Services;
import com.zenrotec.activity.main.PictureChoseListener;
import com.zenrotec.activity.main.PublishSuccessActivity;
import com.zenrotec.entities.FreaMarketDetails;
import com.zenrotec.goldensteward.R;
import com.zenrotec.service.AcountService;
import com.zenrotec.service.FindService;
import com.zenrotec.utility.CashierInputFilter;
import com.zenrotec.utility.Utility;
import com.zenrotec.utility.WordInputFilter;
import com.zenrotec.utility.http.DataCallBack;
import com.zenrotec.utility.sharepreferencedata.CookieInformation;
import com.zenrotec.utility.sharepreferencedata.UserInformation;
import com.nanchen.compresshelper.CompressHelper;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class IdleItemCreateActivity extends BaseActionBarActivity implements ImageAdapter.OnItemClickListener, ImageAdapter.OnDeleteClickListener, ImageAdapter.OnLoadListener {
    /**
     * Used only to build the six-digit upload nonce.
     */
    private static final SecureRandom RANDOM=new SecureRandom();
    private ImageAdapter adapter;
    /**
     * Holds, in display order, either a picked local path or the server file name that replaced it
     * after upload; the adapter, the submit filter and the upload callbacks all read this list.
     */
    private LinkedList<String> imageData=new LinkedList<>();
    /**
     * This is passed to adapter.setData along with the list. Picks advance it by the number
     * chosen, each delete lowers it by one, and loading details sets it to the last image index.
     */
    private int lastPosition=-1;
    private TextView tv_title,tv_enter;
    private FreaMarketDetails details;
    private EditText et_details,et_title,et_start,et_end;
    private FindService findService;
    private AcountService acountService;
    private HandlerGetDetail handlerGetDetail=new HandlerGetDetail(this);
    private HandlerAdd handlerAdd=new HandlerAdd(this);
    private HandlerUpdate handlerUpdate=new HandlerUpdate(this);
    private String id;
    /**
     * True when opened with FROM_PUBLISH; it triggers the detail load in onCreate and selects the
     * update call over create on submit.
     */
    private boolean isEdit;

    private void initView(){
        tv_title=findViewById(R.id.tv_title);
        tv_title.setText("发布");
        // Both price fields share this one CashierInputFilter built with 1000000.
        InputFilter[] filters={new CashierInputFilter(1000000)};
        TextView tv_details=findViewById(R.id.text_config_number);
        et_title=findViewById(R.id.et_title);
        et_details=findViewById(R.id.et_details);
        InputFilter[] titleFilters={new WordInputFilter(),new InputFilter.LengthFilter(20)};
        et_title.setFilters(titleFilters);
        et_end=findViewById(R.id.et_end_price);
        et_start=findViewById(R.id.et_start_price);
        et_start.setFilters(filters);
        et_end.setFilters(filters);
        et_title.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                // The length filter caps the title at 20, so reaching 20 hides the keyboard and
                // warns instead of accepting more text.
                if (s.length()>= 20) {
                    hintKeyBoard();
                    Toast.makeText(IdleItemCreateActivity.this, "标题最多输入20个字哦", Toast.LENGTH_SHORT).show();
                }
            }
        });
        et_details.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                // The running character count is shown in text_config_number, and at 200 the
                // keyboard is hidden with a warning.
                tv_details.setText(String.valueOf(s.length()));
                if (s.length() >= 200) {
                    hintKeyBoard();
                    Toast.makeText(IdleItemCreateActivity.this, "最多输入200个字哦", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // The same 5 appears as the pick limit in onItemClickListener.
        adapter=new ImageAdapter(this,5);
        adapter.setOnItemClickListener(this);
        adapter.setOnDeleteClickListener(this);
        adapter.setOnLoadListener(this);
        RecyclerView recyclerView=findViewById(R.id.recyclerview);
        GridLayoutManager layoutManager=new GridLayoutManager(this,3,GridLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(layoutManager);
        // Nested scrolling is off so the grid does not run its own nested scrolling inside the
        // page.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
        tv_enter=findViewById(R.id.btn_login);
        // The activity is the click listener for both submit and back; onClick tells them apart by
        // view id.
        tv_enter.setOnClickListener(this);
        findViewById(R.id.iv_back).setOnClickListener(this);
    }
    /**
     * Compresses the image at path into a JPEG copy and posts it to API/File/UploadFile/, driving
     * the tile's overlay contentView and label textView from the callbacks; on success the
     * imageData entry equal to path becomes the returned FileName.
     */
    private void uploadImage(String path, View contentView, TextView textView, ImageView imageView, int i){
        File file = new File(path);
        String url="";

        // On Android Q and later the copy goes to a folder under the first external media dir;
        // earlier versions use the external cache's picture folder, or the public pictures
        // directory when no external cache is available.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            File dirs = getExternalMediaDirs()[0];
            File goldenStewardDir = new File(dirs, "goldedsteward/");
            if (!goldenStewardDir.exists()) {
                goldenStewardDir.mkdirs();
            }
            // If mkdirs failed, the app's internal files directory is used instead.
            if (goldenStewardDir.exists()) {
                url=goldenStewardDir.getAbsolutePath();
            } else {
                url=getFilesDir().getAbsolutePath();
            }
        } else {
            if (getExternalCacheDir() != null ) {
                url = getExternalCacheDir().getAbsolutePath() + "/picture";
            }else{
                url = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath();
            }
        }
        // The copy is scaled to fit within 720 by 960 at quality 80 and named with new prefixed to
        // the source file name.
        File file1 = new CompressHelper.Builder(this)
                .setMaxWidth(720f)
                .setMaxHeight(960f)
                .setQuality(80)
                .setFileName("new" + file.getName())
                .setCompressFormat(Bitmap.CompressFormat.JPEG)
                .setDestinationDirectoryPath(url)
                .build()
                .compressToFile(file);
        // nextInt(900000) gives 0 to 899999, so adding 100000 yields a six-digit value from 100000
        // to 999999.
        String nonce=(RANDOM.nextInt(900000)+100000)+"";
        String timestamp=Services.timeFormat();
        // The signature input is phone, timestamp, nonce and Services.TOKEN concatenated in that
        // order and passed through textToMD5L32; the same phone, timestamp and nonce go out as
        // headers, so they must be these exact values.
        String sign=(UserInformation.getUserInfo().getUserPhone()+timestamp+nonce+Services.TOKEN);
        OkHttpUtils.post()
                .url(Services.mHost+"API/File/UploadFile/")
                .addHeader("phone", UserInformation.getUserInfo().getUserPhone())
                .addHeader("timestamp",timestamp)
                .addHeader("nonce",nonce)
                .addHeader("signature", Services.textToMD5L32(sign))
                .addHeader("Cookie", CookieInformation.getUserInfo().getCookieinfo())
                .addParams("contentType","image/jpeg")
                .addFile(file1.getName(),URLEncoder.encode(file1.getName()),file1)
                .build()
                .readTimeOut(5000L)
                .connTimeOut(5000L)
                .execute(new DataCallBack(this){
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        // The overlay returns to full height with the failure label; tapping the
                        // tile again reaches onItemClickListener, which retries because the entry
                        // is still the local path.
                        contentView.setVisibility(View.VISIBLE);
                        contentView.setScaleY(1f);
                        textView.setVisibility(View.VISIBLE);
                        textView.setText(" 上传失败     点击重新上传");
                    }

                    @Override
                    public void inProgress(float percent, long time, int id) {
                        super.inProgress(percent, time, id);
                        // The overlay shrinks as the upload advances: at percent 0.25 it is scaled
                        // to 0.75 and the label reads 25.0%.
                        contentView.setScaleY(1f-percent);
                        textView.setText((percent*100)+"%");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        super.onResponse(response, id);
                        try{
                            JSONObject jsonObject=new JSONObject(response);
                            // Success needs Status true and Data.Valid true; any other outcome,
                            // including unparsable JSON, puts the tile back into the retry state.
                            boolean Status=jsonObject.optBoolean("Status");
                            if (Status){
                                JSONObject Data=jsonObject.getJSONObject("Data");
                                boolean Valid=Data.optBoolean("Valid");
                                if (Valid){
                                    JSONObject Obj=Data.getJSONObject("Obj");
                                    String fileName=Obj.optString("FileName");
                                    textView.setVisibility(View.INVISIBLE);
                                    // The path is looked up again instead of using the tile
                                    // position because onDeleteClick can shift entries during the
                                    // upload; if the path was removed, index is -1 and nothing is
                                    // replaced.
                                    int index=imageData.indexOf(path);
                                    if (index>=0){
                                        imageData.set(index,fileName);
                                    }
                                }else{
                                    contentView.setVisibility(View.VISIBLE);
                                    contentView.setScaleY(1f);
                                    textView.setVisibility(View.VISIBLE);
                                    textView.setText(" 上传失败     点击重新上传");
                                }
                            }else{
                                contentView.setVisibility(View.VISIBLE);
                                contentView.setScaleY(1f);
                                textView.setVisibility(View.VISIBLE);
                                textView.setText(" 上传失败     点击重新上传");
                            }
                        }catch (JSONException e){
                            e.printStackTrace();
                            contentView.setVisibility(View.VISIBLE);
                            contentView.setScaleY(1f);
                            textView.setVisibility(View.VISIBLE);
                            textView.setText(" 上传失败     点击重新上传");
                        }
                    }
                });
    }
    /**
     * Hides the soft keyboard for the focused view's window, and does nothing when no view has
     * focus or it has no window token.
     */
    public void hintKeyBoard() {
        //拿到InputMethodManager
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        //如果window上view获取焦点 && view不为空
        if (imm.isActive() && getCurrentFocus() != null) {
            //拿到view的token 不为空
            if (getCurrentFocus().getWindowToken() != null) {
                //表示软键盘窗口总是隐藏，除非开始时以SHOW_FORCED显示。
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_login:
                String tilte=et_title.getText().toString().trim();
                String contentTxt=et_details.getText().toString().trim();
                String startPrice=et_start.getText().toString().trim();
                String endPrice=et_end.getText().toString().trim();
                List<String> images=new ArrayList<>();
                // Entries whose text contains jpg or png are left out, so only entries without
                // those strings, such as FileName values that replaced uploaded paths, count as
                // photos.
                for (String path:imageData){
                    if(!path.contains("jpg")&&!path.contains("png")){
                        images.add(path);
                    }
                }
                // Checks run in this order and stop at the first failure: title, description,
                // photos, end price, then start price.
                if ("".equals(tilte)){
                    Toast.makeText(this,"请输入标题",Toast.LENGTH_SHORT).show();
                }else if ("".equals(contentTxt)){
                    Toast.makeText(this,"请输入详情描述",Toast.LENGTH_SHORT).show();
                } else if (images.size()==0){
                    Toast.makeText(this,"请选择照片",Toast.LENGTH_SHORT).show();
                } else if("".equals(endPrice)){
                    Toast.makeText(this,"请输入现价",Toast.LENGTH_SHORT).show();
                } else if("".equals(startPrice)){
                    Toast.makeText(this,"请输入原价",Toast.LENGTH_SHORT).show();
                }else{
                    showProgressDialog();
                    // Edit mode sends the loaded item's id to updateUnUsedGoods; create mode has
                    // no id and goes to FreaMarketCreate.
                    if (isEdit){
                        findService.updateUnUsedGoods(id,tilte,contentTxt,Utility.ListToString(images),startPrice,endPrice,handlerUpdate);
                    }else{
                        findService.FreaMarketCreate(tilte,contentTxt,Utility.ListToString(images),startPrice,endPrice,handlerAdd);
                    }
                }
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_idleitem_create);
        findService=new FindService(this);
        acountService=new AcountService(this);
        Intent intent=getIntent();
        // FREA_MARKET_ID is only used when FROM_PUBLISH is true; otherwise the screen starts empty
        // for a new item.
        id=intent.getStringExtra("FREA_MARKET_ID");
        isEdit=intent.getBooleanExtra("FROM_PUBLISH",false);
        initView();
        if (isEdit){
            showProgressDialog();
            findService.getFreaMarketDetails(id,handlerGetDetail);
        }
    }

    @Override
    public void onDeleteClick(int i, TextView textView) {
        // Removes by adapter position and lowers lastPosition by one, e.g. with four images
        // lastPosition 3 becomes 2.
        imageData.remove(i);
        lastPosition=lastPosition-1;
        adapter.setChange(imageData);
    }

    @Override
    public void onItemClickListener(int i, TextView textView, View contentView, ImageView imageView, boolean isAdd) {
        // The picker is limited to the free slots, five minus the current count: with three images
        // at most two more can be picked.
        if (isAdd){
            showAddPicture(new PictureChoseListener() {
                @Override
                public void choseSuccess(List<PhotoInfo> list) {
                    for (PhotoInfo info:list){
                        imageData.add(info.getPhotoPath());
                    }
                    // The adapter gets lastPosition from before this pick, and only then does it
                    // advance: starting at -1 with two photos picked, setData receives -1 and
                    // lastPosition becomes 1.
                    adapter.setData(imageData,lastPosition);
                    lastPosition=lastPosition+list.size();
                }

                @Override
                public void choseFail() {

                }
            },5-imageData.size());
        }else{
            // A tile retries its upload only while its entry still contains jpg or png; an entry
            // already replaced by a server name is left alone.
            if (imageData.get(i).contains("jpg")||imageData.get(i).contains("png")){
                contentView.setVisibility(View.VISIBLE);
                contentView.setScaleY(1f);
                textView.setVisibility(View.INVISIBLE);
                uploadImage(imageData.get(i),contentView,textView,imageView,i);
            }
        }
    }
    @Override
    public void onLoadListener(int i, TextView textView, View contentView, ImageView imageView,String path) {
        contentView.setVisibility(View.VISIBLE);
        contentView.setScaleY(1f);
        textView.setVisibility(View.VISIBLE);
        uploadImage(path,contentView,textView,imageView,i);
    }
    private static class HandlerGetDetail extends Handler {

        private WeakReference<IdleItemCreateActivity> mActivity;
        private  HandlerGetDetail(IdleItemCreateActivity activity){
            this.mActivity=new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            IdleItemCreateActivity activity=mActivity.get();
            if (activity==null){
                return;
            }
            // The dialog opened in onCreate is closed whatever the reply code is.
            activity.closeProgressDialog();
            switch(msg.what){
                case 100:
                    activity.details=(FreaMarketDetails)msg.obj;
                    activity.et_title.setText(activity.details.Title);
                    activity.et_start.setText(activity.details.OrgPrice);
                    activity.et_end.setText(String.valueOf(activity.details.Price));
                    activity.et_details.setText(activity.details.Memo);
                    activity.tv_enter.setText("修改发布");
                    activity.tv_title.setText("修改闲置物品信息");
                    if (activity.details.Img.size()>0){
                        activity.imageData.addAll(activity.details.Img);
                        // lastPosition becomes the last index of the loaded images, e.g. three
                        // images give 2, so later picks and deletes count on from there.
                        activity.lastPosition=activity.imageData.size()-1;
                        activity.adapter.setData(activity.imageData,activity.lastPosition);
                    }
                    break;
                case 101:
                case 102:
                // Unlike the create and update handlers, code 103 is also shown as a toast here.
                case 103:
                    activity.showToast(msg.obj.toString());
                    break;
                default:
                    break;
            }
        }
    }
    private static class HandlerAdd extends Handler {

        private WeakReference<IdleItemCreateActivity> mActivity;
        private HandlerAdd(IdleItemCreateActivity activity){
            this.mActivity=new WeakReference<>(activity);
        }
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            IdleItemCreateActivity activity=mActivity.get();
            if (activity==null){
                return;
            }
            activity.closeProgressDialog();
            switch(msg.what){
                // On 100 PublishSuccessActivity opens with from set to this class's simple name
                // and isEdit false, then setIntegralTip is called with the create endpoint; this
                // activity itself is not finished here.
                case 100:
                    Intent intent=new Intent(activity,PublishSuccessActivity.class);
                    intent.putExtra("from",activity.getClass().getSimpleName());
                    intent.putExtra("isEdit",false);
                    activity.startActivity(intent);
                    activity.acountService.setIntegralTip(new Handler(), Services.mHost+"API/Resident/UnUsedGoodsAdd");
                    break;
                case 101:
                case 102:
                    activity.showToast(msg.obj.toString());
                    break;
                default:
                    break;
            }

        }
    }
    private static class HandlerUpdate extends Handler {

        private WeakReference<IdleItemCreateActivity> mActivity;
        private HandlerUpdate(IdleItemCreateActivity activity){
            this.mActivity=new WeakReference<>(activity);
        }
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            IdleItemCreateActivity activity=mActivity.get();
            if (activity==null){
                return;
            }
            activity.closeProgressDialog();
            switch(msg.what){
                // Same as the create reply but with isEdit true and the update endpoint passed to
                // setIntegralTip.
                case 100:
                    Intent intent=new Intent(activity,PublishSuccessActivity.class);
                    intent.putExtra("from",activity.getClass().getSimpleName());
                    intent.putExtra("isEdit",true);
                    activity.startActivity(intent);
                    activity.acountService.setIntegralTip(new Handler(), Services.mHost+"API/Resident/UnUsedGoodsUpdate");
                    break;
                case 101:
                case 102:
                    activity.showToast(msg.obj.toString());
                    break;
                default:
                    break;
            }

        }
    }
}
