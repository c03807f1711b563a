/*
 * Registers LocalGallery and LocalGalleryInfo together as one Realm library module.
 */
package com.jalvotec.commonsdk.data

import io.realm.annotations.RealmModule

@RealmModule(classes = [LocalGallery::class, LocalGalleryInfo::class], library = true)

class LocalGalleryModule
