package cz.gardatro.vigo.requests;

/**
 * API key that identifies the application to MoTV.
 */
public class MotvAuth {
    private final String apiKey;

    public MotvAuth(String apiKey) {
        this.apiKey = apiKey;
    }
}
