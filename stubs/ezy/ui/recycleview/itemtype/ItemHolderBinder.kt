// Stand-in for the ezy RecyclerView library (ezy.ui.recycleview), which is not served: binds one
// item to its holder. Callers pass it as an object, as ItemHolderBinder { holder, item -> } or as a
// trailing lambda.
package ezy.ui.recycleview.itemtype

fun interface ItemHolderBinder<in T, in VH : ItemHolder> {
    fun bind(holder: VH, item: T)
}
