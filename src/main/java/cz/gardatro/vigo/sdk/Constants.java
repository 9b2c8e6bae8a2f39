/*
 * Holds shared string and integer constants: a base URL, lookup keywords, an authorization prefix,
 * a logout broadcast action and two numeric codes.
 */
package cz.gardatro.vigo.sdk;

public class Constants {
    public static final String LS_URL = "https://ls.tvservice.example/api/";

    public static final String ACCESS_TOKEN_KEYWORD = "accessToken";
    public static final String MW_URL_KEYWORD = "mwApiUrl";

    public static final String BEARER_KEYWORD = "bearer ";
    public static final String VIGO_LOGOUT_BROADCAST_INTENT = "VideoExoActivity.ACTION_LOGOUT";
    public static final int HTTP_CODE_444 = 444;

    public static final int UNIQUE_STORAGE_ID = 1000;
}
