package cz.gardatro.vigo.services;

import android.content.Context;
import android.content.Intent;

import com.dorrobex.vigoutils.model.LastUpdate;

import cz.gardatro.vigo.MainApplication;
import cz.gardatro.vigo.helpers.DateHelper;
import cz.gardatro.vigo.helpers.TestHelper;

import io.realm.Realm;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import timber.log.Timber;

/**
 * One shared instance is handed out by getInstance. The running flags, the sleep flag and the
 * pending programs timestamp live only on that object in memory, while the last-update dates are
 * read from Realm again on every call.
 */
public class SyncHolderService {
    public static final String ACTION_REFRESH_EPG = "SyncHolderService.ACTION_REFRESH_EPG";
    /**
     * Action of the broadcast sent after each flag change; its boolean "status" extra carries the
     * combined isSyncRunning result.
     */
    public static final String ACTION_SYNC_STATUS = "SyncHolderService.ACTION_SYNC_STATUS";

    private static SyncHolderService instance = null;

    private Context context;

    /**
     * The context argument matters only when the first instance is created; every later call
     * returns the existing instance and ignores the argument.
     */
    public static SyncHolderService getInstance(Context context) {
        if (instance == null) {
            synchronized (SyncHolderService.class){
                instance = new SyncHolderService(context);
            }
        }
        return instance;
    }

    private SyncHolderService(Context context){

        Calendar now = Calendar.getInstance();
        now.setTimeZone(TimeZone.getDefault());
        // Setting -1 ms from the epoch gives the instant one millisecond before
        // 1970-01-01T00:00:00Z. Setting the time zone first changes only how the log line below
        // prints that instant, not the instant itself.
        now.setTimeInMillis(-1L);
        Timber.d("ThisTimeSet %s", now.getTime().toString());

        // monthBefore therefore holds a fixed instant earlier than any post-1970 date. Storing it
        // makes the next before() check against any such date true.
        monthBefore = now.getTime();
    }

    /**
     * All ten setters follow the same pattern: store the flag, then broadcast the combined status.
     * For example, with channel and program both true, setting channel to false still broadcasts
     * status=true because program is still running.
     */
    public void setCustomerSyncRunning(boolean customerSyncRunning) {
        isCustomerSyncRunning = customerSyncRunning;
        sendSyncBroadcast();
    }

    public void setUserSyncRunning(boolean userSyncRunning) {
        isUserSyncRunning = userSyncRunning;
        sendSyncBroadcast();
    }

    public void setChannelSyncRunning(boolean channelSyncRunning) {
        isChannelSyncRunning = channelSyncRunning;
        sendSyncBroadcast();
    }

    public void setProgramSyncRunning(boolean programSyncRunning) {
        isProgramSyncRunning = programSyncRunning;
        sendSyncBroadcast();
    }

    public void setRecordingSyncRunning(boolean recordingSyncRunning) {
        isRecordingSyncRunning = recordingSyncRunning;
        sendSyncBroadcast();
    }

    public void setVodSyncRunning(boolean vodSyncRunning) {
        isVodSyncRunning = vodSyncRunning;
        sendSyncBroadcast();
    }

    public void setReminderSyncRunning(boolean reminderSyncRunning) {
        isReminderSyncRunning = reminderSyncRunning;
        sendSyncBroadcast();
    }

    public void setChannelOrderSyncRunning(boolean channelOrderSyncRunning) {
        isChannelOrderSyncRunning = channelOrderSyncRunning;
        sendSyncBroadcast();
    }

    public void setParentalControlSyncRunning(boolean parentalControlSyncRunning) {
        isParentalControlSyncRunning = parentalControlSyncRunning;
        sendSyncBroadcast();
    }

    public void setFavoritesSyncRunning(boolean favoritesSyncRunning) {
        isFavoritesSyncRunning = favoritesSyncRunning;
        sendSyncBroadcast();
    }

    /**
     * These flags start false and are held only in memory, so they reset when the process
     * restarts, unlike the Realm dates.
     */
    private boolean isCustomerSyncRunning = false;
    private boolean isUserSyncRunning = false;
    private boolean isChannelSyncRunning = false;
    private boolean isProgramSyncRunning = false;
    private boolean isRecordingSyncRunning = false;
    private boolean isVodSyncRunning = false;
    private boolean isReminderSyncRunning = false;
    private boolean isChannelOrderSyncRunning = false;
    private boolean isParentalControlSyncRunning = false;
    private boolean isFavoritesSyncRunning = false;

