/*
 * Pass-through flatMap step for plain responses: apply wraps each value unchanged in a one-item
 * Observable, with no status check.
 */
package com.gallerio.network;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * retrofit的返回filter
 */
public class BaseResponseFunc<T> implements Function<T, ObservableSource<T>> {

    @Override
    public Observable<T> apply(T object)
            throws Exception {

        return Observable.just(object);
    }
}
