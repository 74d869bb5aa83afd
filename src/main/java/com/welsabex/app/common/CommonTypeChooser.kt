/*
 * Shows a bottom-anchored dialog that lists string titles and lets the user pick one. setTitles
 * supplies the rows, and setSelectedIndex moves the selection mark by rebinding only the old and
 * new rows. Tapping a row selects it, reports the new index to the listener and closes the dialog.
 * Tapping the container dismisses the dialog and the cancel text cancels it; neither path calls
 * the listener.
 */
package com.welsabex.app.common

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.welsabex.app.R
import com.welsabex.app.widget.WrapContentLinearLayoutManager

class CommonTypeChooser(context: Context) {

    /**
     * Inner so that its click handler can reach the chooser's selection, listener and dialog.
     */
    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView = itemView.findViewById<TextView>(R.id.txt_type)
        val selectedFlag: View = itemView.findViewById(R.id.img_selected_flag)
        init {
            itemView.setOnClickListener(::onItemClicked)
        }

        private fun onItemClicked(view: View) {
            // The selection is updated before the listener runs, so the listener receives the
            // index of the row that was just tapped.
            setSelectedIndex(adapterPosition)
            listener?.onSelectedIndexChange(selectedIndex)
            dialog.dismiss()
        }
    }

    interface Listener {
        fun onSelectedIndexChange(index: Int)
    }

    private val dialog: Dialog
    private val recyclerView: RecyclerView

    /**
     * -1 means no row shows the selected flag.
     */
    private var selectedIndex = -1

    var listener: Listener? = null

    private var titles: List<String>? = null

    init {
        dialog = Dialog(context, R.style.AppDialogFullscreen_Bottom)
        dialog.setContentView(R.layout.dialog_common_type_chooser)
        recyclerView = dialog.findViewById(R.id.recyclerView)

        dialog.findViewById<View>(R.id.container).setOnClickListener(::dismissOnClick)
        dialog.findViewById<View>(R.id.txt_cancel).setOnClickListener(::cancelOnClick)

        recyclerView.layoutManager = WrapContentLinearLayoutManager(context, RecyclerView.VERTICAL, false)
        recyclerView.adapter = object: RecyclerView.Adapter<VH>() {
            override fun getItemCount(): Int {
                // Before setTitles is called, the list is empty rather than failing.
                return if(titles == null) 0 else titles!!.size
            }

            override fun onBindViewHolder(holder: VH, position: Int) {
                holder.textView.text = titles!![position]
                holder.selectedFlag.visibility = if(selectedIndex == position) View.VISIBLE else View.GONE
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
                val v = LayoutInflater.from(context).inflate(R.layout.item_common_type_chooser, parent, false)
                return VH(v)
            }
        }
    }

    private fun dismissOnClick(view: View) {
        dialog.dismiss()
    }

    private fun cancelOnClick(view: View) {
        dialog.cancel()
    }

    fun setSelectedIndex(index: Int) {
        // Selecting the current index again does nothing. Moving from 2 to 5 rebinds rows 2 and 5
        // only, and a -1 on either side skips that row's refresh.
        if(selectedIndex != index) {
            if(selectedIndex != -1)
                recyclerView.adapter?.notifyItemChanged(selectedIndex)
            selectedIndex = index
            if(selectedIndex != -1)
                recyclerView.adapter?.notifyItemChanged(selectedIndex)
        }
    }

    /**
     * Every row is rebound, but selectedIndex is kept as it was.
     */
    fun setTitles(titles: List<String>) {
        this.titles = titles
        recyclerView.adapter?.notifyDataSetChanged()
    }

    fun show() {
        dialog.show()
    }
}
