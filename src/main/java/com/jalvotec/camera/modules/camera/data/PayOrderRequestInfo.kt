/*
 * Mutable, serializable purchase request whose fields have defaults, so it can be built without
 * arguments and filled in later.
 */
package com.jalvotec.camera.modules.camera.data

import java.io.Serializable

open class PayOrderRequestInfo:Serializable {
    var productId: String =""
    var purchaseToken: String = ""
    var uuid: String = ""
    var purchaseProfileId: String = ""
}
