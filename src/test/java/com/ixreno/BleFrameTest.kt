/*
 * Checks BLE framing: getWriteCommand builds length, command and content bytes, and BleCmdParse
 * joins a frame that arrives over several packets into one BleCmdParseEvent delivered through
 * LiveBus.
 */
package com.ixreno

import android.os.Looper
import com.jalvotec.commonsdk.LiveBus
import com.jalvotec.commonsdk.event.BleCmdParseEvent
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import com.jalvotec.camera.AppTest
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class BleFrameTest : AppTest() {
    @Test
    fun writeCommandIsLengthCommandContent() {
        // The length byte counts the command plus the content: 0x31 with "ab" gives 1 + 2 = 3.
        assertArrayEquals(byteArrayOf(3, 0x31, 0x61, 0x62), BleManagerHelper.getWriteCommand(0x31, "ab"))
        assertArrayEquals(byteArrayOf(2, 0x32, 9), BleManagerHelper.getWriteCommand(0x32, byteArrayOf(9)))
    }

    @Test
    fun framesSplitOverPacketsAreJoinedIntoOneEvent() {
        var event: BleCmdParseEvent? = null
        LiveBus.with(BleCmdParseEvent::class.java).observeForever { event = it }
        BleCmdParse.reset()

        // Length 4 needs three content bytes after 0x34 but only one arrives, so nothing may be
        // delivered until the next packet.
        BleCmdParse.parseBleData(byteArrayOf(4, 0x34, 0x00))
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(event)
        BleCmdParse.parseBleData(byteArrayOf(0x05, 0x06))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0x34, event!!.cmd)
        assertEquals("000506", event!!.valueHexStr)
    }

    @Test
    fun aFrameOfMoreThan127BytesIsJoinedToo() {
        var event: BleCmdParseEvent? = null
        LiveBus.with(BleCmdParseEvent::class.java).observeForever { event = it }
        BleCmdParse.reset()

        // The length of 151 is above 127, so it is negative as a signed byte; the 152-byte frame
        // arrives as eight packets of at most 20 bytes.
        val frame = BleManagerHelper.getWriteCommand(0x35, ByteArray(150) { 0x41 })
        frame.toList().chunked(20).forEach { BleCmdParse.parseBleData(it.toByteArray()) }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0x35, event!!.cmd)
        assertEquals("41".repeat(150), event!!.valueHexStr)
    }
}
