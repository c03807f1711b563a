/*
 * Registers QMUI skins against integer indexes and switches between them through the
 * QMUISkinManager default instance for a context.
 */
package com.jalvotec.commonres.ui

import android.content.Context
import android.content.res.Configuration

import com.qmuiteam.qmui.skin.QMUISkinManager
import com.jalvotec.commonres.R

object SkinManager {


    const val SKIN_DEFAULT = 1
    const val SKIN_1 = 2
    const val SKIN_2 = 3


    val currentSkin: Int
        get() {
            // Always reports SKIN_DEFAULT, whatever changeSkin has been asked to apply.
            return SKIN_DEFAULT
        }

    fun changeSkin(context: Context, index: Int) {
        QMUISkinManager.defaultInstance(context).changeSkin(index)
    }

    fun install(context: Context) {

        QMUISkinManager.defaultInstance(context)
            .apply {
                // Each index maps to a theme style, and that index is what changeSkin later takes.
                addSkin(SKIN_DEFAULT, R.style.MyAppTheme)
                addSkin(SKIN_1, R.style.app_skin_1)
                // Masks uiMode down to its night bits to test for dark mode; both branches select
                // SKIN_DEFAULT.
                if (context.resources.configuration.uiMode and
                    Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
                ) {
                    changeSkin(SKIN_DEFAULT)
                } else {
                    changeSkin(SKIN_DEFAULT)
                }

            }
    }
}
