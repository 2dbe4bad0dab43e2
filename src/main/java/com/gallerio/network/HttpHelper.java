/*
 * Builds OkHttp and Retrofit clients and runs each Rx request through a shared queue. Each
 * Response* entry point wraps the request in a NetPack, picks a flatMap function (pass-through or
 * a REST status check) and calls process. process either starts the request through onResponse or,
 * while block is set, queues it. A wait request sets block while in flight, and the observer from
 * createObserver calls onNext when it ends, which clears block and starts queued requests in order
 * up to the next wait request. An HTTP error on a first try goes to the installed
 * IHttpExceptionHandler, which may take it over in place of the failure callback.
 */
package com.gallerio.network;

import com.gallerio.Base.Callback;
import com.gallerio.Base.Provider2;

import app.crash.CrashLogger;

import dagger.Module;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络框架 http统一处理 基于 Rxjava 和 retrofit2
 */
@Module
public class HttpHelper {

    /**
     * Holds requests that arrive while block is set; a wait request that starts is also added here
     * so onNext can drop it with remove(0) when it ends.
     */
    static List<NetPack> netPackQueue = new ArrayList<NetPack>();

    /**
     * True while a wait request is in flight; requests that are not retries are queued instead of
     * started.
     */
    static boolean block = false;
    /**
     * createObserver and RESTItemResponseFunc call this without a null check, so init(handler)
     * must run before a REST item request or an HTTP error on a first try.
     */
    static IHttpExceptionHandler netExcHandler;

    /**
     * No-op overload that leaves netExcHandler unset.
     */
    public static void init() {

    }

    /**
     * 初始化网络异常处理类
     */
    public static void init(IHttpExceptionHandler handler) {
        netExcHandler = handler;
    }

    /**
     * 通用响应处理
     * <p>
     * 无Item的响应处理
     */
    public static <T> void Response(Observable<T> observable, Callback<T> onSuccess, Callback onFailure) {
        // Passes false, so the request may be queued behind a wait request, and HTTP errors reach
        // netExcHandler.
        Response(observable, onSuccess, onFailure, false);
    }

    public static <T> void Response(Observable<T> observable, Callback<T> onSuccess, Callback onFailure, boolean wait) {
        NetPack netPack = new NetPack(observable , onSuccess, onFailure);
        // way tags the pack with its response shape for code that receives the NetPack, such as
        // netExcHandler.
        netPack.setWay(NetPack.RESPONSE);
        // The wait argument arrives in process as its tryAgain flag: true starts the request even
        // while block is set and makes an HTTP error skip netExcHandler; it does not set the
        // pack's wait field.
        process(observable, new BaseResponseFunc<T>(), onSuccess, onFailure, netPack,wait);
    }

    /**
     * Rest响应类型的处理
     */
    public static <T> void ResponseREST(Observable<RESTResponse<T>> observable, Callback<T> onSuccess, Callback<String> onFailure) {
        ResponseREST(observable, onSuccess, onFailure, false);
    }

    public static <T> void ResponseREST(Observable<RESTResponse<T>> observable, Callback<T> onSuccess, Callback<String> onFailure, boolean wait) {
        NetPack netPack = new NetPack(observable , onSuccess, onFailure);
        netPack.setWay(NetPack.REST_ITEM_RESPONSE);
        // RESTItemResponseFunc unwraps Item on Status 1, so onSuccess gets T rather than the
        // envelope.
        process(observable, new RESTItemResponseFunc<T>(netExcHandler , netPack), onSuccess, onFailure, netPack,wait);
    }

    /**
     * Rest响应类型的处理
     * <p>
     * 空item类型的响应处理
     */
    public static void ResponseRESTEmptyItem(Observable<RESTResponse> observable, Callback<RESTResponse> onSuccess, Callback<String> onFailure) {
        ResponseRESTEmptyItem(observable, onSuccess, onFailure, false);
    }

    public static void ResponseRESTEmptyItem(Observable<RESTResponse> observable, Callback<RESTResponse> onSuccess, Callback<String> onFailure, boolean wait) {
        NetPack netPack = new NetPack(observable , onSuccess, onFailure);
        netPack.setWay(NetPack.EMPTY_RESPONSE);
        // RESTResponseFunc checks Status but passes the whole RESTResponse on, so onSuccess can
        // still read Message and Total.
        process(observable, new RESTResponseFunc<RESTResponse>(netExcHandler , netPack), onSuccess, onFailure, netPack,wait);
    }

