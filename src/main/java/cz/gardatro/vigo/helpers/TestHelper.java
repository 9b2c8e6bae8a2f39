/*
 * Sets up and tears down fixed test data in the app's Realm databases, and holds shared test flags
 * and fixed test instants. Each seeding method opens one or two Realm instances from the
 * application's configurations and writes its objects inside executeTransaction. It closes those
 * instances in a finally block, and several methods then ask ParentalControlUtils or VodUtils to
 * reactivate content after the writes have committed. Many seeded objects use the primary key
 * "test-uuid", so cleanDbAfterTest, which empties all four Realms, has to run between tests that
 * seed the same type. setReminder builds its program and reminder from the fixed-date getters
 * below.
 */
package cz.gardatro.vigo.helpers;

import android.content.Context;

import com.dorrobex.vigoutils.ViGoUtils;
import com.dorrobex.vigoutils.model.ChannelDay;
import com.dorrobex.vigoutils.model.Program;
import com.dorrobex.vigoutils.model.Recording;
import com.dorrobex.vigoutils.model.RecordingProgram;
import com.dorrobex.vigoutils.model.RecordingStatus;
import com.dorrobex.vigoutils.model.Reminder;
import com.dorrobex.vigoutils.model.User;
import com.dorrobex.vigoutils.model.Vod;
import com.dorrobex.vigoutils.model.VodStatus;
import com.dorrobex.vigoutils.utils.ChannelUtils;
import com.dorrobex.vigoutils.utils.ParentalControlUtils;
import com.dorrobex.vigoutils.utils.UserUtils;
import com.dorrobex.vigoutils.utils.VodUtils;
import com.google.gson.Gson;

import cz.gardatro.vigo.MainApplication;
import cz.gardatro.vigo.R;
import cz.gardatro.vigo.sdk.ViGoApi;
import cz.gardatro.vigo.sdk.models.response.ChannelResponse;
import cz.gardatro.vigo.sdk.models.response.EpgResponse;

import io.realm.Realm;
import io.realm.RealmList;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.commons.io.IOUtils;

import timber.log.Timber;

public class TestHelper {

    /**
     * Date-only pattern used by getNowString; formatting with it drops hours, minutes and seconds.
     */
    public static final String sqliteDateFormat = "yyyy-MM-dd";
    /**
     * Static, so a value set by one test stays in force for later tests in the same process until
     * setTest changes it.
     */
    private static boolean test;
    /**
     * Public as well as behind the accessors, so code can also change it directly without going
     * through setTestWithContent.
     */
    public static boolean testWithContent;

    public static boolean isTestWithContent() {
        return TestHelper.testWithContent;
    }

    public static void setTestWithContent(boolean b) {
        TestHelper.testWithContent = b;
    }

    public static void setTestForApi(final boolean b) {
    }

    public static boolean isTest() {
        return test;
    }

    public static void setTest(boolean b) {
        test = b;
    }

    /**
     * Calendar months count from zero, so month index 10 is the eleventh month, and the time is
     * set in the default time zone. set() does not reset the MILLISECOND field, which keeps the
     * current time's value, so two calls can return instants a few milliseconds apart.
     */
    public static Date getTestNow() {
        Calendar cal = Calendar.getInstance();
        cal.set(2018, 10, 17, 14, 30, 0);
        return cal.getTime();
    }

    /**
     * Midnight at the start of the day after getTestNow's date; milliseconds carry over from the
     * current time here too.
     */
    public static Date getTomorrow() {
        Calendar cal = Calendar.getInstance();
        cal.set(2018, 10, 18, 0, 0, 0);
        return cal.getTime();
    }

    /**
     * Midnight at the start of the day before getTestNow's date.
     */
    public static Date getYesterday() {
        Calendar cal = Calendar.getInstance();
        cal.set(2018, 10, 16, 0, 0, 0);
        return cal.getTime();
    }

    /**
     * Uses month index 11 and day 18, so this instant is one month and one day after getTestNow's
     * date, at midnight.
     */
    public static Date getReminderTime() {
        Calendar cal = Calendar.getInstance();
        cal.set(2018, 11, 18, 0, 0, 0);
        return cal.getTime();
    }

