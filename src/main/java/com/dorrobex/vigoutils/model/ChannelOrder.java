/*
 * Realm model keyed by a profile string that owns a list of ChannelOrderUuid rows, each carrying a
 * channel uuid and an int position, so the order lives in those positions as well as in the list's
 * own sequence.
 */
package com.dorrobex.vigoutils.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A profile's channel order in the GSS realm, one per profile.
 */
public class ChannelOrder extends RealmObject {

    @PrimaryKey
    private String profile;

    private RealmList<ChannelOrderUuid> channels;

    public String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public RealmList<ChannelOrderUuid> getChannels() {
        return channels;
    }

    public void setChannels(RealmList<ChannelOrderUuid> channels) {
        this.channels = channels;
    }
}
