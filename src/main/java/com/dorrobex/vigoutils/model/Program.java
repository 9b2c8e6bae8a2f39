/*
 * Realm model of one EPG programme keyed by uuid. It has indexed order, channelUuid, timeFrom and
 * timeTill, descriptive text fields, a list of users it is valid for and an auto-recording length
 * in hours. Every field has a plain getter and setter. channelUuid is also written by
 * ChannelDay.fixPrograms, which copies the owning day's channel uuid into each programme in its
 * list.
 */
package com.dorrobex.vigoutils.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

/**
 * One EPG programme.
 */
public class Program extends RealmObject {

    /**
     * Primary key, so a programme listed in two ChannelDay rows is one shared object, and
     * ChannelDay.cascadeDelete on either day removes it from both.
     */
    @PrimaryKey
    private String uuid;

    /**
     * Realm indexes speed equality queries at some cost in insert time and file size; order,
     * channelUuid, timeFrom and timeTill all carry one.
     */
    @Index
    private int order;

    /**
     * A programme only matches a query by channel once this is set, for example through
     * ChannelDay.fixPrograms; while it is null no channel filter finds it.
     */
    @Index
    private String channelUuid;

    /**
     * A Date is an absolute instant, so timeFrom and timeTill compare correctly whatever the
     * device time zone; only their display depends on it.
     */
    @Index
    private Date timeFrom;

    @Index
    private Date timeTill;

    private String name;
    /**
     * Capitalised, so the stored column is named ImageUrl, while RecordingProgram spells its field
     * imageUrl.
     */
    private String ImageUrl;
    private String perex;
    private String description;
    private String actors;
    private String directors;
    private String screenplay;
    /**
     * Year, episode and season numbers are Strings, so sorting on them is textual and "10" comes
     * before "9".
     */
    private String productionYear;
    private String productionCountries;
    private String epgSerieId;
    private String episodeNum;
    private String seasonNum;
    private String episodeName;
    private String episodePerex;
    private String episodeDescription;
    /**
     * Realm list of plain Strings rather than linked objects; on an unmanaged programme it stays
     * null until set.
     */
    private RealmList<String> validUsers;
    /**
     * Whole hours; zero is also the value when the field was never set.
     */
    private int autorecordingLengthHours;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String ImageUrl) {
        this.ImageUrl = ImageUrl;
    }

    public String getPerex() {
        return perex;
    }

    public void setPerex(String perex) {
        this.perex = perex;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getActors() {
        return actors;
    }

    public void setActors(String actors) {
        this.actors = actors;
    }

    public String getDirectors() {
        return directors;
    }

    public void setDirectors(String directors) {
        this.directors = directors;
    }

    public String getScreenplay() {
        return screenplay;
    }

    public void setScreenplay(String screenplay) {
        this.screenplay = screenplay;
    }

    public String getProductionYear() {
        return productionYear;
    }

    public void setProductionYear(String productionYear) {
        this.productionYear = productionYear;
    }

    public String getProductionCountries() {
        return productionCountries;
    }

    public void setProductionCountries(String productionCountries) {
        this.productionCountries = productionCountries;
    }

    public String getEpgSerieId() {
        return epgSerieId;
    }

    public void setEpgSerieId(String epgSerieId) {
        this.epgSerieId = epgSerieId;
    }

    public String getEpisodeNum() {
        return episodeNum;
    }

    public void setEpisodeNum(String episodeNum) {
        this.episodeNum = episodeNum;
    }

    public String getSeasonNum() {
        return seasonNum;
    }

    public void setSeasonNum(String seasonNum) {
        this.seasonNum = seasonNum;
    }

    public String getEpisodeName() {
        return episodeName;
    }

    public void setEpisodeName(String episodeName) {
        this.episodeName = episodeName;
    }

    public String getEpisodePerex() {
        return episodePerex;
    }

    public void setEpisodePerex(String episodePerex) {
        this.episodePerex = episodePerex;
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

    public void setValidUsers(RealmList<String> validUsers) {
        this.validUsers = validUsers;
    }

    public int getAutorecordingLengthHours() {
        return autorecordingLengthHours;
    }

    public void setAutorecordingLengthHours(int autorecordingLengthHours) {
        this.autorecordingLengthHours = autorecordingLengthHours;
    }
}
