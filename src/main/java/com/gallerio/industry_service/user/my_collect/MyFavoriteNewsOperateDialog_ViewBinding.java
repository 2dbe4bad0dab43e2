/*
 * ButterKnife binding for the saved-news popup. It finds the required delete and cancel views in
 * the popup's content view and sends their clicks to the popup's handlers. It keeps both views so
 * unbind can remove the listeners.
 */
package com.gallerio.industry_service.user.my_collect;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallerio.industry_service.R;

public class MyFavoriteNewsOperateDialog_ViewBinding implements Unbinder {
    private MyFavoriteNewsOperateDialog target;

    private View deleteButton;

    private View cancelButton;

    @UiThread
    public MyFavoriteNewsOperateDialog_ViewBinding(MyFavoriteNewsOperateDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.delete_favorite_operate, "method 'onDeleteClick'");
        deleteButton = view;
        // The debouncing listener ignores rapid repeat clicks, so one tap cannot trigger delete
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDeleteClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.cancel_favorite_operate, "method 'onCancelClick'");
        cancelButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCancelClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        final MyFavoriteNewsOperateDialog target = this.target;
        // Unbinding twice throws, because the target was cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        // Removing the listeners stops the views from holding references to the popup after
        // unbind.
        deleteButton.setOnClickListener(null);
        deleteButton = null;
        cancelButton.setOnClickListener(null);
        cancelButton = null;
    }
}