    /**
     * Read and written only through the synchronized accessors getSleepSync and setSleepSync; no
     * other method in this class consults it.
     */
    private boolean sleepSync = false;

    /**
     * Returns true if any one of the ten running flags is set, and logs every flag first.
     */
    public boolean isSyncRunning(){

        // The log order differs from the field order: reminder, channel order, parental control
        // and favorites come before VOD, which is printed last.
        Timber.d("isSyncRunning " +
                String.valueOf(isCustomerSyncRunning) + "/" +
                String.valueOf(isUserSyncRunning) + "/" +
                String.valueOf(isChannelSyncRunning) + "/" +
                String.valueOf(isProgramSyncRunning) + "/" +
                String.valueOf(isRecordingSyncRunning) + "/" +
                String.valueOf(isReminderSyncRunning) + "/" +
                String.valueOf(isChannelOrderSyncRunning) + "/" +
                String.valueOf(isParentalControlSyncRunning) + "/" +
                String.valueOf(isFavoritesSyncRunning) + "/" +
                String.valueOf(isVodSyncRunning)
        );

        return isCustomerSyncRunning || isUserSyncRunning ||
                isChannelSyncRunning || isProgramSyncRunning ||
                isRecordingSyncRunning || isReminderSyncRunning ||
                isVodSyncRunning || isChannelOrderSyncRunning ||
                isFavoritesSyncRunning || isParentalControlSyncRunning;
    }

    /**
     * EPG status is simply the program sync flag; no separate EPG flag exists.
     */
    public boolean isEpgSyncRunning(){
        return isProgramSyncRunning;
    }

    public boolean isChannelSyncRunning(){
        return isChannelSyncRunning;
    }

    public boolean isReminderSyncRunning(){
        return isReminderSyncRunning;
    }

    public boolean isChannelOrderSyncRunning(){
        return isChannelOrderSyncRunning;
    }

    public boolean isParentalControlSyncRunning() { return isParentalControlSyncRunning; }

    public boolean isFavoritesSyncRunning() { return isFavoritesSyncRunning; }

    /**
     * Opens a Realm instance, reads the single LastUpdate record and answers whether a customer
     * sync should start. A missing record, a null stored date or a null newDate all force a sync.
     * Otherwise a sync is needed only when the stored date is strictly earlier. As with user,
     * channel, program, recording and VOD, the answer is also false while that sync's flag is set.
     */
    public boolean makeCustomerSync(Date newDate){
        Realm realm = Realm.getInstance(MainApplication.getVigoDataConfig());
        try{
            LastUpdate lastUpdate = realm.where(LastUpdate.class).findFirst();
            // Example: stored 10:00:00.000 and newDate 10:00:00.000 gives before() false, so no
            // sync. A newDate of 10:00:00.001 gives true, so the sync starts unless it is already
            // running.
            boolean isDateBefore = lastUpdate == null || lastUpdate.getCustomerLastUpdate() == null || newDate == null || lastUpdate.getCustomerLastUpdate().before(newDate);
            boolean startSync = isDateBefore && !isCustomerSyncRunning;
            Timber.d("makeCustomerSync %b", startSync);
            return startSync;
        }finally {
            // Closing in finally releases this thread's Realm instance even when the query throws.
            // The boolean result was computed before the close, so it stays valid.
            if (realm != null) {
                realm.close();
            }
        }
    }

    public boolean makeUserSync(Date newDate){
        Realm realm = Realm.getInstance(MainApplication.getVigoDataConfig());
        try{
            LastUpdate lastUpdate = realm.where(LastUpdate.class).findFirst();
            boolean isDateBefore = lastUpdate == null || lastUpdate.getUsersLastUpdate() == null || newDate == null || lastUpdate.getUsersLastUpdate().before(newDate);
            boolean startSync = isDateBefore && !isUserSyncRunning;
            Timber.d("makeUserSync %b", startSync);
            return startSync;
        }finally {
            if (realm != null) {
                realm.close();
            }
        }
    }

    public boolean makeChannelSync(Date newDate){
        Realm realm = Realm.getInstance(MainApplication.getVigoDataConfig());
        try{
            LastUpdate lastUpdate = realm.where(LastUpdate.class).findFirst();
            boolean isDateBefore = lastUpdate == null || lastUpdate.getChannelsLastUpdate() == null || newDate == null || lastUpdate.getChannelsLastUpdate().before(newDate);
            boolean startSync = isDateBefore && !isChannelSyncRunning;
            Timber.d("makeChannelSync %b", startSync);
            // Logs the same decision a second time under its own tag, so channel-sync decisions
            // can be filtered out of the log.
            Timber.tag("TIMESHIFT").d("Should start channel sync? %b", startSync);
            return startSync;
        }finally {
            if (realm != null) {
                realm.close();
            }
        }
    }

