/*
 * Page transformer for StackLayout that makes a page visible once its position lies in (-1, 0]; it
 * leaves pages at any other position unchanged.
 */
package com.jalvotec.commonres.customview.stackLayout;

import android.view.View;

import com.jalvotec.commonres.customview.StackLayout;

public final class AlphaTransformer extends StackLayout.PageTransformer {

    private float mMinAlpha, mMaxAlpha;

    public AlphaTransformer(float mMinAlpha, float mMaxAlpha) {
        this.mMinAlpha = mMinAlpha;
        this.mMaxAlpha = mMaxAlpha;
    }
    /**
     * Defaults to an alpha range of 0 to 1.
     */
    public AlphaTransformer() {
        this(0.0f, 1.0f);
    }

    @Override
    public void transformPage(View view, float position, boolean forward) {
        // Positions run from -1, exclusive, to 0, inclusive, so a page exactly at -1 is skipped.
        if (position > -1 && position <= 0) {
            view.setVisibility(View.VISIBLE);
        }
    }

}
