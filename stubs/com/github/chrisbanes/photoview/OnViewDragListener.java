// Stand-in for PhotoView 2.x (com.github.chrisbanes.photoview), which is not served (only the older
// uk.co.senab 1.x library is): the listener told of every one-finger drag step on a PhotoView.
package com.github.chrisbanes.photoview;

public interface OnViewDragListener {
    /** @param dx, dy the step in pixels since the last one */
    void onDrag(float dx, float dy);
}
