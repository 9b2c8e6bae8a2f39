/*
 * Declares one method that returns an MD5 hash string of its input.
 */
package com.dorrobex.vigoutils.interfaces;

public interface MD5UtilsApi {
    String md5(final String stringToBeHashed);
}
