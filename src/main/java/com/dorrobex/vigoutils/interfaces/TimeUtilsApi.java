/*
 * Declares a check whether a date needs updating, and setting the system date.
 */
package com.dorrobex.vigoutils.interfaces;

import java.util.Date;

public interface TimeUtilsApi {
    boolean needsUpdate(Date date);

    void setSystemDate(Date date);
}
