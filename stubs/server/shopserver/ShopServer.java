package shopserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the shop's own backend server, which cannot be had here. One small HTTP server on
 * 127.0.0.1 (a free port) that answers the ApiService paths the app calls. Its state lives in memory,
 * seeded from seed.json beside it; every answer is computed from that state and the request.
 * JSON field names are the app's bean field names. Each part of the app registers its paths in a
 * *Routes class.
 */
public class ShopServer {
    /** Rows per page of the paged lists. */
    static final int PAGE_SIZE = 6;
    /** The whole state: the seed's top-level arrays and objects, changed by the requests. */
    public final JsonObject db;
    /** The path of every request received, in order (tests read it while requests come in). */
    public final List<String> requests = new CopyOnWriteArrayList<>();
    private final HttpServer http;
    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private final Gson gson = new Gson();

    public interface Handler {
        /** Returns the answer: a JsonElement, a Map or any object Gson can write; a String is an HTML page. */
        Object handle(Request request) throws Exception;
    }

    public static ShopServer start() throws IOException {
        return new ShopServer();
    }

    private ShopServer() throws IOException {
        db = load("seed.json");
        LoginRoutes.register(this);
        HomeRoutes.register(this);
        ShopRoutes.register(this);
        OrderRoutes.register(this);
        MeRoutes.register(this);
        SaleRoutes.register(this);
        LiveRoutes.register(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    /** Reads a JSON object from a data file beside this class. */
    public static JsonObject load(String name) {
        InputStream in = ShopServer.class.getResourceAsStream(name);
        return new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** Adds a part's own data file to the state: new keys are added, arrays under a known key are appended. */
    public void seed(String name) {
        for (Map.Entry<String, JsonElement> entry : load(name).entrySet()) {
            if (db.has(entry.getKey()) && entry.getValue().isJsonArray()) {
                db.getAsJsonArray(entry.getKey()).addAll(entry.getValue().getAsJsonArray());
            } else {
                db.add(entry.getKey(), entry.getValue());
            }
        }
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Registers a handler for every request whose path starts with the given one (no leading slash). */
    public void route(String path, Handler handler) {
        routes.put("/" + path, handler);
    }

    private void serve(HttpExchange exchange) throws IOException {
        Request request = new Request(exchange);
        requests.add(request.path);
        String best = null;
        for (String path : routes.keySet()) {
            boolean matches = request.path.equalsIgnoreCase(path) || request.path.toLowerCase().startsWith(path.toLowerCase() + "/");
            if (matches && (best == null || path.length() > best.length())) {
                best = path;
            }
        }
        int status = 200;
        String body;
        String type = "application/json; charset=utf-8";
        try {
            if (best == null) {
                status = 404;
                body = "{\"code\":0,\"msg\":\"no such path\"}";
            } else {
                request.rest = split(request.path.substring(best.length()));
                Object answer = routes.get(best).handle(request);
                if (answer instanceof String) {
                    type = "text/html; charset=utf-8";
                    body = (String) answer;
                } else {
                    body = answer instanceof JsonElement ? answer.toString() : gson.toJson(answer);
                }
            }
        } catch (Exception e) {
            status = 500;
            body = "{\"code\":0,\"msg\":\"" + e + "\"}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static List<String> split(String path) {
        List<String> parts = new ArrayList<>();
        for (String part : path.split("/")) {
            if (!part.isEmpty()) {
                parts.add(decode(part));
            }
        }
        return parts;
    }

    /** A path segment: %-escapes decoded, a literal + kept. */
    static String decode(String text) {
        return URLDecoder.decode(text.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    /** The first element of the array db[name] whose field equals the value, or null. */
    public JsonObject find(String name, String field, Object value) {
        JsonArray rows = filter(name, field, value);
        return rows.size() > 0 ? rows.get(0).getAsJsonObject() : null;
    }

    /** Every element of the array db[name] whose field equals the value. */
    public JsonArray filter(String name, String field, Object value) {
        JsonArray rows = new JsonArray();
        for (JsonElement element : db.getAsJsonArray(name)) {
            JsonObject row = element.getAsJsonObject();
            if (row.has(field) && !row.get(field).isJsonNull() && row.get(field).getAsString().equals(String.valueOf(value))) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** The row of db[name] with the id whose field equals the owner's value, or null. */
    public JsonObject own(String name, int id, String field, Object owner) {
        JsonObject row = find(name, "id", id);
        return row != null && row.get(field).getAsString().equals(String.valueOf(owner)) ? row : null;
    }

    /** One more than the largest id in db[name] (1 when it has none). */
    public int nextId(String name) {
        int id = 1;
        for (JsonElement element : db.getAsJsonArray(name)) {
            id = Math.max(id, element.getAsJsonObject().get("id").getAsInt() + 1);
        }
        return id;
    }

    /** The rows of an array as a list. */
    public static List<JsonObject> rows(JsonArray array) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement element : array) {
            rows.add(element.getAsJsonObject());
        }
        return rows;
    }

    /** The rows of the given page (pages from 1; 0 is page 1), size rows a page. */
    public static JsonArray page(List<? extends JsonElement> rows, int page, int size) {
        JsonArray slice = new JsonArray();
        page = Math.max(1, page);
        for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) {
            slice.add(rows.get(i));
        }
        return slice;
    }

    /** {"code": code, "msg": msg}, to which a route adds its own fields. */
    public static JsonObject answer(int code, String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("msg", msg);
        return answer;
    }

    /** {"code": code, "msg": msg, "data": data}. */
    public static JsonObject answer(int code, String msg, JsonElement data) {
        JsonObject answer = answer(code, msg);
        answer.add("data", data);
        return answer;
    }

    /** A part of a multipart/form-data body: its file name (null for a plain field) and its content. */
    public static class Part {
        public String filename;
        public byte[] bytes;
    }

    /** One HTTP request: its path, the key/value pairs after the route's path, query and form fields, body. */
    public static class Request {
        public final String method;
        public final String path;
        public final Map<String, String> query = new LinkedHashMap<>();
        public final Map<String, String> form = new LinkedHashMap<>();
        public final byte[] body;
        public final String contentType;
        /** The path segments after the route's own path. */
        public List<String> rest;

        Request(HttpExchange exchange) throws IOException {
            method = exchange.getRequestMethod();
            path = exchange.getRequestURI().getRawPath().replaceAll("/+$", "");
            body = exchange.getRequestBody().readAllBytes();
            contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            parse(exchange.getRequestURI().getRawQuery(), query);
            if (contentType.startsWith("application/x-www-form-urlencoded")) {
                parse(new String(body, StandardCharsets.UTF_8), form);
            }
        }

        private static void parse(String text, Map<String, String> into) {
            if (text == null || text.isEmpty()) {
                return;
            }
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                into.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }

        /** The segment that follows the segment named key (paths like .../openid/{openid}/page/{page}), or null. */
        public String seg(String key) {
            int at = rest.indexOf(key);
            return at >= 0 && at + 1 < rest.size() ? rest.get(at + 1) : null;
        }

        /** A value from the path's key/value segments, the form or the query, in that order. */
        public String param(String key) {
            String value = seg(key);
            if (value == null) {
                value = form.get(key);
            }
            return value != null ? value : query.get(key);
        }

        public int intParam(String key) {
            String value = param(key);
            return value == null || value.isEmpty() ? 0 : Integer.parseInt(value);
        }

        /** The part of a multipart/form-data body with the given name, or null. */
        public Part part(String name) {
            int at = contentType.indexOf("boundary=");
            if (!contentType.startsWith("multipart/") || at < 0) {
                return null;
            }
            // ISO-8859-1 maps each byte to one char, so the content's bytes come back unchanged
            String text = new String(body, StandardCharsets.ISO_8859_1);
            String boundary = "--" + contentType.substring(at + 9).replace("\"", "").split(";")[0].trim();
            for (String section : text.split(Pattern.quote(boundary))) {
                int headerEnd = section.indexOf("\r\n\r\n");
                if (headerEnd < 0 || !section.substring(0, headerEnd).contains(" name=\"" + name + "\"")) {
                    continue;
                }
                Part part = new Part();
                Matcher filename = Pattern.compile("filename=\"([^\"]*)\"").matcher(section.substring(0, headerEnd));
                part.filename = filename.find() ? new String(filename.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8) : null;
                String content = section.substring(headerEnd + 4);
                part.bytes = (content.endsWith("\r\n") ? content.substring(0, content.length() - 2) : content).getBytes(StandardCharsets.ISO_8859_1);
                return part;
            }
            return null;
        }
    }
}
