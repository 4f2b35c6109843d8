package com.github.florent37.runtimepermission;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.github.florent37.runtimepermission.callbacks.PermissionListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the unserved runtime-permission library (com.github.florent37.runtimepermission):
 * RuntimePermission.askPermission(activity).request(...).ask(listener) asks Android for the
 * permissions not yet granted, through a fragment without a view added to the activity, and tells
 * the listener what the user answered.
 */
public class RuntimePermission {

    private static final String FRAGMENT_TAG = "runtime_permission_request";

    private final FragmentActivity mActivity;
    private final List<String> mPermissions = new ArrayList<>();

    private RuntimePermission(FragmentActivity activity) {
        mActivity = activity;
    }

    public static RuntimePermission askPermission(FragmentActivity activity) {
        return new RuntimePermission(activity);
    }

    public RuntimePermission request(String... permissions) {
        mPermissions.addAll(Arrays.asList(permissions));
        return this;
    }

    /** Answers at once when everything is already granted, else after the user answers Android. */
    public void ask(PermissionListener listener) {
        List<String> missing = new ArrayList<>();
        for (String permission : mPermissions) {
            if (ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            listener.onAccepted(new PermissionResult(), mPermissions);
            return;
        }
        PermissionFragment fragment = new PermissionFragment();
        fragment.mPermissions = mPermissions;
        fragment.mListener = listener;
        mActivity.getSupportFragmentManager().beginTransaction()
                .add(fragment, FRAGMENT_TAG)
                .commitNowAllowingStateLoss();
    }

    /** Asks Android once it is created, reports the answer, then removes itself. */
    public static class PermissionFragment extends Fragment {
        private static final int REQUEST_CODE = 23;

        private List<String> mPermissions;
        private PermissionListener mListener;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (mListener == null) {
                // Recreated by the system after the request's owner went away: nobody to answer.
                remove();
                return;
            }
            requestPermissions(mPermissions.toArray(new String[0]), REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE || mListener == null) {
                return;
            }
            List<String> accepted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            List<String> foreverDenied = new ArrayList<>();
            List<String> granted = new ArrayList<>();
            for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    granted.add(permissions[i]);
                }
            }
            for (String permission : mPermissions) {
                // An interrupted request answers nothing; a permission granted earlier still counts.
                if (granted.contains(permission) || ContextCompat.checkSelfPermission(requireContext(),
                        permission) == PackageManager.PERMISSION_GRANTED) {
                    accepted.add(permission);
                } else {
                    denied.add(permission);
                    // After a refusal Android shows no rationale only when the user chose not to be asked again.
                    if (!shouldShowRequestPermissionRationale(permission)) {
                        foreverDenied.add(permission);
                    }
                }
            }
            PermissionListener listener = mListener;
            mListener = null;
            remove();
            PermissionResult result = new PermissionResult();
            if (denied.isEmpty()) {
                listener.onAccepted(result, accepted);
            } else {
                listener.onDenied(result, denied, foreverDenied);
            }
        }

        private void remove() {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
