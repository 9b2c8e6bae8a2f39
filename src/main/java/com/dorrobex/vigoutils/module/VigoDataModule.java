/*
 * Groups twenty model classes, covering channels and their categories, programs, recordings, VOD,
 * users and vendors, into one Realm module that a Realm configuration can use as its schema.
 */
package com.dorrobex.vigoutils.module;

import com.dorrobex.vigoutils.model.Channel;
import com.dorrobex.vigoutils.model.ChannelCategory;
import com.dorrobex.vigoutils.model.ChannelDay;
import com.dorrobex.vigoutils.model.ContentRestriction;
import com.dorrobex.vigoutils.model.Country;
import com.dorrobex.vigoutils.model.Customer;
import com.dorrobex.vigoutils.model.DownloadDay;
import com.dorrobex.vigoutils.model.Language;
import com.dorrobex.vigoutils.model.LastUpdate;
import com.dorrobex.vigoutils.model.Program;
import com.dorrobex.vigoutils.model.Recording;
import com.dorrobex.vigoutils.model.RecordingLength;
import com.dorrobex.vigoutils.model.RecordingProgram;
import com.dorrobex.vigoutils.model.Stb;
import com.dorrobex.vigoutils.model.User;
import com.dorrobex.vigoutils.model.Vendor;
import com.dorrobex.vigoutils.model.VersionObject;
import com.dorrobex.vigoutils.model.Vod;
import com.dorrobex.vigoutils.model.VodCategory;
import com.dorrobex.vigoutils.model.VodTariff;

import io.realm.annotations.RealmModule;

/**
 * A new model class must be added to this list, or it is not part of the schema of a configuration
 * built only from this module. Changing the list changes the schema, which for an existing Realm
 * file on disk needs a migration or a reset.
 */
@RealmModule(classes = {Channel.class, ChannelCategory.class, ChannelDay.class,
        ContentRestriction.class, Country.class, Customer.class, DownloadDay.class, Language.class,
        LastUpdate.class, Program.class, Recording.class, RecordingLength.class,
        RecordingProgram.class, User.class, Vendor.class, Vod.class, VodCategory.class,
        VodTariff.class, VersionObject.class, Stb.class})
public class VigoDataModule {
}
