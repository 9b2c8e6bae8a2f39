package com.dorrobex.vigoutils.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Language of a channel or customer.
 */
public class Language extends RealmObject {

    @PrimaryKey
    private String uuid;

    private String name;
    private String isoCode;
}
