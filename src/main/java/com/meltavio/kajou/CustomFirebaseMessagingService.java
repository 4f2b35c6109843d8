/*
 * Receives push messages, turns each into a saved news item plus a system notification that opens
 * MainActivity, and sends refreshed push tokens to the server. onMessageReceived reads fields from
 * the data payload first, lets the notification payload override body and title, logs an event for
 * the active user, then hands everything to sendVisualNotification. That method stores a News row
 * only when there is a body, puts the same fields on the tap intent as extras, and posts the
 * notification. On Oreo and later it first creates the channel. onNewToken saves the token
 * locally, marks it unsent, then tries the upload.
 */
package com.meltavio.kajou;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.meltavio.kajou.database.BSFDatabase;
import com.meltavio.kajou.database.dao.user.UserDao;
import com.meltavio.kajou.database.entities.lms.News;
import com.meltavio.kajou.manager.sharedpreferences.KajouSharedPrefs;
import com.meltavio.kajou.services.ws.ApiLogEventWsManager;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class CustomFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "FirebaseMessagingSrv";


    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        // getActiveUser may return null, so the id is read only when a user exists; otherwise
        // currentUserId stays empty.
        UserDao userDao = BSFDatabase.getDataBase(getBaseContext()).userDao();
        String currentUserId = "";

        if (userDao.getActiveUser() != null)
            currentUserId = String.valueOf(userDao.getActiveUser().getUserid());

        // Get current date and time
        Calendar cal = Calendar.getInstance();
        // The literal "à" sits between date and time, so the result is a two-digit day and month,
        // a four-digit year, "à", then 24-hour time. This string becomes the news date and the
        // NOTIF_DATE extra.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy à HH:mm", Locale.getDefault());
        String date_heure = sdf.format(cal.getTime());

        // These empty defaults can still end up null: getData().get returns null for any missing
        // key.
        String body = "", title = "", sender = "", soustitre = "", actu_id = "";
        String imagePath = "";



        if (!remoteMessage.getData().isEmpty()) {
            body = remoteMessage.getData().get("body");
            soustitre = remoteMessage.getData().get("soustitre");
            title = remoteMessage.getData().get("title");
            sender = remoteMessage.getData().get("sender");
            imagePath = remoteMessage.getData().get("imagePath");
            actu_id = remoteMessage.getData().get("actu_id");

        }

        // When both payloads are present, the notification's body and title replace the data ones
        // and sender is forced to KAJOU. soustitre, imagePath and actu_id still come only from
        // data.
        if (remoteMessage.getNotification() != null) {
            body = remoteMessage.getNotification().getBody();
            title = remoteMessage.getNotification().getTitle();
            sender = "KAJOU";
        }

        // Logs event code "2020" with the message title; the user passed here may be null.
        ApiLogEventWsManager.logAnacardiaEvent(getBaseContext(),
                userDao.getActiveUser(), "2020", title);

        sendVisualNotification(title, body, actu_id, date_heure, imagePath, sender, soustitre );

    }

    /**
     * Saves a news entry when there is a message body, then builds and shows a notification whose
     * tap opens MainActivity with every field as an extra.
     */
    private void sendVisualNotification(String notifTitle, String notifMessage,
                                        String notifDefId, String notifDate, String notifImage, String notifSender, String notifSoustitre) {
        Log.d(TAG, "VISUAL NOTIF" + notifTitle);

        // Casting the millisecond clock to int gives each message its own id, used both as the
        // notification id and the PendingIntent request code. Successive notifications therefore
        // neither replace each other nor share extras.
        int idForNotification = (int) System.currentTimeMillis();

        // A message with a title but no body still shows a notification, but adds nothing to the
        // news list.
        if (notifMessage != null && !notifMessage.isEmpty()){

            News news = new News();
            news.setType("Kajou");
            news.setNewsType("Kajou");
            news.setTitre(notifTitle);
            news.setContenu(notifMessage);
            news.setDescription(notifSoustitre);
            news.setDate(notifDate);
            news.setImage(R.drawable.ic_maj);
            news.setColor(R.drawable.background_all_actualites_rouge);
            news.setColorString("#bc4749");
            news.setConsulted(false);
            news.setImagePath(notifImage);
            // An insert failure is printed and ignored, so the notification is still shown.
            try {
                BSFDatabase.getDataBase(getApplicationContext()).newsDao().insertItem(news);
            }catch (Exception e){
                e.printStackTrace();
            }

        }

        Intent intent = new Intent(this, MainActivity.class);

        // Only a null id is skipped; an empty actu_id is still added as an extra.
        if (notifDefId != null) {
            Log.d(TAG, "NEWS_ID_KEY actu_id");
            intent.putExtra("actu_id", notifDefId);
        }

        intent.putExtra("FROM_NOTIF", "FROM_NOTIF");
        intent.putExtra("NOTIF_TITLE", notifTitle);
        intent.putExtra("NOTIF_MESSAGE", notifMessage);
        intent.putExtra("NOTIF_DATE", notifDate);
        intent.putExtra("NOTIF_IMAGE", notifImage);
        intent.putExtra("NOTIF_SENDER", notifSender);
        intent.putExtra("ID_NOTIF", idForNotification);
        // With CLEAR_TOP and SINGLE_TOP, an existing MainActivity on top is reused and receives
        // these extras instead of a new copy being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);


        // Android 12 and later require a mutability flag on a PendingIntent; the intent cannot be
        // altered by the notification system.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, idForNotification,
                intent, PendingIntent.FLAG_IMMUTABLE);

        // The fallback title is applied after the extras were set, so NOTIF_TITLE can be empty
        // while the notification shows the default title.
        if (TextUtils.isEmpty(notifTitle)) {
            notifTitle = getString(R.string.notification_title);
        }
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);


        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this,
                getResources().getString(R.string.default_notification_channel_id))
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle(notifTitle)
                .setContentText(notifMessage)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT);

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // Creating a channel again with an existing id keeps its first importance but updates
            // its name and description. The channel in system settings therefore shows the latest
            // message's title and body.
            NotificationChannel notificationChannel = new NotificationChannel(getResources()
                    .getString(R.string.default_notification_channel_id),
                    notifTitle, NotificationManager.IMPORTANCE_HIGH);

            // Configure the notification channel.
            notificationChannel.setDescription(notifMessage);
            notificationChannel.setShowBadge(true);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);

            NotificationManager notificationManager = getSystemService(NotificationManager.class);

            if (notificationManager != null) {

                notificationManager.createNotificationChannel(notificationChannel);
                notificationManager.notify(idForNotification, notificationBuilder.build());
            }
        } else {
            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            if (notificationManager != null) {
                notificationManager.notify(idForNotification, notificationBuilder.build());
            }
        }

    }

    /**
     * Called when the Firebase token is created or refreshed.
     */
    @Override
    public void onNewToken(String token) {
        // The full token is written to the debug log.
        Log.d("FirebaseMessagingSrv", "Refreshed firebase token: " + token);

        sendRegistrationToServer(token);
    }

    /**
     * Stores the token locally and sends it to the server for the active user.
     *
     * @param token The new token.
     */
    private void sendRegistrationToServer(String token) {
        // The token is saved and flagged unsent before the upload is tried, so a failed upload
        // leaves a stored token still marked as not sent.
        KajouSharedPrefs kajouSharedPrefs = KajouSharedPrefs.getInstance(getBaseContext());
        kajouSharedPrefs.saveDataString("tokenFirebase", token);
        kajouSharedPrefs.saveDataBoolean("tokenAlreadySent", false);
        try {
            // Any exception during the upload call is only logged.
            ApiLogEventWsManager.apiInsertUserToken(BSFDatabase.getDataBase(getApplicationContext()).userDao().getActiveUser(), token, getApplicationContext());
        }catch (Exception e){
            Log.e(TAG, String.valueOf(e.getLocalizedMessage()));
        }
    }


}
