/*
 * Lets a web page use the microphone only after the app holds the record-audio and
 * modify-audio-settings runtime permissions. It asks for them through the runtime-permission
 * library on the given activity. A request that lists audio capture is answered asynchronously
 * once the user accepts. Any other request, or any request on Android versions before M, gets the
 * default WebChromeClient handling.
 */
package com.meltavio.kajou.ui.klms.utils;

import android.Manifest;
import android.os.Build;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;

import androidx.fragment.app.FragmentActivity;

import com.github.florent37.runtimepermission.PermissionResult;
import com.github.florent37.runtimepermission.RuntimePermission;
import com.github.florent37.runtimepermission.callbacks.PermissionListener;

import java.util.List;

public class KLMSWebChromeClient extends WebChromeClient {
    private FragmentActivity activity;
    /**
     * Both permissions are asked together, and onAccepted fires only when the whole set is
     * granted.
     */
    private final String[] RECORD_PERMISSIONS = {Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS};
    public KLMSWebChromeClient(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionRequest(final PermissionRequest request) {
        // Runtime permissions exist only from Android M on, so older versions skip the prompt.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] requestedResources = request.getResources();
            for (String r : requestedResources) {
                if (r.equals(PermissionRequest.RESOURCE_AUDIO_CAPTURE)) {
                    RuntimePermission.askPermission(activity)
                            .request(RECORD_PERMISSIONS)
                            .ask(new PermissionListener() {
                                @Override
                                public void onAccepted(PermissionResult permissionResult, List<String> permission) {
                                    // Grants every resource the page listed in this request, not
                                    // only audio capture.
                                    request.grant(request.getResources());
                                }
                                @Override
                                public void onDenied(PermissionResult permissionResult, List<String> denied, List<String> foreverDenied) {
                                }
                            });
                    // Returning here keeps the request from also going to super while the
                    // permission prompt is still open, and it stops the loop after the first audio
                    // match.
                    return;
                }
            }
            super.onPermissionRequest(request);
        }else {
            super.onPermissionRequest(request);
        }
    }
}
