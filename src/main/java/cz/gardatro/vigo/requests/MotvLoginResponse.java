package cz.gardatro.vigo.requests;

/**
 * Successful MoTV login reply: status 1 and a response object with the device token. A reply whose
 * response is not an object fails to parse here and is read as MotvLoginErrorResponse.
 */
public class MotvLoginResponse {
    private int status;
    private LoginData response;

    public int getStatus() {
        return status;
    }

    public LoginData getResponse() {
        return response;
    }

    public static class LoginData {
        private String device_rex_token;

        public String getDevice_rex_token() {
            return device_rex_token;
        }
    }
}
