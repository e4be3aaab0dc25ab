/*
 * Builds a PersonBean either from the stored name and phone of the signed-in user or from the two
 * text fields, posts it on the default EventBus and closes. The self row needs no check; the
 * other-person path checks only the phone number and accepts any name, including an empty one.
 */
package com.quararix.mk.passenger.module.home.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.common.eventbus.EventBusItem;
import com.quararix.mk.passenger.common.util.PrefsUtil;
import com.quararix.mk.passenger.common.util.ToastUtil;
import com.quararix.mk.passenger.module.base.presenter.BasePresenter;
import com.quararix.mk.passenger.module.base.ui.BaseToolbarActivity;
import com.quararix.mk.passenger.module.home.bean.PersonBean;

import org.greenrobot.eventbus.EventBus;

/**
 * Picks who rides: the signed-in passenger, or someone else by name and phone number. The choice
 * goes back to the confirm screen as an EventBus event of type 4 carrying a PersonBean.
 */
public class ChoosePassengerActivity extends BaseToolbarActivity {

    public static void runActivity(Activity activity) {
        activity.startActivity(new Intent(activity, ChoosePassengerActivity.class));
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    protected BasePresenter getPresenter() {
        // No presenter: this screen makes no requests.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_passenger;
    }

    @Override
    public void initData() {
        initToolBar(getString(R.string.choose_passenger));
        // Both values fall back to an empty string when nothing is stored, and the self row shows
        // only the phone.
        final String myName = PrefsUtil.getInstance().getString(PrefsUtil.NAME, "");
        final String myPhone = PrefsUtil.getInstance().getString(PrefsUtil.PHONE_NUMBER, "");
        ((TextView) findViewById(R.id.tv_self)).setText(getString(R.string.passenger_self, myPhone));
        findViewById(R.id.tv_self).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choose(myName, myPhone);
            }
        });
        findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = ((EditText) findViewById(R.id.et_phone)).getText().toString().trim();
                // The number must be 11 digits starting with 1, so "13800000000" passes while a
                // 10-digit number or one starting with 2 shows the error.
                if (!phone.matches("1\\d{10}")) {
                    ToastUtil.showShortToast(ChoosePassengerActivity.this, getString(R.string.tip_phone_error));
                    return;
                }
                choose(((EditText) findViewById(R.id.et_name)).getText().toString().trim(), phone);
            }
        });
    }

    /**
     * Both paths end here, so the event is built and posted in one place before the screen
     * finishes.
     */
    private void choose(String name, String phone) {
        PersonBean bean = new PersonBean();
        bean.setUserName(name);
        bean.setPhoneNumber(phone);
        EventBus.getDefault().post(new EventBusItem<>(4, bean));
        finish();
    }
}
