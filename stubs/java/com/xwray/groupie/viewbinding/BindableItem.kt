// Stand-in for groupie-viewbinding (com.xwray.groupie.viewbinding), which no registry here serves: an Item bound
// through a ViewBinding made by initializeViewBinding(view).
package com.xwray.groupie.viewbinding

import android.view.View
import androidx.viewbinding.ViewBinding
import com.xwray.groupie.Item

class GroupieViewHolder<T : ViewBinding>(val binding: T) : com.xwray.groupie.GroupieViewHolder(binding.root)

abstract class BindableItem<T : ViewBinding> : Item<GroupieViewHolder<T>>() {
    abstract fun initializeViewBinding(view: View): T
    abstract fun bind(viewBinding: T, position: Int)

    override fun createViewHolder(itemView: View) = GroupieViewHolder(initializeViewBinding(itemView))
    override fun bind(viewHolder: GroupieViewHolder<T>, position: Int) = bind(viewHolder.binding, position)
}
