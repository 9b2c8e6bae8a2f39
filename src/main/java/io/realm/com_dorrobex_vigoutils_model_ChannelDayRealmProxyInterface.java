/*
 * Accessor pairs for a channel day: uuid, fakeUuid, name, a date held as a String, and a list of
 * Program objects.
 */
package io.realm;

import com.dorrobex.vigoutils.model.Program;

public interface com_dorrobex_vigoutils_model_ChannelDayRealmProxyInterface {
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    public String realmGet$fakeUuid();
    public void realmSet$fakeUuid(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$date();
    public void realmSet$date(String value);
    /**
     * The program list is a RealmList of linked Program objects rather than plain values.
     */
    public RealmList<Program> realmGet$program();
    public void realmSet$program(RealmList<Program> value);
}
