/*
 * Fetches the banners for one display location, shows them in an auto-looping carousel with a row
 * of dot indicators, and reports the carousel's height back to the caller. reload starts a
 * coroutine that stores the response in mBannerRsp. initBanners then builds the pages and dots
 * from that response, and calculateBannerHeight derives the height from the same response.
 * mBannerPosition links the page listener to the dot-building loop, so the highlighted dot follows
 * the current page. The views are bound in onViewCreated, so reload has to run after it or the
 * lateinit fields throw.
 */
package com.welsabex.app.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.Keep
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.imageloader.glide.loadAlignedWithDefaults
import app.util.InsetsHelper
import com.welsabex.app.log.Logger
import com.makeramen.roundedimageview.RoundedImageView
import com.teltavik.tars.idl.generated.novel.BannerReq
import com.teltavik.tars.idl.generated.novel.BannerRsp
import com.welsabex.app.R
import com.welsabex.app.api.OasisCApi
import com.welsabex.app.imageloader.CropTransformation
import com.welsabex.app.retrofit.RetrofitProvider
import com.welsabex.app.schema.OasisSchema
import com.welsabex.app.user.UserModule
import com.welsabex.base.fragment.BaseFragment
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.listener.OnPageChangeListener
import io.reactivex.functions.Consumer
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import com.teltavik.tars.idl.generated.novel.Banner as NovelBanner

