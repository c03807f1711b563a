/*
 * Shows CommonDialog and SelectImageDialog on a Robolectric activity and checks their texts and
 * which views they hide. It also checks that a button click runs the given action and dismisses
 * the dialog.
 */
package com.jalvotec.commonres.dialog

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.jalvotec.commonres.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.jalvotec.camera.AppTest
import org.junit.Test
import org.robolectric.Robolectric

class CommonDialogTest : AppTest() {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * Finds a view of the shown dialog as a TextView and throws when the id is missing, so a
     * renamed view fails loudly.
     */
    private fun CommonDialog.text(id: Int) = findViewById<TextView>(id)!!

    @Test
    fun showsItsTextsAndRunsOkThenDismisses() {
        var confirmed = false
        // The arguments in order are host, title, content, cancel text, confirm text, then the
        // onOk action.
        val dialog = CommonDialog(activity, "Unbind", "Remove this camera?", "No", "Yes", onOk = { confirmed = true })
        dialog.show()
        assertEquals("Unbind", dialog.text(R.id.tv_title).text.toString())
        assertEquals("Remove this camera?", dialog.text(R.id.tv_content).text.toString())
        assertEquals("No", dialog.text(R.id.btn_cancel).text.toString())

        dialog.text(R.id.btn_confirm).performClick()
        assertTrue(confirmed)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun nullTitleAndEmptyCancelAreHidden() {
        // A null title and an empty cancel text hide those views with GONE, while the confirm
        // button stays visible.
        val dialog = CommonDialog(activity, null, "Saved", cancelText = "")
        dialog.show()
        assertEquals(View.GONE, dialog.text(R.id.tv_title).visibility)
        assertEquals(View.GONE, dialog.text(R.id.btn_cancel).visibility)
        assertEquals(View.VISIBLE, dialog.text(R.id.btn_confirm).visibility)
    }

    @Test
    fun selectImageDialogRunsThePickedAction() {
        var picked = ""
        val dialog = SelectImageDialog(activity).setSelectAction { picked = "album" }.setTakeAcion { picked = "camera" }
        dialog.show()
        // btn_take runs the action given to setTakeAcion; the action given to setSelectAction must
        // not run.
        dialog.findViewById<View>(R.id.btn_take)!!.performClick()
        assertEquals("camera", picked)
        assertFalse(dialog.isShowing)
    }
}
