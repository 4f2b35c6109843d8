/*
 * Changes soft-keyboard behaviour for the main activity. With true, it sets the window to pan its
 * content when the keyboard appears; with false, it hides the keyboard shown for the given view's
 * window.
 */
package com.meltavio.kajou.config;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.meltavio.kajou.MainActivity;

public class KeyboardUtils {
    public static void showKeyboard(Boolean showKey, MainActivity mainActivity, View v){
        if(showKey) {
            mainActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        } else {
            InputMethodManager imm = (InputMethodManager) mainActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // Flags 0 requests no special hide behaviour. v must be attached to a window, so that
            // its token is not null.
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

        }
    }
}
