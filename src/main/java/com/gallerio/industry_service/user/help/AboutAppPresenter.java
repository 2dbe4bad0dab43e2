/*
 * Loads the about/help entry once and shows it on the attached view. loadBusinessHelp requests the
 * first page of entries, keeps the first one in cachedEntity, writes it to the repository and
 * passes it to notifyView. Later calls reuse cachedEntity without a request. Request errors appear
 * as toasts while a view is attached.
 */
package com.gallerio.industry_service.user.help;

import com.gallerio.industry_service.user.data.BUSINESSHELPEntity;
import com.gallerio.industry_service.user.data.UserApi;
import com.gallerio.industry_service.user.data.UserRepository;
import com.gallerio.network.HttpHelper;

import java.util.HashMap;

public class AboutAppPresenter implements AboutAppContract.Presenter {
    AboutAppContract.View2 view;
    UserApi userApi;
    UserRepository repository;
    /**
     * Stays null until a request returns at least one entry.
     */
    BUSINESSHELPEntity cachedEntity;

    public AboutAppPresenter(UserApi userApi, UserRepository repository) {
        this.userApi = userApi;
        this.repository = repository;
    }

    @Override
    public void attachView(AboutAppContract.View2 view) {
        this.view = view;// 这里是与view建立绑定了，然后我们就可以根据返回的接口来做事情了
    }

    /**
     * Does nothing when no view is attached or the entity is null.
     */
    void notifyView(BUSINESSHELPEntity entity) {
        if (this.view != null && entity != null) {
            this.view.showBusinessHelp(entity);
        }
    }

    @Override
    public void detachView() {
        this.view = null;// 解除与view的绑定，防止内存泄漏
    }

    @Override
    public void cacheBusinessHelp(BUSINESSHELPEntity entity) {
        repository.setBusinesshelp(entity);
    }

    /**
     * 加载帮助信息，已有缓存时直接显示
     */
    @Override
    public void loadBusinessHelp() {
        // A null or empty result leaves cachedEntity null, so the next call sends the request
        // again.
        if (cachedEntity == null) {
            HashMap<String, Object> params = new HashMap<String, Object>();
            params.put("os_info", 1);
            params.put("app_ver", "1.1.0.8");
            params.put("PageIndex", 1);
            params.put("PageSize", 10);
            HttpHelper.ResponseREST(userApi.getBussinessHelpList(params)
                    , items -> {
                        if (items != null && items.length > 0) {
                            // Only the first returned entry is kept.
                            cachedEntity = items[0];
                            cacheBusinessHelp(cachedEntity);
                            notifyView(cachedEntity);
                        }
                    }, message -> {
                        if (view != null) {
                            view.showToast(message);
                        }
                    });
        } else {
            notifyView(cachedEntity);
        }
    }
}
