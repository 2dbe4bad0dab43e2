/*
 * Defines what the settings presenter and screen call on each other: the presenter loads and
 * uploads the avatar, and the view shows it, shows toasts and announces profile changes.
 */
package com.gallerio.industry_service.user.mysetting;

import com.gallerio.Base.BaseView;

import java.io.File;

public interface MySettingContract {

    /**
     * Presenter层接口
     */
    interface Presenter {

        void attachView(View2 view);

        void detachView();

        void loadAvatar();

        void uploadAvatar(File image);

    }

    /**
     * View层接口
     */
    interface View2 extends BaseView {
        @Override
        void showToast(String message);

        void showAvatar(String url);

        void notifyPageDetailChanged();
    }
}
