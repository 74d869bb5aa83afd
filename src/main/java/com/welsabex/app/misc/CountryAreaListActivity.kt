/*
 * Shows the country and area list from CountryUtils as country rows grouped under pinned section
 * headers, with a vertical letter index beside it that jumps to each section. onCreate fills
 * mItems, then init attaches both adapters, and both read mItems by position. Tapping a country
 * row returns its code in the result Intent under EXTRA_CODE and finishes the screen; tapping a
 * header does nothing.
 */
package com.welsabex.app.misc

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.BaseAdapter
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.welsabex.app.R
import com.welsabex.app.common.CommonAppActivity
import com.welsabex.app.databinding.ActivityMobileAreaCodeListBinding
import app.util.InsetsHelper
import app.misc.CountryAreaModel
import app.misc.CountryUtils
import com.welsabex.app.widget.WrapContentLinearLayoutManager
import com.welsabex.base.widget.PinnedSectionListView

class CountryAreaListActivity: CommonAppActivity<ActivityMobileAreaCodeListBinding>() {
    
  override fun getLayoutId(): Int {
    return R.layout.activity_mobile_area_code_list
  }
  
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setTitle(R.string.label_country_and_area)
    // The list is filled before init attaches the adapters, and nothing later tells them the data
    // changed, so the list must be complete by this point.
    mItems.addAll(CountryUtils.getCountryModels())
    init()
  }
  
  /**
   * One flat list that mixes section rows (isSection) and country rows in display order; adapter
   * positions and click positions index straight into it.
   */
  private val mItems = ArrayList<CountryAreaModel>()
  
  private fun init() {
    
    // init country list
    binding.pinnedSectionListView.adapter = object : BaseAdapter(), PinnedSectionListView.PinnedSectionListAdapter {
      
      // Only section headers are treated as pinnable, so PinnedSectionListView keeps the current
      // header stuck to the top while scrolling.
      override fun isItemViewTypePinned(viewType: Int): Boolean {
        return viewType == VIEW_TYPE_INDEX
      }
      
      override fun getCount(): Int {
        return mItems.size
      }
      
      override fun getItem(position: Int): Any {
        return mItems[position]
      }
      
      override fun getItemId(position: Int): Long {
        return position.toLong()
      }
      
      override fun getItemViewType(position: Int): Int {
        return mItems[position].run {
          if (isSection) {
            VIEW_TYPE_INDEX
          } else {
            VIEW_TYPE_COUNTRY
          }
        }
      }
      
      // Must match the two view types so the list recycles a convertView only into a row of the
      // same kind.
      override fun getViewTypeCount(): Int {
        return 2
      }
      
      @SuppressLint("SetTextI18n")
      override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val viewType = getItemViewType(position)
        
        val country: CountryAreaModel = mItems[position]
        // Because recycling respects the view type, a convertView reaching this branch was built
        // here as a TextView, which the cast below relies on.
        if (viewType == VIEW_TYPE_INDEX) {
          var view = convertView
          if (view == null) {
            view = TextView(this@CountryAreaListActivity).apply {
              setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
              setTextColor(Color.rgb(0x20, 0x20, 0x20))
              gravity = Gravity.CENTER_VERTICAL or Gravity.START
              setPadding(InsetsHelper.dp2px(this@CountryAreaListActivity, 16f), paddingTop, paddingRight, paddingBottom)
              setTypeface(Typeface.DEFAULT_BOLD)
              setBackgroundColor(InsetsHelper.color(this@CountryAreaListActivity, R.color.white))
              // A width of -1 is MATCH_PARENT; every header is 32dp tall.
              layoutParams = AbsListView.LayoutParams(-1, InsetsHelper.dp2px(this@CountryAreaListActivity, 32f))
            }
          }
          
          (view as TextView).apply {
            text = country.title
          }
          return view
        } else {
          var view = convertView
          if (view == null) {
            view = LayoutInflater.from(this@CountryAreaListActivity)
                .inflate(R.layout.item_country_and_area_list, parent, false)
          }
          view.findViewById<TextView>(R.id.txt_country).text = country.title
          view.findViewById<TextView>(R.id.txt_code).text = "+${country.code}"
          // Hides the divider on a country row that sits right before a header. For rows [A,
          // Albania, B], Albania at 1 is followed by header B, so its divider is hidden. The last
          // row keeps its divider. Both branches set visibility because a recycled row may carry
          // the other state.
          if (position != mItems.lastIndex && getItemViewType(position + 1) == VIEW_TYPE_INDEX) {
            view.findViewById<View>(R.id.divider).visibility = View.GONE
          } else {
            view.findViewById<View>(R.id.divider).visibility = View.VISIBLE
          }
          return view
        }
      }
    }
    // Removes the list's own dividers, since each country row shows or hides its own divider.
    binding.pinnedSectionListView.setDivider(null)
    binding.pinnedSectionListView.setOnItemClickListener { parent, view, position, id ->
      val country = mItems[position]
      // Header rows are skipped, so only a country selection sets RESULT_OK.
      if (!country.isSection) {
        val title = country.title
        val code = country.code
        Intent().apply {
          putExtra(EXTRA_CODE, code)
        }.also {
          setResult(Activity.RESULT_OK, it)
        }
        finish()
      }
    }
    
    // init index list
    binding.recyclerView.layoutManager = WrapContentLinearLayoutManager(this, RecyclerView.VERTICAL, false)
    // Every index letter row has the same fixed 15dp height.
    val heightIn = InsetsHelper.dp2px(this, 15f)
    val textColor = Color.rgb(0x20, 0x20, 0x20)
    binding.recyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
      override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = TextView(this@CountryAreaListActivity).apply {
          setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
          gravity = Gravity.CENTER
          setTypeface(Typeface.DEFAULT_BOLD)
          setTextColor(textColor)
          layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, heightIn)
        }
        return object : RecyclerView.ViewHolder(view) {}
      }
      
      override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = holder.itemView as TextView
        // The index position maps to one character of CHARS. Position 0 shows "#" and position 1
        // shows "A".
        CHARS.substring(position, position + 1).also {
          view.text = it
        }
        view.setOnClickListener {
          scrollToLetter(position)
        }
      }
      
      override fun getItemCount(): Int {
        return CHARS.length
      }
      
      private fun scrollToLetter(position: Int) {
        // Finds the first section row whose title equals the tapped letter. For example, position
        // 3 looks for the header "C". If no header matches, i is -1 and the list does not move.
        val i = mItems.indexOfFirst { country ->
          country.isSection && TextUtils.equals(country.title, CHARS.substring(position, position + 1))
        }
        if (i >= 0) {
          binding.pinnedSectionListView.setSelection(i)
        }
      }
    }
  }
  
  companion object {
    /**
     * The key under which the chosen country's code is put in the result Intent.
     */
    const val EXTRA_CODE = "EXTRA_CODE"
    /**
     * '#' followed by A to Z makes 27 entries, one for each index row, and the same characters are
     * matched against section titles.
     */
    private const val CHARS = "#ABCDEFGHIJKLMNOPQRSTUVWXYZ"
    
    /**
     * View type for a section header row
     */
    private const val VIEW_TYPE_INDEX = 0
    
    /**
     * View type for a country row
     */
    private const val VIEW_TYPE_COUNTRY = 1
  }
}
