/*
 * Upgrades the Realm schema step by step as a RealmMigration, from the stored version to the
 * requested one. Each step checks oldVersion, applies its changes and then increments oldVersion,
 * so a database at version 0 migrating to 3 runs all three blocks in order within one call. A
 * class is created only when it is absent and a field is added only when it is missing, so a step
 * that meets a partly matching schema adds just what is missing. The 1-to-2 step first calls
 * maaHotFix, which applies the version-0 structure again for UserData, UpdaterInfo and LastPlay.
 * It also adds lastChannelUuid and drops the last field before MediaFormat is created and linked
 * from LastPlay.
 */
package com.dorrobex.vigoutils.migration;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import java.util.Date;

public class UserDataMigration implements RealmMigration {

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {

        RealmSchema schema = realm.getSchema();

        // Version 0 to 1 makes sure the four classes exist and then fills in their fields.
        if (oldVersion == 0 && newVersion > 0) {
            RealmObjectSchema updaterInfoSchema = schema.get("UpdaterInfo");
            RealmObjectSchema userDataSchema = schema.get("UserData");
            RealmObjectSchema realmPreferencesSchema = schema.get("RealmPreferences");
            RealmObjectSchema lastPlaySchema = schema.get("LastPlay");

            // The class is looked up first and created only when the lookup returns null, so a
            // class that is already present is kept as it is.
            if (updaterInfoSchema == null) {
                updaterInfoSchema = schema.create("UpdaterInfo");
            }

            if (userDataSchema == null) {
                userDataSchema = schema.create("UserData");
            }

            if (realmPreferencesSchema == null) {
                realmPreferencesSchema = schema.create("RealmPreferences");
            }

            if (lastPlaySchema == null) {
                lastPlaySchema = schema.create("LastPlay");
            }

            // Each field is added only when it is missing, so fields that already exist keep their
            // type and their stored values.
            if (userDataSchema != null) {
                if (!userDataSchema.hasField("pk")) {
                    // UserData and UpdaterInfo are keyed by an int pk, while RealmPreferences and
                    // LastPlay are keyed by a String uuid.
                    userDataSchema.addField("pk", int.class, FieldAttribute.PRIMARY_KEY);
                }
                if (!userDataSchema.hasField("correctPinTimestamp")) {
                    userDataSchema.addField("correctPinTimestamp", long.class);
                }
                if (!userDataSchema.hasField("pinValue")) {
                    userDataSchema.addField("pinValue", String.class);
                }
                if (!userDataSchema.hasField("pinActive")) {
                    userDataSchema.addField("pinActive", boolean.class);
                }
                if (!userDataSchema.hasField("selectedUser")) {
                    userDataSchema.addField("selectedUser", String.class);
                }
                if (!userDataSchema.hasField("lastUsedUser")) {
                    userDataSchema.addField("lastUsedUser", String.class);
                }
                if (!userDataSchema.hasField("selectedPositionTimer")) {
                    userDataSchema.addField("selectedPositionTimer", int.class);
                }
                if (!userDataSchema.hasField("selectedPositionLanguage")) {
                    userDataSchema.addField("selectedPositionLanguage", int.class);
                }
                if (!userDataSchema.hasField("timeToShutDown")) {
                    userDataSchema.addField("timeToShutDown", long.class);
                }
            }

            if (updaterInfoSchema != null) {
                if (!updaterInfoSchema.hasField("updaterName")) {
                    updaterInfoSchema.addField("updaterName", String.class);
                }
                if (!updaterInfoSchema.hasField("pk")) {
                    updaterInfoSchema.addField("pk", int.class, FieldAttribute.PRIMARY_KEY);
                }
                if (!updaterInfoSchema.hasField("lastUpdateCheck")) {
                    updaterInfoSchema.addField("lastUpdateCheck", String.class);
                }
                if (!updaterInfoSchema.hasField("lastUpdaterUpdate")) {
                    updaterInfoSchema.addField("lastUpdaterUpdate", String.class);
                }
                if (!updaterInfoSchema.hasField("lastAppUpdate")) {
                    updaterInfoSchema.addField("lastAppUpdate", String.class);
                }
                // lastUpdateTime is removed along with every value stored in it; the three string
                // timestamp fields above are added in the same step.
                if (updaterInfoSchema.hasField("lastUpdateTime"))
                    updaterInfoSchema.removeField("lastUpdateTime");
            }

            if (realmPreferencesSchema != null) {
                if (!realmPreferencesSchema.hasField("uuid")) {
                    realmPreferencesSchema.addField("uuid", String.class, FieldAttribute.PRIMARY_KEY);
                }
                if (!realmPreferencesSchema.hasField("mwUrl")) {
                    realmPreferencesSchema.addField("mwUrl", String.class);
                }
                if (!realmPreferencesSchema.hasField("authToken")) {
                    realmPreferencesSchema.addField("authToken", String.class);
                }
                if (!realmPreferencesSchema.hasField("appVersion")) {
                    realmPreferencesSchema.addField("appVersion", int.class);
                }
                if (!realmPreferencesSchema.hasField("synced")) {
                    realmPreferencesSchema.addField("synced", boolean.class);
                }
                if (!realmPreferencesSchema.hasField("todayEPG")) {
                    realmPreferencesSchema.addField("todayEPG", boolean.class);
                }
            }

            if (lastPlaySchema != null) {
                if (!lastPlaySchema.hasField("uuid")) {
                    lastPlaySchema.addField("uuid", String.class, FieldAttribute.PRIMARY_KEY);
                }
                if (!lastPlaySchema.hasField("videoUuid")) {
                    lastPlaySchema.addField("videoUuid", String.class);
                }
                if (!lastPlaySchema.hasField("playerPosition")) {
                    lastPlaySchema.addField("playerPosition", long.class);
                }
                if (!lastPlaySchema.hasField("duration")) {
                    lastPlaySchema.addField("duration", long.class);
                }
                if (!lastPlaySchema.hasField("pausePosition")) {
                    // pausePosition is stored as a Date, while playerPosition and duration are
                    // longs.
                    lastPlaySchema.addField("pausePosition", Date.class);
                }
                if (!lastPlaySchema.hasField("type")) {
                    lastPlaySchema.addField("type", int.class);
                }
            }

            // The increment hands over to the next block, so a version-0 file asked to reach
            // version 2 continues directly into the 1-to-2 step.
            oldVersion++;
        }

        if (oldVersion == 1 && newVersion > 1) {
            // maaHotFix runs first so that UpdaterInfo, UserData and LastPlay exist with their
            // base fields before LastPlay gets its MediaFormat links below. For a file that
            // started at version 0 the hasField checks turn most of it into a no-op; only
            // lastChannelUuid is added and last is removed.
            maaHotFix(schema);

            // Create MediaFormat
            RealmObjectSchema mediaFormatSchema = schema.get("MediaFormat");
            if (mediaFormatSchema == null) {
                mediaFormatSchema = schema.create("MediaFormat");
            }
            // MediaFormat has to be complete here because addRealmObjectField below uses this
            // schema as the target of each link.
            if (mediaFormatSchema != null) {
                if (!mediaFormatSchema.hasField("uuid")) {
                    mediaFormatSchema.addField("uuid", String.class, FieldAttribute.PRIMARY_KEY);
                }
                if (!mediaFormatSchema.hasField("trackId")) {
                    mediaFormatSchema.addField("trackId", String.class);
                }
                if (!mediaFormatSchema.hasField("mimeType")) {
                    mediaFormatSchema.addField("mimeType", String.class);
                }
                if (!mediaFormatSchema.hasField("bitrate")) {
                    mediaFormatSchema.addField("bitrate", int.class);
                }
                if (!mediaFormatSchema.hasField("maxInputSize")) {
                    mediaFormatSchema.addField("maxInputSize", int.class);
                }
                if (!mediaFormatSchema.hasField("durationUs")) {
                    mediaFormatSchema.addField("durationUs", long.class);
                }
                if (!mediaFormatSchema.hasField("channelCount")) {
                    mediaFormatSchema.addField("channelCount", int.class);
                }
                if (!mediaFormatSchema.hasField("sampleRate")) {
                    mediaFormatSchema.addField("sampleRate", int.class);
                }
                if (!mediaFormatSchema.hasField("pcmEncoding")) {
                    mediaFormatSchema.addField("pcmEncoding", int.class);
                }
                if (!mediaFormatSchema.hasField("language")) {
                    mediaFormatSchema.addField("language", String.class);
                }
                if (!mediaFormatSchema.hasField("subsampleOffsetUs")) {
                    mediaFormatSchema.addField("subsampleOffsetUs", long.class);
                }
            }

            // Modify LastPlay class
            RealmObjectSchema lastPlaySchema = schema.get("LastPlay");
            // LastPlay is only modified when it exists, and maaHotFix has just created it when it
            // was missing.
            if (lastPlaySchema != null) {
                if (!lastPlaySchema.hasField("bitrateFormat")) {
                    // Three separate links to MediaFormat are added, for bitrate, subtitles and
                    // audio, and each is paired with its own int position field.
                    lastPlaySchema.addRealmObjectField("bitrateFormat", mediaFormatSchema);
                }
                if (!lastPlaySchema.hasField("bitrateFormatPosition")) {
                    lastPlaySchema.addField("bitrateFormatPosition", int.class);
                }

                if (!lastPlaySchema.hasField("subsMediaFormat")) {
                    lastPlaySchema.addRealmObjectField("subsMediaFormat", mediaFormatSchema);
                }
                if (!lastPlaySchema.hasField("subtitlesTrackPosition")) {
                    lastPlaySchema.addField("subtitlesTrackPosition", int.class);
                }

                if (!lastPlaySchema.hasField("audioMediaFormat")) {
                    lastPlaySchema.addRealmObjectField("audioMediaFormat", mediaFormatSchema);
                }
                if (!lastPlaySchema.hasField("audioTrackPosition")) {
                    lastPlaySchema.addField("audioTrackPosition", int.class);
                }
            }

            // Moves on to the 2-to-3 block.
            oldVersion++;
        }

        // Version 2 to 3 only adds the autoUpdate boolean to UpdaterInfo; unlike the earlier
        // steps, it does not create UpdaterInfo when that class is missing.
        if (oldVersion == 2 && newVersion > 2) {
            // Add autoUpdate flag
            RealmObjectSchema updaterInfoSchema = schema.get("UpdaterInfo");

            if (updaterInfoSchema != null) {
                if (!updaterInfoSchema.hasField("autoUpdate")) {
                    updaterInfoSchema.addField("autoUpdate", boolean.class);
                }
            }
            oldVersion++;
        }
    }

