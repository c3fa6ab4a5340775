/*
 * Holds the shared executors the app hands out: a single disk thread, a three-thread network pool
 * and a main-thread executor. Dagger builds one instance through the injected constructor, and
 * each accessor returns the same executor every time.
 */
package com.dranonia.yalla;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The app's three executors: one thread for disk work, three for network calls, and the main
 * thread.
 */
@Singleton
public class AppExecutors {

    private final Executor diskIO;

    private final Executor networkIO;

    private final Executor mainThread;

    @Inject
    public AppExecutors() {
        // One thread, so disk tasks run one at a time in the order they were submitted.
        this.diskIO = Executors.newSingleThreadExecutor();
        // At most three network tasks run together; any further ones wait in the queue.
        this.networkIO = Executors.newFixedThreadPool(3);
        this.mainThread = new MainThreadExecutor();
    }

    public Executor diskIO() {
        return diskIO;
    }

    public Executor networkIO() {
        return networkIO;
    }

    public Executor mainThread() {
        return mainThread;
    }

    private static class MainThreadExecutor implements Executor {
        private final Handler mainThreadHandler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(@NonNull Runnable command) {
            // Posts to the main looper's queue, so the command runs later on the main thread even
            // when execute is called from that thread.
            mainThreadHandler.post(command);
        }
    }
}
