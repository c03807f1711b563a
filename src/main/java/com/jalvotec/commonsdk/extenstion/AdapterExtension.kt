/*
 * Swaps every item in a binding adapter for the given list and redraws it, but a null list leaves
 * the current items untouched.
 */
package com.jalvotec.commonsdk.extenstion

import ezy.ui.recycleview.adapter.SingleTypeAdapter
import ezy.ui.recycleview.itemtype.databinding.BindingHolder

fun <T> SingleTypeAdapter<T, BindingHolder>.setData(list: List<T>?) {
    if (list == null)
        return
    items.clear()
    items.addAll(list)
    notifyDataSetChanged()
}
