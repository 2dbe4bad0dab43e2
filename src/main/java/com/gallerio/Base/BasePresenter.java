/*
 * Presenter contract: attach a BaseView, later detach it.
 */
package com.gallerio.Base;

public interface BasePresenter {
    void attachView(BaseView baseView);

    void detachView();
}
