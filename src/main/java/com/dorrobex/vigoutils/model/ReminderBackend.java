/*
 * Realm model keyed by a profile string whose programs list holds ProgramUuid rows; on a managed
 * object, setPrograms and any change to the list must run in a write transaction.
 */
package com.dorrobex.vigoutils.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A profile's reminded programmes as stored in GSS.
 */
public class ReminderBackend extends RealmObject {

    /**
     * Primary key, so there is at most one row per profile value.
     */
    @PrimaryKey
    private String profile;

    private RealmList<ProgramUuid> programs;

    public String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public RealmList<ProgramUuid> getPrograms() {
        return programs;
    }

    public void setPrograms(RealmList<ProgramUuid> programs) {
        this.programs = programs;
    }
}
