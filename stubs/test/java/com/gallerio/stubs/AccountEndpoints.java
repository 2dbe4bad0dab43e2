/*
 * Serves the account routes from maps held in memory, so every key, code and token lasts only
 * while this process runs. Password reset goes captcha, checkAccount, sendPwdAgain, checkCode,
 * then savePwd, each step looking up the key the step before stored. Account recovery goes
 * captcha, SMS request, account match, cert token, face check, then the new password. Registration
 * checks the form, then needs the SMS code sent to its phone.
 */
package com.gallerio.stubs;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.imageio.ImageIO;

/**
 * The account server's password reset and account recovery: a captcha image for a key, the
 * account check, the SMS code (a plain stand-in: the code is kept and written to the log, where a
 * user of the stand-in reads it), its check, the face check's cert token and the new password;
 * and the registration.
 */
class AccountEndpoints {
    final StubBackend backend;
    final SecureRandom random = new SecureRandom();
    /** Key to the captcha text its image shows. */
    final Map<String, String> captchas = new HashMap<>();
    /** The text of the last captcha image served. */
    String lastCaptcha;
    /** Reset key to the user whose account passed the check. */
    final Map<String, String> resets = new HashMap<>();
    /** Reset key to the SMS code sent for it. */
    final Map<String, String> smsCodes = new HashMap<>();
    /** Password token (from a right SMS code) to its user. */
    final Map<String, String> passwordTokens = new HashMap<>();

    /** Recovery key to the user whose ID number and phone came with its SMS request. */
    final Map<String, String> recoveries = new HashMap<>();
    /** Recovery key, once the account's details and SMS code matched, to its user. */
    final Map<String, String> recovered = new HashMap<>();
    /** Recovery key to the cert token issued for its face check. */
    final Map<String, String> recoveryTokens = new HashMap<>();

    AccountEndpoints(StubBackend backend) {
        this.backend = backend;
    }

    /**
     * Returns false, writing no response, for any route not listed here.
     */
    boolean handle(String route, Map<String, String> query, Map<String, String> form, String body, HttpExchange exchange) throws IOException {
        switch (route) {
            case "GET /v1/api/usercheck/GetSessionKey":
                StubBackend.send(exchange, 200, StubBackend.rest(1, "", new JsonPrimitive(UUID.randomUUID().toString())));
                return true;
            case "GET /v1/api/usercheck/GetValidCode_FindAccount":
                captcha(query.get("key"), exchange);
                return true;
            case "POST /v1/api/usercheck/GetPhoneCode_FindAccount":
                recoverySms(form, exchange);
                return true;
            case "POST /v1/api/usercheck/FindPerAccount_ObdavioCredit":
            case "POST /v1/api/usercheck/FindOrgAccount_ObdavioCredit":
                findAccount(JsonParser.parseString(body).getAsJsonObject(), exchange);
                return true;
            case "GET /v1/api/usercheck/GetWeijingCreditInfo":
                String user = recovered.get(query.get("key"));
                if (user == null) {
                    StubBackend.send(exchange, 200, StubBackend.rest(0, "请先验证账号", null));
                    return true;
                }
                JsonObject credit = backend.identity.issueCertToken(user);
                recoveryTokens.put(query.get("key"), credit.get("certToken").getAsString());
                StubBackend.send(exchange, 200, StubBackend.rest(1, "", credit));
                return true;
            case "GET /v1/api/usercheck/checkCredit_FindAccount":
                boolean passed = backend.identity.passed.contains(recoveryTokens.get(query.get("key")));
                StubBackend.send(exchange, 200, StubBackend.rest(passed ? 1 : 0, passed ? "" : "刷脸认证未通过", new JsonPrimitive(passed)));
                return true;
            case "POST /v1/api/usercheck/ChangePwd_FindAccount":
                changeRecoveredPassword(form, exchange);
                return true;
            case "GET /v1/api/usercheck/getValidCode2FindPwd":
                captcha(query.get("key"), exchange);
                return true;
            case "POST /v1/api/usercheck/checkAccount":
                checkAccount(form, exchange);
                return true;
            case "GET /v1/api/usercheck/sendPwdAgain":
                sendSms(query.get("key"), exchange);
                return true;
            case "GET /v1/api/usercheck/checkCode":
                checkSms(query.get("key"), query.get("validcode"), exchange);
                return true;
            case "POST /v1/api/usercheck/savePwd":
                savePassword(form, exchange);
                return true;
            case "GET /v1/api/usercheck/idtype_per":
            case "GET /v1/api/usercheck/idtype_org":
                StubBackend.send(exchange, 200, StubBackend.rest(1, "", backend.content.data.getAsJsonObject("id_types")
                        .get(route.endsWith("per") ? "person" : "organisation")));
                return true;
            case "POST /v1/api/usercheck/check_per":
            case "POST /v1/api/usercheck/check_org":
                String refusal = registrationRefusal(form);
                StubBackend.send(exchange, 200, StubBackend.rest(refusal == null ? 1 : 0, refusal == null ? "" : refusal, null));
                return true;
            case "POST /connect/sendsms":
                smsCodes.put(form.get("phone"), sms(form.get("phone")));
                JsonObject sent = new JsonObject();
                sent.addProperty("code", 1);
                sent.addProperty("message", "");
                StubBackend.send(exchange, 200, sent);
                return true;
            case "POST /v1/api/usercheck/register_per":
            case "POST /v1/api/usercheck/register_org":
                register(form, exchange);
                return true;
            default:
                return false;
        }
    }

