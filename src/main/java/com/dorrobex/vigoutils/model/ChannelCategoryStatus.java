package com.dorrobex.vigoutils.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Stores active and selected flags under its own uuid primary key.
 */
public class ChannelCategoryStatus extends RealmObject {

    @PrimaryKey
    private String uuid;

    private boolean active;
    private boolean selected;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Realm managed objects are proxy subclasses, so an instanceof check lets a managed
        // instance and an unmanaged one compare equal when their uuids match.
        if (!(o instanceof ChannelCategoryStatus)) return false;
        ChannelCategoryStatus that = (ChannelCategoryStatus) o;
        return (getUuid() != null ? getUuid().equals(that.getUuid()) : that.getUuid() == null);
    }

    @Override
    public int hashCode() {
        return uuid != null ? uuid.hashCode() : 0;
    }

}
