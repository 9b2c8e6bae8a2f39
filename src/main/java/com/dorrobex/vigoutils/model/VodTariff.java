package com.dorrobex.vigoutils.model;

import io.realm.RealmObject;

/**
 * VOD tariff of the customer.
 */
public class VodTariff extends RealmObject {

    private String uuid;
}
