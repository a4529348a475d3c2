/*
 * Fetches the property's phone list once in onCreate, keeping a progress dialog up until the
 * reply, and shows it in a ListView. HandlerPhones copies a list reply into phones and tells
 * PhoneAdapter to redraw. The adapter reads phones directly, so the list and the notification must
 * change together on the main thread.
 */
package com.zenrotec.activity.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.entities.PPhones;
import com.zenrotec.goldensteward.R;
import com.zenrotec.service.BindingService;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 物业电话
 *
 * The property office's phone numbers (BindingService.PTelephones); the button of a row opens the
 * dialer with its number. Started by MyCarActivity and Property_Services.
 */
public class Property_Telephone extends BaseActionBarActivity {
    /**
     * Backing data of PhoneAdapter; only the handler replaces its contents.
     */
    private final List<PPhones> phones = new ArrayList<>();
    private PhoneAdapter adapter;
    private HandlerPhones handlerPhones = new HandlerPhones(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_property_telephone);
        adapter = new PhoneAdapter();
        ((ListView) findViewById(R.id.lv_property_telephone)).setAdapter(adapter);
        // The handler closes this dialog whatever the reply code.
        showProgressDialog();
        new BindingService(this).PTelephones(handlerPhones);
    }

    private void dial(String tel) {
        // ACTION_DIAL only fills in the dialer; the user places the call.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel)));
    }

    /**
     * An inner class so it can read phones and call dial on the activity.
     */
    private class PhoneAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return phones.size();
        }

        @Override
        public PPhones getItem(int position) {
            return phones.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.item_telephone, parent, false);
            }
            PPhones item = getItem(position);
            ((TextView) convertView.findViewById(R.id.tv_title)).setText(item.getTitle());
            ((TextView) convertView.findViewById(R.id.tv_telephone)).setText(item.getTel());
            // Texts and the listener are set on every bind, so a recycled row dials the number it
            // now shows.
            convertView.findViewById(R.id.ibtn_telephone).setOnClickListener(v -> dial(item.getTel()));
            return convertView;
        }
    }

    private static class HandlerPhones extends Handler {
        private WeakReference<Property_Telephone> mActivity;

        private HandlerPhones(Property_Telephone activity) {
            mActivity = new WeakReference<>(activity);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void handleMessage(Message msg) {
            Property_Telephone activity = mActivity.get();
            if (activity == null) {
                return;
            }
            // Closed before the switch, so every reply, whether failed or empty, removes the
            // dialog.
            activity.closeProgressDialog();
            switch (msg.what) {
                case 100:
                    // Cleared before adding, so the list is replaced rather than appended.
                    activity.phones.clear();
                    activity.phones.addAll((List<PPhones>) msg.obj);
                    activity.adapter.notifyDataSetChanged();
                    break;
                case 101:
                case 102:
                    activity.showToast(msg.obj.toString());
                    break;
                // Code 103 means the property has no numbers; the list stays empty.
                case 103:
                    activity.showToast(activity.getString(R.string.Property_does_not_provide_phone_call));
                    break;
            }
        }
    }
}
