/*
 * Accessor pairs for a channel: scalar fields (uuid, logo URL, name, order, autorecording length
 * in hours), lists of uuid strings for categories, languages and valid users, a content
 * restriction uuid, and linked ChannelCategory, Language and ContentRestriction objects.
 */
package io.realm;

import com.dorrobex.vigoutils.model.ChannelCategory;
import com.dorrobex.vigoutils.model.ContentRestriction;
import com.dorrobex.vigoutils.model.Language;

public interface com_dorrobex_vigoutils_model_ChannelRealmProxyInterface {
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    public String realmGet$logoUrl();
    public void realmSet$logoUrl(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public int realmGet$order();
    public void realmSet$order(int value);
    public int realmGet$autorecordingLengthHours();
    public void realmSet$autorecordingLengthHours(int value);
    /**
     * The uuid string lists sit beside the linked object lists declared below, and nothing in this
     * interface ties the two together.
     */
    public RealmList<String> realmGet$channelCategoryUuids();
    public void realmSet$channelCategoryUuids(RealmList<String> value);
    public RealmList<String> realmGet$languageUuids();
    public void realmSet$languageUuids(RealmList<String> value);
    public String realmGet$contentRestrictionUuid();
    public void realmSet$contentRestrictionUuid(String value);
    public RealmList<String> realmGet$validUsers();
    public void realmSet$validUsers(RealmList<String> value);
    /**
     * These accessors return and take linked model objects, where the uuid accessors above deal
     * only in strings.
     */
    public RealmList<ChannelCategory> realmGet$channelCategory();
    public void realmSet$channelCategory(RealmList<ChannelCategory> value);
    public RealmList<Language> realmGet$language();
    public void realmSet$language(RealmList<Language> value);
    public ContentRestriction realmGet$contentRestriction();
    public void realmSet$contentRestriction(ContentRestriction value);
}
