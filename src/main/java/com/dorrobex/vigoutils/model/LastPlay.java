/*
 * Realm model, one row per profile uuid, recording the last played item with its video uuid,
 * player position, item type as an int, a last channel uuid, and the chosen bitrate, subtitle and
 * audio tracks. Each track choice is stored both as a linked MediaFormat and as an int track
 * position. Every field has a plain getter and setter except duration and pausePosition, which
 * have neither.
 */
package com.dorrobex.vigoutils.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

/**
 * What the profile with this uuid played last, with position and chosen tracks.
 */
public class LastPlay extends RealmObject {

    @PrimaryKey
    private String uuid;

    private String videoUuid;
    private long playerPosition;
    private long duration;
    private Date pausePosition;
    /**
     * Holds LastPlayType.getValue(), which is the ordinal: LIVE 0, PROGRAM 1, RECORDING 2, VOD 3.
     */
    private int type;
    private String lastChannelUuid;
    /**
     * The MediaFormat link and the matching int position are set through separate setters, and
     * nothing here keeps the two in step.
     */
    private MediaFormat bitrateFormat;
    private int bitrateFormatPosition;
    private MediaFormat subsMediaFormat;
    private int subtitlesTrackPosition;
    private MediaFormat audioMediaFormat;
    private int audioTrackPosition;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getVideoUuid() {
        return videoUuid;
    }

    public void setVideoUuid(String videoUuid) {
        this.videoUuid = videoUuid;
    }

    public long getPlayerPosition() {
        return playerPosition;
    }

    public void setPlayerPosition(long playerPosition) {
        this.playerPosition = playerPosition;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getLastChannelUuid() {
        return lastChannelUuid;
    }

    public void setLastChannelUuid(String lastChannelUuid) {
        this.lastChannelUuid = lastChannelUuid;
    }

    public MediaFormat getBitrateFormat() {
        return bitrateFormat;
    }

    public void setBitrateFormat(MediaFormat bitrateFormat) {
        this.bitrateFormat = bitrateFormat;
    }

    public int getBitrateFormatPosition() {
        return bitrateFormatPosition;
    }

    public void setBitrateFormatPosition(int bitrateFormatPosition) {
        this.bitrateFormatPosition = bitrateFormatPosition;
    }

    public MediaFormat getSubsMediaFormat() {
        return subsMediaFormat;
    }

    public void setSubsMediaFormat(MediaFormat subsMediaFormat) {
        this.subsMediaFormat = subsMediaFormat;
    }

    public int getSubtitlesTrackPosition() {
        return subtitlesTrackPosition;
    }

    public void setSubtitlesTrackPosition(int subtitlesTrackPosition) {
        this.subtitlesTrackPosition = subtitlesTrackPosition;
    }

    public MediaFormat getAudioMediaFormat() {
        return audioMediaFormat;
    }

    public void setAudioMediaFormat(MediaFormat audioMediaFormat) {
        this.audioMediaFormat = audioMediaFormat;
    }

    public int getAudioTrackPosition() {
        return audioTrackPosition;
    }

    public void setAudioTrackPosition(int audioTrackPosition) {
        this.audioTrackPosition = audioTrackPosition;
    }

    /**
     * Kind of the last played item; type stores getValue(), which is the ordinal.
     */
    public enum LastPlayType {
        /**
         * Stored rows hold the ordinal, so reordering these constants or inserting one before VOD
         * changes what existing rows mean; a new kind only stays compatible at the end.
         */
        LIVE, PROGRAM, RECORDING, VOD;

        public int getValue() {
            return ordinal();
        }
    }
}
