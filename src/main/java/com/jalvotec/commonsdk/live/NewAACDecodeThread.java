/*
 * Decodes a stream of ADTS-framed AAC audio into 16 kHz mono PCM and plays it, and can also copy
 * frames into an MP4Merge. A receiving thread calls onDataReceived, which trims each frame and
 * stores it in audioFrames by frame index. run, on this thread, takes the lowest index, feeds it
 * to the MediaCodec and hands the decoded output to the AudioPlayer. configureAACMediaCodec must
 * succeed first, because isInit gates playback, and release shares this object's monitor with the
 * decode step.
 */
package com.jalvotec.commonsdk.live;

import android.media.AudioFormat;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;

import com.jalvotec.commonsdk.Config;
import com.jalvotec.commonsdk.util.MP4Merge;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

import timber.log.Timber;

public class NewAACDecodeThread extends DecodeThread {

    private static final String TAG = "AACDecodeThread-->";
    private AudioPlayer mPlayer;
    public volatile boolean isPlay = false;
    public boolean isMute = false;
    /**
     * A sorted, thread-safe map from frame index to trimmed frame bytes: onDataReceived writes to
     * it and run drains it, so its first entry is the lowest-indexed pending frame.
     */
    public ConcurrentSkipListMap audioFrames;
    private MP4Merge mp4Merge;


    /**
     * 安卓解码器
     */
    private MediaCodec mediaCodec;
    private MediaFormat audioMediaFormat;
    /**
     * 是否需要打断操作
     */
    private boolean needInterrup = false;
    private boolean isInit = false;
    private int currentFrameIndex = 0;


    public NewAACDecodeThread() {
        audioFrames = new ConcurrentSkipListMap();
    }

    /**
     * 配置MediaCodec
     */
    public void configureAACMediaCodec() {
        // isInit becomes true only after the codec is created, configured and started; an
        // IOException leaves it false, and onDataReceived then never turns playback on.
        try {
            /**
             * 媒体格式
             */
            MediaFormat mediaCodecFormat = new MediaFormat();
            //设置音频类型
            mediaCodecFormat.setString(MediaFormat.KEY_MIME, MediaFormat.MIMETYPE_AUDIO_AAC);
            //设置单通道
            mediaCodecFormat.setInteger(MediaFormat.KEY_CHANNEL_COUNT, 1);
            //设置音频采样率
            mediaCodecFormat.setInteger(MediaFormat.KEY_SAMPLE_RATE, 16000);
            //设置比特率
            mediaCodecFormat.setInteger(MediaFormat.KEY_BIT_RATE, 48000);
            //数据带有ADTS头
            mediaCodecFormat.setInteger(MediaFormat.KEY_IS_ADTS, 1);
            //设置MPEG-4音频对象类型
            mediaCodecFormat.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
            //配置 音频 csd-0
            byte[] bytes = new byte[]{(byte) 0x14, (byte) 0x08};
            ByteBuffer bb = ByteBuffer.wrap(bytes);
            mediaCodecFormat.setByteBuffer("csd-0", bb);
            //创建AAC解码器
            mediaCodec = MediaCodec.createDecoderByType(MediaFormat.MIMETYPE_AUDIO_AAC);
            //配置解码器
            mediaCodec.configure(mediaCodecFormat, null, null, 0);
            // The player uses the codec's 16000 Hz mono format with 16-bit PCM, so decoded bytes
            // are passed to it unchanged.
            mPlayer = new AudioPlayer(
                    16000,
                    AudioFormat.CHANNEL_OUT_MONO,
                    AudioFormat.ENCODING_PCM_16BIT
            );
            mPlayer.init();
            if (mediaCodec == null) {
                return;
            }
            if (mPlayer == null) {
                return;
            }
            //启动
            mediaCodec.start();
            isInit = true;
        } catch (IOException exception) {
            exception.printStackTrace();
        }
    }

    /**
     * 接收音频数据
     *
     * @param data       音频数据
     * @param frameIndex 帧序号
     */
    public void onDataReceived(byte[] data, int frameIndex) {

        // Index 0 starts a new stream, so frames left from the previous one are discarded.
        if (frameIndex == 0) {
            audioFrames.clear();
            isPlay = false;
        }
        // Frames of 8 bytes or fewer are ignored, and a 200-byte frame is stored as its first 192
        // bytes. A repeated index overwrites the earlier frame.
        if (data.length > 8) {
            // 去掉末尾8个字节
            audioFrames.put(frameIndex, Arrays.copyOfRange(data, 0, data.length - 8));
        }
        // Every call after initialisation sets isPlay, even when the data was too short to store.
        if (!isPlay && isInit) {
            isPlay = true;
        }
    }


    @Override
    public void pause() {
        // needInterrup makes run's outer loop call interrupt(), and release frees the codec and
        // player; after that, run finds mediaCodec null.
        isPlay = false;
        needInterrup = true;
        release();
    }

