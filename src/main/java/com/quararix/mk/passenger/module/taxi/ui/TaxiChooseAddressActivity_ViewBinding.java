/*
 * Binds the views of the address-choosing screen to fields of TaxiChooseAddressActivity and
 * forwards typing in the two edit boxes and taps on six views to the activity's handler methods.
 * The constructor lets the parent binding run first. It then looks up each view by resource id
 * inside the source view, casts it and stores it on the activity, and attaches a TextWatcher or a
 * debounced click listener where a handler is named. Each view that gets a listener is also kept
 * here, so unbind can detach those exact listeners. unbind clears the activity's fields, removes
 * the listeners and then calls the parent's unbind; calling it a second time throws.
 */
package com.quararix.mk.passenger.module.taxi.ui;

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

public class TaxiChooseAddressActivity_ViewBinding extends MapActivity_ViewBinding {
  /**
   * Set in the constructor and set to null in unbind; a null value is how a repeated unbind is
   * detected.
   */
  private TaxiChooseAddressActivity target;

  /**
   * Views that received a listener, kept only so unbind can detach the listeners from them.
   */
  private View addressEtRef;
  /**
   * Kept because removeTextChangedListener needs the same watcher instance that was added.
   */
  private TextWatcher addressEtWatcher;
  private View clearIvRef;
  private View cityTvRef;
  private View cityEtRef;
  private TextWatcher cityEtWatcher;
  private View locationCityTvRef;
  private View usualAddressRef;
  private View chooseByMapRef;
  private View cancelRef;
  private View confirmRef;

  /**
   * Searches the whole window's decor view for every id, so the activity's content view must
   * already be in place, or the required lookups below throw.
   */
  public TaxiChooseAddressActivity_ViewBinding(TaxiChooseAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TaxiChooseAddressActivity_ViewBinding(final TaxiChooseAddressActivity target, View source) {
    // The parent binds its own fields first; this class only adds the screen-specific ones.
    super(target, source);

    this.target = target;

    View view;
    target.mAddressListRv = Utils.findRequiredViewAsType(source, R.id.recyclerview_address, "field 'mAddressListRv'", RecyclerView.class);
    target.mCityListRv = Utils.findRequiredViewAsType(source, R.id.recyclerview_city, "field 'mCityListRv'", RecyclerView.class);
    // The description text names both the field and the handler, so an exception for a missing
    // view says which binding needed it.
    view = Utils.findRequiredView(source, R.id.et_address, "field 'mAddressEt' and method 'onAddressChange'");
    target.mAddressEt = Utils.castView(view, R.id.et_address, "field 'mAddressEt'", EditText.class);
    addressEtRef = view;
    // Only onTextChanged forwards to the activity. For example, typing one character after "ab"
    // calls onAddressChange with start 2, before 0 and count 1.
    addressEtWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onAddressChange(s, start, before, count);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(addressEtWatcher);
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
    clearIvRef = view;
    // The debouncing listener calls doClick, and so clear(), only for clicks it does not suppress
    // as rapid repeats.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clear();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'mCityTv' and method 'chooseCity'");
    target.mCityTv = Utils.castView(view, R.id.tv_city, "field 'mCityTv'", TextView.class);
    cityTvRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.chooseCity();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_city, "field 'mCityEt' and method 'onCityChange'");
    target.mCityEt = Utils.castView(view, R.id.et_city, "field 'mCityEt'", EditText.class);
    cityEtRef = view;
    // Mirrors the address watcher: each change in the city box reaches onCityChange with the same
    // start, before and count arguments.
    cityEtWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onCityChange(s, start, before, count);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(cityEtWatcher);
    // The section label is bound as a field only; it gets no listener and no ref field.
    target.mLocationCitySectionTv = Utils.findRequiredViewAsType(source, R.id.tv_locationcity_section, "field 'mLocationCitySectionTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_locationcity, "field 'mLocationCityTv' and method 'chooseLocationCity'");
    target.mLocationCityTv = Utils.castView(view, R.id.tv_locationcity, "field 'mLocationCityTv'", TextView.class);
    locationCityTvRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.chooseLocationCity();
      }
    });
    // A tap anywhere on this layout row, not just on its text, calls showUsualAddress().
    view = Utils.findRequiredView(source, R.id.rl_usualaddress, "field 'mUsualAddressItemLayout' and method 'showUsualAddress'");
    target.mUsualAddressItemLayout = Utils.castView(view, R.id.rl_usualaddress, "field 'mUsualAddressItemLayout'", RelativeLayout.class);
    usualAddressRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showUsualAddress();
      }
    });
    target.mUsualAddressCount = Utils.findRequiredViewAsType(source, R.id.tv_count_usualaddress, "field 'mUsualAddressCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_choosebymap, "field 'tv_choosebymap' and method 'chooseByMap'");
    target.tv_choosebymap = Utils.castView(view, R.id.tv_choosebymap, "field 'tv_choosebymap'", TextView.class);
    chooseByMapRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.chooseByMap();
      }
    });
    // Bound as a plain View with no cast, so any view type under this id is accepted.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    // Cancel and confirm bind no activity field, so cancelRef and confirmRef hold the only
    // references to these views.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'cancel'");
    cancelRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'confirm'");
    confirmRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.confirm();
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy lets the activity fields be cleared through it after this.target has been set
    // to null.
    TaxiChooseAddressActivity target = this.target;
    // Guards against a second unbind, which would otherwise fail on the already-null refs below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference the constructor stored on the activity, so the activity holds no
    // views after unbind.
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

    ((TextView) addressEtRef).removeTextChangedListener(addressEtWatcher);
    addressEtWatcher = null;
    addressEtRef = null;
    // Each listener refers to the activity, so clearing it stops a view that outlives the binding
    // from calling into the activity.
    clearIvRef.setOnClickListener(null);
    clearIvRef = null;
    cityTvRef.setOnClickListener(null);
    cityTvRef = null;
    ((TextView) cityEtRef).removeTextChangedListener(cityEtWatcher);
    cityEtWatcher = null;
    cityEtRef = null;
    locationCityTvRef.setOnClickListener(null);
    locationCityTvRef = null;
    usualAddressRef.setOnClickListener(null);
    usualAddressRef = null;
    chooseByMapRef.setOnClickListener(null);
    chooseByMapRef = null;
    cancelRef.setOnClickListener(null);
    cancelRef = null;
    confirmRef.setOnClickListener(null);
    confirmRef = null;

    // The parent's unbind runs last, after this class has released everything it added.
    super.unbind();
  }
}
