/*
 * Builds the download pool's threads, named pool-N-thread-M, where N is a process-wide counter
 * raised once per factory and M counts the threads of this factory.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

class NamedThreadFactory implements ThreadFactory {
    private static final AtomicInteger poolCounter = new AtomicInteger(1);
    private final ThreadGroup group;
    private final AtomicInteger threadCounter = new AtomicInteger(1);
    private final String namePrefix;

    NamedThreadFactory() {
        SecurityManager securitymanager = System.getSecurityManager();
        group = securitymanager != null ? securitymanager.getThreadGroup()
                : Thread.currentThread().getThreadGroup();
        namePrefix = "pool-" + poolCounter.getAndIncrement() + "-thread-";
    }

    public Thread newThread(Runnable runnable) {
        // A stack size of 0 leaves the size to the default.
        Thread thread = new Thread(group, runnable, namePrefix
                + threadCounter.getAndIncrement(), 0L);
        if (thread.isDaemon()) {
            thread.setDaemon(false);
        }
        // Priority 3 is below Java's default of 5; every thread is also forced to be non-daemon.
        if (thread.getPriority() != 3) {
            thread.setPriority(3);
        }
        return thread;
    }
}
