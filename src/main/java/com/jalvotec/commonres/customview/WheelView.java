/*
 * Draws a list of strings as a vertical picker whose scroll state is one pixel offset, from which
 * the centred row, the rows drawn and the selected index all follow. Touch moves the offset
 * through scrollTo, which clamps it and reports each newly centred item through selecting. On
 * release, the target from a drag, fling or tap is turned by nearestIndex into an item index, and
 * settleTo animates there and reports endSelect only when that animation ends without being
 * cancelled. One animator runs at a time; every new touch, settle or data change stops the running
 * one first.
 */
package com.jalvotec.commonres.customview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import com.jalvotec.commonres.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical picker wheel of texts. The selected item sits in the middle row between two lines;
 * dragging or flinging scrolls the list and it snaps to the nearest item. While it moves the
 * listener hears selecting(...), when it comes to rest endSelect(...). setData and setDefault
 * select at once and tell no listener.
 */
public class WheelView extends View {

    public interface OnSelectListener {
        /** The wheel came to rest on item id. */
        void endSelect(int id, String text);

        /** The item id is in the middle row while the wheel moves. */
        void selecting(int id, String text);
    }

    private final List<String> items = new ArrayList<>();
    /**
     * Index of the row nearest the middle; scrollTo keeps it equal to round(offset / unitHeight).
     */
    private int selected;
    /** Scroll offset in pixels: selected * unitHeight at rest. */
    private float offset;
    private OnSelectListener onSelectListener;

    /**
     * When false the wheel ignores touches but still draws.
     */
    private boolean isEnable;
    /**
     * When set, the wheel does not come to rest on an empty string if some item has text.
     */
    private boolean noEmpty;
    private int itemNumber;
    /**
     * Pixel height of one row; offsets, row positions and the measured height are all built from
     * it.
     */
    private float unitHeight;
    private float lineHeight;
    /**
     * Height of the fade drawn at the top and bottom edges; 0, the default, draws none.
     */
    private float maskHeight;
    private int lineColor;
    private int normalTextColor;
    private int selectedTextColor;
    private float normalTextSize;
    private float selectedTextSize;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint maskPaint = new Paint();

