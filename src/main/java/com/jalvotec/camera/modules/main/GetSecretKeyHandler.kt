/*
 * Route handler that fetches encrypted key material and, on success, derives an AES key and IV
 * from it. Each value is stored both in a plain Config field and in an observable that is posted
 * to.
 */
package com.jalvotec.camera.modules.main

import com.jalvotec.camera.modules.main.api.MainService
import com.jalvotec.commonsdk.Config
import com.jalvotec.commonsdk.network.API
import com.jalvotec.commonsdk.network.asResult
import com.jalvotec.commonsdk.util.RSAUtil
import ezy.arch.router.Request
import ezy.arch.router.RouteHandler

class GetSecretKeyHandler : RouteHandler {
    override fun handle(request: Request) {
        asResult(
            API
                .get(service = MainService::class.java)
                .getSecretKey()
        ) {
            if (it.isSuccess) {

                // Only the last array element is used. After RSA decryption its odd-index
                // characters become the key and its even-index characters the IV. An empty array
                // throws here.
                val str = RSAUtil.privateDecrypt(it.data[it.data.size - 1])
                val key = RSAUtil.getCharactersAtOddIndices(str)!!
                Config.aesKeyLocal = key
                Config.aesKey.postValue(key)
                val iv = RSAUtil.getCharactersAtEvenIndices(str)!!
                Config.aesIVLocal = iv
                Config.aesIV.postValue(iv)
            }
        }
    }

}
