/*
 * Adds the dialog to the shared DialogManager, then asks the manager to show.
 */
package com.jalvotec.commonsdk.extenstion

import android.app.Dialog
import com.jalvotec.commonsdk.util.DialogManager

fun Dialog.showInOrder(){
    DialogManager.instance.addDialog(this)
    DialogManager.instance.show()
}
