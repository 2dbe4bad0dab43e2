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
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

/**
 * The content server's yellow pages and contacts: organisation pages (orgs) and person pages
 * (persons), each owned by its create_user_code, marked for the signed-in user as followed, in
 * their contacts or applied to; the contacts themselves (both ways), the contact applies, the
 * follows, the occupation tags on a page and the yellow-page membership, the review of an apply, the
 * messages between contacts, feedback, collected news, invites, the user's own page edits and
 * contact-request settings; marking system messages read; and the daily sign-in (one record a
 * day, worth SIGN_IN_POINTS).
 */
class ContactEndpoints {
    static final int SIGN_IN_POINTS = 5;
    final StubBackend backend;
    final ContentEndpoints content;

    ContactEndpoints(StubBackend backend, ContentEndpoints content) {
        this.backend = backend;
        this.content = content;
    }

    JsonArray items(String name) {
        return content.collections.get(name);
    }

    boolean handle(String route, Map<String, String> query, String body, HttpExchange exchange) throws IOException {
        String user = backend.userOf(exchange);
        switch (route) {
            case "GET /activity/v1/open/copage/getlist/":
            case "GET /activity/v1/open/copage/recommend/":
            case "GET /activity/v1/api/copage-hr/getlist/":
                pages("orgs", user, query, exchange);
                return true;
            case "GET /activity/v1/open/coperpage/getlist/":
                pages("persons", user, query, exchange);
                return true;
        }
        if (!route.startsWith("GET /activity/v1/api/") && !route.startsWith("POST /activity/v1/api/") && !route.startsWith("PATCH /activity/v1/api/")) {
            return false;
        }
        String[] ownPage = null;
        for (String kind : new String[]{"copage", "coperpage"}) {
            if (route.startsWith("GET /activity/v1/api/" + kind + "/get-by-usercode/")) {
                ownPage = new String[]{kind, route.substring(route.indexOf("get-by-usercode/") + 16).replace("/", "")};
            }
        }
        boolean known = ownPage != null || route.equals("POST /activity/v1/api/readhrmsg") || route.matches("(GET|POST|PATCH) /activity/v1/api/(hrapply-for-me|my-copage-hr|my-coperpage-hr|copage-hr-random"
                + "|coperpage-hr-random|hr|hrapply|pagefollow|my-follow-statistics|page|page_tag|page_tag_map|ismember|member|msgread-many|hrmessages|notreadhrmsg|feedback|newscollect|invitefriend|sign-record|issign"
                + "|copage|coperpage|setting)/.*");
        if (!known) {
            return false;
        }
        if (user == null) {
            return ContentEndpoints.unauthorized(exchange);
        }
        if (ownPage != null) {
            JsonObject page = pageOf(ownPage[1]);
            StubBackend.send(exchange, 200, page == null ? StubBackend.rest(0, "没有记录", null) : StubBackend.rest(1, "", marked(page, user)));
            return true;
        }
        JsonObject dto = body.startsWith("{") ? JsonParser.parseString(body).getAsJsonObject() : new JsonObject();
        if (route.startsWith("GET /activity/v1/api/hrapply-for-me/get/")) {
            // the apply that this user made to the signed-in user
            String applicant = route.substring(route.lastIndexOf('/') + 1);
            for (JsonElement a : items("contact_applies")) {
                if (pair(a, "owner_code", user, "create_user_code", applicant)) {
                    JsonObject detail = new JsonObject();
                    detail.add("id", a.getAsJsonObject().get("id"));
                    detail.addProperty("actor", applicant);
                    detail.addProperty("recipient", user);
                    detail.add("apply_time", a.getAsJsonObject().get("apply_time"));
                    detail.addProperty("apply_status", 1);
                    StubBackend.send(exchange, 200, StubBackend.rest(1, "", detail));
                    return true;
                }
            }
            StubBackend.send(exchange, 200, StubBackend.rest(0, "没有记录", null));
            return true;
        }
        if (route.startsWith("PATCH /activity/v1/api/setting/patch/")) {
            JsonObject setting = null;
            for (JsonElement s : items("settings")) {
                if (pair(s, "owner_code", user, "id", route.split("/")[6])) setting = s.getAsJsonObject();
            }
            if (setting != null) setting.add("cfg_value", dto.get("cfg_value"));
            StubBackend.send(exchange, 200, setting == null ? StubBackend.rest(0, "没有记录", null) : StubBackend.rest(1, "", setting));
            return true;
        }
        if (route.equals("PATCH /activity/v1/api/copage/patch/" + user) || route.equals("PATCH /activity/v1/api/coperpage/patch/" + user)) {
            // the signed-in user's own page takes the edited fields
            JsonObject page = pageOf(user) != null ? pageOf(user) : newPage(user);
            for (String field : dto.keySet()) {
                if (!field.equals("id") && !field.equals("create_user_code")) page.add(field, dto.get(field));
            }
            StubBackend.send(exchange, 200, StubBackend.rest(1, "", page));
            return true;
        }
        if (route.startsWith("PATCH /activity/v1/api/hrapply/patch/")) {
            review(user, route.split("/")[6], dto.get("review_result").getAsInt(), exchange);
            return true;
        }
        switch (route) {
            case "GET /activity/v1/api/my-copage-hr/getlist/":
            case "GET /activity/v1/api/my-coperpage-hr/getlist/":
            case "GET /activity/v1/api/copage-hr-random/getlist/":
            case "GET /activity/v1/api/coperpage-hr-random/getlist/":
                boolean mine = route.contains("my-");
                JsonArray found = new JsonArray();
                for (JsonElement page : items(route.contains("coperpage") ? "persons" : "orgs")) {
                    String owner = page.getAsJsonObject().get("create_user_code").getAsString();
                    if (!owner.equals(user) && contact(user, owner) == mine) found.add(marked(page.getAsJsonObject(), user));
                }
                ContentEndpoints.sendPage(found, query, exchange);
                return true;
            case "GET /activity/v1/api/hr/my-hr-num-statistics/":
                JsonObject counts = new JsonObject();
                int persons = 0, orgs = 0, added = 0;
                // the contacts added since this quarter began
                java.util.Calendar now = java.util.Calendar.getInstance();
                String quarter = String.format("%d-%02d", now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) / 3 * 3 + 1);
                for (JsonElement c : items("contacts")) {
                    if (!c.getAsJsonObject().get("owner_code").getAsString().equals(user)) continue;
                    if (c.getAsJsonObject().get("recipient").getAsString().startsWith("O")) orgs++;
                    else persons++;
                    if (c.getAsJsonObject().get("add_time").getAsString().compareTo(quarter) >= 0) added++;
                }
                counts.addProperty("nums", added);
                counts.addProperty("person_nums", persons);
                counts.addProperty("ent_nums", orgs);
                StubBackend.send(exchange, 200, StubBackend.rest(1, "", counts));
                return true;
            case "GET /activity/v1/api/hr/my-hr-num/":
                StubBackend.send(exchange, 200, StubBackend.rest(1, "", new JsonPrimitive(String.valueOf(count("contacts", "owner_code", user)))));
                return true;
            case "POST /activity/v1/api/hr/delete/":
                String other = dto.get("recipient").getAsString();
                removeWhere(items("contacts"), c -> pair(c, "owner_code", user, "recipient", other) || pair(c, "owner_code", other, "recipient", user));
                StubBackend.send(exchange, 200, StubBackend.rest(1, "", new JsonPrimitive(other)));
                return true;
            case "POST /activity/v1/api/hrapply/create/":
                apply(user, dto, exchange);
                return true;
            case "POST /activity/v1/api/pagefollow/create/":
                follow(user, dto, exchange);
                return true;
            case "GET /activity/v1/api/pagefollow/myfollowlist/":
            case "GET /activity/v1/api/pagefollow/myfanslist/":
                boolean fans = route.contains("fans");
                JsonArray list = new JsonArray();
                for (JsonElement f : items("follows")) {
                    JsonObject follow = f.getAsJsonObject();
                    if (!follow.get(fans ? "recipient" : "actor").getAsString().equals(user)) continue;
                    JsonObject page = pageOf(follow.get(fans ? "actor" : "recipient").getAsString());
                    if (page == null) continue;
                    JsonObject item = new JsonObject();
                    item.add("id", page.get("id"));
                    item.add("name", page.get("name"));
                    item.add("img", page.get("image"));
                    item.add("create_user_code", page.get("create_user_code"));
                    item.add("page_type", page.get("type"));
                    list.add(item);
                }
                StubBackend.send(exchange, 200, StubBackend.rest(1, "", list));
                return true;
            case "GET /activity/v1/api/my-follow-statistics/":
                // hr_num is read as the number of fans; rate is the share of them followed back
                JsonObject figures = new JsonObject();
                int fanCount = 0, followedBack = 0;
                for (JsonElement f : items("follows")) {
                    String fan = f.getAsJsonObject().get("actor").getAsString();
                    if (!f.getAsJsonObject().get("recipient").getAsString().equals(user)) continue;
                    fanCount++;
                    if (any(items("follows"), b -> pair(b, "actor", user, "recipient", fan))) followedBack++;
                }
                figures.addProperty("hr_num", fanCount);
                figures.addProperty("follow_num", count("follows", "actor", user));
                figures.addProperty("rate", (fanCount == 0 ? 0 : followedBack * 100 / fanCount) + "%");
                StubBackend.send(exchange, 200, StubBackend.rest(1, "", figures));
                return true;
            case "GET /activity/v1/api/page/my-follow-num/":
            case "GET /activity/v1/api/page/my-fans-num/":
                int n = count("follows", route.contains("fans") ? "recipient" : "actor", user);
                StubBackend.send(exchange, 200, StubBackend.rest(1, "", new JsonPrimitive(String.valueOf(n))));
                return true;
            case "GET /activity/v1/api/page_tag/getlist/":
                StubBackend.send(exchange, 200, StubBackend.rest(1, "", ContentEndpoints.filter(items("page_tags"), query)));
                return true;
            case "GET /activity/v1/api/page_tag_map/gettaglist/":
                StubBackend.send(exchange, 200, StubBackend.rest(1, "", ContentEndpoints.filter(items("tag_maps"), query)));
                return true;
            case "POST /activity/v1/api/page_tag_map/create/":
                JsonObject map = new JsonObject();
                map.addProperty("id", UUID.randomUUID().toString());
                map.add("tag_id", dto.get("tag_id"));
                for (JsonElement tag : items("page_tags")) {
                    if (tag.getAsJsonObject().get("id").equals(dto.get("tag_id"))) map.add("tag_name", tag.getAsJsonObject().get("tag_name"));
                }
                map.add("target_id", dto.get("target_id"));
                items("tag_maps").add(map);
                StubBackend.send(exchange, 200, StubBackend.rest(1, "", map));
                return true;
            case "POST /activity/v1/api/page_tag_map/delete/":
                removeWhere(items("tag_maps"), m -> m.getAsJsonObject().get("tag_id").equals(dto.get("tag_id"))
                        && m.getAsJsonObject().get("target_id").equals(dto.get("target_id")));
                StubBackend.send(exchange, 200, StubBackend.rest(1, "", new JsonPrimitive(dto.get("tag_id").getAsString())));
                return true;
            case "GET /activity/v1/api/ismember/":
                // a received membership counts once it has been reviewed (member_status 1)
                StubBackend.send(exchange, 200, StubBackend.rest(1, "", new JsonPrimitive(
                        any(items("members"), m -> pair(m, "create_user_code", user, "member_status", "1")))));
                return true;
            case "POST /activity/v1/api/member/receive/":
                if (count("members", "create_user_code", user) > 0) {
                    StubBackend.send(exchange, 200, StubBackend.rest(1, "您已申请过会员", null));
                    return true;
                }
                JsonObject member = new JsonObject();
                member.addProperty("id", UUID.randomUUID().toString());
                member.addProperty("create_user_code", user);
                member.add("member_name", backend.users.get(user).get("username"));
                member.addProperty("member_status", 0);
                items("members").add(member);
                StubBackend.send(exchange, 200, StubBackend.rest(1, "", member));
                return true;
            case "GET /activity/v1/api/notreadhrmsg/":
                // per sender: the unread messages to the user, the newest first
                Map<String, JsonObject> senders = new java.util.LinkedHashMap<>();
                for (JsonElement m : items("hr_messages")) {
                    JsonObject msg = m.getAsJsonObject();
                    if (!msg.get("to_user_code").getAsString().equals(user) || msg.get("is_read").getAsInt() != 0) continue;
                    String from = msg.get("from_user_code").getAsString();
                    JsonObject overview = senders.computeIfAbsent(from, f -> new JsonObject());
                    JsonObject page = pageOf(from);
                    overview.add("msg_id", msg.get("id"));
                    overview.add("content", msg.get("msg_content"));
                    overview.add("time", msg.get("create_time"));
                    overview.addProperty("from_user_code", from);
                    overview.addProperty("name", page == null ? from : page.get("name").getAsString());
                    overview.addProperty("image", "");
                    overview.addProperty("user_type", from.startsWith("O") ? 2 : 1);
                    overview.addProperty("msg_type", 1);
                    overview.addProperty("count", overview.has("count") ? overview.get("count").getAsInt() + 1 : 1);
                }
                JsonArray overviews = new JsonArray();
                senders.values().forEach(overviews::add);
                StubBackend.send(exchange, 200, StubBackend.rest(1, "", overviews));
                return true;
            case "GET /activity/v1/api/hrmessages/getlist/":
                // the messages between the user and from_user_code, oldest first
                String correspondent = ContentEndpoints.param(query, "from_user_code");
                JsonArray thread = new JsonArray();
                for (JsonElement m : items("hr_messages")) {
                    if (pair(m, "from_user_code", correspondent, "to_user_code", user)
                            || pair(m, "from_user_code", user, "to_user_code", correspondent)) thread.add(m);
                }
                ContentEndpoints.sendPage(thread, query, exchange);
                return true;
            case "POST /activity/v1/api/hrmessages/create/":
                JsonObject sent = new JsonObject();
                sent.addProperty("id", UUID.randomUUID().toString());
                sent.addProperty("from_user_code", user);
                sent.add("to_user_code", dto.get("to_user_code"));
                sent.add("msg_content", dto.get("msg_content"));
                sent.addProperty("create_time", StubBackend.now());
                sent.addProperty("is_read", 0);
                sent.addProperty("msg_type", 1);
                items("hr_messages").add(sent);
                StubBackend.send(exchange, 200, StubBackend.rest(1, "", sent));
                return true;
            case "POST /activity/v1/api/readhrmsg":
                JsonArray readIds = new JsonArray();
                for (JsonElement read : dto.getAsJsonArray("msg_list")) {
                    for (JsonElement m : items("hr_messages")) {
                        if (pair(m, "to_user_code", user, "id", read.getAsJsonObject().get("id").getAsString())) {
                            m.getAsJsonObject().addProperty("is_read", 1);
                            readIds.add(read.getAsJsonObject().get("id"));
                        }
                    }
                }
                StubBackend.send(exchange, 200, StubBackend.rest(1, "", readIds));
                return true;
            case "POST /activity/v1/api/newscollect/deletecollect/":
                removeWhere(items("news_collects"), collect -> pair(collect, "owner_code", user, "article_id", dto.get("article_id").getAsString()));
                StubBackend.send(exchange, 200, StubBackend.rest(1, "", null));
                return true;
            case "GET /activity/v1/api/issign/":
            case "POST /activity/v1/api/sign-record/signin/":
                String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                boolean signed = any(items("sign_records"), r -> pair(r, "owner_code", user, "sign_date", today));
                if (route.startsWith("GET")) {
                    StubBackend.send(exchange, 200, StubBackend.rest(1, "", new JsonPrimitive(signed)));
                    return true;
                }
                if (signed) {
                    StubBackend.send(exchange, 200, StubBackend.rest(0, "今日已签到", null));
                    return true;
                }
                JsonObject record = TrainingEndpoints.ref(user, "sign_date", today);
                record.addProperty("score", SIGN_IN_POINTS);
                items("sign_records").add(record);
                StubBackend.send(exchange, 200, StubBackend.rest(1, "", record));
                return true;
            case "POST /activity/v1/api/hrapply-for-me/delete/":
                // the apply to this user from that sender
                String sender = dto.get("actor").getAsString();
                removeWhere(items("contact_applies"), a -> pair(a, "owner_code", user, "create_user_code", sender));
                StubBackend.send(exchange, 200, StubBackend.rest(1, "", new JsonPrimitive(sender)));
                return true;
            case "POST /activity/v1/api/invitefriend/create/":
                // an invite code is the inviting user's usercode, once per user and not their own
                String code = dto.has("invite_code_id") ? dto.get("invite_code_id").getAsString() : "";
                String refusal = !backend.users.containsKey(code) || code.equals(user) ? "邀请码无效"
                        : count("invites", "owner_code", user) > 0 ? "您已填写过邀请码" : null;
                if (refusal == null) {
                    JsonObject invite = TrainingEndpoints.ref(user, "invite_code_id", code);
                    invite.addProperty("create_time", StubBackend.now());
                    items("invites").add(invite);
                }
                StubBackend.send(exchange, 200, StubBackend.rest(refusal == null ? 1 : 0, refusal == null ? "" : refusal, null));
                return true;
            case "POST /activity/v1/api/feedback/create/":
                JsonObject feedback = dto.deepCopy();
                feedback.addProperty("owner_code", user);
                feedback.addProperty("time", StubBackend.now());
                items("feedbacks").add(feedback);
                StubBackend.send(exchange, 200, StubBackend.rest(1, "", null));
                return true;
            case "POST /activity/v1/api/msgread-many/create/":
                // the system messages seen: marked read
                for (JsonElement read : dto.getAsJsonArray("msg_list")) {
                    for (JsonElement msg : items("system_msgs")) {
                        if (ContactEndpoints.pair(msg, "owner_code", user, "id", read.getAsJsonObject().get("msg_id").getAsString())) {
                            msg.getAsJsonObject().addProperty("is_read", 1);
                        }
                    }
                }
                StubBackend.send(exchange, 200, StubBackend.rest(1, "", dto));
                return true;
            case "GET /activity/v1/api/setting/getlist/":
                query.put("owner_code", user);
                StubBackend.send(exchange, 200, StubBackend.rest(1, "", ContentEndpoints.filter(items("settings"), query)));
                return true;
            case "POST /activity/v1/api/setting/create/":
                JsonObject setting = dto.deepCopy();
                setting.addProperty("id", UUID.randomUUID().toString());
                setting.addProperty("owner_code", user);
                items("settings").add(setting);
                StubBackend.send(exchange, 200, StubBackend.rest(1, "", setting));
                return true;
            case "GET /activity/v1/api/copage/get-insert/":
            case "GET /activity/v1/api/coperpage/get-insert/":
                JsonArray pages = new JsonArray();
                pages.add(pageOf(user) != null ? pageOf(user) : newPage(user));
                StubBackend.send(exchange, 200, StubBackend.rest(1, "", pages));
                return true;
            default:
                return false;
        }
    }

    /** The org or person pages that match the query (a tag query names a tag on the page), marked for user. */
    private void pages(String name, String user, Map<String, String> query, HttpExchange exchange) throws IOException {
        String tag = ContentEndpoints.param(query, "tag");
        query.keySet().removeIf(k -> k.equalsIgnoreCase("tag"));
        JsonArray found = new JsonArray();
        for (JsonElement page : ContentEndpoints.filter(items(name), query)) {
            boolean tagged = tag == null;
            for (JsonElement m : items("tag_maps")) {
                tagged |= m.getAsJsonObject().get("tag_id").getAsString().equals(tag)
                        && m.getAsJsonObject().get("target_id").equals(page.getAsJsonObject().get("id"));
            }
            if (tagged) found.add(marked(page.getAsJsonObject(), user));
        }
        ContentEndpoints.sendPage(found, query, exchange);
    }

    /** A copy of page with is_follow, is_friend and is_apply as they stand for user. */
    JsonObject marked(JsonObject page, String user) {
        JsonObject copy = page.deepCopy();
        String owner = page.get("create_user_code").getAsString();
        copy.addProperty("is_follow", user != null && any(items("follows"), f -> pair(f, "actor", user, "recipient", owner)));
        copy.addProperty("is_friend", contact(user, owner));
        copy.addProperty("is_apply", user != null && any(items("contact_applies"), a -> pair(a, "create_user_code", user, "owner_code", owner)));
        return copy;
    }

    /** The org or person page that usercode owns, or null. */
    JsonObject pageOf(String usercode) {
        for (String name : new String[]{"orgs", "persons"}) {
            for (JsonElement page : items(name)) {
                if (page.getAsJsonObject().get("create_user_code").getAsString().equals(usercode)) return page.getAsJsonObject();
            }
        }
        return null;
    }

    /** A new page for a signed-up user that has none: an org page for user type 2, a person page otherwise. */
    private JsonObject newPage(String usercode) {
        JsonObject user = backend.users.get(usercode);
        boolean org = user.get("usertype").getAsInt() == 2;
        JsonObject page = new JsonObject();
        page.addProperty("id", UUID.randomUUID().toString());
        page.add("name", user.get("username"));
        page.addProperty("type", org ? 2 : 1);
        page.addProperty("image", "");
        page.add("phone_num", user.get("telephonenumber"));
        page.addProperty("create_user_code", usercode);
        items(org ? "orgs" : "persons").add(page);
        return page;
    }

    boolean contact(String user, String other) {
        return user != null && any(items("contacts"), c -> pair(c, "owner_code", user, "recipient", other));
    }

    static boolean pair(JsonElement item, String field, String value, String field2, String value2) {
        JsonObject o = item.getAsJsonObject();
        return o.has(field) && o.has(field2) && o.get(field).getAsString().equals(value) && o.get(field2).getAsString().equals(value2);
    }

    static boolean any(JsonArray items, Predicate<JsonElement> test) {
        for (JsonElement item : items) {
            if (test.test(item)) return true;
        }
        return false;
    }

    /** Removes the items that pass test; whether there were any. */
    static boolean removeWhere(JsonArray items, Predicate<JsonElement> test) {
        boolean removed = false;
        for (Iterator<JsonElement> i = items.iterator(); i.hasNext(); ) {
            if (test.test(i.next())) {
                i.remove();
                removed = true;
            }
        }
        return removed;
    }

    int count(String name, String field, String value) {
        int n = 0;
        for (JsonElement item : items(name)) {
            if (item.getAsJsonObject().get(field).getAsString().equals(value)) n++;
        }
        return n;
    }

    /** A contact apply from user to the page owner recipient, unless one is pending or they are contacts already. */
    private void apply(String user, JsonObject dto, HttpExchange exchange) throws IOException {
        String recipient = dto.get("recipient").getAsString();
        JsonObject page = pageOf(user);
        if (contact(user, recipient) || marked(pageOf(recipient) == null ? new JsonObject() : pageOf(recipient), user).get("is_apply").getAsBoolean()) {
            StubBackend.send(exchange, 200, StubBackend.rest(0, "已申请或已是人脉", null));
            return;
        }
        JsonObject apply = new JsonObject();
        apply.addProperty("id", UUID.randomUUID().toString());
        apply.addProperty("owner_code", recipient);
        apply.addProperty("create_user_code", user);
        apply.add("name", page == null ? backend.users.get(user).get("username") : page.get("name"));
        apply.addProperty("apply_time", StubBackend.now());
        apply.add("page_type", backend.users.get(user).get("usertype"));
        apply.add("apply_type", dto.get("apply_type"));
        apply.addProperty("img", "");
        items("contact_applies").add(apply);
        StubBackend.send(exchange, 200, StubBackend.rest(1, "", null));
    }

    /** Review 3 accepts the apply: the two become contacts (from now); any other refuses it. */
    private void review(String user, String id, int result, HttpExchange exchange) throws IOException {
        String[] applicant = new String[1];
        boolean found = removeWhere(items("contact_applies"), a -> {
            boolean mine = pair(a, "owner_code", user, "id", id);
            if (mine) applicant[0] = a.getAsJsonObject().get("create_user_code").getAsString();
            return mine;
        });
        if (!found) {
            StubBackend.send(exchange, 200, StubBackend.rest(0, "申请不存在或已处理", null));
            return;
        }
        if (result == 3) {
            String now = StubBackend.now();
            removeWhere(items("contacts"), c -> pair(c, "owner_code", user, "recipient", applicant[0]) || pair(c, "owner_code", applicant[0], "recipient", user));
            for (String[] pair : new String[][]{{user, applicant[0]}, {applicant[0], user}}) {
                JsonObject contact = new JsonObject();
                contact.addProperty("owner_code", pair[0]);
                contact.addProperty("recipient", pair[1]);
                contact.addProperty("add_time", now);
                items("contacts").add(contact);
            }
        }
        StubBackend.send(exchange, 200, StubBackend.rest(1, "", null));
    }

    /** Follows the recipient's page, or unfollows it if user follows it already. */
    private void follow(String user, JsonObject dto, HttpExchange exchange) throws IOException {
        String recipient = dto.get("recipient").getAsString();
        JsonObject result = new JsonObject();
        boolean following = removeWhere(items("follows"), f -> pair(f, "actor", user, "recipient", recipient));
        result.addProperty("id", UUID.randomUUID().toString());
        if (!following) {
            JsonObject follow = new JsonObject();
            follow.add("id", result.get("id"));
            follow.addProperty("actor", user);
            follow.addProperty("recipient", recipient);
            items("follows").add(follow);
        }
        result.addProperty("is_delete", following);
        result.addProperty("actor", user);
        result.addProperty("recipient", recipient);
        result.add("follow_type", dto.get("follow_type"));
        StubBackend.send(exchange, 200, StubBackend.rest(1, "", result));
    }
}