    public boolean makeProgramSync(Date newDate){
        Realm realm = Realm.getInstance(MainApplication.getVigoDataConfig());
        try{
            LastUpdate lastUpdate = realm.where(LastUpdate.class).findFirst();
            // After resetProgramsLastUpdate or resetAllSync, the stored programs date is an old
            // fixed value, so this returns true for any later newDate unless the program flag is
            // set.
            boolean isDateBefore = lastUpdate == null || lastUpdate.getProgramsLastUpdate() == null || newDate == null || lastUpdate.getProgramsLastUpdate().before(newDate);
            boolean startSync = isDateBefore && !isProgramSyncRunning;
            Timber.d("makeProgramSync %b", startSync);
            return startSync;
        }finally {
            if (realm != null) {
                realm.close();
            }
        }
    }

    public boolean makeRecordingSync(Date newDate){
        Realm realm = Realm.getInstance(MainApplication.getVigoDataConfig());
        try{
            LastUpdate lastUpdate = realm.where(LastUpdate.class).findFirst();
            boolean isDateBefore = lastUpdate == null || lastUpdate.getRecordingsLastUpdate() == null || newDate == null || lastUpdate.getRecordingsLastUpdate().before(newDate);
            boolean startSync = isDateBefore && !isRecordingSyncRunning;
            Timber.d("makeRecordingSync %b", startSync);
            return startSync;
        }finally {
            if (realm != null) {
                realm.close();
            }
        }
    }

    public boolean makeVodSync(Date newDate){
        Realm realm = Realm.getInstance(MainApplication.getVigoDataConfig());
        try{
            LastUpdate lastUpdate = realm.where(LastUpdate.class).findFirst();
            boolean isDateBefore = lastUpdate == null || lastUpdate.getVodLastUpdate() == null || newDate == null || lastUpdate.getVodLastUpdate().before(newDate);
            boolean startSync = isDateBefore && !isVodSyncRunning;
            Timber.d("makeVodSync %b", startSync);
            return startSync;
        }finally {
            if (realm != null) {
                realm.close();
            }
        }
    }

    /**
     * Unlike the six checks above, the reminder, channel ordering, parental control and favorites
     * checks ignore the running flags. They can return true while that job is already marked as
     * running.
     */
    public boolean makeReminderSync(Date newDate){
        Timber.d("TEST DATE: %s", newDate);
        Realm realm = Realm.getInstance(MainApplication.getVigoDataConfig());
        try{
            LastUpdate lastUpdate = realm.where(LastUpdate.class).findFirst();
            Timber.d("LAST UPDATE: %s", lastUpdate == null ? null : lastUpdate.getReminderLastUpdate());
            // A null newDate or a null stored reminder date always yields true, so a missing date
            // triggers a sync rather than skipping one.
            boolean startSync = lastUpdate == null || lastUpdate.getReminderLastUpdate() == null || newDate == null || lastUpdate.getReminderLastUpdate().before(newDate);
            Timber.d("makeReminderSync %b", startSync);
            return startSync;
        }finally {
            if (realm != null) {
                realm.close();
            }
        }
    }

    public boolean makeChannelOrderingSync(Date newDate){
        Realm realm = Realm.getInstance(MainApplication.getVigoDataConfig());
        try{
            LastUpdate lastUpdate = realm.where(LastUpdate.class).findFirst();
            boolean startSync = lastUpdate == null || lastUpdate.getChannelOrderLastUpdate() == null || newDate == null || lastUpdate.getChannelOrderLastUpdate().before(newDate);
            Timber.d("makeChannelOrderingSync %b", startSync);
            return startSync;
        }finally {
            if (realm != null) {
                realm.close();
            }
        }
    }

    public boolean makeParentalControlSync(Date newDate){
        Realm realm = Realm.getInstance(MainApplication.getVigoDataConfig());
        try{
            LastUpdate lastUpdate = realm.where(LastUpdate.class).findFirst();
            boolean startSync = lastUpdate == null || lastUpdate.getParentalControlLastUpdate() == null || newDate == null || lastUpdate.getParentalControlLastUpdate().before(newDate);
            Timber.d("makeParentalControlSync %b", startSync);
            return startSync;
        }finally {
            if (realm != null) {
                realm.close();
            }
        }
    }

