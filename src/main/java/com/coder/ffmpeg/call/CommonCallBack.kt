package com.coder.ffmpeg.call

/**
 * Callback of one FFmpegCommand.runCmd run: onStart first, then onProgress as it goes, and one of
 * onComplete, onCancel (FFmpegCommand.cancel was called) or onError. Every method does nothing
 * here; callers override the ones they need. They are called on the thread that runs the command.
 */
open class CommonCallBack {

    open fun onStart() {
    }

    /** [progress] in percent (0-100); [pts] the time reached in the output, in microseconds. */
    open fun onProgress(progress: Int, pts: Long) {
    }

    open fun onCancel() {
    }

    open fun onComplete() {
    }

    open fun onError(errorCode: Int, errorMsg: String?) {
    }
}
