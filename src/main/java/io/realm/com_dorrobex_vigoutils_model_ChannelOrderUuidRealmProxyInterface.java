/*
 * Accessor pairs for one channel order entry: its uuid, an integer position and a fakeUniqueUuid
 * string.
 */
package io.realm;

public interface com_dorrobex_vigoutils_model_ChannelOrderUuidRealmProxyInterface {
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    public int realmGet$position();
    public void realmSet$position(int value);
    public String realmGet$fakeUniqueUuid();
    public void realmSet$fakeUniqueUuid(String value);
}
