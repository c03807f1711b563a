/*
 * Builds lists of zero-padded two-digit hour and minute/second labels.
 */
package com.jalvotec.camera.modules.camera.data

fun getHourTime(): ArrayList<String> {
    val list = arrayListOf<String>()
    for (i in 0..23) {
        list.add((if (i < 10) "0$i" else "$i"))
    }
    return list
}

/**
 * A start of 5 yields 05 to 59; a start above 59 yields an empty list.
 */
fun getMinOrSecTime(start: Int = 0): ArrayList<String> {
    val list = arrayListOf<String>()
    for (i in start..59) {
        list.add((if (i < 10) "0$i" else "$i"))
    }
    return list
}
