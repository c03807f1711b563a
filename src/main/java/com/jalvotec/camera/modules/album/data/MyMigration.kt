/*
 * Upgrades the stored Realm schema in steps, with one if-block for each old version, each editing
 * the schema through the given DynamicRealm. Each finished block, except the last, raises a local
 * copy of the version, so the next block's check matches. A single call therefore takes a version
 * 0 file through AiResult and the new PictureInfo fields, then OrderInfo, then the two
 * LocalGallery classes.
 */
package com.jalvotec.camera.modules.album.data

import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.RealmMigration
import timber.log.Timber

class MyMigration : RealmMigration {
    /**
     * Realm calls this when the stored version is older than the configured one; newVersion is
     * only logged and never checked.
     */
    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        Timber.e("migrate() 数据库版本升级 $oldVersion -> $newVersion")
        // Kotlin parameters are read-only, so the blocks need this mutable copy to move the
        // version forward.
        var oldVersion = oldVersion
        // DynamicRealm exposes an editable schema
        val schema = realm.schema
        // Checks run in ascending order: a file at version 1 skips this block, runs the OrderInfo
        // step, becomes 2, and then runs the LocalGallery step.
        if (oldVersion == 0L) {
            //添加AiResult 设置为PictureInfo的子表
            schema.create("AiResult")
                .addField("aiId", Int::class.java, FieldAttribute.REQUIRED)
                .addField("imgId", String::class.java, FieldAttribute.REQUIRED)

            // schema[...] returns null when PictureInfo is absent, and the safe calls then skip
            // all four additions instead of throwing.
            val picInfoSchem = schema["PictureInfo"]
            // REQUIRED makes these fields non-nullable, and the list field links to AiResult, so
            // it must be added after that class is created above.
            picInfoSchem?. addField("fahrenheit",Int::class.java,FieldAttribute.REQUIRED)
                ?.addField("phases",Int::class.java,FieldAttribute.REQUIRED)
                ?.addField("pressure",Int::class.java,FieldAttribute.REQUIRED)
                ?.addRealmListField("aiResult",schema["AiResult"])

            // Without this increment the version 1 check below would not match, and the OrderInfo
            // step would be skipped.
            oldVersion++
            Timber.e("数据库版本升级 0 -> 1")
        }
        if (oldVersion == 1L) {
            //添加OrderInfo 用于记录订单信息
            schema.create("OrderInfo")
                .addField("orderId", String::class.java, FieldAttribute.REQUIRED)
                .addField("uid", String::class.java, FieldAttribute.REQUIRED)
                .addField("goodsId", String::class.java, FieldAttribute.REQUIRED)
                .addField("serverIp", String::class.java, FieldAttribute.REQUIRED)
                .addField("deviceId", String::class.java, FieldAttribute.REQUIRED)
                .addField("phoneId", String::class.java, FieldAttribute.REQUIRED)
                .addField("createTime", String::class.java, FieldAttribute.REQUIRED)
                .addField("updateTime", String::class.java, FieldAttribute.REQUIRED)
                .addField("googleOrderId", String::class.java, FieldAttribute.REQUIRED)
                .addField("status", Int::class.java, FieldAttribute.REQUIRED)

            oldVersion++
            Timber.e("数据库版本升级 1 -> 2")
        }
        // This final step logs but does not raise the local version.
        if (oldVersion == 2L) {
            schema.create("LocalGallery")
                .addField("uid", Int::class.javaPrimitiveType, FieldAttribute.REQUIRED)
                .addField("id", Int::class.javaPrimitiveType, FieldAttribute.REQUIRED)
                .addField("fileType", Int::class.javaPrimitiveType, FieldAttribute.REQUIRED)
                .addField("coverImage", String::class.java, FieldAttribute.REQUIRED)
                .addField("albumName", String::class.java, FieldAttribute.REQUIRED)

            // Uses the same uid and id field names as LocalGallery, but no link field joins the
            // two classes.
            schema.create("LocalGalleryInfo")
                .addField("uid", Int::class.javaPrimitiveType, FieldAttribute.REQUIRED)
                .addField("id", Int::class.javaPrimitiveType, FieldAttribute.REQUIRED)
                .addField("deviceId", String::class.java, FieldAttribute.REQUIRED)
                .addField("deviceName", String::class.java, FieldAttribute.REQUIRED)
                .addField("createTimeStamp", Long::class.javaPrimitiveType, FieldAttribute.REQUIRED)
                .addField("fileUrl", String::class.java, FieldAttribute.REQUIRED)
                .addField("hdUrl", String::class.java, FieldAttribute.REQUIRED)
                .addField("fileType", Int::class.javaPrimitiveType, FieldAttribute.REQUIRED)
                .addField("fileName", String::class.java, FieldAttribute.REQUIRED)
                .addField("fileSize", Int::class.javaPrimitiveType, FieldAttribute.REQUIRED)
                .addField("fileReso", String::class.java, FieldAttribute.REQUIRED)
                .addField("favorite", Int::class.javaPrimitiveType, FieldAttribute.REQUIRED)

            Timber.e("数据库版本升级 2 -> 3")
        }

    }
}
