/*
 * Extension helpers over generated book, chapter and user records. Chapter checks chain: price
 * feeds isFree, and isFree with isPayed feeds isUnlocked; the monthly-card helpers both read the
 * same two expiry timestamps against the current clock.
 */
package app.util

import com.teltavik.tars.idl.generated.novel.Book
import com.teltavik.tars.idl.generated.novel.Chapter
import com.teltavik.tars.idl.generated.novel.UserBase

fun Book.contentCompleted() = completeState == 1

/**
 * Joins category names with the ∣ separator, so [A, B] gives A∣B; an empty list gives an empty
 * string.
 */
fun Book.extraText(): String {
    return buildString {
        categories.forEach {
            append(it.name)
            if (it != categories.last()) {
                append("∣")
            }
        }
    }
}

fun Chapter.isFree() = price() == 0

const val USER_MONTHLY_CARD_ANY = 0
const val USER_MONTHLY_CARD_NORMAL = 1
const val USER_MONTHLY_CARD_SUPER = 2

/**
 * Any which value other than NORMAL or SUPER falls into the else branch, which is true if either
 * card is active.
 */
fun UserBase.isMonthlyCardActive(
    which: Int = USER_MONTHLY_CARD_ANY
): Boolean {
    return when (which) {
        USER_MONTHLY_CARD_NORMAL -> {
            vipExpireAt > System.currentTimeMillis()
        }
        USER_MONTHLY_CARD_SUPER -> {
            svipExpireAt > System.currentTimeMillis()
        }
        else -> {
            vipExpireAt > System.currentTimeMillis() ||
                    svipExpireAt > System.currentTimeMillis()
        }
    }
}

/**
 * A chapter with no sku counts as price 0, so isFree treats it as free.
 */
fun Chapter.price(): Int {
    return sku?.price ?: 0
}

fun Chapter.isPayed(): Boolean {
    // A missing sku or goods counts as zero owned, so the chapter is not paid.
    val own = sku?.goods?.ownNum ?: 0
    return own > 0
}

/**
 * A chapter can be read when it is free or owned.
 */
fun Chapter.isUnlocked(): Boolean = isFree() || isPayed()

// 1025 is the LCID of Arabic
fun Book.isRTL(): Boolean {
    return lcid == 1025
}

/**
 * NORMAL and SUPER return their timestamp even when it is past; otherwise the later one is
 * returned when both are active, else the single active one, else 0, e.g. an active vip and an
 * expired svip give vipExpireAt.
 */
fun UserBase.monthlyCardExpiration(
    which: Int = USER_MONTHLY_CARD_ANY
): Long {
    return if (which == USER_MONTHLY_CARD_NORMAL) vipExpireAt
    else if (which == USER_MONTHLY_CARD_SUPER) svipExpireAt
    else if (vipExpireAt > System.currentTimeMillis() &&
        svipExpireAt > System.currentTimeMillis()
    ) {
        kotlin.math.max(vipExpireAt, svipExpireAt)
    } else if (vipExpireAt > System.currentTimeMillis()) {
        vipExpireAt
    } else if (svipExpireAt > System.currentTimeMillis()) {
        svipExpireAt
    } else {
        0
    }
}

fun Book.scaledCoverUrl(size: Int = 480): String {
    // The .gif match ignores case and can sit anywhere in cover; GIFs are converted to jpg and
    // other images to webp, both resized to width size.
    return if (cover.contains(".gif", true)) {
        "$cover?x-oss-process=image/resize,m_lfit,w_${size}/format,jpg"
    } else {
        "$cover?x-oss-process=image/resize,m_lfit,w_${size}/format,webp"
    }
}
