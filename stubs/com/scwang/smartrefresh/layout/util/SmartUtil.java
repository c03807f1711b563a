// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which is not served: the v1 names
// the project uses, handed on to the served 2.x/3.x library (io.github.scwang90, package
// com.scwang.smart.refresh.layout), which does the work.
// This file: the v1 SmartUtil members used.
package com.scwang.smartrefresh.layout.util;

public final class SmartUtil {

    /** Density-independent pixels to pixels, with the display density. */
    public static int dp2px(float dpValue) {
        return com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(dpValue);
    }

    private SmartUtil() {
    }
}
