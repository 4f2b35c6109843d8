/*
 * Reads a path from its arguments, chooses the source by its prefix and hands it to PDFView. The
 * progress bar shows from the start until PDFView reports a load or an error, or the download
 * fails. Downloads run on OkHttp's worker thread, and rendering returns to the main thread through
 * runOnScreen, which drops the work once the view is gone. Subclasses change only the layout
 * through getLayoutId.
 */
package com.meltavio.kajou.ui.pdfviewer;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.Navigation;

import com.meltavio.kajou.BaseFragment;
import com.meltavio.kajou.MainActivity;
import com.meltavio.kajou.R;
import com.github.barteksc.pdfviewer.PDFView;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Full-screen PDF reader. The PDF is given as a URL (a card file served by the local server on
 * localhost:8080, or an online document), downloaded whole and shown with PDFView; a path or a
 * file:// URI is read from disk.
 */
public class PdfViewerFragment extends BaseFragment {
    private static final String TAG = "PdfViewerFragment";
    /**
     * Protected so StorePdfViewerFragment.getBundle writes under the same key that onViewCreated
     * reads.
     */
    protected static final String BUNDLE_PDF_PATH_ARG = "BUNDLE_PDF_PATH_ARG";

    private PDFView pdfView;
    private ProgressBar progressPdf;

    public static Bundle getBundle(String pdfPath) {
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_PDF_PATH_ARG, pdfPath);
        return bundle;
    }

    /**
     * The layout of this screen; it holds the PDFView (pdfView), the progress bar (progress_pdf)
     * and the back arrow (iv_return).
     */
    protected int getLayoutId() {
        return R.layout.fragment_pdf_viewer;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Going through getLayoutId lets a subclass swap the layout, provided it keeps the ids
        // read in onViewCreated.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        pdfView = view.findViewById(R.id.pdfView);
        progressPdf = view.findViewById(R.id.progress_pdf);
        view.findViewById(R.id.iv_return).setOnClickListener(v -> Navigation.findNavController(v).navigateUp());

        // Missing arguments or a missing key give null.
        String pdfPath = getArguments() != null ? getArguments().getString(BUNDLE_PDF_PATH_ARG) : null;
        // With nothing to load, only the progress bar is hidden and the viewer stays empty.
        if (pdfPath == null || pdfPath.isEmpty()) {
            progressPdf.setVisibility(View.GONE);
            return;
        }
        progressPdf.setVisibility(View.VISIBLE);
        // Only http and https count as remote; every other string is treated as a file.
        if (pdfPath.startsWith("http://") || pdfPath.startsWith("https://")) {
            loadFromUrl(pdfPath);
        } else {
            String filePath = pdfPath.startsWith("file:") ? Uri.parse(pdfPath).getPath() : pdfPath;
            pdfView.fromFile(new File(filePath))
                    .onLoad(nbPages -> progressPdf.setVisibility(View.GONE))
                    .onError(t -> {
                        Log.e(TAG, "onError: " + filePath, t);
                        progressPdf.setVisibility(View.GONE);
                    })
                    .load();
        }
    }

    /**
     * Reads the whole body, then renders it on the main thread once the screen is still shown.
     * A failed or unsuccessful request only hides the progress bar.
     */
    private void loadFromUrl(String url) {
        Request request = new Request.Builder().url(url).build();
        // enqueue runs the call off the main thread, and its callbacks arrive on an OkHttp thread,
        // so views are touched only inside runOnScreen.
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                Log.e(TAG, "onFailure: " + url, e);
                runOnScreen(() -> progressPdf.setVisibility(View.GONE));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // Covers a non-2xx status as well as a response without a body.
                if (!response.isSuccessful() || response.body() == null) {
                    Log.e(TAG, "onResponse: " + response.code() + " for " + url);
                    // The body is never read on this path, so closing the response releases the
                    // connection.
                    response.close();
                    runOnScreen(() -> progressPdf.setVisibility(View.GONE));
                    return;
                }
                // bytes() reads the whole document into memory and closes the body. This must
                // happen here, off the main thread.
                byte[] pdfBytes = response.body().bytes();
                // fromBytes renders from memory, so no temporary file is written.
                runOnScreen(() -> pdfView.fromBytes(pdfBytes)
                        .onLoad(nbPages -> progressPdf.setVisibility(View.GONE))
                        .onError(t -> {
                            Log.e(TAG, "onError: " + url, t);
                            progressPdf.setVisibility(View.GONE);
                        })
                        .load());
            }
        });
    }

    private void runOnScreen(Runnable runnable) {
        // getActivity() is null once the fragment is detached, and the work is then dropped.
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                // Checked again on the main thread, because the screen may have been left between
                // posting and running.
                if (isAdded() && getView() != null) {
                    runnable.run();
                }
            });
        }
    }

    @Override
    protected void initNavView() {
        MainActivity mainActivity = (MainActivity) getActivity();
        if (mainActivity != null) {
            mainActivity.showNavView(false);
        }
    }
}
