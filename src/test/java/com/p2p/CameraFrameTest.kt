/*
 * Builds command frames with NidcamCmdUtils and parses them back with OriginalData. It pins the
 * exact byte layout of a frame and checks that short or cut frames yield no body.
 */
package com.p2p

import com.jalvotec.commonsdk.util.NidcamCmdUtils
import com.p2p.model.OriginalData
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import com.jalvotec.camera.AppTest
import org.junit.Test

class CameraFrameTest : AppTest() {
    /**
     * Each Int is cut to its low byte, so values such as 0xAA and 0xFF can be written unsigned.
     */
    private fun bytes(vararg values: Int) = ByteArray(values.size) { values[it].toByte() }

    @Test
    fun commandFrameCarriesLengthCommandPayloadAndTrailer() {
        val frame = NidcamCmdUtils.getBufferHaveByte(0x13, bytes(1, 2, 3))
        assertArrayEquals(bytes(0x55, 0xAA, 0x00, 0x09, 0x00, 0x13, 0x00, 0x00, 1, 2, 3, 0xFF, 0xEE), frame)
        // A frame without data must equal one carrying a single zero byte.
        assertArrayEquals(NidcamCmdUtils.getBufferHaveOneByte(0x01, 0), NidcamCmdUtils.getBufferNoData(0x01))
    }

    @Test
    fun replyIsParsedBackIntoCommandAndBody() {
        val reply = OriginalData(NidcamCmdUtils.getBufferHaveByte(0x02, bytes(7, 8, 9, 10)))
        assertEquals(0x02.toByte(), reply.cmdByte)
        assertEquals(10, reply.length)
        assertArrayEquals(bytes(7, 8, 9, 10), reply.bodyBytes)
    }

    @Test
    fun shortOrTruncatedRepliesHaveNoBody() {
        assertNull(OriginalData(bytes(0x55, 0xAA, 0x00)).bodyBytes)
        // With a four-byte body the frame is one byte longer than the 13-byte frame above, 14
        // bytes, so keeping 10 drops the trailer and the last two body bytes.
        val truncated = NidcamCmdUtils.getBufferHaveByte(0x02, bytes(7, 8, 9, 10)).copyOf(10)
        assertNull(OriginalData(truncated).bodyBytes)
    }
}
