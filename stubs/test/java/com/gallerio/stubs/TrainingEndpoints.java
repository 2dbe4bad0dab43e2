/*
 * Answers the training routes of the stub backend and returns false for any request it does not
 * claim, so another handler can take it. All stored data lives in the in-memory collections of the
 * ContentEndpoints instance passed in, such as questions, answers, stars and simulations, and
 * answers and stars change them. A question sent back is a deep copy, marked with the caller's
 * star and answer counts. The question lookups by id, the style counts and the open question list
 * also work without a user. The other claimed routes reply unauthorized when there is no user. A
 * simulation exam must be begun before it is ended: begin stores it in exams under a new EXAMID,
 * and end removes it from there, so each exam can be scored only once before its result joins
 * simulations.
 */
package com.gallerio.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

/**
 * The training server: the question bank (by project and style, with the user's star and answer
 * counts), practice answers checked against the answer bitmask (A=1 … E=16), simulation exams
 * (begin, end and score: the points of the questions answered right), their history by month,
 * starred questions and exam plans, exam sign-ups, and the video-monitor classes and devices.
 */
class TrainingEndpoints {
    final StubBackend backend;
    final ContentEndpoints content;
    /** Exam id to the ids of its questions, while it runs. */
    final Map<String, JsonObject> exams = new HashMap<>();

    TrainingEndpoints(StubBackend backend, ContentEndpoints content) {
        this.backend = backend;
        this.content = content;
    }

    JsonArray items(String name) {
        return content.collections.get(name);
    }

