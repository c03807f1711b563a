/*
 * Base decoder thread whose subclasses supply play and pause controls.
 */
package com.jalvotec.commonsdk.live;

public abstract class DecodeThread extends Thread {

    @Override
    public void run() {
        super.run();
    }

    public abstract void play();
    public abstract void pause();
}
