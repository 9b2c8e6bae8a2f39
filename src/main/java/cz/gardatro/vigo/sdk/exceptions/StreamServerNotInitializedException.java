package cz.gardatro.vigo.sdk.exceptions;

/**
 * Exception StreamServerNotInitializedException - thrown when stream server is not initialized.
 */
public class StreamServerNotInitializedException extends RuntimeException {

}
