// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which is not served: the v1 names
// the project uses, handed on to the served 2.x/3.x library (io.github.scwang90, package
// com.scwang.smart.refresh.layout), which does the work.
// This file: the v1 classic footer, the v2 ClassicsFooter (arrow, progress and state text).
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;

public class ClassicsFooter extends com.scwang.smart.refresh.footer.ClassicsFooter {

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
