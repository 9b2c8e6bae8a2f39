/*
 * Groups thirteen model classes into one Realm module, so a Realm configuration given this module
 * has exactly these types in its schema.
 */
package com.dorrobex.vigoutils.module;

import com.dorrobex.vigoutils.model.ChannelCategoryStatus;
import com.dorrobex.vigoutils.model.ChannelOrder;
import com.dorrobex.vigoutils.model.ChannelOrderUuid;
import com.dorrobex.vigoutils.model.ChannelStatus;
import com.dorrobex.vigoutils.model.Favorite;
import com.dorrobex.vigoutils.model.FavoriteUuid;
import com.dorrobex.vigoutils.model.ParentalControl;
import com.dorrobex.vigoutils.model.ProgramUuid;
import com.dorrobex.vigoutils.model.RecordingStatus;
import com.dorrobex.vigoutils.model.Reminder;
import com.dorrobex.vigoutils.model.ReminderBackend;
import com.dorrobex.vigoutils.model.VodStatus;
import com.dorrobex.vigoutils.model.Whitelist;

import io.realm.annotations.RealmModule;

/**
 * The classes attribute is the whole list: a model class left out here cannot be queried or stored
 * through a configuration built only from this module.
 */
@RealmModule(classes = {ChannelOrder.class, ChannelOrderUuid.class, ParentalControl.class,
        Whitelist.class, Favorite.class, FavoriteUuid.class, Reminder.class, ReminderBackend.class,
        ProgramUuid.class, ChannelStatus.class, ChannelCategoryStatus.class, RecordingStatus.class,
        VodStatus.class})
public class GssDataModule {
}
