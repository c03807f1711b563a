/*
 * Builds a ShadowedLayout from shadow and padding attributes and checks the padding its background
 * reports and the view applies.
 */
package ezy.ui.background

import android.graphics.Rect
import org.junit.Assert.assertEquals
import com.jalvotec.camera.AppTest
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

class ShadowedLayoutTest : AppTest() {
    @Test
    fun paddingComesFromShadowAndContentAttributes() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.bkShadowRadius, "8px")
            .addAttribute(R.attr.bkShadowPaddingTop, "2px")
            .addAttribute(android.R.attr.padding, "3px")
            .build()
        val layout = ShadowedLayout(RuntimeEnvironment.getApplication(), attrs)

        val padding = Rect()
        layout.background.getPadding(padding)
        // Worked numbers: the sides and bottom are radius 8 plus padding 3, giving 11, and the top
        // is shadow top padding 2 plus 3, giving 5.
        assertEquals(Rect(11, 5, 11, 11), padding)
        assertEquals(5, layout.paddingTop)
    }
}
