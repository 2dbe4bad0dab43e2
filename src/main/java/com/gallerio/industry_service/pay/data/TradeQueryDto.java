/*
 * Body of the trade-query calls in PayApi.
 */
package com.gallerio.industry_service.pay.data;

import com.gallerio.Base.JsonBean;

public class TradeQueryDto extends JsonBean {

    public String tradeNo;       // 订单编号
    public String payNo;       // 支付流水号

}
