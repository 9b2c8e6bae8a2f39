/*
 * Declares the realmGet$ and realmSet$ pairs through which Realm reads and writes each stored
 * field of a last-play record: track and format positions, three MediaFormat links, times, a type
 * code and String ids. Each getter has a setter of the same name and type.
 */
package io.realm;

import com.dorrobex.vigoutils.model.MediaFormat;

import java.util.Date;

public interface com_dorrobex_vigoutils_model_LastPlayRealmProxyInterface {
    public int realmGet$audioTrackPosition();
    /**
     * The audio, bitrate and subtitle formats each pair with an int position of the same kind,
     * such as audioMediaFormat with audioTrackPosition.
     */
    public MediaFormat realmGet$audioMediaFormat();
    public MediaFormat realmGet$bitrateFormat();
    public long realmGet$duration();
    public String realmGet$lastChannelUuid();
    /**
     * pausePosition is typed Date, unlike the long playerPosition and duration, so the two
     * positions cannot be swapped without conversion.
     */
    public Date realmGet$pausePosition();
    public long realmGet$playerPosition();
    public MediaFormat realmGet$subsMediaFormat();
    public int realmGet$subtitlesTrackPosition();
    public int realmGet$type();
    public String realmGet$uuid();
    public String realmGet$videoUuid();
    public int realmGet$bitrateFormatPosition();
    public void realmSet$audioTrackPosition(int value);
    public void realmSet$audioMediaFormat(MediaFormat value);
    public void realmSet$bitrateFormat(MediaFormat value);
    public void realmSet$duration(long value);
    public void realmSet$lastChannelUuid(String value);
    public void realmSet$pausePosition(Date value);
    public void realmSet$playerPosition(long value);
    public void realmSet$subsMediaFormat(MediaFormat value);
    public void realmSet$subtitlesTrackPosition(int value);
    public void realmSet$type(int value);
    public void realmSet$uuid(String value);
    public void realmSet$videoUuid(String value);
    public void realmSet$bitrateFormatPosition(int value);
}
