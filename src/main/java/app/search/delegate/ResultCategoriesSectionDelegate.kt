/*
 * Renders the category section of search results as a wrapping set of tiles built in code.
 * onCreateViewHolder inflates the section layout; onBindViewHolder empties its flex container and
 * adds one tile per record through makeCategoryView, passing each tile's position so the
 * backgrounds cycle. Each tile is a ConstraintLayout sized from the screen width that holds a
 * backing panel, a rounded cover image and the category name. Tapping a tile opens
 * BookCategoryActivity for that category and reports an analytics event with its id.
 */
package app.search.delegate

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.imageloader.glide.loadCenterCropWithDefaults
import com.welsabex.app.ui.ext.dp
import app.util.InsetsHelper
import com.drakeet.multitype.ItemViewDelegate
import com.google.android.flexbox.FlexboxLayout
import com.makeramen.roundedimageview.RoundedImageView
import com.teltavik.tars.idl.generated.novel.BookCategory
import com.welsabex.app.R
import com.welsabex.app.analytics.Event
import com.welsabex.app.book.BookCategoryActivity
import com.welsabex.app.databinding.ItemListSearchSectionResultCategoriesBinding
import com.welsabex.app.search.SearchSections
import com.welsabex.app.search.delegate.ResultCategoriesSectionViewHolder
import com.welsabex.base.activity.BaseActivity

class ResultCategoriesSectionDelegate(
    private val baseActivity: BaseActivity,
) : ItemViewDelegate<SearchSections.ResultCategoriesSection, ResultCategoriesSectionViewHolder>() {

    private fun makeCategoryView(idx: Int, category: BookCategory): View {
        val categoryView = ConstraintLayout(baseActivity).apply {
            // For example, if screenWidth gives 1080 and 48 dp is 144 pixels, width is (1080 -
            // 144) / 2 = 468, and height is 468 * 58 / 163 = 166 after integer division.
            val width = (InsetsHelper.screenWidth(baseActivity) - 40.dp - 8.dp) / 2
            val height = width * 58 / 163
            // FlexboxLayout params are used because the tile goes into the flex container in
            // onBindViewHolder; the bottom margin separates rows.
            layoutParams = FlexboxLayout.LayoutParams(width, height).apply {
                bottomMargin = 6.dp
            }

            // Backgrounds cycle by position: idx 0 and 5 use the first drawable, and idx 7 uses
            // the third.
            setBackgroundResource(
                listOf(
                    R.drawable.bg_home_category_01,
                    R.drawable.bg_home_category_02,
                    R.drawable.bg_home_category_03,
                    R.drawable.bg_home_category_04,
                    R.drawable.bg_home_category_05
                )[idx.rem(5)]
            )

            setOnClickListener {
                BookCategoryActivity.start(
                    baseActivity,
                    category
                )
                // The event is reported under "tagid"; the tags section reports the same event
                // under "labelid".
                Event.user_click_search_tagandlabel.report("tagid", category.id)
            }
        }

        // This panel is added before the cover image, so it is drawn beneath it.
        categoryView.addView(
            View(baseActivity).apply {
                setBackgroundResource(R.drawable.rect_4dffffff_r2)
            },
            ConstraintLayout.LayoutParams(0, 0).apply {
                // 0 is the parent id, and the 0 by 0 size lets the constraints decide the size:
                // height is the tile height minus 14 dp, and width follows the 35:44 ratio from
                // the start edge.
                startToStart = 0
                topToTop = 0
                bottomToBottom = 0
                dimensionRatio = "35:44"
                marginStart = 7.dp
                topMargin = 7.dp
                bottomMargin = 7.dp
            }
        )

        categoryView.addView(
            RoundedImageView(baseActivity).apply {
                cornerRadius = 3.dp.toFloat()
                setBackgroundResource(R.drawable.rect_f7f7f7_r3)
                scaleType = ImageView.ScaleType.CENTER_CROP
                loadCenterCropWithDefaults(baseActivity, category.cover)
            },
            ConstraintLayout.LayoutParams(0, 0).apply {
                // The cover is constrained like the panel but uses 4 dp insets and a 35:50 ratio.
                startToStart = 0
                topToTop = 0
                bottomToBottom = 0
                dimensionRatio = "35:50"
                marginStart = 4.dp
                topMargin = 4.dp
                bottomMargin = 4.dp
            }
        )

        categoryView.addView(
            TextView(baseActivity).apply {
                text = category.name
                typeface = Typeface.DEFAULT_BOLD
                setTextColor(Color.rgb(255, 255, 255))
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
            },
            ConstraintLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                topToTop = 0
                bottomToBottom = 0
                startToStart = 0
                endToEnd = 0
                marginStart = 50.dp
                marginEnd = 4.dp
            }
        )

        return categoryView
    }

    override fun onBindViewHolder(
        holder: ResultCategoriesSectionViewHolder,
        item: SearchSections.ResultCategoriesSection
    ) {
        // Holders are reused, so tiles from a previous bind must be removed first or they would
        // stay ahead of the new ones; empty records leave the section empty.
        holder.binding.flexLayout.removeAllViews()
        // childCount before each add equals the number of tiles added so far, so the first
        // category gets idx 0, the second gets 1, and so on.
        item.records.forEach { category ->
            holder.binding.flexLayout.addView(
                makeCategoryView(
                    holder.binding.flexLayout.childCount,
                    category
                )
            )
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup
    ): ResultCategoriesSectionViewHolder {
        val binding = DataBindingUtil.inflate<ItemListSearchSectionResultCategoriesBinding>(
            LayoutInflater.from(baseActivity),
            R.layout.item_list_search_section_result_categories,
            parent,
            false
        )
        return ResultCategoriesSectionViewHolder(binding)
    }
}
