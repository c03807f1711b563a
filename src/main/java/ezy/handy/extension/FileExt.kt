package ezy.handy.extension

import java.io.File

/**
 * Size in bytes: the length of a file, the total of the files under a directory, 0 when
 * nothing exists at this path.
 */
fun File.size(): Long =
    if (isDirectory) (listFiles()?.sumOf { it.size() } ?: 0L) else length()