    public boolean makeFavoritesSync(Date newDate){
        Realm realm = Realm.getInstance(MainApplication.getVigoDataConfig());
        try{
            LastUpdate lastUpdate = realm.where(LastUpdate.class).findFirst();
            boolean startSync = lastUpdate == null || lastUpdate.getFavoritesLastUpdate() == null || newDate == null || lastUpdate.getFavoritesLastUpdate().before(newDate);
            Timber.d("makeFavoritesSync %b", startSync);
            return startSync;
        }finally {
            if (realm != null) {
                realm.close();
            }
        }
    }

    /**
     * Strict equality check. It is true only when the record exists, newDate is non-null and both
     * dates carry the same millisecond value. A null stored date makes equals(null) false.
     */
    public boolean isRemainderLastDateSame(Date newDate){
        Realm realm = Realm.getInstance(MainApplication.getVigoDataConfig());
        try{
            LastUpdate lastUpdate = realm.where(LastUpdate.class).findFirst();
            return lastUpdate != null &&
                    newDate != null &&
                    newDate.equals(lastUpdate.getReminderLastUpdate());
        }finally {
            if (realm != null) {
                realm.close();
            }
        }
    }

    /**
     * Same equality rule applied to the parental control date. Example: a stored date of
     * 12:00:00.000 matches only a newDate of exactly 12:00:00.000.
     */
    public boolean isParentalControlDateSame(Date newDate){
        Realm realm = Realm.getInstance(MainApplication.getVigoDataConfig());
        try{
            LastUpdate lastUpdate = realm.where(LastUpdate.class).findFirst();
            return lastUpdate != null &&
                    newDate != null &&
                    newDate.equals(lastUpdate.getParentalControlLastUpdate());
        }finally {
            if (realm != null) {
                realm.close();
            }
        }
    }

    public boolean isFavoritesDateSame(Date newDate){
        Realm realm = Realm.getInstance(MainApplication.getVigoDataConfig());
        try{
            LastUpdate lastUpdate = realm.where(LastUpdate.class).findFirst();
            Timber.d("favorite test date: %s", newDate);
            Timber.d("lastUpdate: %s", lastUpdate == null ? "null" : "not null");
            // Returns false for a missing record, a null newDate or any differing stored value,
            // including a null stored date. Only the matching case logs the stored favorites date.
            if (lastUpdate == null || newDate == null || !newDate.equals(lastUpdate.getFavoritesLastUpdate())){
                return false;
            }else {
                Timber.d("favorite in DB: %s", lastUpdate.getFavoritesLastUpdate());
                return true;
            }
        }finally {
            if (realm != null) {
                realm.close();
            }
        }
    }

    /**
     * Same equality rule applied to the channel order date. Unlike makeChannelOrderingSync, it is
     * false, not true, when the record or either date is missing.
     */
    public boolean isChannelOrderDateSame(Date newDate){
        Realm realm = Realm.getInstance(MainApplication.getVigoDataConfig());
        try{
            LastUpdate lastUpdate = realm.where(LastUpdate.class).findFirst();
            return lastUpdate != null &&
                    newDate != null &&
                    newDate.equals(lastUpdate.getChannelOrderLastUpdate());
        }finally {
            if (realm != null) {
                realm.close();
            }
        }
    }


