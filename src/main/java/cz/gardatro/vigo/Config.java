/*
 * Holds the server base addresses and the portal page paths used for sign-up, phone confirmation
 * and login redirect, together with privacy-policy and API key settings.
 */
package cz.gardatro.vigo;

public class Config {


    public static final String MW_API_URL =  "http://mw.tv-provider.example/api/";
    public static final String MOTV_CUSTOM_API = "http://portal.tv-provider.example:81";
    public static final String PORTAL_BASE_URL = "http://portal.tv-provider.example/";

    /**
     * Relative paths written without a leading slash, while PORTAL_BASE_URL ends in one; the query
     * flags ask for pages without header and footer.
     */
    public static final String REGISTER_ENDPOINT = "login/register?hideHeader=1&hideFooter=1";
    public static final String REGISTER_ENDPOINT_STEP_2 = "login/confirmation-phone?hideHeader=1&hideFooter=1";
    public static final String CONFIRMATION_PHONE = "login/confirmation-phone";
    public static final String REDIRECT_ENDPOINT = "login/in";

    public static final boolean PRIVACY_POLICY = false;
    public static final String PRIVACY_POLICY_URL = "";

    public static final String API_KEY = "YOUR_API_KEY";

}
