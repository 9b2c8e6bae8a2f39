/*
 * Response holder for two strings, stbApi and stbApiCode; both stay null until their setters run.
 */
package cz.gardatro.vigo.sdk.models.response;

public class StbResponse {

    private String stbApi;

    private String stbApiCode;

    public String getStbApi() {
        return stbApi;
    }

    public void setStbApi(String stbApi) {
        this.stbApi = stbApi;
    }

    public String getStbApiCode() {
        return stbApiCode;
    }

    public void setStbApiCode(String stbApiCode) {
        this.stbApiCode = stbApiCode;
    }
}
