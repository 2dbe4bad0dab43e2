/*
 * A single-method callback that receives one result of type T.
 */
package com.gallerio.Base;

public interface Callback<T> {
    void invoke(T result);
}
