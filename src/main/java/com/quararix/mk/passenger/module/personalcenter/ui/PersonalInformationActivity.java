/*
 * Shows the signed-in passenger's profile and lets the user change birthday, gender and name.
 * initData asks the presenter for the profile. getPersonalInfoSuccess keeps the returned bean in
 * mPassengerBean, caches name and gender in PrefsUtil, and fills the views through initUserData.
 * Each edit first updates the view and the local bean, then sends a field key and value through
 * editPersonalInfo to the presenter, which answers through editPersonalInfoSuccess or
 * editPersonalInfoFailed. Name edits take a detour: updateName opens EditPersonalInfoActivity, and
 * the new name comes back as an EventBus event handled in onEventMainThread.
 */
package com.quararix.mk.passenger.module.personalcenter.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.common.bean.PassengerBean;
import com.quararix.mk.passenger.common.eventbus.EventBusItem;
import com.quararix.mk.passenger.common.func.timepick.birthdaytime.TimePickerView;
import com.quararix.mk.passenger.common.util.PrefsUtil;
import com.quararix.mk.passenger.common.util.ToastUtil;
import com.quararix.mk.passenger.common.util.Utils;
import com.quararix.mk.passenger.module.base.ui.BaseToolbarActivity;
import com.quararix.mk.passenger.module.personalcenter.presenter.PersonalInfoPresenter;
import com.quararix.mk.passenger.module.personalcenter.view.IPersonalInfoView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonalInformationActivity extends BaseToolbarActivity<PersonalInfoPresenter> implements IPersonalInfoView {

    ImageView mAvatarIv;

    TextView  mBirthdayTv;

    TextView  mUserNameTv;

    TextView  mGenderTv;

    TextView  mIdentityCardNoTv;

    TextView  mCompanyTv;

    TextView  mUseCarLimitTv;

    TextView  mVipMessageTv;

    RelativeLayout rl_company;

    RelativeLayout rl_usecar_limit;

    public static final int REQUEST_CODE_GELLRY_CAMERA = 1001;
    /**
     * Null until getPersonalInfoSuccess runs; the birthday picker, name and gender handlers do
     * nothing while it is null.
     */
    PassengerBean mPassengerBean;


    /**
     * Slides the screen in from the right; the 0 exit animation leaves the calling screen without
     * an animation of its own.
     */
    public static void runActivity(Activity activity) {
        activity.startActivity(new Intent(activity, PersonalInformationActivity.class));
        activity.overridePendingTransition(R.anim.right_in, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Registering before super.onCreate puts the subscription in place before the base class's
        // creation steps run; onDestroy removes it after super.onDestroy.
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected PersonalInfoPresenter getPresenter() {
        return new PersonalInfoPresenter();
    }

    @Override
    public void initData() {
        // Only starts the request; the views stay empty until the presenter calls
        // getPersonalInfoSuccess.
        initToolBar("用户信息");
        mPresenter.getPersonalInfo();
    }

    private void initUserData() {

        mUserNameTv.setText(mPassengerBean.getName());

        // The vip_message format takes two arguments, total mileage then total amount, both turned
        // into strings first.
        mVipMessageTv.setText(String.format(getString(R.string.vip_message), String.valueOf(mPassengerBean.getTotalMileage()), String.valueOf(mPassengerBean.getTotalAmount())));

        // An empty birthday shows the birthday_message prompt text instead of a date.
        if (Utils.isEmpty(mPassengerBean.getBirthday())) {
            mBirthdayTv.setText(getText(R.string.birthday_message));
        } else {
            mBirthdayTv.setText(mPassengerBean.getBirthday());
        }

        // Only the exact string "male" counts as man; any other value, including null, shows
        // woman.
        if ("male".equals(mPassengerBean.getGender())) {
            mGenderTv.setText(getString(R.string.man));
        } else {
            mGenderTv.setText(getString(R.string.woman));
        }

        mIdentityCardNoTv.setText(mPassengerBean.getIdNumber());
        mCompanyTv.setText(mPassengerBean.getCompany());
        // A null limit hides only the text view; the whole rl_usecar_limit row is still shown or
        // hidden by the company check below.
        if (mPassengerBean.getLimitAccount() != null) {
            mUseCarLimitTv.setText(String.format(getString(R.string.usecar_limit_count), mPassengerBean.getLimitAccount()));
        } else {
            mUseCarLimitTv.setVisibility(View.GONE);
        }

        // With no avatar URL, the default picture follows the same "male"-or-not rule as the
        // gender text.
        if (!Utils.isEmpty(mPassengerBean.getAvatarUrl())) {
            Glide.with(this).load(mPassengerBean.getAvatarUrl()).into(mAvatarIv);
        } else {
            if ("male".equals(mPassengerBean.getGender())) {
                mAvatarIv.setImageResource(R.drawable.ic_man_small);
            } else {
                mAvatarIv.setImageResource(R.drawable.ic_woman_small);
            }
        }

        // The company and car-limit rows appear only for a positive company id, so a zero or
        // negative id hides both.
        if (mPassengerBean.getCompanyId() > 0) {
            rl_company.setVisibility(View.VISIBLE);
            rl_usecar_limit.setVisibility(View.VISIBLE);
        } else {
            rl_company.setVisibility(View.GONE);
            rl_usecar_limit.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Opens a day-precision picker that starts at today. Once the profile has loaded, a chosen date
     * is stored as yyyy-MM-dd, for example 1990-05-03, and sent as the "birthday" field.
     */
    void updateBirthDay() {
        // 时间选择器
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                if (mPassengerBean == null) {
                    return;
                }
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");// 设置日期格式
                String time = df.format(date);
                mPassengerBean.setBirthday(time);
                mBirthdayTv.setText(time);
                editPersonalInfo("birthday", time);
            }
        })
                .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .setOutSideCancelable(true)
                .isCenterLabel(false)
                .isCyclic(true)
                .build();

        pvTime.setDate(Calendar.getInstance());

        pvTime.show();
    }

    /**
     * Passes the current name to the editor so it can start from it; the edited name returns later
     * as event 8 in onEventMainThread.
     */
    void updateName() {
        if (mPassengerBean != null) {
            EditPersonalInfoActivity.runActivity(this, mPassengerBean.getName());
        }
    }

    /**
     * Picking a gender dismisses the sheet and, once the profile has loaded, updates the text and
     * the default avatar, and sends "male" or "female". No listener is set on tv_confirm, so
     * tapping it does nothing.
     */
    void updateGender() {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        View popView = LayoutInflater.from(this).inflate(R.layout.dialog_choose_gender, null);
        TextView man_tv = popView.findViewById(R.id.tv_man);
        TextView woman_tv = popView.findViewById(R.id.tv_woman);
        TextView cancel_tv = popView.findViewById(R.id.tv_cancel);
        TextView confirm_tv = popView.findViewById(R.id.tv_confirm);
        bottomSheetDialog.setContentView(popView);
        bottomSheetDialog.show();

        man_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet is dismissed before the null check, so a tap always closes it, even
                // when the profile has not loaded yet.
                bottomSheetDialog.dismiss();
                if (mPassengerBean == null) {
                    return;
                }
                mGenderTv.setText(getString(R.string.man));
                mAvatarIv.setImageResource(R.drawable.ic_man_small);
                mPassengerBean.setGender("male");
                // "male" and "female" are the values sent to the server and the values
                // initUserData compares against.
                editPersonalInfo("gender", "male");
            }
        });

        woman_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
                if (mPassengerBean == null) {
                    return;
                }
                mGenderTv.setText(getString(R.string.woman));
                mAvatarIv.setImageResource(R.drawable.ic_woman_small);
                mPassengerBean.setGender("female");
                editPersonalInfo("gender", "female");
            }
        });

        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusItem t) {
        // 8: the name was edited in EditPersonalInfoActivity
        if (t.getEventType() == 8) {
            String name = (String) t.getEventObj();
            mUserNameTv.setText(name);
            // Bean, saved name and server are all updated here, so the saved name changes before
            // the server confirms; editPersonalInfoSuccess writes it again from the server's
            // reply.
            mPassengerBean.setName(name);
            PrefsUtil.getInstance().edit().putString("name", name).apply();
            editPersonalInfo("name", name);
        }
    }

    /**
     * Field keys in use are "birthday", "gender" and "name"; the value is always sent as a string.
     */
    private void editPersonalInfo(String type, String value) {
        mPresenter.editPersonalInfo(type, value);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personalinfo;
    }


    @Override
    public void getPersonalInfoSuccess(PassengerBean passengerBean) {
        mPassengerBean = passengerBean;
        // Empty name or gender values are not written, so a blank field in the response leaves the
        // earlier cached value in place.
        if (Utils.notEmpty(passengerBean.getName())) {
            PrefsUtil.getInstance().edit().putString("name", passengerBean.getName()).apply();
        }
        if (Utils.notEmpty(passengerBean.getGender())) {
            PrefsUtil.getInstance().edit().putString("gender", passengerBean.getGender()).apply();
        }

        initUserData();
    }

    @Override
    public void editPersonalInfoSuccess(PassengerBean passengerBean) {
        // Refreshes the cached name and gender from the bean the server returns, then tells other
        // screens that the user info changed.
        if (Utils.notEmpty(passengerBean.getName())) {
            PrefsUtil.getInstance().edit().putString("name", passengerBean.getName()).apply();
        }
        if (Utils.notEmpty(passengerBean.getGender())) {
            PrefsUtil.getInstance().edit().putString("gender", passengerBean.getGender()).apply();
        }
        // 9: user info was updated
        EventBus.getDefault().post(new EventBusItem<>(9));
    }

    @Override
    public void editPersonalInfoFailed(String message) {
        // On failure only a toast is shown; the view and mPassengerBean keep the edited value that
        // was already applied.
        ToastUtil.showShortToast(this, message);
    }
}
