/*
 * Per-request record shared by HttpHelper, the response functions and the exception handler. It
 * keeps the Observable, conversion function and callbacks needed to start a request again later,
 * its way and wait flags, and the error code, message and URI filled in on failure. Lombok
 * generates the accessors the network code calls.
 */
package com.gallerio.network;

import com.gallerio.Base.Callback;
import com.gallerio.Base.JsonBean;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import lombok.Getter;
import lombok.Setter;

@Setter@Getter
public class NetPack extends JsonBean {

    /**
     * Values for way, one per HttpHelper response shape; 0 means unset.
     */
    public final static int REST_ITEM_RESPONSE = 1;
    public final static int REST_RESPONSE = 2;
    public final static int EMPTY_RESPONSE = 3;
    public final static int RESPONSE = 4;
    public int way = 0;
    public boolean wait = false;

    public String uri;
    public int code;
    public String message;

    Function func;
    public Observable observable;
    public Callback successHandler;
    public Callback failHandler;

    public NetPack(Observable observable, Callback successHandler, Callback failHandler) {
        this.observable = observable;
        this.successHandler = successHandler;
        this.failHandler = failHandler;
    }

}
