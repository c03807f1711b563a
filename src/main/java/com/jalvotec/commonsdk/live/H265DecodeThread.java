/*
 * Decodes an H.265 stream onto a Surface on its own thread. Producers file frames by sequence
 * number through newOnDataReceived. run takes the lowest-numbered frame, hands it to an optional
 * MP4Merge, drops frames until a keyframe, and may jump to a buffered keyframe when the backlog
 * grows. It feeds a MediaCodec whose output is rendered after a 30 ms wait. configureSurface and
 * configureMediaCodec build the codec on the current Surface and start the thread once. Decoding
 * runs only while isPlay is true and state is START, and pause releases the codec and makes run
 * return.
 */
package com.jalvotec.commonsdk.live;

import android.graphics.SurfaceTexture;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Build;
import android.view.Surface;

import com.jalvotec.commonsdk.LiveBus;
import com.jalvotec.commonsdk.event.RefreshSurfaceEvent;
import com.jalvotec.commonsdk.util.MP4Merge;
import com.jalvotec.commonsdk.util.SFByteUtils;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentSkipListMap;

import timber.log.Timber;

public class H265DecodeThread extends DecodeThread {
    private static final String TAG = "H265DecodeThread-->";
    private MediaCodec mediaCodec;
    public Surface surface;
    public SurfaceTexture surfaceTexture;
    private MediaFormat videoMediaFormat;
    private byte[] nextFrame;
    private MP4Merge mp4Merge;
    /**
     * Set by pause; after leaving the inner loop, run interrupts itself and returns on the next
     * pass.
     */
    private volatile boolean needInterrup = false;
    public volatile boolean isPlay =false;
    private int liveSize = 3;
    private boolean isInit = false;
    private byte[] csd0 = null;

    /**
     * Key of the last keyframe taken; -1 after a reset means non-keyframes are dropped until a
     * frame with fifth byte 0x40 arrives.
     */
    private int currentI  = -1;
    private  int currentFrameIndex = 0;


    /**
     * Keyed by Integer sequence number, so pollFirstEntry yields the lowest; filled by
     * newOnDataReceived and drained by run.
     */
    public ConcurrentSkipListMap frameBuffer = new ConcurrentSkipListMap();

    public enum MediacodecState {
        UNINITIALIZED, START, STOP, RELEASE, CONFIGURE, PAUSE
    }

    private volatile MediacodecState state = MediacodecState.UNINITIALIZED;

    // 截取首个非VPS/SPS/PPS起始码之前的头部数据
    private byte[] findByFrameHead(byte[] bytes, int realReadByteCount) {
        if (realReadByteCount < 5) return null;
        // Scanning from index 1 keeps the leading start code in the result. With parameter sets at
        // 0, 30 and 60 and another start code at 80 followed by, say, 0x26, bytes 0 to 79 are
        // returned. Only 4-byte start codes match, and end 0 means none was found.
        int end = 0;
        for (int i = 1; i < realReadByteCount - 4; i++) {
            if (bytes[i] == 0 && bytes[i + 1] == 0 && bytes[i + 2] == 0 && bytes[i + 3] == 1 && bytes[i + 4] != 0x40 && bytes[i + 4] != 0x42 && bytes[i + 4] != 0x44) {
                end = i;
                break;
            }
        }
        if (end == 0) return null;
        byte[] frame = new byte[end];
        System.arraycopy(bytes, 0, frame, 0, end);
        return frame;
    }

