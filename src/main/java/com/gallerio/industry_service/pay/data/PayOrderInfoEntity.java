/*
 * JSON-mapped payment record returned by the WeChat and Alipay payment requests.
 */
package com.gallerio.industry_service.pay.data;

import com.gallerio.Base.JsonBean;

public class PayOrderInfoEntity extends JsonBean {

    public String channel;                  //渠道
    public String status;                   // 订单状态
    public String statusDesc;               // 订单状态描述
    public String description;
    public String tradeNo;                // 订单编号
    /**
     * totalFee is a double, while cashFee and receiptFee are ints.
     */
    public double totalFee;                   //总金额
    public int cashFee;
    public int receiptFee;
    public String transactionId;            //第三方交易号
    public String subject;                  //商品描述
    public String channelResponse;          // 渠道响应

    public String payNo;            // 支付流水号
    public String tradeType;       // 交易类型
    /**
     * The three times are longs here, but PayResultEntity stores timeCreated and timeExpire as
     * strings.
     */
    public long timeCreated;
    public long timeEnd;
    public long timeExpire;

    public String payerId;       //支付帐号
    public String timeStatus;
}
