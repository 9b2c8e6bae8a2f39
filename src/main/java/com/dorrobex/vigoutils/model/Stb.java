package com.dorrobex.vigoutils.model;

import io.realm.RealmObject;

/**
 * Set-top box record of the PSS stb endpoint.
 */
public class Stb extends RealmObject {

    private String uuid;
}
