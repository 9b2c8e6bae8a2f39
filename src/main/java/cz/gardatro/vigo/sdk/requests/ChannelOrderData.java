/*
 * Immutable payload pairing a profile string with a list of ChannelOrderPOJO channels, fixed at
 * construction.
 */
package cz.gardatro.vigo.sdk.requests;

import java.util.List;

public class ChannelOrderData {
	private final String profile;
	private final List<ChannelOrderPOJO> channels;

	public ChannelOrderData(String profile, List<ChannelOrderPOJO> channels) {
		this.profile = profile;
		this.channels = channels;
	}
}
