/*
 * Connects CarouselAdFragment to its layout. The constructor finds the required image view, stores
 * it in the fragment field and forwards its clicks to onClicked through a debouncing listener.
 * unbind undoes both.
 */
package com.gallerio.industry_service.home.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallerio.industry_service.R;

public class CarouselAdFragment_ViewBinding implements Unbinder {
  private CarouselAdFragment target;

  private View clickView;

  @UiThread
  public CarouselAdFragment_ViewBinding(final CarouselAdFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.image_carousel_item, "field 'imageCarouselItem' and method 'onClicked'");
    target.imageCarouselItem = Utils.castView(view, R.id.image_carousel_item, "field 'imageCarouselItem'", ImageView.class);
    clickView = view;
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CarouselAdFragment target = this.target;
    // A binding can be cleared only once; a second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageCarouselItem = null;

    // Removing the listener stops later clicks from calling onClicked on a fragment that is no
    // longer bound.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
