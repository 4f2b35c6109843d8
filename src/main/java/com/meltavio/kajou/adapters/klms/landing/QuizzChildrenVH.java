/*
 * Holds one quiz child row. initWebview adds a CustomWebView to the row's content container.
 * loadVideo then builds the H5P index page for the model's local folder and loads it into that
 * container's first child. If initWebview has not run, the container has no web view and loadVideo
 * does nothing.
 */
package com.meltavio.kajou.adapters.klms.landing;

import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.meltavio.kajou.R;
import com.meltavio.kajou.databinding.KlmsQuizzChildItemBinding;
import com.meltavio.kajou.services.H5PHtmlBuilder;
import com.meltavio.kajou.services.LocalServer;
import com.meltavio.kajou.ui.klms.model.QuizzChildrenModel;
import com.meltavio.kajou.ui.web.CustomWebView;

import org.json.JSONObject;

public class QuizzChildrenVH {
	KlmsQuizzChildItemBinding binding;
	
	public QuizzChildrenVH(View view) {
		binding = DataBindingUtil.bind(view);
	}
	
	public void loadVideo(QuizzChildrenModel model, int childPosition, QuizzAdapter.QuizzListener listener, boolean isLastChild) {
		String html = H5PHtmlBuilder.getH5PIndexPage(model.getLocalFolder());
		View view = binding.content.getChildAt(0);
		if (view instanceof CustomWebView){
			((CustomWebView) view).loadDataWithBaseURL("http://localhost:8080", html, "text/html", "UTF-8", "");
		}
		
	}
	
	public void initWebview() {
		CustomWebView webView = new CustomWebView(binding.getRoot().getContext());
		
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setDomStorageEnabled(true);
		webView.getSettings().setAllowFileAccess(true);
		webView.getSettings().setAllowContentAccess(true);
		// Pages loaded from file URLs cannot read other files or other origins through scripts.
		webView.getSettings().setAllowFileAccessFromFileURLs(false);
		webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
		// Media in the page can start without a user tap.
		webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
		
		// Exposes the bridge's @JavascriptInterface methods to page scripts as window.JSBridge.
		webView.addJavascriptInterface(new JSBridge(), "JSBridge");

		webView.setWebChromeClient(new WebChromeClient());

		webView.setBackgroundColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.black));
		// The web view becomes a child of content, and loadVideo expects it as the first child.
		binding.content.addView(webView);
		// the H5P page is served from the local server
		LocalServer.getInstance().serveKLMS(binding.getRoot().getContext());
		
	}
	
	static class JSBridge {
		// events are only parsed, their content is not used
		@JavascriptInterface
		public void onEvent(String eventJson) {
			// Null or empty input returns early. Any parse failure below is caught and ignored.
			if (TextUtils.isEmpty(eventJson)) return;

			try {
				new JSONObject(eventJson);
			} catch (Exception e) {

			}
		}
	}
}
