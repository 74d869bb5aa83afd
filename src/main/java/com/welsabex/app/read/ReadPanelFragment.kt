package com.welsabex.app.read

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.SeekBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welsabex.app.R
import com.welsabex.app.databinding.FragmentReadPanelBinding
import com.welsabex.app.read.config.ReadBookConfig
import com.welsabex.base.fragment.BaseBindingFragment

/**
 * The reader's settings sheet: text size, line spacing, page-turn effect, colour style, screen
 * light and the way to the typefaces. Each choice is saved in [ReadBookConfig] and reported to the
 * reader through the listeners it sets.
 */
class ReadPanelFragment : BaseBindingFragment<FragmentReadPanelBinding>() {

    private var onTextSizeChanged: (() -> Unit)? = null
    private var onSpacingChanged: (() -> Unit)? = null
    private var onPageAnimChanged: ((Int) -> Unit)? = null
    private var onColorStyleChanged: ((Int) -> Unit)? = null
    private var onFontsClick: (() -> Unit)? = null

    fun setOnTextSizeChanged(l: () -> Unit) { onTextSizeChanged = l }
    fun setOnSpacingChanged(l: () -> Unit) { onSpacingChanged = l }
    fun setOnPageAnimChanged(l: (Int) -> Unit) { onPageAnimChanged = l }
    fun setOnColorStyleChanged(l: (Int) -> Unit) { onColorStyleChanged = l }
    fun setOnFontsClick(l: () -> Unit) { onFontsClick = l }

    override fun getLayoutId(): Int = R.layout.fragment_read_panel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = getBinding()!!
        binding.viewBackground.setOnClickListener { hide() }
        // Taps on the sheet itself must not reach the background and close it.
        binding.clContent.setOnClickListener { }
        binding.imgFontDec.setOnClickListener { changeTextSize(-1) }
        binding.imgFontInc.setOnClickListener { changeTextSize(1) }
        binding.txtFont.setOnClickListener { onFontsClick?.invoke() }
        binding.imgFontArrow.setOnClickListener { onFontsClick?.invoke() }
        listOf(binding.imgSpacingSmall to 3, binding.imgSpacingNormal to 6, binding.imgSpacingLarge to 10)
            .forEach { (v, spacing) -> v.setOnClickListener { changeSpacing(spacing) } }
        listOf(binding.txtPageEffectFlip, binding.txtPageEffectScroll, binding.txtPageEffectSlide)
            .forEachIndexed { anim, v -> v.setOnClickListener { changePageAnim(anim) } }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.recyclerView.adapter = StyleAdapter()
        binding.progressLight.max = 100
        binding.progressLight.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (!fromUser) return
                val window = requireActivity().window
                window.attributes = window.attributes.also { it.screenBrightness = progress.coerceAtLeast(1) / 100f }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
        updateValues()
        if (requireArguments().getBoolean(EXTRA_SHOW, true)) show() else binding.root.visibility = View.INVISIBLE
    }

    private fun changeTextSize(delta: Int) {
        val size = (ReadBookConfig.getTextSize() + delta).coerceIn(MIN_TEXT_SIZE, MAX_TEXT_SIZE)
        if (size == ReadBookConfig.getTextSize()) return
        panelSizeCallback(size)
        updateValues()
        onTextSizeChanged?.invoke()
    }

    private fun changeSpacing(spacing: Int) {
        if (spacing == ReadBookConfig.lineSpacingExtra) return
        LineSpacingListener(spacing)
        updateValues()
        onSpacingChanged?.invoke()
    }

    private fun changePageAnim(anim: Int) {
        if (anim == ReadBookConfig.pageAnim) return
        onPageAnimChanged?.invoke(anim)
        updateValues()
    }

    private fun updateValues() {
        val binding = getBinding() ?: return
        binding.txtFontSize.text = ReadBookConfig.getTextSize().toString()
        val selected = Color.rgb(32, 32, 32)
        val normal = Color.rgb(224, 224, 224)
        listOf(binding.indicatorSpacingSmall to 3, binding.indicatorSpacingNormal to 6, binding.indicatorSpacingLarge to 10)
            .forEach { (v, spacing) -> v.setBackgroundColor(if (spacing == ReadBookConfig.lineSpacingExtra) selected else normal) }
        listOf(binding.indicatorPageEffectFlip, binding.indicatorPageEffectScroll, binding.indicatorPageEffectSlide)
            .forEachIndexed { anim, v -> v.setBackgroundColor(if (anim == ReadBookConfig.pageAnim) selected else normal) }
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    private inner class StyleAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = ReadBookConfig.getPrebuiltColorStyles().size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_list_read_book_config_style, parent, false)
            ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val style = ReadBookConfig.getPrebuiltColorStyles()[position]
            holder.itemView.findViewById<ImageView>(R.id.img_style).setBackgroundColor(Color.parseColor(style.bg))
            holder.itemView.findViewById<View>(R.id.view_selector).visibility =
                if (position == ReadBookConfig.getColorStyle()) View.VISIBLE else View.INVISIBLE
            holder.itemView.setOnClickListener {
                if (position == ReadBookConfig.getColorStyle()) return@setOnClickListener
                onColorStyleChanged?.invoke(position)
                notifyDataSetChanged()
            }
        }
    }

    fun show() {
        requireArguments().putBoolean(EXTRA_SHOW, true)
        val binding = getBinding() ?: return
        binding.root.visibility = View.VISIBLE
        binding.viewBackground.animate().cancel()
        binding.viewBackground.animate().alpha(1f).setInterpolator(DecelerateInterpolator(2f)).setDuration(300).start()
        binding.clContent.animate().cancel()
        binding.clContent.animate().translationY(0f).setInterpolator(DecelerateInterpolator(2f)).setDuration(300).start()
    }

    fun isShowing(): Boolean = requireArguments().getBoolean(EXTRA_SHOW)

    fun hide() {
        requireArguments().putBoolean(EXTRA_SHOW, false)
        val binding = getBinding() ?: return
        binding.viewBackground.animate().cancel()
        binding.viewBackground.animate().alpha(0f).setInterpolator(DecelerateInterpolator(2f)).setDuration(300)
            .withEndAction { getBinding()?.root?.visibility = View.INVISIBLE }.start()
        binding.clContent.animate().cancel()
        binding.clContent.animate().translationY(binding.clContent.height.toFloat())
            .setInterpolator(DecelerateInterpolator(2f)).setDuration(300).start()
    }

    companion object {
        private const val EXTRA_SHOW = "EXTRA_SHOW"
        private const val MIN_TEXT_SIZE = 12
        private const val MAX_TEXT_SIZE = 30

        fun newInstance(): ReadPanelFragment = ReadPanelFragment().apply { arguments = Bundle() }
    }
}
