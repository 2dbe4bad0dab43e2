/*
 * JSON-mapped product detail returned by PayApi.getCommodityDetail.
 */
package com.gallerio.industry_service.pay.data;

import com.gallerio.Base.JsonBean;

public class CommodityEntity extends JsonBean {
    /**
     * 商品 ID
     */
    public String id;

    /**
     * product_no is the value a ProductEntity needs when ordering.
     */
    public String product_no;        // 商品编号
    public String product_name;     // 商品名称
    /**
     * The price is text, with currency held separately, so it must be parsed before computing a
     * total.
     */
    public String product_price;    // 商品价格
    public String currency;         // 货币

    public String product_barcode;
    public String product_category_id;
    public String product_marque;
    public String product_mode_desc;
    public String product_mode_params;
    public int status_code;
    public String remark;

    public String create_time;
    public String create_user_code;
    public String create_user_name;
}
