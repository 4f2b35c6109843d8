/*
 * Receives JSON strings that page JavaScript sends through a WebView and, when the payload nests
 * an object at data.statement.result, maps that object to an H5PResult with Gson and passes it to
 * the listener given at construction. If any of the three keys is missing, processing stops
 * without a callback. Parse or mapping errors are caught and printed, so they never reach the
 * JavaScript caller.
 */
package com.meltavio.kajou.ui.klms.utils;

import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.meltavio.kajou.ui.klms.model.H5PResult;
import com.google.gson.Gson;

import org.json.JSONObject;

public class JSBridge {

    public static final String TAG = "JSBridge";
    private H5pListener listener;
    private ScreenType type;

    public JSBridge(ScreenType type, H5pListener listener) {
        this.type = type;
        this.listener = listener;
    }

    @JavascriptInterface
    public void onEvent(String statement) {
        // A null or empty statement is ignored.
        if (!TextUtils.isEmpty(statement)) {
            try {
                JSONObject jsonObject = new JSONObject(statement);
                Log.d(TAG, jsonObject.toString());
                if (jsonObject.has("data")) {
                    JSONObject data = jsonObject.getJSONObject("data");
                    if (data.has("statement")) {
                        JSONObject statementData = data.getJSONObject("statement");
                        if (statementData.has("result")) {
                            JSONObject result = statementData.getJSONObject("result");
                            Gson gson = new Gson();
                            H5PResult h5PResult = gson.fromJson(result.toString(), H5PResult.class);
                            // With no listener, the parsed result is dropped.
                            if (listener != null) {
                                listener.onComplete(h5PResult);
                            }
                        }
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    public interface H5pListener {
        void onComplete(H5PResult result);
    }

    public enum ScreenType {LESSON, EXERCISE}
}
