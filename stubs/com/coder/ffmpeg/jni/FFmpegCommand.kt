// Stand-in for FFmpegCommand (com.coder.ffmpeg.jni.FFmpegCommand, the ffmpeg-android library), whose
// native ffmpeg is not served. It runs only what the project issues: a stream copy of inputs into
// an MP4 file (`ffmpeg -y -i video.hevc -i audio.aac -c copy out.mp4`), written with
// android.media.MediaMuxer. Inputs may be raw H.265 (Annex-B: start codes, VPS/SPS/PPS in band) and
// raw AAC with ADTS headers. As ffmpeg does for raw video, frames are timed at 25 per second; audio
// is timed by its sample count; video before the first key frame is left out. Any other command,
// or input it cannot read, is reported through onError.
package com.coder.ffmpeg.jni

import android.media.MediaCodec
import android.media.MediaFormat
import android.media.MediaMuxer
import android.util.Log
import com.coder.ffmpeg.call.CommonCallBack
import java.io.File
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.util.concurrent.atomic.AtomicInteger

object FFmpegCommand {

    private const val TAG = "FFmpegCommand"
    private const val ERROR_CODE = 1

    /** Raised by cancel(); a run stops when it no longer matches the value it started with. */
    private val generation = AtomicInteger()

    /** Cancels the commands running now; they report onCancel. Commands started later are not affected. */
    @JvmStatic
    fun cancel() {
        generation.incrementAndGet()
    }

    /** Runs [cmd] on the calling thread (call it off the main thread) and reports through [callBack]. */
    @JvmStatic
    fun runCmd(cmd: Array<String?>, callBack: CommonCallBack?) {
        val startGeneration = generation.get()
        callBack?.onStart()
        val job = try {
            parse(cmd)
        } catch (e: IllegalArgumentException) {
            Log.e(TAG, "unsupported command ${cmd.joinToString(" ")}: ${e.message}")
            callBack?.onError(ERROR_CODE, e.message)
            return
        }
        try {
            val finished = remux(job, { generation.get() != startGeneration }) { progress, pts ->
                callBack?.onProgress(progress, pts)
            }
            if (finished) {
                callBack?.onComplete()
            } else {
                File(job.output).delete()
                callBack?.onCancel()
            }
        } catch (e: Exception) {
            Log.e(TAG, "command failed: ${cmd.joinToString(" ")}", e)
            File(job.output).delete()
            callBack?.onError(ERROR_CODE, e.message ?: e.toString())
        }
    }

    private class Job(val inputs: List<String>, val output: String)

    private fun parse(cmd: Array<String?>): Job {
        val args = cmd.map { it ?: throw IllegalArgumentException("null argument") }.toMutableList()
        if (args.firstOrNull() == "ffmpeg") args.removeAt(0)
        val inputs = mutableListOf<String>()
        var output: String? = null
        var overwrite = false
        var i = 0
        while (i < args.size) {
            val arg = args[i]
            when (arg) {
                "-y" -> overwrite = true
                "-i" -> inputs += args.getOrNull(++i) ?: throw IllegalArgumentException("-i without a file")
                "-c", "-codec", "-c:v", "-c:a", "-vcodec", "-acodec" -> {
                    val codec = args.getOrNull(++i)
                    if (codec != "copy") throw IllegalArgumentException("only stream copy is supported, not $arg $codec")
                }
                else -> {
                    if (arg.startsWith("-")) throw IllegalArgumentException("unsupported option $arg")
                    if (output != null) throw IllegalArgumentException("more than one output")
                    output = arg
                }
            }
            i++
        }
        if (inputs.isEmpty()) throw IllegalArgumentException("no input")
        val out = output ?: throw IllegalArgumentException("no output")
        if (!out.endsWith(".mp4", ignoreCase = true)) throw IllegalArgumentException("only MP4 output is supported")
        if (!overwrite && File(out).exists()) throw IllegalArgumentException("$out already exists")
        return Job(inputs, out)
    }

