/*
 * Screen that lists saved news articles. Tapping an item opens the article in the web-content
 * screen. A long press opens a popup offering open or delete, and delete asks for confirmation
 * before telling the presenter to cancel the save. The list is filled by the presenter's
 * showNewsCollects after it is attached and told to load.
 */
package com.gallerio.industry_service.user.my_collect;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gallerio.Base.Callback;
import com.gallerio.Base.IBaseActivity;
import com.gallerio.industry_service.R;
import com.gallerio.industry_service.app.GallerioApp;
import com.gallerio.industry_service.di4.ActivityComponentImpl;
import com.gallerio.industry_service.user.data.NewsCollectEntity;
import com.gallerio.industry_service.user.my_collect.news.NewsCollectAdapter;
import com.gallerio.industry_service.web.data.WebViewActionDto;
import com.gallerio.ui.BasePopupWindow;
import com.gallerio.ui.ConfirmDialogFragment;

import java.util.List;

import javax.inject.Inject;

@Route(path = "/gallerio/myfavorite")
public class MyFavoriteNewsActivity extends IBaseActivity implements MyFavoriteNewsContract.View2 {

    @Inject
    MyFavoriteNewsContract.Presenter presenter;

    @BindView(R.id.list_my_favorite)
    RecyclerView myFavoriteList;

    NewsCollectAdapter adapter;

    // 查看点击回调
    Callback<NewsCollectEntity> onItemClick = (NewsCollectEntity arg) -> {
        WebViewActionDto actionDto = new WebViewActionDto();
        // Builds the address from the H5 base string, "news_detail/" and the article id: an id of
        // 42 gives the base followed by news_detail/42.
        actionDto.url = getString(R.string.h5_service_addr) + "news_detail/" + arg.article_id;
        navigateWithObject("/gallerio/web_content", actionDto);
    };

    // 删除按钮回调
    Callback<NewsCollectEntity> onDeleteAction = (NewsCollectEntity arg) -> new ConfirmDialogFragment((Object arg1) -> presenter.cancelCollect(arg), (Object ag) -> {
    }, "删除我的收藏", "你确定要删除这篇收藏吗？").show(getSupportFragmentManager(), "deleteFavourite");

    // 长摁回调
    Callback<NewsCollectEntity> onLongClick = (NewsCollectEntity arg) -> {
        // Popup Window  提示删除，长摁哪项出修改那些
        MyFavoriteNewsOperateDialog d = BasePopupWindow.createPopup(MyFavoriteNewsActivity.this,
                R.layout.dialog_my_favorite_operate, MyFavoriteNewsOperateDialog.class);
        // Each long press creates a new popup for the pressed entry. Its delete action runs the
        // confirm dialog, and the presenter is looked up only when the user confirms.
        d.setNewsCollect(arg);
        d.setOnDeleteAction(onDeleteAction);
        d.setOnItemClick(onItemClick);
        // The popup is shown anchored to the list view.
        d.showWithoutTitle(myFavoriteList);
    };

    @Override
    public void showNewsCollects(List<NewsCollectEntity> newsCollects, int total) {
        adapter.setItems(newsCollects);
        // The total argument is ignored; the adapter gets the list only.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_my_collect_news);
        initToolbar("新闻资讯", true);
        // The adapter and its callbacks are set up before injection. This is safe because the
        // callbacks read presenter only when they run.
        adapter = new NewsCollectAdapter(MyFavoriteNewsActivity.this);
        adapter.setOperateCallback(onLongClick);
        adapter.setItemCallback(onItemClick);
        myFavoriteList.setAdapter(adapter);

        GallerioApp application = (GallerioApp) getApplication();
        ActivityComponentImpl.builder().appComponent(application.getAppComponent())
                .build().inject(this);

        // The view must be attached before loading, since the presenter drops responses when no
        // view is attached.
        presenter.attachView(this);
        // The no-argument attachView is the call that fetches the saved list.
        presenter.attachView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        // The presenter is cleared after detaching, so no callback may use it after onDestroy.
        presenter = null;
    }
}
