/*
 * Gson-mapped envelope of a REST reply: Status (the response functions treat only 1 as success),
 * Message, the Item payload and Total.
 */
package com.gallerio.network;

import com.gallerio.Base.JsonBean;

import lombok.Getter;
import lombok.Setter;

/**
 * 每个rest服务返回统一的结构数据 status message item total
 */
@Setter
@Getter
public class RESTResponse<T> extends JsonBean {

    public int Status;
    public String Message;
    public T Item;
    public int Total;

    public RESTResponse(int Status , String Message , T Item , int Total) {
        this.Status = Status;
        this.Message = Message;
        this.Item = Item;
        this.Total = Total;
    }
}
