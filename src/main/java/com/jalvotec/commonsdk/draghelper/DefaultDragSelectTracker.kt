package com.jalvotec.commonsdk.draghelper

import kotlin.math.max
import kotlin.math.min

/**
 * Turns a drag from one item to another into selection changes. The item the drag starts on
 * decides the mode: an unselected one makes the drag select, a selected one makes it unselect.
 * Every selectable item between the start and the current item takes that state; an item the
 * range leaves again gets back the state it had before the drag.
 */
class DefaultDragSelectTracker private constructor(private val receiver: DragSelectReceiver) {

    private val before = HashMap<Int, Boolean>()
    private var target = true
    private var start = -1
    private var end = -1

    fun onDragSelectionStart(index: Int) {
        before.clear()
        target = !receiver.isSelected(index)
        start = index
        end = index
        apply(index)
    }

    fun onDragSelectionChanged(index: Int) {
        if (start < 0 || index == end) return
        val old = min(start, end)..max(start, end)
        val now = min(start, index)..max(start, index)
        for (i in old) {
            if (i !in now) restore(i)
        }
        for (i in now) {
            apply(i)
        }
        end = index
    }

    fun onDragSelectionEnd() {
        before.clear()
        start = -1
        end = -1
    }

    private fun apply(i: Int) {
        if (i < 0 || i >= receiver.getItemCount() || !receiver.isIndexSelectable(i)) return
        if (!before.containsKey(i)) before[i] = receiver.isSelected(i)
        if (receiver.isSelected(i) != target) receiver.setSelected(i, target)
    }

    private fun restore(i: Int) {
        val was = before.remove(i) ?: return
        if (i < receiver.getItemCount() && receiver.isSelected(i) != was) receiver.setSelected(i, was)
    }

    companion object {
        @JvmStatic
        fun create(receiver: DragSelectReceiver): DefaultDragSelectTracker = DefaultDragSelectTracker(receiver)
    }
}
