/*
 * Connects JSJFragment's widget fields and click handlers to views found under a root view. It
 * extends MapFragment_ViewBinding, so the parent bindings are made first in the constructor and
 * cleared last in unbind. Each clickable view is looked up once, cast into the fragment's field
 * where there is one, and kept in a private field of this class. Its listener forwards the click
 * to a fragment method. unbind nulls the fragment's fields, detaches every stored listener and
 * then delegates to the parent; it may run only once per binding.
 */
package com.quararix.mk.passenger.module.home.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.module.base.ui.MapFragment_ViewBinding;

public class JSJFragment_ViewBinding extends MapFragment_ViewBinding {
  /**
   * Doubles as the "still bound" flag: unbind reads it, throws if it is already null, and then
   * clears it.
   */
  private JSJFragment target;

  /**
   * These hold the clickable views only so unbind can remove their listeners later, and they are
   * never read for anything else.
   */
  private View tvEndClick;
  private View tvJieClick;
  private View tvSongClick;
  private View tvTimeSongClick;
  private View tvStartSongClick;
  private View tvEndSongClick;
  private View ivLocationClick;
  private View rlTishiClick;
  /**
   * rl_hangban has no matching fragment field, so this reference is the only way unbind can reach
   * that view.
   */
  private View rlHangbanClick;

  /**
   * Calling super first fills the map-related fields of the parent binding before this class binds
   * JSJFragment's own fields. If any id is absent from source, Butter Knife's findRequiredView
   * throws, and the text argument names the field or method in that error.
   */
  public JSJFragment_ViewBinding(final JSJFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mStartTv = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'mStartTv'", TextView.class);
    // One lookup serves both the mEndTv field and the chooseEndtLoaction click handler, so both
    // refer to the same view object.
    view = Utils.findRequiredView(source, R.id.tv_end, "field 'mEndTv' and method 'chooseEndtLoaction'");
    target.mEndTv = Utils.castView(view, R.id.tv_end, "field 'mEndTv'", TextView.class);
    tvEndClick = view;
    // Butter Knife's debouncing listener ignores a second click that arrives before the first one
    // finishes being handled, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseEndtLoaction();
      }
    });
    target.tv_air_datial = Utils.findRequiredViewAsType(source, R.id.tv_air_datial, "field 'tv_air_datial'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_jie, "field 'tv_jie' and method 'btn_jie'");
    target.tv_jie = Utils.castView(view, R.id.tv_jie, "field 'tv_jie'", TextView.class);
    tvJieClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_jie();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_song, "field 'tv_song' and method 'btn_song'");
    target.tv_song = Utils.castView(view, R.id.tv_song, "field 'tv_song'", TextView.class);
    tvSongClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_song();
      }
    });
    target.rl_jieji = Utils.findRequiredViewAsType(source, R.id.rl_jieji, "field 'rl_jieji'", RelativeLayout.class);
    target.rl_songji = Utils.findRequiredViewAsType(source, R.id.rl_songji, "field 'rl_songji'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_time_song, "field 'tv_time_song' and method 'chooseTime'");
    target.tv_time_song = Utils.castView(view, R.id.tv_time_song, "field 'tv_time_song'", TextView.class);
    tvTimeSongClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_song, "field 'tv_start_song' and method 'chooseStartLoaction'");
    target.tv_start_song = Utils.castView(view, R.id.tv_start_song, "field 'tv_start_song'", TextView.class);
    tvStartSongClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseStartLoaction();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_song, "field 'tv_end_song' and method 'chooseEndFlight'");
    target.tv_end_song = Utils.castView(view, R.id.tv_end_song, "field 'tv_end_song'", TextView.class);
    tvEndSongClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseEndFlight();
      }
    });
    target.mLinCar = Utils.findRequiredViewAsType(source, R.id.lin_car, "field 'mLinCar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_location, "field 'mivlocation' and method 'location'");
    target.mivlocation = Utils.castView(view, R.id.iv_location, "field 'mivlocation'", ImageView.class);
    ivLocationClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.location();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tishi, "field 'rl_tishi' and method 'toDetail'");
    target.rl_tishi = Utils.castView(view, R.id.rl_tishi, "field 'rl_tishi'", RelativeLayout.class);
    rlTishiClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toDetail();
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The lookup text names only a method, so the flight row gets a click handler but no fragment
    // field.
    view = Utils.findRequiredView(source, R.id.rl_hangban, "method 'chooseFlight'");
    rlHangbanClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseFlight();
      }
    });
  }

  @Override
  public void unbind() {
    JSJFragment target = this.target;
    // A second unbind fails here, before the fragment's fields or any listeners are touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields stops the fragment from holding on to views after they are unbound.
    target.mStartTv = null;
    target.mEndTv = null;
    target.tv_air_datial = null;
    target.tv_jie = null;
    target.tv_song = null;
    target.rl_jieji = null;
    target.rl_songji = null;
    target.tv_time_song = null;
    target.tv_start_song = null;
    target.tv_end_song = null;
    target.mLinCar = null;
    target.mivlocation = null;
    target.rl_tishi = null;
    target.tv_title = null;

    // Each anonymous listener captures target, so removing it from the view breaks the link from
    // the view back to the fragment.
    tvEndClick.setOnClickListener(null);
    tvEndClick = null;
    tvJieClick.setOnClickListener(null);
    tvJieClick = null;
    tvSongClick.setOnClickListener(null);
    tvSongClick = null;
    tvTimeSongClick.setOnClickListener(null);
    tvTimeSongClick = null;
    tvStartSongClick.setOnClickListener(null);
    tvStartSongClick = null;
    tvEndSongClick.setOnClickListener(null);
    tvEndSongClick = null;
    ivLocationClick.setOnClickListener(null);
    ivLocationClick = null;
    rlTishiClick.setOnClickListener(null);
    rlTishiClick = null;
    rlHangbanClick.setOnClickListener(null);
    rlHangbanClick = null;

    // The parent's bindings are cleared only after this subclass has cleared its own fields and
    // listeners.
    super.unbind();
  }
}
