package com.welsabex.app.home.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * The inner row of a home group: one item layout bound per entry of the group's current list.
 */
internal class HomeRowAdapter<B : ViewDataBinding, T>(
    private val layoutId: Int,
    private val items: () -> List<T>,
    private val bind: (B, T, Int) -> Unit,
) : RecyclerView.Adapter<HomeRowAdapter.Holder<B>>() {

    class Holder<B : ViewDataBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder<B> =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutId, parent, false))

    /**
     * The list is read through the lambda on every count and bind, so both always see the list
     * this adapter was built with.
     */
    override fun getItemCount() = items().size

    override fun onBindViewHolder(holder: Holder<B>, position: Int) {
        bind(holder.binding, items()[position], position)
    }
}

/** Lays the row out horizontally and shows the entries, rebinding all of them for a new group. */
internal fun <B : ViewDataBinding, T> RecyclerView.showRow(layoutId: Int, items: List<T>, bind: (B, T, Int) -> Unit) {
    // The manager is set only once, so a recycled group view keeps the one it already has.
    if (layoutManager == null) {
        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    }
    // A new adapter for every call makes every entry of the new group rebind, even when the list
    // size is unchanged.
    adapter = HomeRowAdapter(layoutId, { items }, bind)
}
