package com.veltaza.torrelia.startup.manager;

import android.content.Context;
import android.os.Process;

import com.blankj.utilcode.util.LogUtils;
import com.veltaza.torrelia.startup.AndroidStartup;
import com.veltaza.torrelia.startup.interf.Startup;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

/**
 * Runs the startup tasks in the order their dependencies give. Tasks that create on the main
 * thread run in that order inside start(); the others run on their executors once the tasks
 * they depend on have notified them. await() blocks until every task that asks the main thread
 * to wait (waitOnMainThread) has finished.
 */
public class StartupManager {
    private static final String TAG = "StartupManager";

    private final Context context;
    private final List<AndroidStartup<?>> sortedStartups;
    /** Tasks that depend on a task, by the class depended on. */
    private final Map<Class<?>, List<AndroidStartup<?>>> children;
    private final CountDownLatch awaitCountDown;

    private StartupManager(Context context, List<AndroidStartup<?>> sortedStartups,
                           Map<Class<?>, List<AndroidStartup<?>>> children, int awaitCount) {
        this.context = context;
        this.sortedStartups = sortedStartups;
        this.children = children;
        this.awaitCountDown = new CountDownLatch(awaitCount);
    }

    public StartupManager start() {
        for (AndroidStartup<?> startup : sortedStartups) {
            if (startup.callCreateOnMainThread()) {
                execute(startup);
            } else {
                startup.executor().execute(() -> {
                    Process.setThreadPriority(startup.getThreadPriority());
                    execute(startup);
                });
            }
        }
        return this;
    }

    private void execute(AndroidStartup<?> startup) {
        startup.toWait();
        try {
            startup.create(context);
        } finally {
            List<AndroidStartup<?>> dependents = children.get(startup.getClass());
            if (dependents != null) {
                for (AndroidStartup<?> dependent : dependents) {
                    dependent.toNotify();
                }
            }
            if (startup.waitOnMainThread() && !startup.callCreateOnMainThread()) {
                awaitCountDown.countDown();
            }
        }
    }

    /** Blocks until the tasks the main thread waits for are done. */
    public void await() {
        try {
            awaitCountDown.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public static class Builder {
        private final List<AndroidStartup<?>> startups = new ArrayList<>();

        public Builder addStartup(AndroidStartup<?> startup) {
            startups.add(startup);
            return this;
        }

        /**
         * Sorts the tasks so each comes after the tasks it depends on. A dependency that was not
         * added (a task of another process) is not waited for; a cycle is an error.
         */
        public StartupManager build(Context context) {
            Map<Class<?>, AndroidStartup<?>> byClass = new LinkedHashMap<>();
            for (AndroidStartup<?> startup : startups) {
                byClass.put(startup.getClass(), startup);
            }
            Map<Class<?>, Integer> inDegree = new HashMap<>();
            Map<Class<?>, List<AndroidStartup<?>>> children = new HashMap<>();
            for (AndroidStartup<?> startup : byClass.values()) {
                int count = 0;
                List<Class<? extends Startup<?>>> dependencies = startup.dependencies();
                if (dependencies != null) {
                    for (Class<? extends Startup<?>> dependency : dependencies) {
                        if (byClass.containsKey(dependency)) {
                            count++;
                            children.computeIfAbsent(dependency, k -> new ArrayList<>()).add(startup);
                        }
                    }
                }
                inDegree.put(startup.getClass(), count);
                startup.setWaitCount(count);
            }
            Deque<Class<?>> ready = new ArrayDeque<>();
            for (Map.Entry<Class<?>, Integer> entry : inDegree.entrySet()) {
                if (entry.getValue() == 0) {
                    ready.add(entry.getKey());
                }
            }
            // Keeps the order the tasks were added in among those ready at the same time.
            List<Class<?>> order = new ArrayList<>(byClass.keySet());
            List<Class<?>> readySorted = new ArrayList<>(ready);
            readySorted.sort((a, b) -> order.indexOf(a) - order.indexOf(b));
            ready = new ArrayDeque<>(readySorted);
            List<AndroidStartup<?>> mainThread = new ArrayList<>();
            List<AndroidStartup<?>> background = new ArrayList<>();
            int awaitCount = 0;
            while (!ready.isEmpty()) {
                Class<?> clazz = ready.poll();
                AndroidStartup<?> startup = byClass.get(clazz);
                if (startup.callCreateOnMainThread()) {
                    mainThread.add(startup);
                } else {
                    background.add(startup);
                    if (startup.waitOnMainThread()) {
                        awaitCount++;
                    }
                }
                List<AndroidStartup<?>> dependents = children.get(clazz);
                if (dependents != null) {
                    for (AndroidStartup<?> dependent : dependents) {
                        int left = inDegree.get(dependent.getClass()) - 1;
                        inDegree.put(dependent.getClass(), left);
                        if (left == 0) {
                            ready.add(dependent.getClass());
                        }
                    }
                }
            }
            if (mainThread.size() + background.size() != byClass.size()) {
                throw new IllegalStateException("Startup tasks depend on each other in a cycle");
            }
            // Background tasks are handed out first so they can run while the main thread works.
            List<AndroidStartup<?>> sorted = new ArrayList<>(background);
            sorted.addAll(mainThread);
            for (AndroidStartup<?> startup : sorted) {
                LogUtils.d(TAG, "task " + startup.getTaskName());
            }
            return new StartupManager(context, sorted, children, awaitCount);
        }
    }
}
