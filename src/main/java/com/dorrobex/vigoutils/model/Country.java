/*
 * Realm model of a country keyed by uuid, with a name and ISO code but no accessors.
 */
package com.dorrobex.vigoutils.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Customer's country.
 */
public class Country extends RealmObject {

    @PrimaryKey
    private String uuid;

    private String name;
    private String isoCode;
}
