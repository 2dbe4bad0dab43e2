/*
 * Butter Knife binder for MenuFragment. It looks up R.id.menu_grid_home as a required RecyclerView
 * under the given root, fails if it is missing, and clears it on unbind.
 */
package com.gallerio.industry_service.home.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallerio.industry_service.R;

public class MenuFragment_ViewBinding implements Unbinder {
    private MenuFragment target;

    @UiThread
    public MenuFragment_ViewBinding(MenuFragment target, View source) {
        this.target = target;

        target.menuView = Utils.findRequiredViewAsType(source, R.id.menu_grid_home, "field 'menuView'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MenuFragment target = this.target;
        // A second unbind throws, because the first one set target to null.
        if(target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.menuView = null;
    }
}
