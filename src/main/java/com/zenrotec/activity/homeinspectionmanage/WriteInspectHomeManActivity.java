/*
 * Lets the user keep a list of people who will take part in a home inspection, stored through
 * WorkerDao, and then start the inspection on the server. The list is read into both the allUsers
 * field and the adapter; people are added by returning from AddHomeInspectorActivity and removed
 * by tapping an item. Pressing enter starts the inspection directly when the list is empty.
 * Otherwise it first uploads the people with putHouseMain, whose reply reaches MyHandler, and
 * MyHandler then starts the inspection. Every start request replies to startHandler, which closes
 * the progress dialog and can move on to MainHomeInspectionActivity.
 */
package com.zenrotec.activity.homeinspectionmanage;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrotec.activity.adapter.HomeInpectorAdapter;
import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.database.GoldDatabase;
import com.zenrotec.database.HomeInspectionWorker;
import com.zenrotec.database.WorkerDao;
import com.zenrotec.entities.User;
import com.zenrotec.goldensteward.R;
import com.zenrotec.service.InspectManageService;
import com.zenrotec.utility.Utility;
import com.zenrotec.utility.sharepreferencedata.UserInformation;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WriteInspectHomeManActivity extends BaseActionBarActivity implements HomeInpectorAdapter.OnItemClickListener {
    private HomeInpectorAdapter adapter;
    /**
     * Shared by both request builders; it gives 24-hour local timestamps with seconds for the
     * Created and Updated fields.
     */
    private SimpleDateFormat mFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    private InspectManageService service;
    private User user;
    private WorkerDao workerDao;
    /**
     * onItemClick uses adapter positions as indexes into this list, so it is reloaded together
     * with the adapter after each insert.
     */
    private List<HomeInspectionWorker> allUsers;
    /**
     * Holds the activity only weakly, so a pending reply does not keep a closed screen alive, and
     * a reply that arrives after the activity is collected does nothing.
     */
    private static class MyHandler extends Handler {
        private WeakReference<WriteInspectHomeManActivity> mActivity;

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            WriteInspectHomeManActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            // On 100 it builds the same resident record that onClick sends for an empty list and
            // chains into startInspectHome. Any other value ends the flow by only closing the
            // dialog opened before the upload.
            if (msg.what == 100) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("Id", Utility.generateGUID());
                    jsonObject.put("Created", activity.mFormatter.format(new Date()));
                    jsonObject.put("RoomId", activity.user.getHouseId());
                    jsonObject.put("CommunityId", activity.user.getCommunityId());
                    jsonObject.put("ResidentName", activity.user.getUserName());
                    jsonObject.put("Tel", activity.user.getUserPhone());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                activity.service.startInspectHome(activity.startHandler, jsonObject);
            } else {
                activity.closeProgressDialog1();
            }
        }

        private MyHandler(WriteInspectHomeManActivity activity) {
            mActivity = new WeakReference<>(activity);

        }
    }

    private MyHandler handler = new MyHandler(this);

    /**
     * Receives every startInspectHome reply, whether it was chained from MyHandler or sent
     * directly from onClick.
     */
    private static class startHandler extends Handler {
        private WeakReference<WriteInspectHomeManActivity> mActivity;

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            WriteInspectHomeManActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            // The dialog closes before the code check, so it is dismissed on failure too. Only 100
            // opens the main inspection screen and finishes this one.
            activity.closeProgressDialog1();
            if (msg.what == 100) {
                Intent intent = new Intent(activity, MainHomeInspectionActivity.class);
                activity.startActivity(intent);
                activity.finish();
            }
        }

        private startHandler(WriteInspectHomeManActivity activity) {
            mActivity = new WeakReference<>(activity);

        }
    }

    private startHandler startHandler = new startHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inspect_home_man);
        service = new InspectManageService(WriteInspectHomeManActivity.this);
        user = UserInformation.getUserInfo();
        workerDao = GoldDatabase.getInstance(WriteInspectHomeManActivity.this).getUserDao();
        initView();
    }

    private void initView() {
        TextView tv_title = findViewById(R.id.author_title);
        RecyclerView rv = findViewById(R.id.home_inspector_rv);
        allUsers = workerDao.getAllUsers();
        String title = getString(R.string.inpspect_notice_title);
        tv_title.setText(title);
        adapter = new HomeInpectorAdapter(WriteInspectHomeManActivity.this);
        adapter.setItemClickListener(this);
        // An empty result leaves the adapter with no data set.
        if (allUsers.size() != 0) {
            adapter.setData(allUsers);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(WriteInspectHomeManActivity.this, RecyclerView.VERTICAL, false);
        rv.setLayoutManager(layoutManager);
        rv.setNestedScrollingEnabled(false);
        rv.setAdapter(adapter);
        // All three clicks go to onClick, which dispatches on the view id.
        findViewById(R.id.rl_backgroud).setOnClickListener(this);
        findViewById(R.id.home_inspector_enter).setOnClickListener(this);
        findViewById(R.id.item_con).setOnClickListener(this);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1, the one item_con uses, together with result code 1 adds a person.
        // Any other result, such as backing out, is ignored.
        if (requestCode == 1) {
            if (resultCode == 1) {
                HomeInspectionWorker worker = new HomeInspectionWorker();
                worker.setName(data.getStringExtra("name"));
                worker.setPhone(data.getStringExtra("phone"));
                worker.setJob(data.getStringExtra("job"));
                // The list is read back after the insert, so each entry carries the id the database
                // gave it and a later delete finds its row.
                workerDao.insert(worker);
                allUsers = workerDao.getAllUsers();
                adapter.setData(allUsers);
            }
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_backgroud:
                finish();
                break;
            case R.id.home_inspector_enter:
                try {
                    // A fresh read, not the field, decides the branch; this local list shadows
                    // allUsers.
                    List<HomeInspectionWorker> allUsers = workerDao.getAllUsers();
                    if (allUsers.size() == 0) {
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("Id", Utility.generateGUID());
                            jsonObject.put("Created", mFormatter.format(new Date()));
                            jsonObject.put("RoomId", user.getHouseId());
                            jsonObject.put("CommunityId", user.getCommunityId());
                            jsonObject.put("ResidentName", user.getUserName());
                            jsonObject.put("Tel", user.getUserPhone());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        showProgressDialog1();
                        service.startInspectHome(startHandler, jsonObject);
                    } else {
                        // Each person becomes one object with its own GUID and identical Created
                        // and Updated times. Every object shares the user's RoomId, and the job
                        // string goes into IsPropertyStaff. For example, three people give a
                        // three-element array.
                        JSONArray jsonArray = new JSONArray();
                        for (HomeInspectionWorker worker : allUsers) {
                            Date date = new Date();
                            String time = mFormatter.format(date);
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("Id", Utility.generateGUID());
                            jsonObject.put("Created", time);
                            jsonObject.put("Updated", time);
                            jsonObject.put("PersonName", worker.getName());
                            jsonObject.put("Tel", worker.getPhone());
                            jsonObject.put("RoomId", user.getHouseId());
                            jsonObject.put("IsPropertyStaff", worker.getJob());
                            jsonArray.put(jsonObject);
                        }
                        showProgressDialog1();
                        // The dialog opened here stays up until MyHandler or, after chaining,
                        // startHandler closes it.
                        service.putHouseMain(handler, jsonArray);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.item_con:
                Intent intent = new Intent(this, AddHomeInspectorActivity.class);
                // Request code 1 is the value onActivityResult checks for.
                startActivityForResult(intent, 1);
                break;
        }
    }

    @Override
    public void onItemClick(int position) {
        // The database row is found through the entry at the same position in allUsers, then the
        // adapter drops that position. This relies on both listing the same entries in the same
        // order.
        workerDao.delete(allUsers.get(position));
        adapter.deleteData(position);
    }
}
