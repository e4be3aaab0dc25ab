/*
 * Connects ChooseCityActivity's annotated view fields and its text-change and click methods to
 * views found in its layout. The constructor looks up each view by id, assigns it to the activity
 * and attaches listeners that forward to the activity's methods. The views that carry listeners
 * are kept here so unbind can remove them. The activity's fields hold views only between
 * construction and one call to unbind.
 */
package com.quararix.mk.passenger.module.home.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quararix.mk.passenger.R;

public class ChooseCityActivity_ViewBinding implements Unbinder {
  private ChooseCityActivity target;

  private View cityEtView;
  private TextWatcher cityEtTextWatcher;
  private View clearIvView;
  private View locationCityTvView;
  private View cancelView;

  @UiThread
  public ChooseCityActivity_ViewBinding(ChooseCityActivity target) {
    // Searches the whole window, through its decor view, for each id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseCityActivity_ViewBinding(final ChooseCityActivity target, View source) {
    this.target = target;

    // Throws if recyclerview is missing or is not a RecyclerView, so a layout mismatch fails at
    // bind time.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    // This view is both assigned to mCityEt and watched for text changes.
    view = Utils.findRequiredView(source, R.id.et_city, "field 'mCityEt' and method 'queryCityByName'");
    target.mCityEt = Utils.castView(view, R.id.et_city, "field 'mCityEt'", EditText.class);
    cityEtView = view;
    // Only onTextChanged forwards, matching the TEXT_CHANGED callback declared on queryCityByName;
    // the other two callbacks do nothing.
    cityEtTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.queryCityByName(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(cityEtTextWatcher);
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'mClearIv' and method 'clear'");
    target.mClearIv = Utils.castView(view, R.id.iv_clear, "field 'mClearIv'", ImageView.class);
    clearIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clear();
      }
    });
    // The tv_currentcity id is bound to the field mLocationCitySectionTv.
    target.mLocationCitySectionTv = Utils.findRequiredViewAsType(source, R.id.tv_currentcity, "field 'mLocationCitySectionTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_locationcity, "field 'mLocationCityTv' and method 'chooseLocationCity'");
    target.mLocationCityTv = Utils.castView(view, R.id.tv_locationcity, "field 'mLocationCityTv'", TextView.class);
    locationCityTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseLocationCity();
      }
    });
    // The cancel view has no activity field, so this object keeps the only reference to it.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'cancel'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
  }

  @Override
  public void unbind() {
    ChooseCityActivity target = this.target;
    // A second unbind throws here, before it would touch listener views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mCityEt = null;
    target.mClearIv = null;
    target.mLocationCitySectionTv = null;
    target.mLocationCityTv = null;

    ((TextView) cityEtView).removeTextChangedListener(cityEtTextWatcher);
    // The same watcher instance was removed just before, so this reference can now be dropped.
    cityEtTextWatcher = null;
    cityEtView = null;
    // Detaching click listeners drops their hold on the activity through the anonymous classes.
    clearIvView.setOnClickListener(null);
    clearIvView = null;
    locationCityTvView.setOnClickListener(null);
    locationCityTvView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
