// Stand-in for PhotoView 2.x (com.github.chrisbanes.photoview), which is not served (only the older
// uk.co.senab 1.x library is): the listener told of a one-finger fling on an unzoomed PhotoView.
package com.github.chrisbanes.photoview;

import android.view.MotionEvent;

public interface OnSingleFlingListener {
    /** @return true if the fling was consumed */
    boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);
}
