/*
 * Declares realmGet$ and realmSet$ pairs for the stored properties of a media format: int values
 * such as bitrate, channelCount and sampleRate, long timing values, and Strings such as language,
 * mimeType, trackId and uuid.
 */
package io.realm;

public interface com_dorrobex_vigoutils_model_MediaFormatRealmProxyInterface {
    public int realmGet$bitrate();
    public int realmGet$channelCount();
    /**
     * durationUs and subsampleOffsetUs are the only long fields, while every other numeric field
     * is an int.
     */
    public long realmGet$durationUs();
    public String realmGet$language();
    public int realmGet$maxInputSize();
    public String realmGet$mimeType();
    public int realmGet$pcmEncoding();
    public int realmGet$sampleRate();
    public long realmGet$subsampleOffsetUs();
    public String realmGet$trackId();
    public String realmGet$uuid();
    public void realmSet$bitrate(int value);
    public void realmSet$channelCount(int value);
    public void realmSet$durationUs(long value);
    public void realmSet$language(String value);
    public void realmSet$maxInputSize(int value);
    public void realmSet$mimeType(String value);
    public void realmSet$pcmEncoding(int value);
    public void realmSet$sampleRate(int value);
    public void realmSet$subsampleOffsetUs(long value);
    public void realmSet$trackId(String value);
    public void realmSet$uuid(String value);
}
