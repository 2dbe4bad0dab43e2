/*
 * In-memory holder for the current business order and payment info. Callers share state through
 * it. Both fields stay null until set, and nothing here synchronises access.
 */
package com.gallerio.industry_service.pay.data;

public class PayRepository {

    // 当前业务订单
    private BusinessOrderEntity currentBusinessOrder;

    /**
     * Null until a payment response is stored.
     */
    private PayOrderInfoEntity currentPayInfo = null;

    public BusinessOrderEntity getCurrentBusinessOrder() {
        return currentBusinessOrder;
    }

    public PayOrderInfoEntity getCurrentPayInfo() {
        return currentPayInfo;
    }

    public void setCurrentBusinessOrder(BusinessOrderEntity currentBusinessOrder) {
        this.currentBusinessOrder = currentBusinessOrder;
    }

    public void setCurrentPayInfo(PayOrderInfoEntity currentPayInfo) {
        this.currentPayInfo = currentPayInfo;
    }
}
