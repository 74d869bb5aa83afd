/*
 * Puts the library's banner section into a multitype list. Each new holder inflates the banner
 * layout. Each bind builds a fresh adapter over the section's banners and sets it on the holder's
 * banner view. Every page is a full-size ImageView that loads the banner's image center-cropped,
 * and a tap passes that banner to the section's onOpenBanner callback.
 */
package com.welsabex.app.shelf.delegate

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.imageloader.glide.loadCenterCrop
import com.drakeet.multitype.ItemViewDelegate
import com.teltavik.tars.idl.generated.novel.Banner
import com.welsabex.app.R
import com.welsabex.app.shelf.ShelfSections
import com.welsabex.base.fragment.BaseFragment
import com.youth.banner.adapter.BannerAdapter

/**
 * The banners on top of the library; a tap opens the banner's link.
 */
class LibraryBannerSectionDelegate(
    private val baseFragment: BaseFragment
) : ItemViewDelegate<ShelfSections.BannerSection, LibraryBannerViewHolder>() {
    /**
     * The layout is inflated with the fragment's activity rather than the given context, so the
     * fragment must be attached when the list creates holders, or requireActivity throws.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup): LibraryBannerViewHolder {
        return LibraryBannerViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(baseFragment.requireActivity()), R.layout.item_list_library_banner, parent, false)
        )
    }

    /**
     * The suppression covers the cast of the holder's banner view to its generic type, which is
     * not checked at run time.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: LibraryBannerViewHolder, item: ShelfSections.BannerSection) {
        // A new adapter is built on each bind, so a reused holder shows the new section's banners
        // instead of the old ones.
        val adapter = object : BannerAdapter<Banner, RecyclerView.ViewHolder>(item.banners) {
            override fun onCreateHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val imageView = ImageView(parent.context)
                imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                // An empty anonymous holder is enough, because onBindView reaches the image only
                // through itemView.
                return object : RecyclerView.ViewHolder(imageView) {}
            }

            override fun onBindView(holder: RecyclerView.ViewHolder?, data: Banner, position: Int, size: Int) {
                (holder!!.itemView as ImageView).loadCenterCrop(baseFragment.requireActivity(), data.image)
                // onOpenBanner is nullable; when it is null, taps do nothing.
                holder.itemView.setOnClickListener { item.onOpenBanner?.invoke(data) }
            }
        }
        (holder.binding.banners as com.youth.banner.Banner<Banner, BannerAdapter<Banner, RecyclerView.ViewHolder>>).setAdapter(adapter)
    }
}
