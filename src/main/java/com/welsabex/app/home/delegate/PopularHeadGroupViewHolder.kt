/*
 * Holds the binding for the popular header row. It is not a BookExposureCollector, so it
 * contributes no exposures.
 */
package com.welsabex.app.home.delegate

import androidx.recyclerview.widget.RecyclerView
import com.welsabex.app.databinding.ItemListHomePopularHeadGroupBinding

class PopularHeadGroupViewHolder(
    val binding: ItemListHomePopularHeadGroupBinding,
) : RecyclerView.ViewHolder(binding.root)
