// Stand-in for PhotoView 2.x (com.github.chrisbanes.photoview), which is not served (only the older
// uk.co.senab 1.x library is): an ImageView that shows its image fitted to the view and lets the
// user zoom it (pinch, double tap: 1x -> 1.75x -> 3x -> 1x) and pan it when zoomed. A single tap is a
// click, a long press a long click. Drags go to an OnViewDragListener, a one-finger fling on the
// unzoomed image to an OnSingleFlingListener; while the image is at an edge in the drag direction
// the parent may take the gesture (e.g. a drag-to-close layout). Only the members the project uses.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.ImageView;

/**
 * Zoom and pan live in suppMatrix on top of the fitting baseMatrix. Each change goes through
 * checkAndDisplayMatrix, which keeps the image on screen and records the edges that onDrag uses to
 * hand the gesture to the parent. Unlike the library, which animates a double-tap zoom, this stub
 * jumps straight to the new scale.
 */
public class PhotoView extends ImageView {

    private static final float MIN_SCALE = 1.0f;
    private static final float MID_SCALE = 1.75f;
    private static final float MAX_SCALE = 3.0f;

    private static final int EDGE_NONE = -1;
    private static final int EDGE_START = 0;
    private static final int EDGE_END = 1;
    private static final int EDGE_BOTH = 2;

    /** Fits the drawable into the view (centred). */
    private Matrix baseMatrix;
    /** The user's zoom and pan, applied after baseMatrix. */
    private Matrix suppMatrix;
    private Matrix drawMatrix;
    private RectF displayRect;
    private final float[] matrixValues = new float[9];

    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;
    private int touchSlop;

    private OnSingleFlingListener singleFlingListener;
    private OnViewDragListener viewDragListener;

