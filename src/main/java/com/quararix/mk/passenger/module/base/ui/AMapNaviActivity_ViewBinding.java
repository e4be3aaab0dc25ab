/*
 * Looks up the view with id mapview under the given root, stores it in the activity's mMapView,
 * and unbind clears that field once.
 */
package com.quararix.mk.passenger.module.base.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.quararix.mk.passenger.R;

/**
 * Binds the map view of an order screen; the screens' own bindings extend this one.
 */
public class AMapNaviActivity_ViewBinding implements Unbinder {
  private AMapNaviActivity target;

  @UiThread
  public AMapNaviActivity_ViewBinding(AMapNaviActivity target) {
    // With no root given, the window's decor view is searched, so the activity's layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AMapNaviActivity_ViewBinding(AMapNaviActivity target, View source) {
    this.target = target;

    // A missing view, or one that is not a MapView, makes the lookup fail instead of leaving
    // mMapView null.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mMapView'", MapView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AMapNaviActivity target = this.target;
    // The target is dropped before the field is cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
  }
}
