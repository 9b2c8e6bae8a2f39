/*
 * Realm entity for a channel category that stores only uuid, name and order. Its active flag is
 * read and written through ChannelCategoryStatusUtils and its selected flag through
 * ChannelCategoryUtils, both keyed by uuid, so neither flag is a field of this record. Equality
 * and hash code depend only on uuid.
 */
package com.dorrobex.vigoutils.model;

import com.dorrobex.vigoutils.utils.ChannelCategoryStatusUtils;
import com.dorrobex.vigoutils.utils.db.ChannelCategoryUtils;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ChannelCategory extends RealmObject {

    @PrimaryKey
    private String uuid;

    private String name;
    private int order;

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

    public boolean isActive() {
        return ChannelCategoryStatusUtils.getInstance().isActiveChannelCategory(this.uuid);
    }

    /**
     * Only the status held for this uuid changes, and the category record itself is left as it is.
     */
    public void setActive(boolean active) {
        ChannelCategoryStatusUtils.getInstance().activateChannelCategory(this.uuid, active);
    }

    public boolean isSelected() {
        return ChannelCategoryUtils.getInstance().isSelectedChannelCategory(this.uuid);
    }

    public void setSelected(boolean selected) {
        ChannelCategoryUtils.getInstance().selectChannelCategory(this.uuid, selected);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Realm managed objects are generated subclasses, so an instanceof check lets a
        // managed instance and an unmanaged instance compare equal when their uuids match.
        if (!(o instanceof ChannelCategory)) return false;
        ChannelCategory that = (ChannelCategory) o;
        // Unlike Channel, two categories that both have a null uuid compare equal, which matches
        // hashCode returning 0 for both.
        return (getUuid() != null ? getUuid().equals(that.getUuid()) : that.getUuid() == null);
    }

    @Override
    public int hashCode() {
        return uuid != null ? uuid.hashCode() : 0;
    }

}
