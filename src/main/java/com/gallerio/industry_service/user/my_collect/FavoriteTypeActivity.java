/*
 * Menu screen for saved items: it shows two buttons that open the saved-news screen and the
 * saved-exam screen through their routes.
 */
package com.gallerio.industry_service.user.my_collect;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gallerio.Base.IBaseActivity;
import com.gallerio.industry_service.R;

@Route(path = "/gallerio/my_favorite_type")
public class FavoriteTypeActivity extends IBaseActivity {

    @OnClick(R.id.btn_my_favorite_news)
    public void onClickFavoriteNews(View view) {
        // The route strings must match the targets' @Route paths; this one matches
        // MyFavoriteNewsActivity.
        navigate("/gallerio/myfavorite");
    }

    @OnClick(R.id.btn_my_favorite_exam)
    public void onClickFavoriteExam(View view) {
        navigate("/gallerio/my_favorite_exam");
    }

    @Override
    protected void onCreate(@Nullable Bundle saveInstance) {
        super.onCreate(saveInstance);
        setContentView(R.layout.activity_favorite_type);
        initToolbar("我的收藏", true);
    }
}
