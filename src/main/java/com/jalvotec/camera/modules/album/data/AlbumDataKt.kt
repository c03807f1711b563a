/*
 * Maps a software string to its position in a fixed list of ten identifiers, giving -1 when the
 * string is null, empty or not in the list.
 */
@file:JvmName("AlbumDataKt")

package com.jalvotec.camera.modules.album.data

fun findSoftware(software: String?): Int {
    if (software == null || software.isEmpty()) {
        return -1
    }
    val modelList = arrayListOf(
        "K7A1CAwDB02",
        "K7D1CAwDC07",
        "K7R1CAwE104",
        "K7R1CAwE106",
        "K7R1CAwE201",
        "K7R1CAwE202",
        "K7R1CAwE203",
        "K7R1CAwE204",
        "K7R1CAwE301",
        "K7R1CAwE302"
    )
    // indexOf needs an exact, case-sensitive match, so "K7R1CAwE104" gives 2 and any other
    // spelling gives -1.
    return modelList.indexOf(software)
}
