/*
 * Looks up each view of the address-picker layout by id, stores it in the activity's fields and
 * attaches listeners that call the activity's handlers: two text watchers and seven debounced
 * click listeners. The constructor runs after the base class has bound the map view. unbind undoes
 * the work: it clears the fields, detaches each listener it attached, then lets the base class
 * release its own bindings. The view fields of this class keep the listened views only so that
 * unbind can detach them.
 */
package com.quararix.mk.passenger.module.home.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.module.base.ui.MapActivity_ViewBinding;

/**
 * Binds the views of ChooseJSJAddressActivity (the shared address-picker layout) onto its fields
 * and wires their listeners; the base class binds the map view.
 */
public class ChooseJSJAddressActivity_ViewBinding extends MapActivity_ViewBinding {
  /**
   * The bound activity; unbind sets it to null, after which a second unbind is refused.
   */
  private ChooseJSJAddressActivity target;

  /**
   * Views that got a listener, kept with their watchers so unbind can remove exactly those
   * listeners.
   */
  private View addressEtView;
  private TextWatcher addressEtTextWatcher;
  private View clearIvView;
  private View cityTvView;
  private View cityEtView;
  private TextWatcher cityEtTextWatcher;
  private View locationCityTvView;
  private View usualAddressItemView;
  private View chooseByMapView;
  private View cancelView;
  private View confirmView;

  @UiThread
  public ChooseJSJAddressActivity_ViewBinding(ChooseJSJAddressActivity target) {
    // Searches the whole window, with the decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseJSJAddressActivity_ViewBinding(final ChooseJSJAddressActivity target, View source) {
    // The base class binds its views first, so they are in place before this class fills its
    // fields.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view has
    // another type; the quoted text names the field in that message.
    target.mAddressListRv = Utils.findRequiredViewAsType(source, R.id.recyclerview_address, "field 'mAddressListRv'", RecyclerView.class);
    target.mCityListRv = Utils.findRequiredViewAsType(source, R.id.recyclerview_city, "field 'mCityListRv'", RecyclerView.class);
    View view;
    // The view is both a field and a listener source, so it is found once and cast afterwards.
    view = Utils.findRequiredView(source, R.id.et_address, "field 'mAddressEt' and method 'onAddressChange'");
    target.mAddressEt = Utils.castView(view, R.id.et_address, "field 'mAddressEt'", EditText.class);
    addressEtView = view;
    // Only onTextChanged forwards, passing the text, the start index, the replaced length and the
    // new length unchanged; the other two callbacks are empty.
    addressEtTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onAddressChange(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(addressEtTextWatcher);
    target.mCityListLayout = Utils.findRequiredViewAsType(source, R.id.ll_citylist, "field 'mCityListLayout'", LinearLayout.class);
    target.mAddressListLayout = Utils.findRequiredViewAsType(source, R.id.ll_addresslist, "field 'mAddressListLayout'", LinearLayout.class);
    target.mBottomLayout = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'mBottomLayout'", RelativeLayout.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'mLoadingLayout'", LinearLayout.class);
    target.mLoadingIv = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'mLoadingIv'", ImageView.class);
    target.mLocationLayout = Utils.findRequiredViewAsType(source, R.id.rl_location, "field 'mLocationLayout'", RelativeLayout.class);
    target.mStartTv = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'mStartTv'", TextView.class);
    target.mEndTv = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'mEndTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'mClearIv' and method 'clear'");
    target.mClearIv = Utils.castView(view, R.id.iv_clear, "field 'mClearIv'", ImageView.class);
    clearIvView = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the first,
    // so a fast double tap calls clear only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clear();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'mCityTv' and method 'chooseCity'");
    target.mCityTv = Utils.castView(view, R.id.tv_city, "field 'mCityTv'", TextView.class);
    cityTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseCity();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_city, "field 'mCityEt' and method 'onCityChange'");
    target.mCityEt = Utils.castView(view, R.id.et_city, "field 'mCityEt'", EditText.class);
    cityEtView = view;
    // Same forwarding as the address watcher: only onTextChanged reaches the activity.
    cityEtTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onCityChange(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(cityEtTextWatcher);
    target.mLocationCitySectionTv = Utils.findRequiredViewAsType(source, R.id.tv_locationcity_section, "field 'mLocationCitySectionTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_locationcity, "field 'mLocationCityTv' and method 'chooseLocationCity'");
    target.mLocationCityTv = Utils.castView(view, R.id.tv_locationcity, "field 'mLocationCityTv'", TextView.class);
    locationCityTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseLocationCity();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_usualaddress, "field 'mUsualAddressItemLayout' and method 'showUsualAddress'");
    target.mUsualAddressItemLayout = Utils.castView(view, R.id.rl_usualaddress, "field 'mUsualAddressItemLayout'", RelativeLayout.class);
    usualAddressItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showUsualAddress();
      }
    });
    target.mUsualAddressCount = Utils.findRequiredViewAsType(source, R.id.tv_count_usualaddress, "field 'mUsualAddressCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_choosebymap, "field 'tv_choosebymap' and method 'chooseByMap'");
    target.tv_choosebymap = Utils.castView(view, R.id.tv_choosebymap, "field 'tv_choosebymap'", TextView.class);
    chooseByMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseByMap();
      }
    });
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    // Cancel and confirm get listeners but no field, so their views are kept only in cancelView
    // and confirmView.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'cancel'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'confirm'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
  }

  @Override
  public void unbind() {
    ChooseJSJAddressActivity target = this.target;
    // A second unbind fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the activity holds no views after unbinding.
    target.mAddressListRv = null;
    target.mCityListRv = null;
    target.mAddressEt = null;
    target.mCityListLayout = null;
    target.mAddressListLayout = null;
    target.mBottomLayout = null;
    target.mLoadingLayout = null;
    target.mLoadingIv = null;
    target.mLocationLayout = null;
    target.mStartTv = null;
    target.mEndTv = null;
    target.mClearIv = null;
    target.mCityTv = null;
    target.mCityEt = null;
    target.mLocationCitySectionTv = null;
    target.mLocationCityTv = null;
    target.mUsualAddressItemLayout = null;
    target.mUsualAddressCount = null;
    target.tv_choosebymap = null;
    target.divider = null;

    ((TextView) addressEtView).removeTextChangedListener(addressEtTextWatcher);
    addressEtTextWatcher = null;
    addressEtView = null;
    // Each listener is detached from the exact view it was attached to, then that view reference
    // is dropped.
    clearIvView.setOnClickListener(null);
    clearIvView = null;
    cityTvView.setOnClickListener(null);
    cityTvView = null;
    ((TextView) cityEtView).removeTextChangedListener(cityEtTextWatcher);
    cityEtTextWatcher = null;
    cityEtView = null;
    locationCityTvView.setOnClickListener(null);
    locationCityTvView = null;
    usualAddressItemView.setOnClickListener(null);
    usualAddressItemView = null;
    chooseByMapView.setOnClickListener(null);
    chooseByMapView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;

    // The base class is released last, the reverse of the constructor's order.
    super.unbind();
  }
}