    private final int touchSlop;
    private final int minFlingVelocity;
    private VelocityTracker velocityTracker;
    private float lastY;
    private float downY;
    private boolean dragging;
    private ValueAnimator animator;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WheelView, defStyleAttr, 0);
        try {
            isEnable = a.getBoolean(R.styleable.WheelView_isEnable, true);
            noEmpty = a.getBoolean(R.styleable.WheelView_noEmpty, true);
            // At least one row is shown, whatever the attribute says.
            itemNumber = Math.max(1, a.getInt(R.styleable.WheelView_itemNumber, 5));
            unitHeight = a.getDimension(R.styleable.WheelView_unitHeight, dp(44));
            lineHeight = a.getDimension(R.styleable.WheelView_lineHeight, dp(1));
            maskHeight = a.getDimension(R.styleable.WheelView_maskHeight, 0f);
            lineColor = a.getColor(R.styleable.WheelView_lineColor, 0xFFE5E5E5);
            normalTextColor = a.getColor(R.styleable.WheelView_normalTextColor, 0xFF999999);
            selectedTextColor = a.getColor(R.styleable.WheelView_selectedTextColor, 0xFF333333);
            normalTextSize = a.getDimension(R.styleable.WheelView_normalTextSize, sp(14));
            selectedTextSize = a.getDimension(R.styleable.WheelView_selectedTextSize, sp(18));
        } finally {
            a.recycle();
        }
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(lineColor);
        ViewConfiguration vc = ViewConfiguration.get(context);
        touchSlop = vc.getScaledTouchSlop();
        minFlingVelocity = vc.getScaledMinimumFlingVelocity();
    }

    /** Replaces the items (null: none) and selects the first. */
    public void setData(List<String> data) {
        stopAnimation();
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        selected = 0;
        // Offset 0 puts the first item in the middle row.
        offset = 0f;
        invalidate();
    }

    /** Selects the item at index; an index outside the items is ignored. */
    public void setDefault(int index) {
        if (index < 0 || index >= items.size()) {
            return;
        }
        stopAnimation();
        selected = index;
        // The offset must match the index, since onDraw and scrollTo derive the centred row from
        // it.
        offset = index * unitHeight;
        invalidate();
    }

    /** The selected index (0 when there are no items). */
    public int getSelected() {
        return selected;
    }

    /** The selected text, or "" when there are no items. */
    public String getSelectedText() {
        // Guards the empty list, where selected stays 0.
        return selected < items.size() ? items.get(selected) : "";
    }

    public OnSelectListener getOnSelectListener() {
        return onSelectListener;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Room for itemNumber rows plus padding: 5 rows of 44dp ask for 220dp, subject to the
        // parent's spec.
        int height = (int) Math.ceil(unitHeight * itemNumber) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Middle of the area inside the padding; the centred row and the two lines are placed
        // around it.
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float centerX = getWidth() / 2f;
        // One row more than half on each side, so a row scrolling in at an edge is drawn before it
        // is fully inside; with 5 rows, rows middle-3 to middle+3 are drawn.
        int half = itemNumber / 2 + 1;
        int middle = Math.round(offset / unitHeight);
        for (int i = middle - half; i <= middle + half; i++) {
            if (i < 0 || i >= items.size()) {
                continue;
            }
            // Each row sits one unitHeight below the previous, shifted up by the offset; at rest
            // the selected row lands exactly on centerY.
            float itemY = centerY + i * unitHeight - offset;
            // 0 on the centre line, 1 at one row away or more.
            float distance = Math.min(1f, Math.abs(itemY - centerY) / unitHeight);
            // Text shrinks linearly from the selected size to the normal size over one row: with
            // 18 and 14 sp, half a row away gives 16 sp.
            textPaint.setTextSize(selectedTextSize + (normalTextSize - selectedTextSize) * distance);
            // The colour switches at half a row, where rounding also moves the selection.
            textPaint.setColor(distance < 0.5f ? selectedTextColor : normalTextColor);
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            // Shifting by half of ascent plus descent centres the glyphs vertically on itemY.
            canvas.drawText(items.get(i), centerX, itemY - (fm.ascent + fm.descent) / 2f, textPaint);
        }
        if (lineHeight > 0) {
            // The two lines border the middle row, half a row above and below the centre.
            float top = centerY - unitHeight / 2f;
            float bottom = centerY + unitHeight / 2f;
            canvas.drawRect(0, top - lineHeight / 2f, getWidth(), top + lineHeight / 2f, linePaint);
            canvas.drawRect(0, bottom - lineHeight / 2f, getWidth(), bottom + lineHeight / 2f, linePaint);
        }
        if (maskHeight > 0) {
            // Fades the rows at both ends into the background.
            maskPaint.setShader(new LinearGradient(0, 0, 0, maskHeight, Color.WHITE, Color.TRANSPARENT, Shader.TileMode.CLAMP));
            canvas.drawRect(0, 0, getWidth(), maskHeight, maskPaint);
            maskPaint.setShader(new LinearGradient(0, getHeight() - maskHeight, 0, getHeight(), Color.TRANSPARENT, Color.WHITE, Shader.TileMode.CLAMP));
            canvas.drawRect(0, getHeight() - maskHeight, getWidth(), getHeight(), maskPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false on the down lets the gesture go elsewhere.
        if (!isEnable || items.isEmpty()) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                stopAnimation();
                downY = lastY = event.getY();
                dragging = false;
                // The parent may not intercept from the first touch on, so a scrolling parent
                // cannot take the gesture from the wheel.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(event.getY() - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    // Moving the finger up raises the offset and brings later items to the middle.
                    scrollTo(offset + lastY - event.getY());
                }
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                float target;
                if (dragging) {
                    velocityTracker.computeCurrentVelocity(1000);
                    // Pixels per second, negative when the finger moves up: -2000 adds 500 pixels,
                    // under 4 rows of 132 pixels, to the offset.
                    float velocity = velocityTracker.getYVelocity();
                    // A fling travels on for a quarter of a second at its speed.
                    target = Math.abs(velocity) > minFlingVelocity ? offset - velocity / 4f : offset;
                } else {
                    // A tap on a row above or below the middle moves that row into the middle.
                    float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
                    // With unitHeight 100, a tap 130 pixels below the centre rounds to one row, so
                    // the next item is centred; a tap within half a row settles on the current
                    // item and still reports endSelect.
                    target = offset + Math.round((event.getY() - centerY) / unitHeight) * unitHeight;
                }
                // Recycled after every gesture; the next event obtains a new tracker.
                velocityTracker.recycle();
                velocityTracker = null;
                dragging = false;
                // ACTION_CANCEL takes the same path, so an interrupted gesture also snaps to a
                // row.
                settleTo(nearestIndex(target));
                return true;
            }
            default:
                return true;
        }
    }

    private int nearestIndex(float target) {
        // The rounded index is clamped to the list, so an overshooting fling stops on the first or
        // last item.
        int index = Math.max(0, Math.min(items.size() - 1, Math.round(target / unitHeight)));
        if (noEmpty && items.get(index).isEmpty()) {
            // Moves to the nearest item with text, if there is one.
            for (int d = 1; d < items.size(); d++) {
                // At each distance the item above is checked before the one below; if every item
                // is empty the clamped index is kept.
                if (index - d >= 0 && !items.get(index - d).isEmpty()) return index - d;
                if (index + d < items.size() && !items.get(index + d).isEmpty()) return index + d;
            }
        }
        return index;
    }

    private void scrollTo(float newOffset) {
        // The offset ranges from the first item centred to the last item centred.
        float max = Math.max(0, items.size() - 1) * unitHeight;
        offset = Math.max(0f, Math.min(max, newOffset));
        int index = Math.round(offset / unitHeight);
        // selecting fires once per change of centred row, not on every move.
        if (index != selected && index < items.size()) {
            selected = index;
            if (onSelectListener != null) {
                onSelectListener.selecting(selected, items.get(selected));
            }
        }
        invalidate();
    }

    private void settleTo(int index) {
        stopAnimation();
        float target = index * unitHeight;
        ValueAnimator anim = ValueAnimator.ofFloat(offset, target);
        // 150 ms plus 40 ms per row of distance, capped at 600: 3 rows take 270 ms, 12 rows or
        // more take 600 ms.
        anim.setDuration((long) Math.min(600, 150 + Math.abs(target - offset) / unitHeight * 40));
        anim.addUpdateListener(a -> scrollTo((float) a.getAnimatedValue()));
        anim.addListener(new android.animation.AnimatorListenerAdapter() {
            // Set by cancel, which is followed by onAnimationEnd; it keeps an interrupted settle
            // from snapping and reporting endSelect.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(android.animation.Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                if (animator == animation) {
                    animator = null;
                }
                if (!cancelled && selected < items.size()) {
                    // selected and offset are set from the target rather than the last frame, then
                    // endSelect reports them, also when the selection did not change.
                    selected = index;
                    offset = target;
                    invalidate();
                    if (onSelectListener != null) {
                        onSelectListener.endSelect(selected, items.get(selected));
                    }
                }
            }
        });
        animator = anim;
        anim.start();
    }

    private void stopAnimation() {
        if (animator != null) {
            ValueAnimator anim = animator;
            // Cleared before cancel, so the cancelled animation's end callback leaves the field
            // alone and its cancelled flag suppresses endSelect.
            animator = null;
            anim.cancel();
        }
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }
}
