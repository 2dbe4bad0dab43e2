/*
 * Declares the main screen's presenter operations, including a callback-based cache check, and an
 * empty view type presenters attach to.
 */
package com.gallerio.industry_service.home.ui;

import com.gallerio.Base.Callback;

public interface MainContract {
    interface Presenter
    {
      void  attachView(View2 view);
      void  openMainPage();
      void refresh();
      void checkRedisCache(Callback callback);
      void start();
      void detachView();
    }

    interface View2 {

    }
}