    /** @return false if cancelled */
    private fun remux(job: Job, cancelled: () -> Boolean, progress: (Int, Long) -> Unit): Boolean {
        val sources = job.inputs.map { openSource(it) }
        val totalBytes = sources.sumOf { it.totalBytes }.coerceAtLeast(1L)
        val muxer = MediaMuxer(job.output, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
        try {
            val tracks = sources.map { muxer.addTrack(it.format) }
            muxer.start()
            val info = MediaCodec.BufferInfo()
            val pending = sources.map { it.next() }.toMutableList()
            var lastPercent = -1
            while (true) {
                if (cancelled()) return false
                // The pending sample with the earliest time goes first, so the tracks are interleaved.
                var index = -1
                for (k in pending.indices) {
                    if (pending[k] && (index < 0 || sources[k].ptsUs < sources[index].ptsUs)) index = k
                }
                if (index < 0) break
                val source = sources[index]
                val data = source.data
                info.set(0, data.remaining(), source.ptsUs, source.flags)
                muxer.writeSampleData(tracks[index], data, info)
                val percent = (sources.sumOf { it.bytesRead } * 100 / totalBytes).toInt()
                if (percent != lastPercent) {
                    lastPercent = percent
                    progress(percent, source.ptsUs)
                }
                pending[index] = source.next()
            }
            muxer.stop()
            return true
        } finally {
            muxer.release()
        }
    }

    private fun openSource(path: String): SampleSource {
        val buffer = RandomAccessFile(path, "r").use { file ->
            file.channel.map(FileChannel.MapMode.READ_ONLY, 0, file.length())
        }
        val size = buffer.limit()
        if (size >= 2 && buffer.u8(0) == 0xFF && (buffer.u8(1) and 0xF6) == 0xF0) {
            return AdtsSource(path, buffer)
        }
        if (size >= 4 && buffer.u8(0) == 0 && buffer.u8(1) == 0 &&
            (buffer.u8(2) == 1 || (buffer.u8(2) == 0 && buffer.u8(3) == 1))
        ) {
            return HevcSource(path, buffer)
        }
        throw IllegalArgumentException("$path: neither raw H.265 (Annex-B) nor ADTS AAC")
    }

    private fun ByteBuffer.u8(index: Int): Int = get(index).toInt() and 0xFF

    /** One input as a sequence of samples: next() loads the following one into data/ptsUs/flags. */
    private abstract class SampleSource(val buffer: MappedByteBuffer) {
        abstract val format: MediaFormat
        val totalBytes: Long get() = buffer.limit().toLong()
        var bytesRead = 0L
            protected set
        lateinit var data: ByteBuffer
            protected set
        var ptsUs = 0L
            protected set
        var flags = 0
            protected set

        abstract fun next(): Boolean
    }

    /** Raw AAC: one sample per ADTS frame, header removed; the format from the first header. */
    private class AdtsSource(path: String, buffer: MappedByteBuffer) : SampleSource(buffer) {
        private var position = 0
        private var samples = 0L
        private val sampleRate: Int
        override val format: MediaFormat

        init {
            val first = findFrame(0) ?: throw IllegalArgumentException("$path: no ADTS frame")
            val profile = (buffer.u8(first + 2) shr 6) and 0x03
            val rateIndex = (buffer.u8(first + 2) shr 2) and 0x0F
            val channels = ((buffer.u8(first + 2) and 0x01) shl 2) or ((buffer.u8(first + 3) shr 6) and 0x03)
            if (rateIndex >= SAMPLE_RATES.size) throw IllegalArgumentException("$path: bad AAC sample rate index $rateIndex")
            if (channels == 0) throw IllegalArgumentException("$path: AAC channel layout in the stream is not supported")
            sampleRate = SAMPLE_RATES[rateIndex]
            // AudioSpecificConfig: object type (profile + 1), rate index, channel configuration.
            val config = ((profile + 1) shl 11) or (rateIndex shl 7) or (channels shl 3)
            format = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, sampleRate, channels).apply {
                setByteBuffer("csd-0", ByteBuffer.wrap(byteArrayOf((config shr 8).toByte(), config.toByte())))
            }
            position = first
        }

        /** The offset of the next whole frame from [from] on (skipping bytes that are not one), or null. */
        private fun findFrame(from: Int): Int? {
            var p = from
            val size = buffer.limit()
            while (p + 7 <= size) {
                if (buffer.u8(p) == 0xFF && (buffer.u8(p + 1) and 0xF6) == 0xF0) {
                    val length = frameLength(p)
                    if (length >= headerLength(p) && p + length <= size) return p
                }
                p++
            }
            return null
        }

        private fun headerLength(p: Int) = if ((buffer.u8(p + 1) and 0x01) == 1) 7 else 9

        private fun frameLength(p: Int) =
            ((buffer.u8(p + 3) and 0x03) shl 11) or (buffer.u8(p + 4) shl 3) or ((buffer.u8(p + 5) shr 5) and 0x07)

        override fun next(): Boolean {
            val frame = findFrame(position) ?: run {
                bytesRead = totalBytes
                return false
            }
            val length = frameLength(frame)
            val blocks = (buffer.u8(frame + 6) and 0x03) + 1
            data = buffer.duplicate().apply {
                position(frame + headerLength(frame))
                limit(frame + length)
            }.slice()
            ptsUs = samples * 1_000_000L / sampleRate
            flags = MediaCodec.BUFFER_FLAG_KEY_FRAME
            samples += 1024L * blocks
            position = frame + length
            bytesRead = position.toLong()
            return true
        }

        companion object {
            val SAMPLE_RATES = intArrayOf(96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350)
        }
    }

