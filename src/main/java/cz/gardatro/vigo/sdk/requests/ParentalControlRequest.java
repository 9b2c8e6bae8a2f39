/*
 * Wrapper that places a ParentalControlData payload under a single data field.
 */
package cz.gardatro.vigo.sdk.requests;

public class ParentalControlRequest {
	private final ParentalControlData data;

	public ParentalControlRequest(ParentalControlData data) {
		this.data = data;
	}
}
