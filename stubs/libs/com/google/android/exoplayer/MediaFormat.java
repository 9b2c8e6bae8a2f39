// Stand-in for ExoPlayer 1.x's MediaFormat: the description of one video, audio or text track, with the factories
// and public fields the app and its player wrapper use. Two formats are equal when all their fields but the
// initialization data are.
package com.google.android.exoplayer;

import java.util.Arrays;
import java.util.List;

/**
 * Immutable description of a track. Values that do not apply to a track are {@link #NO_VALUE}.
 */
public final class MediaFormat {

    public static final int NO_VALUE = -1;

    /**
     * Subsample offset of a text track whose sample times are used as they are.
     */
    public static final long OFFSET_SAMPLE_RELATIVE = Long.MAX_VALUE;

    public final String trackId;
    public final String mimeType;
    public final int bitrate;
    public final int maxInputSize;
    public final long durationUs;
    public final int width;
    public final int height;
    public final int channelCount;
    public final int sampleRate;
    public final String language;
    public final int pcmEncoding;
    public final long subsampleOffsetUs;
    public final List<byte[]> initializationData;

    private MediaFormat(String trackId, String mimeType, int bitrate, int maxInputSize, long durationUs,
                        int width, int height, int channelCount, int sampleRate, String language,
                        int pcmEncoding, long subsampleOffsetUs, List<byte[]> initializationData) {
        this.trackId = trackId;
        this.mimeType = mimeType;
        this.bitrate = bitrate;
        this.maxInputSize = maxInputSize;
        this.durationUs = durationUs;
        this.width = width;
        this.height = height;
        this.channelCount = channelCount;
        this.sampleRate = sampleRate;
        this.language = language;
        this.pcmEncoding = pcmEncoding;
        this.subsampleOffsetUs = subsampleOffsetUs;
        // A null initializationData is stored as null here, as the text and mime-type factories
        // pass it, where ExoPlayer's MediaFormat stores an empty list instead.
        this.initializationData = initializationData;
    }

    public static MediaFormat createVideoFormat(String trackId, String mimeType, int bitrate, int maxInputSize,
                                                long durationUs, int width, int height,
                                                List<byte[]> initializationData) {
        return new MediaFormat(trackId, mimeType, bitrate, maxInputSize, durationUs, width, height, NO_VALUE,
                NO_VALUE, null, NO_VALUE, OFFSET_SAMPLE_RELATIVE, initializationData);
    }

    public static MediaFormat createAudioFormat(String trackId, String mimeType, int bitrate, int maxInputSize,
                                                long durationUs, int channelCount, int sampleRate,
                                                List<byte[]> initializationData, String language,
                                                int pcmEncoding) {
        return new MediaFormat(trackId, mimeType, bitrate, maxInputSize, durationUs, NO_VALUE, NO_VALUE,
                channelCount, sampleRate, language, pcmEncoding, OFFSET_SAMPLE_RELATIVE, initializationData);
    }

    public static MediaFormat createTextFormat(String trackId, String mimeType, int bitrate, long durationUs,
                                               String language) {
        return createTextFormat(trackId, mimeType, bitrate, durationUs, language, OFFSET_SAMPLE_RELATIVE);
    }

    public static MediaFormat createTextFormat(String trackId, String mimeType, int bitrate, long durationUs,
                                               String language, long subsampleOffsetUs) {
        return new MediaFormat(trackId, mimeType, bitrate, NO_VALUE, durationUs, NO_VALUE, NO_VALUE, NO_VALUE,
                NO_VALUE, language, NO_VALUE, subsampleOffsetUs, null);
    }

    public static MediaFormat createFormatForMimeType(String trackId, String mimeType, int bitrate,
                                                      long durationUs) {
        return new MediaFormat(trackId, mimeType, bitrate, NO_VALUE, durationUs, NO_VALUE, NO_VALUE, NO_VALUE,
                NO_VALUE, null, NO_VALUE, OFFSET_SAMPLE_RELATIVE, null);
    }

    private Object[] values() {
        return new Object[] {trackId, mimeType, bitrate, maxInputSize, durationUs, width, height, channelCount,
                sampleRate, language, pcmEncoding, subsampleOffsetUs};
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaFormat)) {
            return false;
        }
        MediaFormat other = (MediaFormat) obj;
        // The initialization data is left out of this comparison, while ExoPlayer's equals also
        // compares the initialization data byte arrays one by one.
        return Arrays.equals(values(), other.values());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(values());
    }
}
