package cz.gardatro.vigo.requests;

/**
 * Body of the MoTV login call: the credentials and the API key.
 */
public class MotvLoginRequest {
    private final MotvData data;
    private final MotvAuth auth;

    public MotvLoginRequest(MotvData data, MotvAuth auth) {
        this.data = data;
        this.auth = auth;
    }
}
