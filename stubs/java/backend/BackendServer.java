/*
 * Stand-in for the app maker's backend (the scores API, its image hosts and the news API), which
 * can't be had here. One small HTTP server answers each endpoint the app calls from the data files
 * in stubs/backend/ (matches.json, news.json, placeholder.png), computing each answer from the
 * request: the match id or start/end page in the POST body, the news guid. The app reaches it only
 * through settings: the JVM's http.proxyHost/http.proxyPort for the fixed hosts (requests then carry
 * absolute URIs; routing reads only the path) and the stored news app_url for news.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;

public class BackendServer implements HttpHandler {
    static final Path DIR = Paths.get("stubs", "backend");

    private final HttpServer server;
    private final JsonArray matches;
    private final JsonArray news;
    private final byte[] png;

    private BackendServer(int port) throws IOException {
        matches = read("matches.json").getAsJsonArray();
        news = read("news.json").getAsJsonArray();
        png = Files.readAllBytes(DIR.resolve("placeholder.png"));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this);
        server.start();
    }

    /** Starts the server on 127.0.0.1; port 0 takes a free port. */
    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Runs until killed: java backend.BackendServer [port] (default 8089), from the project folder. */
    public static void main(String[] args) throws IOException {
        BackendServer backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Backend stand-in on http://127.0.0.1:" + backend.port() + "/");
    }

    private static JsonElement read(String name) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(DIR.resolve(name)), StandardCharsets.UTF_8));
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String name = path.substring(path.lastIndexOf('/') + 1);
        JsonObject body = body(exchange.getRequestBody());
        JsonElement answer = null;
        if (path.startsWith("/api/values/")) {
            answer = scores(name, body);
        } else if (name.equals("news")) {
            answer = newsList();
        } else if (name.equals("details")) {
            answer = newsDetails(text(body, "guid", ""));
        } else if (path.contains("/ManagePlaying/") || name.endsWith(".png") || name.endsWith(".jpg")) {
            send(exchange, 200, "image/png", png);
            return;
        }
        if (answer == null) {
            send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, 200, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private JsonElement scores(String endpoint, JsonObject body) {
        JsonObject match = match(text(body, "MatchId", ""));
        switch (endpoint) {
            case "LiveLine": {
                JsonArray list = new JsonArray();
                for (JsonElement m : withStatus("live")) {
                    JsonObject row = row(m.getAsJsonObject());
                    row.addProperty("Matchid", row.get("MatchId").getAsString());
                    row.addProperty("jsondata", inner(m.getAsJsonObject(), "jsondata"));
                    list.add(row);
                }
                return list;
            }
            case "LiveLine_Match": {
                JsonArray list = new JsonArray();
                if (match != null) {
                    JsonObject row = new JsonObject();
                    row.addProperty("jsondata", inner(match, "jsondata"));
                    row.addProperty("jsonruns", inner(match, "jsonruns"));
                    list.add(row);
                }
                return list;
            }
            case "upcomingMatches":
                return answer("AllMatch", rows(withStatus("upcoming"), 1, Integer.MAX_VALUE));
            case "MatchResults":
                return answer("AllMatch", rows(withStatus("result"),
                        Integer.parseInt(text(body, "start", "1")), Integer.parseInt(text(body, "end", "10"))));
            case "MatchStats":
                return answer("Matchst", part(match, "stats"));
            case "MatchOdds":
                return answer("Matchst", part(match, "odds"));
            case "GetAllPlayers": {
                JsonArray players = new JsonArray();
                for (JsonElement p : part(match, "players")) {
                    JsonObject player = p.getAsJsonObject().deepCopy();
                    String side = player.get("TeamSide").getAsString().endsWith("A") ? "TeamA" : "TeamB";
                    player.addProperty("TeamName", match.get(side).getAsString());
                    player.addProperty("TeamShortName", match.get(side + "Short").getAsString());
                    player.addProperty("PlayerImage", player.get("PlayerName").getAsString().replaceAll("\\W", "").toLowerCase() + ".png");
                    players.add(player);
                }
                return answer("playerslist", players);
            }
            default:
                return null;
        }
    }

    private JsonObject match(String id) {
        for (JsonElement m : matches) {
            if (m.getAsJsonObject().get("MatchId").getAsString().equals(id)) {
                return m.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonArray withStatus(String status) {
        JsonArray list = new JsonArray();
        for (JsonElement m : matches) {
            if (m.getAsJsonObject().get("status").getAsString().equals(status)) {
                list.add(m);
            }
        }
        return list;
    }

    /** The list fields of a match (its plain values), without its nested details. */
    private static JsonObject row(JsonObject match) {
        JsonObject row = new JsonObject();
        for (Map.Entry<String, JsonElement> field : match.entrySet()) {
            if (field.getValue().isJsonPrimitive()) {
                row.add(field.getKey(), field.getValue());
            }
        }
        return row;
    }

    /** Rows start..end, counted from 1 and both included; empty past the end. */
    private static JsonArray rows(JsonArray list, int start, int end) {
        JsonArray page = new JsonArray();
        for (int i = Math.max(start, 1); i <= Math.min(end, list.size()); i++) {
            page.add(row(list.get(i - 1).getAsJsonObject()));
        }
        return page;
    }

    /** The API sends the score objects as JSON text, {"jsondata": {...}}; "" when a match has none. */
    private static String inner(JsonObject match, String key) {
        if (!match.has(key)) {
            return "";
        }
        JsonObject wrapper = new JsonObject();
        wrapper.add(key, match.get(key));
        return wrapper.toString();
    }

    private static JsonArray part(JsonObject match, String key) {
        return match != null && match.has(key) ? match.getAsJsonArray(key) : new JsonArray();
    }

    private static JsonObject answer(String key, JsonArray list) {
        JsonObject reply = new JsonObject();
        reply.add(key, list);
        reply.addProperty("msg", list.size() > 0 ? "Success" : "No data found");
        reply.addProperty("success", true);
        return reply;
    }

    private JsonObject newsList() {
        JsonArray items = new JsonArray();
        for (JsonElement n : news) {
            JsonObject item = row(n.getAsJsonObject());
            item.remove("big-image");
            items.add(item);
        }
        JsonObject reply = new JsonObject();
        reply.add("espn_news", items);
        return reply;
    }

    private JsonObject newsDetails(String guid) {
        JsonObject reply = new JsonObject();
        reply.addProperty("big-image", "");
        reply.add("details", new JsonArray());
        for (JsonElement n : news) {
            if (n.getAsJsonObject().get("guid").getAsString().equals(guid)) {
                reply.add("big-image", n.getAsJsonObject().get("big-image"));
                reply.add("details", n.getAsJsonObject().get("details"));
            }
        }
        return reply;
    }

    private static JsonObject body(InputStream in) throws IOException {
        String content = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
        JsonElement parsed = content.isEmpty() ? null : JsonParser.parseString(content);
        return parsed != null && parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
    }

    private static String text(JsonObject object, String key, String fallback) {
        return object.has(key) && !object.get(key).isJsonNull() ? object.get(key).getAsString() : fallback;
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
