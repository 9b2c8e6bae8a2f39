/*
 * Manages reminders for EPG programs across two Realm databases. The GSS realm holds each
 * profile's ReminderBackend (its list of ProgramUuid entries) and the Reminder rows derived from
 * it, while the ViGo realm supplies the active User and the Program start times. Writes change the
 * backend list first, through addReminderByUuid, deleteReminderBackend and saveNewReminders, and
 * rebuildReminders then regenerates Reminder rows from that list. A static map records which
 * program uuids have a Reminder row, so isReminderByProgramUuid can answer without a query;
 * warmUpCache refills it and the add and remove helpers keep it current. After a change, a
 * VideoExoActivity.ACTION_START_REMINDER_TIMER broadcast asks the receiver to restart its timer.
 */
package com.dorrobex.vigoutils.utils;

import android.content.Context;
import android.content.Intent;

import com.dorrobex.vigoutils.ViGoUtils;
import com.dorrobex.vigoutils.interfaces.ReminderUtilsApi;
import com.dorrobex.vigoutils.model.Program;
import com.dorrobex.vigoutils.model.ProgramUuid;
import com.dorrobex.vigoutils.model.Reminder;
import com.dorrobex.vigoutils.model.ReminderBackend;
import com.dorrobex.vigoutils.model.User;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class ReminderUtils implements ReminderUtilsApi {

    private static ReminderUtils instance = null;

    /**
     * Lazily creates the instance on the first call, and every later caller gets the same object.
     */
    public static ReminderUtils getInstance() {
        if(instance == null) {
            instance = new ReminderUtils();
        }
        return instance;
    }


    /*
     * Returns all active upcoming reminders that share the earliest date,
     * or null if there are no active upcoming reminders.
     * */
    @Override
    public ArrayList<Reminder> getFirstReminder(Realm gssRealm) {
        ArrayList<Reminder> returnSet = new ArrayList<>();
        // Used only for the duration log; the query compares against DateUtils' current time
        // instead.
        Date startTime = new Date();

        // Reminders dated exactly at the current time still match, because the filter is
        // greater-than-or-equal, and results come earliest first.
        RealmResults<Reminder> remindersByDate = gssRealm
                .where(Reminder.class)
                .equalTo("active", true)
                .greaterThanOrEqualTo("date", DateUtils.getInstance().getNow())
                .sort("date", Sort.ASCENDING)
                .findAll();

        if(remindersByDate.isEmpty()) {
            Timber.d("No active reminders");
            returnSet = null;
        } else {
            Timber.d("%d reminders still waiting", remindersByDate.size());
            // Because the results are sorted ascending, every reminder tied with the first date
            // sits at the front. The loop walks the whole list but adds only those ties. Example:
            // dates 20:00, 20:00 and 21:00 give a list of the two 20:00 reminders.
            Date time = remindersByDate.get(0).getDate();
            for (Reminder reminder: remindersByDate) {
                Timber.i("Time of current reminder %s", reminder.getDate().toString());
                if(reminder.getDate().equals(time)) {
                    Timber.d("Adding current!");
                    returnSet.add(reminder);
                };
            }
        }

        Timber.d("getFirstReminder duration was %s ms", String.valueOf(new Date().getTime() - startTime.getTime()));
        return returnSet;
    }


    private static int REMINDER_CACHE_INITIAL_CAPACITY = 32;
    /**
     * Static, so one map serves the whole process. Keys are program uuids, and any present key
     * maps to true, because only warmUpCache and addReminderToCache put entries.
     */
    private static HashMap<String, Boolean> reminderCache = new HashMap<>(REMINDER_CACHE_INITIAL_CAPACITY);

    /*
    * Looks up the in-memory cache instead of the DB to tell whether a reminder
    * is set for the given program.
    *
    * @param programUuid Represents the UUID of an EPG Program
    * @return boolean indicating if a reminder for the program was found in the cache
    * */
    @Override
    public boolean isReminderByProgramUuid(String programUuid) {
        // Any uuid with a stored Reminder row counts, whether active or not, because warmUpCache
        // adds every row. Before the cache is warmed, or right after clearCache, this returns
        // false for every uuid.
        Boolean reminderBoolean = reminderCache.get(programUuid);
        if(reminderBoolean != null){
            return reminderBoolean.booleanValue();
        }
        return false;
    }

    /**
     * Answers from the database instead of the cache. It returns true when the active profile's
     * ReminderBackend lists a ProgramUuid with this uuid, matched through the "programs.uuid" link
     * query. It opens and closes its own instances of both realms, and when no user is active it
     * returns false without logging the duration.
     */
    @Override
    public boolean isReminderBackendByProgramUuid(String programUuid) {
        Date startTime = new Date();

        Realm userRealm = Realm.getInstance(ViGoUtils.getGssData());
        Realm vigoRealm = Realm.getInstance(ViGoUtils.getVigoData());
        boolean returnValue;
        try {
            User currentUser = UserUtils.getInstance().getActiveUser(vigoRealm);

            if (currentUser == null) {
                Timber.i("No active User in Realm. Return.");
                return false;
            }

            ReminderBackend option = userRealm
                    .where(ReminderBackend.class)
                    .equalTo("profile", currentUser.getUuid())
                    .equalTo("programs.uuid", programUuid)
                    .findFirst();

            returnValue = option == null ? false : true;

        } finally {
            userRealm.close();
            vigoRealm.close();
        }
        Timber.i("isReminderBackendByProgramUuid duration was %d ms", new Date().getTime() - startTime.getTime());
        return returnValue;
    }

    /**
     * Returns the first backend stored for the profile uuid, or null. The object stays usable only
     * while the caller's realm is open.
     */
    @Override
    public ReminderBackend getReminderBackendByProfile(Realm userRealm, String uuid) {
        Date startTime = new Date();
        ReminderBackend reminderBackend = userRealm
                .where(ReminderBackend.class)
                .equalTo("profile", uuid)
                .findFirst();
        Timber.i("getReminderBackendByProfile duration was %d ms", new Date().getTime() - startTime.getTime());
        return reminderBackend;
    }

    /**
     * Returns live results bound to the caller's realm; saveNewReminders uses them to find stored
     * profiles that are absent from a server response.
     */
    @Override
    public RealmResults<ReminderBackend> getAllReminderBackend(Realm userRealm) {
        Date startTime = new Date();
        RealmResults<ReminderBackend> reminderBackends = userRealm
                .where(ReminderBackend.class)
                .findAll();
        Timber.i("getAllReminderBackend duration was %d ms", new Date().getTime() - startTime.getTime());
        return reminderBackends;
    }

    /**
     * Reminder uuids are program uuids, as addReminderByUuid stores them, so this finds a
     * program's reminder or returns null.
     */
    @Override
    public Reminder getReminderByUuid(Realm userRealm, String reminderUuid) {
        Date startTime = new Date();
        Reminder reminder = userRealm
                .where(Reminder.class)
                .equalTo("uuid", reminderUuid)
                .findFirst();
        Timber.i("getReminderByUuid duration was %d ms", new Date().getTime() - startTime.getTime());
        return reminder;
    }

    /*
    * Deletes the reminder with the given UUID regardless of its "active" field
    * and restarts the reminder timer.
    * */
    @Override
    public void removeReminderByUuid(final Realm realm, final String reminderUuid, final Context context) {
        long startNanos = System.nanoTime();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // The lookup runs inside the transaction so the delete acts on current data. The
                // cache entry is dropped first because the uuid cannot be read from an object once
                // it is deleted.
                Reminder object = realm
                        .where(Reminder.class)
                        .equalTo("uuid", reminderUuid)
                        .findFirst();
                if(object != null) {
                    removeReminderFromCache(object.getUuid());
                    object.deleteFromRealm();

                    // and send a new intent to restart the reminder timer
                    Intent intent = new Intent("VideoExoActivity.ACTION_START_REMINDER_TIMER");
                    // Sent only when a row was actually deleted, so an unknown uuid changes
                    // nothing and broadcasts nothing.
                    context.sendBroadcast(intent);
                }
            }
        });
        Timber.d("removeReminderByUuid duration was %dms", TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNanos));
    }

    /*
    * This function rebuilds the Reminder database from the active user's ReminderBackend;
    * programs that are no longer auto-recording are dropped.
     */
    @Override
    public void rebuildReminders(Context context) {
        Date startTime = new Date();
        // The cache is emptied up front and refilled by warmUpCache only after the try block
        // finishes normally. On the no-user early return it stays empty.
        clearCache();

        Realm vigoRealm = Realm.getInstance(ViGoUtils.getVigoData());
        Realm userRealm = Realm.getInstance(ViGoUtils.getGssData());

        try {
            User currentUser = UserUtils.getInstance().getActiveUser(vigoRealm);
            if (currentUser == null) {
                Timber.i("No active User in Realm. Return.");
                return;
            }

            final ReminderBackend currentUserReminderBackend = userRealm
                    .where(ReminderBackend.class)
                    .equalTo("profile", currentUser.getUuid())
                    .findFirst();

            if (currentUserReminderBackend != null) {
                /*
                * Delete current uuids that do not have setAutoRecording option anymore.
                * */
                final ArrayList<ProgramUuid> toDelete = new ArrayList<>();
                RealmList<ProgramUuid> uuidsOfReminders = currentUserReminderBackend.getPrograms();

                RealmResults<Reminder> allRemindersFromDb = userRealm
                        .where(Reminder.class)
                        .findAll();

                // Starts as every stored Reminder keyed by uuid. Each uuid that still has a found,
                // auto-recording program is removed below. Whatever remains is deleted in the last
                // transaction: reminders for programs not listed, not found in the ViGo realm, or
                // no longer auto-recording.
                HashMap<String, Reminder> programsMap = new HashMap<>();
                for(Reminder r : allRemindersFromDb) {
                    programsMap.put(r.getUuid(), r);
                }
                for(ProgramUuid programUuid : uuidsOfReminders) {

                    final Program program = vigoRealm
                            .where(Program.class)
                            .equalTo("uuid", programUuid.getUuid())
                            .findFirst();

                    // A program missing from the ViGo realm keeps its ProgramUuid entry in the
                    // backend, but its Reminder stays in programsMap and is deleted at the end.
                    if(program == null) {
                        continue;
                    }
                    // check if the program is still set for recording. If not, delete
                    if (!ProgramUtils.getInstance().isAutoRecording(program)) {
                        Timber.d("Program %s is out of autoRecording, delete please", program.getName());
                        toDelete.add(programUuid);
                        continue;
                    }

                    Reminder currentReminder = userRealm
                            .where(Reminder.class)
                            .equalTo("uuid", programUuid.getUuid())
                            .findFirst();

                    // A new Reminder is unmanaged until copyToRealmOrUpdate stores it. An existing
                    // one is managed, which is why its setters run inside the transaction below.
                    if (currentReminder == null) {
                        currentReminder = new Reminder();
                        currentReminder.setUuid(programUuid.getUuid());
                    }

                    programsMap.remove(currentReminder.getUuid());

                    final Reminder finalCurrentReminder = currentReminder;
                    // Uses one write transaction per program.
                    userRealm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            finalCurrentReminder.setDate(program.getTimeFrom());

                            // check the time of the program against the time now. if program is in past, set reminder not active.
                            if(program.getTimeFrom().after(new Date())) {
                                finalCurrentReminder.setActive(true);
                            } else {
                                finalCurrentReminder.setActive(false);
                            }
                            realm.copyToRealmOrUpdate(finalCurrentReminder);
                        }
                    });
                }

                userRealm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        for (int i = 0; i < toDelete.size(); i++) {
                            Reminder reminderToDel = realm
                                    .where(Reminder.class)
                                    .equalTo("uuid", toDelete.get(i).getUuid())
                                    .findFirst();

                            // Checked with isValid because an object already removed from the
                            // realm cannot be deleted again.
                            if(toDelete.get(i).isValid()) {
                                toDelete.get(i).deleteFromRealm();
                            }
                            if(reminderToDel != null) {
                                reminderToDel.deleteFromRealm();
                            }
                        }
                    }
                });

                // remove reminders that no longer belong to any program of the user
                userRealm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        for(Map.Entry<String, Reminder> rem : programsMap.entrySet()){
                            // Skips reminders already deleted in the toDelete transaction; those
                            // also remain in this map.
                            if(rem.getValue().isValid()){
                                rem.getValue().deleteFromRealm();
                            }
                        }
                    }
                });

                // Only reached when the profile had a backend, so the timer is restarted only
                // after an actual rebuild.
                Intent intent = new Intent("VideoExoActivity.ACTION_START_REMINDER_TIMER");
                context.sendBroadcast(intent);
            } else {
                // Nothing found in the DB, something is wrong.
                Timber.w("No Reminder data for active user in DB, something might be wrong");
                // With no backend for the active profile, every Reminder row is deleted and no
                // timer broadcast is sent.
                deleteAllReminders();
            }
        } finally {
            vigoRealm.close();
            userRealm.close();
        }
        // Refills the cache from the Reminder rows left after the rebuild.
        warmUpCache(); // warms up map
        Timber.i("rebuildReminders duration was %d ms", new Date().getTime() - startTime.getTime());
    }

    /**
     * Removes one program uuid from the active profile's backend in the caller's realm and drops
     * its cache entry. Any Reminder row for it stays until the next rebuildReminders. Only the
     * ViGo realm is opened here.
     */
    @Override
    public void deleteReminderBackend(Realm realm, String programUuid) {
        Date startTime = new Date();

        Realm vigoRealm = Realm.getInstance(ViGoUtils.getVigoData());
        try {
            User currentUser = UserUtils.getInstance().getActiveUser(vigoRealm);

            if (currentUser == null) {
                Timber.i("No active User in Realm. Return.");
                return;
            }

            final ReminderBackend currentUserReminderBackend = realm
                    .where(ReminderBackend.class)
                    .equalTo("profile", currentUser.getUuid())
                    .findFirst();

            if (currentUserReminderBackend != null) {
                final ProgramUuid toRemove = currentUserReminderBackend
                        .getPrograms()
                        .where()
                        .equalTo("uuid", programUuid)
                        .findFirst();
                if (toRemove != null) {
                    Timber.d("Debug: removing reminder with ID: %s ", toRemove.getUuid());
                    removeReminderFromCache(toRemove.getUuid());

                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            toRemove.deleteFromRealm();
                        }
                    });
                    // Runs only when an entry was actually removed; it stores the date from
                    // DateUtils.get2200 as the reminder last-update time.
                    java.util.Date c2200 = DateUtils.getInstance().get2200();
                    LastUpdateUtils.getInstance().setReminderLastUpdate(c2200);
                }
            }
        } finally {
            if(vigoRealm != null) {
                vigoRealm.close();
            }
        }
        Timber.i("deleteReminderBackend duration was %d ms", new Date().getTime() - startTime.getTime());
    }

    /**
     * Deletes every Reminder row in one transaction, but ReminderBackend rows and the in-memory
     * cache are left as they are.
     */
    @Override
    public void deleteAllReminders() {
        Realm remindersRealm = Realm.getInstance(ViGoUtils.getGssData());
        try {
            remindersRealm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm
                            .where(Reminder.class)
                            .findAll()
                            .deleteAllFromRealm();
                }
            });
        } finally {
            remindersRealm.close();
        }
    }

    /**
     * Adds the uuid to the active profile's backend, creating the backend on first use. It then
     * writes an active Reminder dated at the program start, if the program exists in the ViGo
     * realm.
     */
    @Override
    public void addReminderByUuid(final String programUuid, Context context) {
        Date startTime = new Date();
        Realm vigoRealm = Realm.getInstance(ViGoUtils.getVigoData());
        final Realm realm = Realm.getInstance(ViGoUtils.getGssData());

        try {
            // Stays unmanaged until one of the transactions below stores it.
            final ProgramUuid currentProgramUuid = new ProgramUuid();
            currentProgramUuid.setUuid(programUuid);
            User currentUser = UserUtils.getInstance().getActiveUser(vigoRealm);
            if(currentUser == null){
                Timber.e("No active user, return");
                return;
            }
            final ReminderBackend finalCurrentUserReminderBackend1 = realm
                    .where(ReminderBackend.class)
                    .equalTo("profile", currentUser.getUuid())
                    .findFirst();

            final ReminderBackend finalCurrentUserReminderBackend;

            // First reminder for this profile: a new backend holding only this uuid is stored.
            if(finalCurrentUserReminderBackend1 == null) {
                Timber.d("No Data in DB branch");
                finalCurrentUserReminderBackend = new ReminderBackend();
                finalCurrentUserReminderBackend.setProfile(currentUser.getUuid());

                final RealmList<ProgramUuid> uuids = new RealmList<>();
                uuids.add(currentProgramUuid);
                finalCurrentUserReminderBackend.setPrograms(uuids);

                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realm.copyToRealmOrUpdate(finalCurrentUserReminderBackend);
                    }
                });
            } else {
                Timber.d("Data found branch");
                final RealmList<ProgramUuid> finalTempUuids = finalCurrentUserReminderBackend1.getPrograms();
                Timber.d("Uuids size inside branch is %d", finalTempUuids.size());
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // The list belongs to a managed object, so adding to it must happen inside
                        // the transaction.
                        finalTempUuids.add(currentProgramUuid);
                        Timber.d("Uuids size after add is %d", finalTempUuids.size());
                        realm.copyToRealmOrUpdate(finalCurrentUserReminderBackend1);
                    }
                });
            }

            Program currentProgramObject = vigoRealm.where(Program.class)
                    .equalTo("uuid", programUuid)
                    .findFirst();

            // Without a matching Program, no Reminder row or cache entry is written, though the
            // uuid stays in the backend.
            if (currentProgramObject != null) {
                final Reminder reminder = new Reminder();
                reminder.setActive(true);
                reminder.setUuid(programUuid);
                reminder.setDate(currentProgramObject.getTimeFrom());
                addReminderToCache(programUuid);
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realm.copyToRealmOrUpdate(reminder);
                    }
                });
            }
        } finally {
            vigoRealm.close();
            realm.close();
        }

        // Reset Timer with the new event in place...
        Intent intent = new Intent("VideoExoActivity.ACTION_START_REMINDER_TIMER");
        // Skipped when no user is active, because the early return leaves through finally before
        // this point.
        context.sendBroadcast(intent);
        Timber.i("addReminderByUuid duration was %d ms", new Date().getTime() - startTime.getTime());
    }

    /**
     * Returns every Reminder row, active or not, earliest date first, as live results bound to the
     * caller's realm.
     */
    @Override
    public RealmResults<Reminder> getAllReminders(Realm gssRealm) {
        final long startTimeNanos = System.nanoTime();
        RealmResults<Reminder> result = gssRealm
                .where(Reminder.class)
                .sort("date", Sort.ASCENDING)
                .findAll();
        Timber.i("getAllReminders duration was %d ms", TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startTimeNanos));
        return result;
    }

    /**
     * Reconciles stored backends with a server response. Stored programs missing from a profile's
     * response lose their ProgramUuid and Reminder, and stored profiles missing from the response
     * are deleted. The response is then written over the stored data, the last-update time is
     * saved and reminders are rebuilt.
     */
    @Override
    public void saveNewReminders(final List<ReminderBackend> response,
                                 String lastUpdateUtc,
                                 Context context) {
        Realm vigoRealm = Realm.getInstance(ViGoUtils.getVigoData());
        final Realm gssRealm = Realm.getInstance(ViGoUtils.getGssData());
        try {

            RealmResults<ReminderBackend> allReminderBackendEntries = getAllReminderBackend(gssRealm);

            // Stored backends keyed by profile. Profiles found in the response are removed, so the
            // ones left are deleted after the loop.
            HashMap<String, ReminderBackend> uuidsMap = new HashMap<>();
            for(ReminderBackend rb : allReminderBackendEntries) {
                uuidsMap.put(rb.getProfile(), rb);
            }

            // An empty response clears all Reminder rows here; every stored backend stays in
            // uuidsMap and is deleted below.
            if(response.size() == 0) {
                deleteAllReminders();
            } else {
                for (int i = 0; i < response.size(); i++) {
                    ReminderBackend currentFromResponse = response.get(i);
                    // An entry with an empty profile skips reconciliation, but it is still written
                    // by the final copy.
                    if (!currentFromResponse.getProfile().isEmpty()) {
                        // remove profiles that we process from the map
                        uuidsMap.remove(currentFromResponse.getProfile());
                        // retrieve existing ReminderBackend record
                        ReminderBackend existingReminderBackend = getReminderBackendByProfile(gssRealm, currentFromResponse.getProfile());
                        if (existingReminderBackend != null) {
                            RealmList<ProgramUuid> currentProgramsInResponse = currentFromResponse.getPrograms();
                            // put the programs of the stored ReminderBackend in the map
                            HashMap<String, ProgramUuid> existingProgramsMap = new HashMap<>();
                            for(ProgramUuid pr: existingReminderBackend.getPrograms()) {
                                existingProgramsMap.put(pr.getUuid(), pr);
                            }
                            // if they are not null, remove them from the existing programs map so only
                            // programs that are no longer in the response remain.
                            // this works for each Profile (see previous parent IF block, with the map.remove method)
                            if(currentProgramsInResponse != null) {
                                for (ProgramUuid prog : currentProgramsInResponse) {
                                    if (prog == null) {
                                        continue;
                                    }
                                    existingProgramsMap.remove(prog.getUuid());
                                }
                            }
                            // remaining programs are stored but not in the response
                            if(!existingProgramsMap.isEmpty()) {
                                // only OUTDATED programs are left in the map, so we make sure to get them out
                                for(final Map.Entry<String, ProgramUuid> programUuidToDel : existingProgramsMap.entrySet()){
                                    // Example: stored programs p1 and p2 with response programs p2
                                    // and p3 leave only p1 in the map. p1's ProgramUuid and
                                    // Reminder are removed, and p3 arrives with the copy below.
                                    gssRealm.executeTransaction(new Realm.Transaction() {
                                        @Override
                                        public void execute(Realm realm) {
                                            programUuidToDel.getValue().deleteFromRealm();
                                        }
                                    });
                                    // Also drops the cache entry and sends one timer broadcast for
                                    // each removed reminder.
                                    removeReminderByUuid(gssRealm, programUuidToDel.getKey(), context);
                                }
                            }
                        } else {
                            Timber.d("reminderProfile not found in DB. Uuid: %s", currentFromResponse.getProfile());
                        }
                    }
                }
            }

            if(!uuidsMap.isEmpty()){
                gssRealm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        for(Map.Entry<String, ReminderBackend> rbToDel : uuidsMap.entrySet()) {
                            // removing stored profiles that are missing from the response
                            rbToDel.getValue().deleteFromRealm();
                        }
                    }
                });
            }

            gssRealm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // Runs after the deletions, so the response's profiles and programs replace
                    // the stored ones.
                    realm.copyToRealmOrUpdate(response);
                }
            });

            Date tempLastUpdateReminderDate = DateUtils.getInstance().StringFullUTC2toDate(lastUpdateUtc);
            LastUpdateUtils.getInstance().setReminderLastUpdate(tempLastUpdateReminderDate);
            // rebuildReminders opens its own realm instances, regenerates Reminder rows from the
            // new backends and rewarms the cache before ACTION_RELOAD_REMINDERS is broadcast.
            getInstance().rebuildReminders(context);
            Intent intent = new Intent("ACTION_RELOAD_REMINDERS");
            context.sendBroadcast(intent);
        } finally {
            vigoRealm.close();
            gssRealm.close();
        }
    }


    /**
     * Adds a true entry for every stored Reminder uuid. It does not empty the map first, so
     * entries for deleted rows remain unless clearCache ran before.
     */
    @Override
    public void warmUpCache(){
        Realm remindersRealm = Realm.getInstance(ViGoUtils.getGssData());
        try {
            RealmResults<Reminder> rl = getAllReminders(remindersRealm);

            for (Reminder r : rl) {
                reminderCache.put(r.getUuid(), true);
            }
        } finally {
            remindersRealm.close();
        }
    }

    private void addReminderToCache(String programUuid){
        reminderCache.put(programUuid, true);
    }

    private void removeReminderFromCache(String programUuid){
        reminderCache.remove(programUuid);
    }

    private void clearCache(){
        // Replaces the map with a fresh one rather than clearing it in place.
        reminderCache = new HashMap<>(REMINDER_CACHE_INITIAL_CAPACITY);
    }
}
