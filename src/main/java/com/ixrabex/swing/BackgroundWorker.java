package com.ixrabex.swing;

/**
 * Runs <code>construct()</code> on its own thread, then <code>finished()</code> on the event
 * dispatch thread. Subclasses implement <code>construct()</code> and call <code>start()</code>.
 */
public abstract class BackgroundWorker {

    /** Set by the worker thread, read by any thread. */
    private volatile Object result;
    private final Thread thread;
    private final ThreadHolder threadHolder;

    /**
     * Creates the worker thread, not yet started.
     */
    public BackgroundWorker() {
        thread = new Thread(new InvokeTask(this, new Runnable() {
            public void run() {
                finished();
            }
        }));
        threadHolder = new ThreadHolder(thread);
    }

    /**
     * Computes the result, off the event dispatch thread.
     */
    public abstract Object construct();

    /**
     * Called on the event dispatch thread after <code>construct()</code> returns. Does nothing here.
     */
    public void finished() {
    }

    /**
     * Returns the value made by <code>construct()</code>, waiting for the worker thread if it is
     * still running; <code>null</code> if it was not started or the wait was interrupted.
     */
    public Object get() {
        Thread t = threadHolder.getThread();
        if (t != null) {
            try {
                t.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return null;
            }
        }
        return result;
    }

    /**
     * Starts the worker thread.
     */
    public void start() {
        thread.start();
    }

    static void setResult(BackgroundWorker w, Object result) {
        w.result = result;
    }

    static ThreadHolder getThreadHolder(BackgroundWorker w) {
        return w.threadHolder;
    }
}
