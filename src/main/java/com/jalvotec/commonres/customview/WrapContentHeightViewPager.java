/*
 * Sizes a ViewPager to its tallest attached child in any non-exact height mode, and watches whole
 * gestures for a mostly vertical swipe. onMeasure turns the tallest child height into an exact
 * spec before ViewPager measures. dispatchTouchEvent records the down point in downX, downY and
 * tracking, and the matching up event is compared against them. Both paths always hand on to the
 * superclass, so paging and normal layout keep working.
 */
package com.jalvotec.commonres.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager as tall as its tallest page when its height is wrap_content. A swipe up or down
 * over it (mostly vertical, longer than a sixth of its height) tells the close listener.
 */
public class WrapContentHeightViewPager extends ViewPager {

    public interface PagerCloseListener {
        void onPagerClose();
    }

    private PagerCloseListener pagerCloseListener;
    private final int touchSlop;
    private float downX, downY;
    private boolean tracking;

    public WrapContentHeightViewPager(Context context) {
        this(context, null);
    }

    public WrapContentHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setPagerCloseListener(PagerCloseListener pagerCloseListener) {
        this.pagerCloseListener = pagerCloseListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int height = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                // An unspecified height lets each child report its natural height instead of one
                // capped by the pager.
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                height = Math.max(height, child.getMeasuredHeight());
            }
            // With no children, or only zero-height ones, the original spec stays and ViewPager
            // sizes itself as usual.
            if (height > 0) {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                tracking = true;
                break;
            // A second finger or a cancel drops the gesture, so pinches and intercepted gestures
            // never count as a swipe.
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_CANCEL:
                tracking = false;
                break;
            case MotionEvent.ACTION_UP:
                float dx = Math.abs(ev.getX() - downX);
                float dy = Math.abs(ev.getY() - downY);
                // For example, a height of 600 needs dy over 100: a down at (200,100) and an up at
                // (250,260) give dy 160 and dx 50, and 160 > 100 also passes the 2×dx test, so the
                // listener fires.
                if (tracking && pagerCloseListener != null && dy > touchSlop && dy > getHeight() / 6f && dy > 2 * dx) {
                    tracking = false;
                    pagerCloseListener.onPagerClose();
                }
                tracking = false;
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
