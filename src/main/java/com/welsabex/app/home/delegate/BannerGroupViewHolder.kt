/*
 * Wraps the banner group row's view binding for code that fills it.
 */
package com.welsabex.app.home.delegate

import androidx.recyclerview.widget.RecyclerView
import com.welsabex.app.databinding.ItemListHomeBannerGroupBinding

class BannerGroupViewHolder(
    val binding: ItemListHomeBannerGroupBinding
) : RecyclerView.ViewHolder(binding.root)
