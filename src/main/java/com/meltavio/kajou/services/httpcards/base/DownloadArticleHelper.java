/*
 * Finds a card's unpacked folder on disk and queues file downloads through the system
 * DownloadManager. Both download methods turn each URL containing http into one request saved
 * under the app's external files directory. They record the id of the latest request in a shared
 * static field, which the static broadcast receiver compares against completed downloads.
 */
package com.meltavio.kajou.services.httpcards.base;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.meltavio.kajou.config.Function;
import com.meltavio.kajou.database.entities.cms.ArticleCMS;

import java.io.File;
import java.util.ArrayList;

public class DownloadArticleHelper {

    /**
     * Reads the finished download's id from the broadcast, defaulting to -1 when the extra is
     * missing, and compares it with downloadID.
     */
    public static  BroadcastReceiver onDownloadComplete = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            //Fetching the download id received with the broadcast
            long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            //Checking if the received broadcast is for our enqueued download by matching download id
            if (downloadID == id) {
            }
        }
    };

    /**
     * Overwritten by every enqueue, so after a batch it holds only the last file's id.
     */
    private static long downloadID;

    /**
     * Appends idCard straight onto getUpdatePath with no separator, e.g. "/u/", "12", "doc" gives
     * /u/12/kajou/doc/. Returns null, not empty LiveData, when the path is blank or no such
     * directory exists.
     */
    public static LiveData<File> getUpdatedCard(Context context, String idCard, String cardName) {

        String path = Function.getUpdatePath(context) ;
        if (path != null && !path.isEmpty()) {
            File root = new File(path + idCard + "/kajou/" + cardName + "/");
            if (root.isDirectory()){
                return new MutableLiveData<>(root);
            }
        }
        return null;
    }

    /**
     * Returns early when the article has no reference. The http test matches anywhere in the
     * string, and the file name is the text after the last slash, so a URL ending in /a/b.png
     * saves as b.png and two URLs ending alike share one destination.
     */
    public static void downloadFile(Context context, ArticleCMS articleCMS, String folderName){

        if (articleCMS.getCmsArticleReference() == null)
            return;

        for (String fileUrl: articleCMS.getCmsArticleReference().getAllFileUrl()) {
            if (!fileUrl.contains("http")){
                continue;
            }
            String[] arrOfStr = fileUrl.split("/");
            String fileName = arrOfStr[arrOfStr.length-1];
            DownloadManager downloadManager = (DownloadManager)context.getSystemService(Context.DOWNLOAD_SERVICE);
            Uri Download_Uri = Uri.parse(fileUrl);
            DownloadManager.Request request = new DownloadManager.Request(Download_Uri);
            request.setTitle(fileName);
            request.setAllowedOverRoaming(false);
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setVisibleInDownloadsUi(false);
            request.setDestinationInExternalFilesDir(context, folderName, fileName);
            downloadID = downloadManager.enqueue(request);

        }

    }

    /**
     * Same request settings as downloadFile, applied to a bare list of URLs; a null list throws as
     * soon as the loop starts.
     */
    public static void downloadFileFromSeed(Context context, ArrayList<String> img, String folderName){

        for (String fileUrl: img) {

            if (!fileUrl.contains("http")){
                continue;
            }

            String[] arrOfStr = fileUrl.split("/");
            String fileName = arrOfStr[arrOfStr.length-1];
            DownloadManager downloadManager = (DownloadManager)context.getSystemService(Context.DOWNLOAD_SERVICE);
            Uri Download_Uri = Uri.parse(fileUrl);
            DownloadManager.Request request = new DownloadManager.Request(Download_Uri);
            request.setTitle(fileName);
            request.setAllowedOverRoaming(false);
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setVisibleInDownloadsUi(false);
            request.setDestinationInExternalFilesDir(context, folderName, fileName);
            downloadID = downloadManager.enqueue(request);
        }

    }

}
