/*
 * Lets a full-screen view be dragged down and then released to close or to snap back.
 * onInterceptTouchEvent watches each gesture and takes it over once the finger moves downward past
 * the touch slop. onTouchEvent then moves, shrinks and fades the content through moveTo, and on
 * release picks closeAnimation or rollBack from distance and velocity. Both animations run through
 * animate, whose animating flag blocks new drags until the end callback, and they report to the
 * DragCloseListener. The gesture state (downX/downY, dragging, velocityTracker) is shared by the
 * two touch methods.
 */
package com.jalvotec.commonres.customview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

import com.jalvotec.commonres.R;

/**
 * Drag down to close: a downward drag moves and shrinks the content (the view given to
 * setupFromImageView, else the first child) with the finger while the background fades. Let go
 * past closeYRatio of the height (or flung down, when flingCloseEnable) and the content flies back
 * to the rectangle it was opened from (or out at the bottom when there is none) and the listener
 * hears onCloseAnimationEnd; otherwise it rolls back. Attributes: styleable QDragClose.
 */
public class DragRelativeLayout extends RelativeLayout {

    public interface DragCloseListener {
        /** True while the content wants the touches itself (a zoomed photo, say): no drag then. */
        boolean contentViewNeedTouchEvent();

        void onCloseAnimationStart();

        void onCloseAnimationEnd();

        void onRollBackToNormalAnimationEnd();
    }

    private boolean dragEnable;
    private boolean flingCloseEnable;
    private float closeYRatio;
    /**
     * The lowest background alpha while dragging, from 0 to 1; the default 0 lets the background
     * fade out fully.
     */
    private float alphaWhenDragging;
    private int closeAnimationDuration;
    private int rollToNormalAnimationDuration;

    private DragCloseListener listener;
    private View contentView;
    /**
     * The screen rectangle to fly back to; it is set only by setupFromImageView and stays zero
     * until then.
     */
    private int fromX, fromY, fromWidth, fromHeight;

    private final int touchSlop;
    /**
     * A release counts as a fling only at ten times the system's minimum fling speed.
     */
    private final int minFlingVelocity;
    private VelocityTracker velocityTracker;
    private float downX, downY;
    private boolean dragging;
    private boolean animating;

    public DragRelativeLayout(Context context) {
        this(context, null);
    }

