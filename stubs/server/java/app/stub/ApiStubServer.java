// A stand-in for the app's API server, used by the tests and the start command. It speaks the
// app's protocol (signed JSON bodies in, AES/GCM-encrypted JSON strings out) on 127.0.0.1 only.
package app.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import app.util.CryptoUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Map;
import java.util.Set;
import java.util.StringJoiner;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class ApiStubServer {
    /** The POST paths the app's Retrofit interface declares; others get a plain 404. */
    private static final Set<String> PATHS = Set.of("/homeList", "/BIl9V9nPoQZfJNpY4nRNrdeInVl",
            "/yKMkV4kBqfocg_ZTNr5Abc", "/7a0tThCVJN6W00j", "/click");
    private static ApiStubServer instance;

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final String base;
    private final JsonArray offers;
    private final byte[] icon;
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final Map<String, Integer> clickCounts = new ConcurrentHashMap<>();

    private ApiStubServer(int port) throws IOException {
        base = "http://127.0.0.1:" + port + "/";
        offers = gson.fromJson(new String(resource("/offers.json"), StandardCharsets.UTF_8)
                .replace("{base}", base), JsonArray.class);
        icon = resource("/icon.png");
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /**
     * Starts the server once per JVM, on the port of system property gudang.api.url (18090 when
     * the property or its port is absent).
     */
    public static synchronized ApiStubServer ensureRunning() {
        if (instance == null) {
            String url = System.getProperty("gudang.api.url");
            int port = url == null ? -1 : URI.create(url).getPort();
            try {
                instance = new ApiStubServer(port == -1 ? 18090 : port);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return instance;
    }

    /** The last code made for this mobile, or null. */
    public String codeFor(String mobile) {
        return codes.get(mobile);
    }

    public int clicks(String pid, String clickType) {
        return clickCounts.getOrDefault(pid + "/" + clickType, 0);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if ("GET".equals(ex.getRequestMethod())) {
                JsonObject offer = path.startsWith("/page/") ? offer(path.substring(6)) : null;
                if (path.equals("/icon.png")) {
                    send(ex, 200, "image/png", icon);
                } else if (offer != null) {
                    String name = offer.get("productName").getAsString();
                    send(ex, 200, "text/html; charset=utf-8", ("<!DOCTYPE html><html><head><title>" + name
                            + "</title></head><body><h1>" + name + "</h1><p>Offer " + offer.get("id").getAsString()
                            + "</p></body></html>").getBytes(StandardCharsets.UTF_8));
                } else {
                    notFound(ex);
                }
                return;
            }
            if (!"POST".equals(ex.getRequestMethod()) || !PATHS.contains(path)) {
                notFound(ex);
                return;
            }
            JsonElement body = null;
            try {
                body = gson.fromJson(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), JsonElement.class);
            } catch (RuntimeException e) {
                // an unparseable body carries no valid sign either
            }
            JsonObject params = body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
            String answer = signed(params) ? answer(path, params) : reply(1001, JsonNull.INSTANCE);
            String json = gson.toJson(encrypt(answer));
            send(ex, 200, "application/json", json.getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /** Answers one known POST path whose sign has been checked; returns the plaintext reply. */
    private String answer(String path, JsonObject params) {
        switch (path) {
            case "/homeList": {
                int start = Math.max(0, Integer.parseInt(param(params, "start", "0")));
                int limit = Integer.parseInt(param(params, "limit", "20"));
                JsonArray list = new JsonArray();
                for (int i = start; i < offers.size() && i < start + limit; i++) {
                    JsonObject item = new JsonObject();
                    for (Map.Entry<String, JsonElement> e : offers.get(i).getAsJsonObject().entrySet()) {
                        if (!e.getKey().equals("details")) {
                            item.add(e.getKey(), e.getValue());
                        }
                    }
                    list.add(item);
                }
                return reply(0, list);
            }
            case "/BIl9V9nPoQZfJNpY4nRNrdeInVl": {
                JsonObject offer = offer(param(params, "pid", ""));
                return offer == null ? reply(1004, JsonNull.INSTANCE) : reply(0, offer.get("details"));
            }
            case "/yKMkV4kBqfocg_ZTNr5Abc": {
                String mobile = param(params, "mobile", "").trim();
                if (mobile.isEmpty()) {
                    return reply(1002, JsonNull.INSTANCE);
                }
                String code = String.format("%06d", random.nextInt(1_000_000));
                codes.put(mobile, code);
                // the SMS stand-in
                System.out.println("SMS to " + mobile + ": " + code);
                JsonObject data = new JsonObject();
                data.addProperty("mobile", mobile);
                return reply(0, data);
            }
            case "/7a0tThCVJN6W00j": {
                String mobile = param(params, "mobile", "").trim();
                String code = param(params, "code", "");
                if (code.isEmpty() || !code.equals(codes.get(mobile))) {
                    return reply(1003, JsonNull.INSTANCE);
                }
                JsonObject user = new JsonObject();
                user.addProperty("user_id", String.valueOf(mobile.hashCode() & 0x7fffffff));
                user.addProperty("user_name", "Pengguna " + mobile.substring(Math.max(0, mobile.length() - 4)));
                user.addProperty("user_logo", base + "icon.png");
                user.addProperty("user_mobile", mobile);
                return reply(0, user);
            }
            case "/click": {
                String key = param(params, "pid", "") + "/" + param(params, "click_type", "");
                JsonObject data = new JsonObject();
                data.addProperty("count", clickCounts.merge(key, 1, Integer::sum));
                return reply(0, data);
            }
            default:
                throw new IllegalArgumentException(path);
        }
    }

    /** Checks "sign" against sha256hex of the other params sorted by key, as key=value joined by '&'. */
    private boolean signed(JsonObject params) {
        JsonElement sign = params.get("sign");
        if (sign == null || !sign.isJsonPrimitive()) {
            return false;
        }
        Map<String, JsonElement> sorted = new TreeMap<>();
        for (Map.Entry<String, JsonElement> e : params.entrySet()) {
            sorted.put(e.getKey(), e.getValue());
        }
        sorted.remove("sign");
        StringJoiner joined = new StringJoiner("&");
        for (Map.Entry<String, JsonElement> e : sorted.entrySet()) {
            JsonElement v = e.getValue();
            joined.add(e.getKey() + "=" + (v.isJsonPrimitive() ? v.getAsString() : v.toString()));
        }
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(joined.toString().getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : hash) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString().equals(sign.getAsString());
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private String reply(int code, JsonElement data) {
        return "{\"code\":" + code + ",\"data\":" + gson.toJson(data) + "}";
    }

    /** Base64 of a random 12-byte IV followed by the AES/GCM ciphertext of the UTF-8 text. */
    private String encrypt(String text) {
        try {
            byte[] iv = new byte[12];
            random.nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(CryptoUtils.KEY, "AES"), new GCMParameterSpec(128, iv));
            byte[] sealed = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(ByteBuffer.allocate(12 + sealed.length).put(iv).put(sealed).array());
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private JsonObject offer(String id) {
        for (JsonElement o : offers) {
            if (o.getAsJsonObject().get("id").getAsString().equals(id)) {
                return o.getAsJsonObject();
            }
        }
        return null;
    }

    private static String param(JsonObject params, String key, String fallback) {
        JsonElement v = params.get(key);
        return v == null || !v.isJsonPrimitive() ? fallback : v.getAsString();
    }

    private static byte[] resource(String name) throws IOException {
        try (InputStream in = ApiStubServer.class.getResourceAsStream(name)) {
            if (in == null) {
                throw new IOException("missing resource " + name);
            }
            return in.readAllBytes();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
    }

    private static void notFound(HttpExchange ex) throws IOException {
        send(ex, 404, "text/plain; charset=utf-8", "Not Found".getBytes(StandardCharsets.UTF_8));
    }
}
