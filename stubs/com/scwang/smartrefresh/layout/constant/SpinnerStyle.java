// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which is not served: the v1 names
// the project uses, handed on to the served 2.x/3.x library (io.github.scwang90, package
// com.scwang.smart.refresh.layout), which does the work.
// This file: the v1 spinner style names used, holding the v2 style objects (getSpinnerStyle
// returns a v2 SpinnerStyle, which the layout compares by identity).
package com.scwang.smartrefresh.layout.constant;

public final class SpinnerStyle {
    /** The header is resized (stretched) while it is pulled. */
    public static final com.scwang.smart.refresh.layout.constant.SpinnerStyle Scale =
            com.scwang.smart.refresh.layout.constant.SpinnerStyle.Scale;

    private SpinnerStyle() {
    }
}
