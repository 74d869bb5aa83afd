/*
 * Wraps a generated view binding as a RecyclerView holder, using the binding's root as item view.
 */
package com.welsabex.app.message.delegate

import androidx.recyclerview.widget.RecyclerView
import com.welsabex.app.databinding.ItemListMessageOfficialMessageBinding

class OfficialViewHolder(val binding: ItemListMessageOfficialMessageBinding) :
    RecyclerView.ViewHolder(binding.root)
