/*
 * Answers every intent it receives with a new SD_ACTION_DETECTED broadcast, ignoring the incoming
 * intent's action and extras.
 */
package com.meltavio.kajou.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class SDCardBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Intent sendIntent = new Intent("SD_ACTION_DETECTED");
        context.sendBroadcast(sendIntent);
    }
}
