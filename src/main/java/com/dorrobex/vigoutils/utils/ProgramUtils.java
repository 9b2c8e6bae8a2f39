/*
 * Reads, derives and rewrites TV program data stored in Realm. Queries take a caller-owned Realm
 * and return live results tied to it; methods that take only ids or lists open the vigo data Realm
 * themselves and close it before returning. Time rules are built from each Program's timeFrom and
 * timeTill, such as a running program where both bounds are inclusive and a window overlap where
 * both are strict. saveNewPrograms replaces a stored ChannelDay with the incoming one.
 * shouldSyncMissingEpg uses the read queries to decide whether any channel's guide has gaps around
 * now.
 */
package com.dorrobex.vigoutils.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.dorrobex.vigoutils.ViGoUtils;
import com.dorrobex.vigoutils.interfaces.ProgramUtilsApi;
import com.dorrobex.vigoutils.model.Channel;
import com.dorrobex.vigoutils.model.ChannelDay;
import com.dorrobex.vigoutils.model.Program;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class ProgramUtils extends BaseUtils implements ProgramUtilsApi {

  /**
   * Created on the first getInstance call and shared by every later caller.
   */
  private static ProgramUtils instance;
  /**
   * One formatter shared by all callers; it is not thread-confined, so concurrent calls share its
   * time zone and state.
   */
  private static DateFormat df = new SimpleDateFormat("HH:mm", Locale.getDefault());

  public static ProgramUtils getInstance(){
    if(instance == null){
      instance = new ProgramUtils();
    }
    return instance;
  }

  public static String getTimeFrom2Till(Program program) {
    // The zone is reset on each call so a change of the device default zone takes effect without
    // rebuilding the formatter.
    df.setTimeZone(TimeZone.getDefault());
    return df.format(program.getTimeFrom()) + " - " + df.format(program.getTimeTill());
  }

  public static long getLengthInMinutes(Program program) {
    // Integer division truncates toward zero, so a 90-second program gives 1 and anything under a
    // minute gives 0.
    return (program.getTimeTill().getTime() - program.getTimeFrom().getTime()) / (60 * 1000);
  }

  public Program getNextProgram(Realm realm, Program program){
    // Looks ahead five hours by default.
    return getNextProgram(realm, program, 5);
  }

  @Override
  public int getProgramProgress(Program program) {
    long timeFrom = program.getTimeFrom().getTime();
    long timeTill = program.getTimeTill().getTime();
    long programLength = timeTill - timeFrom;
    long date = new Date().getTime();
    long currentLength = date - timeFrom;

    // The result is not clamped: before the start it is negative, after the end it exceeds 100.
    // Example: a 60-minute program 15 minutes in gives 15/60*100 = 25.
    return Math.round((float) currentLength / programLength * 100f);
  }

  @Override
  public Program getRunningProgramOnChannel(final Realm realm, String channelUuid) {
    return getRunningProgram(realm, Calendar.getInstance().getTime(), channelUuid);
  }

  @Override
  public Program getRunningProgram(final Realm realm, Date broadcastDate, String channelUuid) {
    if (broadcastDate == null || TextUtils.isEmpty(channelUuid)) {
      Timber.e("Missing/invalid input data");
      return null;
    }

    long nanos = System.nanoTime();
    // Both bounds are inclusive, so at the instant one program ends and the next begins both
    // match. With no sort, either may be returned.
    Program runningProgram =
        realm.where(Program.class).equalTo("channelUuid", channelUuid)
            .lessThanOrEqualTo("timeFrom", broadcastDate)
            .greaterThanOrEqualTo("timeTill", broadcastDate).findFirst();
    long duration = System.nanoTime() - nanos;
    Timber.d("getRunningProgram duration was %d ms", TimeUnit.NANOSECONDS.toMillis(duration));

    return runningProgram;
  }

  @Override
  public RealmResults<Program> getProgramListByChannelUuid(Realm realm, String channelUuid) {
    final Date execStartDate = new Date();
    RealmResults<Program> programsForChannelList =
        realm.where(Program.class).equalTo("channelUuid", channelUuid).sort("timeFrom", Sort.ASCENDING).findAll();
    final Date execStopDate = new Date();
    Timber.d("getProgramListByChannelUuid duration was %d ms", execStopDate.getTime() - execStartDate.getTime());
    return programsForChannelList;
  }

  @Override
  public RealmResults<Program> getProgramListByChannelUuidForTimePeriod(Realm realm, String channelUuid, Date dateFrom, Date dateTill) {
    long nanos = System.nanoTime();
    // Matches every program that overlaps the window, including one that started before dateFrom.
    // The strict comparisons drop programs that end exactly at dateFrom or start exactly at
    // dateTill.
    RealmResults<Program> programsForChannelList =
        realm.where(Program.class).equalTo("channelUuid", channelUuid)
            .greaterThan("timeTill", dateFrom).lessThan("timeFrom", dateTill).sort("timeFrom", Sort.ASCENDING).findAll();
    return programsForChannelList;
  }

  @Override
  public RealmResults<Program> getProgramListByChannelUuidForTimePeriodAsync(Realm realm, String channelUuid, Date dateFrom, Date dateTill) {
    long nanos = System.nanoTime();
    RealmResults<Program> programsForChannelList =
        realm.where(Program.class).equalTo("channelUuid", channelUuid)
            .greaterThan("timeTill", dateFrom).lessThan("timeFrom", dateTill).sort("timeFrom", Sort.ASCENDING).findAllAsync();
    return programsForChannelList;
  }


  @Override
  public RealmResults<Program> getProgramListByChannelUuidForCurrentDay(Realm realm, String channelUuid) {
    long nanos = System.nanoTime();
    Calendar calendar = Calendar.getInstance();
    // Clears the time fields to get local midnight today. Adding one day gives the next midnight,
    // and month and year rollover are handled by Calendar.
    calendar.set(Calendar.HOUR_OF_DAY, 0);
    calendar.set(Calendar.MINUTE, 0);
    calendar.set(Calendar.SECOND, 0);
    calendar.set(Calendar.MILLISECOND, 0);
    Date startDate = calendar.getTime();
    calendar.add(Calendar.DAY_OF_MONTH, 1);
    Date endDate = calendar.getTime();


    RealmResults<Program> programsForChannelList = getProgramListByChannelUuidForTimePeriod(realm, channelUuid, startDate, endDate);
    Timber.i("getProgramListByChannelUuidForCurrentDay duration was %d ms",
        TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - nanos));
    return programsForChannelList;
  }

  @Override
  public Program getNextProgram(Realm realm, Program program, int hours) {
    long nanos = System.nanoTime();
    // An unmanaged Program also reports isValid() as true, so only null and deleted managed
    // objects are rejected here.
    if(program == null || !program.isValid()) return null;
    Calendar calendar = Calendar.getInstance();
    calendar.setTime(program.getTimeFrom());
    calendar.add(Calendar.HOUR, hours);

    // Returns the earliest program on the same channel starting after this one's start and no
    // later than start plus hours. Example: 20:00 with 5 hours searches (20:00, 01:00]. A gap
    // longer than that gives null.
    Program nextProgram = realm.where(Program.class)
        .equalTo("channelUuid", program.getChannelUuid())
        .greaterThan("timeFrom", program.getTimeFrom())
        .lessThanOrEqualTo("timeFrom", calendar.getTime())
        .sort("timeFrom", Sort.ASCENDING)
        .findFirst();
    return nextProgram;
  }

  @Override
  public Program getProgramByUuid(Realm localRealm, String programUuid) {
    long nanos = System.nanoTime();

    Program program = localRealm.where(Program.class).equalTo("uuid", programUuid).findFirst();

    return program;
  }

  @Override
  public boolean isAutoRecording(Program program) {
    Timber.v("isAutoRecording (Program) %s with time %s", program.getName(),
        program.getTimeFrom().toString());
    Realm vigoDataRealm = Realm.getInstance(ViGoUtils.getVigoData());
    try {
      Channel channel =
          ChannelUtils.getInstance().getChannelByChannelUuid(vigoDataRealm, program.getChannelUuid());
      if (channel == null) {
        return false;
      }

      // Converts the channel's auto-recording length from hours to milliseconds. The long literal
      // makes the multiplication run in 64 bits.
      final long backDelta = channel.getAutorecordingLengthHours() * 60 * 60 * 1000L;
      // True when the program started no earlier than now minus that length, which includes
      // programs not yet started. Example: with 24 hours at 12:00, a program that began yesterday
      // at 12:00 or later qualifies.
      return (new Date().getTime() - backDelta <= program.getTimeFrom().getTime());
    } finally {
      vigoDataRealm.close();
    }
  }

  @Override
  public boolean isInFuture(String programUuid) {
    Realm vigoDataRealm = Realm.getInstance(ViGoUtils.getVigoData());
    try {
      Program program = vigoDataRealm.where(Program.class)
          .equalTo("uuid", programUuid).findFirst();
      if (program == null) {
        Timber.w("Program not found");
        return false;
      }
      return isInFuture(program);
    } finally {
      vigoDataRealm.close();
    }
  }

  private boolean isInFuture(Program program) {
    if (program == null) {
      Timber.w("Program is null");
      return false;
    }
    Timber.v("isInFuture (Program) %s with time till %s", program.getName(),
        program.getTimeTill().toString());
    // Strictly before the start, so a program that is already running returns false. The log line
    // above prints timeTill, not the start time.
    return new Date().before(program.getTimeFrom());
  }

  @Override
  public boolean isProgramRunning(String programUuid) {
    long nanos = System.nanoTime();
    if(TextUtils.isEmpty(programUuid)) return false;
    Date date = Calendar.getInstance().getTime();
    Realm vigoDataRealm = Realm.getInstance(ViGoUtils.getVigoData());
    try {
      // Same inclusive bounds as getRunningProgram, but matched by program uuid instead of
      // channel.
      Program currentProgramOnChannel = vigoDataRealm.where(Program.class)
          .equalTo("uuid", programUuid)
          .lessThanOrEqualTo("timeFrom", date)
          .greaterThanOrEqualTo("timeTill", date)
          .findFirst();
      return currentProgramOnChannel != null;
    } finally {
      vigoDataRealm.close();
    }
  }

  /**
   * Keeps the start date's day, minutes and seconds and sets only the hour. This yields five dates
   * at hours 3, 8, 13, 18 and 23.
   */
  ArrayList<Date> generateDatesForDateCheck(Date startDate) {
    ArrayList<Date> dateList = new ArrayList<>();
    Calendar calendar = Calendar.getInstance();
    calendar.setTime(startDate);

    int hour = 3;
    for (int i = 0; i < 5; i++) {
      calendar.set(Calendar.HOUR_OF_DAY, hour);
      hour = hour + 5;
      dateList.add(calendar.getTime());
    }
    return dateList;
  }

  @Override
  public String prepareEpisodeName(Program program) {
    // Example: episode name "Pilot", episode 1, season 2 and episode perex "Intro" give "Pilot
    // (1/2) - Intro". With no episode name and no episode perex, the result is "(1/2) " followed
    // by the program perex.
    boolean hasPrefix = true;
    StringBuilder s = new StringBuilder();

    if(!TextUtils.isEmpty(program.getEpisodeName())){
      s.append(program.getEpisodeName()).append(" ");
      hasPrefix = false;
    }
    // Empty or "0" values for either number drop the whole bracket part.
    if (!TextUtils.isEmpty(program.getEpisodeNum()) && !program.getEpisodeNum().equals("0")
        && !TextUtils.isEmpty(program.getSeasonNum()) && !program.getSeasonNum().equals("0")) {
      s.append("(").append(program.getEpisodeNum()).append("/").append(program.getSeasonNum())
          .append(") ");
    }
    boolean doNotTakeSerialPerexAndDescription = true;
    if (!TextUtils.isEmpty(program.getEpisodePerex())) {
      if (!hasPrefix) {
        s.append("- ");
      }
      s.append(program.getEpisodePerex());
      doNotTakeSerialPerexAndDescription = false;
    }
    // The series perex is used only when neither an episode name nor an episode perex was found,
    // so a name alone ends with a trailing space.
    if (hasPrefix && doNotTakeSerialPerexAndDescription) {
      s.append(program.getPerex());
    }
    return s.toString();
  }

  @Override
  public void saveNewPrograms(final List<ChannelDay> channelDayList, String controlName,
      Date syncStartDate) {

    if (channelDayList == null || channelDayList.isEmpty()) {
      Timber.w("No data to save");
      return;
    }

    Realm vigoDataRealm = Realm.getInstance(ViGoUtils.getVigoData());
    try{
      for (final ChannelDay channelDay : channelDayList) {
        // The key concatenates the day's uuid and date. It is set on the incoming object so the
        // stored copy can be found by the same key on the next sync.
        final String fakeUuid = channelDay.getUuid() + channelDay.getDate();
        channelDay.setFakeUuid(fakeUuid);
        // The old day is removed, with its dependents, in its own committed transaction before the
        // insert. If the second transaction fails, the old data is already gone.
        vigoDataRealm.executeTransaction(new Realm.Transaction() {
          @Override
          public void execute(Realm realm) {
            ChannelDay oldChannelDay =
                realm.where(ChannelDay.class).equalTo("fakeUuid", fakeUuid).findFirst();
            if (oldChannelDay != null) {
              oldChannelDay.cascadeDelete();
            }
          }
        });

        //at this time all old programs are cleaned
        vigoDataRealm.executeTransaction(new Realm.Transaction() {
          @Override
          public void execute(Realm realm) {
            // Mutates the caller's ChannelDay before it is copied, so the caller's objects change
            // too.
            channelDay.fixPrograms();
            realm.copyToRealmOrUpdate(channelDay);
          }
        });
      }
    }finally {
      vigoDataRealm.close();
    }
  }

  @Override
  public boolean shouldSyncMissingEpg() {
    Realm vigoDataRealm = Realm.getInstance(ViGoUtils.getVigoData());
    try {
      List<Channel> channels = ChannelUtils.getInstance().getAllChannels(vigoDataRealm);
      // Stops at the first channel with no programs in the DateUtils window around now, or with no
      // program running now. No channels gives false.
      for (Channel channel : channels) {
        String channelUuid = channel.getUuid();
        RealmResults<Program> realmResults = getProgramListByChannelUuidForTimePeriod(vigoDataRealm, channelUuid,
            DateUtils.getInstance().getDatePlusDay(new Date(), -1),
            DateUtils.getInstance().getDatePlusDay(new Date(), 1));

        Timber.tag("TEST").d("programs is empty? %b getRunningProgramOnChannel(vigoDataRealm, channelUuid) == null? %b ",
            realmResults.isEmpty(), getRunningProgramOnChannel(vigoDataRealm, channelUuid) == null);
        if(realmResults.isEmpty() || getRunningProgramOnChannel(vigoDataRealm, channelUuid) == null) return true;
      }
      return false;
    } finally {
      vigoDataRealm.close();
    }

  }

  private void notifySyncProgress(Context context, String dateOfProgram, int progress) {

    // Maps the date string to a sync type; any other date sends nothing. Only the tomorrow and
    // yesterday broadcasts carry the "status" extra.
    if (dateOfProgram.equals(DateUtils.getInstance().getTomorrowString())) {
      Intent intent = new Intent("ACTION_PERCENT_STATUS_SYNC");
      intent.putExtra("type", "ACTION_SYNC_TYPE_PROGRAM_TOMORROW");
      intent.putExtra("percent", progress);
      intent.putExtra("status", true);
      context.sendBroadcast(intent);
    } else if (dateOfProgram.equals(DateUtils.getInstance().getYesterdayString())) {
      Intent intent = new Intent("ACTION_PERCENT_STATUS_SYNC");
      intent.putExtra("type", "ACTION_SYNC_TYPE_PROGRAM_YESTERDAY");
      intent.putExtra("percent", progress);
      intent.putExtra("status", true);
      context.sendBroadcast(intent);
    } else if (dateOfProgram.equals(DateUtils.getInstance().getNowString())) {
      Intent intent = new Intent("ACTION_PERCENT_STATUS_SYNC");
      intent.putExtra("type", "ACTION_SYNC_TYPE_PROGRAM_TODAY");
      intent.putExtra("percent", progress);
      context.sendBroadcast(intent);
    }
  }

  @Override
  public void removeAllProgramsByChannelUuid(final String channelUuid){
    Realm vigoDataRealm = Realm.getInstance(ViGoUtils.getVigoData());
    try{
      vigoDataRealm.executeTransaction(new Realm.Transaction() {
        @Override
        public void execute(Realm realm) {
          // Removes every program of the channel regardless of date, in one transaction.
          final RealmResults<Program> programListByChannelUuidForTimePeriod =
              realm.where(Program.class).equalTo("channelUuid", channelUuid).findAll();
          if(!programListByChannelUuidForTimePeriod.isEmpty()) programListByChannelUuidForTimePeriod.deleteAllFromRealm();
        }
      });
    }finally {
      if(vigoDataRealm != null) vigoDataRealm.close();
    }
  }
}
