/*
 * Shows a BannerGroup as an auto-looping image carousel. onCreateViewHolder inflates the banner
 * row, and each bind builds a fresh adapter over a copy of the group's banners. Each banner gets
 * one rounded, center-cropped image page. Tapping a page hands that banner to the group's
 * onOpenBanner action.
 */
package com.welsabex.app.home.delegate

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewDelegate
import com.makeramen.roundedimageview.RoundedImageView
import com.teltavik.tars.idl.generated.novel.Banner as NovelBanner
import com.welsabex.app.R
import com.welsabex.app.home.HomeGroups
import app.imageloader.glide.loadCenterCrop
import com.welsabex.app.ui.ext.DimenUtils
import com.welsabex.base.fragment.BaseFragment
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter

/**
 * The looping banner strip at the top of a home page; a tap opens the banner's link.
 */
class BannerGroupDelegate(private val homeFragment: BaseFragment) :
    ItemViewDelegate<HomeGroups.BannerGroup, BannerGroupViewHolder>() {

    override fun onBindViewHolder(holder: BannerGroupViewHolder, item: HomeGroups.BannerGroup) {
        // Copying the list means the carousel keeps the banners it was bound with, even if
        // item.banners changes before the next bind.
        val adapter = object : BannerAdapter<NovelBanner, RecyclerView.ViewHolder>(ArrayList(item.banners)) {
            override fun onCreateHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val imageView = RoundedImageView(parent.context)
                // 13 dp is converted to pixels, so the corner rounding keeps its size across
                // screen densities.
                imageView.cornerRadius = DimenUtils.dp2px(13).toFloat()
                imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                return object : RecyclerView.ViewHolder(imageView) {}
            }

            override fun onBindView(holder: RecyclerView.ViewHolder, data: NovelBanner, position: Int, size: Int) {
                (holder.itemView as ImageView).loadCenterCrop(homeFragment.requireActivity(), data.image)
                // With no onOpenBanner set, the tap does nothing.
                holder.itemView.setOnClickListener { item.onOpenBanner?.invoke(data) }
            }
        }
        // The cast fixes the type parameters of the binding's banner view so that setAdapter
        // accepts this adapter. It is unchecked, so the compiler does not verify those types.
        @Suppress("UNCHECKED_CAST")
        (holder.binding.banners as Banner<NovelBanner, BannerAdapter<NovelBanner, RecyclerView.ViewHolder>>).setAdapter(adapter)
        holder.binding.banners.isAutoLoop(true)
        // 5000 ms means each page stays for about five seconds before the loop moves on.
        holder.binding.banners.setLoopTime(5000)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): BannerGroupViewHolder {
        return BannerGroupViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(homeFragment.requireActivity()), R.layout.item_list_home_banner_group, parent, false)
        )
    }
}