    public DragRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.QDragClose, defStyleAttr, 0);
        try {
            dragEnable = a.getBoolean(R.styleable.QDragClose_dragEnable, true);
            flingCloseEnable = a.getBoolean(R.styleable.QDragClose_flingCloseEnable, true);
            closeYRatio = a.getFloat(R.styleable.QDragClose_closeYRatio, 0.2f);
            alphaWhenDragging = a.getFloat(R.styleable.QDragClose_alphaWhenDragging, 0f);
            closeAnimationDuration = a.getInt(R.styleable.QDragClose_closeAnimationDuration, 250);
            rollToNormalAnimationDuration = a.getInt(R.styleable.QDragClose_rollToNormalAnimationDuration, 200);
        } finally {
            a.recycle();
        }
        ViewConfiguration vc = ViewConfiguration.get(context);
        touchSlop = vc.getScaledTouchSlop();
        minFlingVelocity = vc.getScaledMinimumFlingVelocity() * 10;
    }

    public void setOnDragCloseListener(DragCloseListener listener) {
        this.listener = listener;
    }

    /**
     * The screen rectangle the content was opened from (where it goes back on close; a zero size
     * means none) and the view that is dragged.
     */
    public void setupFromImageView(int fromX, int fromY, int fromWidth, int fromHeight, View imageView) {
        this.fromX = fromX;
        this.fromY = fromY;
        this.fromWidth = fromWidth;
        this.fromHeight = fromHeight;
        this.contentView = imageView;
    }

    private View content() {
        if (contentView != null) {
            return contentView;
        }
        // With no view set and no children there is no content, and canDrag fails.
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    private boolean canDrag(MotionEvent ev) {
        // Checked on every intercepted event: with two pointers, or with a listener that wants the
        // touches, no drag starts.
        return dragEnable && !animating && content() != null && ev.getPointerCount() == 1
                && (listener == null || !listener.contentViewNeedTouchEvent());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!canDrag(ev)) {
            dragging = false;
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getRawX();
                downY = ev.getRawY();
                dragging = false;
                trackVelocity(ev, true);
                break;
            case MotionEvent.ACTION_MOVE:
                trackVelocity(ev, false);
                float dx = ev.getRawX() - downX;
                float dy = ev.getRawY() - downY;
                // Only a downward move counts, and it must pass the slop and be larger than the
                // sideways move. With a slop of 16, dy 20 and dx 15 start a drag, while dy 20 and
                // dx 25 do not.
                if (dy > touchSlop && dy > Math.abs(dx)) {
                    dragging = true;
                    // Keeps an enclosing scroller or pager from taking the gesture away.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;
        }
        // Returning true takes the rest of the gesture from the child, which gets ACTION_CANCEL,
        // and later events come to onTouchEvent.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!dragging) {
            // Touches that no child took come here: a drag starts from them as well.
            int action = ev.getActionMasked();
            if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE) {
                return super.onTouchEvent(ev);
            }
            if (!onInterceptTouchEvent(ev)) {
                // Keeps receiving the gesture: a DOWN is claimed when a drag could start and every
                // MOVE is claimed, so later moves can still turn into a drag here.
                return action == MotionEvent.ACTION_MOVE || canDrag(ev) || super.onTouchEvent(ev);
            }
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                trackVelocity(ev, false);
                // Moving above the start point is held at 0, so the content never goes up;
                // sideways movement follows the finger freely.
                moveTo(ev.getRawX() - downX, Math.max(0f, ev.getRawY() - downY));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                float velocity = 0f;
                if (velocityTracker != null) {
                    // The velocity is in pixels per second; positive is downward.
                    velocityTracker.computeCurrentVelocity(1000);
                    velocity = velocityTracker.getYVelocity();
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                dragging = false;
                View content = content();
                // The content closes if it is past the line or flung: with height 2000 and ratio
                // 0.2, a translation over 400 px closes.
                boolean close = content.getTranslationY() > getHeight() * closeYRatio
                        || (flingCloseEnable && velocity > minFlingVelocity);
                // A cancelled gesture always rolls back.
                if (ev.getActionMasked() == MotionEvent.ACTION_UP && close) {
                    closeAnimation();
                } else {
                    rollBack();
                }
                return true;
            }
            default:
                return true;
        }
    }

    private void trackVelocity(MotionEvent ev, boolean restart) {
        if (restart && velocityTracker != null) {
            velocityTracker.clear();
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);
    }

    /** Content moved by (dx, dy), shrunk by up to half and the background faded by the drag. */
    private void moveTo(float dx, float dy) {
        View content = content();
        // The drag as a fraction of the height, capped at 1. With height 2000 and dy 500 it is
        // 0.25, giving scale 0.875 and alpha 0.5; at dy 1000 alpha reaches 0 or the
        // alphaWhenDragging floor.
        float progress = getHeight() == 0 ? 0f : Math.min(1f, dy / getHeight());
        float scale = 1f - progress / 2f;
        content.setTranslationX(dx);
        content.setTranslationY(dy);
        content.setScaleX(scale);
        content.setScaleY(scale);
        setBackgroundAlpha(Math.max(alphaWhenDragging, 1f - progress * 2f));
    }

    private void setBackgroundAlpha(float alpha) {
        Drawable background = getBackground();
        if (background != null) {
            // mutate keeps the change off other users of the same drawable; alpha is clamped to
            // 0..1 before it is scaled to 0..255.
            background.mutate().setAlpha(Math.round(255 * Math.max(0f, Math.min(1f, alpha))));
        }
    }

    private void rollBack() {
        View content = content();
        float startX = content.getTranslationX();
        float startY = content.getTranslationY();
        float startScale = content.getScaleX();
        animate(rollToNormalAnimationDuration, f -> {
            content.setTranslationX(startX * (1 - f));
            content.setTranslationY(startY * (1 - f));
            float scale = startScale + (1f - startScale) * f;
            content.setScaleX(scale);
            content.setScaleY(scale);
            // Alpha eases from the value the drag left back to 1.
            setBackgroundAlpha(1f - (1f - currentAlpha(startY)) * (1 - f));
        }, () -> {
            if (listener != null) {
                listener.onRollBackToNormalAnimationEnd();
            }
        });
    }

    private float currentAlpha(float dy) {
        // Repeats moveTo's alpha formula so the animations start from what is on screen.
        float progress = getHeight() == 0 ? 0f : Math.min(1f, dy / getHeight());
        return Math.max(alphaWhenDragging, 1f - progress * 2f);
    }

    private void closeAnimation() {
        View content = content();
        if (listener != null) {
            listener.onCloseAnimationStart();
        }
        float startX = content.getTranslationX();
        float startY = content.getTranslationY();
        float startScaleX = content.getScaleX();
        float startScaleY = content.getScaleY();
        float startAlpha = currentAlpha(startY);
        float endX, endY, endScaleX, endScaleY;
        // A zero-size rectangle or an unmeasured content view falls back to dropping out at the
        // bottom.
        if (fromWidth > 0 && fromHeight > 0 && content.getWidth() > 0 && content.getHeight() > 0) {
            // The content's place on screen untransformed (it is scaled about its centre).
            int[] location = new int[2];
            content.getLocationOnScreen(location);
            // getLocationOnScreen includes translation and scale. A width of 1000 at scale 0.8
            // with translationX 100 reads 200 right of the true left, and the two terms remove
            // that offset.
            float left = location[0] - startX - content.getWidth() / 2f * (1 - startScaleX);
            float top = location[1] - startY - content.getHeight() / 2f * (1 - startScaleY);
            float centerX = left + content.getWidth() / 2f;
            float centerY = top + content.getHeight() / 2f;
            // The translation that puts the centre on the rectangle's centre: a 200x200 rectangle
            // at (100, 300) has its centre at (200, 400), so a centre at (540, 960) needs -340 and
            // -560.
            endX = fromX + fromWidth / 2f - centerX;
            endY = fromY + fromHeight / 2f - centerY;
            // Relative to the unscaled size, for example 200 / 1080 for a view 1080 wide.
            endScaleX = (float) fromWidth / content.getWidth();
            endScaleY = (float) fromHeight / content.getHeight();
        } else {
            endX = startX;
            // Moving down by the layout's height pushes the content out, keeping its sideways
            // offset and scale.
            endY = getHeight();
            endScaleX = startScaleX;
            endScaleY = startScaleY;
        }
        animate(closeAnimationDuration, f -> {
            content.setTranslationX(startX + (endX - startX) * f);
            content.setTranslationY(startY + (endY - startY) * f);
            content.setScaleX(startScaleX + (endScaleX - startScaleX) * f);
            content.setScaleY(startScaleY + (endScaleY - startScaleY) * f);
            // The background fades from its current alpha to 0 as the content flies.
            setBackgroundAlpha(startAlpha * (1 - f));
        }, () -> {
            if (listener != null) {
                listener.onCloseAnimationEnd();
            }
        });
    }

    private interface Step {
        void apply(float fraction);
    }

    private void animate(int duration, Step step, Runnable end) {
        // Set before the start so no drag begins during the animation; it is cleared before end
        // runs, so a drag can begin again as soon as the listener hears the end.
        animating = true;
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(Math.max(0, duration));
        animator.addUpdateListener(a -> step.apply((float) a.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animating = false;
                end.run();
            }
        });
        animator.start();
    }
}
