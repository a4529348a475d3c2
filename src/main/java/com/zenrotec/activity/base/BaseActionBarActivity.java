/*
 * Base activity for the app's screens. It registers each instance in ActivityUtil for its
 * lifetime, keeps one reusable toast and two lazily built loading dialogs, and runs a photo
 * picker. showAddPicture stores the listener and the limit, shows a bottom popup, and launches
 * either the camera or a content picker through launchers registered at construction. Their
 * results land in onCameraResult or onAlbumResult, which write JPEG or copied files under the
 * cache's picture folder and report the paths through pictureSuccess or pictureFail. Those two
 * clear the stored listener before calling it, so each stored listener is called at most once.
 */
package com.zenrotec.activity.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;

import com.zenrotec.activity.main.PictureChoseListener;
import com.zenrotec.goldensteward.R;
import com.zenrotec.utility.ActivityUtil;
import com.zenrotec.view.dialog.LoadingDialog1;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import cn.finalteam.galleryfinal.model.PhotoInfo;

/**
 * 页面基类
 */
public class BaseActionBarActivity extends FragmentActivity implements View.OnClickListener {

    /**
     * Package-private so that BaseFragment shows the same loading text.
     */
    static final String LOADING_TEXT = "加载中...";

    private ProgressDialog progressDialog;
    private LoadingDialog1 progressDialog1;
    /**
     * The last toast shown, kept so that the next showToast can cancel it.
     */
    private Toast toast;

    /**
     * Set by showAddPicture and cleared by the first result reported (see pictureSuccess and
     * pictureFail).
     */
    private PictureChoseListener pictureListener;
    /**
     * Upper bound on the pictures returned from the album, never below 1.
     */
    private int pictureMaxCount;

