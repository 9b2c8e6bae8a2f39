/*
 * Gathers the app's shared string keys and numeric settings: fragment tags, broadcast action
 * names, sync-type names, keys for stored values, category uuids, day ranges, a logout status code
 * and worker names. Each value is a compile-time constant, so it is copied into the code that uses
 * it.
 */
package cz.gardatro.vigo;

public class Constants {
    /**
     * The unit of this shift value is not stated here.
     */
    public static final long LIVE_VIDEO_SHIFT = 20;


    /**
     * Each tag should stay unique so a lookup by tag finds a single fragment.
     */
    public static final String FRAGMENT_TAG_MENU = "fragment_tag_menu";
    public static final String FRAGMENT_TAG_EPG = "fragment_tag_epg";
    public static final String FRAGMENT_TAG_CHANNEL = "fragment_tag_face_channel";
    public static final String FRAGMENT_TAG_FACE_PLAYER = "fragment_tag_face_player";
    public static final String FRAGMENT_TAG_EPG_CHECK_FRAGMENT = "fragment_tag_epg_check_fragment";
    public static final String FRAGMENT_TAG_SETTINGS = "fragment_tag_settings";
    public static final String FRAGMENT_TAG_PROGRAM_DETAIL = "fragment_tag_program_detail";
    public static final String FRAGMENT_TAG_VOD = "fragment_tag_vod";
    public static final String FRAGMENT_TAG_VOD_DETAIL = "fragment_tag_vod_detail";
    public static final String FRAGMENT_TAG_CHANNEL_ORDER = "fragment_tag_channel_order";
    public static final String FRAGMENT_TAG_MY_CONTENT = "fragment_tag_my_content";
    public static final String FRAGMENT_TAG_MY_CONTENT_REMINDER = "fragment_tag_my_content_reminder";


    /**
     * These values must match the "all" and "favorite" uuid literals in ChannelCategoryUtils,
     * which creates and looks up the virtual categories under those exact strings.
     */
    public static final String CHANNEL_CATEGORY_ALL = "all";
    public static final String CHANNEL_CATEGORY_FAVORITE = "favorite";

    /**
     * Action names carry a class-name prefix, which keeps them apart from actions that share the
     * same suffix.
     */
    public static final String ACTION_PERCENT_STATUS_SYNC = "ActiveDeviceReadyActivity.ACTION_PERCENT_STATUS_SYNC";
    public static final String ACTION_REFRESH_BUTTON = "ActiveDeviceReadyActivity.ACTION_REFRESH_BUTTON";
    public static final String ACTION_RELOAD_CHANNELS = "VideoExoActivity.ACTION_RELOAD_CHANNELS";
    public static final String ACTION_RELOAD_ADAPTER = "VideoExoActivity.ACTION_RELOAD_ADAPTER";
    public static final String ACTION_LOGOUT = "VideoExoActivity.ACTION_LOGOUT";
    public static final String ACTION_CLOSE = "VideoExoActivity.ACTION_CLOSE";
    public static final String ACTION_CHECK_CHANNEL = "VideoExoActivity.ACTION_CHECK_CHANNEL";
    public static final String ACTION_RELOAD_VODS = "VideoExoActivity.ACTION_RELOAD_VODS";
    public static final String ACTION_REMINDER = "VideoExoActivity.ACTION_REMINDER";
    public static final String ACTION_BACKGROUND_SYNC = "VideoExoActivity.ACTION_BACKGROUND_SYNC";
    public static final String ACTION_START_REMINDER_TIMER = "VideoExoActivity.ACTION_START_REMINDER_TIMER";
    /**
     * This one carries a different class prefix from its neighbours; the full string is the
     * identifier, so the prefix must stay as written for matching to work.
     */
    public static final String ACTION_REFRESH_EPG = "SyncHolderService.ACTION_REFRESH_EPG";
    public static final String ACTION_RELOAD_MINI_EPG = "VideoExoActivity.ACTION_RELOAD_MINI_EPG";
    public static final String ACTION_RELOAD_CHANNELS_ORDER = "VideoExoActivity.ACTION_RELOAD_CHANNELS_ORDER";
    public static final String ACTION_RELOAD_CHANNELS_ORDER_STEP_2 = "VideoExoActivity.ACTION_RELOAD_CHANNELS_ORDER_STEP_2";

