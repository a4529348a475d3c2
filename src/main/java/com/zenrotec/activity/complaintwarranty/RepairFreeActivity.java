/*
 * Shows the paid-repair items and their prices for the signed-in user's community. onCreate sets
 * the fixed header texts, builds an inline adapter over the shared options list, shows a progress
 * dialog and starts the options request. HandlerOptions receives the reply, closes the dialog,
 * refills options from the JSON array and asks the adapter to redraw. The handler holds the
 * activity weakly, so a reply that arrives after the screen is gone is dropped.
 */
package com.zenrotec.activity.complaintwarranty;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.goldensteward.R;
import com.zenrotec.service.PropertyServeService;
import com.zenrotec.utility.sharepreferencedata.UserInformation;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 有偿维修收费标准
 */
public class RepairFreeActivity extends BaseActionBarActivity {
    /**
     * Rows backing the adapter. Only HandlerOptions writes to it, and it clears the list before
     * each fill, so a repeated reply replaces the rows rather than appending to them.
     */
    private final List<JSONObject> options = new ArrayList<>();
    private RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
    private final HandlerOptions handlerOptions = new HandlerOptions(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair_free);
        ((TextView) findViewById(R.id.tv_page_title)).setText("收费标准");
        findViewById(R.id.btn_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.text)).setText("以下为有偿维修项目及收费标准");
        ((TextView) findViewById(R.id.text_one)).setText("维修项目");
        ((TextView) findViewById(R.id.text_two)).setText("收费标准");
        // getItemCount follows options.size(), so the notifyDataSetChanged call after a fill is
        // enough to show the new rows.
        adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_repairfree, parent, false);
                // ViewHolder is abstract, so an empty anonymous subclass is made; onBindViewHolder
                // looks the two text views up by id on each bind.
                return new RecyclerView.ViewHolder(item) { };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // optString gives an empty string for a missing key, so a row without Title or
                // Price shows blank instead of throwing.
                JSONObject option = options.get(position);
                ((TextView) holder.itemView.findViewById(R.id.text_one)).setText(option.optString("Title"));
                ((TextView) holder.itemView.findViewById(R.id.text_two)).setText(option.optString("Price"));
            }

            @Override
            public int getItemCount() {
                return options.size();
            }
        };
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
        showProgressDialog();
        // The request that shows this screen's link on the repair form also carries the options.
        new PropertyServeService(this).getSFOptionList(UserInformation.getUserInfo().getCommunityId(), handlerOptions);
    }

    private static class HandlerOptions extends Handler {
        private final WeakReference<RepairFreeActivity> mActivity;

        private HandlerOptions(RepairFreeActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            RepairFreeActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            // The dialog is closed before the result code is checked, so every reply ends the
            // spinner, including codes this handler ignores.
            activity.closeProgressDialog();
            if (msg.what == 100) {
                // The service hands over the options as the JSON text of the server's array.
                activity.options.clear();
                try {
                    // Rows parsed before a JSONException stay in options and are still shown,
                    // because the notify runs after the catch: an array of three whose third entry
                    // is not an object shows two rows.
                    JSONArray array = new JSONArray(msg.obj.toString());
                    for (int i = 0; i < array.length(); i++) {
                        activity.options.add(array.getJSONObject(i));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                activity.adapter.notifyDataSetChanged();
            } else if ((msg.what == 101 || msg.what == 102) && msg.obj != null) {
                activity.showToast(msg.obj.toString());
            }
        }
    }
}
