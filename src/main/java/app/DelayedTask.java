/*
 * A Runnable that sets the application status to 2 when it runs.
 */
package app;

class DelayedTask implements Runnable{
    private final TaskModel owner;

    DelayedTask(TaskModel owner){
        this.owner = owner;
    }

    public void run(){
        AppState.setStatus(2);
    }
}
