/*
 * Shows a menu of items as a dialog anchored to the bottom of the screen. Callers fill Item
 * objects through their setters, add them with addItem, and then call show, which turns each item
 * into a text row with its icon at the start. Items are read only when show runs, so changes made
 * afterwards reach only later calls.
 */
package com.welsabex.app.common

import android.app.Dialog
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.util.InsetsHelper
import com.welsabex.app.R

/**
 * A menu of items (icon and title) that rises from the bottom; tapping an item closes the menu and
 * runs the item's action.
 */
class ActionMenu {

    class Item {
        internal var title: String = ""
        internal var icon: Int = 0
        internal var onClick: (() -> Unit)? = null

        fun setTitle(title: String) {
            this.title = title
        }

        fun setIcon(icon: Int) {
            this.icon = icon
        }

        fun setOnClick(onClick: () -> Unit) {
            this.onClick = onClick
        }
    }

    /**
     * Kept in insertion order, which is the order of the rows from top to bottom.
     */
    private val mItems = mutableListOf<Item>()

    fun addItem(item: Item) {
        mItems.add(item)
    }

    fun show(activity: FragmentActivity) {
        val dialog = Dialog(activity, R.style.AppDialogFullscreen_Bottom)
        val padding = InsetsHelper.dp2px(activity, 16f)
        val list = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
        mItems.forEach { item ->
            list.addView(TextView(activity).apply {
                text = item.title
                gravity = Gravity.CENTER_VERTICAL
                compoundDrawablePadding = padding
                setPadding(padding, padding, padding, padding)
                // An icon of 0 sets no start drawable, so an item that never had setIcon called
                // shows its title alone.
                setCompoundDrawablesRelativeWithIntrinsicBounds(item.icon, 0, 0, 0)
                setOnClickListener {
                    // The dialog is closed before the action runs, so it is already gone if the
                    // action opens other UI or throws.
                    dialog.dismiss()
                    item.onClick?.invoke()
                }
            })
        }
        dialog.setContentView(list)
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.show()
    }
}
