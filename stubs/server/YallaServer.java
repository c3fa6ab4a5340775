// Stands in for the app's backend web service, which cannot be had: a JDK-only HTTP server keeping its state in memory.

package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * Serves the endpoints of the app's WebService (POST form bodies, JSON replies,
 * plain-text errors with 400/404). Seeded from seed.txt beside this file; the calls change the state.
 * Run: java stubs/server/YallaServer.java [port]
 */
public class YallaServer {

    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static class Category {
        String id, name, image;
    }

    static class Brand {
        String id, name, categoryId, image;
        final List<String[]> banners = new ArrayList<>();
    }

    static class Offer {
        String id, vendorId, storeId, storeName, location, city, zip, phone, lat, lng;
        String offerName, description, image, expiry, storeUrl, timestamp;
        int storeType;
    }

    static class Message {
        String id, title, description, timestamp;
    }

    static class Push {
        String id, title, body, createdAt;
        boolean read;
    }

    static class User {
        String id, key, name = "", email = "", mobile = "", city = "", password = "";
        int filter;
        final Set<String> favourites = new LinkedHashSet<>();
        final Set<String> readMessages = new HashSet<>();
        final Set<String> deletedMessages = new HashSet<>();
        final List<Push> pushes = new ArrayList<>();
    }

    private static final Pattern CATEGORY_ID = Pattern.compile("\"category_id\"\\s*:\\s*\"?([^\",}\\]\\s]*)");
    private static final int PAGE = 10;

    private final HttpServer http;
    private final List<Category> categories = new ArrayList<>();
    private final Map<String, Brand> brands = new LinkedHashMap<>();
    private final List<Offer> offers = new ArrayList<>();
    private final List<Message> messages = new ArrayList<>();
    private final List<String[]> pushTemplate = new ArrayList<>();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> pushTokens = new HashMap<>();
    private int nextPushId = 1;

