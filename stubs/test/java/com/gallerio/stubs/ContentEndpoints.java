package com.gallerio.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The content server's list endpoints (news, ads, events, contacts, jobs, exam plans and their
 * lookup lists) and the signed-in user's counters, answered from the collections of
 * stub-data.json. Lists are filtered by the query parameters that name an item field (or one of
 * an array field's values), sorted by the field that order names, newest first, and paged by
 * pageindex and pagesize.
 */
class ContentEndpoints {
    /** Route to collection, for the open (no sign-in) lists. */
    static final Map<String, String> LISTS = new HashMap<>();
    /** Route to collection, for lists of the signed-in user's own items (field owner_code). */
    static final Map<String, String> USER_LISTS = new HashMap<>();
    /** Route to collection, answered with the newest matching item instead of a list. */
    static final Map<String, String> SINGLES = new HashMap<>();
    static {
        LISTS.put("GET /activity/v1/open/news/gettodaylist/", "news");
        LISTS.put("GET /activity/v1/open/ad/getlist/", "ads");
        LISTS.put("GET /activity/v1/open/activity-category/getlist/", "event_types");
        LISTS.put("GET /activity/v1/open/page-type/getlist/", "org_types");
        LISTS.put("GET /activity/v1/open/jobcategory/getlist/", "job_types");
        LISTS.put("GET /anguan/v1/open/examplantrain/getlist", "exam_plans");
        LISTS.put("GET /activity/v1/open/instruction/getlist/", "instructions");
        LISTS.put("GET /activity/v1/open/privacy/getlist/", "privacy_policies");
        LISTS.put("GET /activity/v1/open/help/getlist/", "help");
        LISTS.put("GET /activity/v1/open/copyright/getlist/", "copyrights");
        LISTS.put("GET /activity/v1/open/cooperation/getlist/", "cooperations");
        LISTS.put("GET /v1/open/C_REGION/getlist", "regions");
        LISTS.put("GET /v1/open/C_REGION/getlist/", "regions");
        LISTS.put("GET /anguan/v1/open/examprojgroup/getlist/page", "exam_proj_groups");
        LISTS.put("GET /anguan/v1/open/examproj/getlist/page", "exam_projs");
        USER_LISTS.put("GET /activity/v1/api/hrapply-for-me/getlist/", "contact_applies");
        USER_LISTS.put("GET /activity/v1/api/notreadmsg/", "system_msgs");
        USER_LISTS.put("GET /activity/v1/api/newscollect/getlist/", "news_collects");
        USER_LISTS.put("GET /score/v1/api/pushmessage/getexamnotice", "exam_notices");
        SINGLES.put("GET /activity/v1/api/business_app_tip/getbyos/", "app_tips");
        SINGLES.put("GET /v1/api/usercheck/GetVersionInfo", "app_versions");
    }

    /**
     * Route to the signed-in user's figure over a collection: the count of their items, the sum
     * of a field over them, or the field of the newest of them (by ENDTIME; -1 without any).
     */
    static final Map<String, String[]> FIGURES = new HashMap<>();
    static {
        FIGURES.put("GET /anguan/v1/api/statistics/get_exam_star", new String[]{"exam_stars", "count", null});
        FIGURES.put("GET /anguan/v1/api/statistics/get_answer_count", new String[]{"answers", "count", null});
        FIGURES.put("GET /anguan/v1/api/statistics/get_subject_answer_count", new String[]{"answers", "count", null});
        FIGURES.put("GET /anguan/v1/api/statistics/get_bonus_points", new String[]{"answers", "sum", "BONUS"});
        FIGURES.put("GET /anguan/v1/api/statistics/get_last_score", new String[]{"simulations", "last", "SCORE"});
        FIGURES.put("GET /score/v1/api/scoretotal/getscore/", new String[]{"sign_records", "sum", "score"});
    }

    final StubBackend backend;
    final Map<String, JsonArray> collections = new HashMap<>();
    final JsonObject data;

    ContentEndpoints(StubBackend backend, JsonObject data) {
        this.backend = backend;
        this.data = data;
        for (Map.Entry<String, JsonElement> entry : data.getAsJsonObject("collections").entrySet()) {
            collections.put(entry.getKey(), entry.getValue().getAsJsonArray());
        }
    }

    /** Answers the route if it is one of these endpoints; false otherwise. */
    boolean handle(String route, Map<String, String> query, HttpExchange exchange) throws IOException {
        if (route.equals("GET /activity/v1/api/notreadcount/")) {
            String user = backend.userOf(exchange);
            if (user == null) return unauthorized(exchange);
            int unread = 0;
            for (JsonElement msg : collections.get("system_msgs")) {
                JsonObject m = msg.getAsJsonObject();
                if (user.equals(m.get("owner_code").getAsString()) && m.get("is_read").getAsInt() == 0) unread++;
            }
            StubBackend.send(exchange, 200, StubBackend.rest(1, "", new com.google.gson.JsonPrimitive(unread)));
            return true;
        }
        String[] figure = FIGURES.get(route);
        if (figure != null) {
            String user = backend.userOf(exchange);
            if (user == null) return unauthorized(exchange);
            query.put("owner_code", user);
            JsonArray mine = filter(collections.get(figure[0]), query);
            // the newest's field, or -1 when there is none
            int value = figure[1].equals("count") ? mine.size() : figure[1].equals("last") ? -1 : 0;
            String newest = "";
            for (JsonElement item : mine) {
                JsonObject o = item.getAsJsonObject();
                if (figure[1].equals("sum")) value += o.get(figure[2]).getAsInt();
                if (figure[1].equals("last") && o.get("ENDTIME").getAsString().compareTo(newest) > 0) {
                    newest = o.get("ENDTIME").getAsString();
                    value = o.get(figure[2]).getAsInt();
                }
            }
            StubBackend.send(exchange, 200, StubBackend.rest(1, "", new com.google.gson.JsonPrimitive(value)));
            return true;
        }
        String name = LISTS.get(route);
        if (name == null && USER_LISTS.containsKey(route)) {
            String user = backend.userOf(exchange);
            if (user == null) return unauthorized(exchange);
            name = USER_LISTS.get(route);
            query.put("owner_code", user);
            if (name.equals("system_msgs")) query.putIfAbsent("order", "time");
        }
        if (name != null) {
            JsonArray found = filter(collections.get(name), query);
            if (name.equals("exam_plans")) {
                found = starred(found, backend.userOf(exchange));
            }
            sendPage(found, query, exchange);
            return true;
        }
        name = SINGLES.get(route);
        if (name != null) {
            JsonArray found = filter(collections.get(name), query);
            if (found.size() == 0) {
                StubBackend.send(exchange, 200, StubBackend.rest(0, "没有记录", null));
            } else {
                JsonObject newest = found.get(0).getAsJsonObject();
                for (JsonElement item : found) {
                    if (item.getAsJsonObject().get("create_time").getAsString().compareTo(newest.get("create_time").getAsString()) > 0) {
                        newest = item.getAsJsonObject();
                    }
                }
                StubBackend.send(exchange, 200, StubBackend.rest(1, "", newest));
            }
            return true;
        }
        return false;
    }

    /** Copies of the exam plans with ISSTAR 1 where the signed-in user has starred them. */
    JsonArray starred(JsonArray plans, String user) {
        JsonArray marked = new JsonArray();
        for (JsonElement plan : plans) {
            JsonObject copy = plan.getAsJsonObject().deepCopy();
            boolean star = false;
            for (JsonElement s : collections.get("exam_stars")) {
                star |= s.getAsJsonObject().get("owner_code").getAsString().equals(user)
                        && s.getAsJsonObject().get("EXAMPICIID").getAsString().equals(copy.get("ID").getAsString());
            }
            copy.addProperty("ISSTAR", star ? 1 : 0);
            marked.add(copy);
        }
        return marked;
    }

    /** The page of found that pageindex and pagesize ask for; all of found without pagesize. */
    static JsonArray page(JsonArray found, Map<String, String> query) {
        String pageSize = param(query, "pagesize");
        if (pageSize == null) return found;
        int size = Integer.parseInt(pageSize);
        // pages count from 1; page 0 is the first page too
        int index = Math.max(1, Integer.parseInt(param(query, "pageindex") == null ? "1" : param(query, "pageindex")));
        JsonArray page = new JsonArray();
        for (int i = (index - 1) * size; i < Math.min(found.size(), index * size); i++) page.add(found.get(i));
        return page;
    }

    /** Answers with the page of found that the query asks for, and how many were found. */
    static void sendPage(JsonArray found, Map<String, String> query, HttpExchange exchange) throws IOException {
        JsonObject body = StubBackend.rest(1, "", page(found, query));
        body.addProperty("Total", found.size());
        StubBackend.send(exchange, 200, body);
    }

    /** The query parameter of that name in any case, or null. */
    static String param(Map<String, String> query, String name) {
        for (Map.Entry<String, String> q : query.entrySet()) {
            if (q.getKey().equalsIgnoreCase(name)) return q.getValue();
        }
        return null;
    }

    /** The items whose fields equal every query parameter that names one of them (in any case). */
    static JsonArray filter(JsonArray items, Map<String, String> query) {
        JsonArray found = new JsonArray();
        for (JsonElement item : items) {
            boolean match = true;
            for (Map.Entry<String, String> q : query.entrySet()) {
                // project 0 is every project
                if (q.getKey().equals("PROJTYPEID") && q.getValue().equals("0")) continue;
                for (Map.Entry<String, JsonElement> field : item.getAsJsonObject().entrySet()) {
                    JsonElement value = field.getValue();
                    if (!field.getKey().equalsIgnoreCase(q.getKey())) continue;
                    if (value.isJsonPrimitive() && !value.getAsString().equals(q.getValue())) match = false;
                    if (value.isJsonArray() && !value.getAsJsonArray().contains(new com.google.gson.JsonPrimitive(q.getValue()))) match = false;
                }
            }
            if (match) found.add(item);
        }
        String order = query.get("order");
        if (order != null) {
            List<JsonElement> sorted = new ArrayList<>();
            found.forEach(sorted::add);
            sorted.sort(Comparator.comparing((JsonElement item) -> item.getAsJsonObject().has(order)
                    ? item.getAsJsonObject().get(order).getAsString() : "").reversed());
            found = new JsonArray();
            sorted.forEach(found::add);
        }
        return found;
    }

    static boolean unauthorized(HttpExchange exchange) throws IOException {
        StubBackend.send(exchange, 401, StubBackend.error("invalid_token"));
        return true;
    }
}
