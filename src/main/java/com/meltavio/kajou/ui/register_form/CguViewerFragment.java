/*
 * Shows the terms of use in a CustomWebView that outlives the fragment's view. The first
 * onViewCreated builds the web view with JavaScript and DOM storage, registers a JsInterface for
 * translations and, through setContent, hands the text to LocalServer before loading the localhost
 * page. On later view recreations the same instance is re-attached to the new frame instead of
 * being rebuilt. onDestroyView pauses the page's players and detaches the web view so it can be
 * re-added. The return icon navigates up.
 */
package com.meltavio.kajou.ui.register_form;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.meltavio.kajou.R;
import com.meltavio.kajou.services.LocalServer;
import com.meltavio.kajou.ui.web.CustomWebView;

public class CguViewerFragment extends Fragment {

    private static final String TAG = "CGU_VIEWER";

    private FrameLayout contentFrame;
    /**
     * Kept across view destruction, so the page is loaded only once per fragment instance and
     * later views just re-attach it.
     */
    protected CustomWebView contentView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        //clear the no_limits flag on the activity window
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_cgu_viewer, container, false);
    }

    @Override
    public void onPause() {
        super.onPause();
        contentView.onPause();
    }

    @Override
    public void onDestroyView() {
        //stop all sounds in webview before leaving
        contentView.evaluateJavascript("pauseAllPlayers();", null);
        // A View can have only one parent, so without this detach the addView in the next
        // onViewCreated would throw IllegalStateException.
        contentFrame.removeView(contentView);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        contentFrame = view.findViewById(R.id.content_frame);
        final ImageView ivReturn = view.findViewById(R.id.iv_return);
        // Null only on the first view creation of this fragment instance.
        if (contentView == null) {
            contentView = new CustomWebView(getActivity());
            contentView.getSettings().setJavaScriptEnabled(true);
            contentView.getSettings().setDomStorageEnabled(true);
            contentView.setCgu(true);
            contentView.addJavascriptInterface(new JsInterface(), "jsInterface");
            contentFrame.addView(contentView);
            setContent();
        }
        else {
            try {
                //restore & show from memory
                contentFrame.addView(contentView);
                contentView.invalidate();
            } catch(Exception e){
                Log.e(TAG, String.valueOf(e.getLocalizedMessage()));
            }
        }

            // process click
            ivReturn.setOnClickListener(v -> {
                Navigation.findNavController(v).navigateUp();
            });
    }

    @Override
    public void onResume() {
        super.onResume();
        contentView.onResume();
    }

    /**
     * js interface for translation used in webview
     */
    private class JsInterface {
        @JavascriptInterface
        public String i18n(String stringName){
            int resId = getResources().getIdentifier(stringName, "string", requireActivity().getPackageName());
            if (resId != 0) {
                return getResources().getString(resId);

            }
            Log.w(TAG, "i18n: " + String.format("string '%s' not found", stringName));
            return stringName;
        }
    }

    protected void setContent(){
        //store content at url http://localhost:8080/html
        final String cgu = getString(R.string.content_cgu);
        // The local server must hold the content before the web view requests it, so this call
        // comes before loadUrl.
        LocalServer.getInstance().serveCgu(getContext(), cgu, getString(R.string.cgu));
        contentView.loadUrl("http://localhost:8080/html");
    }
}
