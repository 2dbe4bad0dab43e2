/*
 * ButterKnife binding for the saved-news screen. It finds the required RecyclerView and assigns it
 * to the screen's field, and unbind clears both the field and the stored target.
 */
package com.gallerio.industry_service.user.my_collect;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallerio.industry_service.R;

public class MyFavoriteNewsActivity_ViewBinding implements Unbinder {

    private MyFavoriteNewsActivity target;

    @UiThread
    public MyFavoriteNewsActivity_ViewBinding(MyFavoriteNewsActivity target) {
        // Searches from the window's decor view, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyFavoriteNewsActivity_ViewBinding(MyFavoriteNewsActivity target, View source) {
        this.target = target;

        // Throws if the id is missing or the view is not a RecyclerView.
        target.myFavoriteList = Utils.findRequiredViewAsType(source, R.id.list_my_favorite, "field 'myFavoriteList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        final MyFavoriteNewsActivity target = this.target;
        // Unbinding twice throws, because the target was cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.myFavoriteList = null;
    }
}
