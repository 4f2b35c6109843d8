/*
 * Lets the user pick a nearby smartphone found over Bluetooth and send it one article or one
 * course. onViewCreated asks for Bluetooth and reads which item to share; once Bluetooth is on,
 * discovery starts and the broadcast receiver fills a device list shown in the RecyclerView.
 * Tapping a row stores the device and reveals the share button, which starts the sharing client
 * with a media folder from getMediaBasePath. The service then calls onReady to send the item, or
 * onCancel if the other side refuses. articleName versus courseName picks the article or course
 * path throughout, and the favorite fields pick the media root.
 */
package com.meltavio.kajou.ui.share;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.R;
import com.meltavio.kajou.adapters.BluetoothDeviceAdapter;
import com.meltavio.kajou.config.Function;
import com.meltavio.kajou.database.BSFDatabase;
import com.meltavio.kajou.database.dao.mycards.MyCardsDao;
import com.meltavio.kajou.database.entities.User;
import com.meltavio.kajou.database.entities.cms.ArticleCMS;
import com.meltavio.kajou.database.entities.cms.FavorisArticleCMS;
import com.meltavio.kajou.database.entities.lms.CourseTitleLMS;
import com.meltavio.kajou.database.entities.lms.FavorisCourseLMS;
import com.meltavio.kajou.services.BluetoothSharingService;
import com.meltavio.kajou.services.ws.ApiLogEventWsManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * As the sharing client's callback, onReady and onCancel are invoked by the service after
 * startClient.
 */
public class ShareFragment extends BluetoothFragment implements BluetoothSharingService.ClientCallback {
    private static final String TAG = "ShareFragment";
    public static final String KEY_ARTICLE_ID = "articleid";
    public static final String KEY_ARTICLE_TITLE = "title";
    public static final String KEY_ARTICLE_NAME = "article_name";
    public static final String KEY_COURSE_NAME = "course_name";

    private TextView tvArticleName;
    private Button btnShare;
    private RecyclerView rvDevices;
    /**
     * Stays null until a list row is tapped, and the share button is only made visible by that
     * tap.
     */
    private BluetoothDevice selectedDevice;
    /**
     * Holds discovered smartphones in the order found, without duplicates; its indexes match the
     * adapter rows.
     */
    private final List<BluetoothDevice> devices = new ArrayList<>();

    /**
     * At most one of articleName and courseName is set, and the favorite field next to it is
     * non-null only when a favorite row exists for that name.
     */
    private String articleName;
    private FavorisArticleCMS favoriteCMS;
    private String courseName;
    private FavorisCourseLMS favoriteLMS;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            Log.d(TAG, "onReceive: " + action);

            // The filter registered in onResume lets only these two actions through.
            switch (action) {
                case BluetoothDevice.ACTION_FOUND:
                    BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    if (device != null) updateDeviceList(device);
                    break;

                case BluetoothAdapter.ACTION_DISCOVERY_FINISHED:
                   // Once discovery ends, the spinner gives way to the list of found devices.
                   progressBar.setVisibility(View.GONE);
                   progressText.setText("");
                   rvDevices.setVisibility(View.VISIBLE);
                    break;
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_share, container, false);
        tvArticleName = root.findViewById(R.id.tv_article_name);
        btnShare = root.findViewById(R.id.btn_share);
        rvDevices = root.findViewById(R.id.rv_devices);
        rvDevices.setLayoutManager(new LinearLayoutManager(requireActivity()));

        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Discovery does not start here; it starts in onBluetoothEnabled once Bluetooth is on.
        requestBluetooth();

        // If both keys are present, the article wins; if neither is, both names stay null and
        // onReady takes the course branch.
        if (getArguments().containsKey(KEY_ARTICLE_NAME)) {
            articleName = getArguments().getString(KEY_ARTICLE_NAME);
            favoriteCMS = BSFDatabase.getDataBase(getActivity()).favorisArticleCMSDao().getArticleCMS(articleName);
            tvArticleName.setText(articleName);
        } else if (getArguments().containsKey(KEY_COURSE_NAME)){
            courseName = getArguments().getString(KEY_COURSE_NAME);
            favoriteLMS = BSFDatabase.getDataBase(getActivity()).favorisCourseLMSDao().getCourseLMS(courseName);
            tvArticleName.setText(courseName);
        }

