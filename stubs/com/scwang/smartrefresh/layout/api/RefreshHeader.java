// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which is not served: the v1 names
// the project uses, handed on to the served 2.x/3.x library (io.github.scwang90, package
// com.scwang.smart.refresh.layout), which does the work.
// This file: the v1 header interface. A v1 header is a v2 header: the members whose v1 form names
// v1 types are declared here, and the v2 forms hand on to them (the layout is a v1 layout, the
// kernel a v1 kernel, the state mapped by name). getView, getSpinnerStyle, setPrimaryColors,
// onMoving, onHorizontalDrag and isSupportHorizontalDrag are the v2 ones (same signatures).
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshHeader extends com.scwang.smart.refresh.layout.api.RefreshHeader {

    void onInitialized(RefreshKernel kernel, int height, int maxDragHeight);

    void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight);

    void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight);

    /** @return how many milliseconds the layout keeps the header open after finishing */
    int onFinish(RefreshLayout refreshLayout, boolean success);

    void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);

    @Override
    default void onInitialized(com.scwang.smart.refresh.layout.api.RefreshKernel kernel, int height, int maxDragHeight) {
        onInitialized((RefreshKernel) kernel, height, maxDragHeight);
    }

    @Override
    default void onReleased(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout, int height, int maxDragHeight) {
        onReleased((RefreshLayout) refreshLayout, height, maxDragHeight);
    }

    @Override
    default void onStartAnimator(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout, int height, int maxDragHeight) {
        onStartAnimator((RefreshLayout) refreshLayout, height, maxDragHeight);
    }

    @Override
    default int onFinish(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout, boolean success) {
        return onFinish((RefreshLayout) refreshLayout, success);
    }

    @Override
    default void onStateChanged(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout,
                                com.scwang.smart.refresh.layout.constant.RefreshState oldState,
                                com.scwang.smart.refresh.layout.constant.RefreshState newState) {
        onStateChanged((RefreshLayout) refreshLayout, RefreshState.valueOf(oldState.name()), RefreshState.valueOf(newState.name()));
    }

    /** v1 headers have no auto-open animation of their own: false lets the layout run its default one. */
    @Override
    default boolean autoOpen(int duration, float dragRate, boolean animationOnly) {
        return false;
    }
}
