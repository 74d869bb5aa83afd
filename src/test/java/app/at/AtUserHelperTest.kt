/*
 * Checks that AtUserHelper reports the mentions restored from a draft, and forgets one once its
 * text is edited.
 */
package app.at

import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.teltavik.tars.idl.generated.novel.UserBase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AtUserHelperTest {

    @Test
    fun aDraftsMentionsComeBackAndAnEditedOneIsDropped() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val editText = EditText(activity)
        val helper = AtUserHelper(activity, null, editText, 500, UserBase())
        val ann = UserBase().apply { uid = 7; nickName = "Ann" }
        val bo = UserBase().apply { uid = 8; nickName = "Bo" }

        helper.setContent(activity, "@Ann and @Bo, read chapter 3", listOf(ann, bo))
        assertEquals(listOf(7L, 8L), helper.getUidList())
        // Removes the "B" of "@Bo" (index 10), which breaks that mention, so uid 8 is dropped and
        // only Ann's 7 remains.
        editText.text.delete(10, 11)
        assertEquals(listOf(7L), helper.getUidList())
    }
}
