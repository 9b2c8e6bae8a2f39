package com.google.android.libraries.cast.companionlibrary.cast.exceptions;

/**
 * Stand-in for the Cast companion library's NoConnectionException: thrown by remote calls while no
 * cast device is connected.
 */
public class NoConnectionException extends Exception {
}
