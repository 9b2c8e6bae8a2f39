/*
 * Realm entity for a channel, keyed by uuid. Languages, categories and the content restriction are
 * each kept twice: once as a uuid list or uuid string and once as resolved Realm objects, with
 * separate setters, so nothing here keeps each pair in step. The active state and the EPG scroll
 * date are not stored on the entity; their accessors delegate by uuid to the ChannelUtils and
 * ChannelCategoryStatusUtils singletons. Equality and hashing depend on uuid.
 */
package com.dorrobex.vigoutils.model;

import com.dorrobex.vigoutils.utils.ChannelCategoryStatusUtils;
import com.dorrobex.vigoutils.utils.ChannelUtils;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class Channel extends RealmObject {

    @PrimaryKey
    private String uuid;

    private String name;
    private String logoUrl;

    private int autorecordingLengthHours;
    private int order;

    private RealmList<String> languageUuids;
    private RealmList<Language> language;

    private RealmList<String> channelCategoryUuids;
    private RealmList<ChannelCategory> channelCategory;

    private String contentRestrictionUuid;
    private ContentRestriction contentRestriction;

    /**
     * validUsers holds plain strings, not links to other Realm objects.
     */
    private RealmList<String> validUsers;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public int getAutorecordingLengthHours() {
        return autorecordingLengthHours;
    }

    public void setAutorecordingLengthHours(int autorecordingLengthHours) {
        this.autorecordingLengthHours = autorecordingLengthHours;
    }

    public RealmList<ChannelCategory> getChannelCategory() {
        return channelCategory;
    }

    public RealmList<String> getLanguageUuids() {
        return languageUuids;
    }

    public void setLanguageUuids(RealmList<String> languageUuids) {
        this.languageUuids = languageUuids;
    }

    public RealmList<String> getValidUsers() {
        return validUsers;
    }

    public void setValidUsers(RealmList<String> validUsers) {
        this.validUsers = validUsers;
    }

    public void setChannelCategory(RealmList<ChannelCategory> channelCategory) {
        this.channelCategory = channelCategory;
    }

    public RealmList<Language> getLanguage() {
        return language;
    }

    public void setLanguage(RealmList<Language> language) {
        this.language = language;
    }

    public RealmList<String> getChannelCategoryUuids() {
        return channelCategoryUuids;
    }

    public void setChannelCategoryUuids(RealmList<String> channelCategoryUuids) {
        this.channelCategoryUuids = channelCategoryUuids;
    }

    public String getContentRestrictionUuid() {
        return contentRestrictionUuid;
    }

    public void setContentRestrictionUuid(String contentRestrictionUuid) {
        this.contentRestrictionUuid = contentRestrictionUuid;
    }

    public ContentRestriction getContentRestriction() {
        return contentRestriction;
    }

    public void setContentRestriction(ContentRestriction contentRestriction) {
        this.contentRestriction = contentRestriction;
    }

    /**
     * The result comes from ChannelUtils rather than from a field, so it reflects whatever that
     * singleton holds for this uuid at the moment of the call.
     */
    public boolean isActive() {
        return ChannelUtils.getInstance().isChannelActive(this.uuid);
    }

    /**
     * Nothing on this object changes; ChannelUtils keeps the state under this channel's uuid, so a
     * channel without a uuid passes null.
     */
    public void setActive(boolean active) {
        ChannelUtils.getInstance().activateChannel(this.uuid, active);
    }

    /**
     * ChannelCategoryStatusUtils keeps the scroll date per channel uuid, so this object itself
     * stores no date.
     */
    public Date getChannelScrollDateInEpg() {
        return ChannelCategoryStatusUtils.getInstance().getEpgScrollDate(this.uuid);
    }

    public void setChannelScrollDateInEpg(Date date) {
        ChannelCategoryStatusUtils.getInstance().setEpgScrollDate(this.uuid, date);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The check uses instanceof rather than getClass, so a Realm-managed proxy and an
        // unmanaged Channel can compare equal when their uuids match.
        if (!(o instanceof Channel)) return false;

        Channel channel = (Channel) o;

        // A channel with no uuid equals only itself, even when it is compared with another channel
        // that also has no uuid.
        if (uuid == null) return false;

        return uuid.equals(channel.uuid);
    }

    @Override
    public int hashCode() {
        // The uuid hash is used only while isValid is true, which holds for unmanaged objects and
        // for live managed ones. For example, once the record is deleted, the same instance hashes
        // by identity instead, so its hash code changes.
        return isValid() && uuid != null ? uuid.hashCode() : super.hashCode();
    }

    @Override
    public String toString() {
        return "Channel{" +
                "uuid='" + uuid + '\'' +
                ", name='" + name + '\'' +
                ", logoUrl='" + logoUrl + '\'' +
                ", autorecordingLengthHours=" + autorecordingLengthHours +
                ", order=" + order +
                ", languageUuids=" + languageUuids +
                ", language=" + language +
                ", channelCategoryUuids=" + channelCategoryUuids +
                ", channelCategory=" + channelCategory +
                ", contentRestrictionUuid=" + contentRestrictionUuid +
                ", contentRestriction=" + contentRestriction +
                ", validUsers=" + validUsers +
                '}';
    }
}
