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
 * refuses.
 */
class IdentityEndpoints {
    final StubBackend backend;
    /** Cert token to the user it was issued for. */
    final Map<String, String> certTokens = new HashMap<>();
    /** Cert tokens whose face check passed. */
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
            case "POST /enc/apiauth/getlicense":
                StubBackend.send(exchange, 200, answer(10011, "license refused"));
                return true;
            default:
                return false;
        }
    }

    private void apply(JsonObject request, HttpExchange exchange) throws IOException {
        JsonObject authorizInfo = request.getAsJsonObject("authorizInfo");
        String token = authorizInfo == null || !authorizInfo.has("certToken") ? null : authorizInfo.get("certToken").getAsString();
        if (token == null || !certTokens.containsKey(token)) {
            StubBackend.send(exchange, 200, answer(10002, "cert token invalid"));
            return;
        }
        passed.add(token);
        JsonObject reply = answer(0, "");
        JsonObject info = new JsonObject();
        info.addProperty("certToken", token);
        reply.add("authorizInfo", info);
        reply.add("authData", request.get("authData"));
        StubBackend.send(exchange, 200, reply);
    }

    /** The data-only check: the person behind the cert token against the name and ID number sent (NIA sends none). */
    private void idAuth(JsonObject request, HttpExchange exchange) throws IOException {
        JsonObject authorizInfo = request.getAsJsonObject("authorizInfo");
        String token = authorizInfo == null || !authorizInfo.has("certToken") ? null : authorizInfo.get("certToken").getAsString();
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
        JsonObject reply = answer(0, "");
        reply.addProperty("resStr", "身份信息一致");
        StubBackend.send(exchange, 200, reply);
    }

    private static String text(JsonObject object, String field) {
        return object.has(field) ? object.get(field).getAsString() : null;
    }

    static JsonObject answer(int code, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("errorCode", code);
        body.addProperty("retMessage", message);
        return body;
    }
}