    boolean handle(String route, Map<String, String> query, String body, HttpExchange exchange) throws IOException {
        String path = route.substring(route.indexOf(' ') + 1);
        if (!path.startsWith("/anguan/v1/") && !path.startsWith("/activity/v1/api/qrcode/") && !path.startsWith("/activity/v1/api/monitor-auth/")
                && !path.startsWith("/activity/v1/api/device")) {
            return false;
        }
        String user = backend.userOf(exchange);
        if (path.startsWith("/anguan/v1/open/questiondic/getlist/")) {
            JsonArray found = new JsonArray();
            for (String id : path.substring(path.lastIndexOf('/') + 1).split("\\|")) {
                JsonObject question = question(id);
                if (question != null) found.add(marked(question, user));
            }
            StubBackend.send(exchange, 200, StubBackend.rest(1, "", found));
            return true;
        }
        if (path.startsWith("/anguan/v1/open/questiondic/stylecount/")) {
            // every style (1 single, 2 multiple, 3 true/false, 4 case), counted
            Map<Integer, Integer> counts = new TreeMap<>(Map.of(1, 0, 2, 0, 3, 0, 4, 0));
            for (JsonElement q : items("questions")) {
                if (q.getAsJsonObject().get("PROJTYPEID").getAsString().equals(path.substring(path.lastIndexOf('/') + 1))) {
                    counts.merge(q.getAsJsonObject().get("TESTSTYLEID").getAsInt(), 1, Integer::sum);
                }
            }
            JsonArray styles = new JsonArray();
            counts.forEach((style, number) -> {
                JsonObject count = new JsonObject();
                count.addProperty("TESTSTYLEID", style);
                count.addProperty("NUMBER", number);
                styles.add(count);
            });
            StubBackend.send(exchange, 200, StubBackend.rest(1, "", styles));
            return true;
        }
        if (path.startsWith("/anguan/v1/open/trainexam/begin/")) {
            begin(user, Integer.parseInt(path.substring(path.lastIndexOf('/') + 1)), exchange);
            return true;
        }
        if (path.equals("/anguan/v1/open/questiondic/getlist")) {
            JsonArray found = new JsonArray();
            for (JsonElement q : ContentEndpoints.filter(items("questions"), query)) found.add(marked(q.getAsJsonObject(), user));
            ContentEndpoints.sendPage(found, query, exchange);
            return true;
        }
        if (user == null) {
            if (!path.startsWith("/anguan/v1/api/") && !path.startsWith("/anguan/v1/open/trainexam/") && !path.startsWith("/activity/")) return false;
            return ContentEndpoints.unauthorized(exchange);
        }
        String id = path.substring(path.lastIndexOf('/') + 1);
        if (path.startsWith("/anguan/v1/api/questiondic/star/") && !id.equals("getlist") || path.startsWith("/anguan/v1/api/questiondic/unstar/")) {
            boolean star = path.contains("/star/");
            ContactEndpoints.removeWhere(items("question_stars"), s -> ContactEndpoints.pair(s, "owner_code", user, "QUESTIONID", id));
            if (star) items("question_stars").add(ref(user, "QUESTIONID", id));
            JsonObject result = new JsonObject();
            result.addProperty("ID", UUID.randomUUID().toString());
            result.addProperty("QUESTIONID", id);
            result.addProperty("ISSTAR", star ? 1 : 0);
            StubBackend.send(exchange, 200, StubBackend.rest(1, "", result));
            return true;
        }
        if (path.startsWith("/anguan/v1/api/exam_star/star/") || path.startsWith("/anguan/v1/api/exam_star/unstar/")) {
            boolean star = path.contains("/star/");
            ContactEndpoints.removeWhere(items("exam_stars"), s -> ContactEndpoints.pair(s, "owner_code", user, "EXAMPICIID", id));
            if (star) items("exam_stars").add(ref(user, "EXAMPICIID", id));
            JsonObject result = new JsonObject();
            result.addProperty("ID", id);
            result.addProperty("ISSTAR", star ? 1 : 0);
            StubBackend.send(exchange, 200, StubBackend.rest(1, "", result));
            return true;
        }
        switch (route) {
            case "GET /anguan/v1/api/questiondic/star/getlist":
                JsonArray starred = new JsonArray();
                for (JsonElement q : ContentEndpoints.filter(items("questions"), query)) {
                    JsonObject marked = marked(q.getAsJsonObject(), user);
                    if (marked.get("ISSTAR").getAsInt() == 1) starred.add(marked);
                }
                ContentEndpoints.sendPage(starred, query, exchange);
                return true;
            case "GET /anguan/v1/api/exam_star/getlist":
                JsonArray plans = new JsonArray();
                for (JsonElement plan : content.starred(ContentEndpoints.filter(items("exam_plans"), query), user)) {
                    if (plan.getAsJsonObject().get("ISSTAR").getAsInt() == 1) {
                        plan.getAsJsonObject().add("EXAMPICIID", plan.getAsJsonObject().get("ID"));
                        plans.add(plan);
                    }
                }
                ContentEndpoints.sendPage(plans, query, exchange);
                return true;
            case "GET /anguan/v1/api/myexamsignup/getlist":
                query.put("owner_code", user);
                StubBackend.send(exchange, 200, StubBackend.rest(1, "", ContentEndpoints.filter(items("exam_signups"), query)));
                return true;
            case "POST /anguan/v1/open/trainexam/answer/create":
                JsonObject answer = JsonParser.parseString(body).getAsJsonObject();
                JsonObject question = question(answer.get("QUESTIONID").getAsString());
                boolean right = question.get("ANSWERBYTECODE").getAsInt() == answer.get("PERSONANSWER").getAsInt();
                JsonObject record = ref(user, "QUESTIONID", question.get("ID").getAsString());
                record.add("PROJTYPEID", question.get("PROJTYPEID"));
                record.addProperty("ISRIGHT", right ? 1 : 0);
                record.addProperty("BONUS", right ? 1 : 0);
                items("answers").add(record);
                StubBackend.send(exchange, 200, StubBackend.rest(1, "", new JsonPrimitive(right ? 1 : 0)));
                return true;
            case "POST /anguan/v1/open/trainexam/end":
                end(user, JsonParser.parseString(body).getAsJsonObject(), exchange);
                return true;
            case "GET /anguan/v1/api/statistics/get_exam_record_count":
                Map<String, Integer> months = new TreeMap<>(java.util.Collections.reverseOrder());
                for (JsonElement s : items("simulations")) {
                    if (s.getAsJsonObject().get("owner_code").getAsString().equals(user)) {
                        months.merge(s.getAsJsonObject().get("ENDTIME").getAsString().substring(0, 7), 1, Integer::sum);
                    }
                }
                JsonArray counts = new JsonArray();
                months.forEach((month, count) -> {
                    JsonObject c = new JsonObject();
                    c.addProperty("DATATIME", month);
                    c.addProperty("COUNT", count);
                    counts.add(c);
                });
                StubBackend.send(exchange, 200, StubBackend.rest(1, "", counts));
                return true;
            case "GET /anguan/v1/api/statistics/get_exam_record_list":
                JsonArray records = new JsonArray();
                for (JsonElement s : items("simulations")) {
                    JsonObject sim = s.getAsJsonObject();
                    if (sim.get("owner_code").getAsString().equals(user) && sim.get("ENDTIME").getAsString().startsWith(query.getOrDefault("datetime", "-"))) {
                        records.add(sim);
                    }
                }
                StubBackend.send(exchange, 200, StubBackend.rest(1, "", records));
                return true;
            case "GET /activity/v1/api/qrcode/getmonitorlist":
                StubBackend.send(exchange, 200, StubBackend.rest(1, "", items("monitor_classes")));
                return true;
            case "GET /activity/v1/api/monitor-auth/get-by-role/monitor/":
                StubBackend.send(exchange, 200, StubBackend.rest(1, "", new JsonPrimitive(
                        ContactEndpoints.any(items("monitor_roles"), r -> r.getAsJsonObject().get("owner_code").getAsString().equals(user)))));
                return true;
            case "GET /activity/v1/api/device/getlist":
                StubBackend.send(exchange, 200, StubBackend.rest(1, "", ContentEndpoints.filter(items("monitor_devices"), query)));
                return true;
            case "GET /activity/v1/api/device-token/":
                JsonObject token = new JsonObject();
                token.addProperty("accessToken", UUID.randomUUID().toString());
                token.addProperty("expireTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + 3600000)));
                StubBackend.send(exchange, 200, StubBackend.rest(1, "", token));
                return true;
            default:
                return false;
        }
    }

    JsonObject question(String id) {
        for (JsonElement q : items("questions")) {
            if (q.getAsJsonObject().get("ID").getAsString().equals(id)) return q.getAsJsonObject();
        }
        return null;
    }

    static JsonObject ref(String user, String field, String value) {
        JsonObject ref = new JsonObject();
        ref.addProperty("owner_code", user);
        ref.addProperty(field, value);
        return ref;
    }

    /** A copy of the question with the user's star and how often they answered it, and wrongly. */
    JsonObject marked(JsonObject question, String user) {
        JsonObject copy = question.deepCopy();
        String id = question.get("ID").getAsString();
        copy.addProperty("ISSTAR", ContactEndpoints.any(items("question_stars"), s -> ContactEndpoints.pair(s, "owner_code", user, "QUESTIONID", id)) ? 1 : 0);
        int done = 0, wrong = 0;
        for (JsonElement a : items("answers")) {
            if (ContactEndpoints.pair(a, "owner_code", user, "QUESTIONID", id)) {
                done++;
                if (a.getAsJsonObject().get("ISRIGHT").getAsInt() == 0) wrong++;
            }
        }
        copy.addProperty("DONECOUNT", done);
        copy.addProperty("ERRORCOUNT", wrong);
        return copy;
    }

    /** A simulation exam over all the project's questions, 60 minutes long. */
    private void begin(String user, int project, HttpExchange exchange) throws IOException {
        if (user == null) {
            ContentEndpoints.unauthorized(exchange);
            return;
        }
        JsonObject exam = new JsonObject();
        exam.addProperty("EXAMID", UUID.randomUUID().toString());
        exam.addProperty("PROJTYPEID", project);
        exam.addProperty("EXAMTIME", 60);
        JsonArray ids = new JsonArray();
        for (JsonElement q : items("questions")) {
            if (q.getAsJsonObject().get("PROJTYPEID").getAsInt() == project) ids.add(q.getAsJsonObject().get("ID"));
        }
        if (ids.size() == 0) {
            StubBackend.send(exchange, 200, StubBackend.rest(0, "该科目暂无试题", null));
            return;
        }
        exam.add("IDs", ids);
        exams.put(exam.get("EXAMID").getAsString(), exam);
        StubBackend.send(exchange, 200, StubBackend.rest(1, "", exam));
    }

    /** Scores the answers given: the points of each question answered right; unanswered ones fail. */
    private void end(String user, JsonObject answers, HttpExchange exchange) throws IOException {
        JsonObject exam = exams.remove(answers.get("EXAMID").getAsString());
        if (exam == null) {
            StubBackend.send(exchange, 200, StubBackend.rest(0, "考试不存在或已结束", null));
            return;
        }
        Map<String, Integer> given = new HashMap<>();
        for (JsonElement a : answers.getAsJsonArray("ANSWERs")) {
            given.put(a.getAsJsonObject().get("QUESTIONID").getAsString(), a.getAsJsonObject().get("PERSONANSWER").getAsInt());
        }
        int score = 0, total = 0, failed = 0;
        for (JsonElement id : exam.getAsJsonArray("IDs")) {
            JsonObject q = question(id.getAsString());
            total += q.get("SCORE").getAsInt();
            if (given.getOrDefault(id.getAsString(), 0) == q.get("ANSWERBYTECODE").getAsInt()) score += q.get("SCORE").getAsInt();
            else failed++;
        }
        JsonObject result = new JsonObject();
        result.add("ID", exam.get("EXAMID"));
        result.addProperty("USERID", user);
        result.addProperty("owner_code", user);
        result.addProperty("ENDTIME", StubBackend.now());
        result.addProperty("TOTALSCORE", total);
        result.addProperty("SCORE", score);
        result.addProperty("GRADE", score);
        result.addProperty("TOTALCOUNT", exam.getAsJsonArray("IDs").size());
        result.addProperty("FAILCOUNT", failed);
        result.add("PROJTYPEID", exam.get("PROJTYPEID"));
        for (JsonElement project : items("exam_projs")) {
            if (project.getAsJsonObject().get("PROJTYPEID").equals(exam.get("PROJTYPEID"))) result.add("PROJTYPE", project.getAsJsonObject().get("PROJTYPE"));
        }
        result.addProperty("ISEND", 1);
        items("simulations").add(result);
        StubBackend.send(exchange, 200, StubBackend.rest(1, "", result));
    }
}
