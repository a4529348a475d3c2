/*
 * Shows the user's profile and replaces the avatar through the chain pick, system crop, compress,
 * signed upload, profile update, reload. onClick opens the base class's picture picker, stores the
 * first photo in mImageUri and hands it to the crop activity, which writes its output back to that
 * Uri. onActivityResult decodes the result to confirm it is an image, compresses it to JPEG, and
 * posts it with signed headers and the stored cookie. A valid reply saves the returned file name
 * as the thumbnail, then calls AcountService.changeInformation, whose handler closes the progress
 * dialog and reloads the avatar.
 */
package com.zenrotec.activity.me;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.bumptech.glide.Glide;
import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.activity.base.Services;
import com.zenrotec.activity.main.PictureChoseListener;
import com.zenrotec.entities.User;
import com.zenrotec.goldensteward.R;
import com.zenrotec.service.AcountService;
import com.zenrotec.utility.http.DataCallBack;
import com.zenrotec.utility.sharepreferencedata.CookieInformation;
import com.zenrotec.utility.sharepreferencedata.UserInformation;
import com.zenrotec.view.CircleImageView;
import com.nanchen.compresshelper.CompressHelper;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.security.SecureRandom;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 编辑个人资料界面
 */
public class EditUserInfo extends BaseActionBarActivity{

    private CircleImageView circleImageView;
    private TextView name;
    private User user;
    private AcountService acountService;
    private Services services;
    /**
     * Uri of the chosen photo, set before cropping and read back in onActivityResult, where null
     * means nothing was picked.
     */
    private Uri mImageUri;
    /**
     * Static handler with a weak reference, so a reply that arrives after the activity is gone is
     * dropped.
     */
    private HandlerChangeUserInfo handlerChangeUserInfo = new HandlerChangeUserInfo(this);

    private void initView(){
        ((TextView) findViewById(R.id.title_text)).setText("个人资料");
        circleImageView = findViewById(R.id.image_human);
        name = findViewById(R.id.text_name);
        name.setOnClickListener(this);
        findViewById(R.id.text_avatar).setOnClickListener(this);
        findViewById(R.id.back_image).setOnClickListener(this);
    }