    private float lastTouchX;
    private float lastTouchY;
    private boolean dragging;
    private int horizontalEdge = EDGE_BOTH;
    private int verticalEdge = EDGE_BOTH;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        baseMatrix = new Matrix();
        suppMatrix = new Matrix();
        drawMatrix = new Matrix();
        displayRect = new RectF();
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        super.setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                if (Float.isNaN(factor) || Float.isInfinite(factor)) return false;
                float scale = getScale();
                if ((scale < MAX_SCALE || factor < 1f) && (scale > MIN_SCALE || factor > 1f)) {
                    float target = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale * factor));
                    float applied = target / scale;
                    suppMatrix.postScale(applied, applied, detector.getFocusX(), detector.getFocusY());
                    checkAndDisplayMatrix();
                }
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }

            @Override
            public void onLongPress(MotionEvent e) {
                performLongClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                float scale = getScale();
                float target;
                if (scale < MID_SCALE) {
                    target = MID_SCALE;
                } else if (scale < MAX_SCALE) {
                    target = MAX_SCALE;
                } else {
                    target = MIN_SCALE;
                }
                setScale(target, e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // In the library, a fling on a zoomed image starts a momentum scroll. This stub
                // only returns false here, so the image stays where the last drag step left it.
                if (singleFlingListener == null || getScale() > MIN_SCALE) return false;
                if ((e1 != null && e1.getPointerCount() > 1) || e2.getPointerCount() > 1) return false;
                return singleFlingListener.onFling(e1, e2, velocityX, velocityY);
            }
        });
    }

    public void setOnSingleFlingListener(OnSingleFlingListener listener) {
        singleFlingListener = listener;
    }

    public void setOnViewDragListener(OnViewDragListener listener) {
        viewDragListener = listener;
    }

    /** The current zoom, 1 for the fitted image. */
    public float getScale() {
        if (suppMatrix == null) return MIN_SCALE;
        suppMatrix.getValues(matrixValues);
        return matrixValues[Matrix.MSCALE_X];
    }

    /** Zooms to [scale] (1 to 3) about the view's centre. */
    public void setScale(float scale) {
        setScale(scale, getWidth() / 2f, getHeight() / 2f);
    }

    private void setScale(float scale, float focalX, float focalY) {
        if (scale < MIN_SCALE || scale > MAX_SCALE) {
            throw new IllegalArgumentException("Scale must be within the range of minScale and maxScale");
        }
        suppMatrix.setScale(scale, scale, focalX, focalY);
        checkAndDisplayMatrix();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        update();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        update();
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        update();
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        boolean changed = super.setFrame(l, t, r, b);
        if (changed) {
            update();
        }
        return changed;
    }

    /** A new image or size: fit it again and drop the user's zoom. */
    private void update() {
        // Called from ImageView's constructor (android:src) before the fields exist.
        if (baseMatrix == null) return;
        Drawable drawable = getDrawable();
        float viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        baseMatrix.reset();
        if (drawable != null && viewWidth > 0 && viewHeight > 0
                && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            RectF src = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            RectF dst = new RectF(0, 0, viewWidth, viewHeight);
            baseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
        }
        suppMatrix.reset();
        checkAndDisplayMatrix();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (getDrawable() == null) return super.onTouchEvent(ev);
        ViewParent parent = getParent();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Keep the gesture until a drag shows that the image is at an edge.
                if (parent != null) parent.requestDisallowInterceptTouchEvent(true);
                lastTouchX = ev.getX();
                lastTouchY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                // The drag goes on from where the remaining fingers are.
                lastTouchX = activeX(ev);
                lastTouchY = activeY(ev);
                break;
            default:
                break;
        }
        scaleDetector.onTouchEvent(ev);
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !scaleDetector.isInProgress()) {
            float x = activeX(ev);
            float y = activeY(ev);
            float dx = x - lastTouchX;
            float dy = y - lastTouchY;
            if (!dragging) {
                dragging = Math.sqrt(dx * dx + dy * dy) >= touchSlop;
            }
            if (dragging) {
                onDrag(dx, dy);
                lastTouchX = x;
                lastTouchY = y;
            }
        }
        gestureDetector.onTouchEvent(ev);
        return true;
    }

    /** The mean position of the fingers still down (a lifting finger left out). */
    private float activeX(MotionEvent ev) {
        return meanOf(ev, true);
    }

    private float activeY(MotionEvent ev) {
        return meanOf(ev, false);
    }

    private float meanOf(MotionEvent ev, boolean x) {
        int skip = ev.getActionMasked() == MotionEvent.ACTION_POINTER_UP ? ev.getActionIndex() : -1;
        float sum = 0f;
        int count = 0;
        for (int i = 0; i < ev.getPointerCount(); i++) {
            if (i == skip) continue;
            sum += x ? ev.getX(i) : ev.getY(i);
            count++;
        }
        return count == 0 ? (x ? ev.getX() : ev.getY()) : sum / count;
    }

    private void onDrag(float dx, float dy) {
        if (viewDragListener != null) {
            viewDragListener.onDrag(dx, dy);
        }
        suppMatrix.postTranslate(dx, dy);
        checkAndDisplayMatrix();
        ViewParent parent = getParent();
        if (parent == null) return;
        if (horizontalEdge == EDGE_BOTH
                || (horizontalEdge == EDGE_START && dx >= 1f)
                || (horizontalEdge == EDGE_END && dx <= -1f)
                || (verticalEdge == EDGE_START && dy >= 1f)
                || (verticalEdge == EDGE_END && dy <= -1f)) {
            parent.requestDisallowInterceptTouchEvent(false);
        }
    }

    /** Keeps the image on screen (centred along an axis where it is smaller than the view) and shows it. */
    private void checkAndDisplayMatrix() {
        if (getDrawable() == null) {
            setImageMatrix(null);
            return;
        }
        RectF rect = getDisplayRect(getDrawMatrix());
        float viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        float deltaX;
        float deltaY;
        if (rect.height() <= viewHeight) {
            deltaY = (viewHeight - rect.height()) / 2f - rect.top;
            verticalEdge = EDGE_BOTH;
        } else if (rect.top > 0) {
            deltaY = -rect.top;
            verticalEdge = EDGE_START;
        } else if (rect.bottom < viewHeight) {
            deltaY = viewHeight - rect.bottom;
            verticalEdge = EDGE_END;
        } else {
            deltaY = 0f;
            verticalEdge = rect.top == 0 ? EDGE_START : (rect.bottom == viewHeight ? EDGE_END : EDGE_NONE);
        }
        if (rect.width() <= viewWidth) {
            deltaX = (viewWidth - rect.width()) / 2f - rect.left;
            horizontalEdge = EDGE_BOTH;
        } else if (rect.left > 0) {
            deltaX = -rect.left;
            horizontalEdge = EDGE_START;
        } else if (rect.right < viewWidth) {
            deltaX = viewWidth - rect.right;
            horizontalEdge = EDGE_END;
        } else {
            deltaX = 0f;
            horizontalEdge = rect.left == 0 ? EDGE_START : (rect.right == viewWidth ? EDGE_END : EDGE_NONE);
        }
        suppMatrix.postTranslate(deltaX, deltaY);
        setImageMatrix(getDrawMatrix());
    }

    private Matrix getDrawMatrix() {
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        return drawMatrix;
    }

    private RectF getDisplayRect(Matrix matrix) {
        Drawable drawable = getDrawable();
        displayRect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        matrix.mapRect(displayRect);
        return displayRect;
    }
}