    /**
     * Rebuilds the getTestNow instant and formats it with sqliteDateFormat, so the string holds
     * only year, month and day in the default time zone. The debug log shows the full instant.
     */
    public static String getNowString() {
        Calendar cal = Calendar.getInstance();
        cal.set(2018, 10, 17, 14, 30, 0);

        DateFormat dateFormat = new SimpleDateFormat(sqliteDateFormat);

        Timber.d("GET TIME: " + cal.getTime());

        return dateFormat.format(cal.getTime());
    }

    /**
     * Deletes every object of every type in the vigo data, gss, user data and SDK module Realms,
     * each in its own transaction. If one transaction throws, the Realms after it keep their data,
     * but the finally block still closes all four instances and so balances the four getInstance
     * calls.
     */
    public static void cleanDbAfterTest() {

        Realm vigoDataRealm = Realm.getInstance(MainApplication.getVigoDataConfig());
        Realm gssRealm = Realm.getInstance(MainApplication.getGssConfig());
        Realm userDataRealm = Realm.getInstance(MainApplication.getUserDataConfig());
        Realm vigoModuleRealm = Realm.getInstance(ViGoApi.getVigoModuleConfig());

        try {
            vigoDataRealm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.deleteAll();
                }
            });

            gssRealm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.deleteAll();
                }
            });

            userDataRealm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.deleteAll();
                }
            });

            vigoModuleRealm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.deleteAll();
                }
            });
        } finally {
            vigoDataRealm.close();
            gssRealm.close();
            userDataRealm.close();
            vigoModuleRealm.close();
        }
    }

    /**
     * Copies the raw resource into a string as UTF-8. An IOException is only printed, so the
     * method then returns whatever was copied before the failure, possibly an empty string. The
     * stream is closed in every case.
     */
    public static String rawResourceToString(final Context context, final int resId) {
        InputStream ins = context.getResources().openRawResource(resId);
        StringWriter writer = new StringWriter();
        try {
            IOUtils.copy(ins, writer, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            IOUtils.closeQuietly(ins);
        }

        return writer.toString();
    }

    /**
     * Creates a User under primary key "test-uuid" with PIN 1234 and parental control off.
     * createObject throws when that key already exists, so calling this a second time needs
     * cleanDbAfterTest in between. The user is made active only after the transaction has
     * committed and the row exists.
     */
    public static void setUser(final boolean activeUser) {
        final String testUserUuid = "test-uuid";

        Realm vigoDataRealm = Realm.getInstance(MainApplication.getVigoDataConfig());
        try {
            vigoDataRealm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    User user = realm.createObject(User.class, testUserUuid);
                    user.setUserName("TEST");
                    user.setPin("1234");
                    user.setCreated("2018-02-08T20:59:45+00:00");
                    user.setLastUpdate("2018-02-08T20:59:45+00:00");
                    user.setParentalControl(false);
                }
            });

            if (activeUser) {
                // Same literal as testUserUuid; the two must stay equal for the active user to
                // match the created row.
                UserUtils.getInstance().setActiveUser("test-uuid");
            }
        } finally {
            vigoDataRealm.close();
        }
    }

    /**
     * Parses the channel list from the pss_get_activechannel raw resource with Gson and saves it
     * through ChannelUtils. Parental control reactivation is called only after that save.
     */
    public static void setDbForChannel() {
        String channelListJson = TestHelper.rawResourceToString(MainApplication.getContext(), R.raw.pss_get_activechannel);
        ChannelResponse channelResponse = new Gson().fromJson(channelListJson, ChannelResponse.class);
        ChannelUtils.getInstance().saveNewChannels(channelResponse.getList());
        ParentalControlUtils.getInstance().reactivateChannels(MainApplication.getContext());
    }

    /**
     * Loads the EPG fixture but stores only the first channel day and its programs; an empty
     * channel-day list throws IndexOutOfBoundsException at get(0). Gson builds plain unmanaged
     * objects, so each program's fields are copied one by one into a new managed Program under the
     * same uuid. The managed copies are then linked to a new managed ChannelDay. This Realm comes
     * from ViGoUtils.getVigoData(), not from MainApplication.
     */
    public static void setEpg() {
        Realm vigoRealm = Realm.getInstance(ViGoUtils.getVigoData());
        try {
            String epgJson = TestHelper.rawResourceToString(MainApplication.getContext(), R.raw.pss_get_epg);
            EpgResponse epgResponse = new Gson().fromJson(epgJson, EpgResponse.class);
            final List<ChannelDay> channelDays = epgResponse.getChannelDay();

            final RealmList<Program> programs = channelDays.get(0).getProgram();
            // Unmanaged list that only collects the managed copies made in the loop, so they can
            // be handed to setProgram in one call.
            final RealmList<Program> savedPrograms = new RealmList<>();
            vigoRealm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    for (Program program : programs) {
                        Program newProgram = realm.createObject(Program.class, program.getUuid());
                        newProgram.setActors(program.getActors());
                        newProgram.setAutorecordingLengthHours(program.getAutorecordingLengthHours());
                        newProgram.setChannelUuid(program.getChannelUuid());
                        newProgram.setDescription(program.getDescription());
                        newProgram.setDirectors(program.getDirectors());
                        newProgram.setEpgSerieId(program.getEpgSerieId());
                        newProgram.setEpisodeDescription(program.getEpisodeDescription());
                        newProgram.setEpisodeName(program.getEpisodeName());
                        newProgram.setEpisodeNum(program.getEpisodeNum());
                        newProgram.setEpisodePerex(program.getEpisodePerex());
                        newProgram.setImageUrl(program.getImageUrl());
                        newProgram.setName(program.getName());
                        newProgram.setOrder(program.getOrder());
                        newProgram.setPerex(program.getPerex());
                        newProgram.setProductionCountries(program.getProductionCountries());
                        newProgram.setProductionYear(program.getProductionYear());
                        newProgram.setScreenplay(program.getScreenplay());
                        newProgram.setSeasonNum(program.getSeasonNum());
                        newProgram.setTimeFrom(program.getTimeFrom());
                        newProgram.setTimeTill(program.getTimeTill());
                        newProgram.setValidUsers(program.getValidUsers());
                        savedPrograms.add(newProgram);
                    }
                    // Keyed by the first channel day's uuid; a second run without cleanup fails
                    // the primary-key check at the first program or here.
                    ChannelDay newChannelDay = realm.createObject(ChannelDay.class, channelDays.get(0).getUuid());
                    newChannelDay.setName(channelDays.get(0).getName());
                    newChannelDay.setProgram(savedPrograms);
                    newChannelDay.setDate(channelDays.get(0).getDate());
                }
            });

            ParentalControlUtils.getInstance().reactivateChannels(MainApplication.getContext());
        } finally {
            vigoRealm.close();

        }
    }

    /**
     * Seeds one active RecordingStatus in the gss Realm, then one RecordingProgram and one
     * Recording in the vigo data Realm, all under primary key "test-uuid", and then reactivates
     * channels. Program start and end come from two separate DateHelper.getYesterday calls, not
     * from the getters in this class.
     */
    public static void setDbForMyContentTest() {
        Realm vigoRealm = Realm.getInstance(MainApplication.getVigoDataConfig());
        Realm gssRealm = Realm.getInstance(MainApplication.getGssConfig());
        Timber.d("SET DB MY CONTENT");

        try {
            gssRealm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    RecordingStatus rs = realm.createObject(RecordingStatus.class, "test-uuid");
                    rs.setActive(true);
                }
            });

            vigoRealm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    RecordingProgram program = realm.createObject(RecordingProgram.class, "test-uuid");
                    program.setName("NAHRAVANI");
                    program.setChannelUuid("ct-24");
                    program.setEpisodeDescription(" Lorem ipsum dolor sit amet, consectetuer adipiscing elit. Etiam egestas wisi a erat. Fusce tellus odio, dapibus id fermentum quis, suscipit id erat. Sed ac dolor sit amet purus malesuada congue. Aliquam in lorem sit amet leo accumsan lacinia. Phasellus faucibus molestie nisl. Donec iaculis gravida nulla. Curabitur sagittis hendrerit ante. Aliquam ante. Nunc auctor. Nullam justo enim, consectetuer nec, ullamcorper ac, vestibulum in, elit. Fusce consectetuer risus a nunc. Vivamus ac leo pretium faucibus. Phasellus enim erat, vestibulum vel, aliquam a, posuere eu, velit. Duis ante orci, molestie vitae vehicula venenatis, tincidunt ac pede. Ut enim ad minima veniam, quis nostrum exercitationem ullam corporis suscipit laboriosam, nisi ut aliquid ex ea commodi consequatur? Fusce nibh. ");
                    program.setOrder(3);
                    program.setTimeFrom(DateHelper.getYesterday());
                    program.setTimeTill(DateHelper.getYesterday());

                    // The recording refers to its program twice, by uuid and by object link, and
                    // both point at the same "test-uuid" row; its channel uuid matches the
                    // program's "ct-24".
                    Recording rc = realm.createObject(Recording.class, "test-uuid");
                    rc.setProgramUuid("test-uuid");
                    rc.setProgram(program);
                    rc.setChannelUuid("ct-24");
                    rc.setChannelName("CT 24 HD");
                    rc.setLengthMinute("30");
                }
            });

            ParentalControlUtils.getInstance().reactivateChannels(MainApplication.getContext());
        } finally {
            vigoRealm.close();
            gssRealm.close();
        }
    }

    /**
     * Seeds a Program named REMINDER that runs from getTestNow to the next midnight, and an active
     * Reminder dated by getReminderTime. The two objects live in different Realms but share the
     * primary key "test-uuid".
     */
    public static void setReminder() {

        Realm vigoRealm = Realm.getInstance(MainApplication.getVigoDataConfig());
        Realm gssRealm = Realm.getInstance(MainApplication.getGssConfig());

        try {
            vigoRealm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    Program program = realm.createObject(Program.class, "test-uuid");
                    program.setChannelUuid("test-uuid");
                    program.setOrder(3);
                    program.setTimeFrom(TestHelper.getTestNow());
                    program.setTimeTill(TestHelper.getTomorrow());
                    program.setName("REMINDER");
                }
            });

            gssRealm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    Reminder reminder = realm.createObject(Reminder.class, "test-uuid");
                    reminder.setDate(getReminderTime());
                    reminder.setActive(true);
                }
            });
        } finally {
            vigoRealm.close();
            gssRealm.close();
        }
    }

    /**
     * Seeds one active VodStatus in the gss Realm and one Vod with fixed metadata in the vigo data
     * Realm, both keyed "test-uuid".
     */
    public static void setDbForVod() {

        Realm vigoRealm = Realm.getInstance(MainApplication.getVigoDataConfig());
        Realm gssRealm = Realm.getInstance(MainApplication.getGssConfig());

        try {

            gssRealm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    VodStatus vodStatus = realm.createObject(VodStatus.class, "test-uuid");
                    vodStatus.setActive(true);
                }
            });

            vigoRealm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    Vod vod = realm.createObject(Vod.class, "test-uuid");

                    vod.setName("Ocelové slzy");
                    vod.setLengthMin(12);
                    vod.setDescription("Thom just wanted to be an astronaut. His girlfriend Celia just wanted to create robots - and for him to not be freaked out by her cyborg hand. How was Thom supposed to know that breaking up with her would make her take out her anger on the rest of humanity using her robots? It seems the only possible way of undoing everything...is to overwrite her memory of what happened 40 years ago.");
                    vod.setOriginalName("Tears of Steel");
                    vod.setActors("Derek de Lint, Sergio Hasselbaink, Rogier Schippers");
                    vod.setDirectors("Ian Hubert");
                    vod.setProductionYear(2012);
                    vod.setProductionCountries("Netherlands");
                    vod.setAvailableDaysSincePurchaise(32);
                    // 168 hours is seven days after the first watch.
                    vod.setAvailableHoursSinceFirstWatch(168);
                    vod.setMaxWatchCount(30);
                }
            });

        } finally {
            vigoRealm.close();
            gssRealm.close();
        }

        // Sits after the try, so it runs only when both transactions succeeded. An exception skips
        // it after the finally block has closed both Realms.
        VodUtils.getInstance().reactivateVods();

    }

    /**
     * Initialises user data before the general preferences, then saves the app critical sync flag
     * as true, in that order.
     */
    public static void preparePreferences() {
        PreferencesHelper.initUserData();
        PreferencesHelper.initPreferences();
        PreferencesHelper.saveAppCriticalSyncToRealm(true);
    }
}
