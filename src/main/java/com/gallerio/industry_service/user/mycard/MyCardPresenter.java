/*
 * Loads the user's business card data and pushes it to the attached view. attachView must run
 * before loadCard so results have somewhere to go, and detachView clears that reference.
 */
package com.gallerio.industry_service.user.mycard;

import com.gallerio.industry_service.contacts.data.ContactEntity;
import com.gallerio.industry_service.user.data.UserApi;
import com.gallerio.industry_service.user.data.UserRepository;

import app.di.OAuth2Manager;

public class MyCardPresenter implements MyCardContract.Presenter {
    UserApi userApi;
    UserRepository userRepository;
    MyCardContract.View2 view;
    public MyCardPresenter(UserApi userApi, UserRepository userRepository){
        this.userApi=userApi;
        this.userRepository=userRepository;
    }
    @Override
    public void attachView(MyCardContract.View2 view) {
        this.view=view;
    }


    @Override
    public void detachView() {
        this.view=null;
    }

    @Override
    public void loadCard() {
        // Reads the contact held by the repository; it can be null.
        ContactEntity user=userRepository.getPageEntity();
        if(user!=null&&view!=null){
            // Builds JSON-like text with act "addfriend" and an info string of query-style pairs,
            // taking usercode, username and user type from the signed-in session and user_code
            // from the contact's id.
            String code="{act:\"addfriend\", " +
                        "info:\"" +
                                "usercode="+ OAuth2Manager.getInstance().getUserInfo().profile.userinfo.usercode+
                                "&username="+OAuth2Manager.getInstance().getUserInfo().profile.userinfo.username+
                                "&user_type="+OAuth2Manager.getInstance().getUserType()+
                                "&user_code="+user.id+
                        "\"}";
            view.showQrCode(code);
        }
        // Runs whether or not a QR code was produced, so a null contact reaches the view, which
        // ignores it.
        view.showContact(user);
    }
}
