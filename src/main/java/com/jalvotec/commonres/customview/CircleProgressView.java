/*
 * Draws a circular progress ring. The constructor reads colours, stroke widths and a start
 * progress from XML, onSizeChanged fits a square oval inside the padding, and onDraw paints the
 * full back ring and then the progress arc over it. progress is a float from 0 to 100 shared by
 * setProgress, its animator and onDraw; each change calls invalidate, so the next draw shows it.
 * The gradient flag is set only from XML and cleared by setProgColor, which also removes the
 * shader that onDraw installs.
 */
package com.jalvotec.commonres.customview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.jalvotec.commonres.R;

/**
 * A ring that fills clockwise from the top with a progress of 0 to 100: a background ring
 * (backColor, backWidth) under the progress arc (progWidth, progColor, or a sweep from
 * progStartColor to progFirstColor when both are given).
 */
public class CircleProgressView extends View {

    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    private int progColor;
    private int progStartColor;
    private int progFirstColor;
    private boolean gradient;
    private float progress;
    private ValueAnimator animator;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // This is 5dp in pixels, for example 10px at density 2, and it is used for any width not
        // given in XML.
        float defaultWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics());
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircularProgressView, defStyleAttr, 0);
        try {
            backPaint.setColor(a.getColor(R.styleable.CircularProgressView_backColor, 0xFFE5E5E5));
            backPaint.setStrokeWidth(a.getDimension(R.styleable.CircularProgressView_backWidth, defaultWidth));
            progColor = a.getColor(R.styleable.CircularProgressView_progColor, 0xFF3CC27B);
            progPaint.setStrokeWidth(a.getDimension(R.styleable.CircularProgressView_progWidth, defaultWidth));
            gradient = a.hasValue(R.styleable.CircularProgressView_progStartColor)
                    && a.hasValue(R.styleable.CircularProgressView_progFirstColor);
            // Falling back to progColor only matters when one of the two is missing, and then
            // gradient is false anyway.
            progStartColor = a.getColor(R.styleable.CircularProgressView_progStartColor, progColor);
            progFirstColor = a.getColor(R.styleable.CircularProgressView_progFirstColor, progColor);
            progress = clamp(a.getInt(R.styleable.CircularProgressView_progress, 0));
        } finally {
            a.recycle();
        }
        backPaint.setStyle(Paint.Style.STROKE);
        progPaint.setStyle(Paint.Style.STROKE);
        progPaint.setStrokeCap(Paint.Cap.ROUND);
        progPaint.setColor(progColor);
    }

    /** The background ring's colour, given as a colour resource. */
    public void setBackColor(@ColorRes int colorRes) {
        backPaint.setColor(ContextCompat.getColor(getContext(), colorRes));
        invalidate();
    }

    /** The progress arc's colour, given as a colour resource; it replaces any gradient. */
    public void setProgColor(@ColorRes int colorRes) {
        progColor = ContextCompat.getColor(getContext(), colorRes);
        gradient = false;
        // onDraw may have left a SweepGradient on the paint, and a shader takes precedence over
        // the plain colour.
        progPaint.setShader(null);
        progPaint.setColor(progColor);
        invalidate();
    }

    /**
     * Sets the progress (0 to 100), moving there over animTime milliseconds (0: at once).
     */
    public void setProgress(int progress, int animTime) {
        // A running animation would keep writing progress after this call, so it is stopped first.
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        float target = clamp(progress);
        if (animTime <= 0) {
            this.progress = target;
            invalidate();
            return;
        }
        // Starts from the value on screen, even in the middle of an animation: at 40 on the way to
        // 80, a call with 20 runs from 40 down to 20.
        animator = ValueAnimator.ofFloat(this.progress, target);
        animator.setDuration(animTime);
        animator.addUpdateListener(a -> {
            this.progress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public int getProgress() {
        return Math.round(progress);
    }

    private static float clamp(int value) {
        return Math.max(0, Math.min(100, value));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float stroke = Math.max(backPaint.getStrokeWidth(), progPaint.getStrokeWidth());
        // Half the thicker stroke lies outside the oval's edge, so the side is shrunk by one full
        // stroke: a 100px square with a 10px stroke gets a 90px oval running from 5 to 95.
        float size = Math.min(w - getPaddingLeft() - getPaddingRight(), h - getPaddingTop() - getPaddingBottom()) - stroke;
        // Centres the square in the padded area: at 200x100 with that stroke, left is 55 and top
        // is 5.
        float left = getPaddingLeft() + (w - getPaddingLeft() - getPaddingRight() - size) / 2f;
        float top = getPaddingTop() + (h - getPaddingTop() - getPaddingBottom() - size) / 2f;
        oval.set(left, top, left + size, top + size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawArc(oval, 0, 360, false, backPaint);
        if (gradient) {
            // The sweep starts at 3 o'clock; turned by -90 degrees it starts at the top.
            SweepGradient shader = new SweepGradient(oval.centerX(), oval.centerY(),
                    new int[]{progStartColor, progFirstColor}, null);
            android.graphics.Matrix m = new android.graphics.Matrix();
            m.setRotate(-90, oval.centerX(), oval.centerY());
            shader.setLocalMatrix(m);
            progPaint.setShader(shader);
        }
        // -90 degrees is 12 o'clock and positive sweeps go clockwise: progress 25 sweeps 90
        // degrees and ends at 3 o'clock.
        canvas.drawArc(oval, -90, 360 * progress / 100f, false, progPaint);
    }
}
