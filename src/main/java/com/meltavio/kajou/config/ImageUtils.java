/*
 * Loads an image into an ImageView or a Picasso Target from either a web URL or a locally stored
 * file. Each overload returns early on a null or empty string. A string starting with "http" is
 * loaded from the network. Any other string is resolved to a File by
 * KLMSHttpManager.getLocalImageKLMS and loaded from disk when that returns a file.
 */
package com.meltavio.kajou.config;

import android.text.TextUtils;
import android.widget.ImageView;

import com.meltavio.kajou.services.httpcards.KLMSHttpManager;
import com.squareup.picasso.Callback;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.File;

public class ImageUtils {

    public static void displayImage(String url, ImageView iv) {
        if(TextUtils.isEmpty(url)) return;
        // The prefix test also matches "https" and any other string that begins with "http".
        if(url.startsWith("http")) {
            // The callback does nothing on success and only prints the exception on failure.
            Picasso.get().load(url).into(iv, new Callback() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onError(Exception e) {
                    e.printStackTrace();
                }
            });
        } else {
            File source = KLMSHttpManager.getLocalImageKLMS(url);
            // A null File means no local copy exists, and the view is left unchanged.
            if(source == null) return;
            // The OFFLINE policy makes Picasso serve the request without any network access.
            Picasso.get().load(source)
                    .networkPolicy(NetworkPolicy.OFFLINE).into(iv);
        }
    }

    /**
     * Picasso holds Targets only weakly, so the caller must keep a strong reference to the target
     * or the load can be dropped.
     */
    public static void displayImage(String url, Target target) {
        if(TextUtils.isEmpty(url)) return;
        if(url.startsWith("http")) {
            Picasso.get().load(url).into(target);
        } else {
            File source = KLMSHttpManager.getLocalImageKLMS(url);
            if(source == null) return;
            Picasso.get().load(source)
                    .networkPolicy(NetworkPolicy.OFFLINE).into(target);
        }
    }

    public static void displayImage(String url, ImageView iv, int errorImage) {
        if(TextUtils.isEmpty(url)) return;
        if(url.startsWith("http")) {
            // errorImage is a drawable resource, shown when the load fails.
            Picasso.get().load(url).error(errorImage).into(iv);
        } else {
            File source = KLMSHttpManager.getLocalImageKLMS(url);
            if(source == null) return;
            Picasso.get().load(source)
                    .networkPolicy(NetworkPolicy.OFFLINE)
                    .error(errorImage)
                    .into(iv);
        }
    }

    public static void displayImage(String url, ImageView iv, int width, int height) {
        if(TextUtils.isEmpty(url)) return;
        if(url.startsWith("http")) {
            // With onlyScaleDown, a 2000x1000 source and a 400x200 size become 400x200, while a
            // 300x150 source keeps its size.
            Picasso.get()
                    .load(url)
                    .resize(width, height)
                    .onlyScaleDown()
                    .into(iv);
        } else {
            File source = KLMSHttpManager.getLocalImageKLMS(url);
            if(source == null) return;
            Picasso.get().load(source)
                    .resize(width, height)
                    .onlyScaleDown()
                    .into(iv);
        }
    }
}
