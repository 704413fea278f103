/*
 * A small stand-in for the app's backend, which can't be had here. It answers, from state kept in
 * memory and seeded from stubs/server/seed.txt at start, the calls the app and its helper library
 * make: web tasks (api/web_task, api/reset_task, api/credit), promotions (api/create_ad,
 * api/update_ad, api/my_ads, api/get_ad, api/ads_report, api/promo/get_promo_users,
 * api/promo/available-countries, api/promo/verify_web), the reel check (api/insta_data), and the
 * images under uploads/ (generated PNGs for tasks and reels, stored promotion images).
 * Plain JDK only. Run: java stubs/server/BackendServer.java [port]   (default 8080, loopback only)
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

public final class BackendServer {
    private static final DateTimeFormatter TS = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Pattern REEL =
            Pattern.compile("https?://(?:www\\.)?instagram\\.com/(?:reel|reels|p)/([A-Za-z0-9_-]+)/?(?:\\?.*)?");
    private static final Pattern REEL_FILE = Pattern.compile("uploads/reels/([A-Za-z0-9_-]+)\\.png");

    private final HttpServer http;
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, String> settings = new HashMap<>();
    private final Map<String, Map<String, String>> countries = new LinkedHashMap<>();
    private final Map<String, Map<String, String>> tasks = new LinkedHashMap<>();
    private final Map<String, Promo> promos = new LinkedHashMap<>();
    private final Map<String, byte[]> files = new HashMap<>(); // "ads/p4.png" -> bytes

    private static final class User {
        String token, name, country;
        int wallet, diamonds;
        final Map<String, Progress> progress = new HashMap<>();
        final List<Credit> credits = new ArrayList<>();
    }

    private static final class Progress {
        int days;
        LocalDateTime last;
    }

    private record Credit(String task, LocalDate day) {
    }

    private record View(String name, String country, LocalDateTime at) {
    }

    private static final class Promo {
        String id, owner, type, title, subtitle, url, fallback, watch, media;
        int totalDays, clicks;
        List<String> countries = new ArrayList<>();
        final List<View> views = new ArrayList<>();
    }

    private static final class Unauthorized extends RuntimeException {
        private static final long serialVersionUID = 1L;
    }

    private BackendServer(int port, Path seedFile) throws IOException {
        seed(seedFile);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server on the loopback address; port 0 picks a free port. seedFile null = the default. */
    public static BackendServer start(int port, Path seedFile) {
        try {
            return new BackendServer(port, seedFile == null ? Path.of("stubs/server/seed.txt") : seedFile);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080, null);
        System.out.println("Backend stand-in serving http://localhost:" + s.port() + "/");
    }

    // ---------------------------------------------------------------- seed

    private void seed(Path file) throws IOException {
        for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
            line = line.strip();
            if (line.isEmpty() || line.startsWith("#")) continue;
            String[] parts = line.split("\\|");
            Map<String, String> f = new LinkedHashMap<>();
            for (int i = 1; i < parts.length; i++) {
                int eq = parts[i].indexOf('=');
                if (eq > 0) f.put(parts[i].substring(0, eq).strip(), parts[i].substring(eq + 1).strip());
            }
            switch (parts[0].strip()) {
                case "user" -> {
                    User u = new User();
                    u.token = f.get("token");
                    u.name = f.get("name");
                    u.country = f.get("country");
                    u.wallet = toInt(f.get("wallet"));
                    u.diamonds = toInt(f.get("diamonds"));
                    users.put(u.token, u);
                }
                case "setting" -> settings.putAll(f);
                case "country" -> countries.put(f.get("code"), f);
                case "task" -> tasks.put(f.get("id"), f);
                case "promo" -> {
                    Promo p = new Promo();
                    p.id = f.get("id");
                    p.owner = f.get("owner");
                    p.type = f.get("type");
                    p.title = f.get("title");
                    p.subtitle = f.get("subtitle");
                    p.url = f.get("url");
                    p.fallback = f.get("fallback_url");
                    p.watch = f.get("watch");
                    p.totalDays = f.containsKey("total_days") ? toInt(f.get("total_days")) : 1;
                    p.clicks = toInt(f.get("clicks"));
                    p.countries = new ArrayList<>(Arrays.asList(f.getOrDefault("countries", "all").split(",")));
                    p.media = f.get("media");
                    if (p.media != null) files.put("ads/" + p.media, png(p.id));
                    promos.put(p.id, p);
                }
                case "view" -> {
                    LocalDateTime now = LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS);
                    LocalDateTime at = LocalDate.now().minusDays(toInt(f.get("day")))
                            .atTime(LocalTime.parse(f.getOrDefault("time", "00:00:00")));
                    promos.get(f.get("promo")).views.add(new View(f.get("name"), f.get("country"),
                            at.isAfter(now) ? now : at));
                }
                default -> throw new IllegalArgumentException("Unknown seed record: " + line);
            }
        }
    }

    // ---------------------------------------------------------------- http plumbing

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            if (path.startsWith("uploads/")) {
                serveFile(ex, path);
                return;
            }
            Map<String, String> p = new HashMap<>();
            Map<String, byte[]> upload = new HashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), p);
            String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            byte[] body = ex.getRequestBody().readAllBytes();
            if (ct.startsWith("multipart/form-data")) parseMultipart(ct, body, p, upload);
            else if (ct.startsWith("application/x-www-form-urlencoded"))
                parseForm(new String(body, StandardCharsets.ISO_8859_1), p);
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host == null ? "localhost:" + port() : host) + "/";
            Object reply;
            try {
                reply = route(path, p, upload, base);
            } catch (Unauthorized u) {
                sendJson(ex, 401, obj("status", "401", "message", "Unknown user"));
                return;
            }
            if (reply == null) sendJson(ex, 404, obj("status", "404", "message", "Not found"));
            else sendJson(ex, 200, reply);
        } catch (RuntimeException e) {
            sendJson(ex, 400, obj("status", "400", "message", "Bad request: " + e.getMessage()));
        } finally {
            ex.close();
        }
    }

    private static void sendJson(HttpExchange ex, int code, Object reply) throws IOException {
        send(ex, code, "application/json; charset=utf-8", Json.write(reply).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        ex.getResponseBody().write(bytes);
    }

    private void serveFile(HttpExchange ex, String path) throws IOException {
        byte[] bytes = null;
        Matcher m = REEL_FILE.matcher(path);
        if (m.matches()) bytes = png(m.group(1));
        else if (path.startsWith("uploads/ads/")) bytes = files.get(path.substring("uploads/".length()));
        else if (tasks.values().stream().anyMatch(t -> path.equals(t.get("image")))) bytes = png(path);
        if (bytes == null) {
            sendJson(ex, 404, obj("status", "404", "message", "Not found"));
            return;
        }
        String ext = path.substring(path.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        String type = switch (ext) {
            case "png" -> "image/png";
            case "jpg", "jpeg" -> "image/jpeg";
            case "gif" -> "image/gif";
            case "webp" -> "image/webp";
            case "mp4" -> "video/mp4";
            default -> "application/octet-stream";
        };
        send(ex, 200, type, bytes);
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** Splits the body on the boundary; text parts go to fields (UTF-8), file parts to uploads. */
    private static void parseMultipart(String ct, byte[] body, Map<String, String> fields, Map<String, byte[]> uploads) {
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(ct);
        if (!bm.find()) throw new IllegalArgumentException("no multipart boundary");
        String all = new String(body, StandardCharsets.ISO_8859_1); // one char per byte
        String delim = "--" + bm.group(1);
        int pos = all.indexOf(delim);
        while (pos >= 0) {
            int start = pos + delim.length();
            if (all.startsWith("--", start)) break;
            int next = all.indexOf("\r\n" + delim, start);
            if (next < 0) break;
            String part = all.substring(start, next).replaceFirst("^\r\n", "");
            int split = part.indexOf("\r\n\r\n");
            String headers = split < 0 ? part : part.substring(0, split);
            String content = split < 0 ? "" : part.substring(split + 4);
            Matcher name = Pattern.compile("(?i)(?:^|[;\\s])name=\"([^\"]*)\"").matcher(headers);
            Matcher file = Pattern.compile("(?i)filename=\"([^\"]*)\"").matcher(headers);
            if (name.find()) {
                byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
                if (file.find()) {
                    uploads.put(name.group(1), bytes);
                    Matcher type = Pattern.compile("(?im)^content-type:\\s*([^\\s;]+)").matcher(headers);
                    fields.put(name.group(1) + ".filename", file.group(1));
                    fields.put(name.group(1) + ".type", type.find() ? type.group(1) : "");
                } else {
                    fields.put(name.group(1), new String(bytes, StandardCharsets.UTF_8));
                }
            }
            pos = next + 2;
        }
    }

    // ---------------------------------------------------------------- endpoints

    private Object route(String path, Map<String, String> p, Map<String, byte[]> upload, String base) {
        switch (path) {
            case "api/web_task": return webTask(user(p.get("to")));
            case "api/reset_task": {
                user(p.get("to")).progress.remove(p.get("task_id"));
                return obj("status", "201", "message", "Progress reset");
            }
            case "api/promo/available-countries": {
                List<Object> list = new ArrayList<>();
                countries.values().forEach(c -> list.add(obj("code", c.get("code"), "name", c.get("name"),
                        "price", toInt(c.get("price")))));
                return obj("countries", list, "coin", toInt(settings.get("minute_coin")));
            }
            case "api/promo/verify_web": {
                String pkg = playPackage(p.get("url"));
                String icon = pkg == null ? "" : tasks.values().stream()
                        .filter(t -> pkg.equals(t.get("package_name")) && t.get("image") != null)
                        .map(t -> base + t.get("image")).findFirst().orElse("");
                return obj("status", "201", "is_play_store", pkg != null, "message", icon);
            }
            case "api/promo/get_promo_users": {
                Promo pr = promos.get(p.get("id"));
                List<Object> list = new ArrayList<>();
                if (pr != null) pr.views.stream().sorted(Comparator.comparing(View::at).reversed())
                        .forEach(v -> list.add(obj("name", v.name(), "date", TS.format(v.at()))));
                return obj("data", list);
            }
            case "api/ads_report": return report(promos.get(p.get("id")));
            case "api/my_ads": return myAds(user(p.get("to")), p.getOrDefault("type", ""));
            case "api/get_ad": {
                user(p.get("to"));
                String cc = p.getOrDefault("cc", ""), type = p.getOrDefault("type", "");
                List<Object> list = new ArrayList<>();
                for (Promo pr : promos.values())
                    if (pr.type.equals(type) && pr.media != null
                            && (pr.countries.contains("all") || pr.countries.contains(cc)))
                        list.add(obj("id", pr.id, "media", pr.media, "title", pr.title, "url", pr.url));
                return list;
            }
            case "api/create_ad": return createAd(p, upload);
            case "api/update_ad": return updateAd(p);
            case "api/insta_data": {
                user(p.get("to"));
                Matcher m = REEL.matcher(p.getOrDefault("url", "").strip());
                if (!m.matches()) return obj("status", "202", "message", "Not a reel or post link");
                return obj("status", "201", "message", base + "uploads/reels/" + m.group(1) + ".png",
                        "file", m.group(1));
            }
            case "api/credit": return credit(user(p.get("to")), p.get("type"), p.get("id"));
            default: return null;
        }
    }

    private User user(String token) {
        User u = token == null ? null : users.get(token);
        if (u == null) throw new Unauthorized();
        return u;
    }

    private long creditsToday(User u) {
        LocalDate today = LocalDate.now();
        return u.credits.stream().filter(c -> c.day().equals(today)).count();
    }

    private Object webTask(User u) {
        if (creditsToday(u) >= toInt(settings.get("daily_limit")))
            return obj("status", 203, "message", "Daily limit reached");
        List<Object> data = new ArrayList<>();
        for (Map<String, String> t : tasks.values()) {
            Progress pg = u.progress.getOrDefault(t.get("id"), new Progress());
            int total = totalDays(t);
            if (pg.days >= total) continue;
            data.add(obj("id", t.get("id"), "title", t.get("title"), "subtitle", t.get("subtitle"),
                    "description", t.get("description"), "coin", toInt(t.get("coin")), "image", t.get("image"),
                    "url", t.get("url"), "browser", toInt(t.get("browser")), "timer", toInt(t.get("timer")),
                    "package_name", t.get("package_name"), "fallback_url", t.get("fallback_url"),
                    "total_days", total, "completed_days", pg.days,
                    "last_completed_at", pg.last == null ? null : TS.format(pg.last), "status", "1"));
        }
        String ad = Json.write(List.of(settings.getOrDefault("ad_kind", "1"), settings.getOrDefault("ad_unit", "")));
        return obj("status", 201, "ad", ad, "data", data);
    }

    private static int totalDays(Map<String, String> t) {
        return Math.max(1, toInt(t.get("total_days")));
    }

    private Object credit(User u, String type, String id) {
        Map<String, String> t = "web".equals(type) && id != null ? tasks.get(id) : null;
        if (t == null) return obj("status", "404", "message", "Task not found");
        LocalDate today = LocalDate.now();
        if (u.credits.stream().anyMatch(c -> c.task().equals(id) && c.day().equals(today)))
            return obj("status", "202", "message", "Already completed today");
        if (creditsToday(u) >= toInt(settings.get("daily_limit")))
            return obj("status", "203", "message", "Daily limit reached");
        int coin = toInt(t.get("coin"));
        u.wallet += coin;
        u.credits.add(new Credit(id, today));
        Progress pg = u.progress.computeIfAbsent(id, k -> new Progress());
        pg.days++;
        pg.last = LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS);
        return obj("status", "201", "message", "You earned " + coin + " coins",
                "balance", String.valueOf(u.wallet), "diamond", String.valueOf(u.diamonds));
    }

    private Object report(Promo pr) {
        LocalDate today = LocalDate.now();
        Map<String, Integer> all = new LinkedHashMap<>(), todayBy = new LinkedHashMap<>();
        int yesterday = 0, todayCount = 0;
        for (View v : pr == null ? List.<View>of() : pr.views) {
            LocalDate d = v.at().toLocalDate();
            all.merge(v.country(), 1, Integer::sum);
            if (d.equals(today)) {
                todayBy.merge(v.country(), 1, Integer::sum);
                todayCount++;
            } else if (d.equals(today.minusDays(1))) yesterday++;
        }
        return obj("clicks", String.valueOf(pr == null ? 0 : pr.clicks), "data", byCountry(all),
                "today", String.valueOf(todayCount), "today_data", byCountry(todayBy),
                "yesterday", String.valueOf(yesterday));
    }

    private static List<Object> byCountry(Map<String, Integer> counts) {
        List<Object> list = new ArrayList<>();
        counts.forEach((c, n) -> list.add(obj("country", c, "views", n)));
        return list;
    }

    private Object myAds(User u, String type) {
        List<Promo> mine = new ArrayList<>(promos.values());
        Collections.reverse(mine); // newest first
        List<Object> list = new ArrayList<>();
        for (Promo pr : mine) {
            if (!u.token.equals(pr.owner) || !(type.isEmpty() || type.equals("all") || type.equals(pr.type))) continue;
            list.add(obj("id", pr.id, "type", pr.type, "title", pr.title, "subtitle", pr.subtitle, "url", pr.url,
                    "total_days", String.valueOf(pr.totalDays), "fallback_url", pr.fallback,
                    "country", pr.countries.contains("all") ? "1" : "0", "views", pr.views.size(),
                    "status", "active"));
        }
        return list;
    }

    @SuppressWarnings("unchecked")
    private Object createAd(Map<String, String> p, Map<String, byte[]> upload) {
        Map<String, Object> ad = (Map<String, Object>) Json.parse(p.getOrDefault("ad", "{}"));
        User u = user(str(ad.get("to")));
        String type = str(ad.get("type")), title = str(ad.get("title"));
        List<Object> wanted = p.get("countries") == null ? List.of() : (List<Object>) Json.parse(p.get("countries"));
        if (type == null || type.isBlank()) return obj("status", "202", "message", "Type required");
        if (title == null || title.isBlank()) return obj("status", "202", "message", "Title required");
        if (wanted.isEmpty()) return obj("status", "202", "message", "Select at least one country");
        int cost = 0;
        List<String> codes = new ArrayList<>();
        for (Object o : wanted) {
            Map<String, Object> c = (Map<String, Object>) o;
            String code = str(c.get("code"));
            int views = toInt(str(c.get("views")));
            if (!countries.containsKey(code)) return obj("status", "202", "message", "Unknown country " + code);
            if (views <= 0) return obj("status", "202", "message", "Views must be positive");
            cost += views * toInt(countries.get(code).get("price"));
            codes.add(code);
        }
        boolean watched = type.equals("yt_vid") || type.equals("insta");
        int watch = watched ? toInt(str(ad.get("p3"))) : 0;
        if (watch > 1) cost += (watch - 1) * toInt(settings.get("minute_coin"));
        if (u.diamonds < cost) return obj("status", "202", "message", "Insufficient diamonds");
        u.diamonds -= cost;
        Promo pr = new Promo();
        int n = promos.size() + 1;
        while (promos.containsKey("p" + n)) n++;
        pr.id = "p" + n;
        pr.owner = u.token;
        pr.type = type;
        pr.title = title;
        pr.url = str(ad.get("url"));
        pr.watch = watched ? str(ad.get("p3")) : null;
        pr.subtitle = type.equals("yt_vid") ? str(ad.get("p4")) : null; // yt_vid: p4 = description
        pr.totalDays = ad.containsKey("total_days") ? Math.max(1, toInt(str(ad.get("total_days")))) : 1;
        pr.fallback = str(ad.get("fallback_url"));
        pr.countries = codes;
        byte[] image = upload.get("image");
        if (image != null && image.length > 0) {
            pr.media = pr.id + "." + extension(p.get("image.filename"), p.get("image.type"));
            files.put("ads/" + pr.media, image);
        }
        promos.put(pr.id, pr);
        return obj("status", "201", "message", "Promotion created",
                "diamond", String.valueOf(u.diamonds), "balance", String.valueOf(u.wallet));
    }

    private static String extension(String filename, String type) {
        String ext = filename != null && filename.contains(".")
                ? filename.substring(filename.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT) : "";
        if (ext.matches("[a-z0-9]{1,5}")) return ext;
        if (type != null && type.startsWith("image/jpeg")) return "jpg";
        if (type != null && type.matches("(image|video)/[a-z0-9]{1,5}")) return type.substring(type.indexOf('/') + 1);
        return "png";
    }

    @SuppressWarnings("unchecked")
    private Object updateAd(Map<String, String> p) {
        Map<String, Object> ad = (Map<String, Object>) Json.parse(p.getOrDefault("ad", "{}"));
        User u = user(str(ad.get("to")));
        String id = str(ad.get("p4")) != null ? str(ad.get("p4")) : str(ad.get("p5"));
        Promo pr = id == null ? null : promos.get(id);
        if (pr == null || !u.token.equals(pr.owner)) return obj("status", "202", "message", "Promotion not found");
        if (ad.get("title") != null) pr.title = str(ad.get("title"));
        if (ad.get("url") != null) pr.url = str(ad.get("url"));
        if (ad.get("p3") != null) pr.subtitle = str(ad.get("p3"));
        if (ad.get("total_days") != null) pr.totalDays = Math.max(1, toInt(str(ad.get("total_days"))));
        if (ad.get("fallback_url") != null) pr.fallback = str(ad.get("fallback_url"));
        return obj("status", "201", "message", "Promotion updated");
    }

    /** The package of a Play Store app link (https://play.google.com/store/apps/details?id=PKG), else null. */
    private static String playPackage(String url) {
        try {
            URI u = new URI(url == null ? "" : url.strip());
            if (!"play.google.com".equalsIgnoreCase(u.getHost()) || !"/store/apps/details".equals(u.getPath())
                    || u.getRawQuery() == null || !u.getScheme().matches("(?i)https?")) return null;
            Map<String, String> q = new HashMap<>();
            parseForm(u.getRawQuery(), q);
            String id = q.get("id");
            return id == null || id.isBlank() ? null : id;
        } catch (Exception e) {
            return null;
        }
    }

    // ---------------------------------------------------------------- helpers

    private static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static String str(Object o) {
        if (o == null) return null;
        return o instanceof BigDecimal b ? b.stripTrailingZeros().toPlainString() : o.toString();
    }

    private static int toInt(String s) {
        try {
            return s == null ? 0 : new BigDecimal(s.strip()).intValue();
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A small PNG whose colour follows the key. */
    private static byte[] png(String key) {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(key.hashCode() & 0xFFFFFF));
        g.fillRect(0, 0, 64, 64);
        g.setColor(Color.WHITE);
        g.fillRect(16, 16, 32, 32);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    /** Tiny JSON: parse into Map/List/String/BigDecimal/Boolean/null, and write those back. */
    private static final class Json {
        private final String s;
        private int i;

        private Json(String s) {
            this.s = s;
        }

        static Object parse(String text) {
            Json p = new Json(text);
            Object v = p.value();
            p.ws();
            if (p.i != text.length()) throw new IllegalArgumentException("bad JSON at " + p.i);
            return v;
        }

        private void ws() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++;
        }

        private Object value() {
            ws();
            if (i >= s.length()) throw new IllegalArgumentException("bad JSON: unexpected end");
            char c = s.charAt(i);
            if (c == '{') {
                Map<String, Object> m = new LinkedHashMap<>();
                i++;
                ws();
                if (s.startsWith("}", i)) { i++; return m; }
                do {
                    ws();
                    String k = string();
                    ws();
                    expect(':');
                    m.put(k, value());
                } while (next(','));
                expect('}');
                return m;
            }
            if (c == '[') {
                List<Object> l = new ArrayList<>();
                i++;
                ws();
                if (s.startsWith("]", i)) { i++; return l; }
                do l.add(value()); while (next(','));
                expect(']');
                return l;
            }
            if (c == '"') return string();
            for (Object[] lit : new Object[][]{{"true", true}, {"false", false}, {"null", null}})
                if (s.startsWith((String) lit[0], i)) { i += ((String) lit[0]).length(); return lit[1]; }
            int st = i;
            while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) i++;
            if (st == i) throw new IllegalArgumentException("bad JSON at " + st);
            return new BigDecimal(s.substring(st, i));
        }

        private boolean next(char c) {
            ws();
            if (i < s.length() && s.charAt(i) == c) { i++; return true; }
            return false;
        }

        private void expect(char c) {
            if (!next(c)) throw new IllegalArgumentException("bad JSON: expected " + c + " at " + i);
        }

        private String string() {
            expect('"');
            StringBuilder b = new StringBuilder();
            while (i < s.length()) {
                char c = s.charAt(i++);
                if (c == '"') return b.toString();
                if (c != '\\') { b.append(c); continue; }
                char e = s.charAt(i++);
                switch (e) {
                    case 'n' -> b.append('\n');
                    case 't' -> b.append('\t');
                    case 'r' -> b.append('\r');
                    case 'b' -> b.append('\b');
                    case 'f' -> b.append('\f');
                    case 'u' -> { b.append((char) Integer.parseInt(s.substring(i, i + 4), 16)); i += 4; }
                    default -> b.append(e);
                }
            }
            throw new IllegalArgumentException("bad JSON: open string");
        }

        static String write(Object o) {
            StringBuilder b = new StringBuilder();
            write(o, b);
            return b.toString();
        }

        private static void write(Object o, StringBuilder b) {
            if (o == null || o instanceof Number || o instanceof Boolean) b.append(o);
            else if (o instanceof Map<?, ?> m) {
                b.append('{');
                int n = 0;
                for (Map.Entry<?, ?> e : m.entrySet()) {
                    if (n++ > 0) b.append(',');
                    write(String.valueOf(e.getKey()), b);
                    b.append(':');
                    write(e.getValue(), b);
                }
                b.append('}');
            } else if (o instanceof List<?> l) {
                b.append('[');
                for (int k = 0; k < l.size(); k++) {
                    if (k > 0) b.append(',');
                    write(l.get(k), b);
                }
                b.append(']');
            } else {
                b.append('"');
                for (char c : o.toString().toCharArray()) {
                    switch (c) {
                        case '"' -> b.append("\\\"");
                        case '\\' -> b.append("\\\\");
                        case '\n' -> b.append("\\n");
                        case '\r' -> b.append("\\r");
                        case '\t' -> b.append("\\t");
                        default -> b.append(c < 0x20 ? String.format("\\u%04x", (int) c) : String.valueOf(c));
                    }
                }
                b.append('"');
            }
        }
    }
}
