/*
 * Declares how channel favorites are added, removed, checked, generated and replaced for each
 * profile.
 */
package com.dorrobex.vigoutils.interfaces;

import com.dorrobex.vigoutils.model.Channel;
import com.dorrobex.vigoutils.model.Favorite;

import java.util.List;

public interface FavoritesUtilsApi {
    /**
     * Each favorite operation has two overloads, one taking a Channel object and one taking only
     * its uuid string.
     */
    void addFavoriteToChannel(Channel channel);

    void removeFavoriteFromChannel(Channel channel);

    boolean isChannelInFavorites(Channel channel);

    boolean isChannelInFavorites(String channelUuid);

    void removeFavoriteFromChannel(String channelUuid);

    void addFavoriteToChannel(String channelUuid);

    /**
     * This method generates fake uuid-s for Favorites where there is no uuid
     */
    void generateAllFavorites();

    /**
     * Takes the favorite list for one profile, named by profileUuid.
     */
    void saveNewFavorites(List<Favorite> newFavoriteList, String profileUuid);
}