@Keep
class BannerFragment : BaseFragment() {
    /**
     * Index of the highlighted dot. It is updated on each page selection and read when the dots
     * are rebuilt, so after a reload the previously selected position stays highlighted.
     */
    private var mBannerPosition = 0
    /**
     * Last received response, null until a request succeeds. Both the carousel setup and the
     * height calculation read it.
     */
    private var mBannerRsp: BannerRsp? = null
    private lateinit var clContainer: ConstraintLayout
    /**
     * Declared with wildcards; initBanners casts it to the concrete banner and adapter types
     * before setting the adapter.
     */
    private lateinit var banners: Banner<*, *>
    private lateinit var llIndicators: LinearLayout
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_banner, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        clContainer = view.findViewById(R.id.clContainer)
        banners = view.findViewById(R.id.banners)
        llIndicators = view.findViewById(R.id.ll_indicators)
    }

    /**
     * A bannerAt of zero or less skips the request and reports height 0 at once. Otherwise the
     * callback runs later, after the carousel has been filled.
     */
    fun reload(bannerAt: Int = 0, onBannerHeight: Consumer<Int>? = null) {
        Logger.tag("banner").debug("reload banner at: $bannerAt")
        if (bannerAt <= 0) {
            onBannerHeight?.accept(0)
            return
        }
        // lifecycleScope cancels this coroutine when the fragment's lifecycle is destroyed. The
        // CancellationException branch keeps that from being logged as an error or reaching the
        // callback.
        lifecycleScope.launch {
            try {
                val response = RetrofitProvider.create(OasisCApi::class.java).bannerList(BannerReq().apply {
                    tId = UserModule.userId()
                    showAt = bannerAt
                })
                mBannerRsp = response
                initBanners()
                onBannerHeight?.accept(calculateBannerHeight())
            } catch (e: CancellationException) {
                // ignore
            } catch (e: Exception) {
                e.printStackTrace()
                Logger.error("Banner error:$e")
                // Uses whatever response was stored earlier. A failed reload after a successful
                // one still reports the old carousel's height, and with no earlier response it
                // reports 0.
                onBannerHeight?.accept(calculateBannerHeight())
            }
        }
    }

    /**
     * Returns 0 when there is no data, which matches initBanners hiding the container in that
     * case.
     */
    private fun calculateBannerHeight(): Int {
        var height = 0
        if (mBannerRsp?.data != null && mBannerRsp?.data!!.isNotEmpty()) {
            val screenWidth = InsetsHelper.screenWidth(requireActivity())
            // The base here is the screen width, and 32dp is subtracted from it.
            val bannerWidth = screenWidth - InsetsHelper.dp2px(requireActivity(), 32f)
            // Example at density 3 on a 1080px screen: 1080 - 96 = 984, then 984 / 3.8111112 ≈
            // 258, plus 54px (18dp) gives 312px.
            val bannerHeight = (bannerWidth / 3.8111112f).toInt() + InsetsHelper.dp2px(requireActivity(), 18f)
            height = bannerHeight
        }
        return height
    }

    private fun initBanners() {
        val bannerList = mBannerRsp?.data
        if (bannerList != null && bannerList.isNotEmpty()) {
            clContainer.visibility = View.VISIBLE
            banners.isAutoLoop(true)
            // Pages advance automatically every 5000 ms.
            banners.setLoopTime(5000)
            banners.addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                // Shrinks the previous dot back to 4x4dp with the plain drawable, then widens the
                // new page's dot to 20x4dp with the selected drawable.
                override fun onPageSelected(position: Int) {
                    // getChildAt returns null for an index with no child, so these checks cover
                    // dots that are not built yet or a position beyond the dot count.
                    val preIndicator = llIndicators.getChildAt(mBannerPosition)
                    if (preIndicator != null) {
                        preIndicator.setBackgroundResource(R.drawable.ic_main_banner_indicator)
                        val params = preIndicator.layoutParams
                        params.width = InsetsHelper.dp2px(activity!!, 4f)
                        params.height = InsetsHelper.dp2px(activity!!, 4f)
                        preIndicator.layoutParams = params
                    }
                    mBannerPosition = position
                    val curIndicator = llIndicators.getChildAt(mBannerPosition)
                    if (curIndicator != null) {
                        curIndicator.setBackgroundResource(R.drawable.ic_main_banner_indicator_selected)
                        val params = curIndicator.layoutParams
                        params.width = InsetsHelper.dp2px(activity!!, 20f)
                        params.height = InsetsHelper.dp2px(activity!!, 4f)
                        curIndicator.layoutParams = params
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
            // Copies the response list into a mutable list for the adapter.
            val bannersDataList: MutableList<NovelBanner> = ArrayList()
            for (item in bannerList) {
                bannersDataList.add(item)
            }
            val bannerAdapter: BannerAdapter<NovelBanner, RecyclerView.ViewHolder> = object : BannerAdapter<NovelBanner, RecyclerView.ViewHolder>(bannersDataList) {
                // Each page is a rounded image view with 13dp corners that fills the page.
                override fun onCreateHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                    val imageView: RoundedImageView = RoundedImageView(activity!!)
                    imageView.setCornerRadius(InsetsHelper.dp2px(activity!!, 13f).toFloat())
                    imageView.layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    return object : RecyclerView.ViewHolder(imageView) {}
                }

                // Loads the banner image center-cropped. A tap opens the banner's link through
                // OasisSchema using the fragment's activity.
                override fun onBindView(holder: RecyclerView.ViewHolder?, data: NovelBanner, position: Int, size: Int) {
                    (holder!!.itemView as ImageView).loadAlignedWithDefaults(
                        this@BannerFragment,
                        data.image,
                        CropTransformation.CropType.CENTER,
                        CropTransformation.CropType.CENTER
                    )
                    holder.itemView.setOnClickListener { v: View? -> onBannerClick(this@BannerFragment, data, v) }
                }

                private fun onBannerClick(fragment: BannerFragment, data: NovelBanner, view: View?) {
                    OasisSchema.openUrl(fragment.activity!!, data.link)
                }
            }
            (banners as Banner<NovelBanner, BannerAdapter<NovelBanner, RecyclerView.ViewHolder>>).setAdapter(bannerAdapter)
            // Clears the old dots first so the row holds exactly one dot per banner after each
            // reload.
            llIndicators.removeAllViews()
            for (i in bannerList.indices) {
                val indicator = View(requireActivity())
                var lt = 0
                // The selected dot starts at 12dp wide. The page listener later sets it to 20dp
                // once a page is selected.
                if (i == mBannerPosition) {
                    lt = InsetsHelper.dp2px(requireActivity(), 12f)
                    indicator.setBackgroundResource(R.drawable.ic_main_banner_indicator_selected)
                } else {
                    lt = InsetsHelper.dp2px(requireActivity(), 4f)
                    indicator.setBackgroundResource(R.drawable.ic_main_banner_indicator)
                }
                val margin = InsetsHelper.dp2px(requireActivity(), 4f)
                val wh = InsetsHelper.dp2px(requireActivity(), 4f)
                // Width is the per-dot value lt, and height is a fixed 4dp. A 4dp margin on each
                // side spaces neighbouring dots 8dp apart.
                val layoutParams = LinearLayout.LayoutParams(lt, wh)
                layoutParams.leftMargin = margin
                layoutParams.rightMargin = margin
                indicator.setLayoutParams(layoutParams)
                llIndicators.addView(indicator)
            }
        } else {
            // An empty or missing list hides the whole container. calculateBannerHeight returns 0
            // in this same case.
            clContainer.visibility = View.GONE
        }
    }
}
