package com.meltavio.kajou.ui.pdfviewer;

import android.os.Bundle;

import com.meltavio.kajou.R;

/**
 * PDF reader opened from the online store page: the same reader as PdfViewerFragment, in the
 * store's layout.
 */
public class StorePdfViewerFragment extends PdfViewerFragment {

    /**
     * Same key as the parent's, so the inherited onViewCreated finds the path.
     */
    public static Bundle getBundle(String pdfPath) {
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_PDF_PATH_ARG, pdfPath);
        return bundle;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.store_fragment_pdf_viewer;
    }
}
