/*
 * Page transformer for StackLayout that tilts each page about the bottom centre of its parent.
 * Pages with positions in (-1, 0] are made visible and rotated by an angle interpolated between
 * the two limits, with the sign set by the swipe direction. Pages at any other position get the
 * fixed maximum angle.
 */
package com.jalvotec.commonres.customview.stackLayout;

import android.view.View;

import com.jalvotec.commonres.customview.StackLayout;

public final class AngleTransformer extends StackLayout.PageTransformer {

    private float mMinAngle, mMaxAngle;

    public AngleTransformer(float mMinAngle, float mMaxAngle) {
        this.mMinAngle = mMinAngle;
        this.mMaxAngle = mMaxAngle;
    }

    @Override
    public void transformPage(View view, float position, boolean forward) {
        // Needs the view attached to a parent that is a View and has already been measured, or the
        // cast or sizes fail.
        View parent = (View) view.getParent();
        int parentWidth = parent.getMeasuredWidth();
        int parentHeight = parent.getMeasuredHeight();

        // Integer division: a 101-pixel-wide parent gives a pivot at 50.
        view.setPivotX(parentWidth / 2);
        view.setPivotY(parentHeight);

        if (position > -1 && position <= 0) {
            view.setVisibility(View.VISIBLE);
            // With the defaults -30 and 0, position -0.5 gives 0 - 30 * 0.5 = -15. Position 0
            // gives the maximum angle and position near -1 gives nearly the minimum.
            float angle = mMaxAngle - (mMaxAngle - mMinAngle) * Math.abs(position);
            // A backward swipe mirrors the tilt, so -15 becomes 15.
            view.setRotation(angle * (forward ? 1 : -1));
        } else {
            view.setRotation(mMaxAngle);
        }
    }

    /**
     * Defaults to a range from -30 degrees to 0 degrees.
     */
    public AngleTransformer() {
        this(-30f, 0.0f);
    }

}
