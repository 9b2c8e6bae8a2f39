/*
 * Holds shared constants: action and extra strings for intents and messages, fixed primary keys
 * for single-record stores, and time spans in milliseconds. The time constants are whole-number
 * milliseconds; for example HOUR_CONST is 60 × MINUTE_CONST, so 60 × 60000 = 3600000.
 */
package com.dorrobex.vigoutils;

public class Constants {
    public static final String WAIT_CONN = "cz.gardatro.vigo.WAIT_CONN";


    public static final long MINUTE_CONST = 60000;
    public static final long HOUR_CONST = 3600000;
    /**
     * This is 364 days (52 weeks) of milliseconds: 364 × 86400000 = 31449600000. The L suffix is
     * needed because the value is larger than the int range.
     */
    public static final long YEAR_CONST = 31449600000L;

    /**
     * These fixed keys let each store keep a single record that is always found under the same
     * primary key.
     */
    public static final String REALM_USER_DATA_UNIQUE_PK = "USER_DATA_PK";
    public static final String REALM_PREFERENCES_UNIQUE_PK = "REALM_PREFERENCES_PK";
    /**
     * These category uuids are plain words rather than server uuids, so they cannot clash with
     * categories that come from the api.
     */
    public static final String CHANNEL_CATEGORY_ALL_UUID = "all";
    public static final String CHANNEL_CATEGORY_FAVORITE_UUID = "favorite";
    public static final String LAST_PLAY_AUDIO_UUID = "LAST_PLAY_AUDIO_UUID";
    public static final String LAST_PLAY_SUBS_UUID = "LAST_PLAY_SUBS_UUID";
    public static final String LAST_PLAY_BITRATE_FORMAT = "LAST_PLAY_BITRATE_FORMAT";
    public static final int REALM_UPDATER_INFO_UNIQUE_PK = 14664684;


    // keys for messages
    public static final String VAL_STATUS = "status";
    public static final String VAL_PERCENT = "percent";
    public static final String VAL_TYPE = "type";

    // actions for running service
    public static final String ACTION_SYNC_TYPE_CHANNEL_ORDER = "ACTION_SYNC_TYPE_CHANNEL_ORDER";
    public static final String ACTION_SYNC_TYPE_PROGRAM_YESTERDAY = "ACTION_SYNC_TYPE_PROGRAM_YESTERDAY";
    public static final String ACTION_SYNC_TYPE_PROGRAM_TODAY = "ACTION_SYNC_TYPE_PROGRAM_TODAY";
    public static final String ACTION_SYNC_TYPE_PROGRAM_TOMORROW = "ACTION_SYNC_TYPE_PROGRAM_TOMORROW";
    public static final String ACTION_PERCENT_STATUS_SYNC = "ACTION_PERCENT_STATUS_SYNC";
    /**
     * Some action strings carry a class-name prefix and others do not. Senders and receivers must
     * use the exact same string.
     */
    public static final String ACTION_RELOAD_CHANNELS_ORDER = "VideoExoActivity.ACTION_RELOAD_CHANNELS_ORDER";
    public static final String ACTION_RELOAD_REMINDERS = "ACTION_RELOAD_REMINDERS";
    public static final String ACTION_START_REMINDER_TIMER = "VideoExoActivity.ACTION_START_REMINDER_TIMER";


    public static final String ACTION_REFRESH_EPG = "SyncHolderService.ACTION_REFRESH_EPG";


    public static final String ACTION_RELOAD_CHANNELS = "VideoExoActivity.ACTION_RELOAD_CHANNELS";
    public static final String ACTION_SHUTDOWN_DIALOG = "VideoExoActivity.ACTION_SHUTDOWN_DIALOG";
    public static final String ACTION_DELETE_OLD_COMPLETE = "SplashActivity.ACTION_DELETE_OLD_COMPLETE";


    public static final String HOME_EXTRA = "android.intent.extra.FROM_HOME_KEY";

}
