/*
 * Gives fragments the same toast and loading-dialog helpers as BaseActionBarActivity, built on the
 * host activity and skipped when the fragment is detached or its activity is finishing. Both
 * dialogs are created lazily and reused. onDestroyView dismisses them and drops the references, so
 * a view created later builds fresh dialogs on the current activity. Unlike the activity version,
 * a toast here does not cancel the one before it.
 */
package com.zenrotec.activity.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.zenrotec.view.dialog.LoadingDialog1;

/**
 * Fragment 基类
 */
public class BaseFragment extends Fragment {

    private ProgressDialog progressDialog;
    private LoadingDialog1 progressDialog1;

    /**
     * Replies can arrive after the fragment left its activity; they are then dropped.
     */
    public void showToast(String text) {
        Context context = getActivity();
        if (context != null) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        }
    }

    public void showToast(int resId) {
        // getString throws when the fragment is not attached, so the id is resolved only while the
        // fragment is added.
        if (isAdded()) {
            showToast(getString(resId));
        }
    }

    public void showProgressDialog() {
        showProgressDialog(true);
    }

    public void showProgressDialog(boolean cancelable) {
        // Nothing is shown without a live host activity, since the dialog needs that activity's
        // window.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // Built on the activity current at first use and reused until onDestroyView.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage(BaseActionBarActivity.LOADING_TEXT);
        }
        // Reapplied on every call because one dialog is shared between cancelable and
        // non-cancelable callers.
        progressDialog.setCancelable(cancelable);
        progressDialog.setCanceledOnTouchOutside(false);
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void closeProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void showProgressDialog1() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (progressDialog1 == null) {
            progressDialog1 = new LoadingDialog1(getActivity());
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

    @Override
    public void onDestroyView() {
        // A dialog still showing would leak the activity's window.
        closeProgressDialog();
        closeProgressDialog1();
        // Built on this activity; a later one gets new dialogs.
        progressDialog = null;
        progressDialog1 = null;
        super.onDestroyView();
    }
}
