/*
 * Plays raw audio bytes through a streaming AudioTrack. Callers queue bytes with playAudio, and
 * the first call's thread then loops in play(). That loop writes 2048-byte chunks from the shared
 * queue, or silence when fewer are queued, until release leaves the track uninitialized. init must
 * create the track before that loop or play(byte[], int, int) writes to it.
 */
package com.jalvotec.commonsdk.live;

import android.media.AudioManager;
import android.media.AudioTrack;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import timber.log.Timber;

public class AudioPlayer {
    private int mSampleRateInHz;
    private int mChannelConfig;
    private int mAudioFormat;
    private AudioTrack mAudioTrack;
    public int minBufferSize = 0;
    public boolean started = false;
    /**
     * Each byte is boxed separately. appendList adds at the tail and findByFrameNew takes from the
     * head, both holding the instance lock.
     */
    public ArrayList pendingBytes = new ArrayList();

    public AudioPlayer(int sampleRateInHz, int channelConfig, int audioFormat) {
        mSampleRateInHz = sampleRateInHz;
        mChannelConfig = channelConfig;
        mAudioFormat = audioFormat;
        //计算最小缓冲区
        minBufferSize = AudioTrack.getMinBufferSize(mSampleRateInHz,
                mChannelConfig, mAudioFormat);
        Timber.e( "最小Bufsize---------->" + minBufferSize);

    }

    private synchronized byte[] findByFrameNew() {
        // Only whole 2048-byte chunks leave the queue: with 3000 bytes queued, one chunk is
        // returned and 952 stay for later.
        int bufferHandleLen = 1024 * 2;
        if (pendingBytes.size() < bufferHandleLen) {
            return null;
        } else {
            List subList = pendingBytes.subList(0, bufferHandleLen);
            byte[] frame = new byte[subList.size()];
            for (int i = 0; i < frame.length; i++) {
                frame[i] = (byte) subList.get(i);
            }
            pendingBytes.subList(0, bufferHandleLen).clear();
            return frame;
        }
    }

    public synchronized void appendList(byte[] arr) {
        System.currentTimeMillis();
        for (int i = 0; i < arr.length; i++) {
            pendingBytes.add(arr[i]);
        }
    }


    public void init() {
        if (mAudioTrack != null) {
            release();
        }
        // The buffer is the platform minimum computed in the constructor; any earlier track is
        // stopped and released first.
        mAudioTrack =
                new AudioTrack(AudioManager.STREAM_MUSIC, mSampleRateInHz, mChannelConfig, mAudioFormat,
                        minBufferSize, AudioTrack.MODE_STREAM);

        mAudioTrack.play();
    }

    //写入播放器播放
    public void play(final byte[] audioData, final int offsetInBytes,
                     final int lengthInBytes) {
        if (audioData == null || audioData.length == 0) {
            return;
        }
        mAudioTrack.write(audioData, offsetInBytes, lengthInBytes);
    }

    /**
     * The first call enters play(), which returns only once the track is released, so it keeps that
     * thread. Later calls only queue bytes.
     */
    public void playAudio(byte[] playBuf) {
        if (started) {
            appendList(playBuf);
        } else {
            appendList(playBuf);
            started = true;
            play();
        }
    }


    //释放播放器
    public void release() {
        if (mAudioTrack != null) {
            mAudioTrack.stop();
            mAudioTrack.release();
        }
    }


    private void play() {
        for (; ; )  {
            // Release leaves the track uninitialized, which ends the loop and clears started, so
            // the next playAudio call enters the loop again.
            if (mAudioTrack != null && mAudioTrack.getState() == AudioTrack.STATE_UNINITIALIZED) {
                started = false;
                return;
            }
            byte[] frame = findByFrameNew();
            if (frame == null) {
                // Writing silence when the queue is short keeps the track fed instead of leaving
                // the loop.
                frame = new byte[1024 * 2];
                Arrays.fill(frame,(byte) 0);
            }
            try {
                Timber.e( "写入播放器的音频数据--->" + frame.length + "==" + pendingBytes.size());
                mAudioTrack.write(frame, 0, frame.length);
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e( "音频----输入帧错误---" + e.getMessage());
            }
        }
    }
}