    public static final String ACTION_DELETE_OLD_COMPLETE = "SplashActivity.ACTION_DELETE_OLD_COMPLETE";

    /**
     * Sync type names are equal to their constant names, so the string and the constant read the
     * same wherever they appear.
     */
    public static final String ACTION_SYNC_TYPE_PROFILE = "ACTION_SYNC_TYPE_PROFILE";
    public static final String ACTION_SYNC_TYPE_RECORDING = "ACTION_SYNC_TYPE_RECORDING";
    public static final String ACTION_SYNC_TYPE_CHANNEL = "ACTION_SYNC_TYPE_CHANNEL";
    public static final String ACTION_SYNC_TYPE_CHANNEL_ORDER = "ACTION_SYNC_TYPE_CHANNEL_ORDER";
    public static final String ACTION_SYNC_TYPE_CUSTOMER = "ACTION_SYNC_TYPE_CUSTOMER";
    public static final String ACTION_SYNC_TYPE_PROGRAM_YESTERDAY = "ACTION_SYNC_TYPE_PROGRAM_YESTERDAY";
    public static final String ACTION_SYNC_TYPE_PROGRAM_TODAY = "ACTION_SYNC_TYPE_PROGRAM_TODAY";
    public static final String ACTION_SYNC_TYPE_PROGRAM_TOMORROW = "ACTION_SYNC_TYPE_PROGRAM_TOMORROW";
    public static final String ACTION_SYNC_TYPE_PARENTAL = "ACTION_SYNC_TYPE_PARENTAL";


    /**
     * Short keys for values passed with an action, such as a percent and a status.
     */
    public static final String VAL_PERCENT = "percent";
    public static final String VAL_TYPE = "type";
    public static final String VAL_STATUS = "status";

    /**
     * Key names for the last chosen subtitle track, audio track and bitrate format.
     */
    public static final String LAST_PLAY_SUBS_UUID = "LAST_PLAY_SUBS_UUID";
    public static final String LAST_PLAY_AUDIO_UUID = "LAST_PLAY_AUDIO_UUID";
    public static final String LAST_PLAY_BITRATE_FORMAT = "LAST_PLAY_BITRATE_FORMAT";
    public static final String PRIMA = "Prima";
    public static final String REMOVED_DATA = "REMOVED_DATA";

    public static final String SHOW_UPDATE_DIALOG = "SHOW_UPDATE_DIALOG";

    /**
     * Fixed values named as unique primary keys.
     */
    public static final String REALM_USER_DATA_UNIQUE_PK = "USER_DATA_PK";
    public static final String REALM_PREFERENCES_UNIQUE_PK = "REALM_PREFERENCES_PK";

    /**
     * Day counts named for before and after a reference day.
     */
    public static final int DAYS_BEFORE = 2;
    public static final int DAYS_AFTER = 5;

    /**
     * 444 is not a standard HTTP status code, so it cannot clash with a normal server response.
     */
    public static final int HTTP_STATUS_CODE_LOGOUT = 444;

    public static final String DELETE_REALM_KEYWORD = "deleteRealm";

    /**
     * Distinct names for the EPG check workers; each name should stay unique.
     */
    public static final String WORKER_EPG_MISSING_CHECK = "epg_missing_check";
    public static final String WORKER_EPG_MISSING_CHECK_LATEST = "epg_missing_check_latest";

    /**
     * Unlike the other fragment tags, this value contains a space and no prefix.
     */
    public static final String FRAGMENT_TAG_DATA_PROVIDER = "data provider";

}
