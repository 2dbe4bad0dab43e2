/*
 * Popup shown on a long press over a saved article. It holds that entry and the callbacks passed
 * in. Delete hands the entry to the delete callback; delete and cancel both close the popup.
 */
package com.gallerio.industry_service.user.my_collect;

import android.app.Activity;
import android.view.View;

import butterknife.OnClick;

import com.gallerio.Base.Callback;
import com.gallerio.industry_service.R;
import com.gallerio.industry_service.user.data.NewsCollectEntity;
import com.gallerio.ui.BasePopupWindow;

public class MyFavoriteNewsOperateDialog extends BasePopupWindow {

    public static final int ACTION_DELETE = 0x2;
    public static final int ACTION_CANCEL = 0x4;

    /**
     * Must be set before the popup is shown, because delete passes this value to the callback.
     */
    NewsCollectEntity newsCollect;

    Callback<NewsCollectEntity> onDeleteAction;

    public MyFavoriteNewsOperateDialog(Activity activity, View contentView) {
        super(activity, contentView);
    }

    public void setNewsCollect(NewsCollectEntity newsCollectEntity) {
        newsCollect = newsCollectEntity;
    }

    public void setOnDeleteAction(Callback<NewsCollectEntity> arg) {
        onDeleteAction = arg;
    }

    @OnClick(R.id.cancel_favorite_operate)
    public void onCancelClick() {
        // 取消什么都不用干
        dismiss();
    }

    @OnClick(R.id.delete_favorite_operate)
    public void onDeleteClick() {
        // When no delete callback is set, the popup only closes.
        if (onDeleteAction != null) {
            onDeleteAction.invoke(newsCollect);
        }
        // The popup closes after the callback runs, so a confirm dialog opened by the callback
        // stays up.
        dismiss();
    }

    Callback<NewsCollectEntity> onItemClick;

    public void setOnItemClick(Callback<NewsCollectEntity> arg) {
        onItemClick = arg;
    }

    @Override
    public void prepareShow() {
        super.prepareShow();
    }
}
