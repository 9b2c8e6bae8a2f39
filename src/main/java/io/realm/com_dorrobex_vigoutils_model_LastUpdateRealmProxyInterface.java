/*
 * Declares realmGet$ and realmSet$ pairs for a record of Date fields named after data categories,
 * such as channels, programs, recordings and vod, plus a separate dateOfUpdate Date and a String
 * uuid. Each getter has a setter of the same name and type.
 */
package io.realm;

import java.util.Date;

public interface com_dorrobex_vigoutils_model_LastUpdateRealmProxyInterface {
    public Date realmGet$channelOrderLastUpdate();
    public Date realmGet$channelsLastUpdate();
    public Date realmGet$customerLastUpdate();
    public Date realmGet$favoritesLastUpdate();
    public Date realmGet$parentalControlLastUpdate();
    public Date realmGet$programsLastUpdate();
    public Date realmGet$recordingsLastUpdate();
    public Date realmGet$vodLastUpdate();
    public Date realmGet$usersLastUpdate();
    /**
     * dateOfUpdate is the only Date here whose name ties it to no data category.
     */
    public Date realmGet$dateOfUpdate();
    public String realmGet$uuid();
    /**
     * reminderLastUpdate comes after uuid, apart from the other category dates, but is read and
     * written the same way.
     */
    public Date realmGet$reminderLastUpdate();
    public void realmSet$channelOrderLastUpdate(Date value);
    public void realmSet$channelsLastUpdate(Date value);
    public void realmSet$customerLastUpdate(Date value);
    public void realmSet$favoritesLastUpdate(Date value);
    public void realmSet$parentalControlLastUpdate(Date value);
    public void realmSet$programsLastUpdate(Date value);
    public void realmSet$recordingsLastUpdate(Date value);
    public void realmSet$vodLastUpdate(Date value);
    public void realmSet$usersLastUpdate(Date value);
    public void realmSet$dateOfUpdate(Date value);
    public void realmSet$uuid(String value);
    public void realmSet$reminderLastUpdate(Date value);
}
