/*
 * Static one-line forwarders, each calling a single platform or library method on the object
 * passed in: context and application lookups, system service lookup by class,
 * BitmapFactory.Options fields, job completion, starting a foreground service, and saving
 * styleable attribute data. The whole class needs API 23, and some methods ask for 26, 28 or 29,
 * so callers must check the SDK level first, as MainActivity does before fetching
 * NotificationManager. @DoNotInline keeps each newer API call inside its own small method instead
 * of letting it be inlined into the caller. The helpers keep no state.
 */
package com.meltavio.kajou;

import android.annotation.SuppressLint;
import android.app.Application;
import android.app.Notification;
import android.app.job.JobParameters;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.os.Build;
import android.util.AttributeSet;

import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.viewpager2.widget.ViewPager2;
import androidx.work.impl.background.systemjob.SystemJobService;
import androidx.work.impl.foreground.SystemForegroundService;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

@SuppressWarnings({"WeakerAccess", "unused"})
@RequiresApi(api = Build.VERSION_CODES.M)
public final class ApiModelHelper {
    // The constructor is private, so the class is never instantiated and only its static helpers
    // are used.
    private ApiModelHelper() {
    }

    @DoNotInline
    public static Context getApplicationContext(JobInfoSchedulerService application) {
        return application.getApplicationContext();
    }

    @DoNotInline
    public static Object getSystemService(MainActivity context, Class class1) {
        return context.getSystemService(class1);
    }

    @DoNotInline
    public static Object getSystemService(CustomFirebaseMessagingService context, Class class1) {
        return context.getSystemService(class1);
    }

    @DoNotInline
    public static void setOutConfig(BitmapFactory.Options options, Bitmap.Config outConfig) {
        options.outConfig = outConfig;
    }

    @DoNotInline
    public static void setInPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @DoNotInline
    public static Application getApplication(SystemJobService systemJobService) {
        return systemJobService.getApplication();
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @DoNotInline
    public static Context getApplicationContext(SystemJobService systemJobService) {
        return systemJobService.getApplicationContext();
    }

    @DoNotInline
    public static void jobFinished(SystemJobService systemJobService, JobParameters job, boolean wantsReschedule) {
        systemJobService.jobFinished(job, wantsReschedule);
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    @DoNotInline
    public static void setOutColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.outColorSpace = colorSpace;
    }

    @RequiresApi(api = Build.VERSION_CODES.Q)
    @SuppressLint("WrongConstant")
    @DoNotInline
    public static void startForeground(SystemForegroundService systemForegroundService, int notificationId, Notification notification, int id1) {
        systemForegroundService.startForeground(notificationId, notification, id1);
    }

    @RequiresApi(api = Build.VERSION_CODES.Q)
    @DoNotInline
    public static void saveAttributeDataForStyleable(ViewPager2 viewPager2, @NonNull Context context, @NonNull @SuppressLint("UnknownNullness") int[] attrs, @Nullable AttributeSet set, @NonNull TypedArray t, int defStyleAttr, int defStyleRes) {
        viewPager2.saveAttributeDataForStyleable(context, attrs, set, t, defStyleAttr, defStyleRes);
    }
}
