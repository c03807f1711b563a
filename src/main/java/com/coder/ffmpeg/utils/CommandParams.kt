/*
 * Builds an ffmpeg argument list fluently: each instance starts with ffmpeg and -y, each append
 * adds one token, and get copies the current list into an array.
 */
package com.coder.ffmpeg.utils

open class CommandParams {

    private val data = mutableListOf<String?>()

    init {
        data.add("ffmpeg")
        data.add("-y")
    }

    fun append(param: String?): CommandParams {
        data.add(param)
        return this
    }

    fun get(): Array<String?> = data.toTypedArray()

    /**
     * Removes every matching token, scanning backwards so each removal leaves the unvisited
     * indices unchanged.
     */
    fun remove(param: String?): CommandParams {
        for (i in data.size - 1 downTo 0) {
            if (param == data[i]) {
                data.removeAt(i)
            }
        }
        return this
    }

    fun append(param: Int?): CommandParams {
        data.add("$param")
        return this
    }

    fun append(param: Long?): CommandParams {
        data.add("$param")
        return this
    }

    /**
     * Also drops the leading ffmpeg and -y added at construction.
     */
    fun clear(): CommandParams {
        data.clear()
        return this
    }
}
