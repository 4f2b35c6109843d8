/*
 * Assembles the HTML page shown for a content item: fluent setters collect title, date, body and
 * display flags, and build() wraps them in a fixed head and body that load Font Awesome, Video.js
 * and kajou assets from a local HTTP server. setContent must run before build, because build reads
 * the content field without a null check. Depending on the flags, the content is preceded by a
 * plain title, a title with date, or favourite and share buttons.
 */
package com.meltavio.kajou.services;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import com.meltavio.kajou.R;

public class HtmlBuilder {

    private static final String TITLE_TEMPLATE = "<h1>%s</h1>";
    private static final String FLASH_INFO_HEADER_TEMPLATE = "<h1>%s</h1><p class='flash-info-date'>%s</p>";
    /**
     * Each favourite button exists in a visible and a hidden variant with the same id, so an
     * article or favourite page holds both ids and its addFavorite/deleteFavorite script can
     * toggle them.
     */
    private static final String ADD_FAV_BUTTON = "<button id='add-fav' class='fav-button' onclick='addFavorite()'>" +
            "<i class='far fa-star'></i> %s</button>";
    private static final String DEL_FAV_BUTTON = "<button id='delete-fav' class='fav-button' onclick='deleteFavorite()'>" +
            "<i class='fas fa-star'></i> %s</button>";
    private static final String ADD_FAV_BUTTON_HIDDEN = "<button id='add-fav' class='fav-button' style='display:none' onclick='addFavorite()'>" +
            "<i class='far fa-star'></i> %s</button>";
    private static final String DEL_FAV_BUTTON_HIDDEN = "<button id='delete-fav' class='fav-button' style='display:none' onclick='deleteFavorite()'>" +
            "<i class='fas fa-star'></i> %s</button>";

    private static final String SHARE_BUTTON = "<button class='share-button' onclick='jsInterface.share()'>" +
            "<i class='fas fa-share-alt'></i> %s</button>";
    private static final String HTML_TEMPLATE = "<html><head>%s</head><body>%s</body></html>";
    private static final String HTML_HEAD = "<link rel='stylesheet' href='http://localhost:8080/css/font-awesome/css/all.min.css'>" +
            "<link rel='stylesheet' href='http://localhost:8080/css/video.js/video-js.min.css'>" +
            "<link rel='stylesheet' href='http://localhost:8080/css/kajou.css'>";
    /**
     * The Java escapes yield \\( and \\) inside the script, which JavaScript reads as \( and \),
     * so MathJax treats both $…$ and \(…\) as inline math.
     */
    private static final String MATHJAX_SCRIPT = "<script>" +
            "MathJax = {" +
            "  tex: {" +
            "    inlineMath: [['$', '$'], ['\\\\(', '\\\\)']]" +
            "  }" +
            "};" +
            "</script>" +
            "<script src='http://localhost:8080/js/mathjax/tex-chtml.js'" +
            " id='MathJax-script' async></script>";
    private static final String HTML_BODY = "%s" +
            "<script type='text/javascript' src='http://localhost:8080/js/video.js/video.min.js'></script>" +
            "<script type='text/javascript' src='http://localhost:8080/js/kajou.js'></script>";

    private String title;
    private String date;
    private String content;

    private boolean isArticle = false;
    private boolean isFavorite = false;
    private boolean isCgu = false;

    private final Context context;

    public HtmlBuilder(Context context) {
        this.context = context;
    }

    /**
     *  Replace video tag and add the mandatory attribute for Video.js
     */
    public HtmlBuilder setContent(String content) {
        // replaceAll takes a regex; '<video' has no special characters, so every video tag gains
        // the Video.js classes and data-setup attribute that let video.min.js initialise it.
        this.content = content.replaceAll("<video", "<video class='video-js vjs-16-9 vjs-big-play-centered' " +
                "data-setup='{}'");

        //Hack force all contents to start with a p
        if( !this.content.startsWith("<p>")) {
            // Content starting with anything else, even '<p ' with attributes, gets an empty
            // paragraph in front; e.g. '<h2>A</h2>' becomes '<p></p><h2>A</h2>'.
            this.content = "<p></p>"+this.content;
        }
        return this;
    }

    public String build() {
        // MathJax is loaded only when a dollar sign appears anywhere in the content, even one not
        // meant as math.
        String head = this.content.contains("$")
                ? HTML_HEAD + MATHJAX_SCRIPT
                : HTML_HEAD;

        // Articles and favorites get their favourite and share buttons instead of a header
        String h1 = "";
        // With no title no header is emitted at all, whatever the flags; otherwise a set favourite
        // flag shows the delete button even if isArticle is also set, and among plain pages isCgu
        // drops the date line.
        if (!TextUtils.isEmpty(title)) {
            if (!isArticle && !isFavorite) {
                h1 = isCgu ? String.format(TITLE_TEMPLATE, title) : String.format(FLASH_INFO_HEADER_TEMPLATE, title, date);
            } else {
                Resources resources = context.getResources();
                // An article offers to add the favourite, a favourite to delete it; the page script swaps them.
                String add = resources.getString(R.string.favored_btn_add);
                String delete = resources.getString(R.string.favored_btn_delete);
                h1 = (isFavorite
                        ? String.format(ADD_FAV_BUTTON_HIDDEN, add) + String.format(DEL_FAV_BUTTON, delete)
                        : String.format(ADD_FAV_BUTTON, add) + String.format(DEL_FAV_BUTTON_HIDDEN, delete))
                        + String.format(SHARE_BUTTON, resources.getString(R.string.share_btn));
            }
        }

        String article = h1 + content;
        String body = String.format(HTML_BODY, article);
        return String.format(HTML_TEMPLATE, head, body);
    }

    public HtmlBuilder setArticle(boolean article) {
        isArticle = article;
        return this;
    }

    public HtmlBuilder setDate(String date) {
        this.date = date;
        return this;
    }

    public HtmlBuilder setFavorite(boolean favorite) {
        isFavorite = favorite;
        return this;
    }

    public HtmlBuilder setIsCgu(boolean isCgu) {
        this.isCgu = isCgu;
        return this;
    }

    public HtmlBuilder setTitle(String title) {
        this.title = title;
        return this;
    }
}
