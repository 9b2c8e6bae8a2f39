/*
 * Immutable payload pairing a profile string with a list of FavoritePOJO channels, fixed at
 * construction.
 */
package cz.gardatro.vigo.sdk.requests;

import java.util.List;

public class FavoriteData {
	private final String profile;
	private final List<FavoritePOJO> channels;

	public FavoriteData(String profile, List<FavoritePOJO> channels) {
		this.profile = profile;
		this.channels = channels;
	}
}
