/*
 * Android screen for the first page of a house-rental listing. The user picks room type, layout,
 * orientation, floor, elevator and decoration style from pickers built from server option maps,
 * types area and rent, picks a rent type, and adds photos that are compressed and uploaded one by
 * one. onCreate always requests the option maps and, in edit mode, also the saved listing; each
 * handler raises loadedCount, and whichever arrives second calls setData to turn stored values
 * back into labels. Outside edit mode only the options handler runs, so loadedCount stops at 1 and
 * setData is not called. imageData keeps a local path until its upload succeeds and the server
 * file name replaces it. The Next button keeps only replaced entries, validates every field, and
 * passes the values plus fixed defaults to HomeLeaseRentNextActivity.
 */
package com.zenrotec.activity.homelease;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.zenrotec.activity.adapter.ImageAdapter;
import com.zenrotec.activity.adapter.SingleSelectionRecyclerAdapter;
import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.activity.base.Services;
import com.zenrotec.activity.main.PictureChoseListener;
import com.zenrotec.entities.HouseEditInfo;
import com.zenrotec.entities.HouseSelectEntity;
import com.zenrotec.goldensteward.R;
import com.zenrotec.service.HouseRentService;
import com.zenrotec.utility.CashierInputFilter;
import com.zenrotec.utility.Utility;
import com.zenrotec.utility.http.DataCallBack;
import com.zenrotec.utility.sharepreferencedata.CookieInformation;
import com.zenrotec.utility.sharepreferencedata.UserInformation;
import com.zenrotec.view.PreviewImageBackActivity;
import com.zenrotec.view.dialog.MyDialog;
import com.nanchen.compresshelper.CompressHelper;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeLeaseRentActivity extends BaseActionBarActivity implements SingleSelectionRecyclerAdapter.OnItemClickLitener, ImageAdapter.OnLoadListener, ImageAdapter.OnItemClickListener, ImageAdapter.OnDeleteClickListener {

    /**
     * Labels showing the chosen option of each picker; clicking one opens the matching picker in
     * onClick.
     */
    private TextView tv_class;
    private TextView tv_type;
    private TextView tv_orientation;
    private TextView tv_floor;
    private TextView tv_elevator;
    private TextView tv_style;

    /**
     * Shared by the back key and the action button: confirming the dialog finishes the screen, and
     * dismissing it leaves the form as it is.
     */
    MyDialog.Dialogcallback dialogcallback = new MyDialog.Dialogcallback() {
        @Override
        public void dialogdo() {
            finish();
        }

        @Override
        public void dialogDismiss() {

        }
    };

    /**
     * Each stays null until SelectInfoHandler builds it from the server options, so onClick checks
     * for null and a tap before the options arrive only hides the keyboard.
     */
    private OptionsPickerView pvOrientation;//朝向选择器
    private OptionsPickerView pvFitmentType;//装修风格选择器
    private OptionsPickerView pvRoomType;//房屋类型选择器
    private OptionsPickerView pvRoom;//户型选择器
    private OptionsPickerView pvFloor;//楼层选择器
    private OptionsPickerView pvElevator;//电梯选择器

    /**
     * The kv fields hold map values sent onward, not the display labels: each picker shows a map
     * key and stores the value that key maps to. An empty string means not chosen, and the Next
     * handler checks for that.
     */
    private String kvOrientation = "";//朝向
    private String kvFitmentType = "";//装修风格
    private String kvRoomType = "";//房屋类型
    /**
     * Filled only by EditHandler; this screen never edits it, and onClick forwards it to the next
     * screen unchanged.
     */
    private String kvFitmentContent = "";//装修内容描述
    private String kvRoom = "";//几室
    private String kvHall = "";//几厅
    private String kvToilets = "";//卫
    private String kvFloor = "";//楼层
    private String kvFloorCount = "";//总楼层
    private String kvAcreage = "";//面积
    private String kvPrice = "";//租金
    private String kvRentType = "";//租金类型
    private String kvContact = "";//联系人姓名
    private String kvContactTel = "";//联系人电话
    private String kvAbstract = "";//描述
    private String kvTitle = "";//标题

    /**
     * Starts false, so a listing where the elevator picker is never used goes on as having none;
     * the Next check does not look at this field.
     */
    private boolean kvElevator = false;//是否有电梯

    /**
     * Counts arrivals from the two handlers; setData runs only when it reaches exactly 2,
     * whichever handler comes first.
     */
    private int loadedCount = 0;

    /**
     * Stays empty unless the intent asks for edit mode; it is forwarded to the next screen in both
     * cases.
     */
    private String id = "";

    /**
     * Set by SelectInfoHandler; setData and onItemClick read it, so both depend on the options
     * having arrived.
     */
    private HouseSelectEntity selectEntity;
    private boolean isEdit;

    private EditText et_money;
    private EditText et_class;

    private ImageAdapter adapter;
    private SingleSelectionRecyclerAdapter singleAdapter;

    /**
     * Display order of the photos, with index 0 as the cover. Entries containing "jpg" or "png"
     * are local paths not yet uploaded; the others are server file names.
     */
    private LinkedList<String> imageData = new LinkedList<>();
    /**
     * Starts at -1, is set to the image count in setData, grows by the number of photos added and
     * drops by one per delete; its value is handed to ImageAdapter.setData.
     */
    private int lastPosition = -1;

    /**
     * Both handlers keep only a weak reference to the activity and drop messages once it has been
     * collected.
     */
    private SelectInfoHandler selectInfoHandler = new SelectInfoHandler(this);
    private EditHandler editHandler = new EditHandler(this);
    private InputMethodManager inputMethodManager;

    /**
     * Source of the per-request nonce sent with each upload.
     */
    private static final SecureRandom NONCE_RANDOM = new SecureRandom();

    /**
     * Reverse lookup in a label-to-value map. It scans every entry and keeps the last key whose
     * value matches, returning null if none does. For example, with {"A"->"1", "B"->"2"} and value
     * "2" it returns "B".
     */
    private String getKey(LinkedHashMap<String, String> map, String value) {
        String key = null;
        for (String s : map.keySet()) {
            if (map.get(s).equals(value)) {
                key = s;
            }
        }
        return key;
    }

    /**
     * 初始化控件
     */
    private void initView() {
        final TextView tv_title = findViewById(R.id.tv_title);
        tv_title.setText("房屋出租");
        tv_class = findViewById(R.id.text_class);
        tv_type = findViewById(R.id.text_type);
        tv_orientation = findViewById(R.id.text_orientation);
        tv_floor = findViewById(R.id.text_floor);
        tv_elevator = findViewById(R.id.text_elevator);
        tv_style = findViewById(R.id.text_style);
        et_money = findViewById(R.id.et_money);
        et_class = findViewById(R.id.et_class);
        // setFilters replaces any filters the layout put on the rent field, so CashierInputFilter
        // with 1000000 is the only one applied.
        InputFilter[] filters = {new CashierInputFilter(1000000)};
        et_money.setFilters(filters);
        RecyclerView rv_rentType = findViewById(R.id.rv_rent_type);
        RecyclerView rv_image = findViewById(R.id.rv_image);
        // The Next button, all six picker labels and the action button send their clicks to this
        // activity's onClick.
        findViewById(R.id.tv_enter).setOnClickListener(this);
        tv_class.setOnClickListener(this);
        tv_type.setOnClickListener(this);
        tv_orientation.setOnClickListener(this);
        tv_floor.setOnClickListener(this);
        tv_elevator.setOnClickListener(this);
        tv_style.setOnClickListener(this);
        // Photo grid of three columns. Nested scrolling is off so the grid moves with the
        // surrounding page instead of scrolling on its own.
        adapter = new ImageAdapter(this, 10);
        rv_image.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        rv_image.setNestedScrollingEnabled(false);
        rv_image.setAdapter(adapter);
        singleAdapter = new SingleSelectionRecyclerAdapter(this);
        rv_rentType.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rv_rentType.setAdapter(singleAdapter);
        adapter.setOnItemClickListener(this);
        adapter.setOnDeleteClickListener(this);
        adapter.setOnLoadListener(this);
        singleAdapter.setOnItemClickLitener(this);
        findViewById(R.id.btn_action).setOnClickListener(this);
    }

    /**
     * 填充数据
     */
    private void setData() {
        // Called once both handlers have run. It fills the inputs from the kv fields and maps each
        // stored value back to its label with getKey. A value with no match gives null, which
        // string concatenation prints as "null".
        et_money.setText(kvPrice);
        et_class.setText(kvAcreage);
        tv_class.setText(getKey(selectEntity.getRoomType(), kvRoomType));
        // The layout label joins the room, hall and toilet labels, the same format the layout
        // picker writes when the user confirms a choice.
        tv_type.setText(getKey(selectEntity.getRoom(), kvRoom) + getKey(selectEntity.getHall(), kvHall) + getKey(selectEntity.getToilets(), kvToilets));
        tv_orientation.setText(getKey(selectEntity.getOrientation(), kvOrientation));
        tv_floor.setText(getKey(selectEntity.getFloor(), kvFloor) + getKey(selectEntity.getFloorCount(), kvFloorCount));
        tv_elevator.setText(kvElevator ? "有" : "没有");
        tv_style.setText(getKey(selectEntity.getFitmentType(), kvFitmentType));
        // All images loaded from the saved listing are shown at once, so the marker is set to
        // their count.
        lastPosition = imageData.size();
        adapter.setData(imageData, lastPosition);
        // Preselects the saved rent type by its label in the horizontal rent-type list.
        singleAdapter.setSelect(isEdit, getKey(selectEntity.getRentType(), kvRentType));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homelease_rent);
        // initView must run before the requests go out, because both handlers write to the views
        // and to singleAdapter.
        initView();
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        Intent intent = getIntent();
        isEdit = intent.getBooleanExtra("isEdit", false);
        HouseRentService service = new HouseRentService(this);
        // The options request always goes out; the saved listing is fetched only in edit mode,
        // using the id from the intent.
        service.getSelectInfo(selectInfoHandler);
        if (isEdit) {
            id = intent.getStringExtra("id");
            service.getHouseEditInfo(editHandler, id);
        }
    }

    /**
     * 上传图片
     */
    private void uploadImage(final String path, final View mask, final TextView statusText, final ImageView scrollImageView, final int position) {
        // Compresses the image at path into an app folder, then posts it with signed headers. The
        // callbacks drive the tile's mask and status text, and a successful reply swaps the path
        // in imageData for the server file name.
        File newFile;
        File compressedImage = new File(path);
        String target;
        // On API 29 and up the file goes in a subfolder of the first external media directory, or
        // the internal files directory if that subfolder cannot be created. Older versions use the
        // external cache's picture folder, or the public Pictures directory when no external cache
        // is available.
        if (Build.VERSION.SDK_INT >= 29) {
            //29及以上（Android 10）使用 getExternalMediaDirs
            File[] fileDirs = getExternalMediaDirs();
            File fileDir = fileDirs[0];
            File filePros = new File(fileDir, "goldedsteward/");
            if (!filePros.exists()) {
                filePros.mkdirs();
            }
            // mkdirs can fail quietly, so existence is checked again before choosing the fallback.
            if (!filePros.exists()) {
                fileDir = getFilesDir();
            } else {
                fileDir = filePros;
            }
            target = fileDir.getAbsolutePath();
        } else {
            if (getExternalCacheDir() != null) {
                target = getExternalCacheDir().getAbsolutePath() + "/" + "picture";
            } else {
                target = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath();
            }
        }
        // Output is a JPEG no larger than 720 by 960 at quality 80, named "new" plus the source
        // file name, so a source ending in .png keeps that extension.
        newFile = new CompressHelper.Builder(this)
                .setMaxWidth(720)  // 最大宽度为720
                .setMaxHeight(960) // 最大高度为960
                .setQuality(80)    // 压缩质量为80
                .setFileName("new" + compressedImage.getName()) // 设置你需要修改的文件名
                .setCompressFormat(Bitmap.CompressFormat.JPEG) // 压缩为jpg格式
                .setDestinationDirectoryPath(target)
                .build()
                .compressToFile(compressedImage);

        // nextInt(900000) returns 0 to 899999, so the nonce is always six digits between 100000
        // and 999999; a draw of 42 gives 100042.
        int nonce = 100000 + NONCE_RANDOM.nextInt(900000);
        final String Nonce = nonce + "";
        final String timestamp = Services.timeFormat();
        // The signature is the MD5 of phone, timestamp, nonce and the shared token joined in that
        // order; the same phone, timestamp and nonce are also sent as headers.
        final String signature = Services.textToMD5L32(UserInformation.getUserInfo().getUserPhone() + timestamp + Nonce + Services.TOKEN);
        // The form part is named with the raw file name, while the file name sent in the part
        // header is URL-encoded.
        OkHttpUtils.post()//
                .url(Services.mHost + "API/File/UploadFile/")
                .addHeader("phone", UserInformation.getUserInfo().getUserPhone())
                .addHeader("timestamp", timestamp)
                .addHeader("nonce", Nonce)
                .addHeader("signature", signature)
                .addHeader("Cookie", CookieInformation.getUserInfo().getCookieinfo())
                .addParams("contentType", "image/jpeg")
                .addFile(newFile.getName(), URLEncoder.encode(newFile.getName()), newFile)
                .build()
                .readTimeOut(5000)
                .connTimeOut(5000)
                .execute(new DataCallBack(this) {
                    @Override
                    public void inProgress(float progress, long total, int id) {
                        super.inProgress(progress, total, id);
                        // The mask shrinks as the upload proceeds: at progress 0.25 its vertical
                        // scale is 0.75 and the text reads "25.0%", since a float is concatenated.
                        mask.setScaleY(1 - progress);
                        statusText.setText(progress * 100 + "%");
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        mask.setVisibility(View.VISIBLE);
                        mask.setScaleY(1);
                        statusText.setVisibility(View.VISIBLE);
                        statusText.setText(" 上传失败     点击重新上传");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        super.onResponse(response, id);
                        try {
                            JSONObject object = new JSONObject(response);
                            // Success needs both Status and Data.Valid to be true. Any other
                            // reply, or JSON that fails to parse, leads to the same failure
                            // display as a network error.
                            if (object.optBoolean("Status")) {
                                JSONObject data = object.getJSONObject("Data");
                                if (data.optBoolean("Valid")) {
                                    String obj = data.getJSONObject("Obj").optString("FileName");
                                    statusText.setVisibility(View.INVISIBLE);
                                    // The entry still holding this local path is replaced by the
                                    // server file name, which is what the Next check counts as
                                    // uploaded.
                                    int index = imageData.indexOf(path);
                                    // indexOf gives -1 when the entry was deleted during the
                                    // upload, and then nothing is written; with duplicate paths,
                                    // only the first is replaced.
                                    if (index >= 0) {
                                        imageData.set(index, obj);
                                    }
                                } else {
                                    mask.setVisibility(View.VISIBLE);
                                    mask.setScaleY(1);
                                    statusText.setVisibility(View.VISIBLE);
                                    statusText.setText(" 上传失败     点击重新上传");
                                }
                            } else {
                                mask.setVisibility(View.VISIBLE);
                                mask.setScaleY(1);
                                statusText.setVisibility(View.VISIBLE);
                                statusText.setText(" 上传失败     点击重新上传");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            mask.setVisibility(View.VISIBLE);
                            mask.setScaleY(1);
                            statusText.setVisibility(View.VISIBLE);
                            statusText.setText(" 上传失败     点击重新上传");
                        }
                    }
                });
    }


    /**
     * Handles the option maps. Message 100 carries a HouseSelectEntity whose maps become the
     * picker columns in map iteration order. Each picker callback shows the chosen key and stores
     * the value it maps to.
     */
    private static class SelectInfoHandler extends Handler {

        private WeakReference<HomeLeaseRentActivity> mActivity;

        private SelectInfoHandler(HomeLeaseRentActivity mActivity) {
            this.mActivity = new WeakReference<>(mActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            HomeLeaseRentActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case 100:
                    // Stored on the activity so setData, the picker callbacks and onItemClick can
                    // map between labels and values later.
                    HouseSelectEntity selectEntity = (HouseSelectEntity) msg.obj;
                    activity.selectEntity = selectEntity;

                    //朝向
                    final List<String> orientations = new ArrayList<>(selectEntity.getOrientation().keySet());//这里将map的键抽出来，转换为list
                    // Single-column picker: options1 indexes the orientation keys. The null check
                    // skips the update if the label view is missing.
                    activity.pvOrientation = new OptionsPickerBuilder(activity, (options1, option2, options3, v) -> {
                        //返回的分别是三个级别的选中位置
                        if (activity.tv_orientation != null) {
                            activity.tv_orientation.setText(orientations.get(options1));
                            activity.kvOrientation = selectEntity.getOrientation().get(orientations.get(options1));
                        }
                    })
                            .setTitleText("选择朝向")
                            .setContentTextSize(20)
                            .setDividerColor(Color.parseColor("#D9D9D9"))
                            .build();
                    activity.pvOrientation.setPicker(orientations);

                    //装修风格
                    final List<String> fitmentItems = new ArrayList<>(selectEntity.getFitmentType().keySet());//这里将map的键抽出来，转换为list
                    // Single-column picker for decoration style, which sets the style label and
                    // kvFitmentType.
                    activity.pvFitmentType = new OptionsPickerBuilder(activity, (options1, option2, options3, v) -> {
                        //返回的分别是三个级别的选中位置
                        if (activity.tv_style != null) {
                            activity.tv_style.setText(fitmentItems.get(options1));
                            activity.kvFitmentType = selectEntity.getFitmentType().get(fitmentItems.get(options1));
                        }
                    })
                            .setTitleText("选择装修风格")
                            .setContentTextSize(20)
                            .setDividerColor(Color.parseColor("#D9D9D9"))
                            .build();
                    activity.pvFitmentType.setPicker(fitmentItems);

                    //房屋类型
                    final List<String> roomItems = new ArrayList<>(selectEntity.getRoomType().keySet());//这里将map的键抽出来，转换为list
                    // Single-column picker for room type, which sets the class label and
                    // kvRoomType.
                    activity.pvRoomType = new OptionsPickerBuilder(activity, (options1, option2, options3, v) -> {
                        //返回的分别是三个级别的选中位置
                        if (activity.tv_class != null) {
                            activity.tv_class.setText(roomItems.get(options1));
                            activity.kvRoomType = selectEntity.getRoomType().get(roomItems.get(options1));
                        }
                    })
                            .setTitleText("选择房屋类型")
                            .setContentTextSize(20)
                            .setDividerColor(Color.parseColor("#D9D9D9"))
                            .build();
                    activity.pvRoomType.setPicker(roomItems);

                    //户型
                    final List<String> Room = new ArrayList<>(selectEntity.getRoom().keySet());//这里将map的键抽出来，转换为list
                    final List<String> Hall = new ArrayList<>(selectEntity.getHall().keySet());//这里将map的键抽出来，转换为list
                    final List<String> Toilets = new ArrayList<>(selectEntity.getToilets().keySet());//这里将map的键抽出来，转换为list
                    // setNPicker makes three independent columns, so any room, hall and toilet
                    // choice can be combined. options1, option2 and options3 index Room, Hall and
                    // Toilets in that order.
                    activity.pvRoom = new OptionsPickerBuilder(activity, (options1, option2, options3, v) -> {
                        //返回的分别是三个级别的选中位置
                        if (activity.tv_type != null) {
                            activity.tv_type.setText(Room.get(options1) + Hall.get(option2) + Toilets.get(options3));
                            activity.kvRoom = selectEntity.getRoom().get(Room.get(options1));
                            activity.kvHall = selectEntity.getHall().get(Hall.get(option2));
                            activity.kvToilets = selectEntity.getToilets().get(Toilets.get(options3));
                        }
                    })
                            .setTitleText("选择户型")
                            .setContentTextSize(20)
                            .setDividerColor(Color.parseColor("#D9D9D9"))
                            .build();
                    activity.pvRoom.setNPicker(Room, Hall, Toilets);

                    //楼层
                    final List<String> Floor = new ArrayList<>(selectEntity.getFloor().keySet());//这里将map的键抽出来，转换为list
                    final List<String> FloorCount = new ArrayList<>(selectEntity.getFloorCount().keySet());//这里将map的键抽出来，转换为list
                    // Both chosen values are parsed as integers, so the map values must be numeric
                    // strings. A floor of 12 with a total of 6 shows a toast and leaves the
                    // earlier choice and label untouched.
                    activity.pvFloor = new OptionsPickerBuilder(activity, (options1, option2, options3, v) -> {
                        //返回的分别是三个级别的选中位置
                        final String floor = Floor.get(options1);
                        final String floorCount = FloorCount.get(option2);

                        final String floorValue = selectEntity.getFloor().get(floor);
                        final String floorCountValue = selectEntity.getFloorCount().get(floorCount);
                        if (activity.tv_floor != null) {
                            if (Integer.valueOf(floorValue) > Integer.valueOf(floorCountValue)) {
                                Toast.makeText(activity, "楼层不能大于总楼层", Toast.LENGTH_SHORT).show();
                            } else {
                                activity.tv_floor.setText(floor + floorCount);
                                activity.kvFloor = floorValue;
                                activity.kvFloorCount = floorCountValue;
                            }
                        }
                    })
                            .setTitleText("选择楼层")
                            .setContentTextSize(20)
                            .setDividerColor(Color.parseColor("#D9D9D9"))
                            .build();
                    // Passing null as the third list leaves a two-column picker of floor and total
                    // floors.
                    activity.pvFloor.setNPicker(Floor, FloorCount, null);

                    //电梯
                    final List<String> Elevator = new ArrayList<>();
                    Elevator.add("有");
                    Elevator.add("没有");
                    activity.pvElevator = new OptionsPickerBuilder(activity, (options1, option2, options3, v) -> {
                        //返回的分别是三个级别的选中位置
                        activity.tv_elevator.setText(Elevator.get(options1));
                        if ("有".equals(Elevator.get(options1))) {
                            activity.kvElevator = true;
                        } else if ("没有".equals(Elevator.get(options1))) {
                            activity.kvElevator = false;
                        }
                    })
                            .setTitleText("选择电梯")
                            .setContentTextSize(20)
                            .setDividerColor(Color.parseColor("#D9D9D9"))
                            .build();
                    activity.pvElevator.setPicker(Elevator);

                    // Preselects the first rent type in map order unless a saved one is already
                    // set, so kvRentType has a value even if the user never taps one.
                    activity.singleAdapter.setData(new ArrayList<>(selectEntity.getRentType().keySet()));
                    if (activity.kvRentType == null || "".equals(activity.kvRentType)) {
                        // next() assumes the rent-type map has at least one entry; an empty map
                        // would throw NoSuchElementException.
                        String s = selectEntity.getRentType().keySet().iterator().next();
                        activity.kvRentType = selectEntity.getRentType().get(s);
                    }

                    // Counting instead of checking order lets this handler and EditHandler finish
                    // in either order.
                    activity.loadedCount++;
                    if (activity.loadedCount == 2) {
                        activity.setData();
                    }
                    break;
            }
        }
    }

    /**
     * Handles the saved listing. Message 100 copies every stored value into the kv fields and
     * appends the saved images; messages 101 and 102 show the message text as a toast without
     * counting toward loadedCount.
     */
    private static class EditHandler extends Handler {

        private WeakReference<HomeLeaseRentActivity> mActivity;

        private EditHandler(HomeLeaseRentActivity mActivity) {
            this.mActivity = new WeakReference<>(mActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            HomeLeaseRentActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case 100:
                    HouseEditInfo info = (HouseEditInfo) msg.obj;
                    activity.kvOrientation = info.getOrientation();
                    activity.kvFitmentType = info.getFitmentType();
                    activity.kvRoomType = info.getRoomType();
                    activity.kvFitmentContent = info.getFitmentContent();
                    activity.kvRoom = info.getRoom();
                    activity.kvHall = info.getHall();
                    activity.kvToilets = info.getToilet();
                    activity.kvFloor = info.getFloor();
                    activity.kvFloorCount = info.getFloorCount();
                    activity.kvElevator = info.getElevator();
                    activity.kvAcreage = info.getAcreage();
                    activity.kvPrice = info.getPrice();
                    activity.kvRentType = info.getRentType();
                    // Appends, so any photos the user added before this message arrives come
                    // before the saved ones.
                    activity.imageData.addAll(info.getImages());
                    activity.kvContact = info.getContact();
                    activity.kvContactTel = info.getContactTel();
                    activity.kvAbstract = info.getAbstract();
                    activity.kvTitle = info.getTitle();
                    // Edit data counts as the second of the two expected loads; setData needs the
                    // option maps from the other handler too.
                    activity.loadedCount++;

                    if (activity.loadedCount == 2) {
                        activity.setData();
                    }
                    break;
                case 101:
                case 102:
                    activity.showToast(msg.obj.toString());
                    break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                if (resultCode == 1) {
                    int index = data.getIntExtra("cover", 0);
                    String cover = imageData.get(index);
                    imageData.remove(index);
                    imageData.addFirst(cover);
                    adapter.setChange(imageData);
                }
                break;
        }

    }

    @Override
    public void onClick(View view) {
        // Each picker label opens its picker if it has been built, and the keyboard is hidden in
        // every case, even when the picker is still null.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.text_class://房屋类型
                if (pvRoomType != null) {
                    pvRoomType.show();
                }
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                break;
            case R.id.text_type://户型
                if (pvRoom != null) {
                    pvRoom.show();
                }
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                break;
            case R.id.text_orientation://朝向
                if (pvOrientation != null) {
                    pvOrientation.show();
                }
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                break;
            case R.id.text_floor://楼层
                if (pvFloor != null) {
                    pvFloor.show();
                }
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                break;
            case R.id.text_elevator://电梯
                if (pvElevator != null) {
                    pvElevator.show();
                }
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                break;
            case R.id.text_style://装修风格
                if (pvFitmentType != null) {
                    pvFitmentType.show();
                }
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                break;
            case R.id.tv_enter://下一步
                // Area and rent are read from the inputs only at this point; typing alone does not
                // update the kv fields.
                kvAcreage = et_class.getText().toString().trim();
                kvPrice = et_money.getText().toString().trim();

                // 只保留已上传完成的图片（本地路径含 jpg/png）
                List<String> topicList = new ArrayList<>();
                for (String s : imageData) {
                    // An entry counts as uploaded only if it contains neither "jpg" nor "png"; a
                    // local path such as "/x/IMG_1.jpg" is left out.
                    if (!s.contains("jpg") && !s.contains("png")) {
                        topicList.add(s);
                    }
                }

                // Checks run in a fixed order, and the first missing value shows its toast and
                // leaves the switch through break. Hall, toilets and total floors have no checks
                // of their own because their pickers set them together with kvRoom and kvFloor.
                if (kvRoomType == null || "".equals(kvRoomType)) {
                    Toast.makeText(this, "请选择房屋类型", Toast.LENGTH_SHORT).show();
                    break;
                }
                if (kvAcreage == null || "".equals(kvAcreage)) {
                    Toast.makeText(this, "请输入面积", Toast.LENGTH_SHORT).show();
                    break;
                }
                if (kvRoom == null || "".equals(kvRoom)) {
                    Toast.makeText(this, "请选择户型", Toast.LENGTH_SHORT).show();
                    break;
                }
                if (kvOrientation == null || "".equals(kvOrientation)) {
                    Toast.makeText(this, "请选择朝向", Toast.LENGTH_SHORT).show();
                    break;
                }
                if (kvFloor == null || "".equals(kvFloor)) {
                    Toast.makeText(this, "请选择楼层", Toast.LENGTH_SHORT).show();
                    break;
                }
                if (kvFitmentType == null || "".equals(kvFitmentType)) {
                    Toast.makeText(this, "请选择装修风格", Toast.LENGTH_SHORT).show();
                    break;
                }
                // No null check is needed here because kvPrice was just read from the input text.
                if ("".equals(kvPrice)) {
                    Toast.makeText(this, "请填写租金", Toast.LENGTH_SHORT).show();
                    break;
                }
                if (kvRentType == null || "".equals(kvRentType)) {
                    Toast.makeText(this, "请选择租金类型", Toast.LENGTH_SHORT).show();
                    break;
                }
                // Fewer than three uploaded images blocks Next; pending or failed uploads do not
                // count.
                if (topicList.size() < 3) {
                    Toast.makeText(this, "请至少上传三张图片", Toast.LENGTH_SHORT).show();
                    break;
                }
                Intent intent = new Intent(this, HomeLeaseRentNextActivity.class);
                intent.putExtra("isEdit", isEdit);
                intent.putExtra("RoomType", kvRoomType);
                intent.putExtra("Acreage", kvAcreage);
                intent.putExtra("Room", kvRoom);
                intent.putExtra("Hall", kvHall);
                intent.putExtra("Toilets", kvToilets);
                intent.putExtra("Orientation", kvOrientation);
                intent.putExtra("Floor", kvFloor);
                intent.putExtra("FloorCount", kvFloorCount);
                intent.putExtra("Elevator", kvElevator);
                intent.putExtra("FitmentType", kvFitmentType);
                intent.putExtra("Price", kvPrice);
                intent.putExtra("RentType", kvRentType);
                // Only the uploaded names go on, joined into one string by Utility.ListToString.
                intent.putExtra("images", Utility.ListToString(topicList));
                intent.putExtra("id", id);
                intent.putExtra("FitmentContent", kvFitmentContent);
                intent.putExtra("title", kvTitle);
                intent.putExtra("Contact", kvContact);
                intent.putExtra("ContactTel", kvContactTel);
                intent.putExtra("Abstract", kvAbstract);
                // Fixed values for fields this form does not collect.
                intent.putExtra("PropertyType", "0");
                intent.putExtra("PropertyYear", "0");
                intent.putExtra("BuildDate", "1900-01-01");
                intent.putExtra("RentalType", "0");
                startActivity(intent);
                break;
            case R.id.btn_action:
                // Same confirm dialog as the back key; confirming finishes the screen.
                MyDialog dialog = new MyDialog(this);
                dialog.show();
                dialog.setDialogCallback(dialogcallback);
                break;
            default:
                break;
        }

    }

    @Override
    public void onItemClick(TextView action, int position, int lastPosition, String value) {
        action.setBackgroundResource(R.drawable.ic_bg_corner_green);
        // Marks the new choice and redraws only the new and previous items, using payload NOTIFY_CLICK.
        singleAdapter.setIsClick(position);
        singleAdapter.notifyItemChanged(position, SingleSelectionRecyclerAdapter.NOTIFY_CLICK);
        singleAdapter.notifyItemChanged(lastPosition, SingleSelectionRecyclerAdapter.NOTIFY_CLICK);
        kvRentType = selectEntity.getRentType().get(value);
    }

    @Override
    public void onItemClickListener(int position, TextView topicMaskText, View topicMask, ImageView topicImageView, boolean isAdd) {
        if (isAdd) {
            showAddPicture(new PictureChoseListener() {
                @Override
                public void choseSuccess(List<PhotoInfo> resultPhotos) {
                    for (PhotoInfo photoInfo : resultPhotos) {
                        imageData.add(photoInfo.getPhotoPath());
                    }
                    adapter.setData(imageData, lastPosition);
                    lastPosition += resultPhotos.size();
                }

                @Override
                public void choseFail() {

                }
            }, 10 - imageData.size());
        } else {
            // A "jpg" or "png" in the entry means it has not been uploaded yet, so the tile shows
            // a full mask with hidden text and the upload starts again.
            if (imageData.get(position).contains("jpg") || imageData.get(position).contains("png")) {
                topicMask.setVisibility(View.VISIBLE);
                topicMask.setScaleY(1);
                topicMaskText.setVisibility(View.INVISIBLE);
                uploadImage(imageData.get(position), topicMask, topicMaskText, topicImageView, position);
            } else {
                Intent intent = new Intent(this, PreviewImageBackActivity.class);
                // The list is copied into an ArrayList because putStringArrayListExtra takes that
                // type.
                intent.putStringArrayListExtra("images", new ArrayList<>(imageData));
                intent.putExtra("page", position);
                startActivityForResult(intent, 1);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            MyDialog dialog = new MyDialog(this);
            dialog.show();
            dialog.setDialogCallback(dialogcallback);
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onLoadListener(int position, TextView topicMaskText, View topicMask, ImageView topicImageView, String imagePath) {
        topicMask.setVisibility(View.VISIBLE);
        topicMask.setScaleY(1);
        topicMaskText.setVisibility(View.VISIBLE);
        uploadImage(imagePath, topicMask, topicMaskText, topicImageView, position);
    }

    @Override
    public void onDeleteClick(int position, TextView action) {
        imageData.remove(position);
        lastPosition--;
        adapter.setChange(imageData);
    }
}
