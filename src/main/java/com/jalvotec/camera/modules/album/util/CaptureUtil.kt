package com.jalvotec.camera.modules.album.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMuxer
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.core.content.ContextCompat
import java.io.File
import java.nio.ByteBuffer
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Dates of the capture strips and the slow-motion copy of a clip. A day key is "yyyy-MM-dd" and a
 * month key "yyyy-MM", as the server's getCountByTimeRange answers them, in the phone's time zone.
 */
object CaptureUtil {

    private const val DAY = "yyyy-MM-dd"
    private const val MONTH = "yyyy-MM"

    private fun format(pattern: String, time: Date, locale: Locale = Locale.US) =
        SimpleDateFormat(pattern, locale).format(time)

    private fun parse(pattern: String, key: String): Date = SimpleDateFormat(pattern, Locale.US).parse(key)!!

    /** Midnight of today, moved by [days]. */
    private fun today(days: Int = 0): Calendar = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
        add(Calendar.DAY_OF_MONTH, days)
    }

    /** The first day of this month, moved by [months]. */
    private fun thisMonth(months: Int = 0): Calendar = today().apply {
        set(Calendar.DAY_OF_MONTH, 1)
        add(Calendar.MONTH, months)
    }

    /** The last [n] days, oldest first, ending with today. */
    fun getPreviousDays(n: Int): List<String> = (n - 1 downTo 0).map { format(DAY, today(-it).time) }

    /** The last [n] months, oldest first, ending with this month. */
    fun getPreviousMonths(n: Int): List<String> = (n - 1 downTo 0).map { format(MONTH, thisMonth(-it).time) }

    fun getToday(): String = format(DAY, today().time)

    /** The key of this month. */
    fun getMonth(): String = format(MONTH, thisMonth().time)

    /** The short month name of a day key, e.g. "Mar" for "2024-03-05". */
    fun getMonth(dayKey: String): String = format("MMM", parse(DAY, dayKey), Locale.getDefault())

    /** The short month name of a month key, e.g. "Mar" for "2024-03". */
    fun getMonthByMonth(monthKey: String): String = format("MMM", parse(MONTH, monthKey), Locale.getDefault())

    /** The short week day of a day key, e.g. "Tue" for "2024-03-05". */
    fun getDayOfWeek(dayKey: String): String = format("EEE", parse(DAY, dayKey), Locale.getDefault())

    /** The day key of the last day of a month key: "2024-02" gives "2024-02-29". */
    fun getLastDayOfMonth(monthKey: String): String {
        val calendar = Calendar.getInstance().apply { time = parse(MONTH, monthKey) }
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
        return format(DAY, calendar.time)
    }

    /** The time of day, "HH:mm", of a timestamp in ms. */
    fun getTimeFromTimestamp(timeMillis: Long): String = format("HH:mm", Date(timeMillis))

    fun isAfterToday(dayKey: String): Boolean = parse(DAY, dayKey).after(today().time)

    /** True when the day lies more than [days] days before today (today minus [days] is not before). */
    fun isBeforeToday(dayKey: String, days: Int): Boolean = parse(DAY, dayKey).before(today(-days).time)

    /** True when the month of a "yyyy-MM-dd" key lies more than [months] months before this month. */
    fun isBeforeTodayMonth(dayKey: String, months: Int): Boolean {
        val month = Calendar.getInstance().apply {
            time = parse(DAY, dayKey)
            set(Calendar.DAY_OF_MONTH, 1)
        }
        return month.time.before(thisMonth(-months).time)
    }

    fun isBefore15thOfMonth(): Boolean = today().get(Calendar.DAY_OF_MONTH) < 15

    /** A short buzz where the strips refuse a day or month; nothing without the VIBRATE permission. */
    @Suppress("DEPRECATION")
    fun vibrate(context: Context) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.VIBRATE) != PackageManager.PERMISSION_GRANTED) {
            return
        }
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator ?: return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(30, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            vibrator.vibrate(30)
        }
    }

    /**
     * Writes the video track of [src] to [dst] with every timestamp divided by [speed] (1/6 plays
     * six times slower), without re-encoding. The sound is left out, since stretched audio samples
     * would not play as slowed sound. Blocks; call it off the main thread.
     */
    fun adjustVideoSpeed(src: String, dst: String, speed: Float) {
        val extractor = MediaExtractor()
        var muxer: MediaMuxer? = null
        try {
            extractor.setDataSource(src)
            val out = File(dst)
            out.parentFile?.mkdirs()
            if (out.exists()) out.delete()
            muxer = MediaMuxer(dst, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
            var videoTrack = -1
            var outTrack = -1
            var bufferSize = 1024 * 1024
            for (i in 0 until extractor.trackCount) {
                val format = extractor.getTrackFormat(i)
                if (format.getString(MediaFormat.KEY_MIME)?.startsWith("video/") != true) continue
                if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
                    bufferSize = maxOf(bufferSize, format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE))
                }
                if (format.containsKey(MediaFormat.KEY_ROTATION)) {
                    muxer.setOrientationHint(format.getInteger(MediaFormat.KEY_ROTATION))
                }
                videoTrack = i
                outTrack = muxer.addTrack(format)
                break
            }
            require(videoTrack >= 0) { "no video track in $src" }
            extractor.selectTrack(videoTrack)
            muxer.start()
            val buffer = ByteBuffer.allocate(bufferSize)
            val info = MediaCodec.BufferInfo()
            while (true) {
                val size = extractor.readSampleData(buffer, 0)
                if (size < 0) break
                val keyFrame = extractor.sampleFlags and MediaExtractor.SAMPLE_FLAG_SYNC != 0
                info.set(0, size, (extractor.sampleTime / speed).toLong(), if (keyFrame) MediaCodec.BUFFER_FLAG_KEY_FRAME else 0)
                muxer.writeSampleData(outTrack, buffer, info)
                extractor.advance()
            }
            muxer.stop()
        } finally {
            muxer?.release()
            extractor.release()
        }
    }
}
