/*
 * Receiving side of Bluetooth sharing. Once the base class reports that Bluetooth is on, it asks
 * the system to make the device discoverable and, if the user agrees, starts the sharing service
 * as a server with this fragment as callback. When metadata for an article or a course arrives, it
 * sets a media folder under the current user's external files directory and shows a yes/no prompt
 * naming the sender. The user's answer and that folder go to the service, and received articles
 * and courses are inserted into the local favorites tables.
 */
package com.meltavio.kajou.ui.share;

import static android.app.Activity.RESULT_CANCELED;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meltavio.kajou.R;
import com.meltavio.kajou.database.BSFDatabase;
import com.meltavio.kajou.database.entities.User;
import com.meltavio.kajou.database.entities.cms.FavorisArticleCMS;
import com.meltavio.kajou.database.entities.lms.FavorisCourseLMS;
import com.meltavio.kajou.services.BluetoothSharingService;

public class ReceiveFragment extends BluetoothFragment implements BluetoothSharingService.ServerCallback {

    private static final String TAG = "ReceiveFragment";
    private static final int REQUEST_DISCOVERABLE_BT = 2;
    /**
     * Discoverable time in seconds, passed as EXTRA_DISCOVERABLE_DURATION.
     */
    private static final int DISCOVERABLE_DURATION = 120;

    private TextView tvRequest;
    private Button btnYes;
    private Button btnNo;

    /**
     * Set by each metadata callback and read when the user answers; it stays null until metadata
     * has arrived.
     */
    private String mediaBasePath;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_receive, container, false);

        tvRequest = rootView.findViewById(R.id.tv_request);
        btnYes = rootView.findViewById(R.id.btn_yes);
        btnNo = rootView.findViewById(R.id.btn_no);

        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);

        // The permission and enable chain starts as soon as the view exists.
        requestBluetooth();

        btnYes.setOnClickListener(v -> {
            sharingService.acceptContent(true, mediaBasePath);
            tvRequest.setVisibility(View.GONE);
            btnYes.setVisibility(View.GONE);
            btnNo.setVisibility(View.GONE);
            // Only an accepted transfer shows the progress bar, which the base class's onProgress
            // then updates.
            progressBar.setVisibility(View.VISIBLE);
        });

        btnNo.setOnClickListener(v -> {
            sharingService.acceptContent(false, mediaBasePath);
            tvRequest.setVisibility(View.GONE);
            btnYes.setVisibility(View.GONE);
            btnNo.setVisibility(View.GONE);
        });
    }

    @Override
    protected void onBluetoothEnabled() {
        Intent discoverableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_DISCOVERABLE);
        discoverableIntent.putExtra(BluetoothAdapter.EXTRA_DISCOVERABLE_DURATION, DISCOVERABLE_DURATION);
        startActivityForResult(discoverableIntent, REQUEST_DISCOVERABLE_BT);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The base class handles the enable-Bluetooth result; this override adds the discoverable
        // request.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_DISCOVERABLE_BT) {
            // When the user accepts, the discoverable request returns the granted duration as its
            // result code, for example 120, rather than RESULT_OK, so only RESULT_CANCELED is
            // treated as a refusal.
            if (resultCode != RESULT_CANCELED) {
                sharingService.startServer(this);
            }
            else {
                showAlert(R.string.bluetooth_ko);
            }
        }
    }

    @Override
    public void onReceiveMetadata(BluetoothSharingService.ArticleMetadata metadata) {
        Log.d(TAG, "onReceiveMetadata() called with: metadata = [" + metadata + "]");
        // The current user LiveData must already hold a value here, since getUserid is called on
        // it.
        User user = getUserBaseViewModel().getCurrentUser(getActivity()).getValue();

        // Articles go to <external files dir>/<userid>/CMS/article/.
        mediaBasePath = requireActivity().getExternalFilesDir(null) + "/" + user.getUserid() + "/CMS/article/";

        showRequest(metadata.userName);
    }

    @Override
    public void onReceiveArticle(FavorisArticleCMS article) {
        Log.d(TAG, "onReceiveArticle() called with: article = [" + article + "]");
        // The received article is written directly to the favorite-articles table.
        BSFDatabase.getDataBase(getActivity()).favorisArticleCMSDao().insertArticleCMS(article);
    }

    @Override
    public void onReceiveMetadata(BluetoothSharingService.CourseMetadata metadata) {
        Log.d(TAG, "onReceiveMetadata() called with: metadata = [" + metadata + "]");
        User user = getUserBaseViewModel().getCurrentUser(getActivity()).getValue();

        // Courses go to <external files dir>/<userid>/LMS/cours/.
        mediaBasePath = requireActivity().getExternalFilesDir(null) + "/" + user.getUserid() + "/LMS/cours/";

        showRequest(metadata.userName);
    }

    @Override
    public void onReceiveCourse(FavorisCourseLMS course) {
        Log.d(TAG, "onReceiveCourse() called with: course = [" + course + "]");
        // The received course is written directly to the favorite-courses table.
        BSFDatabase.getDataBase(getActivity()).favorisCourseLMSDao().insertCourseLMS(course);
    }

    /**
     * Fills the receive_request format with the sender's name and shows the prompt with both
     * answer buttons.
     */
    private void showRequest(String user) {
        String format = getResources().getString(R.string.receive_request);
        tvRequest.setText(String.format(format, user));
        tvRequest.setVisibility(View.VISIBLE);
        btnYes.setVisibility(View.VISIBLE);
        btnNo.setVisibility(View.VISIBLE);
    }

}
