package com.dorrobex.vigoutils.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

/**
 * Per-channel state kept in the GSS realm under the channel's uuid: active flag and EPG scroll date.
 */
public class ChannelStatus extends RealmObject {

    @PrimaryKey
    private String uuid;

    private boolean active;
    private Date channelScrollDateInEpg;

    public String getUuid() {
        return uuid;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public Date getChannelScrollDateInEpg() {
        return channelScrollDateInEpg;
    }

    public void setChannelScrollDateInEpg(Date channelScrollDateInEpg) {
        this.channelScrollDateInEpg = channelScrollDateInEpg;
    }
}
