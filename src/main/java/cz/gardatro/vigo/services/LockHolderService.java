/*
 * Locks a profile for three minutes after startPinLock and releases the locks one at a time
 * through a Handler. The set answers isProfileBlocked, while the list keeps each lock's start and
 * length in the order added, and only its first entry is scheduled. On each expiry the first lock
 * is dropped, a ProfilesActivity unlock broadcast is sent and the next lock is scheduled.
 */
package cz.gardatro.vigo.services;

import android.content.Intent;
import android.os.Handler;

import cz.gardatro.vigo.MainApplication;
import cz.gardatro.vigo.helpers.DateHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;

public class LockHolderService {
    private static LockHolderService instance;

    private ArrayList<LockObject> locks = new ArrayList<>();
    private HashSet<String> lockedProfiles = new HashSet<>();

    /**
     * Created together with the instance, so its callbacks run on the looper of the thread that
     * first calls getInstance.
     */
    private Handler mLockHandler = new Handler();
    private Runnable mLockRunnable;

    private LockHolderService() {
    }

    public static synchronized LockHolderService getInstance() {
        if (instance == null) {
            instance = new LockHolderService();
        }
        return instance;
    }

    public void startPinLock(String userUuid) {
        lockedProfiles.add(userUuid);
        locks.add(new LockObject(userUuid, DateHelper.getNow(), 1000 * 60 * 3)); // 3 minutes
        startCountDown();
    }

    private void startCountDown() {
        // Cancels any pending expiry first, so each call leaves at most one callback scheduled.
        mLockHandler.removeCallbacks(mLockRunnable);
        if (!locks.isEmpty()) {
            LockObject l;
            Date now = DateHelper.getNow();
            l = locks.get(0);
            // Index 0 expires first because each lock is appended when it starts and all have the
            // same length. Example: a lock started at t and rescheduled at t + 60000 ms gets a
            // delay of 180000 − 60000 = 120000 ms.
            long delay = (l.start.getTime() + l.duration) - now.getTime();
            mLockRunnable = (new Runnable() {
                @Override
                public void run() {
                    LockObject l = locks.get(0);
                    unlockProfile(l);
                    Intent intent = new Intent("ProfilesActivity.ACTION_UNLOCK");
                    MainApplication.getContext().sendBroadcast(intent);
                    startCountDown();
                }
            });
            mLockHandler.postDelayed(mLockRunnable, delay);
        }
    }

    private void unlockProfile(LockObject o) {
        lockedProfiles.remove(o.profileUuid);
        locks.remove(o);
    }

    public boolean isProfileBlocked(String profileUuid) {
        return lockedProfiles.contains(profileUuid);
    }

    private class LockObject {
        String profileUuid;
        Date start;
        long duration;

        LockObject(String _name, Date start, long duration) {
            this.profileUuid = _name;
            this.start = start;
            this.duration = duration;
        }
    }
}
