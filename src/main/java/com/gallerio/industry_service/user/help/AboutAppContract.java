/*
 * Contract for the about screen: the view shows toasts and one help entry, and the presenter loads
 * and caches that entry between attachView and detachView.
 */
package com.gallerio.industry_service.user.help;

import com.gallerio.Base.BaseView;
import com.gallerio.industry_service.user.data.BUSINESSHELPEntity;

/**
 * 版权信息
 */
public interface AboutAppContract {
    interface View2 extends BaseView {
        /**
         * 吐司
         */
        @Override
        void showToast(String message);

        void showBusinessHelp(BUSINESSHELPEntity entity);
    }

    interface Presenter {
        void attachView(View2 view);

        void cacheBusinessHelp(BUSINESSHELPEntity entity);

        void loadBusinessHelp();

        void detachView();
    }
}
