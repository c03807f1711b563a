/*
 * Realm-persisted album record whose fields are private and reached only through the explicit
 * getters and setters; new instances start with an empty cover and the album name "Local".
 */
package com.jalvotec.commonsdk.data

import io.realm.RealmObject
import java.io.Serializable

/**
 * The class stays open because Realm extends model classes with generated proxies.
 */
open class LocalGallery : RealmObject(), Serializable {

    private var id: Int = 0
    private var uid: Int = 0
    private var fileType: Int = 0
    private var coverImage: String = ""
    private var albumName: String = ""


    fun setId(id: Int) {
        this.id = id
    }

    fun setUid(id: Int) {
        this.uid = id
    }

    fun setFileType(fileType: Int) {
        this.fileType = fileType
    }


    fun setCoverImage(coverImage: String) {
        this.coverImage = coverImage
    }

    fun setAlbumName(albumName: String) {
        this.albumName = albumName
    }

    fun getId(): Int {
        return id
    }

    fun getUid(): Int {
        return uid
    }

    fun getFileType(): Int {
        return fileType
    }

    fun getCoverImage(): String {
        return coverImage
    }


    fun getAlbumName(): String {
        return albumName
    }

    /**
     * Runs after the field initializers, so albumName ends up "Local" rather than empty.
     */
    init {
        this.coverImage = ""
        this.albumName = "Local"
    }

}
