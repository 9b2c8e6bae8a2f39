package cz.gardatro.vigo.observers;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import cz.gardatro.vigo.MainApplication;

import timber.log.Timber;

/**
 * Observes the whole process (ProcessLifecycleOwner): background sync sleeps while no activity of
 * the app is started and wakes when one starts again.
 */
public class AppLifecycleListener implements LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        Timber.d("App in foreground");
        MainApplication.wakeUpSyncService();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onMoveToBackground() {
        Timber.d("App in background");
        MainApplication.sleepSyncService();
    }
}