    // Registered up front (the API allows it only before the activity starts). Results arrive
    // through ComponentActivity.onActivityResult, so subclasses that override it must call super.
    private final ActivityResultLauncher<Intent> cameraLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onCameraResult);
    private final ActivityResultLauncher<Intent> albumLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onAlbumResult);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Logout closes every screen through this registry.
        ActivityUtil.addActivity(this);
    }

    @Override
    protected void onDestroy() {
        // The dialogs are dismissed while the window still exists. Removing the entry keeps the
        // registry from holding this destroyed activity.
        closeProgressDialog();
        closeProgressDialog1();
        ActivityUtil.removeActivity(this);
        super.onDestroy();
    }

    /**
     * Screens that register themselves as click listener override this; the rest get nothing.
     */
    @Override
    public void onClick(View v) {
    }

    /**
     * Replaces the toast still showing, so that quick replies don't queue up.
     */
    public void showToast(String text) {
        // A finishing screen shows no toast at all.
        if (isFinishing()) {
            return;
        }
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(this, text, Toast.LENGTH_SHORT);
        toast.show();
    }

    public void showToast(int resId) {
        showToast(getString(resId));
    }

    public void showProgressDialog() {
        showProgressDialog(true);
    }

    /**
     * The request's loading dialog; not cancelable while a payment is being prepared.
     */
    public void showProgressDialog(boolean cancelable) {
        if (isFinishing()) {
            return;
        }
        // Built once and reused; later calls only update cancelability and show the dialog if it
        // is hidden.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(LOADING_TEXT);
        }
        // Set on every call because the one dialog is shared: a non-cancelable call followed by
        // showProgressDialog() makes it cancelable again.
        progressDialog.setCancelable(cancelable);
        // A tap outside never dismisses it, even when the back key may.
        progressDialog.setCanceledOnTouchOutside(false);
        // A dialog that is already visible is not shown again, so overlapping requests leave a
        // single dialog.
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    /**
     * Safe to call at any time: handlers close on every reply, shown or not.
     */
    public void closeProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * The animated loading dialog, for longer work such as uploads.
     */
    public void showProgressDialog1() {
        if (isFinishing()) {
            return;
        }
        // Built once per activity and reused, like progressDialog.
        if (progressDialog1 == null) {
            progressDialog1 = new LoadingDialog1(this);
        }
        if (!progressDialog1.isShowing()) {
            progressDialog1.show();
        }
    }

    public void closeProgressDialog1() {
        if (progressDialog1 != null && progressDialog1.isShowing()) {
            progressDialog1.dismiss();
        }
    }

    /**
     * Hides the soft keyboard opened for the view.
     */
    public void hintKbTwo(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // If either the service or the view is null, nothing happens.
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Lets the user take a photo or pick up to maxCount pictures; the listener gets the local
     * file paths, or choseFail when nothing was chosen.
     */
    public void showAddPicture(PictureChoseListener listener, int maxCount) {
        // A new call replaces any listener still waiting, and that earlier listener is then never
        // answered.
        pictureListener = listener;
        // Counts below 1 become 1; for example, 0 or -3 both give a single-picture limit.
        pictureMaxCount = Math.max(1, maxCount);
        View content = LayoutInflater.from(this).inflate(R.layout.pop_select_photo, null);
        final PopupWindow pop = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // The transparent background, together with setOutsideTouchable, lets a tap outside close
        // the popup. Closing it that way, or with back, reports nothing; only the cancel button
        // calls pictureFail.
        pop.setBackgroundDrawable(new ColorDrawable(0));
        pop.setOutsideTouchable(true);
        content.findViewById(R.id.photograph).setOnClickListener(v -> {
            pop.dismiss();
            cameraLauncher.launch(new Intent(MediaStore.ACTION_IMAGE_CAPTURE));
        });
        content.findViewById(R.id.albums).setOnClickListener(v -> {
            pop.dismiss();
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.setType("image/*");
            // Multiple selection is requested only when more than one picture is allowed. A picker
            // may still return more, and onAlbumResult trims them to the limit.
            pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, pictureMaxCount > 1);
            albumLauncher.launch(pick);
        });
        content.findViewById(R.id.cancel).setOnClickListener(v -> {
            pop.dismiss();
            pictureFail();
        });
        // Anchored to the decor view, so the popup sits at the bottom edge of the whole window.
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * A cancel, missing extras or a non-Bitmap payload each end in pictureFail, so the listener
     * hears back once the camera returns.
     */
    private void onCameraResult(ActivityResult result) {
        Intent data = result.getData();
        if (result.getResultCode() != RESULT_OK || data == null || data.getExtras() == null) {
            pictureFail();
            return;
        }
        // Without an output URI the camera answers with the picture itself.
        Object picture = data.getExtras().get("data");
        if (!(picture instanceof Bitmap)) {
            pictureFail();
            return;
        }
        // The bitmap is stored as a JPEG at quality 90 in the cache picture folder, because
        // listeners receive file paths.
        File file = newPictureFile();
        try (OutputStream out = new FileOutputStream(file)) {
            ((Bitmap) picture).compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            // A write error reports failure instead of a path to a partial file.
            pictureFail();
            return;
        }
        List<PhotoInfo> list = new ArrayList<>();
        // The camera yields a single picture, so its index is 0.
        list.add(new PhotoInfo(0, file.getAbsolutePath()));
        pictureSuccess(list);
    }

    /**
     * Collects the picked URIs, copies up to pictureMaxCount of them into cache files and reports
     * the copies; if none can be read, the listener gets choseFail.
     */
    private void onAlbumResult(ActivityResult result) {
        Intent data = result.getData();
        if (result.getResultCode() != RESULT_OK || data == null) {
            pictureFail();
            return;
        }
        List<Uri> uris = new ArrayList<>();
        // Multi-selection answers in ClipData, while a single pick may come only as getData, which
        // serves as the fallback.
        if (data.getClipData() != null) {
            for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                uris.add(data.getClipData().getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        // The callers upload from file paths, so picked content is copied into the app's cache.
        List<PhotoInfo> list = new ArrayList<>();
        for (Uri uri : uris) {
            // Stops once the limit is met: with a limit of 3 and 5 pictures picked, only the first
            // 3 that copy are kept.
            if (list.size() >= pictureMaxCount) {
                break;
            }
            File file = newPictureFile();
            // Both streams close at the end of each pass, also on continue or on an IOException.
            try (InputStream in = getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(file)) {
                // openInputStream can return null; that URI is skipped and does not count toward
                // the limit.
                if (in == null) {
                    continue;
                }
                byte[] buffer = new byte[8192];
                int n;
                // Copies in 8 KB chunks until read returns -1 at the end of the stream.
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
                // The index is the number of earlier successful copies, so skipped URIs leave no
                // gaps: 0, 1, 2 and so on.
                list.add(new PhotoInfo(list.size(), file.getAbsolutePath()));
            } catch (IOException e) {
                // Skip a picture that can't be read.
            }
        }
        if (list.isEmpty()) {
            pictureFail();
        } else {
            pictureSuccess(list);
        }
    }

    /**
     * Creates only the folder, not the file; the caller's FileOutputStream creates the file.
     */
    private File newPictureFile() {
        File dir = new File(getCacheDir(), "picture");
        // When the folder already exists, mkdirs does nothing.
        dir.mkdirs();
        // Names follow the pattern IMG_<System.nanoTime()>.jpg.
        return new File(dir, "IMG_" + System.nanoTime() + ".jpg");
    }

    /**
     * The listener is cleared before the call, so a listener that starts a new showAddPicture from
     * its callback keeps that new registration.
     */
    private void pictureSuccess(List<PhotoInfo> list) {
        PictureChoseListener listener = pictureListener;
        pictureListener = null;
        if (listener != null) {
            listener.choseSuccess(list);
        }
    }

    /**
     * Works the same way as pictureSuccess. A call with no listener pending does nothing, for
     * example a result arriving after an earlier answer.
     */
    private void pictureFail() {
        PictureChoseListener listener = pictureListener;
        pictureListener = null;
        if (listener != null) {
            listener.choseFail();
        }
    }
}
