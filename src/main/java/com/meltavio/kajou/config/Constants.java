package com.meltavio.kajou.config;

/**
 * Callers read these tables by index, so entries may only be added at the end.
 */
public class Constants {

    /**
     * Media kinds an article can hold, matched against its HTML ("<video", "<audio", ...). The
     * positions are fixed: callers read MEDIAS[2] as "pdf" and MEDIAS[3] as "epub".
     */
    public static final String[] MEDIAS = {"video", "audio", "pdf", "epub", "image"};

    /**
     * Media types of the favourites filter "Autre média" (everything that is not video, audio,
     * book, seed or course). OTHER_MEDIAS_FILTER[2] is the type stored for articles with images.
     */
    public static final String[] OTHER_MEDIAS_FILTER = {"pdf", "text", "image"};
}