        btnShare.setOnClickListener(v -> {
           // The list and the button are hidden while the client connects, so another device or a
           // second share cannot be picked mid-transfer.
           rvDevices.setVisibility(View.INVISIBLE);
           progressBar.setVisibility(View.VISIBLE);
           btnShare.setVisibility(View.INVISIBLE);

           sharingService.startClient(selectedDevice, getMediaBasePath(), this);
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Registering here and unregistering in onPause means discovery events are only handled
        // while the fragment is visible.
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        requireActivity().registerReceiver(receiver, filter);
    }

    @Override
    protected void onBluetoothEnabled() {
        // Each device found arrives later as an ACTION_FOUND broadcast to the receiver.
        bluetoothAdapter.startDiscovery();
        progressBar.setVisibility(View.VISIBLE);
        progressText.setText(R.string.share_search);
    }

    @Override
    public void onPause() {
        super.onPause();

        requireActivity().unregisterReceiver(receiver);
    }

    @Override
    public void onReady() {
        Log.d(TAG, "onReady() called");
        LiveData<User> currentUserLive = getUserBaseViewModel().getCurrentUser(getActivity());
        // LiveData.getValue returns null when no user has been loaded yet; receiverName then stays
        // null.
        User user = currentUserLive.getValue();

        String receiverName = null;
        if(user != null)
            receiverName = user.getFirstname();

        // A favorite copy is sent as is; otherwise the full record is looked up by name, sent, and
        // a log event is posted with its id.
        if (articleName != null) {
            if(favoriteCMS != null){
                sharingService.share(favoriteCMS, receiverName);
            }else{
            ArticleCMS articleCMS = BSFDatabase.getDataBase(getActivity()).articleCMSDao().getArticleCMS(articleName);
                sharingService.share(articleCMS, receiverName);
                Calendar calendar = Calendar.getInstance();
                @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                String date = sdf.format(calendar.getTime());
                ApiLogEventWsManager.logAnacardiaEvent(getContext(), user, "2022", "" + articleCMS.getId());
            }
        } else {
            if(favoriteLMS != null){
                sharingService.share(favoriteLMS, receiverName);
            }else{
                CourseTitleLMS courseTitleLMS = BSFDatabase.getDataBase(getActivity()).courseTitleDao().getCourseByTitle(courseName);
                sharingService.share(courseTitleLMS, receiverName);
                Calendar calendar = Calendar.getInstance();
                @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                String date = sdf.format(calendar.getTime());
                ApiLogEventWsManager.logAnacardiaEvent(getContext(), user, "2022", "" + courseTitleLMS.getId());
            }
        }

        // The item has been handed to the service; the text now tells the user to wait for the
        // other phone.
        progressText.setText(R.string.share_wait);
    }

    @Override
    public void onCancel() {
        Log.d(TAG, "onCancel() called");
        // Clears the progress state that the share click and onReady set, then tells the user the
        // share was refused.
        progressBar.setVisibility(View.GONE);
        progressText.setText("");
        showAlert(R.string.share_refused);
    }

    @SuppressLint("MissingPermission")
    private void updateDeviceList(BluetoothDevice device) {
        Log.d(TAG, "updateDeviceList() called with: device = [" + device.getAddress() + " - " + device.getName() + "]");

        // Only smartphones are kept, and contains relies on BluetoothDevice equality by address,
        // so a phone reported twice by discovery is added once.
        if (device.getBluetoothClass().getDeviceClass() == BluetoothClass.Device.PHONE_SMART
                && !devices.contains(device)) {
            devices.add(device);

            // A new adapter is built on every addition, rebinding the whole list rather than
            // notifying a single insert.
            BluetoothDeviceAdapter adapter = new BluetoothDeviceAdapter(devices);
            adapter.setOnClickListener(v -> {
                // The clicked view's adapter position indexes devices directly, since the adapter
                // was built from this same list.
                selectedDevice = devices.get(rvDevices.getChildAdapterPosition(v));
                btnShare.setVisibility(View.VISIBLE);
            });

            rvDevices.setAdapter(adapter);
        }
    }

    /**
     * Builds the folder holding the item's media: a favorite article gives the external files dir
     * plus "/<userid>/CMS/article/", while a non-favorite course gives the removable card path
     * plus "/kajou/<active card filename>/LMS/cours/".
     */
    private String getMediaBasePath() {
        String mediaSubPath;
        if (articleName != null) {
            mediaSubPath = "/CMS/article/";
        } else {
            mediaSubPath = "/LMS/cours/";
        }

        String mediaRootPath = null;
        if((favoriteCMS != null) || (favoriteLMS != null)){
            LiveData<User> currentUserLive = getUserBaseViewModel().getCurrentUser(getActivity());
            User user = currentUserLive.getValue();
            // Favorites are stored per user, so this needs the current user to be loaded; a null
            // value here throws.
            mediaRootPath = requireActivity().getExternalFilesDir(null) + "/"+ user.getUserid();
        }
        else{
            MyCardsDao myCardsDao = BSFDatabase.getDataBase(getActivity()).myCardsDao();
            // Non-favorite content is read from the active card's folder under kajou on the
            // removable storage path.
            mediaRootPath = Function.isRemovableSDCardAvailable(requireActivity(), getClass()) + "/kajou/" + myCardsDao.getActiveCard().getFilename();
        }

        return mediaRootPath + mediaSubPath;
    }
}
