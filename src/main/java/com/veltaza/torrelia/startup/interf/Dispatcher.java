/*
 * Declares a task's threading contract: main-thread choices, executor, thread priority,
 * wait/notify hooks.
 */
package com.veltaza.torrelia.startup.interf;

import java.util.concurrent.Executor;

public interface Dispatcher {

    boolean callCreateOnMainThread();

    boolean waitOnMainThread();

    Executor executor();  //执行的线程池

    int getThreadPriority();  //执行的线程优先级

    void toWait();
    void toNotify();
}
