/*
 * Accessor pairs for a country: uuid, name and ISO code, all held as strings.
 */
package io.realm;

public interface com_dorrobex_vigoutils_model_CountryRealmProxyInterface {
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$isoCode();
    public void realmSet$isoCode(String value);
}
