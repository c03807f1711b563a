package com.jalvotec.camera.modules.camera.data

import io.realm.annotations.RealmModule

/**
 * 相机配置模块
 */
@RealmModule(library = true, classes = [OrderInfo::class])
class CameraRealmModule {
}
