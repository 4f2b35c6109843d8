/*
 * Holds a viewer's title and URL, set together and read separately.
 */
package com.meltavio.kajou.ui.klms.viewer;

public interface IHtmlViewerLocal {

    void initData(String title, String url);

    String getTitle();

    String getUrl();

}