    /**
     * Rest响应类型的处理
     * <p>
     * 返回完整 RESTResponse 的响应处理
     */
    public static <T> void ResponseRESTResult(Observable<RESTResponse<T>> observable, Callback<RESTResponse<T>> onSuccess, Callback<String> onFailure) {
        ResponseRESTResult(observable, onSuccess, onFailure, false);
    }

    public static <T> void ResponseRESTResult(Observable<RESTResponse<T>> observable, Callback<RESTResponse<T>> onSuccess, Callback<String> onFailure, boolean wait) {

        NetPack netPack = new NetPack(observable , onSuccess, onFailure);
        netPack.setWay(NetPack.REST_RESPONSE);
        // Same check as the empty-item case, but typed so onSuccess receives RESTResponse<T> with
        // its Item intact.
        process(observable, new RESTResponseFunc<RESTResponse<T>>(netExcHandler , netPack), onSuccess, onFailure, netPack,wait);
    }

    /**
     * 等待本次请求完成后再处理队列中的后续请求
     * <p>
     * 无Item的响应处理
     */
    public static <T> void ResponseWait(Observable observable, Callback onSuccess, Callback onFailure) {

        NetPack netPack = new NetPack(observable , onSuccess, onFailure);
        netPack.setWay(NetPack.RESPONSE);
        // Only this entry point marks a pack as wait; tryAgain is false, so it still queues if
        // another wait request is running.
        netPack.setWait(true);
        process(observable, new BaseResponseFunc<T>(), onSuccess, onFailure, netPack,false);
    }

    /**
     * Called when a wait request ends. It clears block, drops the finished pack at index 0, then
     * starts queued packs in order. Each non-wait pack is removed once started; a wait pack stays
     * at index 0 and stops the loop, because onResponse has set block again. Example: queue [W1
     * done, A, W2, B] starts A, then W2, and leaves [W2, B] with block true.
     */
    static synchronized void onNext() {


        block = false;

        // The guard stops remove(0) from throwing on an empty queue.
        if (!netPackQueue.isEmpty())
            netPackQueue.remove(0);

        while (!netPackQueue.isEmpty()) {
            NetPack netPack = netPackQueue.get(0);

            onResponse(netPack.getObservable(), netPack.getFunc(),
                    netPack.getSuccessHandler(), netPack.getFailHandler(),
                    netPack,false);

            if (netPack.isWait())
                break;

            netPackQueue.remove(0);
        }

    }

    /**
     * 处理 转化、注册监听
     */
    static void onResponse(Observable observable, Function func, Callback onSuccess, Callback onFailure, NetPack netPack,boolean tryAgain) {
        // block is set before subscribing, so process calls from here on queue until this
        // request's observer calls onNext.
        if (netPack.isWait())
            block = true;

        // flatMap applies func to each response; an error Observable from func reaches the
        // observer's onError instead of onNext. The call runs on the io scheduler and callbacks
        // run on the main thread.
        observable.flatMap(func)
                .subscribeOn(Schedulers.io()) // 指定上游订阅时运行的调度器
                .observeOn(AndroidSchedulers.mainThread()) // 用来观察 Observable 的执行在哪个线程（也可以说成哪个 Scheduler）。典型用于在子线程进行耗时操作后，在主线程更新UI
                .subscribe(HttpHelper.createObserver(onSuccess, onFailure ,netPack , tryAgain));
    }

    /**
     * 处理 装配管道
     */
    static synchronized void process(Observable observable, Function func, Callback onSuccess, Callback onFailure, NetPack netPack,boolean tryAgain) {
        // func is stored on the pack so onNext can later start a queued pack with the same
        // conversion.
        netPack.setFunc(func);

        // A retry skips the queue and starts even while a wait request blocks others.
        if (block && !tryAgain)
            netPackQueue.add(netPack);
        else {
            if (netPack.isWait()) {
                // A wait pack is queued as well as started, so onNext's remove(0) can drop it when
                // it finishes.
                netPackQueue.add(netPack);
            }

            onResponse(observable, func, onSuccess, onFailure, netPack,tryAgain);
        }
    }