    /**
     * 释放音频解码器
     */
    public synchronized void release() {
        // This method runs under the same monitor as run's decode block, so the codec is never
        // flushed or released in the middle of a dequeue/queue pair.
        if (mediaCodec != null) {
            try {
                /**
                 * 清除产生的数据与状态
                 */
                mediaCodec.flush();
                mediaCodec.stop();
            } catch (Exception e) {
                Timber.e("WFPPCS-----音频-----清除缓冲区或停止解码时发生异常--------");
                e.printStackTrace();
            }
            try {
                mediaCodec.release();
            } catch (Exception e) {
                Timber.e("WFPPCS-----音频-----释放已知的解码器出现异常--------");
                e.printStackTrace();
            }
            // The audio track made with the codec goes with it.
            if (mPlayer != null) {
                mPlayer.release();
            }

            // Setting the field to null is what run checks to stop decoding, and it makes any
            // later call do nothing.
            mediaCodec = null;
        }
    }


    @Override
    public void run() {
        Timber.d(TAG + "----------AAC解码开始--------: ");
        MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
        // Index of the frame last written to MP4 that has not yet been queued into the codec.
        Integer mp4FrameIndex = null;
        while (!Thread.interrupted()) {

            while (isPlay) {
                // Decoding pauses while fewer than 3 frames are queued, so a small buffer builds
                // up first. For example, with frames 5 and 6 queued nothing is decoded until frame
                // 7 arrives.
                if (audioFrames.size() < 3) {
                    isPlay = false;
                    break;
                }

                // 首位为最小的key
                Map.Entry firstEntry = audioFrames.firstEntry();
                // Null if the queue was cleared from another thread after the size check.
                if (firstEntry == null) {
                    isPlay = false;
                    break;
                }
                currentFrameIndex = (int) firstEntry.getKey();
                // The first key is the smallest frame index, so frames are decoded in index order.
                byte[] audioByte = (byte[]) audioFrames.remove(currentFrameIndex);
                // Null if the queue was cleared from another thread between firstEntry and remove.
                if (audioByte == null) {
                    isPlay = false;
                    break;
                }

                // 音频帧写入MP4
                if (mp4Merge != null && (mp4FrameIndex == null || mp4FrameIndex != currentFrameIndex)) {
                    mp4Merge.addAudioData(audioByte);
                    mp4FrameIndex = currentFrameIndex;
                }

                // 音频帧堆积，丢弃部分数据
                while (audioFrames.size() > 10 && isPlay) {
                    Map.Entry dropEntry = audioFrames.pollFirstEntry();
                    // Null if the queue was cleared from another thread after the size check.
                    if (dropEntry == null) {
                        break;
                    }
                    currentFrameIndex = (int) dropEntry.getKey();
                    audioByte = (byte[]) dropEntry.getValue();
                    int size = audioFrames.size();
                    new StringBuilder().append("音频------开始丢音频帧--->").append(size);
                }

                synchronized (this) {
                    if (mediaCodec == null) {
                        isPlay = false;
                        break;
                    }
                    try {
                        // Waits up to 5000 microseconds for a free input buffer. On a timeout the
                        // frame goes back under its own index, and as the lowest key it is taken
                        // again on the next pass.
                        int inputIndex = mediaCodec.dequeueInputBuffer(5000);
                        if (inputIndex >= 0) {
                            ByteBuffer byteBuffer = mediaCodec.getInputBuffer(inputIndex);
                            byteBuffer.clear();
                            byteBuffer.put(audioByte, 0, audioByte.length);
                            //参数一：输入缓存的index，参数二：偏移，参数三：数据大小，参数四：时间戳，参数五：标志位
                            mediaCodec.queueInputBuffer(inputIndex, 0, audioByte.length, 0, 0);
                            // Clearing this lets the next frame be written to the MP4 even if it
                            // reuses this index after a restart at 0.
                            mp4FrameIndex = null;
                        } else {
                            // 没有可用输入缓存，放回队列
                            audioFrames.put(currentFrameIndex, audioByte);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        // 从解码器中取出已经解码好的数据
                        int outIndex = mediaCodec.dequeueOutputBuffer(bufferInfo, 5000);
                        // A negative result, such as a timeout or a format-change notice, produces
                        // no output on this pass.
                        if (outIndex >= 0) {
                            ByteBuffer buffer = mediaCodec.getOutputBuffer(outIndex);
                            //将解码出来的PCM数据送入播放器
                            byte[] outData = new byte[bufferInfo.size];
                            buffer.get(outData);
                            buffer.clear();//数据取出后清空此Buffer
                            // When muted, or when Config.INSTANCE.isPlayVideo() is false, the PCM
                            // is discarded, but the output buffer is still released below.
                            if (!isMute && Config.INSTANCE.isPlayVideo()) {
                                //解码数据播放
                                mPlayer.play(outData, 0, bufferInfo.size);
                            }
                            Thread.sleep(5);
                            //释放输出缓存
                            if (mediaCodec != null) {
                                mediaCodec.releaseOutputBuffer(outIndex, false);
                            }
                        } else {
                            new StringBuilder().append("音频------取出没有可用帧队列-----:").append(outIndex);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // Only pause sets this flag.
            if (needInterrup) {
                interrupt();
            }
        }
    }

    @Override
    public void play() {
        isPlay = true;
    }

    public void setMp4Merge(MP4Merge mp4Merge) {
        this.mp4Merge = mp4Merge;
    }

}
