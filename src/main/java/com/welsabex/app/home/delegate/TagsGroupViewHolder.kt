/*
 * Wraps the tags-group item binding as a RecyclerView row holder, adding no behavior.
 */
package com.welsabex.app.home.delegate

import androidx.recyclerview.widget.RecyclerView
import com.welsabex.app.databinding.ItemListHomeTagsGroupBinding

class TagsGroupViewHolder(
    val binding: ItemListHomeTagsGroupBinding
) : RecyclerView.ViewHolder(binding.root) {
}
