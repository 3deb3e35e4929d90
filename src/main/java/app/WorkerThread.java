package app;

/**
 * A thread that does nothing when run.
 */
final class WorkerThread extends Thread
{
   /**
    * Ctor.
    */
   private WorkerThread()
   {
   }

   /**
    * Empty body: the thread ends as soon as it starts.
    */
   public void run()
   {
   }
}