    /** Why a registration form is refused: a taken account or ID number, or passwords that differ; null when it is fine. */
    String registrationRefusal(Map<String, String> form) {
        for (JsonObject u : backend.users.values()) {
            if (u.get("idcardnumber").getAsString().equals(form.get("IDCARD_NUMBER"))
                    || u.get("telephonenumber").getAsString().equals(form.get("PHONE"))) {
                return "该证件号或手机号已注册";
            }
        }
        String password = StubBackend.decrypt(form.getOrDefault("PWD", ""));
        return password.isEmpty() || !password.equals(StubBackend.decrypt(form.getOrDefault("PWD1", ""))) ? "两次输入的密码不一致" : null;
    }

    /** Creates the account of a checked form once the SMS code sent to its phone comes back. */
    private void register(Map<String, String> form, HttpExchange exchange) throws IOException {
        String refusal = registrationRefusal(form);
        if (refusal == null && !form.getOrDefault("checkcode", "").equals(smsCodes.get(form.get("PHONE")))) {
            refusal = "短信验证码错误";
        }
        if (refusal != null) {
            StubBackend.send(exchange, 200, StubBackend.rest(0, refusal, null));
            return;
        }
        smsCodes.remove(form.get("PHONE"));
        int type = Integer.parseInt(form.getOrDefault("USER_TYPE", "1"));
        // The code is numbered from the count of users. With 3 users, a person gets U30004 and an
        // organisation (type 2) gets O30004.
        String usercode = (type == 2 ? "O" : "U") + (30001 + backend.users.size());
        JsonObject user = new JsonObject();
        user.addProperty("usercode", usercode);
        user.addProperty("username", form.get("NAME"));
        user.addProperty("usertype", type);
        user.addProperty("isreal", false);
        user.addProperty("idcardtype", form.get("IDCARD_TYPE_ID"));
        user.addProperty("idcardnumber", form.get("IDCARD_NUMBER"));
        user.addProperty("telephonenumber", form.get("PHONE"));
        user.addProperty("password", StubBackend.decrypt(form.get("PWD")));
        if (type == 2) {
            JsonObject legal = new JsonObject();
            legal.addProperty("legal_name", form.get("LEGAL_NAME"));
            legal.addProperty("legal_idcard_number", form.get("LEGAL_IDCARD_NUMBER"));
            legal.addProperty("legal_idcard_type_id", Float.parseFloat(form.getOrDefault("LEGAL_IDCARD_TYPE_ID", "10")));
            legal.addProperty("legal_birth", form.get("LEGAL_BIRTH"));
            legal.addProperty("legal_idcard_expiry", form.get("LEGAL_IDCARD_EXPIRY"));
            user.add("extproperties", legal);
        }
        backend.users.put(usercode, user);
        StubBackend.send(exchange, 200, StubBackend.rest(1, "", new JsonPrimitive(usercode)));
    }

