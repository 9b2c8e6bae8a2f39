/*
 * Wrapper that places a ReminderData payload under a single data field.
 */
package cz.gardatro.vigo.sdk.requests;

public class ReminderRequest {
	private final ReminderData data;

	public ReminderRequest(ReminderData data) {
		this.data = data;
	}
}
