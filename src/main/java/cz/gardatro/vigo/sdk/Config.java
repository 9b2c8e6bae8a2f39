package cz.gardatro.vigo.sdk;

/**
 * Paging settings for user requests, as constants inlined into callers at compile time.
 */
public class Config {
    /**
     * User limit in one request
     */
    public static final int USER_LIMIT = 1000;
    /**
     * User offset in multiple requests
     */
    public static final int USER_OFFSET = 0;
}
