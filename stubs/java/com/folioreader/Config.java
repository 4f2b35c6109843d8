package com.folioreader;

/**
 * Stand-in for the unserved FolioReader library (com.folioreader): the reader's settings (the
 * scroll directions allowed, the starting direction, the theme colour and night mode), set with
 * chained setters.
 */
public class Config {

    /** The scroll directions the reader lets the user choose between. */
    public enum AllowedDirection {
        ONLY_VERTICAL, ONLY_HORIZONTAL, VERTICAL_AND_HORIZONTAL
    }

    /** The direction pages scroll in. */
    public enum Direction {
        VERTICAL, HORIZONTAL
    }

    private AllowedDirection mAllowedDirection = AllowedDirection.ONLY_VERTICAL;
    private Direction mDirection = Direction.VERTICAL;
    private int mThemeColorRes;
    private boolean mNightMode;

    public Config setAllowedDirection(AllowedDirection allowedDirection) {
        mAllowedDirection = allowedDirection;
        return this;
    }

    public Config setDirection(Direction direction) {
        mDirection = direction;
        return this;
    }

    /** A colour resource id. */
    public Config setThemeColorRes(int colorRes) {
        mThemeColorRes = colorRes;
        return this;
    }

    public Config setNightMode(boolean nightMode) {
        mNightMode = nightMode;
        return this;
    }
}
