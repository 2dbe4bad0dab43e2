/*
 * Sends JSON POSTs through a client derived from the shared okhttp3 client, with a 15 s connect
 * timeout and a 30 s read timeout. Each call is tagged with the context that was passed in.
 * Replies are parsed on okhttp's background thread, and then exactly one callback method runs on
 * the main thread, so a callback may touch views. requestIdAuth and requestNiaAuth build a shared
 * authorizInfo/authData body and post it to their endpoints under the server-address string
 * resource.
 */
package cn.obdavio.sdk.wiiauth.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import cn.obdavio.sdk.wiiauth.R;
import cn.obdavio.sdk.wiiauth.net.bean.AuthorizInfoBean;
import cn.obdavio.sdk.wiiauth.net.bean.resp.BaseResp;
import cn.obdavio.sdk.wiiauth.net.bean.resp.IDAuthApplResp;
import cn.obdavio.sdk.wiiauth.net.bean.resp.IDAuthDataResp;
import cn.obdavio.sdk.wiiauth.net.bean.resp.NiaAuthApplResp;
import cn.obdavio.sdk.wiiauth.net.bean.resp.NiaAuthDataResp;
import cn.obdavio.http.okhttp.OkHttpUtils;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Posts the SDK's requests to the identity-auth server as JSON and hands each reply, parsed into
 * its response class, to an AuthCallback on the main thread.
 */
public class AuthApi {

    /**
     * onResult gets the parsed reply, its retMessage and its errorCode (0 is success);
     * onFailure a failed request or an unreadable reply.
     */
    public abstract static class AuthCallback {
        public abstract void onResult(Object resBean, String message, int code);

        public abstract void onFailure(Exception e);
    }

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * newBuilder keeps the base client's dispatcher and connection pool, so OkHttpUtils.cancelTag
     * also reaches calls made through this client.
     */
    private static final OkHttpClient client = OkHttpUtils.getInstance().getOkHttpClient().newBuilder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    /**
     * Bound to the main looper, so both callback methods run on the UI thread.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static <T extends BaseResp> void postRequest(Context context, String url, Object bean, final Class<T> respClass, final AuthCallback callback) {
        final Gson gson = new Gson();
        // The context becomes the request tag, so cancelTag(context) cancels that screen's pending
        // calls.
        Request request = new Request.Builder()
                .url(url)
                .tag(context)
                .post(RequestBody.create(JSON, gson.toJson(bean)))
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onFailure(e);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                T resp = null;
                Exception error = null;
                try {
                    // A non-2xx status becomes a failure before the body is read; for example, a
                    // 500 reply reaches onFailure with "HTTP 500".
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    // Gson returns null for an empty body, which the next check turns into a
                    // failure; malformed JSON throws and is caught below.
                    resp = gson.fromJson(response.body().string(), respClass);
                    if (resp == null) {
                        throw new IOException("empty reply");
                    }
                } catch (Exception e) {
                    error = e;
                } finally {
                    // Closing in finally releases the connection whether parsing succeeded or
                    // failed.
                    response.close();
                }
                // Copied into finals for the runnable; here exactly one of result and failure is
                // non-null, because resp is only set when nothing has thrown.
                final T result = resp;
                final Exception failure = error;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (failure != null) {
                            callback.onFailure(failure);
                        } else {
                            // The message and code come from the reply itself, so a nonzero server
                            // code still arrives in onResult, not onFailure.
                            callback.onResult(result, result.getRetMessage(), result.getErrorCode());
                        }
                    }
                });
            }
        });
    }

    /**
     * Asks for the result of an identity check, with the portrait when the mode took one.
     */
    public static void requestIdAuth(Context context, IDAuthApplResp authResp, byte[] portrait, String imgFormat, AuthCallback callback) {
        // The ID variant also sends the application reply's idInfo next to the common body.
        JsonObject body = authDataBody(authResp.getAuthorizInfo(), authResp.getAuthData().getMode(), portrait, imgFormat);
        body.add("idInfo", new Gson().toJsonTree(authResp.getIdInfo()));
        postRequest(context, context.getString(R.string.wiiauth_server_addr) + "enc/apiauth/idauth", body, IDAuthDataResp.class, callback);
    }

    /**
     * NIA counterpart of requestIdAuth.
     */
    public static void requestNiaAuth(Context context, NiaAuthApplResp authResp, byte[] portrait, String imgFormat, AuthCallback callback) {
        // Takes authMode from the NIA reply's auth data and sends no idInfo.
        JsonObject body = authDataBody(authResp.getAuthorizInfo(), authResp.getAuthData().getAuthMode(), portrait, imgFormat);
        postRequest(context, context.getString(R.string.wiiauth_server_addr) + "enc/apiauth/niaidauth", body, NiaAuthDataResp.class, callback);
    }

    private static JsonObject authDataBody(AuthorizInfoBean authorizInfo, int mode, byte[] portrait, String imgFormat) {
        Gson gson = new Gson();
        JsonObject authData = new JsonObject();
        authData.addProperty("authMode", mode);
        // Without a portrait, both portrait and imgFormat are left out of authData; a portrait is
        // sent as Base64 with no line breaks.
        if (portrait != null) {
            authData.addProperty("portrait", Base64.encodeToString(portrait, Base64.NO_WRAP));
            authData.addProperty("imgFormat", imgFormat);
        }
        JsonObject body = new JsonObject();
        // The resulting body has the shape
        // {"authorizInfo":{...},"authData":{"authMode":66,"portrait":"...","imgFormat":...}} for a
        // mode 66 request with a portrait.
        body.add("authorizInfo", gson.toJsonTree(authorizInfo));
        body.add("authData", authData);
        return body;
    }
}
