/*
 * Collects the bodies of incoming SMS parts whose sender is Kajou, joins them in arrival order and
 * passes the joined text to SmsUtils to extract a one-time code. That code is sent on as a
 * DETECTED_OTP broadcast limited to this app's package. Parts from other senders are dropped, and
 * parsing failures are only logged.
 */
package com.meltavio.kajou.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsMessage;
import android.util.Log;

import com.meltavio.kajou.config.SmsUtils;

public class SMSReceiver extends BroadcastReceiver {

    private static final String TAG = "SMS_RECEIVER";

    @Override
    public void onReceive(final Context context, final Intent intent) {
        String str = "";

        final Bundle bundle = intent.getExtras();
        if (bundle != null) {
            try {
                // pdus holds one raw PDU per message part; a long SMS arrives as several parts, so
                // appending them in order rebuilds the full text.
                final Object[] pdusObj = (Object[]) bundle.get("pdus");
                if(pdusObj != null) {
                    for (final Object aPdusObj : pdusObj) {
                        final SmsMessage currentMessage = SmsMessage.createFromPdu((byte[]) aPdusObj);
                        // A null originating address makes equalsIgnoreCase throw, and the catch
                        // below then ends the loop.
                        final String phoneNumber = currentMessage.getOriginatingAddress();
                        final String message = currentMessage.getDisplayMessageBody();

                        // Only messages sent by the Kajou sender are collected
                        if(phoneNumber.equalsIgnoreCase("Kajou"))
                            str = str + message;
                    }
                }
            } catch (final Exception e) {
                // A failure partway through keeps the parts already appended, so partial text can
                // still reach the code extraction below.
                Log.e(TAG, String.valueOf(e.getMessage()));
            }
        }

        // An empty string means no part from the expected sender arrived, so nothing is broadcast.
        if(!str.isEmpty()) {
            final String otp = SmsUtils.getOtpFromSms(str);
            Log.d(TAG, "OTP detected in received SMS");

            final Intent sendIntent = new Intent("DETECTED_OTP");
            // setPackage restricts delivery of this broadcast to receivers inside this app.
            sendIntent.setPackage(context.getPackageName());
            sendIntent.putExtra("DETECTED_OTP", otp);
            context.sendBroadcast(sendIntent);
        }
    }
}
