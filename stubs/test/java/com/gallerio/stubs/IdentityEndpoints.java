package com.gallerio.stubs;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in for the identity-auth server that the SDK's entry flow calls: the cert token that the
 * sign-in server issued for a user, checked against the name and ID number sent with it, in the
 * application and in the data-only check; and the liveness licence, which this stand-in always
 * refuses. A decode's business token is a token this server issued; the card data read with it
 * is checked, and the portrait check (idauthbadge) compares the ID info sent with the stored users.
 */
class IdentityEndpoints {
    final StubBackend backend;
    /** Cert token to the user it was issued for. */
    final Map<String, String> certTokens = new HashMap<>();
    /** Cert tokens that passed the application step (idauthappl). */
    final Set<String> applied = new HashSet<>();
    /** Cert tokens for which a check (idauth, niaidauth, idauthbadge) answered success. */
    final Set<String> passed = new HashSet<>();

    IdentityEndpoints(StubBackend backend) {
        this.backend = backend;
    }

    /** The sign-in server's cert token for the signed-in user, with the name and ID number to check. */
    JsonObject issueCertToken(String usercode) {
        JsonObject user = backend.users.get(usercode);
        String token = UUID.randomUUID().toString();
        certTokens.put(token, usercode);
        JsonObject item = new JsonObject();
        item.addProperty("certToken", token);
        item.addProperty("certTokenSignature", Integer.toHexString(token.hashCode()));
        item.addProperty("name", legal(user)[0]);
        item.addProperty("idnum", legal(user)[1]);
        return item;
    }

    /** The name and ID number of the person a user stands for: the user, or an organisation's legal representative. */
    static String[] legal(JsonObject user) {
        boolean person = user.get("usertype").getAsInt() == 1;
        JsonObject legal = person ? user : user.getAsJsonObject("extproperties");
        return new String[]{legal.get(person ? "username" : "legal_name").getAsString(), legal.get(person ? "idcardnumber" : "legal_idcard_number").getAsString()};
    }

    boolean handle(String route, String body, HttpExchange exchange) throws IOException {
        switch (route) {
            case "POST /enc/apiauth/idauthappl":
            case "POST /enc/apiauth/niaidauthappl":
                apply(JsonParser.parseString(body).getAsJsonObject(), exchange);
                return true;
            case "POST /enc/apiauth/idauth":
            case "POST /enc/apiauth/niaidauth":
                idAuth(JsonParser.parseString(body).getAsJsonObject(), exchange);
                return true;
            case "POST /enc/apiauth/checkbustoken":
                checkBusToken(JsonParser.parseString(body).getAsJsonObject(), exchange);
                return true;
            case "POST /enc/apiauth/readcard":
                readCard(JsonParser.parseString(body).getAsJsonObject(), exchange);
                return true;
            case "POST /enc/apiauth/idauthbadge":
                idAuthBadge(JsonParser.parseString(body).getAsJsonObject(), exchange);
                return true;
            case "POST /enc/apiauth/getlicense":
                StubBackend.send(exchange, 200, answer(10011, "license refused"));
                return true;
            default:
                return false;
        }
    }

    private void apply(JsonObject request, HttpExchange exchange) throws IOException {
        String token = certToken(request);
        if (token == null || !certTokens.containsKey(token)) {
            StubBackend.send(exchange, 200, answer(10002, "cert token invalid"));
            return;
        }
        applied.add(token);
        JsonObject reply = answer(0, "");
        JsonObject info = new JsonObject();
        info.addProperty("certToken", token);
        reply.add("authorizInfo", info);
        reply.add("authData", request.get("authData"));
        StubBackend.send(exchange, 200, reply);
    }

    /** The data-only check: the person behind the cert token against the name and ID number sent (NIA sends none). */
    private void idAuth(JsonObject request, HttpExchange exchange) throws IOException {
        String token = certToken(request);
        if (token == null || !certTokens.containsKey(token)) {
            StubBackend.send(exchange, 200, answer(10002, "cert token invalid"));
            return;
        }
        String[] person = legal(backend.users.get(certTokens.get(token)));
        JsonObject idInfo = request.getAsJsonObject("idInfo");
        if (idInfo != null && !(person[0].equals(text(idInfo, "fullName")) && person[1].equals(text(idInfo, "idNum")))) {
            StubBackend.send(exchange, 200, answer(10003, "身份信息不一致"));
            return;
        }
        passed.add(token);
        JsonObject reply = answer(0, "");
        reply.addProperty("resStr", "身份信息一致");
        StubBackend.send(exchange, 200, reply);
    }

    /** A business token is good when this server issued it. */
    private void checkBusToken(JsonObject request, HttpExchange exchange) throws IOException {
        String token = text(request, "businessToken");
        StubBackend.send(exchange, 200, token != null && certTokens.containsKey(token)
                ? answer(0, "") : answer(10002, "business token invalid"));
    }

