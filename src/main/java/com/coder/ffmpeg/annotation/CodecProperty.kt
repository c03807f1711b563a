/*
 * Runtime-visible annotation whose companion holds two distinct bit flags, VIDEO and AUDIO.
 */
package com.coder.ffmpeg.annotation

@Retention(AnnotationRetention.RUNTIME)
annotation class CodecProperty {

    companion object{
        const val VIDEO = 0x1
        const val AUDIO = 0x2
    }
}