    /**
     * true stops and releases the current codec and builds a new one. false first releases a started or paused
     * codec, and stops there if that release throws.
     */
    public void configureMediaCodec(boolean isConfigure) {
        if (isConfigure) {
            try {
                mediaCodec.stop();
                state = MediacodecState.STOP;
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                mediaCodec.release();
                state = MediacodecState.RELEASE;
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                if (state == MediacodecState.START || state == MediacodecState.PAUSE) {
                    release(false);
                }
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        // Fixed at 1920x1080 and 30 fps, rendering to the current surface; if configure or start
        // throws, this call does not set state to START.
        try {
            try {
                // 创建 MediaCodec 对象
                mediaCodec = MediaCodec.createDecoderByType(MediaFormat.MIMETYPE_VIDEO_HEVC);
                // 创建视频配置信息
                MediaFormat format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_HEVC, 1920, 1080);
                // 设置帧率
                format.setInteger(MediaFormat.KEY_FRAME_RATE, 30);
                // 配置 MediaCodec
                mediaCodec.configure(format, surface, null, 0);
                state = MediacodecState.CONFIGURE;
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                mediaCodec.start();
                state = MediacodecState.START;
            } catch (Exception e) {
                e.printStackTrace();
            }

            // 启动线程
            if (this.getState() == Thread.State.NEW) {
                start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void configureSurface(Surface surface_new, SurfaceTexture surfaceTexture) {
        try {
            this.surfaceTexture = surfaceTexture;
            // Passing the same surface again only updates surfaceTexture. A new one releases the
            // old surface and the codec, and a codec is rebuilt only when the new surface is
            // valid.
            boolean isChanged = this.surface != surface_new;
            if (this.surface != null && isChanged) {
                this.surface.release();
            }
            if (isChanged) {
                this.surface = surface_new;
                if (this.surface.isValid()) {
                    Timber.e("WFPPCS-----视频-----解码器渲染器变化----有效---->" + getState());
                    release(false);
                    configureMediaCodec(false);
                } else {
                    release(false);
                    Timber.e("WFPPCS-----视频-----解码器渲染器变化----无效---->" + getState());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @param frame           帧
     * @param frameBufferSize 帧序号，为0时重置缓冲区
     */
    public void newOnDataReceived(byte[] frame, int frameBufferSize) {
        // Sequence number 0 starts a new stream, so the buffer and keyframe tracking are reset
        // before the frame is stored.
        if (frameBufferSize == 0) {
            frameBuffer.clear();
            currentI = -1;
            currentFrameIndex  = 0;
            isPlay = false;
        }
        // Only frames over 8 bytes whose fifth byte is 0x02, 0x40 or 0x26 are kept, minus their
        // last 8 bytes: a 1000-byte frame stores bytes 0 to 991. A repeated key replaces the
        // earlier frame.
        if(frame.length>8 && (frame[4] == 0x02 || frame[4] == 0x40 || frame[4] == 0x26)){
            frameBuffer.put(frameBufferSize,Arrays.copyOfRange(frame, 0, frame.length-8));
        }

        if (!isPlay && state == MediacodecState.START) {
            isPlay = true;
        }

    }

    /**
     * 暂停解码
     */
    @Override
    public void pause() {
        // state and isPlay change first so the loop's condition fails on its next check;
        // release(true) also releases a valid surface.
        state = MediacodecState.PAUSE;
        isPlay = false;
        needInterrup = true;
        release(true);
    }



    public void release(boolean needClearSurface) {
        // Separate try blocks let release run even when flush or stop throws, and the field is
        // cleared either way.
        if (needClearSurface && surface.isValid()) {
            surface.release();
        }

        if(mediaCodec!=null){
            try{
                mediaCodec.flush();
                mediaCodec.stop();
                state = MediacodecState.STOP;

            }catch (Exception e){
                Timber.e("WFPPCS-----视频-----清除缓冲区或停止解码时发生异常--------");
                e.printStackTrace();
            }
            try{
                mediaCodec.release();
                state = MediacodecState.RELEASE;
            }catch (Exception e){
                Timber.e("WFPPCS-----视频-----释放已知的解码器出现异常--------");

                e.printStackTrace();
            }
            mediaCodec = null;
        }

    }

    @Override
    public void run() {
        Timber.d(TAG +"----------H265解码开始------------");
        MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
        // Index of the frame last written to MP4 that has not yet been queued into the codec.
        Integer mp4FrameIndex = null;
        while (true) {
            // Thread.interrupted clears the flag as it reads it. Until pause sets needInterrup,
            // this outer loop keeps polling while playback is off.
            if (Thread.interrupted()) return;
            //视频缓冲区开始解析
            while ( isPlay&&state == MediacodecState.START ) {
                byte[] frame;
                // Below three buffered frames the loop stops; the next newOnDataReceived sets
                // isPlay again if the codec is started.
                if (frameBuffer.size() < 3) {
                    isPlay = false;
                    break;
                }
                //取出key最小的帧
                Map.Entry firstEntry = frameBuffer.pollFirstEntry();
                if (firstEntry == null) {
                    isPlay = false;
                    break;
                }
                currentFrameIndex = (int) firstEntry.getKey();
                frame = (byte[]) firstEntry.getValue();



                nextFrame = frame;
                // Stored frames may be as short as one byte after the trim. Anything under 8 bytes
                // stops the loop, which keeps the nextFrame[4] reads below in range.
                if (nextFrame == null || frame.length<8){
                    //视频----当前帧序数据无效----->
                    isPlay= false;
                    break;
                }
                // Every dequeued frame is handed over, including ones skipped below while waiting
                // for a keyframe. A frame put back for retry is not handed over again.
                if(mp4Merge!=null && (mp4FrameIndex == null || mp4FrameIndex != currentFrameIndex)){
                    mp4Merge.addVideoData(nextFrame);
                    mp4FrameIndex = currentFrameIndex;
                }

                //调整缓冲区大小
                if (currentI == -1) {
                    if (nextFrame[4] ==  0x40) {
                        //视频----查找到首个I帧----->
                        currentI = currentFrameIndex;
                    }else {
                        continue;
                    }
                }else if(nextFrame[4] == 0x40){
                    //I 帧
                    currentI = currentFrameIndex;
                }else if (frameBuffer.size() > 15) {
                    //P 帧
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // 在 frameBuffer 中查找是否存在 NALU 类型为 0x40 的帧并获取最近的一个帧点
                        Optional<Map.Entry<Integer, byte[]>> keyframeEntryOptional = frameBuffer.entrySet().stream()
                                .limit(frameBuffer.size())
                                .filter(entry -> ((Map.Entry<Integer, byte[]>) entry).getValue()[4] == 0x40)
                                .findFirst();

                        // On API 24 and above, when a non-keyframe is taken with over 15 frames
                        // still buffered, the earliest buffered keyframe replaces it and every
                        // entry up to it is removed. Example: with frame 100 taken and 101 to 120
                        // buffered, and a keyframe at 110, frames 100 to 109 are skipped and 110
                        // is decoded.
                        if (keyframeEntryOptional.isPresent()) { //判断是否有一个不为 null 的值。
                            Map.Entry<Integer, byte[]> keyframeEntry = keyframeEntryOptional.get(); //从中获取 Optional 实例中保存的值，否则会抛出 NoSuchElementException
                            currentFrameIndex = keyframeEntry.getKey();
                            currentI = currentFrameIndex;
                            nextFrame= keyframeEntry.getValue();
                            //丢弃I帧之前的帧
                            frameBuffer.headMap(currentI, true).clear();
                            Timber.e( "视频-------丢帧查找I帧----已找到I帧---->" + currentI  + "-----当前缓冲区大小---->" + frameBuffer.size());
                        }
                    }
                }

                //记录csd0数据，csd数据就是视频的头帧数据。
                if(nextFrame[4] == 0x40){
                    //VPS+SPS+PPS = NALU1 + NALU2 + NALU3
                    byte[] header =  findByFrameHead(nextFrame,nextFrame.length);
                    // csd0 keeps the bytes before the first non-parameter-set start code of the
                    // latest keyframe and is replaced only when they differ. A keyframe with no
                    // such start code yields null.
                    if(csd0==null||!Arrays.equals(csd0, header)){
                        Timber.e( "CSD-0数据------old>" + SFByteUtils.toHexStringForLog(csd0));
                        csd0 =  header;
                        Timber.e( "CSD-0数据------new>" + SFByteUtils.toHexStringForLog(header));
                    }
                }
                try {
                    // 输入数据
                    int inputBufferId = mediaCodec.dequeueInputBuffer(5000);
                    if (inputBufferId >= 0) {
                        ByteBuffer inputBuffer = mediaCodec.getInputBuffer(inputBufferId);
                        inputBuffer.clear();
                        inputBuffer.put(nextFrame, 0, nextFrame.length);
                        mediaCodec.queueInputBuffer(inputBufferId, 0, nextFrame.length, 0, 0);
                        mp4FrameIndex = null;
                    } else {
                        // With no free input buffer the frame goes back under its key to be
                        // retried next.
                        frameBuffer.put(currentFrameIndex, nextFrame);
                    }
                } catch (MediaCodec.CodecException e) {
                    // 输入帧出错时忽略，继续处理后续帧
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    //输出数据
                    int outputBufferId = mediaCodec.dequeueOutputBuffer(bufferInfo, 5000);
                    if (outputBufferId >= 0) { //表示有可用于渲染的有效帧
                        // Sleeping 30 ms before each render caps output near 33 frames per second.
                        Thread.sleep(30);
                        if (mediaCodec != null) {
                            mediaCodec.releaseOutputBuffer(outputBufferId, true);  //true 渲染到Surface上
                        }
                    }
                    //小于0表示暂无可用输出帧
                } catch (MediaCodec.CodecException e) {
                    // Recoverable errors rebuild the codec in place. Errors that are neither
                    // recoverable nor transient rebuild it from PAUSE and post a
                    // RefreshSurfaceEvent. A transient-only error is left for the loop to
                    // continue.
                    boolean isTransient = e.isTransient();
                    //去修复
                    if (e.isRecoverable()) {
                        configureMediaCodec(true);
                    }

                    //去重置
                    if (!e.isRecoverable() && !e.isTransient()) {
                        state = MediacodecState.PAUSE;
                        configureMediaCodec(false);
                        LiveBus.INSTANCE.with(RefreshSurfaceEvent.class).postValue(new RefreshSurfaceEvent());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (needInterrup) {
                interrupt();
            }
        }
    }

    @Override
    public void play() {
        // Only sets the flag; decoding also needs state START, so a codec must be configured
        // first.
        isPlay = true;
    }

    public void setMp4Merge(MP4Merge mp4Merge) {
        // Read on every dequeued frame; null stops the handoff.
        this.mp4Merge = mp4Merge;
    }
}
