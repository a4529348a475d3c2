/*
 * Runs the first step of listing a home for sale: the user fills in room type, area, layout,
 * orientation, floor, elevator, fitment, property type and years, build date and price, and
 * uploads photos, and the data is then handed to HomeLeaseRentNextActivity. onCreate asks
 * HouseRentService for the option tables and, in edit mode, for the saved listing. The two replies
 * arrive through SelectInfoHandler and EditHandler, and setData fills the form only after both
 * have come in. Each picker turns a shown label into a code kept in a kv field. Photos go into
 * imageData as local paths and are replaced by server file names once uploadImage succeeds. Only
 * those server names count toward the three-photo minimum on submit.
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
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.zenrotec.activity.adapter.ImageAdapter;
import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.activity.base.Services;
import com.zenrotec.activity.main.PictureChoseListener;
import com.zenrotec.entities.HouseEditInfo;
import com.zenrotec.entities.HouseSelectEntity;
import com.zenrotec.goldensteward.R;
import com.zenrotec.service.HouseRentService;
import com.zenrotec.utility.Utility;
import com.zenrotec.utility.http.DataCallBack;
import com.zenrotec.utility.sharepreferencedata.CookieInformation;
import com.zenrotec.utility.sharepreferencedata.UserInformation;
import com.zenrotec.view.PreviewImageBackActivity;
import com.zenrotec.view.dialog.MyDialog;
import com.nanchen.compresshelper.CompressHelper;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.io.File;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeLeaseSellActivity extends BaseActionBarActivity implements ImageAdapter.OnItemClickListener, ImageAdapter.OnDeleteClickListener, ImageAdapter.OnLoadListener {
    private TextView tv_class;
    private TextView tv_type;
    private TextView tv_orientation;
    private TextView tv_floor;
    private TextView tv_elevator;
    private TextView tv_style;
    private TextView tv_propertyType;
    private TextView tv_propertyYear;
    private TextView tv_buildDate;
    private EditText et_money;
    private EditText et_class;
    private InputMethodManager inputMethodManager;
    private ImageAdapter adapter;
    private TimePickerView pvBuild;
    private OptionsPickerView pvElevator;
    private OptionsPickerView pvFloor;
    private OptionsPickerView pvOrientation;
    private OptionsPickerView pvRoom;
    private OptionsPickerView pvRoomType;
    private OptionsPickerView pvFitmentType;
    private OptionsPickerView pvPropertyType;
    private OptionsPickerView pvPropertyYear;
    /**
     * Read from the starting intent. When true, onCreate also loads the saved listing, and the
     * flag is passed on to the next screen.
     */
    private boolean isEdit;
    /**
     * Option tables from the select-info reply. Each map links a shown label to the code sent to
     * the server, and setData uses them to turn edit-mode codes back into labels.
     */
    private HouseSelectEntity selectEntity;
    /**
     * Used by the confirm dialog from the back button and the back key. Confirming finishes the
     * activity, and dismissing does nothing, so the user stays on the form.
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
     * Reverse lookup in a label-to-code map: it scans every entry and returns the label whose code
     * equals value, or null when none matches. If several labels share a code, the last one in
     * iteration order wins, because the loop does not stop at the first match.
     */
    private static String getKey(LinkedHashMap<String, String> map, String value) {
        String key = null;
        for (String getKey : map.keySet()) {
            if (map.get(getKey).equals(value)) {
                key = getKey;
            }
        }
        return key;
    }

    /**
     * Decides whether an imageData entry is still a local file by plain substring checks. For
     * example, "/sdcard/DCIM/a.jpg" contains "jpg" and counts as local, while a server file name
     * with none of these five substrings counts as uploaded.
     */
    private static boolean isLocalImage(String path) {
        return path.contains("jpg") || path.contains("png") || path.contains("jpeg")
                || path.contains("webp") || path.contains("heic");
    }

    /**
     * The kv fields hold the codes and values sent to the next screen. They start as "" so the
     * submit checks can treat "" as not chosen yet. Pickers overwrite them, and EditHandler fills
     * them from the saved listing.
     */
    private String kvOrientation = "";
    private String kvFitmentType = "";
    private String kvRoomType = "";
    private String kvFitmentContent = "";
    private String kvPropertyType = "";
    private String kvPropertyYear = "";
    private String kvRoom = "";
    private String kvHall = "";
    private String kvToilets = "";
    private String kvFloor = "";
    private String kvFloorCount = "";
    private String kvAcreage = "";
    private String kvPrice = "";
    private String kvContact = "";
    private String kvContactTel = "";
    private String kvBuildDate = "";
    private String kvAbstract = "";
    private String kvTitle = "";
    /**
     * Set by the elevator picker or from the edit data. It stays false until one of them sets it,
     * so it has no "not chosen" state and submit does not check it.
     */
    private boolean kvElevator = false;
    /**
     * Counts how many of the two async replies (select info and edit info) have arrived. setData
     * runs when it reaches exactly 2, because it needs both the option maps and the saved values.
     */
    private int loadCount = 0;
    /**
     * Formats the chosen build date as year-month-day digits, which is the text stored in
     * kvBuildDate and shown on screen.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    /**
     * One shared SecureRandom used by uploadImage to create the six-digit nonce for each upload
     * request.
     */
    private static final SecureRandom NONCE_RANDOM = new SecureRandom();

    /**
     * Listing id from the intent, set only in edit mode. Otherwise it stays "" and is still passed
     * to the next screen.
     */
    private String id = "";

    /**
     * Binds the form views and routes every clickable field to onClick, which this activity
     * implements. It must run before the handlers can deliver data, since they write into these
     * views.
     */
    private void initView() {
        TextView titleBarTextView = findViewById(R.id.acb_textView_center);
        titleBarTextView.setText("房屋出售");
        tv_class = (TextView) findViewById(R.id.text_class);
        tv_type = (TextView) findViewById(R.id.text_type);
        tv_orientation = (TextView) findViewById(R.id.text_orientation);
        tv_floor = (TextView) findViewById(R.id.text_floor);
        tv_elevator = (TextView) findViewById(R.id.text_elevator);
        tv_style = (TextView) findViewById(R.id.text_style);
        tv_propertyType = (TextView) findViewById(R.id.text_propertytype);
        tv_propertyYear = (TextView) findViewById(R.id.text_year);
        tv_buildDate = (TextView) findViewById(R.id.text_date);
        et_money = (EditText) findViewById(R.id.et_money);
        et_class = (EditText) findViewById(R.id.et_class);
        RecyclerView rv_image = findViewById(R.id.rv_image_sell);
        tv_class.setOnClickListener(this);
        tv_type.setOnClickListener(this);
        tv_orientation.setOnClickListener(this);
        tv_floor.setOnClickListener(this);
        tv_elevator.setOnClickListener(this);
        tv_style.setOnClickListener(this);
        findViewById(R.id.tv_enter).setOnClickListener(this);
        tv_propertyType.setOnClickListener(this);
        tv_propertyYear.setOnClickListener(this);
        tv_buildDate.setOnClickListener(this);
        // The adapter shows imageData in a three-column grid and calls back into this activity for
        // item taps, deletes and load requests.
        adapter = new ImageAdapter(this, 10);
        rv_image.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        rv_image.setNestedScrollingEnabled(false);
        rv_image.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.setOnDeleteClickListener(this);
        adapter.setOnLoadListener(this);
        findViewById(R.id.acb_imageButton_back).setOnClickListener(this);
    }

    /**
     * Fills the form from the edit-mode values once both replies are in. Each code is mapped back
     * to its label through getKey on the matching selectEntity map.
     */
    private void setData() {
        et_money.setText(kvPrice);
        et_class.setText(kvAcreage);
        tv_class.setText(getKey(selectEntity.getRoomType(), kvRoomType));
        // The layout text joins the room, hall and toilet labels, which matches how the room
        // picker builds the same text.
        tv_type.setText(getKey(selectEntity.getRoom(), kvRoom) + getKey(selectEntity.getHall(), kvHall) + getKey(selectEntity.getToilets(), kvToilets));
        tv_orientation.setText(getKey(selectEntity.getOrientation(), kvOrientation));
        // Floor and total floor labels are joined the same way as in the floor picker callback.
        tv_floor.setText(getKey(selectEntity.getFloor(), kvFloor) + getKey(selectEntity.getFloorCount(), kvFloorCount));
        tv_elevator.setText(kvElevator ? "有" : "没有");
        tv_style.setText(getKey(selectEntity.getFitmentType(), kvFitmentType));
        // lastPosition is reset to the list size before the list is handed to the adapter, so that
        // later picks continue counting from there.
        lastPosition = imageData.size();
        adapter.setData(imageData, lastPosition);
        tv_propertyType.setText(getKey(selectEntity.getPropertyType(), kvPropertyType));
        tv_propertyYear.setText(getKey(selectEntity.getPropertyYear(), kvPropertyYear));
        tv_buildDate.setText(kvBuildDate);
    }

    /**
     * Compresses one local image and uploads it, using the overlay view and text for progress and
     * error display. The entry in imageData is swapped for the server file name only when the
     * reply reports success. The imageView and position arguments are not read here.
     */
    private void uploadImage(String s, View view, final TextView tv, ImageView imageView, int position) {
        File file = new File(s);
        String compressPath;
        // Picks a folder for the compressed copy. On Android Q and later it uses a subfolder of
        // the first app media directory, and falls back to internal files if that folder cannot be
        // created. Older versions use the external cache "picture" subfolder, or the public
        // Pictures folder when there is no external cache.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            File externalFilesDir = getExternalMediaDirs()[0];
            File pictureDir = new File(externalFilesDir, "goldedsteward/");
            if (!pictureDir.exists()) {
                pictureDir.mkdirs();
            }
            if (pictureDir.exists()) {
                compressPath = pictureDir.getAbsolutePath();
            } else {
                compressPath = getFilesDir().getAbsolutePath();
            }
        } else {
            if (getExternalCacheDir() != null) {
                compressPath = getExternalCacheDir().getAbsolutePath() + "/picture";
            } else {
                compressPath = Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_PICTURES).getAbsolutePath();
            }
        }
        File newFile = new CompressHelper.Builder(this)
                .setMaxWidth(720)  // 最大宽度720
                .setMaxHeight(960) // 最大高度960
                .setQuality(80)    // 压缩质量80
                .setFileName("new" + file.getName()) // 设置你需要修改的文件名
                .setCompressFormat(Bitmap.CompressFormat.JPEG) // 压缩为jpg格式
                .setDestinationDirectoryPath(compressPath)
                .build()
                .compressToFile(file);
        // nextInt(900000) gives 0 to 899999, so the nonce is always six digits, from 100000 to
        // 999999.
        String nonce = "" + (100000 + NONCE_RANDOM.nextInt(900000));
        String timestamp = Services.timeFormat();
        // The signature input is phone, timestamp, nonce and the shared token joined in that
        // order. It is hashed and sent as a header next to the same phone, timestamp and nonce.
        String signature = UserInformation.getUserInfo().getUserPhone() + timestamp + nonce + Services.TOKEN;
        // The path is marked as in flight before the request starts, so a second tap on the same
        // tile does not start a duplicate upload. Every callback below removes it again.
        uploadingPaths.add(s);
        PostFormBuilder post = OkHttpUtils.post();
        post.url(Services.mHost + "API/File/UploadFile/")
                .addHeader("phone", UserInformation.getUserInfo().getUserPhone())
                .addHeader("timestamp", timestamp)
                .addHeader("nonce", nonce)
                .addHeader("signature", Services.textToMD5L32(signature));
        post.addHeader("Cookie", CookieInformation.getUserInfo().getCookieinfo())
                .addParams("contentType", "image/jpeg")
                .addFile(newFile.getName(), URLEncoder.encode(newFile.getName()), newFile)
                .build()
                .readTimeOut(5000)
                .connTimeOut(5000)
                .execute(new DataCallBack(this) {
                    @Override
                    public void inProgress(float progress, long total, int id) {
                        super.inProgress(progress, total, id);
                        // The overlay shrinks as the upload goes on. For example, progress 0.25
                        // gives a scaleY of 0.75 and the text "25.0%".
                        view.setScaleY(1 - progress);
                        tv.setText((progress * 100) + "%");
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        // On a network error the full overlay is shown with the retry text. A
                        // later tap then reaches onItemClickListener, which sees a local path that
                        // is no longer in flight and uploads again.
                        uploadingPaths.remove(s);
                        view.setVisibility(View.VISIBLE);
                        view.setScaleY(1);
                        tv.setVisibility(View.VISIBLE);
                        tv.setText(" 上传失败     点击重新上传");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        super.onResponse(response, id);
                        // The path is released before parsing, so every outcome below leaves the
                        // tile free for a new tap.
                        uploadingPaths.remove(s);
                        Log.e("image", response);
                        // Success needs both Status and Data.Valid to be true. Otherwise the same
                        // retry overlay as onError is shown. A parse error also shows that
                        // retry overlay.
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if (jsonObject.optBoolean("Status")) {
                                JSONObject data = jsonObject.getJSONObject("Data");
                                if (data.optBoolean("Valid")) {
                                    JSONObject obj = data.getJSONObject("Obj");
                                    String key = obj.optString("FileName");
                                    tv.setVisibility(View.INVISIBLE);
                                    // The local path is replaced by the server file
                                    // name. From now on the submit filter counts it as uploaded.
                                    // The entry is looked up by its path when the reply arrives.
                                    int index = imageData.indexOf(s);
                                    if (index >= 0) {
                                        imageData.set(index, key);
                                    }
                                } else {
                                    view.setVisibility(View.VISIBLE);
                                    view.setScaleY(1);
                                    tv.setVisibility(View.VISIBLE);
                                    tv.setText(" 上传失败     点击重新上传");
                                }
                            } else {
                                view.setVisibility(View.VISIBLE);
                                view.setScaleY(1);
                                tv.setVisibility(View.VISIBLE);
                                tv.setText(" 上传失败     点击重新上传");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            view.setVisibility(View.VISIBLE);
                            view.setScaleY(1);
                            tv.setVisibility(View.VISIBLE);
                            tv.setText(" 上传失败     点击重新上传");
                        }
                    }
                });
    }

    /**
     * Handles the reply from the image preview opened with request code 2. Result code 1 carries
     * the index chosen as cover, and that entry is moved to the front of imageData. For example,
     * with [a, b, c] and cover 2, the list becomes [c, a, b].
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2 && resultCode == 1) {
            int cover = data.getIntExtra("cover", 0);   //取出点击的那个图片
            // The entry is read before it is removed, because remove shifts the later entries
            // down.
            String up = imageData.get(cover);
            imageData.remove(cover);
            imageData.addFirst(up);
            adapter.setChange(imageData);
        }
    }


    /**
     * Routes the form's taps. Picker fields open their picker and hide the soft keyboard. Back
     * asks for confirmation, and enter checks the form and moves on to the next step.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.text_elevator:
                // A picker stays null until the select-info reply builds it, so an early tap only
                // hides the keyboard.
                if (pvElevator != null)
                    pvElevator.show();
                inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                break;
            case R.id.text_floor:
                if (pvFloor != null)
                    pvFloor.show();
                inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                break;
            case R.id.text_orientation:
                if (pvOrientation != null)
                    pvOrientation.show();
                inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                break;
            case R.id.text_type:
                if (pvRoom != null)
                    pvRoom.show();
                inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                break;
            case R.id.text_class:
                if (pvRoomType != null)
                    pvRoomType.show();
                inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                break;
            case R.id.text_style:
                if (pvFitmentType != null)
                    pvFitmentType.show();
                inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                break;
            case R.id.text_propertytype:
                if (pvPropertyType != null)
                    pvPropertyType.show();
                inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                break;
            case R.id.text_year:
                if (pvPropertyYear != null)
                    pvPropertyYear.show();
                inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                break;
            case R.id.text_date:
                if (pvBuild != null)
                    pvBuild.show();
                inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                break;
            // The title-bar back button uses the same confirm dialog as the hardware back key.
            case R.id.acb_imageButton_back:
                MyDialog popwin = new MyDialog(this);
                popwin.show();
                popwin.setDialogCallback(dialogcallback);
                break;
            case R.id.tv_enter:
                // Area and price are the only values typed by hand, so they are read from the
                // EditText fields at submit time. Every other value has been stored by its picker.
                kvAcreage = et_class.getText().toString().trim();
                kvPrice = et_money.getText().toString().trim();
                List<String> temp = new ArrayList<>();
                // Entries that still contain an image extension such as "jpg" or "png" are treated
                // as local files that have not been uploaded yet. Only the other entries, the
                // server file names, are counted and sent.
                for (String key : imageData) {
                    if (!isLocalImage(key)) {
                        temp.add(key);
                    }
                }
                // The checks run in form order, and the first empty value shows its toast and
                // stops the submit with break, so at most one message appears per tap.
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
                if (kvPropertyType == null || "".equals(kvPropertyType)) {
                    Toast.makeText(this, "选择产权类型", Toast.LENGTH_SHORT).show();
                    break;
                }
                if (kvPropertyYear == null || "".equals(kvPropertyYear)) {
                    Toast.makeText(this, "选择产权年限", Toast.LENGTH_SHORT).show();
                    break;
                }
                if (kvBuildDate == null || "".equals(kvBuildDate)) {
                    Toast.makeText(this, "选择建筑时间", Toast.LENGTH_SHORT).show();
                    break;
                }
                // Only "" is checked here, because trim on the field text always gives a string.
                if ("".equals(kvPrice)) {
                    Toast.makeText(this, "请填写售价", Toast.LENGTH_SHORT).show();
                    break;
                }
                // Only uploaded images count. For example, five photos of which two are still
                // local paths give a temp size of three, which passes.
                if (temp.size() < 3) {
                    Toast.makeText(this, "请至少上传三张图片", Toast.LENGTH_SHORT).show();
                    break;
                }
                // Everything gathered here goes to the next screen as intent extras. The images
                // are joined into one string by Utility.ListToString, and the two type fields are
                // passed as fixed string values.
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
                intent.putExtra("RentType", "0");
                intent.putExtra("images", Utility.ListToString(temp));
                intent.putExtra("id", id);
                intent.putExtra("FitmentContent", kvFitmentContent);
                intent.putExtra("title", kvTitle);
                intent.putExtra("Contact", kvContact);
                intent.putExtra("ContactTel", kvContactTel);
                intent.putExtra("Abstract", kvAbstract);
                intent.putExtra("PropertyType", kvPropertyType);
                intent.putExtra("PropertyYear", kvPropertyYear);
                intent.putExtra("BuildDate", kvBuildDate);
                intent.putExtra("RentalType", "1");
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Builds the views before the requests start, so the handlers always find their target views.
     * The InputMethodManager is fetched here because onClick uses it on every picker tap.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homelease_sell);
        initView();
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        Intent intent = getIntent();
        isEdit = intent.getBooleanExtra("isEdit", false);
        HouseRentService houseRentService = new HouseRentService(this);
        // The option tables are always requested. The picker fields stay null until
        // SelectInfoHandler receives the reply.
        houseRentService.getSelectInfo(selectInfoHandler);
        // The saved listing is loaded only in edit mode. Otherwise only one reply arrives,
        // loadCount stays at 1, and setData is not called.
        if (isEdit) {
            id = intent.getStringExtra("id");
            houseRentService.getHouseEditInfo(editHandler, id);
        }
    }

    /**
     * Removes the deleted entry from imageData, steps lastPosition back by one, and refreshes the
     * grid with the shorter list.
     */
    @Override
    public void onDeleteClick(int position, TextView view) {
        imageData.remove(position);
        lastPosition--;
        adapter.setChange(imageData);
    }

    /**
     * The photo list shown in the grid. An entry is a local path until its upload succeeds and a
     * server file name after that. A LinkedList is used so that onActivityResult can use addFirst.
     */
    private LinkedList<String> imageData = new LinkedList<>();
    /**
     * Local paths whose upload request is still running. onItemClickListener reads it to ignore
     * repeat taps.
     */
    private final Set<String> uploadingPaths = new HashSet<>();

    /**
     * Starts at -1 and is passed to adapter.setData with the list. It grows by the number of
     * photos picked, drops by one per delete, and setData resets it to the list size. For example,
     * picking three photos on an empty form passes -1 and then leaves it at 2.
     */
    private int lastPosition = -1;

    /**
     * hide marks the add tile, which opens the photo chooser. Any other tile either restarts a
     * failed or pending upload of a local image, or opens the preview for uploaded images.
     */
    @Override
    public void onItemClickListener(int position, TextView textView, View view, ImageView imageView, boolean hide) {
        if (hide) {
            // The chooser may return at most 10 minus the current count. For example, with four
            // photos the user can add up to six more.
            showAddPicture(new PictureChoseListener() {
                @Override
                public void choseSuccess(List<PhotoInfo> result) {
                    for (PhotoInfo info : result) {
                        imageData.add(info.getPhotoPath());
                    }
                    // The adapter receives the old lastPosition, and only after that is
                    // lastPosition advanced by the number of photos picked.
                    adapter.setData(imageData, lastPosition);
                    lastPosition = lastPosition + result.size();
                }

                @Override
                public void choseFail() {

                }
            }, 10 - imageData.size());
        } else {
            // A local path here means the upload has not succeeded yet. The overlay is reset to
            // full size and the text hidden before the upload starts again.
            if (isLocalImage(imageData.get(position))) {
                // A tap while the same path is still uploading is ignored.
                if (uploadingPaths.contains(imageData.get(position))) {
                    return;
                }
                view.setVisibility(View.VISIBLE);
                view.setScaleY(1);
                textView.setVisibility(View.INVISIBLE);
                uploadImage(imageData.get(position), view, textView, imageView, position);
            } else {
                // The preview gets a copy of the whole list and the tapped index. A cover choice
                // comes back through onActivityResult with request code 2.
                Intent intent = new Intent(this, PreviewImageBackActivity.class);
                intent.putStringArrayListExtra("images", new ArrayList<>(imageData));
                intent.putExtra("page", position);
                startActivityForResult(intent, 2);
            }
        }
    }

    /**
     * The hardware back key opens the same confirm dialog as the title-bar button.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            MyDialog popwin = new MyDialog(this);
            popwin.show();
            popwin.setDialogCallback(dialogcallback);
            // super is not called for back, so the default back handling does not run. Leaving the
            // screen happens only through dialogdo.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Called by the adapter with an image path to upload. It shows the overlay at full size with
     * its text visible and starts uploadImage at once, without the in-flight check that tap
     * retries use.
     */
    @Override
    public void onLoadListener(int position, TextView textView, View view, ImageView imageView, String image) {
        view.setVisibility(View.VISIBLE);
        view.setScaleY(1);
        textView.setVisibility(View.VISIBLE);
        uploadImage(image, view, textView, imageView, position);
    }

    /**
     * Created when the activity is, so it exists by the time onCreate passes it to getSelectInfo.
     */
    private SelectInfoHandler selectInfoHandler = new SelectInfoHandler(this);

    /**
     * Static handler that holds the activity only through a WeakReference, so a late reply does
     * not keep a closed screen in memory.
     */
    private static class SelectInfoHandler extends Handler {
        private WeakReference<HomeLeaseSellActivity> mActivity;

        private SelectInfoHandler(HomeLeaseSellActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            HomeLeaseSellActivity activity = mActivity.get();
            // The activity has already been garbage-collected, so the reply is dropped.
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                // what 100 carries a HouseSelectEntity. Each picker lists one map's labels in the
                // map's key order, and the selected index is turned back into that map's code.
                case 100:
                    final HouseSelectEntity info = (HouseSelectEntity) msg.obj;
                    activity.selectEntity = info;
                    //选项1
                    final ArrayList<String> orientations = new ArrayList<>(info.getOrientation().keySet());
                    //条件选择器
                    activity.pvOrientation = new OptionsPickerBuilder(activity, (options1, options2, options3, v) -> {
                        //返回的分别是三个级别的选中位置
                        if (activity.tv_orientation != null) {
                            // The label is shown on screen and its code is stored. The same
                            // label-then-code pattern is used in each single-column picker below.
                            activity.tv_orientation.setText(orientations.get(options1));
                            activity.kvOrientation = info.getOrientation().get(orientations.get(options1));
                        }
                    })
                            .setTitleText("选择朝向")
                            .setContentTextSize(20)
                            .setDividerColor(Color.parseColor("#D9D9D9"))
                            .build();
                    activity.pvOrientation.setPicker(orientations);

                    final ArrayList<String> fitmentTypes = new ArrayList<>(info.getFitmentType().keySet());
                    activity.pvFitmentType = new OptionsPickerBuilder(activity, (options1, options2, options3, v) -> {
                        //返回的分别是三个级别的选中位置
                        if (activity.tv_style != null) {
                            activity.tv_style.setText(fitmentTypes.get(options1));
                            activity.kvFitmentType = info.getFitmentType().get(fitmentTypes.get(options1));
                        }
                    })
                            .setTitleText("选择装修风格")
                            .setContentTextSize(20)
                            .setDividerColor(Color.parseColor("#D9D9D9"))
                            .build();
                    activity.pvFitmentType.setPicker(fitmentTypes);

                    final ArrayList<String> roomTypes = new ArrayList<>(info.getRoomType().keySet());
                    activity.pvRoomType = new OptionsPickerBuilder(activity, (options1, options2, options3, v) -> {
                        //返回的分别是三个级别的选中位置
                        if (activity.tv_class != null) {
                            activity.tv_class.setText(roomTypes.get(options1));
                            activity.kvRoomType = info.getRoomType().get(roomTypes.get(options1));
                        }
                    })
                            .setTitleText("选择房屋类型")
                            .setContentTextSize(20)
                            .setDividerColor(Color.parseColor("#D9D9D9"))
                            .build();
                    activity.pvRoomType.setPicker(roomTypes);

                    // Rooms, halls and toilets are three separate maps and become three
                    // independent columns of one picker.
                    final ArrayList<String> rooms = new ArrayList<>(info.getRoom().keySet());     //室
                    final ArrayList<String> halls = new ArrayList<>(info.getHall().keySet());     //厅
                    final ArrayList<String> toilets = new ArrayList<>(info.getToilets().keySet());  //卫
                    activity.pvRoom = new OptionsPickerBuilder(activity, (options1, options2, options3, v) -> {
                        //返回的分别是三个级别的选中位置
                        if (activity.tv_type != null) {
                            activity.tv_type.setText(rooms.get(options1) + halls.get(options2) + toilets.get(options3));
                            activity.kvRoom = info.getRoom().get(rooms.get(options1));
                            activity.kvHall = info.getHall().get(halls.get(options2));
                            activity.kvToilets = info.getToilets().get(toilets.get(options3));
                        }
                    })
                            .setTitleText("选择户型")
                            .setContentTextSize(20)
                            .setDividerColor(Color.parseColor("#D9D9D9"))
                            .build();
                    // setNPicker is used so the columns do not depend on each other.
                    activity.pvRoom.setNPicker(rooms, halls, toilets);

                    //选项1
                    final ArrayList<String> floors = new ArrayList<>(info.getFloor().keySet());
                    // The floor and total-floor lists feed a two-column picker, and the third
                    // column is passed as null.
                    final ArrayList<String> floorCounts = new ArrayList<>(info.getFloorCount().keySet());
                    activity.pvFloor = new OptionsPickerBuilder(activity, (options1, options2, options3, v) -> {
                        String floor = floors.get(options1);
                        String floorCount = floorCounts.get(options2);
                        String floorValue = info.getFloor().get(floor);
                        String floorCountValue = info.getFloorCount().get(floorCount);
                        //返回的分别是三个级别的选中位置
                        if (activity.tv_floor != null) {
                            // The codes are compared as integers, so a choice is rejected when the
                            // floor exceeds the total. For example, floor code "12" with total
                            // "10" shows the toast and stores nothing, which leaves the previous
                            // choice in place.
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
                    activity.pvFloor.setNPicker(floors, floorCounts, null);
                    // The elevator choices are fixed in code rather than taken from the reply, and
                    // they map to kvElevator true or false by their text.
                    List<String> elevatorOptions = new ArrayList<>();
                    elevatorOptions.add("有");
                    elevatorOptions.add("没有");
                    activity.pvElevator = new OptionsPickerBuilder(activity, (options1, options2, option3, v) -> {
                        //返回的分别是三个级别的选中位置
                        activity.tv_elevator.setText(elevatorOptions.get(options1));
                        if ("有".equals(elevatorOptions.get(options1))) {
                            activity.kvElevator = true;
                        } else if ("没有".equals(elevatorOptions.get(options1))) {
                            activity.kvElevator = false;
                        }
                    })
                            .setTitleText("选择电梯")
                            .setContentTextSize(20)
                            .setDividerColor(Color.parseColor("#D9D9D9"))
                            .build();
                    activity.pvElevator.setPicker(elevatorOptions);

                    String rentType = info.getRentType().keySet().iterator().next();
                    // Property type and property years follow the same label-to-code pattern as
                    // the pickers above.
                    final ArrayList<String> propertyTypes = new ArrayList<>(info.getPropertyType().keySet());
                    activity.pvPropertyType = new OptionsPickerBuilder(activity, (options1, options2, options3, v) -> {
                        //返回的分别是三个级别的选中位置
                        if (activity.tv_propertyType != null) {
                            activity.tv_propertyType.setText(propertyTypes.get(options1));
                            activity.kvPropertyType = info.getPropertyType().get(propertyTypes.get(options1));
                        }
                    })
                            .setTitleText("选择产权类型")
                            .setContentTextSize(20)
                            .setDividerColor(Color.parseColor("#D9D9D9"))
                            .build();
                    activity.pvPropertyType.setPicker(propertyTypes);
                    final ArrayList<String> propertyYears = new ArrayList<>(info.getPropertyYear().keySet());
                    activity.pvPropertyYear = new OptionsPickerBuilder(activity, (options1, options2, options3, v) -> {
                        //返回的分别是三个级别的选中位置
                        if (activity.tv_propertyYear != null) {
                            activity.tv_propertyYear.setText(propertyYears.get(options1));
                            activity.kvPropertyYear = info.getPropertyYear().get(propertyYears.get(options1));
                        }
                    })
                            .setTitleText("选择产权年限")
                            .setContentTextSize(20)
                            .setDividerColor(Color.parseColor("#D9D9D9"))
                            .build();
                    activity.pvPropertyYear.setPicker(propertyYears);

                    // Shows only year, month and day, and stores the date as the formatted text
                    // that is also displayed.
                    activity.pvBuild = new TimePickerBuilder(activity, (date, v) -> {
                        activity.kvBuildDate = activity.format.format(date);
                        activity.tv_buildDate.setText(activity.kvBuildDate);
                    })
                            .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                            .isDialog(false) //是否显示为对话框样式
                            .build();
                    // The pickers are ready at this point. Whichever reply arrives second triggers
                    // setData.
                    activity.loadCount++;
                    if (activity.loadCount == 2) {
                        activity.setData();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Receives the saved listing in edit mode. It holds the activity weakly for the same reason as
     * SelectInfoHandler.
     */
    private EditHandler editHandler = new EditHandler(this);

    private static class EditHandler extends Handler {
        private WeakReference<HomeLeaseSellActivity> mActivity;

        private EditHandler(HomeLeaseSellActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            HomeLeaseSellActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            // what 100 copies the saved listing into the kv fields and imageData. 101 and 102 show
            // the message text carried in msg.obj.
            switch (msg.what) {
                case 100:
                    HouseEditInfo editInfo = (HouseEditInfo) msg.obj;
                    activity.kvOrientation = editInfo.getOrientation();
                    activity.kvFitmentType = editInfo.getFitmentType();
                    activity.kvRoomType = editInfo.getRoomType();
                    activity.kvFitmentContent = editInfo.getFitmentContent();
                    activity.kvPropertyType = editInfo.getPropertyType();
                    activity.kvPropertyYear = editInfo.getPropertyYear();
                    activity.kvRoom = editInfo.getRoom();
                    activity.kvHall = editInfo.getHall();
                    activity.kvToilets = editInfo.getToilet();
                    activity.kvFloor = editInfo.getFloor();
                    activity.kvFloorCount = editInfo.getFloorCount();
                    activity.kvElevator = editInfo.getElevator();
                    activity.kvAcreage = editInfo.getAcreage();
                    activity.kvPrice = editInfo.getPrice();
                    // The saved images are appended to the list, and they count as uploaded
                    // because they are server file names.
                    activity.imageData.addAll(editInfo.getImages());
                    activity.kvContact = editInfo.getContact();
                    activity.kvContactTel = editInfo.getContactTel();
                    activity.kvBuildDate = editInfo.getBuildDate();
                    activity.kvAbstract = editInfo.getAbstract();
                    activity.kvTitle = editInfo.getTitle();
                    // This counter is shared with SelectInfoHandler, so setData waits until the
                    // option maps are also available.
                    activity.loadCount++;
                    if (activity.loadCount == 2) {
                        activity.setData();
                    }
                    break;
                case 101:
                case 102:
                    activity.showToast(msg.obj.toString());
                default:
                    break;
            }
        }
    }
}
