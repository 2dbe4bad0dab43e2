/*
 * Retrofit declarations for the purchase flow. They cover product detail, business-order creation,
 * WeChat or Alipay app payment, and the matching trade queries. Creation yields a
 * BusinessOrderEntity, payment yields a PayOrderInfoEntity, and the queries yield a
 * PayResultEntity.
 */
package com.gallerio.industry_service.pay.data;

import com.gallerio.network.RESTResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface PayApi {

    // 获取商品详情
    @GET("activity/v1/api/admin-product/get/{id}/")
    Observable<RESTResponse<CommodityEntity>> getCommodityDetail(@Path("id") String id);

    // 创建业务订单(预支付订单)
    @POST("activity/v1/api/order/create/")
    Observable<RESTResponse<BusinessOrderEntity>> createOrder(@Body BusinessOrderCreateDto dto);

    /**
     * Both payment calls take the same PayOrderDto and differ only in the server path.
     */
    @POST("pay/v1/api/wxPay/appPay")
    Observable<RESTResponse<PayOrderInfoEntity>> requestWechatPay(@Body PayOrderDto dto);

    @POST("pay/v1/api/aliPay/appPay")
    Observable<RESTResponse<PayOrderInfoEntity>> requestAlipay(@Body PayOrderDto dto);

    /**
     * Trade queries go through the channel-specific path, so use the one matching how the payment
     * was requested.
     */
    @POST("pay/v1/api/wxPay/tradeQuery")
    Observable<RESTResponse<PayResultEntity>> checkWechatPayOrderInfo(@Body TradeQueryDto dto);

    @POST("pay/v1/api/aliPay/tradeQuery")
    Observable<RESTResponse<PayResultEntity>> checkAliPayOrderInfo(@Body TradeQueryDto dto);

}