    /** Checks the captcha, then sends the SMS code to the phone of the account with this ID number. */
    private void recoverySms(Map<String, String> form, HttpExchange exchange) throws IOException {
        String key = form.get("key");
        // The captcha is removed before it is compared, so each image allows only one try, right
        // or wrong.
        String shown = captchas.remove(key);
        if (shown == null || !shown.equals(form.get("code"))) {
            StubBackend.send(exchange, 200, StubBackend.rest(0, "图片验证码错误", null));
            return;
        }
        for (Map.Entry<String, JsonObject> user : backend.users.entrySet()) {
            JsonObject u = user.getValue();
            if (u.get("idcardnumber").getAsString().equals(form.get("idcardNum"))
                    && u.get("telephonenumber").getAsString().equals(form.get("phone"))) {
                recoveries.put(key, user.getKey());
                smsCodes.put(key, sms(form.get("phone")));
                StubBackend.send(exchange, 200, StubBackend.rest(1, "", new JsonPrimitive(true)));
                return;
            }
        }
        StubBackend.send(exchange, 200, StubBackend.rest(0, "证件号码与手机号不匹配", null));
    }

    /** The recovery key whose SMS code came back, if the account's name (and legal representative) match too. */
    private void findAccount(JsonObject info, HttpExchange exchange) throws IOException {
        String phoneCode = info.has("phoneCode") ? info.get("phoneCode").getAsString() : "";
        // Scans every open recovery for one whose SMS code and phone both match the request. A
        // wrong name or ID number on that match is refused at once, without trying the others.
        for (Map.Entry<String, String> recovery : recoveries.entrySet()) {
            JsonObject u = backend.users.get(recovery.getValue());
            if (!phoneCode.equals(smsCodes.get(recovery.getKey()))
                    || !u.get("telephonenumber").getAsString().equals(info.get("phone").getAsString())) {
                continue;
            }
            boolean match = u.get("idcardnumber").getAsString().equals(info.get("idcard_number").getAsString())
                    && u.get("username").getAsString().equals(info.get("name").getAsString());
            if (info.has("legal_idcard_number")) {
                JsonObject legal = u.getAsJsonObject("extproperties");
                match &= legal != null && legal.get("legal_idcard_number").equals(info.get("legal_idcard_number"))
                        && legal.get("legal_name").equals(info.get("legal_name"));
            }
            if (!match) {
                StubBackend.send(exchange, 200, StubBackend.rest(0, "账号信息不正确", null));
                return;
            }
            smsCodes.remove(recovery.getKey());
            recovered.put(recovery.getKey(), recoveries.remove(recovery.getKey()));
            StubBackend.send(exchange, 200, StubBackend.rest(1, "", new JsonPrimitive(recovery.getKey())));
            return;
        }
        StubBackend.send(exchange, 200, StubBackend.rest(0, "短信验证码错误", null));
    }

    /** The new password of a recovered account whose face check passed. */
    private void changeRecoveredPassword(Map<String, String> form, HttpExchange exchange) throws IOException {
        String key = form.get("key");
        // A recovery key whose face-check token was never issued or never passed gives a null
        // user. newPassword then refuses the request as expired.
        boolean passed = backend.identity.passed.contains(recoveryTokens.get(key));
        if (newPassword(passed ? recovered.get(key) : null, form, exchange)) {
            backend.identity.passed.remove(recoveryTokens.remove(key));
            recovered.remove(key);
        }
    }

