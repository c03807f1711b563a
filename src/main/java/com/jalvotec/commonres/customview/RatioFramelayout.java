package com.jalvotec.commonres.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RatioFramelayout extends FrameLayout {
    public RatioFramelayout(Context context) {
        super(context);
    }

    public RatioFramelayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public RatioFramelayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec is passed for the height too, to learn the width; the children are then
        // measured again against the 9/16 height below, so a match_parent child fills the frame.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        int width = getMeasuredWidth();//这里得到的尺寸的宽度根据占比确定的，一般都是宽度能够铺满屏幕
        // Height is 9/16 of the width. For example, a width of 1080 gives 607.5, which rounds to
        // 608.
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(Math.round(width*9f/16), MeasureSpec.EXACTLY));
        setMeasuredDimension(width, Math.round(width*9f/16));//根据宽度和比例计算高度
    }
}
