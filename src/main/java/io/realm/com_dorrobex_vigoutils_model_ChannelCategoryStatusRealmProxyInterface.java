/*
 * Accessor pairs for a channel category status: a string uuid plus two boolean flags, active and
 * selected.
 */
package io.realm;

public interface com_dorrobex_vigoutils_model_ChannelCategoryStatusRealmProxyInterface {
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    public boolean realmGet$active();
    public void realmSet$active(boolean value);
    public boolean realmGet$selected();
    public void realmSet$selected(boolean value);
}
