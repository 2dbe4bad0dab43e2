package com.gallerio.stubs;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the servers the app talks to (the business/content server, the OAuth2 sign-in
 * server and the identity-auth server), all on 127.0.0.1 and one port. It keeps its data in
 * memory, seeded from stub-data.json, and answers from that store.
 */
public class StubBackend {
    public static final int PORT = 18765;
    static final long TOKEN_LIFETIME_SECONDS = 7200;

    final Map<String, JsonObject> users = new HashMap<>();
    final Map<String, String> deviceCodes = new HashMap<>();
    final Map<String, String> accessTokens = new HashMap<>();
    final Map<String, String> refreshTokens = new HashMap<>();
    final Map<String, byte[]> avatars = new HashMap<>();
    /** The pictures that users uploaded for their own org or person pages. */
    final Map<String, byte[]> pageImages = new HashMap<>();
    public final List<Map<String, String>> appLogs = new ArrayList<>();
    final ContentEndpoints content;
    final IdentityEndpoints identity;
    final ContactEndpoints contacts;
    final ActivityEndpoints activities;
    final TrainingEndpoints training;
    final AccountEndpoints account;
    final PayEndpoints pay;
    /** Each SMS the stand-in "sent": the phone number and the code, as its log shows them. */
    public final List<String> smsLog = new ArrayList<>();
    /** Routes that no endpoint answered, in the order asked. */
    public final List<String> unanswered = new ArrayList<>();
    private final HttpServer server;

    public static StubBackend start() throws IOException {
        StubBackend backend = new StubBackend();
        backend.server.start();
        return backend;
    }

