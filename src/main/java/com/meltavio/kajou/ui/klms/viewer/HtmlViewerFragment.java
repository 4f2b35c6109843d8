/*
 * Shows remote or bundled HTML content in a custom WebView under a back button and an optional
 * title, and hides the main navigation bar while the screen is shown. The title and URL come from
 * the fragment arguments read in onAttach. They are stored in the view model in onViewCreated, and
 * initViews reads them back from there. A URL not starting with "http" is served by the in-app
 * local server, which is started before the load is issued. Other URLs load directly.
 */
package com.meltavio.kajou.ui.klms.viewer;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.meltavio.kajou.BaseFragment;
import com.meltavio.kajou.MainActivity;
import com.meltavio.kajou.R;
import com.meltavio.kajou.databinding.FragmentKlmsHtmlViewerBinding;
import com.meltavio.kajou.services.LocalServer;
import com.meltavio.kajou.ui.klms.utils.KLMSWebChromeClient;
import com.meltavio.kajou.ui.web.CustomWebView;

public class HtmlViewerFragment extends BaseFragment {
    /**
     * Argument keys that callers use to pass the title and the URL.
     */
    public final static String PARAM_TITLE = "PARAM_TITLE";
    public final static String PARAM_URL = "PARAM_URL";
    private FragmentKlmsHtmlViewerBinding binding;
    private View view;
    private NavController navController;
    private String url;
    private String title;
    private HtmlViewerViewModel klmsViewModel;
    private CustomWebView contentView;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Without arguments, title and url stay null when they are handed to the view model.
        if (getArguments() != null) {
            title = getArguments().getString(PARAM_TITLE);
            url = getArguments().getString(PARAM_URL);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Brings back the main navigation bar that initNavView hides.
        MainActivity mainActivity = (MainActivity) getActivity();
        if (mainActivity != null)
            mainActivity.showNavView(true);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_klms_html_viewer, container, false);
        binding = DataBindingUtil.bind(view);
        return view;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navController = Navigation.findNavController(view);
        // ViewModelProvider(this) scopes the view model to this fragment, and initData is called
        // again each time the view is created.
        klmsViewModel = new ViewModelProvider(this).get(HtmlViewerViewModel.class);
        klmsViewModel.initData(title, url);

        // initViews reads title and URL from the view model, so it must run after initData.
        initViews();
    }

    @Override
    protected void initNavView() {
        MainActivity mainActivity = (MainActivity) getActivity();
        if (mainActivity != null)
            mainActivity.showNavView(false);
    }


    private void initViews() {
        binding.rlBack.setOnClickListener(v -> navController.navigateUp());
        // The WebView is built in code and only becomes visible once it is added to
        // binding.content below.
        contentView = new CustomWebView(requireActivity());
        // Scripts and DOM storage are enabled for the content. File URL access is disabled,
        // content-provider access is enabled, and media may play without a user gesture.
        contentView.getSettings().setJavaScriptEnabled(true);
        contentView.getSettings().setDomStorageEnabled(true);
        contentView.getSettings().setAllowFileAccess(false);
        contentView.getSettings().setAllowContentAccess(true);
        contentView.getSettings().setAllowFileAccessFromFileURLs(false);
        contentView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        contentView.getSettings().setMediaPlaybackRequiresUserGesture(false);

        // This client asks for microphone permission when the page requests audio capture.
        contentView.setWebChromeClient(new KLMSWebChromeClient(requireActivity()));
        contentView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white));

        // Set loading listener
        contentView.setLoadingListener(new CustomWebView.LoadingListener() {
            @Override
            public void showLoading() {
                binding.progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void hideLoading() {
                binding.progressBar.setVisibility(View.GONE);
            }
        });

        binding.content.addView(contentView);
        if (!klmsViewModel.getUrl().startsWith("http")) {
            LocalServer.getInstance().serveKLMS(getContext());
            contentView.loadUrl("http://localhost:8080/kajou/" + klmsViewModel.getUrl());
        } else {
            contentView.loadUrl(klmsViewModel.getUrl());
        }
        // A null or empty title hides the title view.
        if (!TextUtils.isEmpty(klmsViewModel.getTitle())) {
            binding.tvSubThemeTitle.setText(klmsViewModel.getTitle());
            binding.tvSubThemeTitle.setVisibility(View.VISIBLE);
        } else {
            binding.tvSubThemeTitle.setVisibility(View.GONE);
        }
    }
}
