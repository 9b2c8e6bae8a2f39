package cz.gardatro.vigo.sdk.models.response;

/**
 * Server time as sent by the server; DateHelper.stringToDate parses it.
 */
public class TimeResponse {

    private String time;

    public String getTime() {
        return time;
    }
}