    private StubBackend() throws IOException {
        JsonObject data = JsonParser.parseReader(new InputStreamReader(
                StubBackend.class.getResourceAsStream("/stub-data.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement user : data.getAsJsonArray("users")) {
            users.put(user.getAsJsonObject().get("usercode").getAsString(), user.getAsJsonObject());
        }
        for (JsonElement device : data.getAsJsonArray("devices")) {
            JsonObject d = device.getAsJsonObject();
            deviceCodes.put(d.get("device_code").getAsString(), d.get("usercode").getAsString());
        }
        content = new ContentEndpoints(this, data);
        contacts = new ContactEndpoints(this, content);
        activities = new ActivityEndpoints(this, content);
        training = new TrainingEndpoints(this, content);
        identity = new IdentityEndpoints(this);
        account = new AccountEndpoints(this);
        pay = new PayEndpoints(this, content);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
        server.createContext("/", this::handle);
    }

    /** The stored items of a collection of stub-data.json, for a test to add to. */
    public com.google.gson.JsonArray collection(String name) {
        return content.collections.get(name);
    }

    /** A copy of a collection as it stands between two requests, for a test to read while the app runs. */
    public synchronized com.google.gson.JsonArray snapshot(String name) {
        return content.collections.get(name).deepCopy();
    }

    /** Forgets every access token issued so far, as when they have expired. */
    public void expireAccessTokens() {
        accessTokens.clear();
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String route = exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath();
        byte[] raw = exchange.getRequestBody().readAllBytes();
        String body = new String(raw, StandardCharsets.UTF_8);
        if (identity.handle(route, body, exchange)) {
            return;
        }
        Map<String, String> form = parseForm(body);
        String query = exchange.getRequestURI().getRawQuery();
        if (contacts.handle(route, parseForm(query == null ? "" : query), body, exchange)
                || activities.handle(route, parseForm(query == null ? "" : query), body, exchange)
                || training.handle(route, parseForm(query == null ? "" : query), body, exchange)
                || content.handle(route, parseForm(query == null ? "" : query), exchange)
                || account.handle(route, parseForm(query == null ? "" : query), form, body, exchange)
                || pay.handle(route, body, exchange)) {
            return;
        }
        if (route.startsWith("GET /activity/v1/open/page-image/")) {
            avatar(exchange);
            return;
        }
        switch (route) {
            case "POST /connect/token":
                token(exchange, form);
                break;
            case "POST /connect/deviceauthcode":
                deviceAuthCode(exchange, form);
                break;
            case "POST /connect/creditToken":
            case "GET /v1/api/usercheck/checkCredit":
                credit(exchange, route);
                break;
            case "GET /connect/userinfo":
                userInfo(exchange);
                break;
            case "POST /v1/api/usercheck/uploadAvatar":
            case "POST /activity/v1/api/page-image/create/":
                upload(exchange, raw, route.startsWith("POST /v1/") ? avatars : pageImages);
                break;
            case "GET /v1/api/usercheck/GetAvatarFile":
                avatar(exchange);
                break;
            case "POST /v1/api/app/log":
                appLogs.add(form);
                send(exchange, 200, rest(1, "", new Gson().toJsonTree(true)));
                break;
            default:
                unanswered.add(route);
                send(exchange, 404, error("not_found"));
        }
    }

    /**
     * Device code for an account (ID number or phone) and its password, both AES-encrypted as the
     * app sends them; a refusal carries only a message.
     */
    private void deviceAuthCode(HttpExchange exchange, Map<String, String> form) throws IOException {
        String account = decrypt(form.get("account"));
        String password = decrypt(form.get("password"));
        for (Map.Entry<String, JsonObject> user : users.entrySet()) {
            JsonObject u = user.getValue();
            boolean named = account.equals(u.get("idcardnumber").getAsString()) || account.equals(u.get("telephonenumber").getAsString());
            if (named && password.equals(u.get("password").getAsString())) {
                String code = UUID.randomUUID().toString();
                deviceCodes.put(code, user.getKey());
                JsonObject body = new JsonObject();
                body.addProperty("device_code", code);
                body.addProperty("expires_in", TOKEN_LIFETIME_SECONDS);
                send(exchange, 200, body);
                return;
            }
        }
        JsonObject body = new JsonObject();
        body.addProperty("message", "账号或密码错误");
        send(exchange, 200, body);
    }

    /** The app's AES encryption of login fields (hex of AES/CBC with its key and IV), undone. */
    static String decrypt(String hex) {
        try {
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(javax.crypto.Cipher.DECRYPT_MODE,
                    new javax.crypto.spec.SecretKeySpec("12345678900000001234567890000000".getBytes(StandardCharsets.UTF_8), "AES"),
                    new javax.crypto.spec.IvParameterSpec("1234567890000000".getBytes(StandardCharsets.UTF_8)));
            byte[] bytes = new byte[hex.length() / 2];
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
            }
            return new String(cipher.doFinal(bytes), StandardCharsets.UTF_8);
        } catch (java.security.GeneralSecurityException | RuntimeException e) {
            return "";
        }
    }

    /** OAuth2 token endpoint: device_code and refresh_token grants. */
    private void token(HttpExchange exchange, Map<String, String> form) throws IOException {
        String usercode;
        if ("urn:ietf:params:oauth:grant-type:device_code".equals(form.get("grant_type"))) {
            usercode = deviceCodes.get(form.get("device_code"));
        } else if ("refresh_token".equals(form.get("grant_type"))) {
            usercode = refreshTokens.remove(form.get("refresh_token"));
        } else {
            send(exchange, 400, error("unsupported_grant_type"));
            return;
        }
        if (usercode == null) {
            send(exchange, 400, error("invalid_grant"));
            return;
        }
        String access = UUID.randomUUID().toString();
        String refresh = UUID.randomUUID().toString();
        accessTokens.put(access, usercode);
        refreshTokens.put(refresh, usercode);
        JsonObject token = new JsonObject();
        token.addProperty("access_token", access);
        token.addProperty("token_type", "Bearer");
        token.addProperty("refresh_token", refresh);
        token.addProperty("expires_in", TOKEN_LIFETIME_SECONDS);
        send(exchange, 200, token);
    }

    private void userInfo(HttpExchange exchange) throws IOException {
        String usercode = userOf(exchange);
        if (usercode == null) {
            send(exchange, 401, error("invalid_token"));
            return;
        }
        JsonObject profile = new JsonObject();
        JsonObject info = users.get(usercode).deepCopy();
        info.remove("password");
        profile.add("logininfo", info);
        profile.add("userinfo", info);
        JsonObject body = new JsonObject();
        body.addProperty("sub", usercode);
        body.add("profile", profile);
        send(exchange, 200, body);
    }

    /**
     * The signed-in user's cert token for the identity check, or whether a check of one of the
     * user's cert tokens answered success (checkCredit).
     */
    private void credit(HttpExchange exchange, String route) throws IOException {
        String usercode = userOf(exchange);
        if (usercode == null) {
            send(exchange, 401, error("invalid_token"));
            return;
        }
        send(exchange, 200, rest(1, "", route.startsWith("POST") ? identity.issueCertToken(usercode)
                : new JsonPrimitive(identity.passed.stream().anyMatch(t -> usercode.equals(identity.certTokens.get(t))))));
    }

    /**
     * Stores the image sent as the multipart field "file" as the signed-in user's avatar, or as
     * the picture of their page, which then names its address.
     */
    private void upload(HttpExchange exchange, byte[] raw, Map<String, byte[]> into) throws IOException {
        String usercode = userOf(exchange);
        if (usercode == null) {
            send(exchange, 401, error("invalid_token"));
            return;
        }
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] boundary = ("\r\n--" + type.substring(type.indexOf("boundary=") + 9)).getBytes(StandardCharsets.ISO_8859_1);
        String text = new String(raw, StandardCharsets.ISO_8859_1);
        int part = text.indexOf("name=\"file\"");
        int start = text.indexOf("\r\n\r\n", part) + 4;
        int end = text.indexOf(new String(boundary, StandardCharsets.ISO_8859_1), start);
        if (part < 0 || end < 0) {
            send(exchange, 200, rest(0, "没有上传文件", null));
            return;
        }
        into.put(usercode, java.util.Arrays.copyOfRange(raw, start, end));
        if (into == avatars) {
            send(exchange, 200, rest(1, "", new com.google.gson.JsonPrimitive("/v1/api/usercheck/GetAvatarFile")));
            return;
        }
        JsonObject image = new JsonObject();
        image.addProperty("image", "http://127.0.0.1:" + PORT + "/activity/v1/open/page-image/" + usercode + "?v=" + System.nanoTime());
        JsonObject page = contacts.pageOf(usercode);
        if (page != null) page.add("image", image.get("image"));
        send(exchange, 200, rest(1, "", image));
    }

