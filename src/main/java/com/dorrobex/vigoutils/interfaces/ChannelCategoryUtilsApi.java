package com.dorrobex.vigoutils.interfaces;

import com.dorrobex.vigoutils.model.Channel;
import com.dorrobex.vigoutils.model.ChannelCategory;

import io.realm.Realm;
import io.realm.RealmResults;

/**
 * Queries take the caller's Realm, so returned objects and results stay bound to that instance and
 * its thread and become invalid once it closes.
 */
public interface ChannelCategoryUtilsApi {
    /**
     * Adds virtual All category to RealmDB
     */
    void addVirtualAllCategory();

    /**
     * @return virtual ALlChannel category
     */
    ChannelCategory getVirtualAllCategory(Realm realm);

    /**
     * Adds virtual  Favorite category to RealmDB
     */
    void addFavoriteCategory();

    /**
     * The virtual Favorite category is added and removed separately from the virtual All category.
     */
    void removeVirtualFavoriteCategory();

    boolean isFavoriteCategory();


    /**
     * @return every category from DB or from portal
     */
    RealmResults<ChannelCategory> getAllChannelCategories(Realm realm);

    /**
     * @return {@link Channel} list
     * Method returns list of sorted channels
     */
    RealmResults<Channel> getChannelListPerChannelCategory(Realm realm, ChannelCategory channelCategory);

    /**
     * @param category ChannelCategory that will be active
     */
    void setSelectedChannelCategory(final Realm realm, final ChannelCategory category);

    ChannelCategory getSelectedChannelCategory(Realm realm);
}
