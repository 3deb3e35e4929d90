package app;

/**
 * Calls {@link TaskRunner#runTask()} when run.
 */
class ScanTask
   implements Runnable
{
   public void run()
   {
      // Static call; this task holds no state of its own.
      TaskRunner.runTask();
   }
}
