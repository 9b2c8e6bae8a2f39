/*
 * Immutable payload of device type, OS version, app version, an app datetime string and a list of
 * strings, all set once in the constructor.
 */
package cz.gardatro.vigo.sdk.requests;

import java.util.List;

public class DebugRequest {
	private final String deviceType;
	private final String osVersion;
	private final String appVersion;
	private final String appDatetime;
	private final List<String> data;

	public DebugRequest(String deviceType, String osVersion, String appVersion, String appDatetime, List<String> data) {
		this.deviceType = deviceType;
		this.osVersion = osVersion;
		this.appVersion = appVersion;
		this.appDatetime = appDatetime;
		this.data = data;
	}
}
