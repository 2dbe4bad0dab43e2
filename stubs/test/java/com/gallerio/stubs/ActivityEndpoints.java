package com.gallerio.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.UUID;

/**
 * The content server's events and jobs: events marked with the signed-in user's follow_type (1
 * interested, 2 joined; one or the other), the user's interested and joined events, interest and
 * join as toggles; jobs filtered by salary range, region, release time and type.
 */
class ActivityEndpoints {
    final StubBackend backend;
    final ContentEndpoints content;

    ActivityEndpoints(StubBackend backend, ContentEndpoints content) {
        this.backend = backend;
        this.content = content;
    }

    boolean handle(String route, Map<String, String> query, String body, HttpExchange exchange) throws IOException {
        String user = backend.userOf(exchange);
        switch (route) {
            case "GET /activity/v1/open/activity/getlist/":
            case "GET /activity/v1/open/activity/recommend/":
                JsonArray events = new JsonArray();
                for (JsonElement event : ContentEndpoints.filter(content.collections.get("events"), query)) {
                    events.add(marked(event.getAsJsonObject(), user));
                }
                ContentEndpoints.sendPage(events, query, exchange);
                return true;
            case "GET /activity/v1/api/my-follow-activity/getlist/":
            case "GET /activity/v1/api/my-apply-activity/getlist/":
                if (user == null) return ContentEndpoints.unauthorized(exchange);
                JsonArray mine = new JsonArray();
                String refs = route.contains("follow") ? "event_follows" : "event_applies";
                for (JsonElement event : content.collections.get("events")) {
                    if (has(refs, user, event.getAsJsonObject().get("id").getAsString())) mine.add(marked(event.getAsJsonObject(), user));
                }
                ContentEndpoints.sendPage(mine, query, exchange);
                return true;
            case "POST /activity/v1/api/activityfollow/create/":
                if (user == null) return ContentEndpoints.unauthorized(exchange);
                follow(user, JsonParser.parseString(body).getAsJsonObject(), exchange);
                return true;
            case "GET /activity/v1/open/jobinfo/getlist/":
                ContentEndpoints.sendPage(jobs(query), query, exchange);
                return true;
            default:
                return false;
        }
    }

    /** Whether user's refs (event_follows or event_applies) name the event. */
    boolean has(String refs, String user, String eventId) {
        return ContactEndpoints.any(content.collections.get(refs), r -> ContactEndpoints.pair(r, "owner_code", user, "activity_id", eventId));
    }

    JsonObject marked(JsonObject event, String user) {
        JsonObject copy = event.deepCopy();
        String id = event.get("id").getAsString();
        copy.addProperty("follow_type", has("event_applies", user, id) ? 2 : has("event_follows", user, id) ? 1 : 0);
        return copy;
    }

    /** Interest (type 1) or join (type 2) if the event had neither, taking the place of the other; off if it had it. */
    private void follow(String user, JsonObject dto, HttpExchange exchange) throws IOException {
        String id = dto.get("activity_id").getAsString();
        int type = dto.get("follow_type_id").getAsInt();
        String refs = type == 1 ? "event_follows" : "event_applies";
        boolean off = has(refs, user, id);
        for (String name : new String[]{"event_follows", "event_applies"}) {
            ContactEndpoints.removeWhere(content.collections.get(name), r -> ContactEndpoints.pair(r, "owner_code", user, "activity_id", id));
        }
        if (!off) {
            JsonObject ref = new JsonObject();
            ref.addProperty("owner_code", user);
            ref.addProperty("activity_id", id);
            content.collections.get(refs).add(ref);
        }
        JsonObject result = new JsonObject();
        result.addProperty("id", UUID.randomUUID().toString());
        result.addProperty("activity_id", id);
        result.addProperty("follow_type_id", type);
        result.addProperty("follow_type", type == 1 ? "关注" : "参加");
        result.addProperty("is_delete", off);
        result.addProperty("user_id", user);
        StubBackend.send(exchange, 200, StubBackend.rest(1, "", result));
    }

    /** Jobs whose salary range meets salary_min..salary_max, in the region (or a place in it), released in the last release_time days, of typecode. */
    private JsonArray jobs(Map<String, String> query) {
        String min = query.remove("salary_min"), max = query.remove("salary_max");
        String region = query.remove("job_region_code"), days = query.remove("release_time");
        String since = days == null ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                .format(new Date(System.currentTimeMillis() - Long.parseLong(days) * 86400000L));
        JsonArray found = new JsonArray();
        for (JsonElement item : ContentEndpoints.filter(content.collections.get("jobs"), query)) {
            JsonObject job = item.getAsJsonObject();
            boolean match = (min == null || job.get("salary_max").getAsInt() >= Integer.parseInt(min))
                    && (max == null || job.get("salary_min").getAsInt() <= Integer.parseInt(max))
                    && (region == null || job.get("job_region_code").getAsString().startsWith(region.replaceAll("0+$", "")))
                    && job.get("create_time").getAsString().compareTo(since) >= 0;
            if (match) found.add(job);
        }
        return found;
    }
}
