/*
 * Groups AlbumType, PictureInfo and AiResult into a library Realm module, so a Realm configuration
 * can take in these classes together.
 */
package com.jalvotec.camera.modules.album.data

import io.realm.annotations.RealmModule

@RealmModule(
    classes = [AlbumType::class,
        PictureInfo::class,
        AiResult::class], library = true
)
class AlbumRealmModule {
}
