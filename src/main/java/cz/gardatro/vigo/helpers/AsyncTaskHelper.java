package cz.gardatro.vigo.helpers;

import android.os.AsyncTask;
import android.os.Build;

public class AsyncTaskHelper {
    /**
     * Queues the task on the serial executor, so it waits behind other tasks started this way.
     * Below Honeycomb, plain execute is used.
     */
    public static <P> void executeAsyncTask(AsyncTask<P, ?, ?> asyncTask, P... objects) {
            // Put AsyncTask in queue and prevent parallel execution
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                asyncTask.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, objects);
            } else {
                asyncTask.execute(objects);
            }
    }

    public static void executeAsyncTask(AsyncTask asyncTask) {
        // Put AsyncTask in queue and prevent parallel execution
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            asyncTask.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
        } else {
            asyncTask.execute();
        }
    }

    /**
     * Unlike the two methods above, this uses the thread pool, so tasks may run at the same time.
     * Below Honeycomb it falls back to plain execute.
     */
    public static void executeAsyncTaskExecutor(AsyncTask asyncTask) {
        // Put AsyncTask in queue and execute in parallel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            asyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            asyncTask.execute();
        }
    }
}
