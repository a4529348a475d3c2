/*
 * A form for publishing a weekend trip or, when opened with FROM_PUBLISH, editing an existing one.
 * Pictures picked through ImageAdapter go into imageData as local paths and are uploaded one at a
 * time; each successful upload swaps the path for the server file name, and submit counts and
 * sends only those names. In edit mode HandlerDetail first fills the fields and images from the
 * server. submit validates the fields in screen order, then calls create or update on FindService,
 * and HandlerAdd opens the publish-success screen and closes this one. Both handlers hold the
 * activity weakly and drop replies that arrive after it is gone.
 */
package com.zenrotec.activity.find;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.zenrotec.activity.adapter.ImageAdapter;
import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.activity.base.Services;
import com.zenrotec.activity.main.PictureChoseListener;
import com.zenrotec.activity.main.PublishSuccessActivity;
import com.zenrotec.entities.WeekendDetails;
import com.zenrotec.goldensteward.R;
import com.zenrotec.service.FindService;
import com.zenrotec.utility.CashierInputFilter;
import com.zenrotec.utility.Utility;
import com.zenrotec.utility.http.DataCallBack;
import com.zenrotec.utility.sharepreferencedata.CookieInformation;
import com.zenrotec.utility.sharepreferencedata.UserInformation;
import com.nanchen.compresshelper.CompressHelper;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发布周末游
 */
