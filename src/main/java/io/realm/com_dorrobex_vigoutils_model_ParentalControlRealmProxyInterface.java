/*
 * Declares accessors for parental control settings: birthDate and profile as Strings, a boolean
 * flag, and a RealmList of Whitelist objects.
 */
package io.realm;

import com.dorrobex.vigoutils.model.Whitelist;

public interface com_dorrobex_vigoutils_model_ParentalControlRealmProxyInterface {
    public String realmGet$birthDate();
    public boolean realmGet$parentalControl();
    public String realmGet$profile();
    public RealmList<Whitelist> realmGet$whiteList();
    public void realmSet$birthDate(String value);
    public void realmSet$parentalControl(boolean value);
    public void realmSet$profile(String value);
    public void realmSet$whiteList(RealmList<Whitelist> value);
}
