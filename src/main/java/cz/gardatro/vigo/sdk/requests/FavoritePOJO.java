/*
 * Immutable holder of one uuid string, assigned only in the constructor.
 */
package cz.gardatro.vigo.sdk.requests;

public class FavoritePOJO {
	private final String uuid;

	public FavoritePOJO(String uuid) {
		this.uuid = uuid;
	}
}
