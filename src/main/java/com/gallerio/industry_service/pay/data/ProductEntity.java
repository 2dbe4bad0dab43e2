/*
 * One line of an order's product_list: a product number and a quantity.
 */
package com.gallerio.industry_service.pay.data;

import com.gallerio.Base.JsonBean;

public class ProductEntity extends JsonBean {

    public String product_no;        // 商品编号

    public int num;         // 数量

    /**
     * Declaring the two-argument constructor removes Java's implicit no-argument one, so this
     * keeps it available.
     */
    public ProductEntity() {

    }

    public ProductEntity(String product_no, int num) {
        this.product_no = product_no;
        this.num = num;
    }
}