    /**
     * Raw H.265: NAL units split at start codes and grouped into access units (one per frame), each
     * written with its NAL units behind 4-byte start codes (parameter sets included, as ffmpeg
     * copies them). The format (size, csd-0 = VPS+SPS+PPS) comes from the first parameter sets.
     */
    private class HevcSource(path: String, buffer: MappedByteBuffer) : SampleSource(buffer) {
        private val nalStarts = IntList()
        private val nalEnds = IntList()
        /** The first NAL index of each access unit, plus the end. */
        private val unitStarts = IntList()
        private var unit = 0
        private var frames = 0L
        private var out: ByteBuffer = ByteBuffer.allocate(0)
        override val format: MediaFormat

        init {
            splitNals()
            groupUnits()
            // Frames before the first key frame cannot be decoded: start there.
            while (unit < unitStarts.size - 1 && !isKeyUnit(unit)) unit++
            if (unit >= unitStarts.size - 1) throw IllegalArgumentException("$path: no H.265 key frame")
            var vps = -1
            var sps = -1
            var pps = -1
            for (n in unitStarts[unit] until nalStarts.size) {
                when (nalType(n)) {
                    32 -> if (vps < 0) vps = n
                    33 -> if (sps < 0) sps = n
                    34 -> if (pps < 0) pps = n
                }
            }
            if (vps < 0 || sps < 0 || pps < 0) throw IllegalArgumentException("$path: H.265 parameter sets missing")
            val (width, height) = spsSize(nalBytes(sps))
            val csd = ByteBuffer.allocate(12 + nalLength(vps) + nalLength(sps) + nalLength(pps))
            for (n in intArrayOf(vps, sps, pps)) {
                csd.put(START_CODE).put(nalBytes(n))
            }
            csd.flip()
            format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_HEVC, width, height).apply {
                setByteBuffer("csd-0", csd)
            }
        }

        private fun splitNals() {
            val size = buffer.limit()
            var p = 0
            var start = -1
            while (p + 3 <= size) {
                if (buffer.get(p).toInt() == 0 && buffer.get(p + 1).toInt() == 0 && buffer.get(p + 2).toInt() == 1) {
                    if (start >= 0) addNal(start, p)
                    start = p + 3
                    p += 3
                } else {
                    p++
                }
            }
            if (start >= 0) addNal(start, size)
        }

        private fun addNal(start: Int, endAtCode: Int) {
            var end = endAtCode
            // Zero bytes before a start code (the 4-byte form, trailing zeros) are not NAL data.
            while (end > start && buffer.get(end - 1).toInt() == 0) end--
            if (end - start >= 2) {
                nalStarts.add(start)
                nalEnds.add(end)
            }
        }

        private fun nalType(n: Int) = (buffer.u8(nalStarts[n]) shr 1) and 0x3F

        private fun nalLength(n: Int) = nalEnds[n] - nalStarts[n]

        private fun nalBytes(n: Int): ByteArray {
            val bytes = ByteArray(nalLength(n))
            buffer.duplicate().apply { position(nalStarts[n]) }.get(bytes)
            return bytes
        }

        private fun groupUnits() {
            var hasVcl = false
            for (n in 0 until nalStarts.size) {
                val type = nalType(n)
                val vcl = type < 32
                val firstSlice = vcl && nalLength(n) > 2 && (buffer.u8(nalStarts[n] + 2) and 0x80) != 0
                val startsUnit = firstSlice || type in 32..35 || type == 39 || type in 41..44 || type in 48..55
                if (n == 0 || (hasVcl && startsUnit)) {
                    unitStarts.add(n)
                    hasVcl = false
                }
                if (vcl) hasVcl = true
            }
            unitStarts.add(nalStarts.size)
        }

        /** An access unit holding an IRAP picture (BLA, IDR or CRA: types 16-23). */
        private fun isKeyUnit(u: Int): Boolean {
            for (n in unitStarts[u] until unitStarts[u + 1]) {
                if (nalType(n) in 16..23) return true
            }
            return false
        }

