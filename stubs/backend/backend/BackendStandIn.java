/*
 * Every request goes through handle, which logs it in requests and then calls route while holding
 * the instance lock, so the data object and the maps of activations, tokens, recordings and GSS
 * documents are read and changed by one request at a time; change() takes the same lock, and any
 * runtime exception becomes a 400 JSON error. route dispatches by path prefix to images, LS
 * activation, MoTV login, token-checked MW calls, and per-server calls handled by pss. Programme
 * slots are rebuilt on demand from a channel's schedule for a day, with name-based UUIDs, so a
 * slot gets the same uuid on every call; a recording keeps its channel object, day and index and
 * is resolved back to its slot. Change stamps (dataChanged, recordingsChanged, each GSS
 * lastUpdate) move on only through bump, which keeps them at whole seconds and at least one second
 * apart, and the datalastupdate answer is derived from them, the current day and the recordings'
 * and VODs' windows.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the app's four back-end servers, which can't be had here, as one HTTP server on
 * 127.0.0.1: LS device activation (under /ls/), MW (/mw/, and /api/ as the MoTV login's MW url
 * names it: device token, stream-server list, recording orders), the PSS stream servers
 * (/pss/{server}/: catalogue, EPG generated from each channel's day schedule, recordings, GSS
 * documents, server time, placeholder images, DASH manifests) and the MoTV login (/devices/Rex/apiLogin, on any port), whose device token MW and
 * PSS accept. listenTls adds an HTTPS port. Every answer is computed from data.json and from what
 * clients sent before, kept in memory.
 * Run: java backend.BackendStandIn port data.json [extraPort...]
 */
public class BackendStandIn {

    private static final String JSON = "application/json; charset=utf-8";
    private static final DateTimeFormatter TYPED = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ");
    private static final DateTimeFormatter UTC =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").withZone(ZoneOffset.UTC);
    private static final Set<String> GSS_TYPES =
            new HashSet<>(Arrays.asList("reminder", "channel-order", "parental-control", "favorites"));

