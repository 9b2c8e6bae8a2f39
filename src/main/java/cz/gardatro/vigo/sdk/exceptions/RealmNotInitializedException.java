package cz.gardatro.vigo.sdk.exceptions;

/**
 * Exception RealmNotInitializedException - thrown when Realm not initialized.
 */
public class RealmNotInitializedException extends RuntimeException {
    /**
     * Unchecked, so callers need not declare it; both constructors only delegate.
     */
    public RealmNotInitializedException() {
        super();
    }

    public RealmNotInitializedException(String message) {
        super(message);
    }
}
