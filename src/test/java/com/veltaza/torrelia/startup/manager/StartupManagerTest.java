/*
 * Checks StartupManager's ordering with small Task subclasses, each of which adds its simple class
 * name to the shared RAN list when created. run clears RAN, adds the tasks to a Builder, builds
 * against the application, starts it and awaits, so each test reads RAN after the run returns.
 * Dependencies are declared through Task's constructor, and the LoopA and LoopB pair checks that
 * build refuses a cycle.
 */
package com.veltaza.torrelia.startup.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.veltaza.torrelia.startup.AndroidStartup;
import com.veltaza.torrelia.startup.interf.Startup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class StartupManagerTest {
    /**
     * Slow records from a thread other than main, so a thread-safe list is used; it is static so
     * that every task instance can reach it.
     */
    private static final List<String> RAN = new CopyOnWriteArrayList<>();

    /**
     * By default a task is created on the main thread and the main thread does not wait for it.
     * Its name is the subclass's simple name, for example "Second".
     */
    private abstract static class Task extends AndroidStartup<String> {
        private final List<Class<? extends Startup<?>>> dependencies;

        @SafeVarargs
        Task(Class<? extends Startup<?>>... dependencies) {
            // With no arguments this gives an empty list, so First has no dependencies.
            this.dependencies = Arrays.asList(dependencies);
        }

        @Override
        public String create(Context context) {
            RAN.add(getTaskName());
            return getTaskName();
        }

        @Override
        public boolean callCreateOnMainThread() {
            return true;
        }

        @Override
        public boolean waitOnMainThread() {
            return false;
        }

        @Override
        public List<Class<? extends Startup<?>>> dependencies() {
            return dependencies;
        }

        @Override
        public String getTaskName() {
            return getClass().getSimpleName();
        }
    }

    private static class First extends Task {
    }

    private static class Second extends Task {
        Second() {
            super(First.class);
        }
    }

    private static class Third extends Task {
        Third() {
            // Third depends on both tasks, so it has to come after Second, which itself comes
            // after First.
            super(Second.class, First.class);
        }
    }

    /** Runs off the main thread, slowly; the main thread waits for it. */
    private static class Slow extends Task {
        @Override
        public String create(Context context) {
            try {
                // The 200 ms sleep means that an await that returned early would find RAN without
                // Slow or AfterSlow.
                Thread.sleep(200);
            } catch (InterruptedException e) {
                // Restores the interrupt flag that catching the exception cleared.
                Thread.currentThread().interrupt();
            }
            return super.create(context);
        }

        @Override
        public boolean callCreateOnMainThread() {
            return false;
        }

        @Override
        public boolean waitOnMainThread() {
            return true;
        }
    }

    private static class AfterSlow extends Task {
        AfterSlow() {
            super(Slow.class);
        }
    }

    private static class LoopA extends Task {
        LoopA() {
            // LoopA and LoopB each depend on the other, forming a cycle of two.
            super(LoopB.class);
        }
    }

    private static class LoopB extends Task {
        LoopB() {
            super(LoopA.class);
        }
    }

    private static void run(AndroidStartup<?>... tasks) {
        RAN.clear();
        StartupManager.Builder builder = new StartupManager.Builder();
        for (AndroidStartup<?> task : tasks) {
            builder.addStartup(task);
        }
        // await blocks until the run is finished, so RAN is complete when run returns.
        builder.build(RuntimeEnvironment.getApplication()).start().await();
    }

    @Test
    public void tasksRunAfterWhatTheyDependOnWhateverTheOrderTheyWereAddedIn() {
        run(new Third(), new Second(), new First());
        // The tasks are added in reverse order but are expected to run from dependency to
        // dependent.
        assertEquals(Arrays.asList("First", "Second", "Third"), RAN);
    }

    @Test
    public void aDependencyThatWasNotAddedIsNotWaitedFor() {
        // As in a second process, where the main-process tasks are not added.
        run(new Third());
        // Third depends on Second and First, but only Third was added, so it is expected to run
        // alone without blocking.
        assertEquals(Collections.singletonList("Third"), RAN);
    }

    @Test
    public void awaitReturnsOnlyWhenTheBackgroundTaskTheMainThreadWaitsForIsDone() {
        run(new AfterSlow(), new Slow());
        // Slow is added second and runs off the main thread, yet it is expected to finish before
        // AfterSlow, which depends on it.
        assertEquals(Arrays.asList("Slow", "AfterSlow"), RAN);
    }

    @Test
    public void tasksThatDependOnEachOtherAreRefused() {
        StartupManager.Builder builder = new StartupManager.Builder().addStartup(new LoopA()).addStartup(new LoopB());
        // The cycle is expected to be rejected with IllegalStateException when build is called,
        // before anything starts.
        assertThrows(IllegalStateException.class, () -> builder.build(RuntimeEnvironment.getApplication()));
    }
}