    private final JsonObject data;
    private final ZoneId zone = ZoneId.systemDefault();
    private final long started = System.currentTimeMillis() / 1000 * 1000;
    private final List<HttpServer> servers = new ArrayList<>();
    private final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "backend-stand-in");
        t.setDaemon(true);
        return t;
    });
    /** activation code -> device hashes it activated */
    private final Map<String, Set<String>> codeDevices = new HashMap<>();
    /** device hash -> activation code accepted by LS, awaiting or done on MW */
    private final Map<String, String> lsDevices = new HashMap<>();
    /** access token -> device hash */
    private final Map<String, String> tokens = new HashMap<>();
    /** recording uuid -> {profileUuid, programUuid, channel, day, index} */
    private final Map<String, JsonObject> recordings = new LinkedHashMap<>();
    private long recordingsChanged = started;
    /** when change() last edited the data */
    private long dataChanged = started;
    /** "type/version" -> stored documents */
    private final Map<String, Gss> gss = new HashMap<>();
    /** Every request received, as "METHOD /path?query", in order. */
    public final List<String> requests = java.util.Collections.synchronizedList(new ArrayList<>());

    private static final class Gss {
        final Map<String, JsonObject> docs = new LinkedHashMap<>();
        long lastUpdate;
    }

    /** One programme of a channel's day, generated from the schedule entry at index. */
    private static final class Slot {
        JsonObject channel;
        JsonObject entry;
        LocalDate day;
        int index;
        long from;
        long till;
        String uuid;
    }

    private static final class Reply {
        final int status;
        final String type;
        final byte[] body;

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    private BackendStandIn(JsonObject data) {
        this.data = data;
        JsonObject seed = data.getAsJsonObject("gss");
        if (seed != null) {
            for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
                String[] key = e.getKey().split("/");
                for (JsonElement doc : e.getValue().getAsJsonArray()) {
                    gss(key[0], key[1]).docs.put(str(doc.getAsJsonObject(), "profile"), doc.getAsJsonObject());
                }
            }
        }
        for (JsonElement e : array("recordings")) {
            JsonObject r = e.getAsJsonObject();
            LocalDate day = LocalDate.now(zone).plusDays(r.get("day").getAsInt());
            long at = day.atTime(LocalTime.parse(str(r, "at"))).atZone(zone).toInstant().toEpochMilli();
            for (Slot s : slots(byUuid("channels", str(r, "channelUuid")), day)) {
                if (s.from <= at && at < s.till) {
                    recordings.put(UUID.randomUUID().toString(), recording(str(r, "profileUuid"), s));
                }
            }
        }
    }

    public static void main(String[] args) throws IOException {
        int[] extra = new int[Math.max(0, args.length - 2)];
        for (int i = 0; i < extra.length; i++) {
            extra[i] = Integer.parseInt(args[i + 2]);
        }
        BackendStandIn backend = start(Integer.parseInt(args[0]), new File(args[1]), extra);
        System.out.println("Back-end stand-in at " + backend.url() + " (LS: " + backend.url() + "ls/)");
    }

    /** Starts on port (0 = a free one) and on each extra port; LS is at url() + "ls/". */
    public static BackendStandIn start(int port, File data, int... extraPorts) throws IOException {
        JsonObject json;
        try (InputStreamReader in = new InputStreamReader(new FileInputStream(data), StandardCharsets.UTF_8)) {
            json = JsonParser.parseReader(in).getAsJsonObject();
        }
        BackendStandIn backend = new BackendStandIn(json);
        backend.listen(port);
        for (int extra : extraPorts) {
            backend.listen(extra);
        }
        return backend;
    }

    public String url() {
        return "http://127.0.0.1:" + servers.get(0).getAddress().getPort() + "/";
    }

    /**
     * Edits the data as the back end's operator would (a channel leaves the offer, a stream server goes down with
     * "down": true); later answers follow it and the customer, profile, channel and VOD dates move on.
     */
    public synchronized void change(java.util.function.Consumer<JsonObject> edit) {
        edit.accept(data);
        dataChanged = bump(dataChanged);
    }

    /** Also answers over HTTPS on port, with the key and certificate of the PKCS12 key store. */
    public void listenTls(int port, File keyStore, char[] password) throws IOException, GeneralSecurityException {
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStore)) {
            keys.load(in, password);
        }
        KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        factory.init(keys, password);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(factory.getKeyManagers(), null, null);
        HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        serve(server);
    }

    public void stop() {
        for (HttpServer server : servers) {
            server.stop(0);
        }
        executor.shutdownNow();
    }

    private void listen(int port) throws IOException {
        serve(HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0));
    }

    private void serve(HttpServer server) {
        server.createContext("/", this::handle);
        server.setExecutor(executor);
        server.start();
        servers.add(server);
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            String host = ex.getRequestHeaders().getFirst("Host");
            if (host == null) {
                host = "127.0.0.1:" + ex.getLocalAddress().getPort();
            }
            requests.add(ex.getRequestMethod() + " " + ex.getRequestURI());
            String body = read(ex.getRequestBody());
            synchronized (this) {
                reply = route(ex.getRequestMethod(), ex.getRequestURI().getPath(),
                        query(ex.getRequestURI().getRawQuery()), body,
                        ex.getRequestHeaders().getFirst("Authorization"),
                        (ex instanceof HttpsExchange ? "https://" : "http://") + host + "/");
            }
        } catch (RuntimeException e) {
            reply = error(400, 400, "Bad request", e.toString());
        }
        ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private Reply route(String method, String path, Map<String, String> q, String body, String auth, String host) {
        boolean get = method.equals("GET");
        boolean post = method.equals("POST");
        if (get && (path.contains("/image/") || path.endsWith(".png") || path.endsWith(".jpg"))) {
            return new Reply(200, "image/png", image(path));
        }
        if (post && path.equals("/ls/device/activate")) {
            return lsActivate(obj(body), host);
        }
        if (post && path.equals("/devices/Rex/apiLogin")) {
            return motvLogin(obj(body));
        }
        if (path.startsWith("/mw/v1/public/") || path.startsWith("/api/v1/public/")) {
            String rest = path.substring(path.indexOf("/v1/public/") + "/v1/public/".length());
            if (post && rest.equals("device/activate")) {
                return mwActivate(obj(body));
            }
            if (device(auth) == null) {
                return error(401, 401, "Unauthorized", null);
            }
            if (get && rest.equals("streamserver")) {
                JsonArray list = new JsonArray();
                for (JsonElement e : array("streamServers")) {
                    JsonObject s = e.getAsJsonObject().deepCopy();
                    if (!s.has("apiUrl")) {
                        s.addProperty("apiUrl", host + "pss/" + str(s, "uuid") + "/");
                    }
                    list.add(s);
                }
                return list(list);
            }
            if (post && rest.equals("recording")) {
                return addRecording(obj(body), host + "pss/" + str(array("streamServers").get(0).getAsJsonObject(), "uuid") + "/");
            }
        }
        if (path.startsWith("/pss/") && path.indexOf('/', 5) > 0) {
            String server = path.substring(5, path.indexOf('/', 5));
            JsonObject ss = byUuid("streamServers", server);
            if (ss != null && ss.has("down") && ss.get("down").getAsBoolean()) {
                return error(503, 503, "Service unavailable", server);
            }
            if (ss != null) {
                return pss(method, path.substring(6 + server.length()), q, body, auth, host + "pss/" + server + "/");
            }
        }
        return error(404, 404, "Not found", path);
    }

    private Reply pss(String method, String p, Map<String, String> q, String body, String auth, String base) {
        boolean get = method.equals("GET");
        String[] seg = p.split("/");
        if (get && seg.length == 3 && (p.startsWith("stream/") && seg[2].equals("stream.mpd")
                || p.startsWith("vod/") && seg[2].equals("vod.mpd"))) {
            return manifest(seg[0].equals("stream"), seg[1], q);
        }
        String device = device(auth);
        if (device == null) {
            return error(401, 401, "Unauthorized", null);
        }
        long now = System.currentTimeMillis();
        if (get && p.equals("api/v1/public/device/datalastupdate")) {
            JsonObject o = new JsonObject();
            o.addProperty("uuid", uuid("lastupdate/" + device));
            o.addProperty("customerLastUpdate", typed(dataChanged));
            o.addProperty("usersLastUpdate", typed(dataChanged));
            o.addProperty("channelsLastUpdate", typed(dataChanged));
            o.addProperty("programsLastUpdate", typed(Math.max(started, midnight(LocalDate.now(zone)))));
            o.addProperty("recordingsLastUpdate", typed(recordingsLastUpdate(now)));
            o.addProperty("vodLastUpdate", typed(vodLastUpdate(now)));
            o.addProperty("reminderLastUpdate", typed(gssLastUpdate("reminder")));
            o.addProperty("channelOrderLastUpdate", typed(gssLastUpdate("channel-order")));
            o.addProperty("parentalControlLastUpdate", typed(gssLastUpdate("parental-control")));
            // No favourites date: a new device fetches its profiles' favourites (resetAllSync leaves them alone).
            o.addProperty("dateOfUpdate", typed(now));
            return json(200, o);
        }
        if (get && p.equals("api/v1/public/customer")) {
            return json(200, data.get("customer"));
        }
        if (get && p.equals("api/v1/public/user")) {
            JsonArray all = array("profiles");
            int offset = q.containsKey("offset") ? Integer.parseInt(q.get("offset")) : 0;
            int limit = q.containsKey("limit") ? Integer.parseInt(q.get("limit")) : all.size();
            JsonArray list = new JsonArray();
            for (int i = offset; i < all.size() && i < offset + limit; i++) {
                JsonObject u = all.get(i).getAsJsonObject().deepCopy();
                u.addProperty("lastUpdate", typed(started));
                list.add(u);
            }
            return list(list);
        }
        if (get && p.equals("api/v1/public/channel/active")) {
            JsonArray list = new JsonArray();
            for (JsonElement e : array("channels")) {
                list.add(channelJson(e.getAsJsonObject(), base));
            }
            return list(list);
        }
        if (get && p.equals("api/v1/public/vod/active")) {
            JsonArray list = new JsonArray();
            for (JsonElement e : array("vods")) {
                JsonObject v = e.getAsJsonObject();
                long[] window = available(v);
                if (window[0] <= now && now <= window[1]) {
                    JsonObject o = copy(v, "availableDays", "tracks");
                    o.addProperty("availableFrom", typed(window[0]));
                    o.addProperty("availableTill", typed(window[1]));
                    o.addProperty("coverImageUrl", base + "image/vod/" + str(v, "uuid") + ".png");
                    o.add("contentRestriction", byUuid("contentRestrictions", str(v, "contentRestrictionUuid")));
                    list.add(o);
                }
            }
            return list(list);
        }
        if (get && p.equals("api/v1/public/recording")) {
            JsonArray list = new JsonArray();
            for (Map.Entry<String, JsonObject> e : recordings.entrySet()) {
                list.add(recordingJson(e.getKey(), e.getValue(), base, now));
            }
            return list(list);
        }
        if (method.equals("DELETE") && seg.length == 5 && p.startsWith("api/v1/public/recording/")) {
            if (recordings.remove(seg[4]) == null) {
                return error(404, 701, "Recording does not exist", seg[4]);
            }
            recordingsChanged = bump(recordingsChanged);
            JsonObject o = new JsonObject();
            o.addProperty("uuid", seg[4]);
            return json(200, o);
        }
        if (get && p.equals("api/v1/public/time")) {
            JsonObject o = new JsonObject();
            o.addProperty("time", typed(now));
            return json(200, o);
        }
        if (get && p.equals("epg-changes")) {
            long since = parseUtc(q.get("lastUpdate"));
            JsonArray days = new JsonArray();
            LocalDate today = LocalDate.now(zone);
            for (LocalDate d = today.minusDays(epg("epgFrom")); !d.isAfter(today.plusDays(epg("epgTill"))); d = d.plusDays(1)) {
                if (changed(d) > since) {
                    days.add(d.toString());
                }
            }
            return json(200, days);
        }
        if (get && p.equals("epg")) {
            long since = parseUtc(q.get("lastUpdate"));
            LocalDate day = LocalDate.parse(q.get("date"));
            JsonArray channelDays = new JsonArray();
            if (changed(day) > since) {
                for (JsonElement e : array("channels")) {
                    JsonObject ch = e.getAsJsonObject();
                    JsonObject cd = new JsonObject();
                    cd.addProperty("uuid", str(ch, "uuid"));
                    cd.addProperty("name", str(ch, "name"));
                    cd.addProperty("date", day.toString());
                    JsonArray programs = new JsonArray();
                    for (Slot s : slots(ch, day)) {
                        programs.add(programJson(s, base, true));
                    }
                    cd.add("program", programs);
                    channelDays.add(cd);
                }
            }
            JsonObject o = new JsonObject();
            o.add("channelDay", channelDays);
            return json(200, o);
        }
        if (seg.length >= 3 && seg[0].equals("gss") && GSS_TYPES.contains(seg[1])) {
            Gss g = gss(seg[1], seg[2]);
            if (get && seg.length == 4 && seg[3].equals("lastChanged")) {
                return json(200, new JsonPrimitive(UTC.format(Instant.ofEpochMilli(g.lastUpdate))));
            }
            if (seg.length == 3 && method.equals("PATCH")) {
                JsonObject doc = obj(body).getAsJsonObject("data");
                String profile = str(doc, "profile");
                if (byUuid("profiles", profile) == null) {
                    return error(400, 400, "Unknown profile", profile);
                }
                if (seg[1].equals("channel-order")) {
                    JsonArray channels = doc.getAsJsonArray("channels");
                    for (int i = 0; channels != null && i < channels.size(); i++) {
                        JsonObject c = channels.get(i).getAsJsonObject();
                        c.addProperty("position", i);
                        c.addProperty("fakeUniqueUuid", profile + str(c, "uuid"));
                    }
                }
                g.docs.put(profile, doc);
                g.lastUpdate = bump(g.lastUpdate);
            }
            if (seg.length == 3 && (get || method.equals("PATCH"))) {
                JsonObject o = new JsonObject();
                JsonArray docs = new JsonArray();
                for (JsonObject doc : g.docs.values()) {
                    docs.add(doc);
                }
                o.add("data", docs);
                o.addProperty("lastUpdate", UTC.format(Instant.ofEpochMilli(g.lastUpdate)));
                return json(200, o);
            }
        }
        return error(404, 404, "Not found", p);
    }

    // --- LS, MW and MoTV ---

    private Reply lsActivate(JsonObject req, String host) {
        String code = str(req, "activationCode");
        String device = str(req, "deviceIdHash");
        if (code == null || code.length() != 8 || device == null || device.isEmpty()) {
            return error(400, 104, "Malformed activation request", code);
        }
        JsonObject known = null;
        for (JsonElement e : array("activationCodes")) {
            if (code.equals(str(e.getAsJsonObject(), "code"))) {
                known = e.getAsJsonObject();
            }
        }
        if (known == null) {
            return error(404, 101, "Unknown activation code", code);
        }
        Set<String> devices = codeDevices.computeIfAbsent(code, k -> new HashSet<>());
        if (!devices.contains(device) && devices.size() >= known.get("maxDevices").getAsInt()) {
            return error(403, 102, "Activation code can no longer be used", code);
        }
        devices.add(device);
        lsDevices.put(device, code);
        JsonObject o = new JsonObject();
        o.addProperty("mwApiUrl", host + "mw");
        return json(200, o);
    }

    private Reply mwActivate(JsonObject req) {
        String device = str(req, "deviceIdHash");
        String code = str(req, "activationCode");
        if (device == null || code == null || !code.equals(lsDevices.get(device))) {
            return error(403, 103, "Device is not activated on LS", device);
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, device);
        JsonObject o = new JsonObject();
        o.addProperty("accessToken", token);
        return json(200, o);
    }

    private Reply motvLogin(JsonObject req) {
        JsonObject motv = data.getAsJsonObject("motv");
        JsonObject credentials = req.getAsJsonObject("data");
        JsonObject auth = req.getAsJsonObject("auth");
        JsonObject o = new JsonObject();
        if (auth == null || !str(motv, "apiKey").equals(str(auth, "apiKey"))) {
            o.addProperty("status", 12459);
            o.addProperty("response", "Application is not allowed for this client");
            return json(200, o);
        }
        for (JsonElement e : motv.getAsJsonArray("accounts")) {
            JsonObject a = e.getAsJsonObject();
            if (credentials != null && str(a, "email").equalsIgnoreCase(String.valueOf(str(credentials, "email")))
                    && str(a, "password").equals(str(credentials, "password"))) {
                JsonObject response = new JsonObject();
                String token = UUID.randomUUID().toString();
                tokens.put(token, "motv/" + str(a, "email"));
                response.addProperty("device_rex_token", token);
                o.addProperty("status", 1);
                o.add("response", response);
                return json(200, o);
            }
        }
        o.addProperty("status", 12460);
        o.addProperty("response", "Incorrect email or password");
        return json(200, o);
    }

    // --- recordings ---

    private Reply addRecording(JsonObject req, String base) {
        String profile = str(req, "profileUuid");
        String programUuid = str(req, "programUuid");
        if (byUuid("profiles", profile) == null) {
            return error(400, 400, "Unknown profile", profile);
        }
        Slot s = find(programUuid);
        if (s == null) {
            return error(404, 112, "Unknown program", programUuid);
        }
        int hours = s.channel.get("autorecordingLengthHours").getAsInt();
        long now = System.currentTimeMillis();
        if (hours == 0 || s.from < now - hours * 3600000L) {
            return error(400, 112, "Program can't be recorded", programUuid);
        }
        int used = 0;
        for (JsonObject r : recordings.values()) {
            if (programUuid.equals(str(r, "programUuid"))) {
                return error(409, 110, "Program is already recorded", programUuid);
            }
            used += minutes(slot(r));
        }
        if (used + minutes(s) > data.getAsJsonObject("customer").getAsJsonObject("recordingLength").get("lengthMinute").getAsInt()) {
            return error(403, 111, "Not enough recording space left", String.valueOf(used));
        }
        String uuid = UUID.randomUUID().toString();
        recordings.put(uuid, recording(profile, s));
        recordingsChanged = bump(recordingsChanged);
        return json(200, recordingJson(uuid, recordings.get(uuid), base, now));
    }

    private static JsonObject recording(String profile, Slot s) {
        JsonObject r = new JsonObject();
        r.addProperty("profileUuid", profile);
        r.addProperty("programUuid", s.uuid);
        // The channel as recorded: a recording stays in the archive when its channel leaves the offer.
        r.add("channel", s.channel);
        r.addProperty("day", s.day.toString());
        r.addProperty("index", s.index);
        return r;
    }

    private Slot slot(JsonObject r) {
        return slots(r.getAsJsonObject("channel"), LocalDate.parse(str(r, "day"))).get(r.get("index").getAsInt());
    }

    /** Content becomes playable from the archive once the programme has ended. */
    private JsonObject recordingJson(String uuid, JsonObject r, String base, long now) {
        Slot s = slot(r);
        boolean ended = s.till <= now;
        JsonObject o = new JsonObject();
        o.addProperty("uuid", uuid);
        o.addProperty("programUuid", s.uuid);
        o.addProperty("channelUuid", str(s.channel, "uuid"));
        o.addProperty("channelName", str(s.channel, "name"));
        o.addProperty("contentUuid", ended ? uuid("content/" + s.uuid) : null);
        o.addProperty("streamingSource", ended ? "contentUuid" : "programUuid");
        o.addProperty("lengthMinute", String.valueOf(minutes(s)));
        o.add("program", programJson(s, base, false));
        return o;
    }

    private long recordingsLastUpdate(long now) {
        long last = recordingsChanged;
        for (JsonObject r : recordings.values()) {
            long till = slot(r).till;
            if (till <= now) {
                last = Math.max(last, till);
            }
        }
        return last;
    }

    // --- EPG ---

    private List<Slot> slots(JsonObject ch, LocalDate day) {
        JsonArray schedule = ch.getAsJsonArray("schedule");
        List<Slot> out = new ArrayList<>();
        for (int i = 0; i < schedule.size(); i++) {
            Slot s = new Slot();
            s.channel = ch;
            s.entry = schedule.get(i).getAsJsonObject();
            s.day = day;
            s.index = i;
            s.from = at(day, s.entry);
            s.till = i + 1 < schedule.size() ? at(day, schedule.get(i + 1).getAsJsonObject())
                    : at(day.plusDays(1), schedule.get(0).getAsJsonObject());
            s.uuid = uuid("program/" + str(ch, "uuid") + "/" + day + "/" + i);
            out.add(s);
        }
        return out;
    }

    private Slot find(String programUuid) {
        LocalDate today = LocalDate.now(zone);
        for (JsonElement e : array("channels")) {
            for (int d = -35; d <= 35; d++) {
                for (Slot s : slots(e.getAsJsonObject(), today.plusDays(d))) {
                    if (s.uuid.equals(programUuid)) {
                        return s;
                    }
                }
            }
        }
        return null;
    }

    private JsonObject programJson(Slot s, String base, boolean epg) {
        JsonObject p = copy(s.entry, "start");
        p.addProperty("uuid", s.uuid);
        p.addProperty("order", s.index);
        p.addProperty("channelUuid", str(s.channel, "uuid"));
        p.addProperty("timeFrom", typed(s.from));
        p.addProperty("timeTill", typed(s.till));
        p.addProperty(epg ? "ImageUrl" : "imageUrl", base + "image/program/" + s.uuid + ".png");
        if (epg) {
            p.add("autorecordingLengthHours", s.channel.get("autorecordingLengthHours"));
        }
        p.add("validUsers", profileUuids());
        return p;
    }

    /** A day's EPG appears when the day enters the window (epgTill days ahead), or at start. */
    private long changed(LocalDate day) {
        return Math.max(started, midnight(day.minusDays(epg("epgTill"))));
    }

    private int epg(String key) {
        return data.getAsJsonObject("customer").getAsJsonObject("vendor").get(key).getAsInt();
    }

    // --- catalogue ---

    private JsonObject channelJson(JsonObject ch, String base) {
        JsonObject c = copy(ch, "schedule", "tracks");
        c.addProperty("logoUrl", base + "image/channel/" + str(ch, "uuid") + ".png");
        c.add("channelCategory", resolve("channelCategories", ch.getAsJsonArray("channelCategoryUuids")));
        c.add("language", resolve("languages", ch.getAsJsonArray("languageUuids")));
        c.add("contentRestriction", byUuid("contentRestrictions", str(ch, "contentRestrictionUuid")));
        c.add("validUsers", profileUuids());
        return c;
    }

    private long[] available(JsonObject vod) {
        JsonArray days = vod.getAsJsonArray("availableDays");
        LocalDate today = LocalDate.now(zone);
        return new long[] {midnight(today.plusDays(days.get(0).getAsInt())), midnight(today.plusDays(days.get(1).getAsInt()))};
    }

    /** The active VOD list last changed at start or when a title came in or went out. */
    private long vodLastUpdate(long now) {
        long last = dataChanged;
        for (JsonElement e : array("vods")) {
            for (long t : available(e.getAsJsonObject())) {
                if (t <= now) {
                    last = Math.max(last, t);
                }
            }
        }
        return last;
    }

    private Gss gss(String type, String version) {
        Gss g = gss.get(type + "/" + version);
        if (g == null) {
            g = new Gss();
            g.lastUpdate = started;
            gss.put(type + "/" + version, g);
        }
        return g;
    }

    private long gssLastUpdate(String type) {
        long last = started;
        for (Map.Entry<String, Gss> e : gss.entrySet()) {
            if (e.getKey().startsWith(type + "/")) {
                last = Math.max(last, e.getValue().lastUpdate);
            }
        }
        return last;
    }

    // --- DASH manifests ---

    private Reply manifest(boolean live, String uuid, Map<String, String> q) {
        JsonObject owner;
        String head;
        if (live) {
            owner = byUuid("channels", uuid);
            if (owner == null) {
                return error(404, 404, "Unknown channel", uuid);
            }
            long depth = Math.max(owner.get("autorecordingLengthHours").getAsLong() * 3600, 60);
            long shift = q.containsKey("shift") ? Long.parseLong(q.get("shift")) : 0;
            head = "type=\"dynamic\" availabilityStartTime=\"" + UTC.format(Instant.ofEpochMilli(midnight(LocalDate.now(zone))))
                    + "\" publishTime=\"" + UTC.format(Instant.now()) + "\" minimumUpdatePeriod=\"PT10S\" timeShiftBufferDepth=\""
                    + duration(depth) + "\" suggestedPresentationDelay=\"" + duration(shift) + "\"";
        } else {
            owner = byUuid("vods", uuid);
            long seconds;
            if (owner != null) {
                seconds = owner.get("lengthMin").getAsLong() * 60;
            } else {
                Slot s = null;
                for (JsonObject r : recordings.values()) {
                    Slot candidate = slot(r);
                    if (uuid.equals(uuid("content/" + candidate.uuid)) && candidate.till <= System.currentTimeMillis()) {
                        s = candidate;
                    }
                }
                if (s == null) {
                    return error(404, 404, "Unknown content", uuid);
                }
                owner = s.channel;
                seconds = (s.till - s.from) / 1000;
            }
            head = "type=\"static\" mediaPresentationDuration=\"" + duration(seconds) + "\"";
        }
        JsonObject tracks = data.getAsJsonObject("trackSets").getAsJsonObject(str(owner, "tracks"));
        String template = "   <SegmentTemplate timescale=\"1000\" duration=\"4000\" startNumber=\"1\""
                + " initialization=\"$RepresentationID$/init.mp4\" media=\"$RepresentationID$/$Number$.m4s\"/>\n";
        StringBuilder x = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n")
                .append("<MPD xmlns=\"urn:mpeg:dash:schema:mpd:2011\" profiles=\"urn:mpeg:dash:profile:isoff-live:2011\"")
                .append(" minBufferTime=\"PT2S\" ").append(head).append(">\n <Period id=\"0\" start=\"PT0S\">\n")
                .append("  <AdaptationSet id=\"0\" contentType=\"video\" mimeType=\"video/mp4\" segmentAlignment=\"true\">\n")
                .append(template);
        for (JsonElement e : tracks.getAsJsonArray("video")) {
            JsonObject v = e.getAsJsonObject();
            x.append("   <Representation id=\"video-").append(v.get("height")).append("\" bandwidth=\"").append(v.get("bandwidth"))
                    .append("\" width=\"").append(v.get("width")).append("\" height=\"").append(v.get("height"))
                    .append("\" codecs=\"avc1.640028\" frameRate=\"25\"/>\n");
        }
        x.append("  </AdaptationSet>\n");
        int id = 1;
        for (JsonElement e : tracks.getAsJsonArray("audio")) {
            JsonObject a = e.getAsJsonObject();
            x.append("  <AdaptationSet id=\"").append(id++).append("\" contentType=\"audio\" mimeType=\"audio/mp4\" lang=\"")
                    .append(str(a, "lang")).append("\">\n").append(template)
                    .append("   <Representation id=\"audio-").append(str(a, "lang")).append("\" bandwidth=\"").append(a.get("bandwidth"))
                    .append("\" codecs=\"mp4a.40.2\" audioSamplingRate=\"48000\">\n    <AudioChannelConfiguration")
                    .append(" schemeIdUri=\"urn:mpeg:dash:23003:3:audio_channel_configuration:2011\" value=\"2\"/>\n")
                    .append("   </Representation>\n  </AdaptationSet>\n");
        }
        for (JsonElement e : tracks.getAsJsonArray("text")) {
            String lang = str(e.getAsJsonObject(), "lang");
            x.append("  <AdaptationSet id=\"").append(id++).append("\" contentType=\"text\" mimeType=\"text/vtt\" lang=\"")
                    .append(lang).append("\">\n   <Representation id=\"text-").append(lang)
                    .append("\" bandwidth=\"256\">\n    <BaseURL>text-").append(lang).append(".vtt</BaseURL>\n")
                    .append("   </Representation>\n  </AdaptationSet>\n");
        }
        x.append(" </Period>\n</MPD>\n");
        return new Reply(200, "application/dash+xml", x.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static String duration(long seconds) {
        return "PT" + seconds / 3600 + "H" + seconds / 60 % 60 + "M" + seconds % 60 + "S";
    }

    // --- helpers ---

    private String device(String auth) {
        if (auth == null) {
            return null;
        }
        String token = auth.regionMatches(true, 0, "bearer ", 0, 7) ? auth.substring(7).trim() : auth.trim();
        return tokens.get(token);
    }

    private JsonArray array(String key) {
        JsonArray a = data.getAsJsonArray(key);
        return a == null ? new JsonArray() : a;
    }

    private JsonObject byUuid(String key, String uuid) {
        for (JsonElement e : array(key)) {
            if (e.getAsJsonObject().has("uuid") && str(e.getAsJsonObject(), "uuid").equals(uuid)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonArray resolve(String key, JsonArray uuids) {
        JsonArray out = new JsonArray();
        for (int i = 0; uuids != null && i < uuids.size(); i++) {
            JsonObject o = byUuid(key, uuids.get(i).getAsString());
            if (o != null) {
                out.add(o);
            }
        }
        return out;
    }

    private JsonArray profileUuids() {
        JsonArray out = new JsonArray();
        for (JsonElement e : array("profiles")) {
            out.add(str(e.getAsJsonObject(), "uuid"));
        }
        return out;
    }

    private static JsonObject copy(JsonObject source, String... skip) {
        JsonObject o = new JsonObject();
        List<String> skipped = Arrays.asList(skip);
        for (Map.Entry<String, JsonElement> e : source.entrySet()) {
            if (!skipped.contains(e.getKey())) {
                o.add(e.getKey(), e.getValue().deepCopy());
            }
        }
        return o;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static JsonObject obj(String body) {
        return JsonParser.parseString(body).getAsJsonObject();
    }

    private static String uuid(String name) {
        return UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8)).toString();
    }

    private static int minutes(Slot s) {
        return (int) ((s.till - s.from) / 60000);
    }

    private long at(LocalDate day, JsonObject entry) {
        return day.atTime(LocalTime.parse(str(entry, "start"))).atZone(zone).toInstant().toEpochMilli();
    }

    private long midnight(LocalDate day) {
        return day.atStartOfDay(zone).toInstant().toEpochMilli();
    }

    private String typed(long millis) {
        return Instant.ofEpochMilli(millis).atZone(zone).format(TYPED);
    }

    /** App query times are UTC yyyy-MM-dd'T'HH:mm:ss'Z'. */
    private static long parseUtc(String value) {
        return LocalDateTime.parse(value, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'"))
                .toInstant(ZoneOffset.UTC).toEpochMilli();
    }

    /** A change stamp later than the previous one, at whole seconds as the app reads them. */
    private static long bump(long previous) {
        return Math.max(System.currentTimeMillis() / 1000 * 1000, previous + 1000);
    }

    private static Reply json(int status, JsonElement body) {
        return new Reply(status, JSON, body.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static Reply list(JsonArray list) {
        JsonObject o = new JsonObject();
        o.add("list", list);
        return json(200, o);
    }

    private static Reply error(int status, int code, String message, String detail) {
        JsonObject o = new JsonObject();
        o.addProperty("statusCode", status);
        o.addProperty("statusMessage", status == 401 ? "Unauthorized" : status == 403 ? "Forbidden"
                : status == 404 ? "Not Found" : status == 409 ? "Conflict" : "Bad Request");
        o.addProperty("errorCode", code);
        o.addProperty("errorMessage", message);
        o.addProperty("errorData", detail == null ? "" : detail);
        return json(status, o);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                try {
                    q.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                            eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
        }
        return q;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    /**
     * A one-colour placeholder that tells what it stands for: its kind (image/KIND/ITEM.png) sets the
     * saturation and brightness (a dark background under white text, bright avatars and logos), the
     * item sets the hue, spread by the item's place in the data (or by its name).
     */
    private byte[] image(String path) {
        String[] name = path.substring(path.contains("/image/") ? path.lastIndexOf("/image/") + 7
                : path.lastIndexOf('/') + 1).replaceAll("\\.(png|jpg)$", "").split("/");
        String item = name[name.length - 1];
        int place = item.hashCode();
        for (String list : new String[] {"channels", "profiles", "vods"}) {
            JsonArray items = array(list);
            for (int i = 0; i < items.size(); i++) {
                if (item.equals(str(items.get(i).getAsJsonObject(), "uuid"))) {
                    place = i;
                }
            }
        }
        float[] look = name[0].equals("background") ? new float[] {0.6f, 0.2f}
                : name[0].equals("logo") ? new float[] {0f, 0.9f}
                : name[0].equals("avatar") ? new float[] {0.5f, 1f}
                : name[0].equals("channel") ? new float[] {0.9f, 0.8f}
                : name[0].equals("vod") ? new float[] {0.7f, 0.55f} : new float[] {0.35f, 0.65f};
        int rgb = Color.HSBtoRGB(place * 0.618034f + name[0].length() * 0.1f, look[0], look[1]);
        BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 16; y++) {
            for (int x = 0; x < 16; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
