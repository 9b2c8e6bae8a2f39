package com.dorrobex.vigoutils.model;

import io.realm.RealmObject;

import java.util.Date;

/**
 * Marks whether the full EPG of one local day has been downloaded.
 */
public class DownloadDay extends RealmObject {

    private Date day;
    private boolean downloaded;

    public Date getDay() {
        return day;
    }

    public void setDay(Date day) {
        this.day = day;
    }

    public boolean isDownloaded() {
        return downloaded;
    }

    public void setDownloaded(boolean downloaded) {
        this.downloaded = downloaded;
    }
}
