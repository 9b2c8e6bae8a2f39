/*
 * Declares lookups, filters and persistence for recordings. Queries that take a Realm return
 * objects or RealmResults bound to the Realm instance the caller passes. The other methods take
 * only uuids or lists and return plain values.
 */
package com.dorrobex.vigoutils.interfaces;

import com.dorrobex.vigoutils.model.Program;
import com.dorrobex.vigoutils.model.Recording;
import com.dorrobex.vigoutils.model.RecordingProgram;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

public interface RecordingUtilsApi {
    /**
     * Looks up a recording by its own uuid. getRecordingByProgramUuid looks one up through the
     * uuid of the program it belongs to.
     */
    Recording getRecordingByUuid(Realm realm, String recordingUuid);

    boolean isRecordingForProgram(String programUuid);

    void activateRecording(final String recordingUuid, final boolean active);

    boolean isActivateRecording(String recordingUuid);

    /**
     * Future, past, all and unfiltered variants each return a separate RealmResults set.
     */
    RealmResults<Recording> getFutureRecordings(Realm realm);

    RealmResults<Recording> getPastRecordings(Realm realm);

    RealmResults<Recording> getAllRecordings(Realm realm);

    RealmResults<Recording> getAllUnfilteredRecordings(Realm realm);

    RealmResults<Recording> getRecordingsByChannel(Realm realm, String channelUuid);

    Recording getRecordingByProgramUuid(Realm realm, String programUuid);

    /**
     * Declared with no arguments and no result, so callers invoke it for its side effects alone.
     */
    void warmUpCache();

    boolean hasRecordingForProgram(String programUuid);

    void saveNewRecordings(List<Recording> recordingList);

    /**
     * Converts a RecordingProgram into a Program so that recordings can be treated as programs.
     */
    Program transformRecordingToProgram(RecordingProgram recordingProgram);

    int getRecordingsLength(RealmResults<Recording> recordings);
}
