/*
 * A custom FrameLayout that shows a user's nickname with an optional gender icon, a tiered
 * pet-level badge and a member icon. The init block inflates the layout into this view and keeps
 * references to its children. setUserInfo is the main entry: it hides the whole view for a null
 * user, otherwise fills in the name and gender, hides the level badge and decides the member icon
 * through VipUtils. setPetLevel can then show the badge, so it must be called after setUserInfo,
 * which hides it again.
 */
package com.welsabex.app.common

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.common.VipUtils
import com.teltavik.tars.idl.generated.novel.UserBase
import com.welsabex.app.R

class BadgeView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    private var tvUserName: TextView? = null
    private var rlPetLevel: RelativeLayout? = null
    private var ivLevel: ImageView? = null
    private var tvPetLevel: TextView? = null
    private var ivMember: ImageView? = null

    init {
        // With attachToRoot set to true, the layout's children become children of this view. Every
        // later access uses safe calls, so an id missing from the layout is silently skipped.
        val view = LayoutInflater.from(context).inflate(R.layout.view_badge, this, true)
        tvUserName = view.findViewById(R.id.tvUserName)
        rlPetLevel = view.findViewById(R.id.rlPetLevel)
        ivLevel = view.findViewById(R.id.ivLevel)
        tvPetLevel = view.findViewById(R.id.tvPetLevel)
        ivMember = view.findViewById(R.id.ivMemberInfo)
    }

    /**
     * Levels fall into tiers of nine: 1–8, 9–17, 18–26, 27–35 and 36–44. Anything else, 45 and up
     * or values below 1, falls through to the last drawable. For example, level 20 gets the third
     * background.
     */
    private fun getLevelBG(level: Int): Int {
        if (1 <= level && level < 9) {
            return R.drawable.rect_cff9fc_r7
        }
        if (9 <= level && level < 18) {
            return R.drawable.rect_dcebff_r7
        }

        if (18 <= level && level < 27) {
            return R.drawable.rect_e9e1ff_r7
        }

        if (27 <= level && level < 36) {
            return R.drawable.rect_ffe8e1_r7
        }

        if (36 <= level && level < 45) {
            return R.drawable.rect_666666_r7
        }

        return R.drawable.rect_ddff2f_r7
    }

    /**
     * Uses the same tier boundaries as getLevelBG and getLevelTextColor, so the icon, colour and
     * background match. Changing one tier means changing all three functions.
     */
    private fun getLevelICON(level: Int): Int {
        if (1 <= level && level < 9) {
            return R.drawable.ic_pet_level_1
        }

        if (9 <= level && level < 18) {
            return R.drawable.ic_pet_level_2
        }

        if (18 <= level && level < 27) {
            return R.drawable.ic_pet_level_3
        }

        if (27 <= level && level < 36) {
            return R.drawable.ic_pet_level_4
        }

        if (36 <= level && level < 45) {
            return R.drawable.ic_pet_level_5
        }

        return R.drawable.ic_pet_level_6
    }

    private fun getLevelTextColor(level: Int): Int {
        if (1 <= level && level < 9) {
            return Color.parseColor("#30AE9C")
        }

        if (9 <= level && level < 18) {
            return Color.parseColor("#548DE7")
        }
        if (18 <= level && level < 27) {
            return Color.parseColor("#8568DD")
        }
        if (27 <= level && level < 36) {
            return Color.parseColor("#EA614C")
        }
        if (36 <= level && level < 45) {
            return Color.parseColor("#FFDB40")
        }

        return Color.parseColor("#333333")
    }

    /**
     * An expired membership hides the icon. Otherwise a yearly member gets the icon chosen by
     * VipUtils and any other member gets the normal icon.
     */
    private fun showMemberICON(userBase: UserBase) {
        if (VipUtils.isExpire(userBase)) {
            ivMember?.visibility = GONE
        } else {
            ivMember?.let {
                it.visibility = VISIBLE
                if (VipUtils.isYearMember(userBase)) {
                    it.setImageResource(VipUtils.getYearMemberIcon())
                } else {
                    it.setImageResource(R.drawable.ic_member_normal)
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setLevel(level: Int) {
        // Hiding the container for levels below 1 means the tier functions only ever receive
        // levels of 1 or more from here.
        if (level < 1) {
            rlPetLevel?.visibility = GONE
            return
        }
        rlPetLevel?.visibility = VISIBLE
        ivLevel?.setImageResource(getLevelICON(level))
        tvPetLevel?.let {
            // Level 12, for example, shows "Lv12" with the second tier's colour and background.
            it.text = "Lv$level"
            it.setTextColor(getLevelTextColor(level))
            it.setBackgroundResource(getLevelBG(level))
        }
    }

    fun setNickStyle(color: Int, size: Float) {
        tvUserName?.let {
            it.setTextColor(color)
            it.textSize = size
        }
    }

    fun setUserInfo(
        userBase: UserBase?,
        showGender: Boolean = false,
        showLevel: Boolean = true,
        showVip: Boolean = true,
        nameTransformer:((String) -> String)? = null,
    ) {
        // A null user only hides the view, so the previous name and icons stay set underneath.
        if (userBase == null) {
            visibility = GONE
            return
        }

        visibility = VISIBLE

        tvUserName?.let {
            // invoke returns a non-null String, so the raw nickname is used only when no
            // transformer is given.
            it.text = nameTransformer?.invoke(userBase.nickName) ?: userBase.nickName
            if (showGender) {
                setUserGender2(userBase.gender)
            }
        }

        // The level badge is hidden whether or not showLevel is set
        if (showLevel) {
            setLevel(0)
        } else {
            setLevel(0)
        }

        // Passing false hides the icon whatever the membership state.
        if (showVip) {
            showMemberICON(userBase)
        } else {
            ivMember?.visibility = GONE
        }
    }

    fun setPetLevel(petLevel: Int) {
        setLevel(petLevel)
    }

    fun setUserGender(gender: Int) {
        // Gender 0 and 1 pick an icon, while any other value gives 0, which clears the end
        // drawable. The relative end side moves to the left in right-to-left layouts.
        val resId = when (gender) {
            0 -> R.drawable.ic_female
            1 -> R.drawable.ic_male
            else -> 0
        }
        tvUserName?.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, resId, 0)
    }

    /**
     * Uses the same mapping as setUserGender with the alternate drawables. This is the variant
     * that setUserInfo calls.
     */
    fun setUserGender2(gender: Int) {
        val resId = when (gender) {
            0 -> R.drawable.ic_female_2
            1 -> R.drawable.ic_male_2
            else -> 0
        }
        tvUserName?.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, resId, 0)
    }

    fun setUserTextColor(color: Int) {
        tvUserName?.setTextColor(color)
    }

    /**
     * Nothing is attached if the member icon view was not found.
     */
    fun setVIPOnClickListener(listener: OnVipClickListener) {
        ivMember?.setOnClickListener { listener.onClick() }
    }

    interface OnVipClickListener {
        fun onClick()
    }
}
