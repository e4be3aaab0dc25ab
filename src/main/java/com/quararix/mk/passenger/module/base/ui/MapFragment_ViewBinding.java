/*
 * Fills the tab's mMapView from the root that MapFragment.onCreateView inflates, and unbind clears
 * it. Only a constructor taking a root exists here.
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
 * Binds the map view of a map tab; the tabs' own bindings extend this one.
 */
public class MapFragment_ViewBinding implements Unbinder {
  private MapFragment target;

  @UiThread
  public MapFragment_ViewBinding(MapFragment target, View source) {
    this.target = target;

    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mMapView'", MapView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the field is cleared, so a second unbind throws.
    this.target = null;

    target.mMapView = null;
  }
}
