/*
 * Connects PersonalInformationActivity to its layout: it looks up ten views by id and stores them
 * in the activity's fields, then makes the birthday, username and gender rows call updateBirthDay,
 * updateName and updateGender when tapped. unbind reverses every step so the views and listeners
 * no longer point at the activity.
 */
package com.quararix.mk.passenger.module.personalcenter.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.module.base.ui.BaseToolbarActivity_ViewBinding;

public class PersonalInformationActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private PersonalInformationActivity target;

  /**
   * The rows are kept so that unbind can remove their click listeners later.
   */
  private View view2131296793;

  private View view2131296833;

  private View view2131296806;

  public PersonalInformationActivity_ViewBinding(PersonalInformationActivity target) {
    // Without an explicit root, the whole window's decor view is searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public PersonalInformationActivity_ViewBinding(final PersonalInformationActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type; the quoted text names
    // the field in that error.
    target.mAvatarIv = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mAvatarIv'", ImageView.class);
    target.mBirthdayTv = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'mBirthdayTv'", TextView.class);
    target.mUserNameTv = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'mUserNameTv'", TextView.class);
    target.mGenderTv = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'mGenderTv'", TextView.class);
    target.mIdentityCardNoTv = Utils.findRequiredViewAsType(source, R.id.tv_identitycard_no, "field 'mIdentityCardNoTv'", TextView.class);
    target.mCompanyTv = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'mCompanyTv'", TextView.class);
    target.mUseCarLimitTv = Utils.findRequiredViewAsType(source, R.id.tv_usecar_limit, "field 'mUseCarLimitTv'", TextView.class);
    target.mVipMessageTv = Utils.findRequiredViewAsType(source, R.id.tv_vip_message, "field 'mVipMessageTv'", TextView.class);
    target.rl_company = Utils.findRequiredViewAsType(source, R.id.rl_company, "field 'rl_company'", RelativeLayout.class);
    target.rl_usecar_limit = Utils.findRequiredViewAsType(source, R.id.rl_usecar_limit, "field 'rl_usecar_limit'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_birthday, "method 'updateBirthDay'");
    //noinspection Constant Conditions
    view2131296793 = view;
    // The debouncing listener drops repeat taps that arrive in quick succession, so a fast double
    // tap opens one picker rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateBirthDay();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_username, "method 'updateName'");
    //noinspection Constant Conditions
    view2131296833 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateName();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_gender, "method 'updateGender'");
    //noinspection Constant Conditions
    view2131296806 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateGender();
      }
    });
  }

  @Override
  public void unbind() {
    PersonalInformationActivity target = this.target;
    // A second unbind fails here, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAvatarIv = null;
    target.mBirthdayTv = null;
    target.mUserNameTv = null;
    target.mGenderTv = null;
    target.mIdentityCardNoTv = null;
    target.mCompanyTv = null;
    target.mUseCarLimitTv = null;
    target.mVipMessageTv = null;
    target.rl_company = null;
    target.rl_usecar_limit = null;

    // Removing the listeners stops the rows from holding references to the activity after it is
    // unbound.
    view2131296793.setOnClickListener(null);
    view2131296793 = null;
    view2131296833.setOnClickListener(null);
    view2131296833 = null;
    view2131296806.setOnClickListener(null);
    view2131296806 = null;

    // The base bindings are cleared last, after this class's own fields.
    super.unbind();
  }
}
