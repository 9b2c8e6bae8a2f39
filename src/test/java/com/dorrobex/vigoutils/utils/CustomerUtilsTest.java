/*
 * Checks that the EPG day range follows the stored customer's vendor: it is zero while no customer
 * is stored, then epgFrom and epgTill after each save.
 */
package com.dorrobex.vigoutils.utils;

import static org.junit.Assert.assertEquals;

import com.dorrobex.vigoutils.model.Customer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The EPG range in days comes from the one stored customer's vendor; none stored gives 0. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class CustomerUtilsTest {

    @Test
    public void epgRangeOfTheStoredCustomer() {
        CustomerUtils utils = CustomerUtils.getInstance();
        assertEquals(0, utils.getEpgDayFrom());
        assertEquals(0, utils.getEpgDayTill());

        utils.saveNewCustomer(Lib.PSS.fromJson("{uuid:'a', vendor:{epgFrom:3, epgTill:7}}", Customer.class));
        assertEquals(3, utils.getEpgDayFrom());
        assertEquals(7, utils.getEpgDayTill());

        // Saving customer b replaces a instead of adding a second row. The range becomes 1 to 4,
        // and only b remains stored.
        utils.saveNewCustomer(Lib.PSS.fromJson("{uuid:'b', vendor:{epgFrom:1, epgTill:4}}", Customer.class));
        assertEquals(1, utils.getEpgDayFrom());
        assertEquals(4, utils.getEpgDayTill());
        assertEquals("b", Lib.keys(Lib.all(Lib.vigo(), Customer.class)));
    }
}
