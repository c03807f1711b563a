package com.jalvotec.commonsdk.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The shared pool for short background jobs (such as a geocoder lookup).
 */
public class AbThreadFactory {

    private static final AtomicInteger COUNT = new AtomicInteger();

    private static final ThreadFactory FACTORY = r -> {
        Thread t = new Thread(r, "AbThread-" + COUNT.incrementAndGet());
        t.setDaemon(true);
        return t;
    };

    private static ExecutorService executorService;

    public static synchronized ExecutorService getExecutorService() {
        if (executorService == null) {
            executorService = Executors.newCachedThreadPool(FACTORY);
        }
        return executorService;
    }
}
