/*
 * Encrypts a media address in the test with AES/CBC/PKCS5Padding and Base64. It then checks that
 * AESUtils.decrypt restores the address with the same key and IV, and returns an empty string for
 * a different key.
 */
package com.jalvotec.commonsdk.util

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import org.junit.Assert.assertEquals
import com.jalvotec.camera.AppTest
import org.junit.Test

class AESUtilsTest : AppTest() {
    /**
     * Sixteen ASCII characters give a 128-bit key and an IV of one 16-byte AES block.
     */
    private val key = "0123456789abcdef"
    private val iv = "fedcba9876543210"

    private fun encrypt(text: String, key: String): String {
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key.toByteArray(), "AES"), IvParameterSpec(iv.toByteArray()))
        return Base64.encodeToString(cipher.doFinal(text.toByteArray()), Base64.DEFAULT)
    }

    @Test
    fun mediaAddressIsDecryptedWithTheSecretKey() {
        val address = "https://cdn.example/birds/2026/robin.jpg"
        assertEquals(address, AESUtils.decrypt(encrypt(address, key), key, iv))
    }

    @Test
    fun wrongKeyGivesAnEmptyAddress() {
        assertEquals("", AESUtils.decrypt(encrypt("https://cdn.example/a.jpg", "ffffffffffffffff"), key, iv))
    }
}
