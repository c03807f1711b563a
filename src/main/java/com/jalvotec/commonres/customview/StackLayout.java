/*
 * Shows an adapter's items as a pile of at most four overlapping cards and lets the user swipe the
 * top one off sideways. refresh binds positions current to current+3 into recycled or new holders
 * and adds them as children; touch handling turns a horizontal drag into a translation of the top
 * card and a progress value that transform passes, as position minus progress, to every page
 * transformer. On release, settle animates the card back or off screen; after a swipe-away,
 * current advances, refresh rebinds and the swipe listener is told. The animator field holds one
 * animation at a time, and each new one cancels the last.
 */
package com.jalvotec.commonres.customview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A stack of cards, one per adapter item, the current item on top. The top card is dragged
 * sideways and swiped away (past a third of the width, or flung); the next item then comes on
 * top. The page transformers place every card by its position: the top card goes from 0 to -1 as
 * it is dragged away, the cards below sit at 1, 2, ... and move up by the same amount.
 */
public class StackLayout extends FrameLayout {

    /** Places one card: position 0 is the top card at rest, -1 fully swiped away, 1, 2... below. */
    public abstract static class PageTransformer {
        /**
         * @param forward the top card is moving to the left
         */
        public abstract void transformPage(View view, float position, boolean forward);
    }

    /**
     * Called once the swipe animation has ended and the cards below have been rebound; by then the
     * swiped view has been removed from the layout.
     */
    public interface OnSwipeListener {
        /**
         * @param swipedItemPos adapter position of the card swiped away
         * @param itemLeft      the items still to show after it
         */
        void onSwiped(View swipedView, int swipedItemPos, boolean isSwipeLeft, int itemLeft);
    }

    /** A card's view, made by the adapter once and bound again for other positions. */
    public abstract static class ViewHolder {
        public final View itemView;
        /**
         * A holder in scrap is reused only for an item whose view type equals this value, recorded
         * when the holder was created.
         */
        int viewType;
        /**
         * Set to the bound position in refresh, and back to -1 when refresh leaves the holder
         * unused in scrap.
         */
        int position = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        /** The adapter position shown, or -1 while unused. */
        public int getAdapterPosition() {
            return position;
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        /**
         * The layout this adapter is attached to; setAdapter sets and clears it, so
         * notifyDataSetChanged on a detached adapter does nothing.
         */
        private StackLayout host;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        /** Rebinds the visible cards; the current (top) position stays. */
        public void notifyDataSetChanged() {
            if (host != null) {
                host.refresh();
            }
        }
    }

    /** Cards drawn at once: the top one and those peeking out below it. */
    private static final int VISIBLE_CARDS = 4;

    private Adapter adapter;
    private final List<PageTransformer> transformers = new ArrayList<>();
    private OnSwipeListener onSwipeListener;

    /**
     * Adapter position of the top card; it only grows by swiping and is clamped to the item count
     * in refresh, so it can equal the count, which shows no card.
     */
    private int current;
    /** Bound cards, top card first. */
    private final List<ViewHolder> shown = new ArrayList<>();
    /**
     * Unbound holders waiting to be reused by view type; refresh takes from it and first returns
     * every shown holder to it.
     */
    private final List<ViewHolder> scrap = new ArrayList<>();

    private final int touchSlop;
    private final int minFlingVelocity;
    private VelocityTracker velocityTracker;
    private float downX, downY;
    private boolean dragging;
    private ValueAnimator animator;

    public StackLayout(Context context) {
        this(context, null);
    }

    public StackLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StackLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ViewConfiguration vc = ViewConfiguration.get(context);
        touchSlop = vc.getScaledTouchSlop();
        // A fling needs eight times the platform's minimum fling speed, so only a fast flick
        // swipes off a card not dragged past a third of the width.
        minFlingVelocity = vc.getScaledMinimumFlingVelocity() * 8;
    }

    public Adapter getAdapter() {
        return adapter;
    }

    /** Shows the adapter from its first item. */
    public void setAdapter(Adapter adapter) {
        // The old adapter is detached so its notifyDataSetChanged no longer refreshes this layout.
        if (this.adapter != null) {
            this.adapter.host = null;
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.host = this;
        }
        current = 0;
        // Holders of the old adapter are dropped rather than recycled, since their view types
        // belong to it.
        scrap.clear();
        shown.clear();
        removeAllViews();
        refresh();
    }

