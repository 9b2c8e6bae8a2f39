/*
 * Declares paired realmGet$ and realmSet$ accessors for three String fields: isoCode, name and
 * uuid.
 */
package io.realm;

public interface com_dorrobex_vigoutils_model_LanguageRealmProxyInterface {
    public String realmGet$isoCode();
    public String realmGet$name();
    public String realmGet$uuid();
    public void realmSet$isoCode(String value);
    public void realmSet$name(String value);
    public void realmSet$uuid(String value);
}
