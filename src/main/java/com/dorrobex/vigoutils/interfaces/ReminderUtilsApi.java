/*
 * Declares management of local reminders and of backend reminders stored per profile. Adding,
 * removing, saving and rebuilding take a Context. Realm queries return objects bound to the
 * caller's Realm.
 */
package com.dorrobex.vigoutils.interfaces;

import android.content.Context;

import com.dorrobex.vigoutils.model.Reminder;
import com.dorrobex.vigoutils.model.ReminderBackend;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public interface ReminderUtilsApi {
    /**
     * Adds a reminder by program uuid, whereas removal below takes a reminder uuid.
     */
    void addReminderByUuid(String programUuid, Context context);

    Reminder getReminderByUuid(Realm realm, String reminderUuid);

    void removeReminderByUuid(final Realm realm, final String reminderUuid, Context context);

    /**
     * Both checks receive a program uuid even though the parameter is named reminderUuid.
     */
    boolean isReminderBackendByProgramUuid(String reminderUuid);

    boolean isReminderByProgramUuid(String reminderUuid);

    ReminderBackend getReminderBackendByProfile(Realm realm, String profileUuid);

    void deleteReminderBackend(Realm realm, String reminderBackendUuid);

    RealmResults<Reminder> getAllReminders(Realm realm);

    /**
     * Returns a plain ArrayList, not live RealmResults like the other list queries.
     */
    ArrayList<Reminder> getFirstReminder(Realm realm);

    RealmResults<ReminderBackend> getAllReminderBackend(Realm realm);

    void deleteAllReminders();


    void warmUpCache();

    /**
     * Replaces the backend reminders of one profile with the given list.
     */
    void saveNewReminders(final List<ReminderBackend> reminderBackendList, String profileUuid, final Context context);

    void rebuildReminders(Context context);

}
