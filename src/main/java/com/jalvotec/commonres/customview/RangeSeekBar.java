/*
 * A two-thumb range slider that maps a horizontal line onto the values 0 to 24 and snaps each
 * thumb to one of 25 evenly spaced anchors. init sizes the line from the screen width, puts the
 * thumbs at both ends and builds the anchors. onDraw paints the line and both thumb bitmaps from
 * lowerCenterX and upperCenterX. onTouchEvent moves those centers by tap or drag, and updateRange
 * turns them back into values for the listener. setRange, resetRange and setRangeByIndices place
 * the thumbs from code.
 */
package com.jalvotec.commonres.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.jalvotec.commonres.R;

public class RangeSeekBar extends View {

    /**
     * Called from updateRange with both values on the smallValue to bigValue scale; when null,
     * changes are not reported.
     */
    private OnRangeChangedListener onRangeChangedListener;

    public interface OnRangeChangedListener{
        void onRangeChanged(float smallRange, float bigRange);
    }
    public RangeSeekBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init( context,  attrs);
    }

    //线的宽，字体的大小
    private float lineWidth=20;//线的宽度
    private float textSize=1;//字体大小

    //画笔，两种：
    private Paint inRangePaint;
    private Paint outRangePaint;

    //字体画笔
    private Paint textPaint;

    //图片
    private Bitmap lowerBmp;
    private Bitmap upperBmp;

    private int inRangeColor =0xFF075D44;//选中线的颜色
    private int outRangeColor=Color.TRANSPARENT;//没选中的点的颜色

    private int textColor=Color.WHITE;
    private int textMarginBottom=1;

    /**
     * Thumb centers in pixels; these, not smallRange and bigRange, drive drawing and hit testing.
     */
    private int upperCenterX;
    private int lowerCenterX;
    private int bmpWidth;//图标的宽高；
    private int bmpHeight;
    private int lineHeight;//线的高度
    /**
     * Set on ACTION_DOWN when the touch lands within half a bitmap width of a thumb. Both can be
     * true when the thumbs overlap, and both are cleared on up or cancel.
     */
    private boolean isLowerMoving=false;//拖动左侧的
    private boolean isUpperMoving=false;//拖动右侧的

    private int paddingLeft=0;
    private int paddingRight=0;
    private int paddingTop=1;
    private int paddingBottom=1;

    /**
     * Placeholder geometry; init replaces lineStart, lineLength and lineEnd from the screen width
     * before anything is drawn.
     */
    private int lineStart=0+paddingLeft;
    private int lineLength=600;
    private int lineEnd=lineLength+lineStart;

    /**
     * Value scale for computRange: lineStart maps to 0 and lineEnd to 24.
     */
    private float smallValue=0;
    private float bigValue=24;

    private float smallRange=0;
    private float bigRange=24;
    private Paint bmpPaint;

    // 时间间隔锚点的坐标数组
    private float[] snapPoints;

    public RangeSeekBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }


    // 初始化时间锚点的方法
    private void calculateSnapPoints() {
        // With lineLength 960 px the step is 40 px, giving anchors at lineStart, lineStart+40 up
        // to lineStart+960, one per hour. The array must be rebuilt whenever lineStart or lineEnd
        // change.
        float increment = (lineEnd - lineStart) / 24.0f; // 根据时间间隔计算每个锚点的间隔
        int pointCount = 25; // 锚点的数量，这里假设时间从0小时到24小时
        snapPoints = new float[pointCount];
        for (int i = 0; i < 25; i++) {
            snapPoints[i] = lineStart + i * increment;
        }
    }

    // 根据当前的位置找到最近的时间锚点的方法
    private float findClosestSnapPoint(float position) {
        float closestPoint = 0;
        float minDistance = Float.MAX_VALUE;
        for (float point : snapPoints) {
            float distance = Math.abs(position - point);
            // The strict comparison keeps the first of two equally near anchors, so an exact
            // midpoint snaps to the lower one.
            if (distance < minDistance) {
                minDistance = distance;
                closestPoint = point;
            }
        }
        return closestPoint;
    }



    //初始化默认参数
    private void init(Context context, @Nullable AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RangeSeekBar);

        paddingLeft = SizeUtils.dp2px(15);
        lineStart = paddingLeft;
        // The line starts 15 dp in and spans the screen width less 66 dp, independent of the width
        // this view is later measured at.
        lineLength =  ScreenUtils.getScreenWidth()-SizeUtils.dp2px(32)- SizeUtils.dp2px(34);
        lineEnd = lineStart + lineLength;


        //背景图：
        lowerBmp = BitmapFactory.decodeResource(getResources(), R.drawable.icon_album_slider);
        upperBmp = BitmapFactory.decodeResource(getResources(), R.drawable.icon_album_slider);
        // Both thumbs use the same drawable, so the upper bitmap's size serves for both in
        // drawing, measuring and hit testing.
        bmpWidth = upperBmp.getWidth();
        bmpHeight = upperBmp.getHeight();

        // The thumbs start at the two ends, i.e. the full 0 to 24 range.
        lowerCenterX=lineStart;
        upperCenterX=lineEnd;

        lineHeight=SizeUtils.dp2px(25);
        calculateSnapPoints();
        typedArray.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        bmpWidth = upperBmp.getWidth();
        bmpHeight = upperBmp.getHeight();
        // lineHeight doubles as the y coordinate of the line, so the line and the thumbs are
        // centered 25 dp from the top.
        lineHeight=SizeUtils.dp2px(25);
        //画范围内的线
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(lineWidth);

        paint.setColor(inRangeColor);
        canvas.drawLine(lowerCenterX, lineHeight, upperCenterX, lineHeight, paint);

        //画范围外的其余线
        /**这里的颜色不容易设置的效果UI不一样根据需求自己设置
         */
        paint.setColor(outRangeColor);
        // The segments outside the thumbs use outRangeColor, transparent by default, so only the
        // selected span shows.
        canvas.drawLine(lineStart, lineHeight, lowerCenterX, lineHeight, paint);
        canvas.drawLine(upperCenterX, lineHeight, lineEnd, lineHeight, paint);

        //画两个图标(根据需求画独特的样式）
        Paint bmpPaint = new Paint();
        // Each bitmap is offset by half its size so it is centered on the thumb x and the line y.
        canvas.drawBitmap(lowerBmp, (int)(lowerCenterX - bmpWidth / 2), lineHeight -bmpHeight/2, bmpPaint);
        canvas.drawBitmap(upperBmp, (int)(upperCenterX - bmpWidth / 2), lineHeight- bmpHeight/2, bmpPaint);

    }
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = measureWidth(widthMeasureSpec);
        int height = measureHeight(heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    private int measureHeight(int heightMeasureSpec) {
        int result = 0;
        int mode = View.MeasureSpec.getMode(heightMeasureSpec);
        int size = View.MeasureSpec.getSize(heightMeasureSpec);
        if (mode == View.MeasureSpec.EXACTLY) {
            result = size;
        } else {
            // Without an exact height the view asks for one thumb height plus paddingTop, capped
            // by the parent's limit under AT_MOST.
            int need = bmpHeight + paddingTop;
            if (mode == View.MeasureSpec.AT_MOST) {
                result = Math.min(need, size);
            } else {
                result = need;
            }
        }
        return result;
    }
    private int measureWidth(int widthMeasureSpec) {
        int result = 0;
        int mode = View.MeasureSpec.getMode(widthMeasureSpec);
        int size = View.MeasureSpec.getSize(widthMeasureSpec);
        if (mode == View.MeasureSpec.EXACTLY) {
            result = size;
        } else {
            // Asks for room for two thumbs plus the side paddings; the line length set in init
            // does not enter this.
            int need = bmpWidth * 2 + paddingLeft + paddingRight;
            if (mode == View.MeasureSpec.AT_MOST) {
                result = Math.min(need, size);
            } else {
                result = need;
            }
        }
        return result;
    }
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);

        float eventX = event.getX();


        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                // 检查触摸点是否在图标区域内
                if (Math.abs(event.getY() - lineHeight) > bmpHeight / 2) {
                    return false; // 如果触摸点不在图标区域内，忽略触摸事件
                }
                if (Math.abs(eventX - lowerCenterX) < bmpWidth / 2) {
                    isLowerMoving = true;
                }
                if (Math.abs(eventX - upperCenterX) < bmpWidth / 2) {
                    isUpperMoving = true;
                }

                // 点击线上其他位置时，将对应的图标吸附到最近的锚点
                if (eventX >= lineStart && eventX <= lowerCenterX - bmpWidth / 2) {
                    lowerCenterX = (int) findClosestSnapPoint(eventX);
                    updateRange();
                    postInvalidate();
                }
                if (eventX <= lineEnd && eventX >= upperCenterX + bmpWidth / 2) {
                    upperCenterX = (int) findClosestSnapPoint(eventX);
                    updateRange();
                    postInvalidate();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // 在移动时也进行坐标轴吸附
                if (isLowerMoving && eventX >= lineStart && eventX < upperCenterX - bmpWidth / 2) {
                    lowerCenterX = (int) findClosestSnapPoint(eventX);
                    updateRange();
                    postInvalidate();
                }
                if (isUpperMoving && eventX > lowerCenterX + bmpWidth / 2 && eventX <= lineEnd) {
                    upperCenterX = (int) findClosestSnapPoint(eventX);
                    updateRange();
                    postInvalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isLowerMoving = false;
                isUpperMoving = false;
                break;
        }

        // Returning true keeps this view receiving the rest of a gesture once ACTION_DOWN was
        // accepted.
        return true;
    }


    // 更新范围值
    private void updateRange() {
        // smallRange becomes the lower thumb's value and bigRange the upper thumb's.
        smallRange = computRange(lowerCenterX); // 初始点
        bigRange = computRange(upperCenterX); // 结束点
        if (onRangeChangedListener != null) {
            onRangeChangedListener.onRangeChanged(smallRange, bigRange);
        }
    }
    /**
     * 根据图标中心计算出范围中的数值
     */
    private float computRange(float pos) {
        // A linear map from pixels to values: with lineLength 960, a center 480 px past lineStart
        // gives 480*24/960 + 0 = 12.
        return (pos - lineStart)*(bigValue-smallValue)/lineLength + smallValue;
    }
    /**
     * 根据起始点和结束点的比例设置两个图标的位置
     */
    public void setRange(float smallRange, float bigRange) {
        this.smallRange = smallRange;
        this.bigRange = bigRange;
        // Here the arguments are fractions of the line, not values on the 0 to 24 scale: 0.25 puts
        // the thumb a quarter of the way along. They are not snapped to anchors, the listener is
        // not called, and the fields above keep the arguments as given.
        lowerCenterX = (int)(lineStart +lineLength*smallRange);
        upperCenterX = (int)(lineStart +lineLength*bigRange);
        postInvalidate();//这个方法即可以在主线程调用，也可以在子线程中调用。存在一定的延迟时间。
    }
    /**
     * 重置seekbar
     *
     */
    public void resetRange() {
        // 重置两个锚点到起始位置
        lowerCenterX = lineStart;
        upperCenterX = lineEnd;
        // updateRange then reports 0 and 24 to the listener.
        updateRange();
        postInvalidate();
    }

    public void setOnRangeChangedListener(OnRangeChangedListener onRangeChangedListener) {
        this.onRangeChangedListener = onRangeChangedListener;
    }

    public void setRangeByIndices(int startIndex, int endIndex) {
        // 确保索引值在0到24之间
        startIndex = Math.max(0, Math.min(startIndex, 24));
        endIndex = Math.max(0, Math.min(endIndex, 24));

        // 确保startIndex不大于endIndex
        if (startIndex > endIndex) {
            startIndex = endIndex;
        }

        // 计算锚点位置
        float increment = lineLength / 24.0f; // 计算每小时的间隔
        // Uses the same spacing as calculateSnapPoints, so each index lands on its anchor.
        // smallRange and bigRange are left unchanged and the listener is not called.
        lowerCenterX = (int) (lineStart + startIndex * increment);
        upperCenterX = (int) (lineStart + endIndex * increment);

        // 重绘SeekBar
        postInvalidate();
    }



}
