/*
 * ButterKnife binding for the saved-items menu. It finds both required buttons, attaches click
 * listeners that call the activity's handlers, and keeps the buttons so unbind can remove those
 * listeners.
 */
package com.gallerio.industry_service.user.my_collect;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallerio.industry_service.R;

public class FavoriteTypeActivity_ViewBinding implements Unbinder {

    private FavoriteTypeActivity target;

    /**
     * Kept only so unbind can remove its listener.
     */
    private View favoriteNewsButton;

    private View favoriteExamButton;

    @UiThread
    public FavoriteTypeActivity_ViewBinding(FavoriteTypeActivity target) {
        // Searches from the window's decor view, so the content layout has to be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FavoriteTypeActivity_ViewBinding(FavoriteTypeActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btn_my_favorite_news, "method 'onClickFavoriteNews'");
        favoriteNewsButton = view;
        // ButterKnife's debouncing listener ignores clicks that come in quick succession, so a
        // double tap does not navigate twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickFavoriteNews(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_my_favorite_exam, "method 'onClickFavoriteExam'");
        favoriteExamButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickFavoriteExam(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        final FavoriteTypeActivity target = this.target;
        // Unbinding twice throws, because the target was cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        // Removing the listeners stops the buttons from holding references to the activity after
        // unbind.
        favoriteNewsButton.setOnClickListener(null);
        favoriteNewsButton = null;
        favoriteExamButton.setOnClickListener(null);
        favoriteExamButton = null;
    }
}
