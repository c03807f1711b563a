package com.p2p;

/**
 * Receives what a live or file-transfer reader thread pulls from its P2P channel.
 */
public interface SFLiveCallback {
    /**
     * One whole frame (video/audio) or one chunk (file transfer); index counts from 0 per thread.
     */
    void onCallback(byte[] data, int index);

    /**
     * The size the file-transfer thread just asked for.
     */
    void onNextLength(int size);
}
