/*
 * flatMap step that unwraps a RESTResponse. On Status 1 it emits Item. On any other status it
 * records the code and message on the NetPack, passes the pack to the exception handler, and emits
 * an error carrying Message.
 */
package com.gallerio.network;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * retrofit的返回filter, 用于rest 返回的数据结构的解析
 */
public class RESTItemResponseFunc<T> implements Function<RESTResponse<T>, ObservableSource<T>> {

    IHttpExceptionHandler exchandler;
    NetPack netPack;

    public RESTItemResponseFunc(IHttpExceptionHandler exchandler,NetPack netPack) {
        this.exchandler = exchandler;
        this.netPack = netPack;
    }

    @Override
    public Observable<T> apply(RESTResponse<T> response) {

        if (response.Status != 1) {

            netPack.setCode(response.Status);

            netPack.setMessage(response.getMessage());

            // The handler's boolean result is ignored, so the error still reaches onError and the
            // failure callback.
            exchandler.dispatch(netPack);

            return Observable.error(new Throwable(response.Message));
        }

        // RxJava 2's just rejects null, so a null Item with Status 1 ends in an error as well.
        return Observable.just(response.Item);
    }
}