        override fun next(): Boolean {
            // Units without a picture (a stream's trailing parameter sets) carry nothing to show.
            while (unit < unitStarts.size - 1) {
                val u = unit++
                var size = 0
                var picture = false
                for (n in unitStarts[u] until unitStarts[u + 1]) {
                    size += 4 + nalLength(n)
                    if (nalType(n) < 32) picture = true
                }
                bytesRead = nalEnds[unitStarts[u + 1] - 1].toLong()
                if (!picture) continue
                if (out.capacity() < size) out = ByteBuffer.allocateDirect(size * 2)
                out.clear()
                for (n in unitStarts[u] until unitStarts[u + 1]) {
                    out.put(START_CODE)
                    out.put(buffer.duplicate().apply {
                        position(nalStarts[n])
                        limit(nalEnds[n])
                    })
                }
                out.flip()
                data = out
                ptsUs = frames * 1_000_000L / FRAME_RATE
                flags = if (isKeyUnit(u)) MediaCodec.BUFFER_FLAG_KEY_FRAME else 0
                frames++
                return true
            }
            bytesRead = totalBytes
            return false
        }

        companion object {
            val START_CODE = byteArrayOf(0, 0, 0, 1)
            const val FRAME_RATE = 25L

            /** The picture size (after the conformance window) from an SPS NAL unit. */
            fun spsSize(nal: ByteArray): Pair<Int, Int> {
                val bits = BitReader(unescape(nal, 2))
                bits.skip(4) // sps_video_parameter_set_id
                val maxSubLayersMinus1 = bits.read(3)
                bits.skip(1) // sps_temporal_id_nesting_flag
                // profile_tier_level: general profile (88 bits) and level (8 bits), then sub-layers.
                bits.skip(96)
                val profilePresent = BooleanArray(maxSubLayersMinus1)
                val levelPresent = BooleanArray(maxSubLayersMinus1)
                for (i in 0 until maxSubLayersMinus1) {
                    profilePresent[i] = bits.read(1) == 1
                    levelPresent[i] = bits.read(1) == 1
                }
                if (maxSubLayersMinus1 > 0) bits.skip(2 * (8 - maxSubLayersMinus1))
                for (i in 0 until maxSubLayersMinus1) {
                    if (profilePresent[i]) bits.skip(88)
                    if (levelPresent[i]) bits.skip(8)
                }
                bits.ue() // sps_seq_parameter_set_id
                val chromaFormat = bits.ue()
                val separateColourPlanes = chromaFormat == 3 && bits.read(1) == 1
                var width = bits.ue()
                var height = bits.ue()
                if (bits.read(1) == 1) { // conformance_window_flag
                    val left = bits.ue()
                    val right = bits.ue()
                    val top = bits.ue()
                    val bottom = bits.ue()
                    val chroma = if (separateColourPlanes) 0 else chromaFormat
                    val subWidth = if (chroma == 1 || chroma == 2) 2 else 1
                    val subHeight = if (chroma == 1) 2 else 1
                    width -= subWidth * (left + right)
                    height -= subHeight * (top + bottom)
                }
                if (width <= 0 || height <= 0) throw IllegalArgumentException("bad H.265 picture size ${width}x$height")
                return width to height
            }

            /** The payload from [from] on with emulation prevention bytes (00 00 03) removed. */
            private fun unescape(nal: ByteArray, from: Int): ByteArray {
                val out = java.io.ByteArrayOutputStream(nal.size)
                var zeros = 0
                for (i in from until nal.size) {
                    val b = nal[i].toInt() and 0xFF
                    if (zeros >= 2 && b == 3) {
                        zeros = 0
                        continue
                    }
                    zeros = if (b == 0) zeros + 1 else 0
                    out.write(b)
                }
                return out.toByteArray()
            }
        }
    }

    private class BitReader(private val bytes: ByteArray) {
        private var bit = 0

        fun read(count: Int): Int {
            var value = 0
            repeat(count) {
                val index = bit shr 3
                if (index >= bytes.size) throw IllegalArgumentException("H.265 SPS too short")
                value = (value shl 1) or ((bytes[index].toInt() shr (7 - (bit and 7))) and 1)
                bit++
            }
            return value
        }

        fun skip(count: Int) {
            bit += count
        }

        /** Unsigned Exp-Golomb code. */
        fun ue(): Int {
            var leadingZeros = 0
            while (read(1) == 0) {
                leadingZeros++
                if (leadingZeros > 31) throw IllegalArgumentException("bad Exp-Golomb code in H.265 SPS")
            }
            return ((1 shl leadingZeros) - 1) + read(leadingZeros)
        }
    }

    /** A growable list of ints (NAL offsets), without boxing. */
    private class IntList {
        private var values = IntArray(1024)
        var size = 0
            private set

        fun add(value: Int) {
            if (size == values.size) values = values.copyOf(size * 2)
            values[size++] = value
        }

        operator fun get(index: Int) = values[index]
    }
}
