/*
 * Builds a progress KAlertDialog with the app's coral bar color and the given message as title;
 * the caller shows and dismisses it.
 */
package com.meltavio.kajou.ui.dialog;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.meltavio.kajou.R;
import com.developer.kalert.KAlertDialog;

public class DialogUtils {

    public static KAlertDialog getProgressDialog(Context context,String msg){
        // type 6: progress dialog
        KAlertDialog progress = new KAlertDialog(context, 6);
        progress.getProgressHelper().setBarColor(ContextCompat.getColor(context,R.color.colorKajouCoral));
        progress.getProgressHelper().setBarWidth(15);
        progress.getProgressHelper().setCircleRadius(120);
        progress.setTitleText(msg);
        // Back press and outside taps cannot close it, so the caller has to dismiss it.
        progress.setCancelable(false);
        return progress;
    }
}
