// Stand-in for the app's backend (the "DuetAI" API of DuetAIApi, plus its network-ISO and version-check hosts),
// which can't be had. A loopback-only JDK HTTP server with real in-memory state (one user: balance, covers, shares);
// voices, thumbnails and the streamed video come from ${stubs.dir}/data. Not part of the app: tests and the start
// command start it.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

public class BackendStub {
    /** One request as the server got it; headers holds those of the four app headers that were sent. */
    public record Recorded(String method, String path, String query, Map<String, String> headers, String body) {
        public String header(String name) { return headers.get(name); }
    }

    static final String[] HEADERS = {"Authorization", "X-Purchase-Profile-Id", "X-App-Version", "X-App-Platform"};
    static final int COVER_CREATE = -1, COVER_DOWNLOAD_FULL = -1, COVER_DOWNLOAD_SHORT = 0, RESET_PERIOD = 86400, ETA = 90;
    static final Set<String> EU = Set.of("AT", "BE", "BG", "HR", "CY", "CZ", "DK", "EE", "FI", "FR", "DE", "GR", "HU",
            "IE", "IT", "LV", "LT", "LU", "MT", "NL", "PL", "PT", "RO", "SK", "SI", "ES", "SE");

    private HttpServer server;
    private final Path data = Path.of(System.getProperty("stubs.dir", "stubs"), "data");
    private final List<Recorded> requests = new ArrayList<>();
    private final List<Map<String, Object>> covers = new ArrayList<>(); // oldest first
    private final Map<String, String[]> shares = new LinkedHashMap<>(); // short_url_id -> {cover id, type}
    private final long nextReload = System.currentTimeMillis() + RESET_PERIOD * 1000L;
    private final Map<String, Object[]> failures = new LinkedHashMap<>(); // route -> {code, message}, answered once
    private int balance = 3, counter = 0, port;

    private BackendStub(int port) throws IOException {
        listen(port);
    }

    private void listen(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        this.port = server.getAddress().getPort();
    }

    public static BackendStub start(int port) throws IOException { return new BackendStub(port); }

    public static void main(String[] args) throws Exception {
        BackendStub stub = start(Integer.getInteger("backend.port", 18080));
        System.out.println("Backend stand-in on http://localhost:" + stub.port() + "/");
        Thread.currentThread().join();
    }

    public int port() { return port; }

    public void stop() { server.stop(0); }

    public synchronized List<Recorded> requests() { return new ArrayList<>(requests); }

    public synchronized int balance() { return balance; }

    public synchronized void setBalance(int value) { balance = value; }

    /** For tests: the next request on route (e.g. "GET /ledgers/my-ledger") is answered {"message":message} with code. */
    public synchronized void failNext(String route, int code, String message) { failures.put(route, new Object[]{code, message}); }

