/*
 * Fetches a DASH manifest with HttpURLConnection on a new daemon thread for each buildRenderers
 * call and parses it in one pass with a pull parser into a Manifest. It then posts either the
 * tracks or an exception to the main looper, where CustomPlayer.onRenderers or onRenderersError
 * receives them. Cancel only flags the current ManifestLoader, and the posted runnable checks that
 * flag, so a load that finishes after cancel is dropped rather than stopped. Local variables in
 * parse carry AdaptationSet and Representation attributes from start tags to end tags.
 */
package cz.gardatro.vigo.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Xml;

import com.google.android.exoplayer.ExoPlayer;
import com.google.android.exoplayer.MediaFormat;
import com.google.android.exoplayer.drm.MediaDrmCallback;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import timber.log.Timber;

/**
 * Builds a player for a DASH stream: loads the manifest off the main thread and hands its first period's
 * tracks to the player on the main looper. Video tracks are the video representations, audio and text tracks
 * one per adaptation set. A load or parse failure, or a protected stream, is reported as the player's error.
 */
public class DashRendererBuilderV2 implements CustomPlayer.RendererBuilder {

    /**
     * Used for both the connect and the read timeout; a server that stalls in either phase raises
     * an IOException, which reaches the player through onRenderersError.
     */
    private static final int TIMEOUT_MS = 8000;
    /**
     * Groups are days, hours, minutes and seconds with an optional fraction; a duration with years
     * or months does not match, and parseDuration throws.
     */
    private static final Pattern DURATION = Pattern.compile(
            "P(?:(\\d+)D)?(?:T(?:(\\d+)H)?(?:(\\d+)M)?(?:(\\d+(?:\\.\\d+)?)S)?)?");
    /**
     * Group 1 is the date and time to whole seconds, with any fraction skipped; group 2 is the
     * optional zone as Z, +hh:mm or +hhmm.
     */
    private static final Pattern DATE_TIME = Pattern.compile(
            "(\\d{4}-\\d\\d-\\d\\dT\\d\\d:\\d\\d:\\d\\d)(?:\\.\\d+)?(Z|[+-]\\d\\d:?\\d\\d)?");

    private final String userAgent;
    private final String url;
    private final MediaDrmCallback drmCallback;
    private final MediaFormat bitrateMaxFormat;
    /**
     * Loader of the latest build, replaced on each buildRenderers call and cleared by cancel.
     */
    private ManifestLoader currentLoader;

    public DashRendererBuilderV2(Context context, String userAgent, String url, MediaDrmCallback drmCallback,
                                 MediaFormat bitrateMaxFormat) {
        this.userAgent = userAgent;
        this.url = url;
        this.drmCallback = drmCallback;
        this.bitrateMaxFormat = bitrateMaxFormat;
    }

    @Override
    public void buildRenderers(CustomPlayer player) {
        // A new loader per call; CustomPlayer.prepare calls cancel first, so the previous loader's
        // result is dropped when it arrives.
        currentLoader = new ManifestLoader(player);
        Thread thread = new Thread(currentLoader, "DashManifestLoader");
        // Daemon, so a load still waiting on the network does not keep the VM alive.
        thread.setDaemon(true);
        thread.start();
    }

    @Override
    public void cancel() {
        // The network request is not interrupted: the thread runs on until it finishes or times
        // out, and only its delivery is suppressed. Clearing the field makes a repeated cancel a
        // no-op.
        if (currentLoader != null) {
            currentLoader.canceled = true;
            currentLoader = null;
        }
    }

    /**
     * The parts of a manifest the player needs.
     */
    private static class Manifest {
        final List<MediaFormat> video = new ArrayList<>();
        final List<MediaFormat> audio = new ArrayList<>();
        final List<MediaFormat> text = new ArrayList<>();
        long durationMs = ExoPlayer.UNKNOWN_TIME;
        /**
         * NO_VALUE tells CustomPlayer.onRenderers to keep the position sought before; parse
         * replaces it with the live edge only for a dynamic manifest that has
         * availabilityStartTime.
         */
        long liveEdgeMs = MediaFormat.NO_VALUE;
        boolean isProtected;
    }

