/*
 * Immutable holder of one uuid string, assigned only in the constructor.
 */
package cz.gardatro.vigo.sdk.requests;

public class WhitelistPOJO {
	private final String uuid;

	public WhitelistPOJO(String uuid) {
		this.uuid = uuid;
	}
}