    /**
     * The ID info read from a card under a business token: a name, an ID number whose check digit
     * is right, validity dates in order and the card's photo (a JPEG or PNG).
     */
    private void readCard(JsonObject request, HttpExchange exchange) throws IOException {
        String token = text(request, "businessToken");
        if (token == null || !certTokens.containsKey(token)) {
            StubBackend.send(exchange, 200, answer(10002, "business token invalid"));
            return;
        }
        JsonObject card = request.has("authData") && request.get("authData").isJsonObject() ? request.getAsJsonObject("authData") : null;
        String name = card == null ? null : text(card, "fullName");
        String idNum = card == null ? null : text(card, "idNum");
        String from = card == null ? null : text(card, "idStartDate");
        String to = card == null ? null : text(card, "idEndDate");
        if (name == null || name.isEmpty() || !validIdNum(idNum)) {
            StubBackend.send(exchange, 200, answer(10009, "身份证信息无效"));
            return;
        }
        if (!validDate(from) || !validDate(to) || from.compareTo(to) >= 0) {
            StubBackend.send(exchange, 200, answer(10009, "身份证有效期无效"));
            return;
        }
        if (image(text(card, "readImg")) == null) {
            StubBackend.send(exchange, 200, answer(10008, "身份证照片无效"));
            return;
        }
        StubBackend.send(exchange, 200, answer(0, ""));
    }

    /**
     * A portrait with the ID info of the person: the cert token must have passed idauthappl, the
     * ID info must be that of the stored user the token was issued for, and the portrait (and the
     * card's photo, when a card was read) must be an image.
     */
    private void idAuthBadge(JsonObject request, HttpExchange exchange) throws IOException {
        String token = certToken(request);
        if (token == null || !applied.contains(token)) {
            StubBackend.send(exchange, 200, answer(10002, "cert token invalid"));
            return;
        }
        JsonObject authData = request.has("authData") && request.get("authData").isJsonObject() ? request.getAsJsonObject("authData") : new JsonObject();
        JsonObject idInfo = authData.has("idInfo") && authData.get("idInfo").isJsonObject() ? authData.getAsJsonObject("idInfo") : new JsonObject();
        String usercode = userOf(text(idInfo, "fullName"), text(idInfo, "idNum"));
        if (usercode == null || !usercode.equals(certTokens.get(token))) {
            JsonObject reply = answer(10007, usercode == null ? "身份信息不存在" : "身份信息与认证用户不一致");
            reply.addProperty("resStr", "身份信息核验不通过");
            StubBackend.send(exchange, 200, reply);
            return;
        }
        if (image(text(authData, "portrait")) == null || authData.has("readImg") && image(text(authData, "readImg")) == null) {
            JsonObject reply = answer(10008, "人像照片无效");
            reply.addProperty("resStr", "人像核验不通过");
            StubBackend.send(exchange, 200, reply);
            return;
        }
        passed.add(token);
        JsonObject reply = answer(0, "");
        reply.addProperty("resStr", "身份信息一致，人像核验通过");
        StubBackend.send(exchange, 200, reply);
    }

    /** The stored user with this name and ID number (a person's own, or an org's legal person's). */
    private String userOf(String name, String idNum) {
        if (name == null || idNum == null) {
            return null;
        }
        for (Map.Entry<String, JsonObject> entry : backend.users.entrySet()) {
            String[] person = legal(entry.getValue());
            if (name.equals(person[0]) && idNum.equalsIgnoreCase(person[1])) {
                return entry.getKey();
            }
        }
        return null;
    }

    /** An 18-digit ID number whose last character is the ISO 7064 check of the first 17. */
    static boolean validIdNum(String idNum) {
        if (idNum == null || !idNum.matches("\\d{17}[\\dXx]")) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idNum.charAt(i) - '0') * weights[i];
        }
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(idNum.charAt(17));
    }

    static boolean validDate(String date) {
        if (date == null || !date.matches("\\d{8}")) {
            return false;
        }
        try {
            java.time.LocalDate.parse(date, java.time.format.DateTimeFormatter.BASIC_ISO_DATE);
            return true;
        } catch (java.time.DateTimeException e) {
            return false;
        }
    }

    /** The bytes of a Base64 JPEG or PNG, or null. */
    static byte[] image(String base64) {
        if (base64 == null) {
            return null;
        }
        try {
            byte[] bytes = java.util.Base64.getMimeDecoder().decode(base64);
            boolean jpeg = bytes.length > 3 && (bytes[0] & 0xff) == 0xff && (bytes[1] & 0xff) == 0xd8;
            boolean png = bytes.length > 8 && bytes[0] == (byte) 0x89 && bytes[1] == 'P' && bytes[2] == 'N' && bytes[3] == 'G';
            return jpeg || png ? bytes : null;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** The cert token that a request carries in its authorizInfo, or null. */
    private static String certToken(JsonObject request) {
        return request.has("authorizInfo") && request.get("authorizInfo").isJsonObject() ? text(request.getAsJsonObject("authorizInfo"), "certToken") : null;
    }

    private static String text(JsonObject object, String name) {
        return object.has(name) && object.get(name).isJsonPrimitive() ? object.get(name).getAsString() : null;
    }

    static JsonObject answer(int code, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("errorCode", code);
        body.addProperty("retMessage", message);
        return body;
    }
}
