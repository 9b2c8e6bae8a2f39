/*
 * Groups five user-side model classes, among them preferences, last play and updater info, into
 * one Realm module that fixes the schema of any configuration built from it.
 */
package com.dorrobex.vigoutils.module;

import com.dorrobex.vigoutils.model.LastPlay;
import com.dorrobex.vigoutils.model.MediaFormat;
import com.dorrobex.vigoutils.model.RealmPreferences;
import com.dorrobex.vigoutils.model.UpdaterInfo;
import com.dorrobex.vigoutils.model.UserData;

import io.realm.annotations.RealmModule;

@RealmModule(classes = {UserData.class, RealmPreferences.class, LastPlay.class, UpdaterInfo.class,
        MediaFormat.class})
public class UserDataModule {
}
