/*
 * Accessor pairs for a channel status: a uuid, an active flag and the channel's scroll date in the
 * EPG.
 */
package io.realm;

import java.util.Date;

public interface com_dorrobex_vigoutils_model_ChannelStatusRealmProxyInterface {
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    public boolean realmGet$active();
    public void realmSet$active(boolean value);
    /**
     * The date is a java.util.Date reference, so unlike the boolean it can hold null.
     */
    public Date realmGet$channelScrollDateInEpg();
    public void realmSet$channelScrollDateInEpg(Date value);
}