    private class ManifestLoader implements Runnable {
        private final CustomPlayer player;
        private final Handler mainHandler = new Handler(Looper.getMainLooper());
        /**
         * Set by cancel on the main thread and read by the delivery runnable posted to the main
         * looper.
         */
        volatile boolean canceled;

        ManifestLoader(CustomPlayer player) {
            this.player = player;
        }

        @Override
        public void run() {
            Manifest manifest = null;
            Exception error = null;
            try {
                manifest = load();
                // The tracks are still parsed, but a protected manifest always becomes an error:
                // REASON_NO_DRM without a callback, REASON_UNSUPPORTED_SCHEME with one.
                if (manifest.isProtected) {
                    error = new UnsupportedDrmException(drmCallback == null
                            ? UnsupportedDrmException.REASON_NO_DRM
                            : UnsupportedDrmException.REASON_UNSUPPORTED_SCHEME);
                }
            } catch (IOException | XmlPullParserException | ParseException | RuntimeException e) {
                error = e;
            }
            // Final copies for the anonymous runnable; when failure is set, result is ignored even
            // if it is non-null, as for a protected manifest.
            final Manifest result = manifest;
            final Exception failure = error;
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Checked on the main looper, where cancel also runs, so a load that finishes
                    // after cancel or after a newer prepare never reaches the player.
                    if (canceled) {
                        return;
                    }
                    if (failure != null) {
                        Timber.e(failure, "Manifest %s not usable", url);
                        player.onRenderersError(failure);
                    } else {
                        // liveEdgeMs becomes the start position: for a live stream the ms since
                        // availabilityStartTime, otherwise NO_VALUE.
                        player.onRenderers(result.video, result.audio, result.text, result.durationMs,
                                result.liveEdgeMs, bitrateMaxFormat);
                    }
                }
            });
        }
    }

    /**
     * Any status other than 200 fails with an IOException; the stream and the connection are
     * closed in finally blocks even when parse throws.
     */
    private Manifest load() throws IOException, XmlPullParserException, ParseException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(TIMEOUT_MS);
        connection.setReadTimeout(TIMEOUT_MS);
        connection.setRequestProperty("User-Agent", userAgent);
        try {
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + code + " loading " + url);
            }
            InputStream in = connection.getInputStream();
            try {
                return parse(in);
            } finally {
                in.close();
            }
        } finally {
            connection.disconnect();
        }
    }

    /**
     * Reads MPD@type/mediaPresentationDuration/availabilityStartTime and the first Period's AdaptationSets
     * (contentType or mimeType, lang, ContentProtection) with their Representations (id, bandwidth, width,
     * height, mimeType, audioSamplingRate, AudioChannelConfiguration@value); a Representation inherits
     * mimeType, width, height, audioSamplingRate and the channel count from its AdaptationSet.
     */
    private static Manifest parse(InputStream in) throws IOException, XmlPullParserException, ParseException {
        // A null encoding in setInput lets the parser detect it from the document.
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(in, null);
        Manifest manifest = new Manifest();
        boolean live = false;
        long durationMs = ExoPlayer.UNKNOWN_TIME;
        // Counts Period start tags: once a second Period begins, start tags other than MPD and
        // Period are skipped, and end tags are handled only while this is 1, so only the first
        // Period yields tracks.
        int periods = 0;
        // Index of the AdaptationSet within the first Period, counted on its end tag and used in
        // generated track ids.
        int setIndex = 0;
        String setType = null;
        String setMime = null;
        String setLang = null;
        int setWidth = MediaFormat.NO_VALUE;
        int setHeight = MediaFormat.NO_VALUE;
        int setRate = MediaFormat.NO_VALUE;
        int setChannels = MediaFormat.NO_VALUE;
        // Set once an audio or text track is taken from the current AdaptationSet, so that set's
        // later Representations are skipped.
        boolean setHasTrack = false;
        // Tells whether an AudioChannelConfiguration belongs to the Representation or to its
        // AdaptationSet.
        boolean inRepresentation = false;
        String repId = null;
        String repMime = null;
        int repBandwidth = 0;
        int repWidth = MediaFormat.NO_VALUE;
        int repHeight = MediaFormat.NO_VALUE;
        int repRate = MediaFormat.NO_VALUE;
        int repChannels = MediaFormat.NO_VALUE;
        int repIndex = 0;

        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            String name = parser.getName();
            if (event == XmlPullParser.START_TAG) {
                if ("MPD".equals(name)) {
                    live = "dynamic".equals(parser.getAttributeValue(null, "type"));
                    durationMs = parseDuration(parser.getAttributeValue(null, "mediaPresentationDuration"));
                    String availabilityStart = parser.getAttributeValue(null, "availabilityStartTime");
                    if (live && availabilityStart != null) {
                        // Ms elapsed since availability started, by the device clock; for
                        // instance, a start ten minutes ago gives 600000.
                        manifest.liveEdgeMs = System.currentTimeMillis() - parseDateTime(availabilityStart);
                    }
                } else if ("Period".equals(name)) {
                    periods++;
                } else if (periods > 1) {
                    // continue moves to parser.next(), skipping the elements of later Periods.
                    continue;
                } else if ("AdaptationSet".equals(name)) {
                    setType = parser.getAttributeValue(null, "contentType");
                    setMime = parser.getAttributeValue(null, "mimeType");
                    setLang = parser.getAttributeValue(null, "lang");
                    setWidth = intAttribute(parser, "width", MediaFormat.NO_VALUE);
                    setHeight = intAttribute(parser, "height", MediaFormat.NO_VALUE);
                    setRate = intAttribute(parser, "audioSamplingRate", MediaFormat.NO_VALUE);
                    setChannels = MediaFormat.NO_VALUE;
                    setHasTrack = false;
                    repIndex = 0;
                } else if ("ContentProtection".equals(name)) {
                    // Any ContentProtection seen before a second Period, at any level, marks the
                    // whole manifest protected.
                    manifest.isProtected = true;
                } else if ("AudioChannelConfiguration".equals(name)) {
                    int channels = intAttribute(parser, "value", MediaFormat.NO_VALUE);
                    if (inRepresentation) {
                        repChannels = channels;
                    } else {
                        // A set-level value reaches only the Representations that start after it,
                        // since each copies setChannels when it starts.
                        setChannels = channels;
                    }
                } else if ("Representation".equals(name)) {
                    inRepresentation = true;
                    repId = parser.getAttributeValue(null, "id");
                    repMime = parser.getAttributeValue(null, "mimeType");
                    repBandwidth = intAttribute(parser, "bandwidth", 0);
                    // Width, height and sampling rate fall back to the AdaptationSet's value;
                    // bandwidth defaults to 0.
                    repWidth = intAttribute(parser, "width", setWidth);
                    repHeight = intAttribute(parser, "height", setHeight);
                    repRate = intAttribute(parser, "audioSamplingRate", setRate);
                    repChannels = setChannels;
                }
            } else if (event == XmlPullParser.END_TAG && periods == 1) {
                if ("AdaptationSet".equals(name)) {
                    // Counted after the set's Representations, so the first set's generated ids
                    // use index 0.
                    setIndex++;
                } else if ("Representation".equals(name)) {
                    inRepresentation = false;
                    String mime = repMime != null ? repMime : setMime;
                    // Without an id, the track is named by set index and Representation index,
                    // e.g. 1.2 for the third Representation of the second set.
                    String trackId = repId != null ? repId : setIndex + "." + repIndex;
                    repIndex++;
                    // Each format's duration in microseconds, or NO_VALUE when the stream is live
                    // or its duration unknown.
                    long durationUs = live || durationMs < 0 ? MediaFormat.NO_VALUE : durationMs * 1000;
                    // contentType wins; otherwise the major type of the mime is used, e.g. video
                    // from video/mp4; with neither, the type is empty and the Representation is
                    // dropped.
                    String type = setType != null ? setType : mime != null ? mime.split("/")[0] : "";
                    // Every video Representation becomes a track, so CustomPlayer can choose among
                    // bitrates.
                    if ("video".equals(type)) {
                        manifest.video.add(MediaFormat.createVideoFormat(trackId, mime, repBandwidth,
                                MediaFormat.NO_VALUE, durationUs, repWidth, repHeight, null));
                    } else if (setHasTrack) {
                        continue;
                    } else if ("audio".equals(type)) {
                        setHasTrack = true;
                        manifest.audio.add(MediaFormat.createAudioFormat(trackId, mime, repBandwidth,
                                MediaFormat.NO_VALUE, durationUs, repChannels, repRate, null, setLang,
                                MediaFormat.NO_VALUE));
                    } else if ("text".equals(type) || "application/ttml+xml".equals(mime)) {
                        setHasTrack = true;
                        manifest.text.add(MediaFormat.createTextFormat(trackId, mime, repBandwidth, durationUs,
                                setLang));
                    }
                }
            }
        }
        // A live manifest reports an unknown duration even when it has mediaPresentationDuration.
        manifest.durationMs = live ? ExoPlayer.UNKNOWN_TIME : durationMs;
        return manifest;
    }

    private static int intAttribute(XmlPullParser parser, String name, int defaultValue) {
        String value = parser.getAttributeValue(null, name);
        // Values are trimmed; anything that is not an int throws NumberFormatException.
        return value == null ? defaultValue : Integer.parseInt(value.trim());
    }

    /**
     * ISO 8601 duration such as PT1H30M5.5S in ms, or {@link ExoPlayer#UNKNOWN_TIME} when absent.
     */
    private static long parseDuration(String value) throws ParseException {
        if (value == null) {
            return ExoPlayer.UNKNOWN_TIME;
        }
        Matcher m = DURATION.matcher(value.trim());
        if (!m.matches()) {
            throw new ParseException("Bad duration " + value, 0);
        }
        // Days add 24 hours each, hours become minutes, minutes become ms, and seconds are rounded
        // to ms: PT1H30M5.5S gives 90 minutes, so 5400000 plus 5500 is 5405500. P or PT alone
        // gives 0.
        double seconds = m.group(4) == null ? 0 : Double.parseDouble(m.group(4));
        long hours = (m.group(1) == null ? 0 : Long.parseLong(m.group(1)) * 24)
                + (m.group(2) == null ? 0 : Long.parseLong(m.group(2)));
        long minutes = hours * 60 + (m.group(3) == null ? 0 : Long.parseLong(m.group(3)));
        return minutes * 60000 + Math.round(seconds * 1000);
    }

    /**
     * xs:dateTime such as 2024-01-01T00:00:00Z (UTC when no zone is given) in ms since the epoch.
     */
    private static long parseDateTime(String value) throws ParseException {
        Matcher m = DATE_TIME.matcher(value.trim());
        if (!m.matches()) {
            throw new ParseException("Bad date " + value, 0);
        }
        // Z or a missing zone becomes +0000, and +01:00 becomes +0100, the RFC 822 form that the Z
        // pattern letter parses.
        String zone = m.group(2) == null || m.group(2).equals("Z") ? "+0000" : m.group(2).replace(":", "");
        // A new format on each call, since SimpleDateFormat is not thread-safe and overlapping
        // loads each parse on their own thread.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);
        return format.parse(m.group(1) + zone).getTime();
    }
}
