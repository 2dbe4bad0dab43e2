/*
 * Pairs the about screen with a presenter that is attached, asked for update checks and detached;
 * the view side declares nothing.
 */
package com.gallerio.industry_service.user.mysetting;

public interface AboutAppContract {

    /**
     * Presenter层接口
     */
    interface Presenter {

        void attachView(View2 view);

        void detachView();

        void checkUpdate();
    }

    /**
     * View层接口
     */
    interface View2 {

    }
}
