/*
 * Order-side payment summary with camelCase field names, unlike the snake_case entities nearby. It
 * holds the fee, descriptions, and paid, reversed, refunded and closed flags, each with its time
 * and operator.
 */
package com.gallerio.industry_service.pay.data;

import com.gallerio.Base.JsonBean;

public class CommodityOrderInfoEntity extends JsonBean {

    public String tradeNo;
    public double totalFee;
    public String body;
    public String subject;
    public String attach;
    public String detail;
    public String receiverAddress;
    public String logisticsDetail;
    public boolean paid;
    public String timePaid;
    public boolean reversed;
    public String timeReversed;
    public String operatorReversed;
    public boolean refunded;
    public boolean closed;
    public String timeClosed;
    public String operatorClosed;
    public String description;
    /**
     * Held as an int, while other payment entities store time values as long or String.
     */
    public int timeCreated;
}
