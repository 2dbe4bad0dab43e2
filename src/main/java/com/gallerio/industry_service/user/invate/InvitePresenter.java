/*
 * Sends an invite code to the server through UserApi and reports the outcome to the attached view:
 * the success screen on status 1, otherwise a toast with the server message or the error text.
 * attachView must come before sendInvite for results to show, and after detachView the replies are
 * dropped.
 */
package com.gallerio.industry_service.user.invate;

import com.gallerio.industry_service.user.data.INVITEFRIENDEntity;
import com.gallerio.industry_service.user.data.UserApi;
import com.gallerio.network.HttpHelper;

public class InvitePresenter implements InviteContract.Presenter {
  UserApi userApi;
  InviteContract.View2 view;

  public InvitePresenter(UserApi api) {
    userApi = api;
  }

  @Override
  public void attachView(InviteContract.View2 view) {
    this.view = view;
  }

  @Override
  public void detachView() {
    this.view = null;
  }

  @Override
  public void sendInvite(String invite_code_id) {
    INVITEFRIENDEntity p = new INVITEFRIENDEntity();
    p.invite_code_id = invite_code_id;
    HttpHelper.ResponseRESTEmptyItem(userApi.createInviteFriend(p),
            response -> {
              if (view == null) {
                return;
              }
              // Only Status 1 counts as success; any other value shows the server's Message as a
              // toast.
              if(response.Status == 1) {
                view.showInviteSuccess();
              } else {
                view.showToast(response.Message);
              }
            },
            err -> {
              if (view == null) {
                return;
              }
              view.showToast(String.valueOf(err));
            });
  }
}
