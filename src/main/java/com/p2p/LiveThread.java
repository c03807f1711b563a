/*
 * Base for live-stream reader threads; subclasses supply starting on a session and pausing.
 */
package com.p2p;

public abstract class LiveThread extends Thread {
    @Override
    public void run() {
        super.run();
    }

    public abstract void startLive(int deviceId, int sessionId, int sizeToRead);
    public abstract void pause();
}
