/*
 * Runs one scenario with profiles adam and eva, adam active. A favourite is added and removed
 * through FavoritesUtils and checked both by isChannelInFavorites and by the favourite channel
 * list. Then per-profile favourites are written to the gss realm, and generateAllFavorites
 * rebuilds the list from them.
 */
package com.dorrobex.vigoutils.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dorrobex.vigoutils.model.Favorite;
import com.dorrobex.vigoutils.model.LastUpdate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Favourites: the editor's add and remove (stamped for upload) and the rebuild from the stored
 * favourites of the active profile only.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class FavoritesUtilsTest {

    @Test
    public void addRemoveAndGenerate() {
        Lib.signIn("adam", "eva");
        Lib.lastUpdate();
        Lib.channels("[{uuid:'c1', order:1}, {uuid:'c2', order:2}, {uuid:'c3', order:3}]");
        FavoritesUtils utils = FavoritesUtils.getInstance();

        utils.addFavoriteToChannel("c2");
        assertTrue(utils.isChannelInFavorites("c2"));
        assertEquals("c2", favorites());
        // The add sets the favourites last-update to year 2200.
        assertEquals(2200, Lib.year(Lib.read(Lib.vigo(), realm -> realm.where(LastUpdate.class).findFirst()
                .getFavoritesLastUpdate())));

        utils.removeFavoriteFromChannel("c2");
        assertFalse(utils.isChannelInFavorites("c2"));
        // A channel that was never a favourite, or is not stored at all, reads as not in
        // favourites instead of failing.
        assertFalse(utils.isChannelInFavorites("c9"));
        assertEquals("", favorites());

        Lib.write(Lib.gss(), realm -> realm.copyToRealmOrUpdate(Lib.list("[{profile:'adam', channels:[{uuid:'c1'},"
                + " {uuid:'c3'}]}, {profile:'eva', channels:[{uuid:'c2'}]}]", Favorite.class)));
        // This added c2 does not survive. generateAllFavorites rebuilds from adam's stored entry
        // alone, so neither it nor eva's c2 appears, leaving c1,c3.
        utils.addFavoriteToChannel("c2");
        utils.generateAllFavorites();
        assertEquals("c1,c3", favorites());
    }

    private static String favorites() {
        return Lib.read(Lib.vigo(), realm -> Lib.keys(ChannelUtils.getInstance().getAllFavoriteChannels(realm)));
    }
}
