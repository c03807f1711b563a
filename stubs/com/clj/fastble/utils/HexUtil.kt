// Stand-in for the FastBle library (com.clj.fastble), which is not served: bytes as lowercase hex
// with no separators, as BleCmdParse reads them.
package com.clj.fastble.utils

object HexUtil {

    private val DIGITS_LOWER = "0123456789abcdef".toCharArray()

    @JvmStatic
    fun encodeHexStr(data: ByteArray?): String {
        if (data == null) return ""
        val out = CharArray(data.size * 2)
        data.forEachIndexed { i, b ->
            val v = b.toInt() and 0xFF
            out[i * 2] = DIGITS_LOWER[v ushr 4]
            out[i * 2 + 1] = DIGITS_LOWER[v and 0x0F]
        }
        return String(out)
    }
}
