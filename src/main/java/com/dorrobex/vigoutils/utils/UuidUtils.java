/*
 * Holds a lazily created shared instance whose package-private method returns a random version 4
 * UUID in its 36-character text form.
 */
package com.dorrobex.vigoutils.utils;

import java.util.UUID;

public class UuidUtils {

    private static UuidUtils instance;

    public static UuidUtils getInstance() {
        if( instance == null ) {
            instance = new UuidUtils();
        }
        return instance;
    }

    String generateUuid() {
        return UUID.randomUUID().toString();
    }
}
