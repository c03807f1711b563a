// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which is not served: the v1 names
// the project uses, handed on to the served 2.x/3.x library (io.github.scwang90, package
// com.scwang.smart.refresh.layout), which does the work.
// This file: the layout itself, a v2 SmartRefreshLayout that is also a v1 RefreshLayout, whose
// kernel is a v1 RefreshKernel, and whose static default creators take the v1 creator types.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout implements RefreshLayout {

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The kernel handed to headers in onInitialized; replaced so that it is a v1 RefreshKernel.
        mKernel = new KernelImpl();
    }

    /** Every SmartRefreshLayout made afterwards gets its header from this creator when it has none. */
    public static void setDefaultRefreshHeaderCreator(final DefaultRefreshHeaderCreator creator) {
        com.scwang.smart.refresh.layout.SmartRefreshLayout.setDefaultRefreshHeaderCreator(
                (context, layout) -> creator.createRefreshHeader(context, (RefreshLayout) layout));
    }

    /** Every SmartRefreshLayout made afterwards gets its footer from this creator when it has none. */
    public static void setDefaultRefreshFooterCreator(final DefaultRefreshFooterCreator creator) {
        com.scwang.smart.refresh.layout.SmartRefreshLayout.setDefaultRefreshFooterCreator(
                (context, layout) -> creator.createRefreshFooter(context, (RefreshLayout) layout));
    }

    public class KernelImpl extends RefreshKernelImpl implements RefreshKernel {
    }
}
