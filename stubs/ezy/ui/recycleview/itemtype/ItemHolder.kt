// Stand-in for the ezy RecyclerView library (ezy.ui.recycleview), which is not served: the view
// holder of the item types.
package ezy.ui.recycleview.itemtype

import android.view.View

import androidx.recyclerview.widget.RecyclerView

open class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
