package com.jalvotec.commonsdk.util.selectalbum

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityOptionsCompat

interface ISelectPicture<I, O> {
    fun launch(input: I, callback: ActivityResultCallback<O>)
    fun launch(input: I, options: ActivityOptionsCompat? = null, callback: ActivityResultCallback<O>)
    fun getLauncher(): ActivityResultLauncher<I>?
}
