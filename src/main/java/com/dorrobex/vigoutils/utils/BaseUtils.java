/*
 * Package-private class holding a single protected static boolean constant set to false.
 */
package com.dorrobex.vigoutils.utils;

class BaseUtils {
    protected static final boolean logTimes = false;
}
