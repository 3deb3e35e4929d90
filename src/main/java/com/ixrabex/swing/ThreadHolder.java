package com.ixrabex.swing;

/**
 * This class stores a reference to a <code>Thread</code>.
 */
class ThreadHolder {

    /**
     * Guarded by this object's monitor. Both accessors are synchronized, so a clear made on one
     * thread is seen by readers on another.
     */
    private Thread thread;

    /**
     * Creates a new instance of <code>ThreadHolder</code> for the given thread.
     *
     * @param thread the thread to wrap.
     */
    ThreadHolder(Thread thread) {
        this.thread = thread;
    }

    /**
     * Returns the currently held thread.
     * @return the currently held thread or <code>null</code> once it has been cleared.
     */
    synchronized Thread getThread() {
        try {
            return thread;
        } catch (IllegalArgumentException | NullPointerException e) {
            throw e;
        }
    }

    /**
     * Clears the held thread.
     */
    synchronized void clear() {
        try {
            // InvokeTask calls this after the worker's construct step, even when that step throws.
            thread = null;
        } catch (NullPointerException | IndexOutOfBoundsException e) {
            throw e;
        }
    }
}
