/*
 * Keeps a registry that maps each bound object to its methods marked with DownloadEvent, and
 * checks at bind time that each method has the parameters its event needs. The dispatch methods
 * record the latest event and deliver it to every bound object on the main thread, running at once
 * when already there and posting otherwise. Registry access is synchronized on the dispatcher, and
 * dispatch works on a snapshot copy. Objects are bound before they can receive events and unbound
 * when done, and an object bound after a finish gets ON_FINISH replayed. One shared instance is
 * created through a holder class.
 */
package com.veltaza.module_common.utils.helper.gift;

import android.os.Looper;
import android.util.ArrayMap;
import android.util.Log;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.core.util.Preconditions;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * describe: 用于调用被 {@link DownloadEvent }注解的方法
 * 使用前先{@link #bind(Object) } 进行注册
 * 使用后需要调用{@link #unBind(Object)} 解绑
 */

public class EventDispatcher {

    /**
     * Keyed by the bound object itself; each list holds that object's handlers in the order
     * getDeclaredMethods returned them. Binding the same object again without unbinding appends
     * its methods a second time, so each handler then runs twice per event.
     */
    private final ArrayMap<Object, List<MethodPacker>> injectOwners = new ArrayMap<>();

    /**
     * Last event set by start, progress or finish; dispatchOnFail leaves it unchanged, and only
     * bind reads it, to decide on the ON_FINISH replay.
     */
    private DownloadEvent.Event currentEvent;

    public static EventDispatcher getInstance() {
        return Holder.instance;
    }

    /**
     * getDeclaredMethods returns only methods declared on the object's own class, so handlers
     * inherited from a superclass are not registered.
     */
    protected void bind(Object object) {
        // 查找本类声明的所有方法
        Method[] methods = object.getClass().getDeclaredMethods();
        Preconditions.checkNotNull(methods);
        for (Method method : methods) {
            Annotation[] annotations = method.getDeclaredAnnotations();
            if (annotations != null && annotations.length != 0) {
                parseAnnotations(object, method, annotations);
            }
        }

        // A late binder still sees a finish that already happened. Only the new object receives
        // the replayed ON_FINISH.
        if (currentEvent == DownloadEvent.Event.ON_FINISH) {
            final List<MethodPacker> packers;
            synchronized (this) {
                packers = injectOwners.get(object);
            }
            // Null when the object has no DownloadEvent methods, in which case nothing is
            // replayed.
            if (packers != null) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            invokeMethod(DownloadEvent.Event.ON_FINISH, packers, object);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }
    }

    /**
     * Removing the entry also makes runnables already posted for this object return early, because
     * their captured list no longer matches the registry.
     */
    protected synchronized void unBind(Object object) {
        injectOwners.remove(object);
    }

    /**
     * Synchronized so list creation and appends cannot interleave with the snapshot copy in
     * dispatchEvent. A list is created only when a DownloadEvent annotation is found, so objects
     * without handlers get no entry.
     */
    private synchronized void parseAnnotations(Object object, Method method, Annotation[] annotations) {
        for (Annotation annotation : annotations) {
            if (annotation.annotationType() == DownloadEvent.class) {
                DownloadEvent downloadEvent = (DownloadEvent) annotation;
                DownloadEvent.Event event = downloadEvent.value();
                Preconditions.checkNotNull(event, "the value of DownloadEvent.Event must be definition。");
                List<MethodPacker> methodPackers = injectOwners.get(object);
                if (methodPackers == null) {
                    methodPackers = new ArrayList<>();
                    injectOwners.put(object, methodPackers);
                }
                // Runs before the add, so a handler with the wrong parameters makes bind throw
                // IllegalArgumentException and is not registered; methods already processed in the
                // loop stay registered.
                checkMethodArgsCorrect(method, event);
                methodPackers.add(new MethodPacker(event, method));
            }
        }
    }

    /**
     * Required shapes: ON_START and ON_FINISH take no arguments, ON_FAIL takes exactly one
     * Throwable or subtype, and ON_PROGRESS takes exactly two primitive ints.
     */
    private void checkMethodArgsCorrect(Method method, DownloadEvent.Event event) {
        Class<?>[] projects = method.getParameterTypes();
        if (event == DownloadEvent.Event.ON_START || event == DownloadEvent.Event.ON_FINISH) {
            Preconditions.checkArgument(projects.length == 0, "method :" + method.getName() + " args must be empty");
        } else if (event == DownloadEvent.Event.ON_FAIL) {
            Preconditions.checkArgument(projects.length == 1 && Throwable.class.isAssignableFrom(projects[0]), "method :" + method.getName() + " must has a throwable arg");
        } else if (event == DownloadEvent.Event.ON_PROGRESS) {
            Preconditions.checkArgument(projects.length == 2 && projects[0] == int.class && projects[1] == int.class, "method :" + method.getName() + "  must has two int args");
        }
    }

    /**
     * Pairs a handler with the event it answers; setAccessible lets private handler methods be
     * called through reflection.
     */
    private static class MethodPacker {

        private final DownloadEvent.Event event;
        private final Method method;

        private MethodPacker(DownloadEvent.Event event, Method method) {
            this.event = event;
            this.method = method;
            this.method.setAccessible(true);
        }

    }


    protected void dispatchOnStart() {
        currentEvent = DownloadEvent.Event.ON_START;
        dispatchEvent(DownloadEvent.Event.ON_START);
    }

    /**
     * Does not update currentEvent, so after a finish and then a fail, an object bound later still
     * gets ON_FINISH replayed.
     */
    protected void dispatchOnFail(Throwable throwable) {
        dispatchEvent(DownloadEvent.Event.ON_FAIL, throwable);
    }

    /**
     * progress and max are boxed into the varargs array; Method.invoke unboxes them for the two
     * int parameters.
     */
    protected void dispatchOnProgress(int progress, int max) {
        currentEvent = DownloadEvent.Event.ON_PROGRESS;
        dispatchEvent(DownloadEvent.Event.ON_PROGRESS, progress, max);
    }

    protected void dispatchOnFinish() {
        Log.i("EventDispatcher", "dispatchOnFinish");
        currentEvent = DownloadEvent.Event.ON_FINISH;
        dispatchEvent(DownloadEvent.Event.ON_FINISH);
    }


    /**
     * Each owner gets its own runnable. If one handler throws, the owner's remaining handlers are
     * skipped, but other owners still run. The packer list is captured here, and a posted runnable
     * is skipped if its owner was unbound meanwhile.
     */
    private void dispatchEvent(final DownloadEvent.Event event, final Object... args) {
        final ArrayMap<Object, List<MethodPacker>> owners;
        // The copy is made under the lock so that binds and unbinds during the loop cannot change
        // the map being iterated, and handlers run without holding the lock.
        synchronized (this) {
            owners = new ArrayMap<>(injectOwners);
        }
        for (Map.Entry<Object, List<MethodPacker>> entry : owners.entrySet()) {
            final Object object = entry.getKey();
            final List<MethodPacker> methodPacker = entry.getValue();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    synchronized (EventDispatcher.this) {
                        // Identity check against the captured list: an unbind removes the entry,
                        // and a later rebind creates a new list, so in both cases a stale runnable
                        // does nothing.
                        if (injectOwners.get(object) != methodPacker) {
                            return;
                        }
                    }
                    try {
                        invokeMethod(event, methodPacker, object, args);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Calls, in registration order, every handler of the object whose event matches. For ON_FAIL,
     * args[0] is the throwable; for ON_PROGRESS, args[0] and args[1] are progress and max.
     * Method.invoke wraps a handler's exception in InvocationTargetException, which ends the loop.
     */
    private void invokeMethod(DownloadEvent.Event event, List<MethodPacker> methodPackers, Object object, Object... args) throws Exception {
        for (MethodPacker packer : methodPackers) {
            if (packer.event == event) {
                if (event == DownloadEvent.Event.ON_START || event == DownloadEvent.Event.ON_FINISH) {
                    packer.method.invoke(object);
                } else if (event == DownloadEvent.Event.ON_FAIL) {
                    packer.method.invoke(object, args[0]);
                } else if (event == DownloadEvent.Event.ON_PROGRESS) {
                    packer.method.invoke(object, args[0], args[1]);
                }
            }
        }
    }

    private void runOnUiThread(Runnable runnable) {
        // On the main thread the runnable runs synchronously, so delivery finishes before the
        // dispatch call returns; from other threads it is queued on the main-thread executor.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            ArchTaskExecutor.getMainThreadExecutor().execute(runnable);
        }
    }

    private EventDispatcher() {
    }

    /**
     * The instance is created when Holder is first loaded, that is on the first getInstance call,
     * and the JVM's class initialization makes that creation thread-safe.
     */
    private static final class Holder {
        private static final EventDispatcher instance = new EventDispatcher();
    }
}
