/*
 * Realm model keyed by uuid for the programme a Recording links to; it carries Program's
 * descriptive fields but not autorecordingLengthHours. Only order, channelUuid, name, timeFrom,
 * timeTill and episodeDescription have setters, so every other field keeps the value it held when
 * the object was created.
 */
package com.dorrobex.vigoutils.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

/**
 * The programme a recording was made from.
 */
public class RecordingProgram extends RealmObject {

    /**
     * Recording.cascadeDelete deletes this object, so a RecordingProgram shared by two recordings
     * would disappear from both.
     */
    @PrimaryKey
    private String uuid;

    /**
     * Only order is indexed here, unlike Program, which also indexes channelUuid, timeFrom and
     * timeTill, so filtering on those fields here runs without an index.
     */
    @Index
    private int order;

    private String channelUuid;
    private String name;
    private Date timeFrom;
    private Date timeTill;
    /**
     * Spelled imageUrl, while Program's field is ImageUrl, so the stored column names differ
     * between the two models.
     */
    private String imageUrl;
    private String perex;
    private String description;
    private String actors;
    private String directors;
    private String screenplay;
    private String productionYear;
    private String productionCountries;
    private String epgSerieId;
    private String episodeNum;
    private String seasonNum;
    private String episodeName;
    private String episodePerex;
    private String episodeDescription;
    /**
     * There is no setter, so this list can only be changed in place through the list getValidUsers
     * returns.
     */
    private RealmList<String> validUsers;

    public String getUuid() {
        return uuid;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public String getChannelUuid() {
        return channelUuid;
    }

    public void setChannelUuid(String channelUuid) {
        this.channelUuid = channelUuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Date getTimeFrom() {
        return timeFrom;
    }

    public void setTimeFrom(Date timeFrom) {
        this.timeFrom = timeFrom;
    }

    public Date getTimeTill() {
        return timeTill;
    }

    public void setTimeTill(Date timeTill) {
        this.timeTill = timeTill;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getPerex() {
        return perex;
    }

    public String getDescription() {
        return description;
    }

    public String getActors() {
        return actors;
    }

    public String getDirectors() {
        return directors;
    }

    public String getScreenplay() {
        return screenplay;
    }

    public String getProductionYear() {
        return productionYear;
    }

    public String getProductionCountries() {
        return productionCountries;
    }

    public String getEpgSerieId() {
        return epgSerieId;
    }

    public String getEpisodeNum() {
        return episodeNum;
    }

    public String getSeasonNum() {
        return seasonNum;
    }

    public String getEpisodeName() {
        return episodeName;
    }

    public String getEpisodePerex() {
        return episodePerex;
    }

    public String getEpisodeDescription() {
        return episodeDescription;
    }

    public void setEpisodeDescription(String episodeDescription) {
        this.episodeDescription = episodeDescription;
    }

    public RealmList<String> getValidUsers() {
        return validUsers;
    }
}
