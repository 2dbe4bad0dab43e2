/*
 * Request body that the payment calls in PayApi send as JSON.
 */
package com.gallerio.industry_service.pay.data;

import com.gallerio.Base.JsonBean;

public class PayOrderDto extends JsonBean {

    public String tradeNo;       // 订单编号
    public String tradeType;       // 交易类型
    public String channel;       //后端渠道名
    public String deviceInfo;       // 设备号

}
