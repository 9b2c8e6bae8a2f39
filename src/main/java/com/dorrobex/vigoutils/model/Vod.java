/*
 * Realm record of a video-on-demand title, keyed by uuid, carrying descriptive metadata,
 * availability limits, a content restriction and a list of categories. The active state is not
 * stored on this row: isActive asks VodUtils on each call, so it can change while this row stays
 * the same. equals and hashCode look only at uuid, so a managed title and a copy of it compare
 * equal.
 */
package com.dorrobex.vigoutils.model;

import com.dorrobex.vigoutils.utils.VodUtils;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

/**
 * A video-on-demand title. Its active flag is kept in VodStatus in the GSS realm.
 */
public class Vod extends RealmObject {

    /**
     * Primary key with no setter here; Realm does not allow a primary key to change once the
     * object is stored.
     */
    @PrimaryKey
    private String uuid;

    private String name;
    /**
     * Boxed fields such as Integer and Boolean are nullable in Realm, so a missing length, year or
     * limit is stored as null rather than 0, and callers must check before unboxing.
     */
    private Integer lengthMin;
    private Boolean hasTrailer;
    private String description;
    private String originalName;
    private String actors;
    private String directors;
    private String screenplayAuthors;
    private String basedOnAuthors;
    private String photographyBy;
    private String musicAuthors;
    private Integer productionYear;
    private String productionCountries;
    private String productionCompanies;
    private String distributors;
    private String imdbProfileUrl;
    private String nationalDatabaseProfileUrl;
    /**
     * Availability limits: days after purchase, hours after first watch and a maximum watch count,
     * each nullable and given through its setter.
     */
    private Integer availableDaysSincePurchaise;
    private Integer availableHoursSinceFirstWatch;
    private Integer maxWatchCount;
    /**
     * The availability window is held as Date values, while firstTimeWatched is a string.
     */
    private Date availableFrom;
    private Date availableTill;
    private Integer watchCount;
    private String firstTimeWatched;
    private String coverImageUrl;
    /**
     * Both a link to the ContentRestriction object and that restriction's uuid as a string are
     * kept; getContentRestriction returns only the link.
     */
    private ContentRestriction contentRestriction;
    private String contentRestrictionUuid;
    /**
     * To-many link; on a managed Vod the returned RealmList is live, so it can be changed only
     * inside a Realm write transaction.
     */
    private RealmList<VodCategory> vodCategory;

    public String getUuid() {
        return uuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getLengthMin() {
        return lengthMin;
    }

    public void setLengthMin(Integer lengthMin) {
        this.lengthMin = lengthMin;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getOriginalName() {
        return originalName;
    }

    public void setOriginalName(String originalName) {
        this.originalName = originalName;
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

    public String getBasedOnAuthors() {
        return basedOnAuthors;
    }

    public String getPhotographyBy() {
        return photographyBy;
    }

    public Integer getProductionYear() {
        return productionYear;
    }

    public void setProductionYear(Integer productionYear) {
        this.productionYear = productionYear;
    }

    public String getProductionCountries() {
        return productionCountries;
    }

    public void setProductionCountries(String productionCountries) {
        this.productionCountries = productionCountries;
    }

    public String getProductionCompanies() {
        return productionCompanies;
    }

    public String getImdbProfileUrl() {
        return imdbProfileUrl;
    }

    public String getNationalDatabaseProfileUrl() {
        return nationalDatabaseProfileUrl;
    }

    public void setAvailableDaysSincePurchaise(Integer availableDaysSincePurchaise) {
        this.availableDaysSincePurchaise = availableDaysSincePurchaise;
    }

    public void setAvailableHoursSinceFirstWatch(Integer availableHoursSinceFirstWatch) {
        this.availableHoursSinceFirstWatch = availableHoursSinceFirstWatch;
    }

    public void setMaxWatchCount(Integer maxWatchCount) {
        this.maxWatchCount = maxWatchCount;
    }

    public Date getAvailableTill() {
        return availableTill;
    }

    public ContentRestriction getContentRestriction() {
        return contentRestriction;
    }

    public RealmList<VodCategory> getVodCategory() {
        return vodCategory;
    }

    /**
     * Active state is read from the VodStatus with this uuid; no status means inactive.
     */
    public boolean isActive() {
        // Reads only this title's uuid, so the answer comes from the status record kept under that
        // uuid, not from the fields of this object.
        return VodUtils.getInstance().isVodActive(this.uuid);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Vod)) return false;
        // A title with a null uuid equals only itself.
        return uuid != null && uuid.equals(((Vod) o).uuid);
    }

    @Override
    public int hashCode() {
        // Returns 0 for a null uuid, which keeps hashCode consistent with equals.
        return uuid != null ? uuid.hashCode() : 0;
    }
}
