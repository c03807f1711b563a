package com.jalvotec.commonsdk.util.selectalbum

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.app.ActivityOptionsCompat
import java.util.concurrent.atomic.AtomicInteger

/**
 * Runs one [ActivityResultContract] on a registry, outside any lifecycle: each launch registers
 * under its own key and unregisters as soon as its result arrives, so a launch may come at any
 * time, not only before the screen starts.
 */
class SelectPictureImpl<I, O>(
    private val registry: ActivityResultRegistry,
    private val contract: ActivityResultContract<I, O>
) : ISelectPicture<I, O> {

    private var launcher: ActivityResultLauncher<I>? = null

    override fun launch(input: I, callback: ActivityResultCallback<O>) {
        launch(input, null, callback)
    }

    override fun launch(input: I, options: ActivityOptionsCompat?, callback: ActivityResultCallback<O>) {
        var registered: ActivityResultLauncher<I>? = null
        registered = registry.register("select_picture_" + NEXT_KEY.getAndIncrement(), contract) { result ->
            registered?.unregister()
            if (launcher === registered) launcher = null
            callback.onActivityResult(result)
        }
        launcher = registered
        registered.launch(input, options)
    }

    /** The launcher of the launch still waiting for its result, if any. */
    override fun getLauncher(): ActivityResultLauncher<I>? = launcher

    private companion object {
        val NEXT_KEY = AtomicInteger()
    }
}
