/*
 * Realm model keyed by uuid that holds one nullable Date for each of ten synced areas (customer,
 * users, channels, programs, recordings, VOD, reminders, channel order, parental control and
 * favourites), plus dateOfUpdate. Every field has a plain getter and setter and no logic, so null
 * simply means no date has been set for that area.
 */
package com.dorrobex.vigoutils.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

/**
 * Last change dates of each synced area, as the back end reports them and as stored after each sync.
 */
public class LastUpdate extends RealmObject {

    /**
     * Primary key: a writer reusing the same uuid keeps a single row, while a new uuid adds
     * another.
     */
    @PrimaryKey
    private String uuid;

    /**
     * On an unmanaged instance the setters keep the caller's Date reference, so changing that Date
     * afterwards also changes this field.
     */
    private Date customerLastUpdate;
    private Date usersLastUpdate;
    private Date channelsLastUpdate;
    private Date programsLastUpdate;
    private Date recordingsLastUpdate;
    private Date vodLastUpdate;
    private Date reminderLastUpdate;
    private Date channelOrderLastUpdate;
    private Date parentalControlLastUpdate;
    private Date favoritesLastUpdate;
    /**
     * Not tied to any one area; nothing in this class derives it from the other ten dates.
     */
    private Date dateOfUpdate;

    public Date getCustomerLastUpdate() {
        return customerLastUpdate;
    }

    /**
     * On a managed row, this and the other setters must run inside a write transaction.
     */
    public void setCustomerLastUpdate(Date customerLastUpdate) {
        this.customerLastUpdate = customerLastUpdate;
    }

    public Date getUsersLastUpdate() {
        return usersLastUpdate;
    }

    public void setUsersLastUpdate(Date usersLastUpdate) {
        this.usersLastUpdate = usersLastUpdate;
    }

    public Date getChannelsLastUpdate() {
        return channelsLastUpdate;
    }

    public void setChannelsLastUpdate(Date channelsLastUpdate) {
        this.channelsLastUpdate = channelsLastUpdate;
    }

    public Date getProgramsLastUpdate() {
        return programsLastUpdate;
    }

    public void setProgramsLastUpdate(Date programsLastUpdate) {
        this.programsLastUpdate = programsLastUpdate;
    }

    public Date getRecordingsLastUpdate() {
        return recordingsLastUpdate;
    }

    public void setRecordingsLastUpdate(Date recordingsLastUpdate) {
        this.recordingsLastUpdate = recordingsLastUpdate;
    }

    public Date getVodLastUpdate() {
        return vodLastUpdate;
    }

    public void setVodLastUpdate(Date vodLastUpdate) {
        this.vodLastUpdate = vodLastUpdate;
    }

    public Date getReminderLastUpdate() {
        return reminderLastUpdate;
    }

    public void setReminderLastUpdate(Date reminderLastUpdate) {
        this.reminderLastUpdate = reminderLastUpdate;
    }

    public Date getChannelOrderLastUpdate() {
        return channelOrderLastUpdate;
    }

    public void setChannelOrderLastUpdate(Date channelOrderLastUpdate) {
        this.channelOrderLastUpdate = channelOrderLastUpdate;
    }

    public Date getParentalControlLastUpdate() {
        return parentalControlLastUpdate;
    }

    public void setParentalControlLastUpdate(Date parentalControlLastUpdate) {
        this.parentalControlLastUpdate = parentalControlLastUpdate;
    }

    public Date getFavoritesLastUpdate() {
        return favoritesLastUpdate;
    }

    public void setFavoritesLastUpdate(Date favoritesLastUpdate) {
        this.favoritesLastUpdate = favoritesLastUpdate;
    }

    public Date getDateOfUpdate() {
        return dateOfUpdate;
    }

    public void setDateOfUpdate(Date dateOfUpdate) {
        this.dateOfUpdate = dateOfUpdate;
    }
}
