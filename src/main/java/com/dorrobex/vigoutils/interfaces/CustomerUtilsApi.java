package com.dorrobex.vigoutils.interfaces;

import com.dorrobex.vigoutils.model.Customer;

import io.realm.Realm;

/**
 * getActiveCustomer reads through the caller's Realm; the returned object is valid only while that
 * instance is open.
 */
public interface CustomerUtilsApi {

    /**
     * @return first customer that is active
     */
    Customer getActiveCustomer(Realm realm);

    /**
     * This method adds a Customer that is currently in API response.
     *
     * @param customer Customer is a {@link Customer} that is currently in API response
     */
    void saveNewCustomer(Customer customer);

    /**
     * The two EPG day bounds are plain ints with no Realm argument.
     */
    int getEpgDayFrom();

    int getEpgDayTill();
}
