// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which is not served: the v1 names
// the project uses, handed on to the served 2.x/3.x library (io.github.scwang90, package
// com.scwang.smart.refresh.layout), which does the work.
// This file: the v1 creator of default headers (SmartRefreshLayout.setDefaultRefreshHeaderCreator).
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

public interface DefaultRefreshHeaderCreator {
    RefreshHeader createRefreshHeader(Context context, RefreshLayout layout);
}