    /**
     * Brings UpdaterInfo, UserData and LastPlay to the same fields that the 0-to-1 step gives
     * them, creating any missing class and adding any missing field. For LastPlay it also adds
     * lastChannelUuid and removes last. RealmPreferences is left untouched here.
     */
    private void maaHotFix(RealmSchema schema) {
        RealmObjectSchema updaterInfoSchema = schema.get("UpdaterInfo");
        RealmObjectSchema userDataSchema = schema.get("UserData");
        RealmObjectSchema lastPlaySchema = schema.get("LastPlay");

        if (updaterInfoSchema == null) {
            updaterInfoSchema = schema.create("UpdaterInfo");
        }

        if (userDataSchema == null) {
            userDataSchema = schema.create("UserData");
        }

        if (lastPlaySchema == null) {
            lastPlaySchema = schema.create("LastPlay");
        }

        if (updaterInfoSchema != null) {
            if (!updaterInfoSchema.hasField("updaterName")) {
                updaterInfoSchema.addField("updaterName", String.class);
            }
            if (!updaterInfoSchema.hasField("pk")) {
                updaterInfoSchema.addField("pk", int.class, FieldAttribute.PRIMARY_KEY);
            }

            if (!updaterInfoSchema.hasField("lastUpdateCheck")) {
                updaterInfoSchema.addField("lastUpdateCheck", String.class);
            }
            if (!updaterInfoSchema.hasField("lastUpdaterUpdate")) {
                updaterInfoSchema.addField("lastUpdaterUpdate", String.class);
            }

            if (!updaterInfoSchema.hasField("lastAppUpdate")) {
                updaterInfoSchema.addField("lastAppUpdate", String.class);
            }

            // This is the same removal as in the 0-to-1 step, and the hasField check means
            // removeField is called only when the field is still present.
            if (updaterInfoSchema.hasField("lastUpdateTime"))
                updaterInfoSchema.removeField("lastUpdateTime");
        }

        if (userDataSchema != null) {

            if (!userDataSchema.hasField("pk")) {
                userDataSchema.addField("pk", int.class, FieldAttribute.PRIMARY_KEY);
            }

            if (!userDataSchema.hasField("correctPinTimestamp")) {
                userDataSchema.addField("correctPinTimestamp", long.class);
            }

            if (!userDataSchema.hasField("pinValue")) {
                userDataSchema.addField("pinValue", String.class);
            }

            if (!userDataSchema.hasField("pinActive")) {
                userDataSchema.addField("pinActive", boolean.class);
            }

            if (!userDataSchema.hasField("selectedUser")) {
                userDataSchema.addField("selectedUser", String.class);
            }

            if (!userDataSchema.hasField("lastUsedUser")) {
                userDataSchema.addField("lastUsedUser", String.class);
            }

            if (!userDataSchema.hasField("selectedPositionTimer")) {
                userDataSchema.addField("selectedPositionTimer", int.class);
            }

            if (!userDataSchema.hasField("selectedPositionLanguage")) {
                userDataSchema.addField("selectedPositionLanguage", int.class);
            }

            if (!userDataSchema.hasField("timeToShutDown")) {
                userDataSchema.addField("timeToShutDown", long.class);
            }
        }

        if (lastPlaySchema != null) {
            if (!lastPlaySchema.hasField("uuid")) {
                lastPlaySchema.addField("uuid", String.class, FieldAttribute.PRIMARY_KEY);
            }
            if (!lastPlaySchema.hasField("videoUuid")) {
                lastPlaySchema.addField("videoUuid", String.class);
            }
            if (!lastPlaySchema.hasField("playerPosition")) {
                lastPlaySchema.addField("playerPosition", long.class);
            }
            if (!lastPlaySchema.hasField("duration")) {
                lastPlaySchema.addField("duration", long.class);
            }
            if (!lastPlaySchema.hasField("pausePosition")) {
                lastPlaySchema.addField("pausePosition", Date.class);
            }
            if (!lastPlaySchema.hasField("type")) {
                lastPlaySchema.addField("type", int.class);
            }
            // lastChannelUuid is added only from this step onward; the 0-to-1 step does not create
            // it.
            if (!lastPlaySchema.hasField("lastChannelUuid")) {
                lastPlaySchema.addField("lastChannelUuid", String.class);
            }
            // Drops the last field together with every value stored in it.
            if (lastPlaySchema.hasField("last"))
                lastPlaySchema.removeField("last");
        }
    }
}
