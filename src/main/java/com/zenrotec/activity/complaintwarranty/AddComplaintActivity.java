/*
 * Serves both the complaint form and the repair form; the "from" extra ("Complaint" or "Repair")
 * picks the title, labels and submit call. Up to five pictures are chosen through showAddPicture.
 * imageData first holds each picture's local path, and uploadImage compresses the file, signs the
 * request and replaces the path with the server file name once the upload succeeds. On submit,
 * only entries that no longer look like local paths are joined and sent to PropertyServeService;
 * HandlerAdd then requests an integral tip and opens ComplaintListActivity. In repair mode
 * HandlerGet's reply decides whether the prompt linking to RepairFreeActivity may show when type 1
 * is selected.
 */
package com.zenrotec.activity.complaintwarranty;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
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
import com.zenrotec.entities.User;
import com.zenrotec.goldensteward.R;
import com.zenrotec.service.AcountService;
import com.zenrotec.service.PropertyServeService;
import com.zenrotec.utility.Utility;
import com.zenrotec.utility.WordInputFilter;
import com.zenrotec.utility.http.DataCallBack;
import com.zenrotec.utility.sharepreferencedata.CookieInformation;
import com.zenrotec.utility.sharepreferencedata.UserInformation;
import com.nanchen.compresshelper.CompressHelper;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.io.File;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class AddComplaintActivity extends BaseActionBarActivity implements ImageAdapter.OnItemClickListener,
        ImageAdapter.OnDeleteClickListener, ImageAdapter.OnLoadListener {
    private TextView tv_publish, tv_person, tv_prompt;
    private EditText et_content;
    private ImageAdapter adapter;
    private String from;
    /**
     * Set to 0 by text_publish and 1 by text_person, and sent only with createRepair.
     */
    private int type = 0;
    /**
     * Each entry is either a local picture path, recognised by containing "jpg" or "png", or the
     * server file name that replaced it after a successful upload; order follows the adapter's
     * positions.
     */
    private LinkedList<String> imageData = new LinkedList<>();
    /**
     * Index of the last picture already shown, starting at -1 for none. Example: picking two
     * pictures from empty calls setData with -1 and then sets this to 1; deleting one lowers it to
     * 0.
     */
    private int lastPosition = -1;
    /**
     * Written only by HandlerGet and read only when type 1 is chosen.
     */
    private boolean visible = false;
    private HandlerAdd handlerAdd = new HandlerAdd(this);
    private HandlerGet handlerGet = new HandlerGet(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_complaint);
        from = getIntent().getStringExtra("from");
        initView();
        // The option list is fetched only in repair mode, so visible stays false for complaints.
        if ("Repair".equals(from)) {
            new PropertyServeService(this)
                    .getSFOptionList(UserInformation.getUserInfo().getCommunityId(), handlerGet);
        }
    }

    private void initView() {
        TextView t_title = (TextView) findViewById(R.id.head_center_title);
        tv_publish = (TextView) findViewById(R.id.text_publish);
        tv_person = (TextView) findViewById(R.id.text_person);
        tv_prompt = (TextView) findViewById(R.id.text_prompt);
        TextView tv_configNumber = (TextView) findViewById(R.id.text_config_number);
        et_content = (EditText) findViewById(R.id.et_content);
        // Characters pass WordInputFilter first, and the length filter then caps the text at 200.
        InputFilter[] filters = {new WordInputFilter(), new InputFilter.LengthFilter(200)};
        et_content.setFilters(filters);
        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                tv_configNumber.setText(String.valueOf(s.length()));
                // At the 200 cap the keyboard is hidden and a toast is shown, on every change that
                // leaves the length at 200.
                if (s.length() == 200) {
                    hintKeyBoard();
                    Toast.makeText(AddComplaintActivity.this, "内容最多输入200个字哦", Toast.LENGTH_SHORT).show();
                }
            }
        });
        User user = UserInformation.getUserInfo();
        TextView tv_name = (TextView) findViewById(R.id.et_name);
        tv_name.setText(user.getUserName());
        TextView tv_phone = (TextView) findViewById(R.id.et_phone);
        tv_phone.setText(user.getUserPhone());
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        TextView tv_enter = (TextView) findViewById(R.id.text_enter);
        // The 5 matches the picker limit of 5 - imageData.size() in onItemClickListener.
        adapter = new ImageAdapter(this, 5);
        // Three pictures per row; nested scrolling is off so the grid scrolls with its parent.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
        // Only repair mode shows the type buttons and their labels; if "from" is neither value,
        // the title and labels stay as the layout sets them.
        if ("Complaint".equals(from)) {
            t_title.setText("添加投诉");
            TextView tv_one = (TextView) findViewById(R.id.text_one);
            tv_one.setText("投诉人");
        } else if ("Repair".equals(from)) {
            et_content.setHint("请输入你要报修的内容，字数200字以内");
            t_title.setText("添加报修");
            tv_enter.setText("确认报修");
            findViewById(R.id.view_area_four).setVisibility(View.VISIBLE);
            findViewById(R.id.text_three).setVisibility(View.VISIBLE);
            tv_publish.setVisibility(View.VISIBLE);
            tv_person.setVisibility(View.VISIBLE);
        }
        adapter.setOnItemClickListener(this);
        adapter.setOnDeleteClickListener(this);
        adapter.setOnLoadListener(this);
        // All these views route their clicks to onClick below.
        findViewById(R.id.text_contact).setOnClickListener(this);
        tv_enter.setOnClickListener(this);
        tv_prompt.setOnClickListener(this);
        findViewById(R.id.head_iv_left).setOnClickListener(this);
        tv_publish.setOnClickListener(this);
        tv_person.setOnClickListener(this);
    }

    private void uploadImage(String path, View progressView, TextView progressText, ImageView imageView, int position) {
        File file = new File(path);
        String outPath;
        // On Android Q and later the compressed copy goes into a subfolder of the first external
        // media directory, or into the internal files directory if that folder could not be
        // created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            File mediaDir = getExternalMediaDirs()[0];
            File photoDir = new File(mediaDir, "goldedsteward/");
            if (!photoDir.exists()) {
                photoDir.mkdirs();
            }
            outPath = photoDir.exists() ? photoDir.getAbsolutePath() : getFilesDir().getAbsolutePath();
        } else {
            // On older versions it uses the external cache's "picture" folder, or the public
            // Pictures directory when the external cache is unavailable.
            outPath = getExternalCacheDir() != null ?
                    getExternalCacheDir().getAbsolutePath() + "/picture" :
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath();
        }
        // The "new" prefix gives the compressed copy a name that differs from the source file's.
        File newFile = new CompressHelper.Builder(this)
                .setMaxWidth(720)  // 最大宽度为720
                .setMaxHeight(960) // 最大高度为960
                .setQuality(80)    // 压缩质量为80
                .setFileName("new" + file.getName())
                .setCompressFormat(Bitmap.CompressFormat.JPEG) // 压缩为jpg格式
                .setDestinationDirectoryPath(outPath)
                .build()
                .compressToFile(file);
        //验证签名随机数
        String nonce = (int) ((Math.random() * 9 + 1) * 100000) + "";
        //时间戳
        String timeStamp = Services.timeFormat();
        // The phone, timestamp and nonce hashed here are the same values sent in the headers
        // beside the signature, and they are concatenated before Services.TOKEN in this order.
        String str = UserInformation.getUserInfo().getUserPhone() + timeStamp + nonce + Services.TOKEN;
        PostFormBuilder post = OkHttpUtils.post().url(Services.mHost + "API/File/UploadFile/")
                .addHeader("phone", UserInformation.getUserInfo().getUserPhone())
                .addHeader("timestamp", timeStamp)
                .addHeader("nonce", nonce)
                .addHeader("signature", Services.textToMD5L32(str));
        PostFormBuilder postFormBuilder = post.addHeader("Cookie", CookieInformation.getUserInfo().getCookieinfo());
        // The form field is named with the plain file name while the file name sent is
        // URL-encoded; reads and connects time out after 5000 ms.
        postFormBuilder.addParams("contentType", "image/jpeg")
                .addFile(newFile.getName(), URLEncoder.encode(newFile.getName()), newFile)
                .build()
                .readTimeOut(5000)
                .connTimeOut(5000)
                .execute(new DataCallBack(this) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        // The overlay returns to full height with retry text, and imageData still
                        // holds the local path, so tapping the item calls uploadImage again.
                        progressView.setVisibility(View.VISIBLE);
                        progressView.setScaleY(1);
                        progressText.setVisibility(View.VISIBLE);
                        progressText.setText(" 上传失败     点击重新上传");
                    }

                    @Override
                    public void onResponse(String s, int id) {
                        super.onResponse(s, id);
                        try {
                            JSONObject object = new JSONObject(s);
                            // The upload counts as done only when Status and Data.Valid are both
                            // true; any other reply, or JSON that fails to parse, shows the same
                            // retry state.
                            if (object.optBoolean("Status")) {
                                JSONObject object_data = object.getJSONObject("Data");
                                if (object_data.optBoolean("Valid")) {
                                    JSONObject object_obj = object_data.getJSONObject("Obj");
                                    String imageName = object_obj.optString("FileName");
                                    // The overlay is not hidden here, since inProgress reaching 1
                                    // already scales it to zero height.
                                    progressText.setVisibility(View.INVISIBLE);
                                    // The lookup is by path rather than position, so a deletion
                                    // made during the upload still leaves the right entry updated.
                                    // If the path was removed, indexOf returns -1 and nothing
                                    // changes; with duplicate paths only the first is replaced.
                                    int index = imageData.indexOf(path);
                                    if (index >= 0) {
                                        imageData.set(index, imageName);
                                    }
                                } else {
                                    progressView.setVisibility(View.VISIBLE);
                                    progressView.setScaleY(1);
                                    progressText.setVisibility(View.VISIBLE);
                                    progressText.setText(" 上传失败     点击重新上传");
                                }
                            } else {
                                progressView.setVisibility(View.VISIBLE);
                                progressView.setScaleY(1);
                                progressText.setVisibility(View.VISIBLE);
                                progressText.setText(" 上传失败     点击重新上传");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            progressView.setVisibility(View.VISIBLE);
                            progressView.setScaleY(1);
                            progressText.setVisibility(View.VISIBLE);
                            progressText.setText(" 上传失败     点击重新上传");
                        }
                    }

                    @Override
                    public void inProgress(float progress, long total, int id) {
                        super.inProgress(progress, total, id);
                        // The overlay shrinks as progress grows: progress 0.25 gives scaleY 0.75
                        // and the text "25.0%", since the float is concatenated directly.
                        progressView.setScaleY(1 - progress);
                        progressText.setText(progress * 100 + "%");
                    }
                });
    }

    /**
     * Hides the soft keyboard only when a focused view exists and has a window token.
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
        switch (v.getId()) {
            case R.id.head_iv_left:
                finish();
                break;
            case R.id.text_contact:
                String propertyPhone = UserInformation.getUserInfo().getPropertyPhone();
                if (!TextUtils.isEmpty(propertyPhone)) {
                    String phone = "tel:" + propertyPhone;
                    // ACTION_DIAL only opens the dialer with the number filled in; the user still
                    // places the call.
                    Intent intent1 = new Intent(Intent.ACTION_DIAL, Uri.parse(phone));
                    startActivity(intent1);
                    overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
                } else {
                    showToast(getString(R.string.property_phone_none));
                }
                break;
            case R.id.text_enter:
                String content = et_content.getText().toString().trim();
                // Blank or whitespace-only content sends nothing; if "from" is neither value, no
                // toast appears either.
                if ("".equals(content)) {
                    if ("Complaint".equals(from))
                        Toast.makeText(this, "请输入投诉内容", Toast.LENGTH_SHORT).show();
                    else if ("Repair".equals(from))
                        Toast.makeText(this, "请输入报修内容", Toast.LENGTH_SHORT).show();
                } else {
                    // HandlerAdd closes this dialog when the reply arrives.
                    showProgressDialog();
                    List<String> file = new ArrayList<>();
                    for (String str : imageData) {
                        // Entries still holding a local path are left out, so pictures whose
                        // upload failed or has not finished are not submitted.
                        if (!str.contains("jpg") && !str.contains("png")) {
                            file.add(str);
                        }
                    }
                    if ("Complaint".equals(from)) {
                        // Argument order differs between the two calls: content comes first for
                        // complaints, the file list first for repairs.
                        new PropertyServeService(this).createComplain(content, Utility.ListToString(file), handlerAdd);
                    } else if ("Repair".equals(from)) {
                        new PropertyServeService(this).createRepair(Utility.ListToString(file), content, type, handlerAdd);
                    }
                }
                break;
            case R.id.text_prompt:
                startActivity(new Intent(this, RepairFreeActivity.class));
                break;
            case R.id.text_publish:
                type = 0;
                // Choosing type 0 always hides the prompt, whatever HandlerGet reported.
                tv_prompt.setVisibility(View.GONE);
                tv_publish.setBackgroundResource(R.drawable.back_button_login);
                tv_publish.setTextColor(Color.parseColor("#FFFFFF"));
                tv_person.setBackgroundResource(R.drawable.bg_lightgray_corner_4dip);
                tv_person.setTextColor(Color.parseColor("#8C8C8C"));
                break;
            case R.id.text_person:
                type = 1;
                // The prompt appears for type 1 only after HandlerGet received code 100.
                if (visible)
                    tv_prompt.setVisibility(View.VISIBLE);
                tv_publish.setBackgroundResource(R.drawable.bg_lightgray_corner_4dip);
                tv_publish.setTextColor(Color.parseColor("#8C8C8C"));
                tv_person.setBackgroundResource(R.drawable.back_button_login);
                tv_person.setTextColor(Color.parseColor("#FFFFFF"));
                break;
        }
    }

    private static class HandlerAdd extends Handler {
        private WeakReference<AddComplaintActivity> mActivity;

        private HandlerAdd(AddComplaintActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            AddComplaintActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            // Closed before the switch, so error codes and unknown codes also dismiss it.
            activity.closeProgressDialog();
            switch (msg.what) {
                case 100:
                    // The integral tip gets a new, empty Handler, so its reply is not acted on
                    // here; the URL passed differs by mode.
                    if ("Complaint".equals(activity.from))
                        new AcountService(activity).setIntegralTip(new Handler(), Services.mHost + "WFComplaint/APP_YZ_CreateComplaint");
                    else if ("Repair".equals(activity.from))
                        new AcountService(activity).setIntegralTip(new Handler(), Services.mHost+"WFComplaint/APP_YZ_CreateRepairs");
                    Intent intent = new Intent(activity, ComplaintListActivity.class);
                    // CLEAR_TOP removes any activities above an existing ComplaintListActivity in
                    // the task, including this one.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("from", activity.from);
                    activity.startActivity(intent);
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

    private static class HandlerGet extends Handler {
        private WeakReference<AddComplaintActivity> mActivity;

        private HandlerGet(AddComplaintActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            AddComplaintActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case 100:
                    // Code 100 allows the prompt, codes 101 to 103 block it, and any other code
                    // leaves the flag unchanged.
                    activity.visible = true;
                    break;
                case 101:
                case 102:
                case 103:
                    activity.visible = false;
                    break;
                default:
                    break;

            }
        }
    }

    @Override
    public void onDeleteClick(int position, TextView textview) {
        // lastPosition is lowered along with the removal so that later picks append after the
        // right index.
        imageData.remove(position);
        lastPosition--;
        adapter.setChange(imageData);
    }

    @Override
    public void onItemClickListener(int position, TextView textView, View progress, ImageView imageView, boolean isAdd) {
        if (isAdd) {
            // The picker limit is 5 minus the pictures already held; with three held, at most two
            // more can be picked.
            showAddPicture(new PictureChoseListener() {
                @Override
                public void choseSuccess(List<PhotoInfo> resultList) {
                    for (PhotoInfo info : resultList) {
                        imageData.add(info.getPhotoPath());
                    }
                    // The adapter gets the index as it was before this batch, and the index then
                    // advances by the number picked.
                    adapter.setData(imageData, lastPosition);
                    lastPosition += resultList.size();
                }

                @Override
                public void choseFail() {

                }
            }, 5 - imageData.size());
        } else {
            // Tapping an entry that already holds a server name does nothing; tapping one that
            // still holds a local path restarts its upload.
            if (imageData.get(position).contains("jpg") || imageData.get(position).contains("png")) {
                progress.setVisibility(View.VISIBLE);
                progress.setScaleY(1);
                textView.setVisibility(View.INVISIBLE);
                uploadImage(imageData.get(position), progress, textView, imageView, position);
            }
        }
    }

    @Override
    public void onLoadListener(int position, TextView textView, View progress, ImageView imageView, String path) {
        // Called by the adapter with a picture's path; it resets the overlay to full height and
        // starts the upload.
        progress.setVisibility(View.VISIBLE);
        progress.setScaleY(1);
        textView.setVisibility(View.VISIBLE);
        uploadImage(path, progress, textView, imageView, position);
    }
}
