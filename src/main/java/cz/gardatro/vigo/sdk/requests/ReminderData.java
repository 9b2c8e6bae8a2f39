/*
 * Immutable payload pairing a profile string with a list of ProgramUuidPOJO programs, fixed at
 * construction.
 */
package cz.gardatro.vigo.sdk.requests;

import java.util.List;

public class ReminderData {
	private final String profile;
	private final List<ProgramUuidPOJO> programs;

	public ReminderData(String profile, List<ProgramUuidPOJO> programs) {
		this.profile = profile;
		this.programs = programs;
	}
}
