/*
 * Immutable payload for one profile: a birth date string, a parental control on/off flag and a
 * list of WhitelistPOJO entries, all set by the constructor.
 */
package cz.gardatro.vigo.sdk.requests;

import java.util.List;

public class ParentalControlData {
	private final String profile;
	private final String birthDate;
	private final boolean parentalControl;
	private final List<WhitelistPOJO> whiteList;

	public ParentalControlData(String profile, String birthDate, boolean parentalControl, List<WhitelistPOJO> whiteList) {
		this.profile = profile;
		this.birthDate = birthDate;
		this.parentalControl = parentalControl;
		this.whiteList = whiteList;
	}
}
