/*
 * Wrapper that places a ChannelOrderData payload under a single data field.
 */
package cz.gardatro.vigo.sdk.requests;

public class ChannelOrderRequest {
	private final ChannelOrderData data;

	public ChannelOrderRequest(ChannelOrderData data) {
		this.data = data;
	}
}
