/*
 * Pairs a help view that shows text or a toast with a presenter that loads content and attaches or
 * detaches that view.
 */
package com.gallerio.oauth2_login.ui.help;

public interface HelpContract {
    interface HelpView {
        void showContent(String content);
        void showToast(String toast);

    }
    interface HelpPresenter{
        void loadContent();
        void attachView(HelpView view);
        void detachView();
    }
}
