package com.jalvotec.commonsdk.draghelper

/**
 * The list a drag selection works on, by adapter position.
 */
interface DragSelectReceiver {
    fun isSelected(index: Int): Boolean

    fun setSelected(index: Int, selected: Boolean)

    fun getItemCount(): Int

    /** Whether a drag may change this item (e.g. not a date header). */
    fun isIndexSelectable(index: Int): Boolean
}
