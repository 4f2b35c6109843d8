/*
 * Base for Bluetooth sharing screens: it gets the default adapter and the shared
 * BluetoothSharingService, shows transfer progress, and stops the service when the user leaves
 * through the return icon or the back key. Subclasses call requestBluetooth, which asks for
 * fine-location permission if needed, then asks the system to turn Bluetooth on if needed, and
 * finally calls onBluetoothEnabled. If the user refuses either step, the bluetooth_ko alert is
 * shown. Progress and error callbacks post their UI work with runOnUiThread and return early when
 * the fragment is detached.
 */
package com.meltavio.kajou.ui.share;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.app.Activity.RESULT_CANCELED;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.navigation.Navigation;

import com.meltavio.kajou.BaseFragment;
import com.meltavio.kajou.R;
import com.meltavio.kajou.services.BluetoothSharingService;

public abstract class BluetoothFragment extends BaseFragment implements BluetoothSharingService.Callback  {

    /**
     * Shares the value 1 with PERMISSION_REQUEST_CODE without clashing, since activity results and
     * permission results arrive through separate callbacks.
     */
    private static final int REQUEST_ENABLE_BT = 1;
    private static final String TAG = "BluetoothFragment";
    private static final int PERMISSION_REQUEST_CODE = 1;

    protected BluetoothAdapter bluetoothAdapter;

    protected ProgressBar progressBar;
    protected TextView progressText;

    protected BluetoothSharingService sharingService;

    /**
     * Enabled from creation; it is added in onResume and removed in onPause, so it only handles
     * back presses while this screen is in the foreground.
     */
    private final OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            // Handle the back button press
            BluetoothSharingService.stopInstance();
            // Removing first is required, otherwise onBackPressed would dispatch to this same
            // callback again.
            remove(); // Stop listening to further back presses
            if (getActivity() != null) {
                requireActivity().onBackPressed(); // Proceed with default behavior (pop back stack)
            }
        }
    };

    @Override
    public void onViewCreated(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);

        // getDefaultAdapter returns null on a device without Bluetooth; enableBluetooth then takes
        // the enable-request branch.
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        sharingService = BluetoothSharingService.getInstance();

        progressBar = rootView.findViewById(R.id.progress);
        progressText = rootView.findViewById(R.id.progress_text);
        ImageView btnBack = rootView.findViewById(R.id.iv_return);
        // The return icon also stops the service before navigating up, as the back key does.
        btnBack.setOnClickListener(v -> {
            BluetoothSharingService.stopInstance();
            Navigation.findNavController(rootView).navigateUp();
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Add the callback to OnBackPressedDispatcher when the fragment is active
        requireActivity().getOnBackPressedDispatcher().addCallback(requireActivity(), onBackPressedCallback);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Remove the callback when the fragment is not active
        onBackPressedCallback.remove();
    }


    /**
     * Entry point for subclasses; it ends in onBluetoothEnabled either directly or through one of
     * the result callbacks below.
     */
    protected void requestBluetooth() {
        if (ContextCompat.checkSelfPermission(requireActivity(), ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED) {

            enableBluetooth();
        } else {
            requestPermissions(new String[] { ACCESS_FINE_LOCATION }, PERMISSION_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // An empty grantResults, as when the request is interrupted, counts as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                enableBluetooth();
            } else {
                showAlert(R.string.bluetooth_ko);
            }
        }
    }

    private void enableBluetooth() {
        // A missing adapter and a disabled adapter both lead to the system enable request.
        if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled()) {
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
        } else {
            onBluetoothEnabled();
        }
    }

    protected abstract void onBluetoothEnabled();

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode == REQUEST_ENABLE_BT) {
            // Any result other than RESULT_CANCELED counts as Bluetooth being on.
            if (resultCode != RESULT_CANCELED) {
                onBluetoothEnabled();
            } else {
                showAlert(R.string.bluetooth_ko);
            }
        }
    }

    @Override
    public void onProgress(long read, long total) {
        if(getActivity() == null) return;
        requireActivity().runOnUiThread(() -> {
            // Multiplying before dividing keeps integer precision: 512 read of 2048 gives 51200 /
            // 2048 = 25 percent.
            long percent = 100 * read / total;
            progressBar.setIndeterminate(false);
            progressBar.setProgress((int) percent);
            String format = getResources().getString(R.string.share_progress);
            progressText.setText(String.format(format, percent));
            // Completion is detected only when read equals total exactly.
            if (read == total) {
                showAlert(R.string.share_completed);
            }
        });
    }

    @Override
    public void onError(String message) {
        // Logging happens before the detached check, so errors are still logged after the fragment
        // leaves its activity.
        Log.d(TAG, "onError() called with: error = [" + message + "]");
        if(getActivity() == null) return;
        requireActivity().runOnUiThread(() -> {
            BluetoothSharingService.stopInstance();
            progressBar.setVisibility(View.GONE);
            progressText.setText("");
            showAlert(R.string.share_error);
        });
    }

    /**
     * message is a string resource id; nothing is shown when the fragment is detached.
     */
    protected void showAlert(int message) {
        if(getActivity() == null) return;
        new AlertDialog.Builder(getActivity())
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
