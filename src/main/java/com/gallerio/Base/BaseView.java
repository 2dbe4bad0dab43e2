/*
 * View contract for loading dialogs, toasts, keyboard hiding, string lookup and ARouter
 * navigation, implemented by BaseFragment and IBaseActivity.
 */
package com.gallerio.Base;

import android.view.View;

import androidx.annotation.StringRes;

public interface BaseView {
    void dismissLoading();

    <T> void navigate(String path);

    String getString(@StringRes int stringId);

    void hideKeyboard(View view);

    void showLoading(String message, boolean cancelable);

    void showToast(String text);
}
