/*
 * Realm model keyed by uuid that copies the fields a player track format carries (track id, MIME
 * type, bitrate, max input size, duration in microseconds, channel count, sample rate, PCM
 * encoding, language and subsample offset). LastPlay links to it for the bitrate, subtitle and
 * audio choices. Every field except uuid has a getter and setter, and uuid is write-only.
 */
package com.dorrobex.vigoutils.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Saved copy of a player track format (bitrate, audio or subtitle track).
 */
public class MediaFormat extends RealmObject {

    /**
     * Primary key, so each saved format needs its own uuid before it is added to a realm, and two
     * formats with the same uuid cannot coexist.
     */
    @PrimaryKey
    private String uuid;

    private String trackId;
    private String mimeType;
    /**
     * Unset ints and longs stay zero, which cannot be told apart from a real zero value.
     */
    private int bitrate;
    private int maxInputSize;
    /**
     * The Us suffix means microseconds, so a two-second track is 2000000.
     */
    private long durationUs;
    private int channelCount;
    private int sampleRate;
    private int pcmEncoding;
    private String language;
    private long subsampleOffsetUs;

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getTrackId() {
        return trackId;
    }

    public void setTrackId(String trackId) {
        this.trackId = trackId;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public int getBitrate() {
        return bitrate;
    }

    public void setBitrate(int bitrate) {
        this.bitrate = bitrate;
    }

    public int getMaxInputSize() {
        return maxInputSize;
    }

    public void setMaxInputSize(int maxInputSize) {
        this.maxInputSize = maxInputSize;
    }

    public long getDurationUs() {
        return durationUs;
    }

    public void setDurationUs(long durationUs) {
        this.durationUs = durationUs;
    }

    public int getChannelCount() {
        return channelCount;
    }

    public void setChannelCount(int channelCount) {
        this.channelCount = channelCount;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public void setSampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
    }

    public int getPcmEncoding() {
        return pcmEncoding;
    }

    public void setPcmEncoding(int pcmEncoding) {
        this.pcmEncoding = pcmEncoding;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public long getSubsampleOffsetUs() {
        return subsampleOffsetUs;
    }

    public void setSubsampleOffsetUs(long subsampleOffsetUs) {
        this.subsampleOffsetUs = subsampleOffsetUs;
    }
}
