package com.jalvotec.commonres.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

/**
 * The live picture of a camera: a TextureView that the H.265 decoder draws into (through its
 * surfaceTexture) and that snapshots are taken from with getBitmap.
 */
public class CustomPlayer extends TextureView {

    public CustomPlayer(Context context) {
        super(context);
    }

    public CustomPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
