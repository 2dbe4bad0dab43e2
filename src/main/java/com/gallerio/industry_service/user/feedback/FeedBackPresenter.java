/*
 * Sends feedback text to the server and reports success to the attached view. The activity calls
 * attachView, then submitFeedback, then detachView. The response callback reads the view field
 * when the response arrives, so it only shows a toast while a view is still attached.
 */
package com.gallerio.industry_service.user.feedback;

import com.gallerio.industry_service.user.data.BusinessFeedbackDto;
import com.gallerio.industry_service.user.data.UserApi;
import com.gallerio.network.HttpHelper;

public class FeedBackPresenter implements FeedBackContract.Presenter {
    FeedBackContract.View2 view;
    UserApi userApi;

    public FeedBackPresenter(UserApi userApi) {
        this.userApi = userApi;
    }

    @Override
    public void attachView(FeedBackContract.View2 view) {
        this.view = view;// 这里是与view建立绑定了，然后我们就可以根据返回的接口来做事情了
    }

    @Override
    public void detachView() {
        this.view = null;// 解除与view的绑定，防止内存泄漏
    }

    @Override
    public void submitFeedback(String content) {
        BusinessFeedbackDto dto = new BusinessFeedbackDto();
        dto.content = content;
        //提交反馈请求
        HttpHelper.ResponseRESTEmptyItem(userApi.createBussinessFeedBack(dto)
                , response -> {
                    // Only a response Status of 1 counts as success; any other status shows no
                    // message here.
                    if (response.Status == 1) {//请求成功
                        if (view != null) {
                            view.showToast("意见已反馈，谢谢！");
                        }
                    }

                }, null);
    }
}
