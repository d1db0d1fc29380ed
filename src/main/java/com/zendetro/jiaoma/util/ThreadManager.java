/*
 * Process-wide pool of three worker threads. Tasks beyond three wait in the pool's unbounded queue
 * until a thread is free.
 */
package com.zendetro.jiaoma.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 后台线程池
 */
public class ThreadManager {
    private static ThreadManager instance;
    private final ExecutorService executor = Executors.newFixedThreadPool(3);

    public static synchronized ThreadManager getInstance() {
        if (instance == null) {
            instance = new ThreadManager();
        }
        return instance;
    }

    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
