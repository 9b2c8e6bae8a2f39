/*
 * Immutable holder of one channel uuid string, assigned only in the constructor.
 */
package cz.gardatro.vigo.sdk.requests;

public class ChannelOrderPOJO {
	private final String uuid;

	public ChannelOrderPOJO(String uuid) {
		this.uuid = uuid;
	}
}