    /**
     * 根据头部数据获取http client
     */
    public static OkHttpClient provideOkHttpClient(final HashMap<String, Provider2> hs) {

        // The client gets body-level logging, 60-second connect and read timeouts, a per-request
        // header interceptor and TLS built on the default trust store.
        OkHttpClient.Builder clientBuilder;
        clientBuilder = new OkHttpClient.Builder();

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();

        // BODY logs headers and the full request and response bodies of every call.
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        clientBuilder
                .connectTimeout(60 * 1000, TimeUnit.MILLISECONDS)
                .retryOnConnectionFailure(true)
                .addInterceptor(new Interceptor() { //统一参数设置
                    @Override
                    @NonNull
                    public okhttp3.Response intercept(@NonNull Chain chain) throws IOException {
                        Request.Builder builder
                                = chain.request().newBuilder();
                        // hs is read on every request, not copied at build time, and provide() is
                        // called each time, so later changes to the map or its values show up;
                        // null providers and null values add no header.
                        for(Map.Entry<String, Provider2> provider2Entry : hs.entrySet()) {
                            if(provider2Entry.getValue() != null && provider2Entry.getValue().provide() != null) {
                                // addHeader appends, so a header of the same name already on the
                                // request is kept alongside this one.
                                builder.addHeader(provider2Entry.getKey() , provider2Entry.getValue().provide().toString());
                            }
                        }
                        return chain.proceed(builder.build());
                    }
                })
                .readTimeout(60 * 1000, TimeUnit.MILLISECONDS);

        SSLSocketFactory sslSocketFactory = null;
        X509TrustManager trustManager = null;
        try {
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the system default trust store.
            trustManagerFactory.init((KeyStore) null);
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            // The builder needs a single X509TrustManager to pair with the socket factory; any
            // other result is reported through the catch below.
            if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
                throw new IllegalStateException("Unexpected default trust managers:" + Arrays.toString(trustManagers));
            }

            trustManager = (X509TrustManager) trustManagers[0];

            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[]{trustManager}, null);
            sslSocketFactory = sslContext.getSocketFactory();
        } catch (Exception e) {
            CrashLogger.reportError("provideOkHttpClient" , e);
        }

        // If any step failed, the socket factory is not set and OkHttp's default TLS setup stays
        // in place.
        if((sslSocketFactory != null) && (trustManager != null))
            clientBuilder.sslSocketFactory(sslSocketFactory , trustManager);

        return clientBuilder.build();
    }

    /**
     * 根据baseurl与httpclient 获取 rest retrofit
     */
    public static Retrofit provideRestRetrofit(String BaseUrl, HashMap<String, Provider2> hs) {
        //retrofit

        OkHttpClient client = HttpHelper.provideOkHttpClient(hs);

        // Gson converts bodies and the RxJava2 adapter lets service methods return the Observables
        // that the Response methods take.
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();

        retrofitBuilder
                .client(client)
                .baseUrl(BaseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());

        return retrofitBuilder.build();
    }

    /**
     * rxjava Observer的创建
     * <p>
     * 创建服务调用响应的处理对象，对业务回调进行统一转接
     * </p>
     */
    static <T> Observer createObserver(final Callback<T> onSuccess, final Callback<String> onFailure, final NetPack netPack , final boolean tryAgain) {

        // onSuccess receives each converted item; onFailure receives only e.getMessage(), which
        // can be null.
        return new Observer<T>() {

            Disposable disposable;

            @Override
            public void onSubscribe(Disposable disposable) {
                this.disposable = disposable;
            }

            @Override
            public void onNext(T t) {

                if (onSuccess != null) {
                    onSuccess.invoke(t);
                }
            }

            @Override
            public void onError(Throwable e) {
                String errStr = e.toString();

                // On a first try, an HTTP error fills the pack with the status code, message and
                // URL and offers it to netExcHandler. If dispatch returns true, the method returns
                // here, so neither onFailure nor onNext runs.
                if((!tryAgain) && (netPack != null) && (e instanceof HttpException)) {
                    HttpException httpException = (HttpException) e;

                    CrashLogger.logError("网络错误, 正在处理，重试：" , httpException.response().raw().request().url().toString());

                    retrofit2.Response<?> response = httpException.response();

                    netPack.setCode(response.code());

                    netPack.setMessage(e.getMessage());

                    netPack.setUri(response.raw().request().url().toString());

                    if(netExcHandler.dispatch(netPack)) {
                        return;
                    }
                }

                // For HTTP errors the logged text is the request URL rather than the exception
                // string.
                if(e instanceof HttpException) {
                    HttpException httpException = (HttpException) e;
                    errStr = httpException.response().raw().request().url().toString();
                }

                CrashLogger.logError("网络错误：" , errStr + "/n");

                CrashLogger.logError("Response" , e.getMessage());

                if (onFailure != null) {
                    onFailure.invoke(e.getMessage());
                }

                // Only a wait pack releases the queue; a non-wait pack that fails while block is
                // set leaves it as it is.
                if (block)
                    if (netPack.isWait())
                        HttpHelper.onNext();
            }

            @Override
            public void onComplete() {
                // A successful wait request releases the queue here, after onNext has already
                // delivered its item.
                if (block)
                    if (netPack.isWait())
                        HttpHelper.onNext();

                disposable.dispose();
            }
        };
    }
}
