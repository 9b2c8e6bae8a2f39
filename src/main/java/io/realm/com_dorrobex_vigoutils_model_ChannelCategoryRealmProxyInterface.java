/*
 * Getter and setter pairs, marked realmGet$ and realmSet$, for a channel category's uuid, name and
 * integer order.
 */
package io.realm;

public interface com_dorrobex_vigoutils_model_ChannelCategoryRealmProxyInterface {
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public int realmGet$order();
    public void realmSet$order(int value);
}
