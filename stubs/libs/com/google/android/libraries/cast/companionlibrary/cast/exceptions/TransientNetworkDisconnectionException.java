package com.google.android.libraries.cast.companionlibrary.cast.exceptions;

/**
 * Stand-in for the Cast companion library's TransientNetworkDisconnectionException: declared by
 * the remote calls for a connection that is briefly lost. No connection exists here, so nothing
 * throws it.
 */
public class TransientNetworkDisconnectionException extends Exception {
}
