/*
 * Builds a StartIconLayout from a TextInputLayout and its styled attributes under a Material3
 * theme, with a start icon, a content description and a prefix set. It checks that all three are
 * read and shown, and that clearing the drawable hides the icon view.
 */
package app.ui.textfield

import android.view.ContextThemeWrapper
import android.view.View
import androidx.appcompat.widget.TintTypedArray
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.textfield.TextInputLayout
import dev.pankaj.ylan.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartIconLayoutTest {
    @Test
    fun readsTheStartIconAndPrefixOfATextInputLayout() {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_Material3_Light)
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.startIconDrawable, "@android:drawable/ic_menu_search")
            .addAttribute(R.attr.startIconContentDescription, "search")
            .addAttribute(R.attr.prefixText, "kg")
            .build()
        val layout = StartIconLayout(TextInputLayout(context),
            TintTypedArray.obtainStyledAttributes(context, attrs, R.styleable.TextInputLayout))

        assertNotNull(layout.startIconView.drawable)
        assertEquals("search", layout.startIconView.contentDescription)
        assertEquals("kg", layout.prefixText.toString())
        // The prefix view and the layout itself are expected to be visible once a prefix and an
        // icon are set.
        assertEquals(View.VISIBLE, layout.AppCompatTextView.visibility)
        assertEquals(View.VISIBLE, layout.visibility)

        // A null drawable sets the icon view to GONE rather than INVISIBLE, so the icon takes no
        // space in the layout.
        layout.setStartIconDrawable(null)
        assertEquals(View.GONE, layout.startIconView.visibility)
    }
}
