/*
 * Declares realmGet$ and realmSet$ pairs for a stored program entry: mostly String metadata such
 * as name, perex, cast and episode details, the Date bounds timeFrom and timeTill, the ints order
 * and autorecordingLengthHours, a channelUuid String, and a list of valid users.
 */
package io.realm;

import java.util.Date;

public interface com_dorrobex_vigoutils_model_ProgramRealmProxyInterface {
    /**
     * ImageUrl starts with a capital letter, unlike every other property here, so its accessors
     * are realmGet$ImageUrl and realmSet$ImageUrl.
     */
    public String realmGet$ImageUrl();
    public String realmGet$actors();
    public int realmGet$autorecordingLengthHours();
    public String realmGet$channelUuid();
    public String realmGet$description();
    public String realmGet$directors();
    public String realmGet$epgSerieId();
    public String realmGet$episodeDescription();
    public String realmGet$episodeName();
    /**
     * episodeNum, seasonNum and productionYear are Strings, not numbers, so any arithmetic or
     * numeric sort on them needs parsing first.
     */
    public String realmGet$episodeNum();
    public String realmGet$episodePerex();
    public String realmGet$name();
    public int realmGet$order();
    public String realmGet$perex();
    public String realmGet$productionCountries();
    public String realmGet$productionYear();
    public String realmGet$screenplay();
    public String realmGet$seasonNum();
    public Date realmGet$timeFrom();
    public Date realmGet$timeTill();
    public String realmGet$uuid();
    /**
     * validUsers is a RealmList of plain String values rather than of model objects.
     */
    public RealmList<String> realmGet$validUsers();
    public void realmSet$ImageUrl(String value);
    public void realmSet$actors(String value);
    public void realmSet$autorecordingLengthHours(int value);
    public void realmSet$channelUuid(String value);
    public void realmSet$description(String value);
    public void realmSet$directors(String value);
    public void realmSet$epgSerieId(String value);
    public void realmSet$episodeDescription(String value);
    public void realmSet$episodeName(String value);
    public void realmSet$episodeNum(String value);
    public void realmSet$episodePerex(String value);
    public void realmSet$name(String value);
    public void realmSet$order(int value);
    public void realmSet$perex(String value);
    public void realmSet$productionCountries(String value);
    public void realmSet$productionYear(String value);
    public void realmSet$screenplay(String value);
    public void realmSet$seasonNum(String value);
    public void realmSet$timeFrom(Date value);
    public void realmSet$timeTill(Date value);
    public void realmSet$uuid(String value);
    public void realmSet$validUsers(RealmList<String> value);
}
