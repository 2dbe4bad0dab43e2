/*
 * JSON-mapped business order as returned by PayApi.createOrder. It holds amounts, shipping,
 * payment, invoice and status details, and carries back the address, business and app ids sent in
 * BusinessOrderCreateDto.
 */
package com.gallerio.industry_service.pay.data;

import com.gallerio.Base.JsonBean;

public class BusinessOrderEntity extends JsonBean {
    /**
     * 订单 ID
     */
    public String id;

    public String order_no;      // 订单单号

    /**
     * The count and all amounts are strings, so they must be parsed before any arithmetic.
     */
    public String product_count;    // 商品数量

    public String logistics_fee;    // 物流费用
    public String product_amount_total;    // 商品总额
    public String order_amount_total;   // 应付总额

    public String address_id;
    public String business_id;
    public String business_type;

    public String ship_time;    // 发货时间
    /**
     * The status codes are plain ints whose meanings are set by the server.
     */
    public int ship_status;    // 发货状态

    public String pay_trade_no;     // 支付流水号
    public String pay_time;        // 支付时间
    public int pay_status;         // 支付状态

    public String invoice_no;       // 发票号
    public int need_invoice;      // 是否需要发票

    public String remark;       // 备注

    public String orderlogistics_id;
    public String channel_id;
    public String expired_time;
    /**
     * Kept separate from ship_status and pay_status.
     */
    public int order_status;

    public String app_id;   // 应用程序 ID

    public String currency;    // 货币

    public String create_time;
    public String create_user_code;
    public String create_user_name;

    public int status_code;
}
