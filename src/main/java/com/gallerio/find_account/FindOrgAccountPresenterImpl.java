/*
 * Presenter for an account-recovery form. It fetches a session key and captcha image, serves
 * card-type lists, sends the entered identity for a phone code, and submits account details. The
 * key fetched by fetchKey is kept in key and reused by fetchValidCodeImage and verifyIdentity;
 * refreshCode fetches a key first only when none is held. A failed captcha fetch refetches the key
 * once, guarded by retried. The lookup methods read card-type maps filled by loadAccountStatus and
 * sendCode, so those must run first.
 */
package com.gallerio.find_account;

import com.gallerio.Base.BaseView;
import com.gallerio.Base.Callback;
import com.gallerio.find_account.data.FindAccountInfoDto;
import com.gallerio.network.HttpHelper;

import app.api.AccountApi;

import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;

public class FindOrgAccountPresenterImpl implements FindAccountContract.Presenter {


    FindAccountContract.View2 view;
    HashMap<Integer, String> cardTypes;
    AccountApi api;
    public FindOrgAccountPresenterImpl(AccountApi api) {
        this.api = api;
    }
    @Override
    public void attachView(BaseView t) {
        view = (FindAccountContract.View2) t;
    }

    String key = null;
    boolean retried = false;
    /**
     * On success it stores the key and chains straight into the captcha fetch with the same
     * callback. Errors only toast while a view is attached.
     */
    void fetchKey(Callback cb) {
        HttpHelper.ResponseREST(api.getSessionKey(), k -> {
            key = k;
            fetchValidCodeImage(cb);
        }, error  -> {
            if (view != null) {
                view.showToast(error.toString());
            }
        });
    }

    @Override
    public void detachView() {
        view = null;
    }

    void fetchValidCodeImage(Callback cb) {
        HttpHelper.Response(api.getValidCodeForFindAccount(key), body -> {
            try {
                if (cb != null)
                    cb.invoke(body.bytes());
                // Resetting after a good image lets a later failure get its one retry again.
                retried = false;
            } catch (Exception e) {
                if (view != null) {
                    view.showToast("验证码获取失败！");
                }
            }
        }, e -> {
            // On the first failure it fetches a new key, which calls back into this method, so
            // each refresh makes at most one extra round trip. A second consecutive failure toasts
            // instead.
            if (!retried) {
                retried = true;
                fetchKey(cb);
            } else if (view != null) {
                view.showToast("验证码获取失败！");
            }

        });
    }

    @Override
    public int checkPhoneFormat(String type) {
        // Reverse lookup from label to code in defaultCardTypes: the label that sendCode put under
        // 10 returns 10. An unknown label, or an empty map before sendCode, returns -1.
        for(Map.Entry<Integer, String> entry : defaultCardTypes.entrySet()) {
            if (entry.getValue().equals(type)) {
                return entry.getKey();
            }
        }
        return -1;
    }

    @Override
    public void refreshCode(Callback cb) {
        // Clearing retried gives each manual refresh its own single retry.
        retried = false;
        if (key == null) {
            fetchKey(cb);
        } else {
            fetchValidCodeImage(cb);
        }
    }

    @Override
    public int checkIdFormat(String type) {
        // cardTypes stays null until loadAccountStatus has received the server map, so call that
        // first.
        for(Map.Entry<Integer, String> entry : cardTypes.entrySet()) {
            if (entry.getValue().equals(type)) {
                return entry.getKey();
            }
        }
        return -1;
    }

    @Override
    public void loadAccountStatus(Callback cb) {

        HttpHelper.ResponseREST(api.getOrgIdTypes(), t -> {
            cardTypes = t;
            // Labels reach the callback in HashMap iteration order, which need not follow the
            // numeric codes.
            String[] ids = new String[cardTypes.size()];
            ids = cardTypes.values().toArray(ids);
            if (cb != null) {
                cb.invoke(ids);
            }
        }, null);
    }

    @Override
    public void verifyIdentity(String idcardValue, String idnum, String phone, Callback cb) {
        FormBody.Builder builder = new FormBody.Builder();

        // OkHttp's FormBody.Builder.add rejects null values, such as key before any fetch. That
        // case ends here with a toast and no request.
        try {
            builder.add("code", idcardValue);
            builder.add("phone", idnum);
            builder.add("key", key);
            builder.add("idcardNum", phone);
        } catch (Exception ex) {
            if (view != null) {
                view.showToast("验证异常，请稍后重试!");
            }
            return;
        }

        FormBody body = builder.build();
        HttpHelper.ResponseREST(api.getPhoneCodeForFindAccount(body), t -> {
            if (cb != null) {
                cb.invoke((Object)null);
            }

        }, t -> {
            if (view != null) {
                view.showToast(t.toString());
            }
            // After a failure a new captcha is loaded and its bytes go to onCaptchaReceived.
            refreshCode(o->{
                if (view!=null){
                    view.onCaptchaReceived((byte[]) o);
                }
            });

        });

    }

    /**
     * Filled by sendCode and read by checkPhoneFormat.
     */
    HashMap<Integer, String> defaultCardTypes = new HashMap<>();

    @Override
    public void sendCode(Callback cb) {
        // Putting the same three keys on every call keeps the map at three entries.
        defaultCardTypes.put(10, "身份证");
        defaultCardTypes.put(14, "港澳居民来往内地通行证");
        defaultCardTypes.put(21, "港澳居民居住证");

        String[] types = new String[defaultCardTypes.size()];
        types = defaultCardTypes.values().toArray(types);
        if (view != null) {

            String selected = "身份证";
            for(Map.Entry<Integer, String> entry : defaultCardTypes.entrySet()) {
                if (entry.getKey() == 10) {
                    selected = entry.getValue();
                }
            }

            int currentIndex = 0;
            for (int i = 0; i < types.length; i++) {
                if (selected.equals(types[i])) {
                    currentIndex = i;
                }
            }

            if (cb != null) {
                cb.invoke(types);
            }

        }
    }



    /**
     * A non-null legal_idcard_number routes the DTO to the organisation endpoint and anything else
     * to the personal one. The response is passed on as its toString.
     */
    @Override
    public void submitAccountInfo(FindAccountInfoDto dto, Callback cb) {

        // Organisations carry a legal representative's id number
        HttpHelper.ResponseREST(dto.legal_idcard_number != null ? api.findOrgAccount(dto) : api.findPersonalAccount(dto), t -> {
            if (cb != null) {
                cb.invoke(t.toString());
            }
        }, error -> {
            if (view!=null){
                view.showToast(error);
                // The captcha reloads only while a view is attached, because this sits inside the
                // view check.
                refreshCode(o->{
                    if (view!=null){
                        view.onCaptchaReceived((byte[]) o);
                    }
                });
            }
        });

    }
}
