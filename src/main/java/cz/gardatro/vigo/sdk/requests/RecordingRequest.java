package cz.gardatro.vigo.sdk.requests;

/**
 * Request to record one program for one profile.
 */
public class RecordingRequest {
    private final String profileUuid;
    private final String programUuid;

    public RecordingRequest(String profileUuid, String programUuid) {
        this.profileUuid = profileUuid;
        this.programUuid = programUuid;
    }
}
