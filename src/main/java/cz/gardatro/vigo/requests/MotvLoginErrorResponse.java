package cz.gardatro.vigo.requests;

/**
 * Failed MoTV login reply; status tells the reason (12459 application not allowed, 12460 wrong
 * e-mail or password).
 */
public class MotvLoginErrorResponse {
    private int status;

    public int getStatus() {
        return status;
    }
}
