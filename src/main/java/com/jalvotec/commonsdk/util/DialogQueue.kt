/*
 * Keeps dialogs first in, first out; poll returns null once empty.
 */
package com.jalvotec.commonsdk.util

import android.app.Dialog
import java.util.LinkedList

class DialogQueue {
    val queue: LinkedList<Dialog> = LinkedList()

    fun offer(dialog: Dialog) {
        queue.offer(dialog)
    }

    fun poll(): Dialog? {
        return queue.poll()
    }
}
