/*
 * Declares reading and writing of the PIN, its timestamp, and the parental lock status.
 */
package com.dorrobex.vigoutils.interfaces;

public interface UserDataUtilsApi {
    boolean getParentalLockStatus();

    String getPin();

    void setPin(final String pin);

    boolean isPinAlreadySet();

    /**
     * The timestamp is a long, matching the millisecond constants used elsewhere.
     */
    void setTimeStampForPin(final long timeStamp);

    void setParentalLockStatus(boolean status);
}
