/*
 * Tidies numeric text in an EditText in place and sets text with the cursor at its end.
 */
package com.jalvotec.commonsdk.extenstion

import android.widget.EditText

fun EditText.limitInput(count: Int = 1) {
    val string = stringValue()
    val index = string.indexOf(".")
    // Only the first zero is removed, so "005" becomes "05".
    if(string.startsWith("00")){
        editableText.delete(0,1)
        return
    }
    if (index < 0) {//没有点
        return
    }
    // With count 1 and "3.456", the dot is at index 1 and 5 - 1 = 4 > 2, so characters from index
    // 3 on are deleted, leaving "3.4".
    if (string.length - index <= count + 1) {//长度未超出限制
        return
    }
    editableText.delete(index + (count + 1), string.length)
}

fun EditText.setTextAndSelection(string:String){
    setText(string)
    setSelection(stringValue().length)
}
