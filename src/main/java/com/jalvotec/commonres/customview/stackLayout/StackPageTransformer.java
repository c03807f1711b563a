package com.jalvotec.commonres.customview.stackLayout;

import android.view.View;

import com.jalvotec.commonres.customview.StackLayout;

/**
 * Page transformer for StackLayout that draws the cards below the top one smaller and lower, so
 * their bottom edges peek out; they grow into place as the top card is swiped away. Cards deeper
 * than the third are hidden.
 */
public final class StackPageTransformer extends StackLayout.PageTransformer {

    private final float mScaleStep, mOffsetStep;
    private final int mVisibleCount;

    /**
     * @param scaleStep   how much smaller each card is than the one above it (0.05 = 5 %)
     * @param offsetStep  how far each card sits below the one above it, as a fraction of its height
     * @param visibleCount how many cards are shown, the top one included
     */
    public StackPageTransformer(float scaleStep, float offsetStep, int visibleCount) {
        mScaleStep = scaleStep;
        mOffsetStep = offsetStep;
        mVisibleCount = visibleCount;
    }

    public StackPageTransformer() {
        this(0.06f, 0.04f, 3);
    }

    @Override
    public void transformPage(View view, float position, boolean forward) {
        if (position <= 0) {
            // The top card keeps its full size while it is dragged away.
            view.setScaleX(1f);
            view.setScaleY(1f);
            view.setTranslationY(0f);
            return;
        }
        float scale = 1f - mScaleStep * position;
        view.setPivotX(view.getWidth() / 2f);
        view.setPivotY(view.getHeight());
        view.setScaleX(scale);
        view.setScaleY(scale);
        view.setTranslationY(view.getHeight() * mOffsetStep * position);
        view.setTranslationX(0f);
        view.setRotation(0f);
        view.setVisibility(position < mVisibleCount ? View.VISIBLE : View.INVISIBLE);
    }
}
