package com.dorrobex.vigoutils.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * One channel's EPG for one day as the back end sends it. Stored once per channel and day under fakeUuid (uuid followed by date); uuid is the channel's uuid.
 */
public class ChannelDay extends RealmObject {

    private String uuid;
    @PrimaryKey
    private String fakeUuid;

    private String name;
    private String date;
    private RealmList<Program> program;

    public String getUuid() {
        return uuid;
    }

    public void setFakeUuid(String fakeUuid) {
        this.fakeUuid = fakeUuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public RealmList<Program> getProgram() {
        return program;
    }

    public void setProgram(RealmList<Program> program) {
        this.program = program;
    }

    /**
     * Deletes the programmes of this day and then the day; call inside a write transaction.
     */
    public void cascadeDelete() {
        if (program != null) {
            program.deleteAllFromRealm();
        }
        deleteFromRealm();
    }

    /**
     * Gives every programme of the day the channel uuid of the day, which the programme queries
     * filter on.
     */
    public void fixPrograms() {
        if (program == null) {
            return;
        }
        for (Program p : program) {
            if (p != null) {
                p.setChannelUuid(uuid);
            }
        }
    }
}
