package com.dorrobex.vigoutils.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Age restriction level; order is the level the parental rules compare against.
 */
public class ContentRestriction extends RealmObject {

    @PrimaryKey
    private String uuid;

    private String name;
    private int order;

    public int getOrder() {
        return order;
    }
}
