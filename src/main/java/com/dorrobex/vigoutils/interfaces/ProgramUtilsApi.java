package com.dorrobex.vigoutils.interfaces;

import com.dorrobex.vigoutils.model.ChannelDay;
import com.dorrobex.vigoutils.model.Program;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.Date;
import java.util.List;

/**
 * Lookups taking a Realm return objects bound to it; the uuid-only checks take no Realm and return
 * plain booleans.
 */
public interface ProgramUtilsApi {
    String prepareEpisodeName(Program program);

    /**
     * @param programUuid programUuid of the program
     * @return {@link Program} from RealmDb specified with unique programUuid key
     */
    Program getProgramByUuid(Realm realm, String programUuid);

    /**
     * These checks take a program uuid, not a Program object.
     */
    boolean isInFuture(String programUuid);

    boolean isProgramRunning(String programUuid);

    Program getNextProgram(Realm realm, Program program, int position);

    /**
     * Takes the reference time explicitly, so a moment other than now can be queried;
     * getRunningProgramOnChannel takes none.
     */
    Program getRunningProgram(final Realm realm, Date now, String channelUuid);

    Program getRunningProgramOnChannel(final Realm realm, String channelUuid);

    /**
     * @param program Program to check
     * @return If program is recorded by users recording or not
     */
    boolean isAutoRecording(final Program program);

    /**
     * @param program Program is ongoing and has parameters startTime and endTime
     * @return 0-100 progress of program
     */
    int getProgramProgress(Program program);

    /**
     * @param channelUuid finds every program from RealmDb that has same channel uuid
     * @return {@link Program} from RealmDb based on same channel uuid
     */
    RealmResults<Program> getProgramListByChannelUuid(Realm realm, String channelUuid);

    /**
     * The time-period queries take both bounds, from and till, as Dates.
     */
    RealmResults<Program> getProgramListByChannelUuidForTimePeriod(Realm realm, String channelUuid, Date from, Date till);

    /**
     * Async results load later; check isLoaded or add a change listener before reading them.
     */
    RealmResults<Program> getProgramListByChannelUuidForTimePeriodAsync(Realm realm, String channelUuid, Date from, Date till);

    RealmResults<Program> getProgramListByChannelUuidForCurrentDay(Realm realm, String channelUuid);

    /**
     * Removes every program of channel by channel UUID from RealmDb.
     */
    void removeAllProgramsByChannelUuid(final String channelUuid);

    /**
     * Saves channel days for one uuid and date together.
     */
    void saveNewPrograms(List<ChannelDay> channelList, String uuid, Date date);


    boolean shouldSyncMissingEpg();
}
