/*
 * Screen for editing one profile text value, the name going by its title and error text. It shows
 * the current value passed in the launch intent. When the toolbar save button is pressed, it posts
 * the new text on the default EventBus and closes. No presenter or network call is made here, so
 * saving is up to whichever subscriber handles the event.
 */
package com.quararix.mk.passenger.module.personalcenter.ui;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.common.eventbus.EventBusItem;
import com.quararix.mk.passenger.common.util.ToastUtil;
import com.quararix.mk.passenger.common.util.Utils;
import com.quararix.mk.passenger.module.base.presenter.BasePresenter;
import com.quararix.mk.passenger.module.base.ui.BaseToolbarActivity;

import org.greenrobot.eventbus.EventBus;

import butterknife.BindView;
import butterknife.OnClick;

public class EditPersonalInfoActivity extends BaseToolbarActivity {
    @BindView(R.id.edittext)
    EditText mEditText;
    /**
     * The value from the launch intent, used only to prefill the field.
     */
    private String mInfo;

    public static void runActivity(Activity activity, String info) {
        Intent intent = new Intent();
        intent.setClass(activity, EditPersonalInfoActivity.class);
        // This key must match the one read in initData, or the field opens empty.
        intent.putExtra("extra_personalinfo", info);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    protected BasePresenter getPresenter() {
        // There is no presenter, because this screen makes no requests of its own.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_editpersonalinfo;
    }


    @Override
    public void initData() {
        Intent intent = getIntent();
        mInfo = intent.getStringExtra("extra_personalinfo");
        mEditText.setText(mInfo);
        initToolBar(getString(R.string.update_name));
        setToolbarRightBtn(getString(R.string.save));
    }

    @OnClick(R.id.common_tv_tool_bar_rightbtn)
    void save() {
        String name = mEditText.getText().toString();
        // An empty entry shows an error toast and keeps the screen open, so nothing is posted.
        if (Utils.isEmpty(name)) {
            ToastUtil.showShortToast(this, getString(R.string.tip_name_error));
        } else {
            // The new name is posted with event code 8, and the screen finishes right away without
            // waiting for any reply.
            EventBus.getDefault().post(new EventBusItem(8, name));
            finish();
        }
    }
}
