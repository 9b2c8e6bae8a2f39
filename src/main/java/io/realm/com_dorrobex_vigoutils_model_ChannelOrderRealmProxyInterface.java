/*
 * Accessor pairs for a channel order: a profile string and a RealmList of ChannelOrderUuid
 * entries.
 */
package io.realm;

import com.dorrobex.vigoutils.model.ChannelOrderUuid;

public interface com_dorrobex_vigoutils_model_ChannelOrderRealmProxyInterface {
    public String realmGet$profile();
    public void realmSet$profile(String value);
    public RealmList<ChannelOrderUuid> realmGet$channels();
    public void realmSet$channels(RealmList<ChannelOrderUuid> value);
}
