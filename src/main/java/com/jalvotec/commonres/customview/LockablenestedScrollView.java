package com.jalvotec.commonres.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.widget.NestedScrollView;

/**
 * A NestedScrollView whose scrolling by touch can be switched off; its children still get their
 * touches then.
 */
public class LockablenestedScrollView extends NestedScrollView {

    private boolean scrollingEnabled = true;

    public LockablenestedScrollView(Context context) {
        super(context);
    }

    public LockablenestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LockablenestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollingEnabled(boolean enabled) {
        scrollingEnabled = enabled;
    }

    public boolean isScrollingEnabled() {
        return scrollingEnabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return scrollingEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scrollingEnabled && super.onTouchEvent(ev);
    }

    /** Nor does a scrolling child move it while it is locked. */
    @Override
    public boolean onStartNestedScroll(View child, View target, int axes, int type) {
        return scrollingEnabled && super.onStartNestedScroll(child, target, axes, type);
    }
}
