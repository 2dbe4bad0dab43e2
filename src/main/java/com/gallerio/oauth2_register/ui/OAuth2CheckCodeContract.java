/*
 * Declares the view and presenter for entering a digit code, with a countdown and a refresh
 * action. Unlike the find-password contracts, neither interface here extends BaseView or
 * BasePresenter. So the view declares its own showToast and loading methods, and the presenter is
 * connected through bindView rather than attachView.
 */
package com.gallerio.oauth2_register.ui;

public interface OAuth2CheckCodeContract {
    interface OAuth2CheckCodeView {
        /**
         * 提示手机号错误
         */
        void showPhoneError(String s);

        /**
         * 提示校验码错误
         */
        void showCodeError(String v);

        /**
         * 显示倒计时
         */
        void showCountdown(int i);

        void showStatus(int statuscodeNotFound, String s);

        /**
         * 隐藏加载进度
         */
        void hideLoading();

        /**
         * 显示加载进度
         */
        void showLoading();

        void showToast(String msg);
    }

    interface OAuth2CheckCodePresenter {

        /**
         * Pairs with detachView below to connect a view to the presenter and later release it.
         */
        void bindView(OAuth2CheckCodeView view);

        void detachView();

        /**
         * 输入数字码
         *
         * @param position 第几个
         */
        void inputDigit(String s, int position);

        /**
         * Here focusDigit sits on the presenter, whereas the phone-check contract puts it on the
         * view.
         */
        void focusDigit(int index);

        /**
         * 刷新校验码
         */
        void refreshCode();

        /**
         * 提交校验码
         */
        void submitCode();
    }
}
