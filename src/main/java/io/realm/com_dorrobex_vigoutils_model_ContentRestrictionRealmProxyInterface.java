/*
 * Accessor pairs for a content restriction: uuid, name and integer order.
 */
package io.realm;

public interface com_dorrobex_vigoutils_model_ContentRestrictionRealmProxyInterface {
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public int realmGet$order();
    public void realmSet$order(int value);
}
