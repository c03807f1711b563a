/*
 * Draws a copy of the nearest pinned item at or above the first visible row as a sticky header
 * over a RecyclerView that uses a LinearLayoutManager. onDraw rebuilds the header when the pinned
 * position changes, works out how far the next pinned row pushes it up, and clips the list below
 * the header. onDrawOver then draws the header shifted by that offset. Both methods share
 * mHeaderTop and mClipBounds, so onDraw must run first in each frame.
 */
package ezy.ui.recycleview.decoration

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.NO_POSITION

class PinnedHeaderDecoration(val pin: Pinned) : RecyclerView.ItemDecoration() {

    internal var mHeaderView: View? = null
    internal var mHeaderPosition: Int = -1
    private var mHeaderTop: Int = 0
    private var mClipBounds: Rect? = null

    interface Pinned {
        fun isPinned(position: Int): Boolean
    }

    private fun createPinnedHeader(parent: RecyclerView) {
        val adapter = parent.adapter
        if (adapter == null || parent.layoutManager !is LinearLayoutManager) {
            return
        }
        val layoutManager = parent.layoutManager as LinearLayoutManager
        // If there is no visible item, findFirstVisibleItemPosition gives NO_POSITION (-1), the
        // downward search loop runs zero times, and no header is built.
        val pinnedPos = findPinnedHeaderPosition(adapter, layoutManager.findFirstVisibleItemPosition())
        // The header view is only recreated and rebound when the pinned position changes.
        if (pinnedPos < 0 || mHeaderPosition == pinnedPos) {
            return
        }
        mHeaderPosition = pinnedPos

        val holder = adapter.createViewHolder(parent, adapter.getItemViewType(pinnedPos))
        adapter.bindViewHolder(holder, pinnedPos)
        mHeaderView = holder.itemView
        var lp: ViewGroup.LayoutParams? = mHeaderView!!.layoutParams
        if (lp == null) {
            lp = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            mHeaderView!!.layoutParams = lp
        }

        var heightMode = MeasureSpec.getMode(lp!!.height)
        var heightSize = MeasureSpec.getSize(lp.height)

        if (heightMode == MeasureSpec.UNSPECIFIED) {
            heightMode = MeasureSpec.EXACTLY
        }

        // Caps the header height at the list's inner height, inside its padding.
        val maxHeight = parent.height - parent.paddingTop - parent.paddingBottom
        heightSize = Math.min(maxHeight, heightSize)

        val widthSpec = MeasureSpec.makeMeasureSpec(parent.width - parent.paddingLeft - parent.paddingRight, MeasureSpec.EXACTLY)
        val heightSpec = MeasureSpec.makeMeasureSpec(heightSize, heightMode)
        mHeaderView!!.measure(widthSpec, heightSpec)
        // Lays the header out at the origin; it is placed on screen by the translate in
        // onDrawOver.
        mHeaderView!!.layout(0, 0, mHeaderView!!.measuredWidth, mHeaderView!!.measuredHeight)
    }

    private fun findPinnedHeaderPosition(adapter: RecyclerView.Adapter<*>, fromPosition: Int): Int {
        if (fromPosition > adapter.itemCount) {
            return -1
        }
        for (position in fromPosition downTo 0) {
            if (pin.isPinned(position)) {
                return position
            }
        }
        return -1
    }

    private fun isPinnedHederView(parent: RecyclerView, v: View): Boolean {
        val position = parent.getChildAdapterPosition(v)
        return position != NO_POSITION && pin.isPinned(position)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        createPinnedHeader(parent)
        if (mHeaderView == null) {
            return
        }
        // Probes one pixel below the header's bottom at the horizontal center. With a 40px header
        // and the next pinned row at top 30, mHeaderTop = 30 - 40 = -10, so the header slides up
        // 10px.
        val v = parent.findChildViewUnder(canvas.width / 2f, (mHeaderView!!.top + mHeaderView!!.height + 1).toFloat())
        if (v != null && isPinnedHederView(parent, v)) {
            mHeaderTop = v.top - mHeaderView!!.height
        } else {
            mHeaderTop = 0
        }
        mClipBounds = canvas.clipBounds
        mClipBounds!!.top = mHeaderTop + mHeaderView!!.height
        // The clip is not saved, so items drawn after this stay cut off above the header's bottom
        // edge.
        canvas.clipRect(mClipBounds!!)
    }


    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (mHeaderView == null) {
            return
        }
        canvas.save()
        if (mClipBounds != null) {
            // Resets the top to 0 so the header's own area can be drawn; save and restore keep
            // this clip and the translate from leaking.
            mClipBounds!!.top = 0
        }
        canvas.clipRect(mClipBounds!!)
        canvas.translate(0f, mHeaderTop.toFloat())
        mHeaderView!!.draw(canvas)
        canvas.restore()
    }


}