    // 裁剪图片
    private void onCropImage(Uri outputUri) {
        // Crops to a 1:1 frame at 192 by 192 and writes the result over the input Uri, so the
        // cropped image is read back from mImageUri under request code 1.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(outputUri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);// 裁剪框比例
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 192);// 输出图片大小
        intent.putExtra("outputY", 192);
        intent.putExtra("return-initData", false); // 不需返回数据
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
        startActivityForResult(intent, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The picture picker's results go to the launchers of the base class.
        if (getActivityResultRegistry().dispatchResult(requestCode, resultCode, data)) return;
        // Only a successful crop with a known Uri continues; any other result that reaches this
        // point shows the failure toast.
        if (Activity.RESULT_OK == resultCode && requestCode == 1 && mImageUri != null){
            Bitmap bitmap = null;
            try (InputStream in = getContentResolver().openInputStream(mImageUri)) {
                // Decoding only proves the file is a readable image; the upload itself uses the
                // file, not this bitmap.
                bitmap = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (null != bitmap){
                File file = new File(mImageUri.getPath());
                String path;
                // On Android 10 and later the output goes to a "goldedsteward" folder in the first
                // app media directory, or to internal files if that folder cannot be created.
                // Earlier versions use the external cache's "picture" folder, or the public
                // Pictures folder when there is no external cache.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    File mediaDir = getExternalMediaDirs()[0];

                    File  dir = new File(mediaDir,"goldedsteward/");
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    File file1;
                    if (dir.exists()){
                        file1 = dir;
                    }else {
                        file1 = getFilesDir();
                    }
                    path = file1.getAbsolutePath();

                } else {
                       if (getExternalCacheDir() != null) {
                        path = getExternalCacheDir().getAbsolutePath() + "/picture";
                    } else {
                        path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath();
                    }

                }

                // Scales the image to fit within 720 by 960 at JPEG quality 80 and names the
                // output "new" plus the source name. Despite its name, dir holds the compressed
                // file.
                File dir = new CompressHelper.Builder(this)
                        .setMaxWidth(720)  // 最大宽度720
                        .setMaxHeight(960) // 最大高度960
                        .setQuality(80)    // 压缩质量80
                        .setFileName("new"+file.getName()) // 设置压缩后的文件名
                        .setCompressFormat(Bitmap.CompressFormat.JPEG) // 压缩为jpg格式
                        .setDestinationDirectoryPath(path)
                        .build()
                        .compressToFile(file);

                // The progress dialog stays up until one of the error paths below or
                // HandlerChangeUserInfo closes it.
                showToast("上传图片中...");
                showProgressDialog();

                // The nonce is six digits: 100000 plus a value from 0 to 899999 gives 100000 to
                // 999999. The phone, timestamp, nonce and Services.TOKEN are concatenated, passed
                // through Services.textToMD5L32, and sent alongside the same phone, timestamp and
                // nonce headers.
                String nonceStr = String.valueOf(100000 + new SecureRandom().nextInt(900000));
                String localTime = Services.timeFormat();
                String sign = UserInformation.getUserInfo().getUserPhone() + localTime + nonceStr + Services.TOKEN;

                PostFormBuilder postFormBuilder = OkHttpUtils.post().url(Services.mHost + "API/File/UploadFile/")
                        .addHeader("phone", UserInformation.getUserInfo().getUserPhone())
                        .addHeader("timestamp", localTime)
                        .addHeader("nonce", nonceStr)
                        .addHeader("signature", Services.textToMD5L32(sign));
                // The form field name is the compressed file's name, and the uploaded file name is
                // its URL-encoded form; both timeouts are 5000 ms.
                postFormBuilder.addHeader("Cookie", CookieInformation.getUserInfo().getCookieinfo())
                        .addParams("contentType","image/jpeg")
                        .addFile(dir.getName(), URLEncoder.encode(dir.getName()),dir)
                        .build()
                        .readTimeOut(5000)
                        .connTimeOut(5000)
                        .execute(new DataCallBack(this){

                            @Override
                            public void onError(Call call, Exception e, int id) {
                                super.onError(call, e, id);
                                EditUserInfo.this.closeProgressDialog();
                                Toast.makeText(EditUserInfo.this, "上传失败，请重新上传", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                super.onResponse(response, id);
                                try {
                                    JSONObject jsonObject = new JSONObject(response);
                                    // Success needs Status true and then Data.Valid true. Every
                                    // other reply, including malformed JSON, closes the dialog and
                                    // shows the same failure toast.
                                    if (jsonObject.optBoolean("Status")){
                                        JSONObject data = jsonObject.getJSONObject("Data");
                                        if (data.optBoolean("Valid")){
                                            JSONObject obj = data.getJSONObject("Obj");
                                            User user_info = UserInformation.getUserInfo();
                                            // The new thumbnail is stored locally before the
                                            // profile change is sent, so it stays even if
                                            // changeInformation later reports failure.
                                            user_info.setUserThumbnail(obj.optString("FileName"));
                                            UserInformation.setUserInfo(user_info);

                                            // Sends the current user name with the new thumbnail;
                                            // the result arrives in HandlerChangeUserInfo.
                                            acountService.changeInformation(user_info.getUserName(),user_info.getUserThumbnail(),handlerChangeUserInfo);

                                        }else {
                                            EditUserInfo.this.closeProgressDialog();
                                            Toast.makeText(EditUserInfo.this, "上传失败，请重新上传", Toast.LENGTH_SHORT).show();
                                        }
                                    }else {
                                        EditUserInfo.this.closeProgressDialog();
                                        Toast.makeText(EditUserInfo.this, "上传失败，请重新上传", Toast.LENGTH_SHORT).show();
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    EditUserInfo.this.closeProgressDialog();
                                    Toast.makeText(EditUserInfo.this, "上传失败，请重新上传", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
            } else {
                Toast.makeText(this, "上传失败，请重新上传", Toast.LENGTH_SHORT).show();
            }

        }else {
            Toast.makeText(this, "上传失败，请重新上传", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back_image:
                finish();
                break;
            case R.id.text_name:
                startActivity(new Intent(this,Information.class));
                break;
            case R.id.text_avatar:
                showAddPicture(new PictureChoseListener() {
                    @Override
                    public void choseSuccess(List<PhotoInfo> resultList) {

                        // Only the first chosen photo is used.
                        mImageUri = Uri.fromFile(new File(resultList.get(0).getPhotoPath()));
                        onCropImage(mImageUri);

                    }

                    @Override
                    public void choseFail() {

                    }
                },1);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_userinfo);
        user = UserInformation.getUserInfo();
        acountService = new AcountService(this);
        services = new Services();
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        String phone = "";
            // A name that is set and differs from the phone is shown as is. Otherwise the phone is
            // masked, keeping its first two characters and everything from index 9 on, so
            // "12345678901" becomes "12****01".
            if (!TextUtils.isEmpty(user.getUserName()) && !user.getUserName().equals(user.getUserPhone())) {
                phone = user.getUserName();
            }else {
                phone = user.getUserPhone().substring(0, 2) + "****" + user.getUserPhone().substring(9);
            }
        name.setText(phone);

        // The avatar is read from UserInformation on every resume so an updated thumbnail appears,
        // while the name comes from the user read in onCreate.
        if (!TextUtils.isEmpty(UserInformation.getUserInfo().getUserThumbnail()))
        Glide.with(this).load(Services.getImageUrl(UserInformation.getUserInfo().getUserThumbnail())).into(circleImageView);


    }

    private static class HandlerChangeUserInfo extends Handler {



        private WeakReference<EditUserInfo> mActivity;



        private HandlerChangeUserInfo(EditUserInfo editUserInfo){

            this.mActivity = new WeakReference<>(editUserInfo);

        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            EditUserInfo editUserInfo = mActivity.get();
            if (editUserInfo == null) {
                return;
            }

            // The dialog closes before the code is checked, so every reply ends the progress
            // dialog opened for the upload.
            editUserInfo.closeProgressDialog();

            switch (msg.what){
                case 100:

                    // On what 100, the avatar reloads from the thumbnail saved before the request
                    // was sent; 101 and 102 toast the message text.
                    Glide.with(editUserInfo).load(Services.getImageUrl(UserInformation.getUserInfo().getUserThumbnail())).into(editUserInfo.circleImageView);

                    break;

                case 101:
                case 102:

                    editUserInfo.showToast(msg.obj.toString());

                    break;

                default:
                    break;
            }

        }
    }


}
