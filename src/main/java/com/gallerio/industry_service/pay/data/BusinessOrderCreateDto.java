package com.gallerio.industry_service.pay.data;

import com.gallerio.Base.JsonBean;

public class BusinessOrderCreateDto extends JsonBean {

    public String address_id;       // 地址 ID

    public String business_id;      // 业务 ID

    public String business_type;    // 业务类型

    /**
     * Defaults to "Android", so callers need not set it.
     */
    public String app_id = "Android";     // 应用程序 ID

    public ProductEntity[] product_list;   // 商品列表

}
