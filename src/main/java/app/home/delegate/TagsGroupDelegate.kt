/*
 * Binds a titled group of up to twelve label chips and a txtMore view in the home list.
 * onBindViewHolder sets the title, wires txtMore to onMoreClicked, and fills the chips from
 * item.categories by index, hiding the rest. On each tap, the group's optional callback runs first
 * and then an analytics event is reported. A chip tap's event carries the category id.
 */
package app.home.delegate

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.drakeet.multitype.ItemViewDelegate
import com.teltavik.tars.idl.generated.novel.BookCategory
import com.welsabex.app.R
import com.welsabex.app.analytics.Event
import com.welsabex.app.databinding.ItemListHomeTagsGroupBinding
import com.welsabex.app.home.HomeGroups
import com.welsabex.app.home.delegate.TagsGroupViewHolder
import com.welsabex.base.fragment.BaseFragment

// 一行多列二级标签 Item
class TagsGroupDelegate constructor(private val homeFragment: BaseFragment) :
    ItemViewDelegate<HomeGroups.TagsGroup, TagsGroupViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): TagsGroupViewHolder {
        // Inflates against the fragment's activity with attachToRoot false, since the list
        // attaches the row itself.
        val binding: ItemListHomeTagsGroupBinding = DataBindingUtil.inflate(
            LayoutInflater.from(homeFragment.requireActivity()),
            R.layout.item_list_home_tags_group,
            parent,
            false
        )
        return TagsGroupViewHolder(binding)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: TagsGroupViewHolder, item: HomeGroups.TagsGroup) {

        (holder.binding.txtTitle.text) = item.title

        holder.binding.txtMore.setOnClickListener { view ->
            this.onMoreClicked(item, view)
        }

        val txtTags: List<TextView> = listOf(
            holder.binding.txtTag1,
            holder.binding.txtTag2,
            holder.binding.txtTag3,
            holder.binding.txtTag4,
            holder.binding.txtTag5,
            holder.binding.txtTag6,
            holder.binding.txtTag7,
            holder.binding.txtTag8,
            holder.binding.txtTag9,
            holder.binding.txtTag10,
            holder.binding.txtTag11,
            holder.binding.txtTag12,
        )
        // A group with 4 categories shows chips 1 to 4 and hides 5 to 12, and categories after the
        // twelfth are not shown. Visibility is set for every slot so that a recycled row drops
        // chips from an earlier group.
        txtTags.forEachIndexed { index, txtTag ->
            if (index >= item.categories.size) {
                txtTag.visibility = View.GONE
            } else {
                val tag: BookCategory = item.categories[index]
                txtTag.visibility = View.VISIBLE
                txtTag.text = tag.name
                txtTag.setOnClickListener { view ->
                    onTagClicked(item, tag, view)
                }
            }
        }
    }

    private fun onTagClicked(item: HomeGroups.TagsGroup, tag: BookCategory, view: View) {
        item.onTagClick?.invoke(tag)
        // The event is reported even when onTagClick is null.
        Event.user_click_main_labels.report("labelid", tag.id)
    }

    private fun onMoreClicked(item: HomeGroups.TagsGroup, view: View) {
        item.onMoreClick?.invoke()
        // The event is reported even when onMoreClick is null.
        Event.user_click_main_labelsmore.report()
    }

}
