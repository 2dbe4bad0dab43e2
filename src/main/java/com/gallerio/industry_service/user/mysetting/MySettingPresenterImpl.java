/*
 * Reads and updates the cached page entity in the user repository. loadAvatar passes the entity's
 * image url to the view; uploadAvatar posts a PNG file, stores the returned image url in the same
 * entity and then tells the view. The view reference is set by attachView and cleared by
 * detachView, and only the upload callback checks it for null.
 */
package com.gallerio.industry_service.user.mysetting;

import com.gallerio.industry_service.user.data.UserApi;
import com.gallerio.industry_service.user.data.UserRepository;
import com.gallerio.network.HttpHelper;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MySettingPresenterImpl implements MySettingContract.Presenter {
    UserApi userApi = null;
    MySettingContract.View2 view = null;
    UserRepository userRepository = null;

    public MySettingPresenterImpl(UserApi userApi, UserRepository userRepository) {
        this.userApi = userApi;
        this.userRepository = userRepository;
    }

    @Override
    public void attachView(MySettingContract.View2 view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void loadAvatar() {
        // With no page entity cached, nothing is shown and the view keeps its current image.
        if(userRepository.getPageEntity() == null)
            return;

        view.showAvatar(userRepository.getPageEntity().image);
    }

    @Override
    public void uploadAvatar(File image) {
        if(userRepository.getPageEntity() == null)
            return;

        // The part is labeled image/png whatever the file's actual format, and it is sent in the
        // form field "file" under the file's own name.
        RequestBody requestFile =
                RequestBody.create(MediaType.get("image/png"), image);
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", image.getName(), requestFile);

        HttpHelper.ResponseREST(userApi.uploadHeadPhoto(body), result -> {
            // The entity is read again inside the callback, so the url goes to whichever entity
            // the repository holds when the response arrives. Without an "image" key, the old url
            // stays but the view is still notified.
            if(result.containsKey("image")) {
                userRepository.getPageEntity().image = result.get("image").toString();
            }

            // The view may have been detached while the request ran; in that case the notification
            // and toast are skipped.
            if(view != null) {
                view.notifyPageDetailChanged();
                view.showToast("上传成功");
            }
        }, null);
    }
}
