/*
 * Wrapper that places a FavoriteData payload under a single data field.
 */
package cz.gardatro.vigo.sdk.requests;

public class FavoriteRequest {
	private final FavoriteData data;

	public FavoriteRequest(FavoriteData data) {
		this.data = data;
	}
}
