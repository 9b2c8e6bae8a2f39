/*
 * Manages recordings stored in the vigo data Realm, whose active flags live separately as
 * RecordingStatus rows in the gss data Realm. The list queries first collect the active uuids from
 * the gss Realm, then filter recordings in the caller's Realm by them, so a recording without an
 * active status is hidden from those lists. A static in-memory map of program uuids marks programs
 * with an active recording; it is rebuilt after saving recordings or changing an activation.
 * isRecordingForProgram reads only that map, so it reflects the last rebuild rather than the
 * database.
 */
package com.dorrobex.vigoutils.utils;

import android.text.TextUtils;

import com.dorrobex.vigoutils.ViGoUtils;
import com.dorrobex.vigoutils.interfaces.RecordingUtilsApi;
import com.dorrobex.vigoutils.model.Program;
import com.dorrobex.vigoutils.model.Recording;
import com.dorrobex.vigoutils.model.RecordingProgram;
import com.dorrobex.vigoutils.model.RecordingStatus;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class RecordingUtils implements RecordingUtilsApi {

  /**
   * Created lazily on the first call and shared afterwards.
   */
  public static RecordingUtils getInstance() {
    if (instance == null) instance = new RecordingUtils();

    return instance;
  }

  private static RecordingUtils instance;

  /**
   * All recordings whose status is active, sorted by time
   */
  @Override
  public RealmResults<Recording> getAllRecordings(Realm vigoDataRealm1) {
    long nanos = System.nanoTime();
    String relationIds[] = getActiveRecordingUuids();
    // The uuid filter comes from the gss Realm while the query runs on the caller's Realm, so
    // every call opens and closes a second Realm.
    RealmResults<Recording> recordingList = vigoDataRealm1.where(Recording.class).in("uuid", relationIds).sort("timeCompare", Sort.ASCENDING).findAll();
    Timber.i("getAllRecordings duration was %d ms", TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - nanos));
    return recordingList;
  }

  @Override
  public RealmResults<Recording> getPastRecordings(Realm vigoDataRealm1) {
    long nanos = System.nanoTime();
    String relationIds[] = getActiveRecordingUuids();
    // Strictly before now, while getFutureRecordings uses greater-or-equal. A recording whose
    // program ends exactly now therefore counts as future, and the two lists never overlap.
    RealmResults<Recording> recordingList = vigoDataRealm1.where(Recording.class)
        .in("uuid", relationIds)
        .lessThan("program.timeTill", new Date())
        .sort("timeCompare", Sort.ASCENDING)
        .findAll();
    for(Recording r:recordingList){
      Timber.e("RECORDING RESULT UUID: "+r.getProgram().getUuid());
      Timber.e("RECORDING RESULT NAME: "+r.getProgram().getName());
    }
    Timber.i("getAllRecordings duration was %d ms", TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - nanos));
    return recordingList;
  }

  @Override
  public void saveNewRecordings(final List<Recording> newRecordingList) {
    // The cache is emptied first, so isRecordingForProgram answers false for everything until the
    // rebuild in the finally block.
    clearCache();
    Realm vigoDataRealm = Realm.getInstance(ViGoUtils.getVigoData());

    try{
      //remove old recordings
      vigoDataRealm.executeTransaction(new Realm.Transaction() {
        @Override
        public void execute(Realm realm) {
          // Only active recordings are candidates for removal, so an inactive recording absent
          // from the new list is kept. Matching relies on Recording's equals, which the list's
          // contains uses.
          RealmResults<Recording> recordings = getAllRecordings(realm);
          for (Recording recording : recordings) {
            if (!newRecordingList.contains(recording)) {
              recording.cascadeDelete();
            }
          }
        }
      });

      vigoDataRealm.executeTransaction(new Realm.Transaction() {
        @Override
        public void execute(Realm realm) {
          // Inserts new recordings and overwrites existing ones with the same primary key.
          realm.copyToRealmOrUpdate(newRecordingList);
        }
      });
    }finally {
      // Runs even if a transaction throws, so the cache is rebuilt from whatever was committed.
      warmUpCache();
      vigoDataRealm.close();
    }

  }

  @Override
  public int getRecordingsLength(RealmResults<Recording> recordingResults) {
    int totalMinutes = 0;
    for (Recording recording : recordingResults) {
      // lengthMinute is stored as text; a non-numeric value makes parseInt throw
      // NumberFormatException and aborts the sum.
      totalMinutes += Integer.parseInt(recording.getLengthMinute());
    }
    return totalMinutes;
  }

  @Override
  public RealmResults<Recording> getFutureRecordings(Realm realm) {
    long nanos = System.nanoTime();
    String relationIds[] = getActiveRecordingUuids();
    RealmResults<Recording> recordingList = realm.where(Recording.class).in("uuid", relationIds)
        .greaterThanOrEqualTo("program.timeTill", new Date())
        .sort("timeCompare", Sort.ASCENDING).findAll();
    Timber.i("getAllRecordings duration was %d ms", TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - nanos));
    return recordingList;
  }

  /**
   * Uuids of all recordings whose status is active
   */
  private String[] getActiveRecordingUuids() {
    Realm gssDataRealm = Realm.getInstance(ViGoUtils.getGssData());
    try {
      RealmResults<RecordingStatus> activeRecording =
          gssDataRealm.where(RecordingStatus.class).equalTo("active", true).findAll();
      if(activeRecording.isEmpty()) Timber.e("RECORDING STATUS IS EMPTY");
      for(RecordingStatus r:activeRecording){
        Timber.e("RECORDING STATUS: "+r.isActive());
        Timber.e("RECORDING STATUS: "+r.getUuid());
      }

      // Copies the uuids into a plain array so they stay usable after the gss Realm is closed
      // below, which managed results would not.
      String relationIds[] = new String[activeRecording.size()];
      for (int i = 0; i < activeRecording.size(); i++) {
        RecordingStatus recordingStatus1 = activeRecording.get(i);
        if (recordingStatus1 != null) relationIds[i] = recordingStatus1.getUuid();
      }
      return relationIds;
    }finally {
      gssDataRealm.close();
    }
  }

  @Override
  public Recording getRecordingByUuid(Realm vigoDataRealm1, String recordingUuid) {
    Date startDate = new Date();
    Recording recording =
        vigoDataRealm1.where(Recording.class).contains("uuid", recordingUuid).findFirst();
    Date endDate = new Date();
    long diff = endDate.getTime() - startDate.getTime();
    Timber.i("getRecordingByUuid duration: " + String.valueOf(diff) + "ms");
    return recording;
  }

  @Override
  public Recording getRecordingByProgramUuid(Realm vigoDataRealm1, String programUuid) {
    Date startDate = new Date();
    Recording recording = vigoDataRealm1.where(Recording.class).equalTo("programUuid", programUuid)
        .findFirst();
    Date endDate = new Date();
    long diff = endDate.getTime() - startDate.getTime();
    Timber.i("getRecordingByProgramUuid duration: " + String.valueOf(diff) + "ms");
    return recording;
  }

  @Override
  public void activateRecording(final String recordingUuid, final boolean activate) {
    if (TextUtils.isEmpty(recordingUuid)) {
      Timber.e("Missing recording uuid");
      return;
    }

    Realm gssDataRealm = Realm.getInstance(ViGoUtils.getGssData());
    try{
      gssDataRealm.executeTransaction(new Realm.Transaction() {
        @Override
        public void execute(Realm realm) {
          RecordingStatus recordingStatus =
              realm.where(RecordingStatus.class).equalTo("uuid", recordingUuid).findFirst();
          // A uuid with no status row leaves everything unchanged; no status is created.
          if (recordingStatus != null) {
            recordingStatus.setActive(activate);
          }
        }
      });
    }finally {
      // The gss Realm is closed before the cache rebuild, which opens its own Realms and sees the
      // committed flag.
      gssDataRealm.close();
      clearCache();
      warmUpCache();
    }
  }

  @Override
  public boolean isActivateRecording(String recordingUuid) {
    if (TextUtils.isEmpty(recordingUuid)) {
      Timber.e("Missing recording uuid");
      return false;
    }
    Realm gssDataRealm = Realm.getInstance(ViGoUtils.getGssData());
    try{
      RecordingStatus recordingStatus =
          gssDataRealm.where(RecordingStatus.class).equalTo("uuid", recordingUuid).findFirst();
      // No status row counts as inactive.
      if (recordingStatus == null) {
        return false;
      } else {
        return recordingStatus.isActive();
      }
    }finally {
      gssDataRealm.close();
    }
  }

  @Override
  public RealmResults<Recording> getAllUnfilteredRecordings(Realm vigoDataRealm1) {
    Date startDate = new Date();

    // Returns every stored recording, including those without an active status.
    RealmResults<Recording> recordingList = vigoDataRealm1.where(Recording.class).findAll();
    Date endDate = new Date();
    long diff = endDate.getTime() - startDate.getTime();
    Timber.i("getAllRecordings duration: " + String.valueOf(diff) + "ms");
    return recordingList;
  }

  @Override
  public RealmResults<Recording> getRecordingsByChannel(Realm vigoDataRealm1, String channelUuid) {
    Date startDate = new Date();
    RealmResults<Recording> recordingList = vigoDataRealm1.where(Recording.class)
        .equalTo("channelUuid", channelUuid).findAll();
    Date endDate = new Date();
    long diff = endDate.getTime() - startDate.getTime();
    Timber.i("getRecordingsByChannel duration: " + String.valueOf(diff) + "ms");
    return recordingList;
  }

  @Override
  public boolean hasRecordingForProgram(String programUuid){
    Realm vigoDataRealm = Realm.getInstance(ViGoUtils.getVigoData());
    try{
      // Checks the database directly and ignores active status. It can differ from
      // isRecordingForProgram, which uses the cache of active recordings only.
      Recording recording =
          vigoDataRealm.where(Recording.class).equalTo("programUuid", programUuid).findFirst();
      return recording != null;
    }finally {
      vigoDataRealm.close();
    }

  }

  @Override
  public Program transformRecordingToProgram(RecordingProgram recordingProgram) {
    if(recordingProgram == null) return null;
    Date date = new Date();
    Realm vigoDataRealm = Realm.getInstance(ViGoUtils.getVigoData());
    try{

      // The Realm is opened only to look up the channel. The returned Program is a new unmanaged
      // object, so it stays usable after the close.
      Recording recording = vigoDataRealm.where(Recording.class).equalTo("programUuid", recordingProgram.getUuid()).findFirst();

      Program program = new Program();
      program.setUuid(recordingProgram.getUuid());
      program.setOrder(recordingProgram.getOrder());
      // The recording program carries no channel, so the channel comes from a stored Recording
      // that points at the same program uuid. If there is none, the channel stays null.
      program.setChannelUuid(recording != null ? recording.getChannelUuid() : null);
      program.setName(recordingProgram.getName());
      program.setTimeFrom(recordingProgram.getTimeFrom());
      program.setTimeTill(recordingProgram.getTimeTill());
      program.setImageUrl(recordingProgram.getImageUrl());
      program.setPerex(recordingProgram.getPerex());
      program.setDescription(recordingProgram.getDescription());
      program.setActors(recordingProgram.getActors());
      program.setDirectors(recordingProgram.getDirectors());
      program.setScreenplay(recordingProgram.getScreenplay());
      program.setProductionCountries(recordingProgram.getProductionCountries());
      program.setProductionYear(recordingProgram.getProductionYear());
      program.setEpgSerieId(recordingProgram.getEpgSerieId());
      program.setEpisodeNum(recordingProgram.getEpisodeNum());
      program.setSeasonNum(recordingProgram.getSeasonNum());
      program.setEpisodeName(recordingProgram.getEpisodeName());
      program.setEpisodePerex(recordingProgram.getEpisodePerex());
      program.setEpisodeDescription(recordingProgram.getEpisodeDescription());
      program.setValidUsers(recordingProgram.getValidUsers());
      Timber.i("transformRecordingToProgram duration was " + (new Date().getTime() - date.getTime()) + "ms");
      return program;
    }finally {
      if(vigoDataRealm != null) vigoDataRealm.close();
    }
  }

  private static int RECORDING_CACHE_INITIAL_CAPACITY = 32;
  /**
   * Static, so every instance shares it. Only true values are stored, and a missing key means no
   * active recording.
   */
  private static HashMap<String, Boolean> recordingCache =
      new HashMap<>(RECORDING_CACHE_INITIAL_CAPACITY);

  @Override
  public boolean isRecordingForProgram(String programUuid) {
    Boolean result = recordingCache.get(programUuid);
    if (result == null) return false;

    return result;
  }

  @Override
  public void warmUpCache() {
    Realm recordingRealm = Realm.getInstance(ViGoUtils.getVigoData());
    try{
      for (Recording recording : getAllRecordings(recordingRealm)) {
        // Only adds entries. Removal of stale ones depends on clearCache running before this.
        recordingCache.put(recording.getProgramUuid(), true);
      }
    }finally {
      recordingRealm.close();
    }

  }

  private void addRecordingToCache(String programUuid){
    recordingCache.put(programUuid, true);
  }

  private void removeRecordingFromCache(String programUuid){
    recordingCache.remove(programUuid);
  }

  private void clearCache() {
    // Replaces the map rather than clearing it in place.
    recordingCache = new HashMap<>(RECORDING_CACHE_INITIAL_CAPACITY);
  }

}
