// Stand-in for Groupie (com.xwray.groupie), which no registry here serves: Group, Item, GroupieViewHolder,
// OnItemClickListener and GroupieAdapter, a RecyclerView adapter whose view types are the items' layouts and whose
// update(list) diffs old and new items with DiffUtil through isSameAs / hasSameContentAs.
package com.xwray.groupie

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

interface Group {
    fun getItemCount(): Int
    fun getItem(position: Int): Item<*>
}

open class GroupieViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView)

fun interface OnItemClickListener {
    fun onItemClick(item: Item<*>, view: View)
}

abstract class Item<VH : GroupieViewHolder> : Group {
    internal var adapter: GroupieAdapter? = null

    abstract fun getLayout(): Int
    abstract fun createViewHolder(itemView: View): VH
    abstract fun bind(viewHolder: VH, position: Int)

    open fun isClickable(): Boolean = true
    /**
     * This compares identity only, unlike the real Item, which compares view type and id, so two
     * items created with the same id count as the same there.
     */
    open fun isSameAs(other: Item<*>): Boolean = this === other
    open fun hasSameContentAs(other: Item<*>): Boolean = this == other

    /** Rebinds this item's row in the adapter that shows it. */
    fun notifyChanged() {
        adapter?.onItemChanged(this)
    }

    override fun getItemCount() = 1
    override fun getItem(position: Int): Item<*> = this

    @Suppress("UNCHECKED_CAST")
    internal fun bindHolder(holder: GroupieViewHolder, position: Int) = bind(holder as VH, position)
}

open class GroupieAdapter : RecyclerView.Adapter<GroupieViewHolder>() {
    private var items: List<Item<*>> = emptyList()
    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }

    fun update(groups: Collection<Group>) {
        val old = items
        // The items are copied once, unlike the real adapter, which observes its groups, so a
        // change made to a group afterwards shows only after the next update.
        val new = groups.flatMap { group -> (0 until group.getItemCount()).map { group.getItem(it) } }
        val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = old.size
            override fun getNewListSize() = new.size
            override fun areItemsTheSame(oldPosition: Int, newPosition: Int) = new[newPosition].isSameAs(old[oldPosition])
            override fun areContentsTheSame(oldPosition: Int, newPosition: Int) = new[newPosition].hasSameContentAs(old[oldPosition])
        })
        new.forEach { it.adapter = this }
        items = new
        diff.dispatchUpdatesTo(this)
    }

    fun getItem(position: Int): Item<*> = items[position]

    internal fun onItemChanged(item: Item<*>) {
        val position = items.indexOf(item)
        if (position >= 0) notifyItemChanged(position)
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = items[position].getLayout()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupieViewHolder =
        items.first { it.getLayout() == viewType }
            .createViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

    override fun onBindViewHolder(holder: GroupieViewHolder, position: Int) {
        val item = items[position]
        holder.itemView.setOnClickListener(
            if (item.isClickable()) View.OnClickListener { view -> onItemClickListener?.onItemClick(item, view) } else null
        )
        item.bindHolder(holder, position)
    }
}
