/*
 * Shows a bottom panel that lists the prebuilt reader fonts, marks the current one and reports a
 * tap on a different font. Each row is drawn in its own font and coloured by whether it is
 * selected and whether night mode is on. Whether the panel is open is kept in the arguments bundle
 * under EXTRA_SHOW, so show and hide can be called before the view exists. onViewCreated then
 * opens or closes the panel from that flag. A night-mode event restyles the panel only after the
 * view is created and while listeners are registered.
 */
package com.welsabex.app.read

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welsabex.app.R
import com.welsabex.app.analytics.Event
import com.welsabex.app.databinding.FragmentReadFontsBinding
import com.welsabex.app.read.config.ReadBookConfig
import com.welsabex.app.widget.WrapContentLinearLayoutManager
import com.welsabex.base.fragment.BaseBindingFragment
import app.common.EventCenter
import com.welsabex.app.read.config.ThemeSettings
import io.reactivex.disposables.CompositeDisposable
import com.welsabex.app.OasisApp

class ReadFontsFragment : BaseBindingFragment<FragmentReadFontsBinding>() {
    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView
        val checkbox: ImageView

        init {
            title = itemView.findViewById(R.id.txt_name)
            checkbox = itemView.findViewById(R.id.img_checkbox)
        }
    }

    private val mEventDisposables = CompositeDisposable()
    override fun getLayoutId(): Int {
        return R.layout.fragment_read_fonts
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing here stops night-mode events from reaching a destroyed binding; a recreated
        // view registers its listeners again.
        mEventDisposables.clear()
    }

    /**
     * Index into the prebuilt font lists, read from ReadBookConfig when the fragment is
     * constructed; rows compare their position with it.
     */
    private var mFontValue: Int

    init {
        mFontValue = ReadBookConfig.getFontTypeface()
    }

    /**
     * Set by the host; it is called with the new index only when a tap changes the font.
     */
    var onFontChanged: ((Int) -> Unit)? = null

    private fun registerEventListener() {
        // Night mode changes arrive with a Boolean payload
        mEventDisposables.add(
            EventCenter.subscribe(
                6008,
                EventCenter.EventListener { what: Int, o: Any? ->
                    runOnResume({
                        updateWithNightMode(
                            o as Boolean
                        )
                    })
                })
        )
    }

    @SuppressLint("StringFormatMatches")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerEventListener()
        if (ThemeSettings.isNightMode()) {
            updateWithNightMode(true)
        }
        getBinding()!!.viewBackground.setOnClickListener { v: View? -> hide() }
        // An empty listener makes the panel consume taps, so a tap inside the panel does not reach
        // the backdrop, whose click hides it.
        getBinding()!!.clContent.setOnClickListener { v: View? -> }
        getBinding()!!.btnBack.setOnClickListener { v: View? -> hide() }
        val recyclerView = getBinding()!!.recyclerView
        recyclerView.layoutManager =
            WrapContentLinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        recyclerView.adapter = object : RecyclerView.Adapter<VH>() {
            public override fun getItemCount(): Int {
                return ReadBookConfig.getPrebuiltFontNames().size
            }

            public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
                return VH(
                    LayoutInflater.from(requireActivity())
                        .inflate(R.layout.item_list_read_book_config_font, parent, false)
                )
            }

            @SuppressLint("SetTextI18n")
            public override fun onBindViewHolder(holder: VH, index: Int) {
                // Names and asset paths are indexed in parallel, so position N in one list must
                // match position N in the other.
                val name: String = ReadBookConfig.getPrebuiltFontNames().get(index)
                holder.title.text = name
                holder.title.isSelected = index == mFontValue
                val typeface: Typeface?
                if (index == 0) {
                    typeface = Typeface.SERIF
                } else {
                    typeface = Typeface.createFromAsset(
                        OasisApp.getInstance().assets,
                        ReadBookConfig.getPrebuiltFontAssets().get(index)
                    )
                }
                holder.title.typeface = typeface
                // Four cases: a selected row is grey 187 at night and dark 32 by day; an
                // unselected row is grey 187 at alpha 77 (about 30%) at night and opaque grey 187
                // by day.
                holder.title.setTextColor(
                    if (index == mFontValue && ThemeSettings.isNightMode()) Color.rgb(
                        187,
                        187,
                        187
                    ) else if (index == mFontValue) Color.rgb(
                        32,
                        32,
                        32
                    ) else if (ThemeSettings.isNightMode()) Color.argb(77, 187, 187, 187) else Color.rgb(
                        187,
                        187,
                        187
                    )
                )
                holder.checkbox.isSelected = index == mFontValue
                holder.itemView.setOnClickListener { v: View? ->
                    if (mFontValue != index) {
                        setFontValue(index)
                        if (onFontChanged != null) {
                            onFontChanged!!.invoke(index)
                        }
                        Event.user_click_reader_setting.report("Fonts", name)
                    }
                }
            }
        }
        // The flag defaults to true, so a fragment from newInstance opens when its view is first
        // created.
        if (requireArguments().getBoolean(EXTRA_SHOW, true)) {
            show()
        } else {
            hide()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setFontValue(font: Int) {
        mFontValue = font
        if (getBinding() != null) {
            // The whole list is redrawn because both the old and the new selected rows must change
            // their text colour, title state and checkbox.
            getBinding()!!.recyclerView.adapter?.notifyDataSetChanged()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun updateWithNightMode(nightMode: Boolean) {
        if (nightMode) {
            getBinding()!!.clContent.setBackgroundResource(R.drawable.rect_202020_r20_top)
            getBinding()!!.btnBack.setImageResource(R.drawable.ic_back_arrow_dark_night)
            getBinding()!!.txtTitle.setTextColor(Color.rgb(187, 187, 187))
        } else {
            getBinding()!!.clContent.setBackgroundResource(R.drawable.rect_ffffff_r20_top)
            getBinding()!!.btnBack.setImageResource(R.drawable.ic_back_arrow_dark)
            getBinding()!!.txtTitle.setTextColor(Color.rgb(32, 32, 32))
        }
        getBinding()!!.recyclerView.adapter
            ?.notifyDataSetChanged()
    }

    fun show() {
        // The flag is written before the binding check, so a call made while there is no view
        // still takes effect in onViewCreated.
        requireArguments().putBoolean(EXTRA_SHOW, true)
        if (getBinding() == null) {
            return
        }
        val mask: View = getBinding()!!.viewBackground
        mask.animate()
            .cancel()
        mask.animate().alpha(1f)
            .setInterpolator(DecelerateInterpolator(2f))
            .setDuration(300).withStartAction({
                getBinding()!!.root.visibility = View.VISIBLE
            })
            .start()
        val panel: View = getBinding()!!.clContent
        panel.animate()
            .cancel()
        // The panel rises by its layout height; for example, a height of 600 px gives translationY
        // -600, and hide returns it to 0.
        panel.animate().translationY(-getBinding()!!.clContent.layoutParams.height.toFloat())
            .setInterpolator(DecelerateInterpolator(2f))
            .setDuration(300)
            .start()
    }

    fun isShowing(): Boolean {
        // Returns false while no show or hide has stored a value, even though onViewCreated will
        // open the panel in that case.
        return requireArguments().getBoolean(EXTRA_SHOW)
    }

    fun hide() {
        requireArguments().putBoolean(EXTRA_SHOW, false)
        if (getBinding() == null) {
            return
        }
        val mask: View = getBinding()!!.viewBackground
        mask.animate()
            .cancel()
        mask.animate()
            .alpha(0f)
            .setInterpolator(DecelerateInterpolator(2f))
            .setDuration(300)
            .withEndAction({
                // The root becomes invisible only after the fade-out has finished.
                getBinding()!!.root.visibility = View.INVISIBLE
            })
            .start()
        val panel: View = getBinding()!!.clContent
        panel.animate()
            .cancel()
        panel.animate().translationY(0.toFloat())
            .setInterpolator(DecelerateInterpolator(2f))
            .setDuration(300)
            .start()
    }

    companion object {
        private const val EXTRA_SHOW = "EXTRA_SHOW"
        fun newInstance(): ReadFontsFragment {
            val fragment = ReadFontsFragment()
            val args = Bundle()
            // An empty bundle is attached so that requireArguments in show, hide and onViewCreated
            // does not throw.
            fragment.arguments = args
            return fragment
        }
    }
}
