/*
 * Status check that keeps the whole envelope. On Status 1 it passes the response on unchanged.
 * Otherwise it records the code and message on the NetPack, notifies the handler if one is set,
 * and emits an error carrying Message.
 */
package com.gallerio.network;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * retrofit的返回filter, 用于rest 返回的数据结构的解析
 */
public class RESTResponseFunc<T extends RESTResponse> implements Function<T, ObservableSource<T>> {

    IHttpExceptionHandler exchandler;
    NetPack netPack;

    public RESTResponseFunc(IHttpExceptionHandler exchandler,NetPack netPack) {
        this.exchandler = exchandler;
        this.netPack = netPack;
    }

    @Override
    public Observable<T> apply(T response) {

        if (response.Status != 1) {


            // The null check lets this run when only the no-argument init() was called; the error
            // is emitted either way.
            if (exchandler != null) {
                netPack.setCode(response.Status);

                netPack.setMessage(response.getMessage());

                exchandler.dispatch(netPack);
            }

            return Observable.error(new Throwable(response.Message));
        }

        return Observable.just(response);
    }
}