public class TourAroundCreateActivity extends BaseActionBarActivity implements ImageAdapter.OnItemClickListener,
        ImageAdapter.OnDeleteClickListener, ImageAdapter.OnLoadListener {
    /**
     * Source of the six-digit nonce sent with each upload request.
     */
    private static final SecureRandom RANDOM = new SecureRandom();
    /**
     * Caps both the adapter grid and the picker: the picker is offered MAX_IMAGES minus the images
     * already held, so with 2 images it allows 3 more.
     */
    private static final int MAX_IMAGES = 5;
    /**
     * Fixed-width, zero-padded fields mean that comparing two formatted strings in submit orders
     * them as calendar dates.
     */
    private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    /**
     * As in the idle-item editor: an entry holding "jpg" or "png" is a local path still to be
     * uploaded; a successful upload replaces it with the server file name.
     */
    private final LinkedList<String> imageData = new LinkedList<>();
    /**
     * Index of the last image already handed to the adapter, -1 when there is none. A pick passes
     * the old value to setData and then advances it by the number picked; a delete lowers it by
     * one.
     */
    private int lastPosition = -1;
    private ImageAdapter adapter;
    private EditText etTitle, etDetails, etLocal, etCost;
    private TextView tvStart, tvEnd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_touraround_create);
        // "My posts" opens an existing tour for editing with FROM_PUBLISH and its id.
        boolean isEdit = getIntent().getBooleanExtra("FROM_PUBLISH", false);
        ((TextView) findViewById(R.id.tv_page_title)).setText(isEdit ? "修改周末游" : "发布周末游");
        findViewById(R.id.btn_back).setOnClickListener(this);
        ((TextView) findViewById(R.id.text_title)).setText("标题");
        ((TextView) findViewById(R.id.text_details)).setText("活动详情");
        ((TextView) findViewById(R.id.text_local)).setText("集合地点");
        ((TextView) findViewById(R.id.text_cost)).setText("费用");
        ((TextView) findViewById(R.id.text_start)).setText("开始日期");
        ((TextView) findViewById(R.id.text_end)).setText("结束日期");
        ((TextView) findViewById(R.id.text_one)).setText("活动图片");
        etTitle = findViewById(R.id.et_title);
        // The title is capped at 20 characters and the details at 200; the counter below shows the
        // details length against that cap.
        etTitle.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        etDetails = findViewById(R.id.et_details);
        etDetails.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
        TextView counter = findViewById(R.id.text_config_number);
        // setText also fires afterTextChanged, so the counter is right after edit mode loads the
        // existing details.
        etDetails.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                counter.setText(s.length() + "/200");
            }
        });
        etLocal = findViewById(R.id.et_local);
        etCost = findViewById(R.id.et_cost);
        etCost.setFilters(new InputFilter[]{new CashierInputFilter(1000000)});
        tvStart = findViewById(R.id.tv_start);
        tvEnd = findViewById(R.id.tv_end);
        tvStart.setOnClickListener(this);
        tvEnd.setOnClickListener(this);
        adapter = new ImageAdapter(this, MAX_IMAGES);
        adapter.setOnItemClickListener(this);
        adapter.setOnDeleteClickListener(this);
        adapter.setOnLoadListener(this);
        RecyclerView rvImage = findViewById(R.id.rv_image);
        rvImage.setLayoutManager(new GridLayoutManager(this, 3));
        rvImage.setNestedScrollingEnabled(false);
        rvImage.setAdapter(adapter);
        findViewById(R.id.enter).setOnClickListener(this);
        // The same FREA_MARKET_ID extra is sent back as the id when submit updates the trip.
        if (isEdit) {
            // As the idle-item editor does: the form starts from the trip being edited.
            showProgressDialog();
            new FindService(this).getWeekendDetails(getIntent().getStringExtra("FREA_MARKET_ID"), handlerDetail);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_start:
            case R.id.tv_end: {
                TextView target = (TextView) v;
                // The lambda captures the tapped view, so the start and end fields share one
                // picker setup; the boolean mask shows only year, month and day.
                new TimePickerBuilder(this, (date, view) -> target.setText(format.format(date)))
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .isDialog(false)
                        .build()
                        .show();
                break;
            }
            case R.id.enter:
                submit();
                break;
            default:
                break;
        }
    }

    /**
     * Checks the form in screen order and reports only the first gap.
     */
    private void submit() {
        // Entries without "jpg" or "png" are server file names, that is, finished uploads;
        // pictures still uploading or that failed do not count. For example, [a local .jpg path,
        // one server name] gives 1.
        int uploaded = 0;
        for (String path : imageData) {
            if (!path.contains("jpg") && !path.contains("png")) {
                uploaded++;
            }
        }
        String start = tvStart.getText().toString();
        String end = tvEnd.getText().toString();
        // trim() makes a field holding only spaces count as empty.
        if (etTitle.getText().toString().trim().isEmpty()) {
            showToast("请输入标题");
        } else if (etDetails.getText().toString().trim().isEmpty()) {
            showToast("请输入活动详情");
        } else if (etLocal.getText().toString().trim().isEmpty()) {
            showToast("请输入集合地点");
        } else if (etCost.getText().toString().trim().isEmpty()) {
            showToast("请输入费用");
        } else if (start.isEmpty() || end.isEmpty()) {
            showToast("请选择活动日期");
        } else if (end.compareTo(start) < 0) {
            showToast("结束日期不能早于开始日期");
        } else if (uploaded == 0) {
            showToast("请选择照片");
        } else {
            // Only uploaded names are collected; pictures still pending or failed are left out of
            // the request.
            List<String> images = new ArrayList<>();
            for (String path : imageData) {
                if (!path.contains("jpg") && !path.contains("png")) {
                    images.add(path);
                }
            }
            showProgressDialog();
            String title = etTitle.getText().toString().trim(), details = etDetails.getText().toString().trim(),
                    local = etLocal.getText().toString().trim(), cost = etCost.getText().toString().trim();
            // The same FROM_PUBLISH flag read in onCreate chooses between updating the trip and
            // creating a new one.
            if (getIntent().getBooleanExtra("FROM_PUBLISH", false)) {
                new FindService(this).WeekendUpdate(getIntent().getStringExtra("FREA_MARKET_ID"), title, details, local,
                        cost, start, end, Utility.ListToString(images), handlerAdd);
            } else {
                new FindService(this).WeekendCreate(title, details, local, cost, start, end,
                        Utility.ListToString(images), handlerAdd);
            }
        }
    }

    /**
     * Instance field initializers run during construction, before onCreate, so this handler exists
     * when onCreate uses it in edit mode.
     */
    private final HandlerDetail handlerDetail = new HandlerDetail(this);

    private static class HandlerDetail extends Handler {
        private final WeakReference<TourAroundCreateActivity> mActivity;

        private HandlerDetail(TourAroundCreateActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            TourAroundCreateActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            activity.closeProgressDialog();
            // Code 100 carries a WeekendDetails object; 101 to 103 carry error text shown as a
            // toast.
            switch (msg.what) {
                case 100:
                    WeekendDetails details = (WeekendDetails) msg.obj;
                    activity.etTitle.setText(details.Title);
                    activity.etDetails.setText(details.Content);
                    activity.etLocal.setText(details.Address);
                    activity.etCost.setText(details.Cost);
                    activity.tvStart.setText(details.StartDate);
                    activity.tvEnd.setText(details.EndDate);
                    // Server images are file names, so they count as uploaded; lastPosition is the
                    // last one's, so that photos picked next upload.
                    if (details.Img != null && details.Img.size() > 0) {
                        // Appended to whatever imageData already holds, so pictures added before
                        // the reply stay ahead of the server images.
                        activity.imageData.addAll(details.Img);
                        activity.lastPosition = activity.imageData.size() - 1;
                        activity.adapter.setData(activity.imageData, activity.lastPosition);
                    }
                    break;
                case 101:
                case 102:
                case 103:
                    activity.showToast(msg.obj.toString());
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Receives the reply to both the create and the update request sent from submit.
     */
    private final HandlerAdd handlerAdd = new HandlerAdd(this);

    private static class HandlerAdd extends Handler {
        private final WeakReference<TourAroundCreateActivity> mActivity;

        private HandlerAdd(TourAroundCreateActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            TourAroundCreateActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            activity.closeProgressDialog();
            switch (msg.what) {
                case 100:
                    // Passes this screen's class name and whether it was an edit; finish() then
                    // removes the form, so going back does not return to it.
                    Intent intent = new Intent(activity, PublishSuccessActivity.class);
                    intent.putExtra("from", activity.getClass().getSimpleName());
                    intent.putExtra("isEdit", activity.getIntent().getBooleanExtra("FROM_PUBLISH", false));
                    activity.startActivity(intent);
                    activity.finish();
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

    @Override
    public void onDeleteClick(int i, TextView textView) {
        // Removes by adapter position; lastPosition drops by one whichever picture was removed.
        imageData.remove(i);
        lastPosition = lastPosition - 1;
        adapter.setChange(imageData);
    }

    @Override
    public void onItemClickListener(int i, TextView textView, View contentView, ImageView imageView, boolean isAdd) {
        if (isAdd) {
            // The picker is limited to the free slots, so imageData never grows past MAX_IMAGES
            // through it.
            showAddPicture(new PictureChoseListener() {
                @Override
                public void choseSuccess(List<PhotoInfo> list) {
                    for (PhotoInfo info : list) {
                        imageData.add(info.getPhotoPath());
                    }
                    // setData gets lastPosition before it advances. With one server image
                    // (lastPosition 0) and two picks, the adapter is told 0, so the two new
                    // entries come after it; lastPosition then becomes 2.
                    adapter.setData(imageData, lastPosition);
                    lastPosition = lastPosition + list.size();
                }

                @Override
                public void choseFail() {
                }
            }, MAX_IMAGES - imageData.size());
        } else if (imageData.get(i).contains("jpg") || imageData.get(i).contains("png")) {
            // A tap on a failed image retries its upload.
            onLoadListener(i, textView, contentView, imageView, imageData.get(i));
        }
    }

    @Override
    public void onLoadListener(int i, TextView textView, View contentView, ImageView imageView, String path) {
        // Resets the overlay to full height and shows the progress text before the upload starts,
        // which is also what a retry needs.
        contentView.setVisibility(View.VISIBLE);
        contentView.setScaleY(1f);
        textView.setVisibility(View.VISIBLE);
        uploadImage(path, contentView, textView, i);
    }

    /**
     * Compresses and uploads one picture the way the idle-item editor does (API/File/UploadFile).
     */
    private void uploadImage(String path, View contentView, TextView textView, int i) {
        File file = new File(path);
        File dir = getExternalCacheDir() != null ? new File(getExternalCacheDir(), "picture") : getCacheDir();
        // The copy is at most 720 by 960, JPEG at quality 80, named with a "new" prefix in the
        // chosen cache folder; the copy, not the original, is sent.
        File compressed = new CompressHelper.Builder(this)
                .setMaxWidth(720f)
                .setMaxHeight(960f)
                .setQuality(80)
                .setFileName("new" + file.getName())
                .setCompressFormat(Bitmap.CompressFormat.JPEG)
                .setDestinationDirectoryPath(dir.getAbsolutePath())
                .build()
                .compressToFile(file);
        // nextInt(900000) gives 0 to 899999, so the nonce is always six digits, 100000 to 999999.
        String nonce = (RANDOM.nextInt(900000) + 100000) + "";
        String timestamp = Services.timeFormat();
        String phone = UserInformation.getUserInfo().getUserPhone();
        OkHttpUtils.post()
                .url(Services.mHost + "API/File/UploadFile/")
                .addHeader("phone", phone)
                .addHeader("timestamp", timestamp)
                .addHeader("nonce", nonce)
                .addHeader("signature", Services.textToMD5L32(phone + timestamp + nonce + Services.TOKEN))
                .addHeader("Cookie", CookieInformation.getUserInfo().getCookieinfo())
                .addParams("contentType", "image/jpeg")
                .addFile(compressed.getName(), URLEncoder.encode(compressed.getName()), compressed)
                .build()
                .execute(new DataCallBack(this) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        showUploadFailed(contentView, textView);
                    }

                    @Override
                    public void inProgress(float percent, long time, int id) {
                        super.inProgress(percent, time, id);
                        // The overlay shrinks as the upload progresses; percent 0.5 gives scale
                        // 0.5 and the text "50.0%".
                        contentView.setScaleY(1f - percent);
                        textView.setText((percent * 100) + "%");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        super.onResponse(response, id);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            JSONObject data = jsonObject.optJSONObject("Data");
                            // The upload counts as done only when Status is true, Data is present
                            // and its Valid flag is true; anything else shows the failure state.
                            if (jsonObject.optBoolean("Status") && data != null && data.optBoolean("Valid")) {
                                textView.setVisibility(View.INVISIBLE);
                                // The entry is found by its path, not by i, because deletes during
                                // the upload can shift positions; if it was removed, indexOf
                                // returns -1 and nothing is replaced.
                                int index = imageData.indexOf(path);
                                if (index >= 0) {
                                    imageData.set(index, data.getJSONObject("Obj").optString("FileName"));
                                }
                            } else {
                                showUploadFailed(contentView, textView);
                            }
                        } catch (JSONException e) {
                            showUploadFailed(contentView, textView);
                        }
                    }
                });
    }

    /**
     * The entry keeps its local path, so submit still leaves it out and a tap on it goes through
     * onItemClickListener to upload it again.
     */
    private void showUploadFailed(View contentView, TextView textView) {
        contentView.setVisibility(View.VISIBLE);
        contentView.setScaleY(1f);
        textView.setVisibility(View.VISIBLE);
        textView.setText(" 上传失败     点击重新上传");
    }
}