    /**
     * Set once in the constructor. It is the value written by the resets and the value
     * getProgramsLastUpdate returns when no record exists.
     */
    private Date monthBefore;
    /**
     * Moves the stored programs date back to monthBefore so that the next makeProgramSync with any
     * later date returns true.
     */
    public void resetProgramsLastUpdate(){
        Realm realm = Realm.getInstance(MainApplication.getVigoDataConfig());
        try{
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    LastUpdate lastUpdate = realm.where(LastUpdate.class).findFirst();
                    // With no record there is nothing to update. makeProgramSync already returns
                    // true in that case, so the result is the same.
                    if (lastUpdate == null) return;
                    lastUpdate.setProgramsLastUpdate(monthBefore);
                }
            });
        }finally {
            if (realm != null) {
                realm.close();
            }
        }
    }

    /**
     * Rewinds the last-update dates so that the next make* check for each rewound category passes
     * against any later date.
     */
    public void resetAllSync(){
        final Realm realm = Realm.getInstance(MainApplication.getVigoDataConfig());
        try{
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    LastUpdate lastUpdate = realm.where(LastUpdate.class).findFirst();
                    if (lastUpdate == null) return;

                    // Programs get the DateHelper.get1980() value instead of monthBefore. The
                    // favorites date is not written here, so favorites keep their stored date
                    // after this reset.
                    lastUpdate.setProgramsLastUpdate(DateHelper.get1980());
                    lastUpdate.setChannelsLastUpdate(monthBefore);
                    lastUpdate.setCustomerLastUpdate(monthBefore);
                    lastUpdate.setRecordingsLastUpdate(monthBefore);
                    lastUpdate.setUsersLastUpdate(monthBefore);
                    lastUpdate.setVodLastUpdate(monthBefore);
                    lastUpdate.setReminderLastUpdate(monthBefore);
                    lastUpdate.setChannelOrderLastUpdate(monthBefore);
                    lastUpdate.setParentalControlLastUpdate(monthBefore);
                }
            });
        }finally {
            if (realm != null) {
                realm.close();
            }
        }
    }

    /**
     * Each set*LastUpdate method updates one date in its own transaction, and only if the record
     * already exists. None of them creates the record, so with no row the date is dropped and the
     * matching make* check keeps returning true.
     */
    public void setCustomerLastUpdate(final Date newDate){
        final Realm realm = Realm.getInstance(MainApplication.getVigoDataConfig());
        try{
            // executeTransaction runs the block on the calling thread and commits before
            // returning. That makes it possible to close the realm in the finally block right
            // after.
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    LastUpdate lastUpdate = realm.where(LastUpdate.class).findFirst();
                    if (lastUpdate != null){
                        lastUpdate.setCustomerLastUpdate(newDate);
                    }
                }
            });
        }finally {
            if (realm != null) {
                realm.close();
            }
        }
    }

    /**
     * Same write pattern for the users date. It is the date that makeUserSync compares against.
     */
    public void setUserLastUpdate(final Date newDate){
        final Realm realm = Realm.getInstance(MainApplication.getVigoDataConfig());
        try{
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                LastUpdate lastUpdate = realm.where(LastUpdate.class).findFirst();
                if (lastUpdate != null){
                    lastUpdate.setUsersLastUpdate(newDate);
                }
            }
        });
        }finally {
            if (realm != null) {
                realm.close();
            }
        }
    }

    /**
     * Same write pattern for the VOD date, which makeVodSync reads.
     */
    public void setVodLastUpdate(final Date newDate){
        final Realm realm = Realm.getInstance(MainApplication.getVigoDataConfig());
        try{
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    LastUpdate lastUpdate = realm.where(LastUpdate.class).findFirst();
                    if (lastUpdate != null){
                        lastUpdate.setVodLastUpdate(newDate);
                    }
                }
            });
        }finally {
            if (realm != null) {
                realm.close();
            }
        }
    }

    public void setRecordingsLastUpdate(final Date newDate){
        final Realm realm = Realm.getInstance(MainApplication.getVigoDataConfig());
        try{
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    LastUpdate lastUpdate = realm.where(LastUpdate.class).findFirst();
                    if (lastUpdate != null){
                        lastUpdate.setRecordingsLastUpdate(newDate);
                    }
                }
            });
        }finally {
            if (realm != null) {
                realm.close();
            }
        }
    }

    public void setChannelsLastUpdate(final Date newDate){
        final Realm realm = Realm.getInstance(MainApplication.getVigoDataConfig());
        try{
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    LastUpdate lastUpdate = realm.where(LastUpdate.class).findFirst();
                    if (lastUpdate != null){
                        lastUpdate.setChannelsLastUpdate(newDate);
                    }
                }
            });
        }finally {
            if (realm != null) {
                realm.close();
            }
        }
    }

    /**
     * Called directly, or through confirmSuccessfulProgramsUpdate with the timestamp captured when
     * the update started.
     */
    public void setProgramsLastUpdate(final Date newDate){
        final Realm realm = Realm.getInstance(MainApplication.getVigoDataConfig());
        try{
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    LastUpdate lastUpdate = realm.where(LastUpdate.class).findFirst();
                    if (lastUpdate != null){
                        lastUpdate.setProgramsLastUpdate(newDate);
                    }
                }
            });
        }finally {
            if (realm != null) {
                realm.close();
            }
        }
    }

    /**
     * Writes the reminder date that both makeReminderSync and isRemainderLastDateSame compare
     * against.
     */
    public void setReminderLastUpdate(final Date newDate){
        final Realm realm = Realm.getInstance(MainApplication.getVigoDataConfig());
        try{
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    LastUpdate lastUpdate = realm.where(LastUpdate.class).findFirst();
                    if (lastUpdate != null){
                        lastUpdate.setReminderLastUpdate(newDate);
                    }
                }
            });
        }finally {
            if (realm != null) {
                realm.close();
            }
        }
    }

    public void setChannelOrderLastUpdate(final Date newDate){
        final Realm realm = Realm.getInstance(MainApplication.getVigoDataConfig());
        try{
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    LastUpdate lastUpdate = realm.where(LastUpdate.class).findFirst();
                    if (lastUpdate != null){
                        lastUpdate.setChannelOrderLastUpdate(newDate);
                    }
                }
            });
        }finally {
            if (realm != null) {
                realm.close();
            }
        }
    }

    /**
     * Writes the favorites date, the one category resetAllSync leaves untouched.
     */
    public void setFavoritesLastUpdate(final Date newDate){
        final Realm realm = Realm.getInstance(MainApplication.getVigoDataConfig());
        try{
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    LastUpdate lastUpdate = realm.where(LastUpdate.class).findFirst();
                    if (lastUpdate != null){
                        Timber.d("settings last date to %s", newDate);
                        lastUpdate.setFavoritesLastUpdate(newDate);
                    }
                }
            });
        }finally {
            if (realm != null) {
                realm.close();
            }
        }
    }

    public void setParentalControlLastUpdate(final Date newDate){
        final Realm realm = Realm.getInstance(MainApplication.getVigoDataConfig());
        try{
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    LastUpdate lastUpdate = realm.where(LastUpdate.class).findFirst();
                    if (lastUpdate != null){
                        lastUpdate.setParentalControlLastUpdate(newDate);
                    }
                }
            });
        }finally {
            if (realm != null) {
                realm.close();
            }
        }
    }

    /**
     * Synchronized on this instance, like setSleepSync and getProgramsLastUpdate, so these calls
     * are serialized with each other. The running-flag setters are not synchronized.
     */
    synchronized public boolean getSleepSync() {
        return sleepSync;
    }

    synchronized public void setSleepSync(boolean sleepSync) {
        this.sleepSync = sleepSync;
    }

    /**
     * Returns monthBefore when no record exists, otherwise the stored programs date. The stored
     * date can still be null if it was never written or was set to null.
     */
    synchronized public Date getProgramsLastUpdate(){
        Realm realm = Realm.getInstance(MainApplication.getVigoDataConfig());
        try {
            Date lastUpdate = null;
            LastUpdate lastUpdateModel = realm.where(LastUpdate.class).findFirst();
            if (lastUpdateModel == null){
                lastUpdate = monthBefore;
            }
            else{
                lastUpdate = lastUpdateModel.getProgramsLastUpdate();
            }
            return lastUpdate;
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
    }


    /**
     * The status is computed from all ten flags at send time. The broadcast goes through
     * MainApplication's context, not a context handed to getInstance.
     */
    private void sendSyncBroadcast(){
        Intent last = new Intent(ACTION_SYNC_STATUS);
        last.putExtra("status", isSyncRunning());
        MainApplication.getContext().sendBroadcast(last);
    }


    //We're assuming that only one operation will run at a time. Multi-threading may require
    //something different
    private Date tempTimestamp;
    /**
     * Call this when a programs update starts. It captures the start moment, using TestHelper's
     * clock in tests, so the value later stored is the start time rather than the completion time.
     */
    public void saveTempTimestampForProgramsUpdate(){
        if (TestHelper.isTest()){
            tempTimestamp = TestHelper.getTestNow();
        }
        else{
            tempTimestamp = new Date();
        }
    }

    /**
     * Call this after a failed update so that a later confirm stores nothing.
     */
    public void resetTempTimestampForProgramsUpdate(){
        tempTimestamp = null;
    }

    /**
     * Stores the timestamp captured by saveTempTimestampForProgramsUpdate as the programs
     * last-update date. It does nothing if save was never called or reset ran after it. The field
     * is not cleared here, so calling confirm again rewrites the same value.
     */
    public void confirmSuccessfulProgramsUpdate(){
        if (tempTimestamp == null) return;

        Timber.i("confirmSuccessfulProgramsUpdate timestamp %s", tempTimestamp.toString());
        // getInstance returns this same shared instance once it exists. The write goes through
        // setProgramsLastUpdate, which also skips it when no LastUpdate record exists.
        getInstance(context).setProgramsLastUpdate(tempTimestamp);
    }
}
