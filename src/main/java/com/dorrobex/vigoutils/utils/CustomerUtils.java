/*
 * Stores and reads the single Customer record in the main data realm. getActiveCustomer reads the
 * first Customer from a realm the caller supplies, while saveNewCustomer and the two EPG day
 * getters open and close their own realm. saveNewCustomer runs two transactions in order: it first
 * deletes a stored customer that differs from the new one, then upserts the new one. The EPG
 * getters read the customer's vendor bounds and fall back to 0 when there is no customer or
 * vendor.
 */
package com.dorrobex.vigoutils.utils;

import com.dorrobex.vigoutils.ViGoUtils;
import com.dorrobex.vigoutils.interfaces.CustomerUtilsApi;
import com.dorrobex.vigoutils.model.Customer;
import com.dorrobex.vigoutils.model.Vendor;

import io.realm.Realm;

import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class CustomerUtils implements CustomerUtilsApi {

    private static CustomerUtils instance = null;

    /**
     * Lazily creates the single shared instance on first call and returns that same object
     * afterwards.
     */
    public static CustomerUtils getInstance() {
        if (instance == null) instance = new CustomerUtils();
        return instance;
    }

    /**
     * Gets customer from database
     *
     * @param viGoDbRealm VIGO_DATA realm
     */
    @Override
    public Customer getActiveCustomer(Realm viGoDbRealm) {
        long start = System.nanoTime();
        // findFirst without a filter assumes at most one customer is stored; it returns null when
        // none is.
        Customer customer = viGoDbRealm.where(Customer.class).findFirst();
        long finish = System.nanoTime();
        long timeElapsed = finish - start;
        long diffMs = TimeUnit.NANOSECONDS.toMillis(timeElapsed);
        Timber.i("getActiveCustomer duration was %d ms", diffMs);
        return customer;
    }

    /**
     * Adds new customer
     *
     * @param newCustomer new customer object from WS
     */
    @Override
    public void saveNewCustomer(final Customer newCustomer) {

        Realm mainRealm = Realm.getInstance(ViGoUtils.getVigoData());
        try {

            //delete old customer
            mainRealm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {

                    // Deletion happens only when the stored customer is not equal to the new one
                    // by Customer.equals; an equal one stays and is overwritten by the upsert in
                    // the next transaction.
                    final Customer activeCustomer = CustomerUtils.getInstance().getActiveCustomer(realm);
                    if (activeCustomer == null) {
                        Timber.i("We dont have any old Customer");
                    } else {
                        if (!activeCustomer.equals(newCustomer)) {
                            activeCustomer.deleteFromRealm();
                        }
                    }
                }
            });

            // save new Customer
            mainRealm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // Inserts or overwrites the customer by its primary key, after the delete
                    // transaction has committed.
                    realm.copyToRealmOrUpdate(newCustomer);
                }
            });

        } finally {
            mainRealm.close();
        }

    }

    /**
     * Gets customer's vendor EpgFrom value
     */
    @Override
    public int getEpgDayFrom() {
        // 0 is returned both when there is no customer or vendor and when the vendor's value
        // really is 0.
        int validFrom = 0;

        long start = System.nanoTime();

        Realm mainRealm = Realm.getInstance(ViGoUtils.getVigoData());
        try {
            final Customer customer = mainRealm.where(Customer.class).findFirst();
            if (customer != null) {
                Vendor vendor = customer.getVendor();
                if (vendor != null) {
                    validFrom = vendor.getEpgFrom();
                }
            }
        } finally {
            mainRealm.close();
        }

        long finish = System.nanoTime();
        long diffMs = TimeUnit.NANOSECONDS.toMillis(finish - start);
        Timber.i("getEpgDayFrom duration was %d ms", diffMs);

        return validFrom;
    }

    /**
     * Gets customer's vendor EpgTill value
     */
    @Override
    public int getEpgDayTill() {
        // Follows the same lookup as getEpgDayFrom, with the same 0 fallback.
        int validTill = 0;

        long start = System.nanoTime();

        Realm mainRealm = Realm.getInstance(ViGoUtils.getVigoData());
        try {
            final Customer customer = mainRealm.where(Customer.class).findFirst();
            if (customer != null) {
                Vendor vendor = customer.getVendor();
                if (vendor != null) {
                    validTill = vendor.getEpgTill();
                }
            }
        } finally {
            mainRealm.close();
        }

        long finish = System.nanoTime();
        long diffMs = TimeUnit.NANOSECONDS.toMillis(finish - start);
        Timber.i("getEpgDayTill duration was %d ms", diffMs);

        return validTill;
    }

}