    /** For tests: false closes the port (connections are refused, as with no network); true listens on it again. */
    public void setReachable(boolean reachable) throws IOException {
        if (reachable) listen(port);
        else server.stop(0);
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String method = ex.getRequestMethod(), path = ex.getRequestURI().getPath(), query = ex.getRequestURI().getRawQuery();
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Map<String, String> headers = new LinkedHashMap<>();
            for (String h : HEADERS) if (ex.getRequestHeaders().getFirst(h) != null) headers.put(h, ex.getRequestHeaders().getFirst(h));
            requests.add(new Recorded(method, path, query, headers, body));
            String p = path.replaceAll("/+$", "");
            String[] seg = p.split("/");
            String route = method + " " + p;
            Object[] failure = failures.remove(route);

            if (failure != null) error(ex, (Integer) failure[0], (String) failure[1]);
            else if (route.equals("GET /voices")) {
                Path f = data.resolve("voices.json");
                send(ex, 200, "application/json", Files.exists(f) ? Files.readAllBytes(f) : "[]".getBytes());
            } else if (route.equals("POST /covers")) {
                Map<String, Object> req = json(body);
                Object url = req.get("source_url"), voice = req.get("voice_id");
                if (!(url instanceof String) || !(voice instanceof String) || ((String) url).isEmpty() || ((String) voice).isEmpty())
                    error(ex, 400, "source_url and voice_id are required");
                else if (balance < -COVER_CREATE) error(ex, 402, "Insufficient balance!");
                else {
                    String u = (String) url, vid = u.contains("v=") ? u.substring(u.indexOf("v=") + 2).split("&")[0] : u.substring(u.lastIndexOf('/') + 1);
                    Map<String, Object> cover = new LinkedHashMap<>();
                    cover.put("id", "c" + ++counter);
                    cover.put("voice_id", voice);
                    cover.put("duet_voice_id", req.get("duet_voice_id"));
                    cover.put("source", obj("author", "Sample Artist - Topic", "thumbnail", "", "title", "Sample Song " + vid));
                    cover.put("result", obj("status", "CREATED", "eta", ETA));
                    cover.put("source_url", u);
                    covers.add(cover);
                    balance += COVER_CREATE;
                    json(ex, 201, obj("id", cover.get("id"), "status", "CREATED"));
                }
            } else if (route.equals("GET /covers")) {
                List<Object> out = new ArrayList<>();
                for (int i = covers.size() - 1; i >= 0; i--) {
                    Map<String, Object> c = covers.get(i), copy = new LinkedHashMap<>(c);
                    @SuppressWarnings("unchecked") Map<String, Object> result = (Map<String, Object>) c.get("result");
                    copy.remove("source_url");
                    copy.put("result", new LinkedHashMap<>(result));
                    out.add(copy);
                    // the cover moves one step on after each listing: CREATED -> PROCESSING -> READY (or FAILED)
                    switch ((String) result.get("status")) {
                        case "CREATED" -> result.put("status", "PROCESSING");
                        case "PROCESSING" -> {
                            result.put("status", ((String) c.get("source_url")).contains("fail") ? "FAILED" : "READY");
                            result.put("eta", 0);
                        }
                        default -> { }
                    }
                }
                json(ex, 200, out);
            } else if (method.equals("DELETE") && seg.length == 3 && seg[1].equals("covers")) {
                if (covers.removeIf(c -> c.get("id").equals(seg[2]))) json(ex, 200, obj("id", seg[2]));
                else error(ex, 404, "Cover not found");
            } else if (route.equals("POST /covers/shares")) {
                Map<String, Object> req = json(body);
                String type = String.valueOf(query != null && query.startsWith("type=") ? query.substring(5) : req.get("type")).toUpperCase(Locale.US);
                Map<String, Object> cover = covers.stream().filter(c -> c.get("id").equals(req.get("cover_id"))).findFirst().orElse(null);
                int cost = type.equals("FULL_VIDEO") ? -COVER_DOWNLOAD_FULL : -COVER_DOWNLOAD_SHORT;
                if (!type.equals("FULL_VIDEO") && !type.equals("SHORT_VIDEO")) error(ex, 400, "Unknown type");
                else if (cover == null) error(ex, 404, "Cover not found");
                else if (!"READY".equals(((Map<?, ?>) cover.get("result")).get("status"))) error(ex, 400, "Cover is not ready");
                else if (balance < cost) error(ex, 402, "Insufficient balance!");
                else {
                    balance -= cost;
                    String id = "s" + ++counter, now = time(System.currentTimeMillis());
                    shares.put(id, new String[]{(String) cover.get("id"), type});
                    json(ex, 201, obj("created_at", now, "jwt", "stub." + id, "short_url_id", id, "updated_at", now));
                }
            } else if (method.equals("GET") && seg.length == 5 && p.startsWith("/covers/shares/") && seg[4].equals("stream")) {
                Path f = data.resolve("video.mp4");
                if (shares.containsKey(seg[3]) && Files.exists(f)) send(ex, 200, "video/mp4", Files.readAllBytes(f));
                else error(ex, 404, "Share not found");
            } else if (route.equals("GET /ledgers/my-ledger")) {
                json(ex, 200, obj("balance", balance, "next_reload_timestamp", time(nextReload), "server_timestamp", time(System.currentTimeMillis())));
            } else if (route.equals("GET /ledgers/config")) {
                json(ex, 200, obj("consumable_credits", obj("duetai.consumables.small", 5, "duetai.consumables.medium", 10,
                                "duetai.consumables.large", 20, "duetai.consumables.larger", 30, "duetai.consumables.evenlarger", 50,
                                "duetai.consumables.largest", 75, "duetai.consumables.ultimate", 100),
                        "operations", obj("CHRONOLOGICAL_BONUS", 3, "CONSUMABLE_PURCHASE", 0, "COVER_CREATE", COVER_CREATE,
                                "COVER_DOWNLOAD_FULL", COVER_DOWNLOAD_FULL, "COVER_DOWNLOAD_SHORT", COVER_DOWNLOAD_SHORT,
                                "INITIAL_BONUS", 3, "REFERRAL", 1, "VOICE_CREATE", -1, "WATCH_AD", 1),
                        "reset_period_seconds", RESET_PERIOD));
            } else if (route.equals("GET /iso/json")) {
                String iso = System.getProperty("backend.country", "DE");
                json(ex, 200, obj("country_iso", iso, "country_eu", EU.contains(iso)));
            } else if (route.equals("GET /version")) {
                send(ex, 200, "application/json", "2.5".getBytes());
            } else error(ex, 404, "Not found: " + route);
        }
    }

    private static String time(long millis) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(millis));
    }

    private static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
    }

    private static void json(HttpExchange ex, int code, Object value) throws IOException {
        send(ex, code, "application/json; charset=utf-8", write(value).getBytes(StandardCharsets.UTF_8));
    }

    private static void error(HttpExchange ex, int code, String message) throws IOException { json(ex, code, obj("message", message)); }

    // --- tiny JSON writer / reader (objects, arrays, strings, numbers, booleans, null) ---

    static String write(Object v) {
        if (v == null || v instanceof Number || v instanceof Boolean) return String.valueOf(v);
        if (v instanceof Map<?, ?> m) {
            StringBuilder b = new StringBuilder("{");
            m.forEach((k, x) -> b.append(b.length() > 1 ? "," : "").append(write(k)).append(':').append(write(x)));
            return b.append('}').toString();
        }
        if (v instanceof List<?> l) {
            StringBuilder b = new StringBuilder("[");
            l.forEach(x -> b.append(b.length() > 1 ? "," : "").append(write(x)));
            return b.append(']').toString();
        }
        StringBuilder b = new StringBuilder("\"");
        for (char c : v.toString().toCharArray())
            b.append(c == '"' || c == '\\' ? "\\" + c : c < 0x20 ? String.format("\\u%04x", (int) c) : String.valueOf(c));
        return b.append('"').toString();
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> json(String text) {
        try {
            Object v = new Reader(text).value();
            return v instanceof Map ? (Map<String, Object>) v : Map.of();
        } catch (RuntimeException e) {
            return Map.of();
        }
    }

    private static final class Reader {
        private final String s;
        private int i;

        Reader(String s) { this.s = s; }

        Object value() {
            skip();
            char c = s.charAt(i);
            if (c == '{') {
                Map<String, Object> m = new LinkedHashMap<>();
                i++;
                for (skip(); s.charAt(i) != '}'; skip()) {
                    String k = (String) value();
                    skip();
                    i++; // ':'
                    m.put(k, value());
                    skip();
                    if (s.charAt(i) == ',') i++;
                }
                i++;
                return m;
            }
            if (c == '[') {
                List<Object> l = new ArrayList<>();
                i++;
                for (skip(); s.charAt(i) != ']'; skip()) {
                    l.add(value());
                    skip();
                    if (s.charAt(i) == ',') i++;
                }
                i++;
                return l;
            }
            if (c == '"') {
                StringBuilder b = new StringBuilder();
                for (i++; s.charAt(i) != '"'; i++) {
                    char d = s.charAt(i);
                    if (d != '\\') { b.append(d); continue; }
                    d = s.charAt(++i);
                    switch (d) {
                        case 'u' -> { b.append((char) Integer.parseInt(s.substring(i + 1, i + 5), 16)); i += 4; }
                        case 'n' -> b.append('\n');
                        case 't' -> b.append('\t');
                        case 'r' -> b.append('\r');
                        case 'b' -> b.append('\b');
                        case 'f' -> b.append('\f');
                        default -> b.append(d);
                    }
                }
                i++;
                return b.toString();
            }
            int start = i;
            while (i < s.length() && ",}] \t\r\n".indexOf(s.charAt(i)) < 0) i++;
            String t = s.substring(start, i);
            return t.equals("null") ? null : t.equals("true") ? Boolean.TRUE : t.equals("false") ? Boolean.FALSE : Double.valueOf(t);
        }

        private void skip() { while (Character.isWhitespace(s.charAt(i))) i++; }
    }
}