    private YallaServer(int port, List<String> seed) throws IOException {
        loadSeed(seed);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public static YallaServer start(int port) {
        try {
            return new YallaServer(port, Files.readAllLines(seedFile(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("cannot start server: " + e, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The push token stored for a device or user key (splash, updateToken), for checks. */
    public synchronized String pushToken(String key) {
        return pushTokens.get(key);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public static void main(String[] args) {
        YallaServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(server.baseUrl());
    }

    /** seed.txt beside this file: system property yalla.seed, else looked up from the working directory. */
    private static Path seedFile() {
        String given = System.getProperty("yalla.seed");
        if (given != null) {
            return Paths.get(given);
        }
        for (String candidate : new String[]{"stubs/server/seed.txt", "server/seed.txt", "seed.txt", "../stubs/server/seed.txt"}) {
            if (Files.exists(Paths.get(candidate))) {
                return Paths.get(candidate);
            }
        }
        throw new IllegalStateException("seed.txt not found (set -Dyalla.seed=<path>)");
    }

    private void loadSeed(List<String> lines) {
        for (String line : lines) {
            if (line.trim().isEmpty() || line.startsWith("#")) {
                continue;
            }
            String[] p = line.split("\\|", -1);
            switch (p[0]) {
                case "category": {
                    Category c = new Category();
                    c.id = p[1];
                    c.name = p[2];
                    c.image = p[3];
                    categories.add(c);
                    break;
                }
                case "brand": {
                    Brand b = new Brand();
                    b.id = p[1];
                    b.name = p[2];
                    b.categoryId = p[3];
                    b.image = p[4];
                    for (String banner : p[5].split(";")) {
                        b.banners.add(banner.split(">", 2));
                    }
                    brands.put(b.id, b);
                    break;
                }
                case "offer": {
                    Offer o = new Offer();
                    o.id = p[1];
                    o.vendorId = p[2];
                    o.storeId = p[3];
                    o.storeName = p[4];
                    o.location = p[5];
                    o.city = p[6];
                    o.zip = p[7];
                    o.phone = p[8];
                    o.lat = p[9];
                    o.lng = p[10];
                    o.offerName = p[11];
                    o.description = p[12];
                    o.image = p[13];
                    o.expiry = p[14];
                    o.storeUrl = p[15];
                    o.storeType = Integer.parseInt(p[16]);
                    o.timestamp = p[17];
                    offers.add(o);
                    break;
                }
                case "message": {
                    Message m = new Message();
                    m.id = p[1];
                    m.title = p[2];
                    m.description = p[3];
                    m.timestamp = p[4];
                    messages.add(m);
                    break;
                }
                case "push":
                    pushTemplate.add(new String[]{p[1], p[2], p[3]});
                    break;
                default:
                    throw new IllegalArgumentException("bad seed line: " + line);
            }
        }
        messages.sort(Comparator.comparing((Message m) -> m.timestamp).reversed());
        pushTemplate.sort(Comparator.comparing((String[] t) -> t[2]).reversed());
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        int code = 200;
        String type = "application/json; charset=utf-8";
        byte[] body;
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/images/") && path.endsWith(".png")) {
                body = png(path.substring("/images/".length(), path.length() - 4));
                type = "image/png";
            } else {
                Map<String, String> form = parseForm(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8));
                String host = ex.getRequestHeaders().getFirst("Host");
                String images = "http://" + (host != null ? host : "127.0.0.1:" + port()) + "/images/";
                Object reply;
                synchronized (this) {
                    reply = answer(path.substring(1), form, images);
                }
                body = json(reply).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Fail e) {
            code = e.code;
            type = "text/plain; charset=utf-8";
            body = e.getMessage().getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            code = 500;
            type = "text/plain; charset=utf-8";
            body = e.toString().getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    static Map<String, String> parseForm(String body) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
        return form;
    }

    /** A plain placeholder PNG, one colour taken from the name. */
    static byte[] png(String name) throws IOException {
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xFFFF) / 65536f, 0.45f, 0.85f);
        BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 96; y++) {
            for (int x = 0; x < 96; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    // ---- endpoints ----

    private Object answer(String op, Map<String, String> f, String images) {
        switch (op) {
            case "splash": {
                String token = need(f, "accessToken");
                if (f.get("fcmToken") != null) {
                    pushTokens.put(token, f.get("fcmToken"));
                }
                User u = users.get(token);
                if (u == null) {
                    byKey(token);
                    return obj("favourite", new ArrayList<>(), "notification_filter", 0);
                }
                List<Object> favourites = new ArrayList<>();
                for (String vendorId : u.favourites) {
                    favourites.add(obj("vendor_id", vendorId));
                }
                return obj("favourite", favourites, "notification_filter", u.filter);
            }
            case "registerSkip":
                return obj("user_id", byKey(need(f, "unique_id")).id, "status", "success");
            case "register": {
                String name = need(f, "name");
                User u = byKey(need(f, "key"));
                u.name = name;
                u.email = or(f, "email", u.email);
                u.mobile = or(f, "mobile", u.mobile);
                u.city = or(f, "city", u.city);
                u.password = or(f, "password", u.password);
                return obj("user_id", u.id, "status", "success");
            }
            case "offerList": {
                User u = user(f);
                String key = f.get("key") == null ? "" : f.get("key").toLowerCase(Locale.ROOT);
                Set<String> categoryIds = new HashSet<>();
                if (f.get("category_id") != null) {
                    Matcher m = CATEGORY_ID.matcher(f.get("category_id"));
                    while (m.find()) {
                        categoryIds.add(m.group(1));
                    }
                }
                double[] at = location(f);
                String distance = f.get("distance");
                double radius = distance == null || distance.isEmpty() ? 5 : Double.parseDouble(distance);
                List<Offer> found = new ArrayList<>();
                for (Offer o : offers) {
                    Brand b = brands.get(o.vendorId);
                    if (!key.isEmpty() && !(has(o.offerName, key) || has(b.name, key) || has(o.storeName, key) || has(o.description, key))) {
                        continue;
                    }
                    if (!categoryIds.isEmpty() && !categoryIds.contains(b.categoryId)) {
                        continue;
                    }
                    if (at != null && km(at, o) > radius) {
                        continue;
                    }
                    found.add(o);
                }
                return obj("offer", offersJson(found, at, u, images));
            }
            case "category": {
                List<Object> list = new ArrayList<>();
                for (Category c : categories) {
                    list.add(obj("category_id", c.id, "category_name", c.name, "category_image", images + c.image + ".png"));
                }
                return obj("category", list);
            }
            case "deviceBroadCastMessageCount": {
                User u = user(f);
                int count = 0;
                for (Message m : messages) {
                    if (!u.readMessages.contains(m.id) && !u.deletedMessages.contains(m.id)) {
                        count++;
                    }
                }
                return obj("admin_broadcast_count", String.valueOf(count));
            }
            case "notifications": {
                User u = user(f);
                int offset = Integer.parseInt(need(f, "limit"));
                List<Message> visible = new ArrayList<>();
                for (Message m : messages) {
                    if (!u.deletedMessages.contains(m.id)) {
                        visible.add(m);
                    }
                }
                List<Object> page = new ArrayList<>();
                for (Message m : visible.subList(Math.min(offset, visible.size()), Math.min(offset + PAGE, visible.size()))) {
                    u.readMessages.add(m.id);
                    page.add(obj("admin_broadcast_notification_id", m.id, "title", m.title,
                            "description", m.description, "timestamp", m.timestamp));
                }
                return obj("admin_broadcast", page, "offset", String.valueOf(offset + page.size()));
            }
            case "deleteBroadcastMessage": {
                User u = user(f);
                String id = need(f, "offer_id");
                if (messageById(id) == null) {
                    throw new Fail(404, "unknown message: " + id);
                }
                u.deletedMessages.add(id);
                return obj("status", "success", "msg", "Message deleted");
            }
            case "getDeviceNotificationList": {
                User u = user(f);
                int offset = Integer.parseInt(need(f, "limit"));
                int badge = 0;
                for (Push p : u.pushes) {
                    if (!p.read) {
                        badge++;
                    }
                }
                List<Object> page = new ArrayList<>();
                for (Push p : u.pushes.subList(Math.min(offset, u.pushes.size()), Math.min(offset + PAGE, u.pushes.size()))) {
                    p.read = true;
                    page.add(obj("id", p.id, "title", p.title, "body", p.body, "created_at", p.createdAt));
                }
                return obj("data", page, "badge", String.valueOf(badge), "offset", String.valueOf(offset + page.size()));
            }
            case "deletePushNotificationMessage": {
                User u = user(f);
                String id = need(f, "data");
                for (Push p : u.pushes) {
                    if (p.id.equals(id)) {
                        u.pushes.remove(p);
                        return obj("status", "success", "msg", "Notification deleted");
                    }
                }
                throw new Fail(404, "unknown notification: " + id);
            }
            case "deviceNotificationFilter": {
                User u = user(f);
                u.filter = Integer.parseInt(need(f, "data"));
                return obj();
            }
            case "updateToken":
                pushTokens.put(need(f, "user_id"), or(f, "key", ""));
                return obj();
            case "brandList": {
                User u = user(f);
                List<Object> list = new ArrayList<>();
                for (Brand b : brands.values()) {
                    list.add(brandJson(b, u, images));
                }
                return obj("vendor", list);
            }
            case "brandfavList": {
                User u = user(f);
                List<Object> list = new ArrayList<>();
                for (String vendorId : u.favourites) {
                    list.add(brandJson(brands.get(vendorId), u, images));
                }
                return obj("vendor", list);
            }
            case "brandDetail": {
                User u = user(f);
                Brand b = brand(f);
                List<Offer> own = new ArrayList<>();
                for (Offer o : offers) {
                    if (o.vendorId.equals(b.id)) {
                        own.add(o);
                    }
                }
                List<Object> banners = new ArrayList<>();
                for (String[] banner : b.banners) {
                    banners.add(obj("banner_image", images + banner[0] + ".png", "banner_url", banner[1]));
                }
                return obj("offers", offersJson(own, location(f), u, images), "banner_image", banners);
            }
            case "addBrandToFavorite": {
                User u = user(f);
                Brand b = brand(f);
                if ("Remove".equalsIgnoreCase(need(f, "action"))) {
                    u.favourites.remove(b.id);
                    return obj("status", "success", "msg", "Removed from favourites");
                }
                u.favourites.add(b.id);
                return obj("status", "success", "msg", "Added to favourites");
            }
            case "getProfile": {
                User u = user(f);
                return obj("user", obj("name", u.name, "email", u.email, "mobile", u.mobile, "city", u.city));
            }
            case "updateProfile": {
                User u = user(f);
                u.name = or(f, "name", u.name);
                u.email = or(f, "email", u.email);
                u.mobile = or(f, "mobile", u.mobile);
                u.city = or(f, "city", u.city);
                return obj("status", "Profile updated successfully");
            }
            default:
                throw new Fail(404, "unknown path: /" + op);
        }
    }

    private static String need(Map<String, String> f, String name) {
        String value = f.get(name);
        if (value == null || value.isEmpty()) {
            throw new Fail(400, "missing field: " + name);
        }
        return value;
    }

    private static String or(Map<String, String> f, String name, String old) {
        return f.containsKey(name) ? f.get(name) : old;
    }

    private User user(Map<String, String> f) {
        String id = need(f, "user_id");
        User u = users.get(id);
        if (u == null) {
            throw new Fail(404, "unknown user: " + id);
        }
        return u;
    }

    private Brand brand(Map<String, String> f) {
        String id = need(f, "brand_id");
        Brand b = brands.get(id);
        if (b == null) {
            throw new Fail(404, "unknown brand: " + id);
        }
        return b;
    }

    private Message messageById(String id) {
        for (Message m : messages) {
            if (m.id.equals(id)) {
                return m;
            }
        }
        return null;
    }

    /** The user registered with this device or social id; a new one (with the push history template) when none. */
    private User byKey(String key) {
        for (User u : users.values()) {
            if (key.equals(u.key)) {
                return u;
            }
        }
        User u = new User();
        u.id = String.valueOf(users.size() + 1);
        u.key = key;
        for (String[] t : pushTemplate) {
            Push p = new Push();
            p.id = String.valueOf(nextPushId++);
            p.title = t[0];
            p.body = t[1];
            p.createdAt = t[2];
            u.pushes.add(p);
        }
        users.put(u.id, u);
        return u;
    }

    private static boolean has(String text, String lowerKey) {
        return text.toLowerCase(Locale.ROOT).contains(lowerKey);
    }

    /** latitude/longitude from the form, or null when not given or both zero. */
    private static double[] location(Map<String, String> f) {
        String lat = f.get("latitude"), lng = f.get("longitude");
        if (lat == null || lng == null || lat.isEmpty() || lng.isEmpty()) {
            return null;
        }
        double[] at = {Double.parseDouble(lat), Double.parseDouble(lng)};
        return at[0] == 0 && at[1] == 0 ? null : at;
    }

    /** Haversine distance in km. */
    private static double km(double[] at, Offer o) {
        double lat1 = Math.toRadians(at[0]), lat2 = Math.toRadians(Double.parseDouble(o.lat));
        double dLat = lat2 - lat1, dLng = Math.toRadians(Double.parseDouble(o.lng) - at[1]);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private List<Object> offersJson(List<Offer> list, double[] at, User u, String images) {
        List<Offer> sorted = new ArrayList<>(list);
        if (at != null) {
            sorted.sort(Comparator.comparingDouble((Offer o) -> km(at, o)));
        }
        List<Object> out = new ArrayList<>();
        for (Offer o : sorted) {
            Brand b = brands.get(o.vendorId);
            out.add(obj("id", o.id, "store_id", o.storeId, "store_name", o.storeName, "location", o.location,
                    "city", o.city, "zip", o.zip, "phone", o.phone, "latitude", o.lat, "longitude", o.lng,
                    "description", o.description, "vendor_id", o.vendorId, "category_id", b.categoryId,
                    "by_admin", "0", "timestamp", o.timestamp, "name", b.name, "vendor_image", images + b.image + ".png",
                    "offer_name", o.offerName, "status", "1", "image", images + o.image + ".png",
                    "expiry_date", o.expiry, "distance", at == null ? "" : String.format(Locale.US, "%.2f", km(at, o)),
                    "store_url", o.storeUrl, "store_type", o.storeType, "isfavourite", u.favourites.contains(o.vendorId)));
        }
        return out;
    }

    private static Map<String, Object> brandJson(Brand b, User u, String images) {
        return obj("vendor_id", b.id, "name", b.name, "vendor_image", images + b.image + ".png",
                "category_id", b.categoryId, "isfavourite", u.favourites.contains(b.id));
    }

    // ---- JSON writer ----

    static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    static String json(Object value) {
        StringBuilder sb = new StringBuilder();
        write(sb, value);
        return sb.toString();
    }

    private static void write(StringBuilder sb, Object value) {
        if (value instanceof Map) {
            sb.append('{');
            String sep = "";
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                sb.append(sep);
                writeString(sb, String.valueOf(e.getKey()));
                sb.append(':');
                write(sb, e.getValue());
                sep = ",";
            }
            sb.append('}');
        } else if (value instanceof List) {
            sb.append('[');
            String sep = "";
            for (Object item : (List<?>) value) {
                sb.append(sep);
                write(sb, item);
                sep = ",";
            }
            sb.append(']');
        } else if (value instanceof Number || value instanceof Boolean) {
            sb.append(value);
        } else if (value == null) {
            sb.append("null");
        } else {
            writeString(sb, value.toString());
        }
    }

    private static void writeString(StringBuilder sb, String s) {
        sb.append('"');
        for (char c : s.toCharArray()) {
            if (c == '"' || c == '\\') {
                sb.append('\\').append(c);
            } else if (c < 0x20 || c == '\u2028' || c == '\u2029') {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        sb.append('"');
    }
}