    /** The text that the last captcha image shows, as a user reads it off the image. */
    public String lastCaptcha() {
        return account.lastCaptcha;
    }

    /** The avatar stored for a user, or null. */
    public byte[] avatarOf(String usercode) {
        return avatars.get(usercode);
    }

    /** The time now, as the servers write their times. */
    static String now() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
    }

    /** A cert token for a user, as the sign-in server hands one to the app for the identity check. */
    public String certTokenFor(String usercode) {
        return identity.issueCertToken(usercode).get("certToken").getAsString();
    }

    /** Marks an order paid, as the absent billing would once its payment went through. */
    public synchronized void markPaid(String orderNo) {
        pay.find("orders", "order_no", orderNo).addProperty("pay_status", 1);
    }

    /** The picture a user uploaded for their page, or null. */
    public byte[] pageImageOf(String usercode) {
        return pageImages.get(usercode);
    }

    /** The signed-in user's avatar image as stored, or the picture of the page that the path names; empty when there is none. */
    private void avatar(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String usercode = path.startsWith("/activity/") ? path.substring(path.lastIndexOf('/') + 1) : userOf(exchange);
        if (usercode == null) {
            send(exchange, 401, error("invalid_token"));
            return;
        }
        byte[] bytes = (path.startsWith("/activity/") ? pageImages : avatars).getOrDefault(usercode, new byte[0]);
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The user whose access token the Authorization header carries, with or without its type. */
    String userOf(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        if (header == null) {
            return null;
        }
        return accessTokens.get(header.substring(header.lastIndexOf(' ') + 1));
    }

    static JsonObject rest(int status, String message, JsonElement item) {
        JsonObject body = new JsonObject();
        body.addProperty("Status", status);
        body.addProperty("Message", message);
        body.add("Item", item);
        body.addProperty("Total", 0);
        return body;
    }

    static JsonObject error(String code) {
        JsonObject body = new JsonObject();
        body.addProperty("error", code);
        body.addProperty("message", code);
        return body;
    }

    static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    static void send(HttpExchange exchange, int status, JsonElement body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
