// Stand-in for SwipeRevealLayout (com.chauthai.swipereveallayout), which is not served: a FrameLayout
// with two children, the secondary view (first child, e.g. a delete button) and the main view (second
// child, drawn on top). Dragging the main view sideways reveals the secondary view; on release the
// main view settles open or closed. The secondary view sits at the right edge (the main view is
// dragged to the left) unless its layout_gravity is left/start. Only the members the project uses.
package com.chauthai.swipereveallayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

public class SwipeRevealLayout extends FrameLayout {

    /** Told when the main view moves: reaches the closed or the open position, or lies between. */
    public interface SwipeListener {
        void onClosed(SwipeRevealLayout view);

        void onOpened(SwipeRevealLayout view);

        /** @param slideOffset 0 (closed) to 1 (open) */
        void onSlide(SwipeRevealLayout view, float slideOffset);
    }

    /** A SwipeListener that does nothing; override what is needed. */
    public static class SimpleSwipeListener implements SwipeListener {
        @Override
        public void onClosed(SwipeRevealLayout view) {
        }

        @Override
        public void onOpened(SwipeRevealLayout view) {
        }

        @Override
        public void onSlide(SwipeRevealLayout view, float slideOffset) {
        }
    }

    private static final long SETTLE_DURATION_MS = 250;

    private final int touchSlop;
    private final int minFlingVelocity;

    private SwipeListener swipeListener;
    /** Horizontal offset of the main view: 0 closed, openOffset() open. */
    private float offset;
    private boolean open;

    private float downX;
    private float downY;
    private float startOffset;
    private boolean dragging;
    private VelocityTracker velocityTracker;
    private ValueAnimator animator;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
    }

    public void setSwipeListener(SwipeListener listener) {
        swipeListener = listener;
    }

    /**
     * Moves the main view back over the secondary view: animated (the listener hears the movement
     * and onClosed at the end), or at once without telling the listener.
     */
    public void close(boolean animation) {
        open = false;
        if (animation) {
            settleTo(0f);
        } else {
            stopAnimation();
            offset = 0f;
            View main = getMainView();
            if (main != null) {
                main.setTranslationX(0f);
            }
        }
    }

    private View getMainView() {
        return getChildCount() >= 2 ? getChildAt(1) : null;
    }

    private View getSecondaryView() {
        return getChildCount() >= 2 ? getChildAt(0) : null;
    }

    private boolean secondaryAtLeft() {
        View secondary = getSecondaryView();
        if (secondary == null) return false;
        int gravity = ((LayoutParams) secondary.getLayoutParams()).gravity;
        if (gravity == LayoutParams.UNSPECIFIED_GRAVITY) return false;
        int horizontal = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        return horizontal == Gravity.LEFT;
    }

    /** The main view's offset when open: the secondary view's width, to the side away from it. */
    private float openOffset() {
        View secondary = getSecondaryView();
        if (secondary == null) return 0f;
        return secondaryAtLeft() ? secondary.getWidth() : -secondary.getWidth();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View secondary = getSecondaryView();
        if (secondary == null) return;
        // The secondary view is pinned to its edge, whatever horizontal gravity FrameLayout gave it.
        LayoutParams lp = (LayoutParams) secondary.getLayoutParams();
        int width = secondary.getMeasuredWidth();
        int x = secondaryAtLeft()
                ? getPaddingLeft() + lp.leftMargin
                : (right - left) - getPaddingRight() - lp.rightMargin - width;
        secondary.layout(x, secondary.getTop(), x + width, secondary.getBottom());
        // An open row stays open when the secondary view's width changes.
        if (open && (animator == null || !animator.isRunning())) {
            moveTo(openOffset());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (getMainView() == null) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startTouch(ev);
                return false;
            case MotionEvent.ACTION_MOVE:
                trackVelocity(ev);
                checkDragStart(ev);
                return dragging;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean wasDragging = dragging;
                if (!wasDragging) recycleVelocityTracker();
                return wasDragging;
            default:
                return dragging;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (getMainView() == null) return super.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // No child took the touch: keep the gesture, it may become a drag.
                startTouch(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                trackVelocity(ev);
                checkDragStart(ev);
                if (dragging) {
                    moveTo(clamp(startOffset + ev.getX() - downX));
                }
                return true;
            case MotionEvent.ACTION_UP:
                trackVelocity(ev);
                if (dragging) {
                    velocityTracker.computeCurrentVelocity(1000);
                    release(velocityTracker.getXVelocity());
                }
                dragging = false;
                recycleVelocityTracker();
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    release(0f);
                }
                dragging = false;
                recycleVelocityTracker();
                return true;
            default:
                return true;
        }
    }

    private void startTouch(MotionEvent ev) {
        stopAnimation();
        downX = ev.getX();
        downY = ev.getY();
        startOffset = offset;
        dragging = false;
        recycleVelocityTracker();
        velocityTracker = VelocityTracker.obtain();
        velocityTracker.addMovement(ev);
    }

    private void trackVelocity(MotionEvent ev) {
        if (velocityTracker == null) velocityTracker = VelocityTracker.obtain();
        velocityTracker.addMovement(ev);
    }

    /** A move that is mainly sideways and longer than the touch slop starts a drag. */
    private void checkDragStart(MotionEvent ev) {
        if (dragging || openOffset() == 0f) return;
        float dx = ev.getX() - downX;
        float dy = ev.getY() - downY;
        if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
            dragging = true;
            downX = ev.getX();
            ViewParent parent = getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }
    }

    /** A fling decides by its direction; otherwise the nearer of the two positions wins. */
    private void release(float velocityX) {
        float openOffset = openOffset();
        boolean toOpen;
        if (Math.abs(velocityX) >= minFlingVelocity) {
            toOpen = Math.signum(velocityX) == Math.signum(openOffset);
        } else {
            toOpen = Math.abs(offset) > Math.abs(openOffset) / 2f;
        }
        open = toOpen;
        settleTo(toOpen ? openOffset : 0f);
    }

    private float clamp(float value) {
        float openOffset = openOffset();
        float min = Math.min(0f, openOffset);
        float max = Math.max(0f, openOffset);
        return Math.max(min, Math.min(max, value));
    }

    private void settleTo(float target) {
        stopAnimation();
        if (offset == target) {
            return;
        }
        float distance = Math.abs(openOffset());
        long duration = distance > 0f
                ? Math.max(50L, (long) (SETTLE_DURATION_MS * Math.abs(target - offset) / distance))
                : SETTLE_DURATION_MS;
        animator = ValueAnimator.ofFloat(offset, target);
        animator.setDuration(duration);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(animation -> moveTo((float) animation.getAnimatedValue()));
        animator.start();
    }

    private void stopAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    /** Places the main view and tells the listener where it now is (closed, open or between). */
    private void moveTo(float newOffset) {
        View main = getMainView();
        if (main == null || newOffset == offset) return;
        offset = newOffset;
        main.setTranslationX(newOffset);
        if (swipeListener == null) return;
        float openOffset = openOffset();
        if (newOffset == 0f) {
            swipeListener.onClosed(this);
        } else if (newOffset == openOffset) {
            swipeListener.onOpened(this);
        } else {
            swipeListener.onSlide(this, openOffset == 0f ? 0f : Math.abs(newOffset / openOffset));
        }
    }

    private void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAnimation();
        super.onDetachedFromWindow();
    }
}
