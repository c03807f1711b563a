/*
 * Kotlin extensions that set a TextView's text from a string, optionally substituting the
 * placeholders "xxx" and "yyy", or set its color by key through DynamicAdapter.
 */
package com.jalvotec.commonsdk.dynamic

import android.widget.TextView

object DynamicExt {

    fun TextView.setTextByKey(key:String) {
        this.text = key
    }

    fun TextView.setTextByKeyReplaceXXX(key:String,replace:String) {
        this.text = key.replace("xxx",replace)
    }

    fun TextView.setTextByKeyReplaceXXXAndYYY(key:String,replaceXXX:String,replaceYYY:String) {
        // Replacements run in order, so a "yyy" contained in replaceXXX is also replaced by
        // replaceYYY.
        this.text = key.replace("xxx",replaceXXX).replace("yyy",replaceYYY)
    }

    fun TextView.setTextColorByKey(key:String) {
        DynamicAdapter.adapterTextColor(this,key)
    }
}
