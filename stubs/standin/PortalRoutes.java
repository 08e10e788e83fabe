/*
 * Stand-in backend (not the real service): the portal (home tab list, user agreement text) and the ad API on
 * StandInServer, with the paths that net.BusPortMService and net.AdApi declare. Answers come from the data files in
 * stubs/standin/data (system property standin.data overrides the folder) and are built from the request: the ad
 * answer holds the ads of the requested positionIds, and image/icon URLs point back at the host the request was sent to.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public final class PortalRoutes {
    public static final String HOME_TABS = "/portal/v1/home/tabs";
    public static final String USER_AGREEMENT = "/portal/v1/user/agreement";
    public static final String REQUEST_ADS = "/ad/v1/positions/ads";
    /** A solid-colour PNG; query c=RRGGBB. */
    public static final String IMAGE = "/standin/image.png";

    /** Live ad inventory by position id, loaded from data/ads.json by register(). */
    public static final Map<String, JsonObject> ADS = new ConcurrentHashMap<>();

    private PortalRoutes() {
    }

    public static void register() {
        ADS.clear();
        for (Map.Entry<String, JsonElement> e : JsonParser.parseString(read("ads.json")).getAsJsonObject().entrySet()) {
            ADS.put(e.getKey(), e.getValue().getAsJsonObject());
        }
        StandInServer.route(HOME_TABS, r -> StandInServer.Reply.json(read("portal_tabs.json").replace("${origin}", origin(r))));
        StandInServer.route(USER_AGREEMENT, r -> StandInServer.Reply.json(read("user_agreement.json")));
        StandInServer.route(REQUEST_ADS, PortalRoutes::requestAds);
        StandInServer.route(IMAGE, PortalRoutes::image);
    }

    /** Body {positionIds:[..], app, platform, uuid} -> {code, msg, data:{"id": ad}} with the ads held for those ids. */
    static StandInServer.Reply requestAds(StandInServer.Request request) {
        JsonObject body;
        try {
            body = JsonParser.parseString(request.bodyText()).getAsJsonObject();
        } catch (RuntimeException e) {
            return new StandInServer.Reply(400, "application/json", "{\"code\":400,\"msg\":\"bad body\"}".getBytes(StandardCharsets.UTF_8));
        }
        JsonObject data = new JsonObject();
        JsonArray ids = body.has("positionIds") ? body.getAsJsonArray("positionIds") : new JsonArray();
        for (JsonElement id : ids) {
            JsonObject ad = ADS.get(id.getAsString());
            if (ad != null) {
                JsonObject copy = ad.deepCopy();
                copy.addProperty("imageUrl", copy.get("imageUrl").getAsString().replace("${origin}", origin(request)));
                data.add(id.getAsString(), copy);
            }
        }
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", 0);
        envelope.addProperty("msg", "ok");
        envelope.add("data", data);
        return StandInServer.Reply.json(new Gson().toJson(envelope));
    }

    static StandInServer.Reply image(StandInServer.Request request) {
        int rgb = 0x888888;
        if (request.query != null) {
            for (String pair : request.query.split("&")) {
                if (pair.startsWith("c=")) {
                    rgb = Integer.parseInt(pair.substring(2), 16);
                }
            }
        }
        return new StandInServer.Reply(200, "image/png", png(16, 16, rgb));
    }

    private static String origin(StandInServer.Request request) {
        List<String> host = request.headers.get("Host");
        return "http://" + (host == null || host.isEmpty() ? "127.0.0.1:" + StandInServer.PORT : host.get(0));
    }

    private static String read(String name) {
        File dir = new File(System.getProperty("standin.data", "stubs/standin/data"));
        try {
            return new String(Files.readAllBytes(new File(dir, name).toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException("stand-in data file " + name + " in " + dir.getAbsolutePath(), e);
        }
    }

    private static byte[] png(int w, int h, int rgb) {
        byte[] raw = new byte[h * (1 + w * 3)];
        for (int y = 0, i = 0; y < h; y++) {
            raw[i++] = 0;
            for (int x = 0; x < w; x++) {
                raw[i++] = (byte) (rgb >> 16);
                raw[i++] = (byte) (rgb >> 8);
                raw[i++] = (byte) rgb;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!deflater.finished()) {
            z.write(buf, 0, deflater.deflate(buf));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'}, 0, 8);
        byte[] ihdr = {0, 0, 0, (byte) w, 0, 0, 0, (byte) h, 8, 2, 0, 0, 0};
        chunk(out, "IHDR", ihdr);
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        int n = data.length;
        out.write(new byte[]{(byte) (n >> 24), (byte) (n >> 16), (byte) (n >> 8), (byte) n}, 0, 4);
        out.write(t, 0, 4);
        out.write(data, 0, n);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        long c = crc.getValue();
        out.write(new byte[]{(byte) (c >> 24), (byte) (c >> 16), (byte) (c >> 8), (byte) c}, 0, 4);
    }
}
