package com.ixrabex.swing;

import javax.swing.SwingUtilities;

/*
 This class is a <code>Runnable</code> instance that runs the owner's construct step,
 stores its result and clears the owner's thread holder, even if the step fails.
 Afterwards the given task is scheduled on the event dispatch thread.
 */
class InvokeTask implements Runnable {

    private final Runnable task;
    private final BackgroundWorker owner;

    /**
     *
     * @param owner 	the worker whose result is computed.
     * @param scheduledTask 	the task to schedule.
     */
    InvokeTask(BackgroundWorker owner, Runnable scheduledTask) {
        this.owner = owner;
        this.task = scheduledTask;
    }

    /**
     * @see Runnable#run()
     */
    public void run() {
        try {
            try {
                // The result is stored before the holder is cleared in the finally block.
                BackgroundWorker.setResult(owner, owner.construct());
            } finally {
                try {
                    // Runs even when construct throws, so the holder is cleared on both paths.
                    BackgroundWorker.getThreadHolder(owner).clear();

                } catch (NullPointerException e) {
                    throw e;
                }
            }

            try {
                // Reached only when construct returned normally. If construct throws, the
                // exception propagates after the clear and the task is not scheduled.
                SwingUtilities.invokeLater(task);
                return;

            } catch (NullPointerException e) {
                throw e;
            }
        } catch (IndexOutOfBoundsException
                | IllegalArgumentException e) {
            throw e;
        }
    }
}
