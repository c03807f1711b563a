// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which is not served: the global video
// show type, i.e. how players made afterwards size the picture in their view.
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {

    /** Keep the video's own aspect ratio, fitted inside the view. */
    public static final int SCREEN_TYPE_DEFAULT = 0;
    /** 16:9, fitted inside the view. */
    public static final int SCREEN_TYPE_16_9 = 1;
    /** 4:3, fitted inside the view. */
    public static final int SCREEN_TYPE_4_3 = 2;
    /** The video's aspect ratio, filling the view (cropped). */
    public static final int SCREEN_TYPE_FULL = 4;
    /** Stretched to the view. */
    public static final int SCREEN_MATCH_FULL = -4;
    /** 18:9, fitted inside the view. */
    public static final int SCREEN_TYPE_18_9 = 6;

    private static int showType = SCREEN_TYPE_DEFAULT;

    public static int getShowType() {
        return showType;
    }

    public static void setShowType(int type) {
        showType = type;
    }
}
