/*
 * Accessor pairs for a customer: a uuid, linked RecordingLength, Vendor, Language, Country and
 * VodTariff objects, and a demo flag.
 */
package io.realm;

import com.dorrobex.vigoutils.model.Country;
import com.dorrobex.vigoutils.model.Language;
import com.dorrobex.vigoutils.model.RecordingLength;
import com.dorrobex.vigoutils.model.Vendor;
import com.dorrobex.vigoutils.model.VodTariff;

public interface com_dorrobex_vigoutils_model_CustomerRealmProxyInterface {
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    public RecordingLength realmGet$recordingLength();
    public void realmSet$recordingLength(RecordingLength value);
    public Vendor realmGet$vendor();
    public void realmSet$vendor(Vendor value);
    public Language realmGet$language();
    public void realmSet$language(Language value);
    public Country realmGet$country();
    public void realmSet$country(Country value);
    /**
     * isDemo is a boxed Boolean rather than a primitive, so it can be null as well as true or
     * false.
     */
    public Boolean realmGet$isDemo();
    public void realmSet$isDemo(Boolean value);
    public VodTariff realmGet$vodTariff();
    public void realmSet$vodTariff(VodTariff value);
}
