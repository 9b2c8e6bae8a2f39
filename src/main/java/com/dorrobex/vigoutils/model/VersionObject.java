package com.dorrobex.vigoutils.model;

import io.realm.RealmObject;

/**
 * One entry of the version list.
 */
public class VersionObject extends RealmObject {

    private String release;
    private int order;
}