    private void captcha(String key, HttpExchange exchange) throws IOException {
        String text = String.format("%04d", random.nextInt(10000));
        captchas.put(key, text);
        lastCaptcha = text;
        BufferedImage image = new BufferedImage(80, 30, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 80, 30);
        g.setColor(Color.BLACK);
        g.drawString(text, 20, 20);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, png.size());
        try (OutputStream out = exchange.getResponseBody()) {
            png.writeTo(out);
        }
    }

    private void checkAccount(Map<String, String> form, HttpExchange exchange) throws IOException {
        String key = form.get("key");
        String shown = captchas.remove(key);
        if (shown == null || !shown.equals(form.get("validcode"))) {
            StubBackend.send(exchange, 200, StubBackend.rest(0, "图片验证码错误", null));
            return;
        }
        for (Map.Entry<String, JsonObject> user : backend.users.entrySet()) {
            JsonObject u = user.getValue();
            if (form.getOrDefault("account", "").equals(u.get("idcardnumber").getAsString())
                    && form.getOrDefault("username", "").equals(u.get("username").getAsString())) {
                resets.put(key, user.getKey());
                String phone = u.get("telephonenumber").getAsString();
                StubBackend.send(exchange, 200, StubBackend.rest(1, "",
                        new JsonPrimitive(phone.substring(0, 3) + "****" + phone.substring(7))));
                return;
            }
        }
        StubBackend.send(exchange, 200, StubBackend.rest(0, "账号或姓名不正确", null));
    }

    /** "Sends" a new six-digit code to phone: keeps it in the log, prints it, and returns it. */
    private String sms(String phone) {
        // No message leaves the process. The code reaches the caller only through smsLog and
        // standard output.
        String code = String.format("%06d", random.nextInt(1000000));
        backend.smsLog.add(phone + " " + code);
        System.out.println("[stub SMS] to " + phone + ": 验证码 " + code);
        return code;
    }

    private void sendSms(String key, HttpExchange exchange) throws IOException {
        String usercode = resets.get(key);
        if (usercode == null) {
            StubBackend.send(exchange, 200, StubBackend.rest(0, "请先验证账号", null));
            return;
        }
        smsCodes.put(key, sms(backend.users.get(usercode).get("telephonenumber").getAsString()));
        StubBackend.send(exchange, 200, StubBackend.rest(1, "", new JsonPrimitive("sent")));
    }

    private void checkSms(String key, String code, HttpExchange exchange) throws IOException {
        if (code == null || !code.equals(smsCodes.get(key))) {
            StubBackend.send(exchange, 200, StubBackend.rest(0, "短信验证码错误", null));
            return;
        }
        smsCodes.remove(key);
        String token = UUID.randomUUID().toString();
        // A right code ends the reset key. Only the token returned here can set the password after
        // this.
        passwordTokens.put(token, resets.remove(key));
        StubBackend.send(exchange, 200, StubBackend.rest(1, "", new JsonPrimitive(token)));
    }

    private void savePassword(Map<String, String> form, HttpExchange exchange) throws IOException {
        if (newPassword(passwordTokens.get(form.get("key")), form, exchange)) {
            passwordTokens.remove(form.get("key"));
        }
    }

    /** Sets usercode's password to the form's pwd if pwd1 repeats it; whether it did. */
    private boolean newPassword(String usercode, Map<String, String> form, HttpExchange exchange) throws IOException {
        // both entries come AES-encrypted, as the app sends passwords
        String password = StubBackend.decrypt(form.getOrDefault("pwd", ""));
        if (usercode == null) {
            StubBackend.send(exchange, 200, StubBackend.rest(0, "验证已失效，请重新找回", null));
        } else if (password.isEmpty() || !password.equals(StubBackend.decrypt(form.getOrDefault("pwd1", "")))) {
            StubBackend.send(exchange, 200, StubBackend.rest(0, "两次输入的密码不一致", null));
        } else {
            backend.users.get(usercode).addProperty("password", password);
            StubBackend.send(exchange, 200, StubBackend.rest(1, "", new JsonPrimitive(true)));
            return true;
        }
        return false;
    }
}
