package com.jalvotec.commonsdk.util

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

object ZipFileUtil {

    private fun zip(fileToZip: File, fileName: String, zipOut: ZipOutputStream) {
        // A hidden folder is skipped together with everything under it.
        if (fileToZip.isHidden) {
            return
        }
        if (fileToZip.isDirectory) {
            // The trailing slash marks the entry as a folder in the archive.
            if (fileName.endsWith("/")) {
                zipOut.putNextEntry(ZipEntry(fileName))
                zipOut.closeEntry()
            } else {
                zipOut.putNextEntry(ZipEntry("$fileName/"))
                zipOut.closeEntry()
            }
            // listFiles returns null on an I/O error, and the folder's children are then left out.
            fileToZip.listFiles()?.forEach { childFile ->
                zip(childFile, "$fileName/${childFile.name}", zipOut)
            }
            return
        }
        FileInputStream(fileToZip).use { fis ->
            val zipEntry = ZipEntry(fileName)
            zipOut.putNextEntry(zipEntry)
            fis.copyTo(zipOut)
        }
    }

    fun zipFolder(sourceFolder: String, zipFilePath: String) {
        val sourceFolderFile = File(sourceFolder)
        val zipFile = File(zipFilePath)
        val zipOut = ZipOutputStream(FileOutputStream(zipFile))

        zipOut.use {
            // Entry names start with the folder's own name. For example, /sdcard/logs gives logs/
            // and logs/a.txt.
            zip(sourceFolderFile, sourceFolderFile.name, it)
        }
    }
}
