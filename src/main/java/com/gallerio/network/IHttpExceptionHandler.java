package com.gallerio.network;

/**
 * Returning true makes HttpHelper's observer skip the caller's failure callback.
 */
public interface IHttpExceptionHandler {

    /**
     * @param netPack 网络请求包，包含网络请求上下文数据及异常数据
     * @return 是否已处理
     * */
    boolean dispatch(NetPack netPack);
}
