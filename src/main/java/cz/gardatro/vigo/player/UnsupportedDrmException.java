package cz.gardatro.vigo.player;

/**
 * A protected stream that this player cannot play; {@link #reason} tells why.
 */
public class UnsupportedDrmException extends Exception {

    /** The stream is protected and no DRM callback was given. */
    public static final int REASON_NO_DRM = 0;
    /** The stream's protection scheme is not supported. */
    public static final int REASON_UNSUPPORTED_SCHEME = 1;

    public final int reason;

    public UnsupportedDrmException(int reason) {
        super("Unsupported DRM, reason " + reason);
        this.reason = reason;
    }
}
