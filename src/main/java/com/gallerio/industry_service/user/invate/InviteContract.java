/*
 * Pairs the invite screen's view callbacks with the presenter that sends an invite code and is
 * attached to and detached from that view.
 */
package com.gallerio.industry_service.user.invate;

import com.gallerio.Base.BaseView;

public interface InviteContract {
  interface View2 extends BaseView {

    @Override
    void showToast(String msg);

    void showInviteSuccess();

  }

  interface Presenter {
    void sendInvite(String invite_code_id);

    void attachView(View2 view);

    void detachView();
  }
}
