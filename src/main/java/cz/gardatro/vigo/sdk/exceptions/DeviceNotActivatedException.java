package cz.gardatro.vigo.sdk.exceptions;

/**
 * Exception DeviceNotActivatedException - thrown when device is not activated.
 */
public class DeviceNotActivatedException extends RuntimeException {

}
