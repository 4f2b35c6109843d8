package com.meltavio.kajou.ui.klms.viewer;

import androidx.lifecycle.ViewModel;

/**
 * Keeps the title and URL of the page the HTML viewer shows, so they survive a recreation of the
 * screen. A missing URL is kept as "", which the viewer loads as the local server's root.
 */
public class HtmlViewerViewModel extends ViewModel implements IHtmlViewerLocal {
    /**
     * Null until initData is called.
     */
    private String title;
    private String url = "";

    @Override
    public void initData(String title, String url) {
        this.title = title;
        // Normalised so that getUrl never returns null, even when initData is given none.
        this.url = url != null ? url : "";
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getUrl() {
        return url;
    }
}
