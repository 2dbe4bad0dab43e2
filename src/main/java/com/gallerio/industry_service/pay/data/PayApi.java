package com.gallerio.industry_service.pay.data;

import com.gallerio.network.RESTResponse;

import f.a.b0;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface PayApi {

    // 获取商品详情
    @GET("activity/v1/api/admin-product/get/{id}/")
    b0<RESTResponse<CommodityEntity>> getCommodityDetail(@Path("id") String id);

    // 创建业务订单(预支付订单)
    @POST("activity/v1/api/order/create/")
    b0<RESTResponse<BusinessOrderEntity>> createOrder(@Body BusinessOrderCreateDto dto);

    /**
     * The WeChat and Alipay endpoints take the same PayOrderDto and return the same type. The
     * caller picks the endpoint.
     */
    @POST("pay/v1/api/wxPay/appPay")
    b0<RESTResponse<PayOrderInfoEntity>> requestWechatPay(@Body PayOrderDto dto);

    @POST("pay/v1/api/aliPay/appPay")
    b0<RESTResponse<PayOrderInfoEntity>> requestAlipay(@Body PayOrderDto dto);

    /**
     * Trade queries return PayResultEntity, whose fee and time field types differ from
     * PayOrderInfoEntity.
     */
    @POST("pay/v1/api/wxPay/tradeQuery")
    b0<RESTResponse<PayResultEntity>> checkWechatPayOrderInfo(@Body TradeQueryDto dto);

    @POST("pay/v1/api/aliPay/tradeQuery")
    b0<RESTResponse<PayResultEntity>> checkAliPayOrderInfo(@Body TradeQueryDto dto);

}
