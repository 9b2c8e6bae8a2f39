/*
 * Immutable holder of one program uuid string, assigned only in the constructor.
 */
package cz.gardatro.vigo.sdk.requests;

public class ProgramUuidPOJO {
	private final String uuid;

	public ProgramUuidPOJO(String uuid) {
		this.uuid = uuid;
	}
}
