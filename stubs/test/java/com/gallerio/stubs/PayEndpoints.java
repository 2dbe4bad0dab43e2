package com.gallerio.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.math.BigDecimal;

/**
 * Stand-in for the shop and pay servers: commodities, business orders (priced from their
 * commodities), the pay parameters each channel hands to its app, and the trade query. Billing is
 * absent: an order stays unpaid, and the query says so, unless a test marks it paid.
 */
class PayEndpoints {
    final StubBackend backend;
    final ContentEndpoints content;

    PayEndpoints(StubBackend backend, ContentEndpoints content) {
        this.backend = backend;
        this.content = content;
    }

    JsonArray items(String name) {
        return content.collections.get(name);
    }

    boolean handle(String route, String body, HttpExchange exchange) throws IOException {
        String path = route.substring(route.indexOf(' ') + 1);
        if (!path.startsWith("/pay/v1/api/") && !path.startsWith("/activity/v1/api/admin-product/") && !path.startsWith("/activity/v1/api/order/")) {
            return false;
        }
        String user = backend.userOf(exchange);
        if (user == null) {
            return ContentEndpoints.unauthorized(exchange);
        }
        JsonObject dto = body.startsWith("{") ? JsonParser.parseString(body).getAsJsonObject() : new JsonObject();
        if (path.startsWith("/activity/v1/api/admin-product/get/")) {
            JsonObject commodity = find("commodities", "id", path.split("/")[6]);
            StubBackend.send(exchange, 200, commodity == null ? StubBackend.rest(0, "商品不存在", null) : StubBackend.rest(1, "", commodity));
            return true;
        }
        switch (route) {
            case "POST /activity/v1/api/order/create/":
                BigDecimal total = BigDecimal.ZERO;
                int count = 0;
                for (JsonElement p : dto.getAsJsonArray("product_list")) {
                    JsonObject commodity = find("commodities", "product_no", p.getAsJsonObject().get("product_no").getAsString());
                    int num = p.getAsJsonObject().get("num").getAsInt();
                    total = total.add(new BigDecimal(commodity.get("product_price").getAsString()).multiply(BigDecimal.valueOf(num)));
                    count += num;
                }
                JsonObject order = dto.deepCopy();
                order.addProperty("order_no", String.format("D%06d", items("orders").size() + 1));
                order.addProperty("product_count", String.valueOf(count));
                order.addProperty("order_amount_total", total.toPlainString());
                order.addProperty("pay_status", 0);
                order.addProperty("create_user_code", user);
                order.addProperty("create_time", StubBackend.now());
                items("orders").add(order);
                StubBackend.send(exchange, 200, StubBackend.rest(1, "", order));
                return true;
            case "POST /pay/v1/api/wxPay/appPay":
            case "POST /pay/v1/api/aliPay/appPay":
                JsonObject ordered = find("orders", "order_no", dto.get("tradeNo").getAsString());
                if (ordered == null || !ordered.get("create_user_code").getAsString().equals(user)) {
                    StubBackend.send(exchange, 200, StubBackend.rest(0, "订单不存在", null));
                    return true;
                }
                JsonObject pay = new JsonObject();
                pay.add("channel", dto.get("channel"));
                pay.add("tradeNo", dto.get("tradeNo"));
                pay.addProperty("payNo", "P" + ordered.get("order_no").getAsString().substring(1));
                pay.addProperty("totalFee", ordered.get("order_amount_total").getAsDouble());
                pay.addProperty("status", "NOTPAY");
                pay.addProperty("channelResponse", channelResponse(dto.get("channel").getAsString(), pay));
                StubBackend.send(exchange, 200, StubBackend.rest(1, "", pay));
                return true;
            case "POST /pay/v1/api/wxPay/tradeQuery":
            case "POST /pay/v1/api/aliPay/tradeQuery":
                JsonObject traded = find("orders", "order_no", dto.get("tradeNo").getAsString());
                if (traded == null || traded.get("pay_status").getAsInt() != 1) {
                    StubBackend.send(exchange, 200, StubBackend.rest(0, "订单未支付", null));
                    return true;
                }
                JsonObject result = new JsonObject();
                result.add("tradeNo", traded.get("order_no"));
                result.add("payNo", dto.get("payNo"));
                result.addProperty("status", "SUCCESS");
                result.addProperty("totalFee", traded.get("order_amount_total").getAsDouble());
                StubBackend.send(exchange, 200, StubBackend.rest(1, "", result));
                return true;
            default:
                return false;
        }
    }

    /** What the channel's app is handed: WeChat's signed request fields, or Alipay's order string. */
    private static String channelResponse(String channel, JsonObject pay) {
        if (!channel.equals("wxpay")) {
            // Alipay's real app order string is RSA-signed and carries fields such as app_id,
            // method, biz_content and sign; this stub's string carries only the trade number and
            // amount, with no signature.
            return "out_trade_no=" + pay.get("tradeNo").getAsString() + "&total_amount=" + pay.get("totalFee").getAsString();
        }
        JsonObject request = new JsonObject();
        request.addProperty("appid", "wx_gallerio");
        request.addProperty("partnerid", "1900000109");
        request.addProperty("prepayid", "wx" + pay.get("payNo").getAsString());
        request.addProperty("noncestr", Long.toHexString(System.nanoTime()));
        request.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        request.addProperty("package", "Sign=WXPay");
        // WeChat Pay signs app-pay fields with an MD5 or HMAC-SHA256 digest over the sorted
        // fields, keyed with the merchant's API key; here sign is only the hex of the JSON text's
        // hashCode and uses no key.
        request.addProperty("sign", Integer.toHexString(request.toString().hashCode()));
        return request.toString();
    }

    JsonObject find(String name, String field, String value) {
        for (JsonElement item : items(name)) {
            if (item.getAsJsonObject().get(field).getAsString().equals(value)) return item.getAsJsonObject();
        }
        return null;
    }
}