    public void addPageTransformer(PageTransformer... transformers) {
        Collections.addAll(this.transformers, transformers);
        // Applied at once, at rest, so new transformers also place the cards already shown.
        transform(0f, true);
    }

    public void setOnSwipeListener(OnSwipeListener onSwipeListener) {
        this.onSwipeListener = onSwipeListener;
    }

    @SuppressWarnings("unchecked")
    private void refresh() {
        cancelAnimation();
        int count = adapter == null ? 0 : adapter.getItemCount();
        // For example, 3 items with current 5 after a data change: current becomes 3 and the loop
        // below binds nothing.
        if (current > count) {
            current = count;
        }
        // Every shown holder goes back to scrap first so it can be rebound to another position;
        // all views are detached and re-added below in order.
        scrap.addAll(shown);
        shown.clear();
        removeAllViews();
        for (int pos = current; pos < count && pos < current + VISIBLE_CARDS; pos++) {
            int type = adapter.getItemViewType(pos);
            ViewHolder holder = null;
            // The first holder in scrap with the matching type is taken; without one the adapter
            // creates a holder and its type is recorded for later reuse.
            for (int i = 0; i < scrap.size(); i++) {
                if (scrap.get(i).viewType == type) {
                    holder = scrap.remove(i);
                    break;
                }
            }
            if (holder == null) {
                holder = adapter.onCreateViewHolder(this, type);
                holder.viewType = type;
            }
            holder.position = pos;
            // Undoes translation, rotation, scale, alpha and visibility left by transformers or a
            // swipe, before the adapter binds.
            resetCard(holder.itemView);
            adapter.onBindViewHolder(holder, pos);
            shown.add(holder);
        }
        // The deepest card is added first, so the top card is drawn last.
        for (int i = shown.size() - 1; i >= 0; i--) {
            View card = shown.get(i).itemView;
            ViewGroup.LayoutParams lp = card.getLayoutParams();
            // A card without layout params fills the layout.
            addView(card, lp != null ? lp : new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        for (ViewHolder holder : scrap) {
            // Holders left unused are marked unbound.
            holder.position = -1;
        }
        // Before the first layout the width is 0, so the transformers run from a post, once the
        // size is known.
        if (getWidth() > 0) {
            transform(0f, true);
        } else {
            post(() -> transform(0f, true));
        }
    }

    private static void resetCard(View card) {
        card.setTranslationX(0f);
        card.setTranslationY(0f);
        card.setRotation(0f);
        card.setScaleX(1f);
        card.setScaleY(1f);
        card.setAlpha(1f);
        card.setVisibility(VISIBLE);
    }

    /** Applies the transformers with the top card at progress (0 at rest, 1 swiped away). */
    private void transform(float progress, boolean forward) {
        for (int i = 0; i < shown.size(); i++) {
            View card = shown.get(i).itemView;
            // Views that are not attached as children are skipped.
            if (card.getParent() == null) {
                continue;
            }
            for (PageTransformer transformer : transformers) {
                // Card i gets position i - progress: with progress 0.3 the cards sit at -0.3, 0.7,
                // 1.7 and 2.7. Each transformer runs on each card in the order they were added.
                transformer.transformPage(card, i - progress, forward);
            }
        }
    }

    private View topCard() {
        return shown.isEmpty() ? null : shown.get(0).itemView;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Posted so the transformers place the cards at rest after the new size is laid out.
        post(() -> transform(0f, true));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With no card there is nothing to drag, so touches are left to the children.
        if (topCard() == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                trackVelocity(ev, true);
                break;
            case MotionEvent.ACTION_MOVE:
                trackVelocity(ev, false);
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                // Only a mainly horizontal move past the touch slop is taken from the children;
                // from then on the parent may not intercept either.
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    dragging = true;
                    cancelAnimation();
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
            default:
                break;
        }
        // Returning true takes over the rest of the gesture: the children get ACTION_CANCEL and
        // the moves go to onTouchEvent.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View top = topCard();
        if (top == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                trackVelocity(ev, true);
                // Claiming the down is what makes later moves arrive here when no child takes the
                // touch.
                return true;
            case MotionEvent.ACTION_MOVE: {
                trackVelocity(ev, false);
                float dx = ev.getX() - downX;
                // Here, unlike in interception, any horizontal move past the slop starts a drag,
                // whatever the vertical move.
                if (!dragging && Math.abs(dx) > touchSlop) {
                    dragging = true;
                    cancelAnimation();
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    moveTop(dx);
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                if (dragging) {
                    // The card's translation, which moveTop set to the last drag offset, decides
                    // where it goes.
                    float dx = top.getTranslationX();
                    float velocity = 0f;
                    if (velocityTracker != null) {
                        velocityTracker.computeCurrentVelocity(1000);
                        velocity = velocityTracker.getXVelocity();
                    }
                    // A fling counts only when it is fast enough and goes the same way the card is
                    // displaced; velocity is in pixels per second from
                    // computeCurrentVelocity(1000).
                    boolean flung = Math.abs(velocity) > minFlingVelocity && Math.signum(velocity) == Math.signum(dx);
                    // A cancelled gesture always settles back. With a width of 900, a card dragged
                    // more than 300 pixels either way is swiped off on release even without a
                    // fling.
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP && (Math.abs(dx) > getWidth() / 3f || flung)) {
                        swipeAway(dx < 0);
                    } else {
                        settle(dx, 0f, null);
                    }
                }
                dragging = false;
                // The tracker is recycled after each gesture and obtained again on the next down.
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                return true;
            }
            default:
                return true;
        }
    }

    private void trackVelocity(MotionEvent ev, boolean restart) {
        // A new gesture clears old samples so the velocity reflects only this gesture.
        if (restart && velocityTracker != null) {
            velocityTracker.clear();
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);
    }

    /** Moves the top card by dx and the others by the progress it makes. */
    private void moveTop(float dx) {
        View top = topCard();
        if (top == null || getWidth() == 0) {
            return;
        }
        // Progress is the dragged share of the width, capped at 1: width 1000 and dx -250 give
        // 0.25, with forward true.
        float progress = Math.min(1f, Math.abs(dx) / getWidth());
        transform(progress, dx < 0);
        // Set after the transformers run, so the drag offset replaces any translationX a
        // transformer gave the top card.
        top.setTranslationX(dx);
    }

    private void swipeAway(boolean left) {
        // One and a half widths in the swipe direction carries the card past the edge.
        float target = (left ? -1.5f : 1.5f) * getWidth();
        settle(topCard().getTranslationX(), target, () -> {
            // Runs only when the animation completes. The top holder is taken out before refresh
            // so refresh cannot recycle and rebind it; it joins scrap afterwards with its view
            // still as swiped.
            ViewHolder swiped = shown.remove(0);
            int pos = current;
            current++;
            int count = adapter.getItemCount();
            refresh();
            scrap.add(swiped);
            if (onSwipeListener != null) {
                // itemLeft counts the positions from the new top card on: with 5 items, swiping
                // position 2 makes current 3 and reports 2 left.
                onSwipeListener.onSwiped(swiped.itemView, pos, left, Math.max(0, count - current));
            }
        });
    }

    private void settle(float from, float to, Runnable end) {
        cancelAnimation();
        ValueAnimator anim = ValueAnimator.ofFloat(from, to);
        anim.setDuration(250);
        anim.addUpdateListener(a -> moveTop((float) a.getAnimatedValue()));
        anim.addListener(new AnimatorListenerAdapter() {
            // Set by cancel, which still calls onAnimationEnd afterwards; it keeps the end action
            // from running for an interrupted animation.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Only the animator still recorded is cleared, so the end of an older one leaves a
                // newer one alone.
                if (animator == animation) {
                    animator = null;
                }
                if (!cancelled && end != null) {
                    end.run();
                }
            }
        });
        animator = anim;
        anim.start();
    }

    private void cancelAnimation() {
        if (animator != null) {
            ValueAnimator anim = animator;
            // Cleared before cancel, so the cancelled animation's end callback finds a different
            // value in the field.
            animator = null;
            anim.cancel();
        }
    }
}
