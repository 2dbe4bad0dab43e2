/*
 * Links the saved-news screen and its presenter: the presenter loads the list and removes entries,
 * and the view shows the list and toasts.
 */
package com.gallerio.industry_service.user.my_collect;

import com.gallerio.Base.BaseView;
import com.gallerio.industry_service.user.data.NewsCollectEntity;

import java.util.List;

public interface MyFavoriteNewsContract {
    interface View2 extends BaseView {

        void showNewsCollects(List<NewsCollectEntity> newsCollects, int total);

        @Override
        void showToast(String message);
    }

    interface Presenter {
        void attachView(MyFavoriteNewsContract.View2 view);

        void detachView();

        /**
         * Removes the save for this article on the server, then removes it from the shown list.
         */
        void cancelCollect(NewsCollectEntity article);

        /**
         * Starts loading the saved list. It must come after attachView(view).
         */
        void attachView();
    }
}
