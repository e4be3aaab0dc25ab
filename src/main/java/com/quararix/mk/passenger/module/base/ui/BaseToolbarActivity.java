/*
 * Activity base that wires up a presenter, a progress dialog helper, shared toolbar views and the
 * status bar. onCreate runs in a fixed order: soft-input mode, presenter attach, dialog helper,
 * layout from getLayoutId, view binding, initData, back-button wiring, the multi-window check and
 * status bar styling. onDestroy cancels requests tagged with the class name and detaches the
 * presenter. Resume, pause and touch events are forwarded to BugOutApi, and getResources pins the
 * font scale to 1.
 */
package com.quararix.mk.passenger.module.base.ui;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import cn.testin.analysis.bug.BugOutApi;

import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.common.http.MKClient;
import com.quararix.mk.passenger.common.util.ProgressDialogUtil;
import com.quararix.mk.passenger.common.util.StatusBarUtil;
import com.quararix.mk.passenger.module.base.presenter.BasePresenter;
import com.quararix.mk.passenger.module.base.view.IBaseView;

public abstract class BaseToolbarActivity<P extends BasePresenter> extends AppCompatActivity implements IBaseView {
    /**
     * Holds the runtime class name and serves as the request tag cancelled in onDestroy.
     */
    protected String TAG = getClass().getName();

    TextView mToolbarTitleTv;
    public ImageView mToolbarBackIv;
    TextView mToolbarRightBtn;
    View mDividerView;

    protected P mPresenter;
    public ProgressDialogUtil mProgressDialogUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        mPresenter = getPresenter();
        // The presenter is attached before setContentView and initData, so initData can already
        // use it; a null presenter is allowed and skipped.
        if(null != mPresenter){
            mPresenter.attachView(this);
        }
        this.mProgressDialogUtil = new ProgressDialogUtil(this);
        setContentView(getLayoutId());
        // Binding must follow setContentView, since the toolbar fields are looked up in the
        // inflated content.
        ButterKnife.bind(this);
        initData();
        // Runs after initData, so a click listener a subclass sets on mToolbarBackIv in initData
        // is replaced.
        backAction();
        // May finish the activity, but the remaining onCreate steps still run.
        noScreenDivision();
        setStatusBar(R.color.all_white);
        setStatusTypefaceBar(true);
    }

    /**
     * 设置状态栏背景色
     *
     * @param colorId
     */
    protected void setStatusBar(int colorId) {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, colorId));
    }

    /**
     * 设置为黑色字体图标
     * @param isBlack
     */
    protected void setStatusTypefaceBar(boolean isBlack) {
        if (isBlack) {
            StatusBarUtil.setDarkMode(this);
        }
    }

    /**
     * 判断分屏模式
     */
    private void noScreenDivision() {
        // On API 24 and up, an activity running in multi-window mode is closed. The message is
        // looked up by resource name in the system UI package. getIdentifier returns 0 when that
        // name is absent; then the toast is skipped, but finish still runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N &&
                this.isInMultiWindowMode()) {
            try {
                Context systemUiContext = createPackageContext(
                        "com.android.systemui", CONTEXT_INCLUDE_CODE | CONTEXT_IGNORE_SECURITY);

                int resId = systemUiContext.getResources().getIdentifier(
                        "dock_non_resizeble_failed_to_dock_text", "string",
                        systemUiContext.getPackageName());
                if (resId != 0) {
                    Toast.makeText(this, systemUiContext.getResources().getString(resId),
                            Toast.LENGTH_SHORT).show();
                }
            } catch (PackageManager.NameNotFoundException e) {
                Log.e(TAG, "[onCreate] NameNotFoundException ", e);
            }
            finish();
        }
    }


    protected abstract P getPresenter();
    //获取布局
    protected abstract int getLayoutId();

    //用于初始化数据
    public abstract void initData();

    @Override
    protected void onDestroy() {
        // Cancels requests tagged with this activity's class name before the presenter is
        // detached.
        MKClient.cancelRequest(TAG);
        if(null != mPresenter){
            mPresenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        BugOutApi.onResume(this);  //打开界面时调用
    }

    @Override
    protected void onPause() {
        super.onPause();
        BugOutApi.onPause(this);   //界面退出时调用
    }

    // 手势点击调用
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        BugOutApi.onDispatchTouchEvent(this,ev);
        return super.dispatchTouchEvent(ev);
    }


    // 按键点击调用
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes the activity with the slide animation and returns true without
        // calling super; other keys go to the default handling.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:// 监听按下键
                this.finish();
                overridePendingTransition(R.anim.left_in, R.anim.right_out);
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 修改系统状态栏颜色
     */
    protected void updateSystemStatusBar(boolean IsCustomBar) {
        // true makes the status bar translucent; false clears that flag and, on API 21 and up,
        // colours the bar with colorPrimary.
        Window window = getWindow();
        if (IsCustomBar) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));
            }
        }
    }

    public void initToolBar(String titleText) {
        // Unlike setToolBarTitle, this leaves the title's visibility as it is.
        if (mToolbarTitleTv != null) {
            mToolbarTitleTv.setText(titleText);
        }
    }

    public void backAction() {
        if (mToolbarBackIv != null) {
            mToolbarBackIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                    overridePendingTransition(R.anim.left_in, R.anim.right_out);
                }
            });
        }
    }

    public void setToolBarTitle(String tiltle) {
        if (mToolbarTitleTv != null) {
            mToolbarTitleTv.setVisibility(View.VISIBLE);
            mToolbarTitleTv.setText(tiltle);
        }
    }


    public void setToolbarRightBtn(String content) {
        if (mToolbarRightBtn != null) {
            mToolbarRightBtn.setVisibility(View.VISIBLE);
            mToolbarRightBtn.setText(content);
        }
    }

    public void hideToolBarRightBtn() {
        if (mToolbarRightBtn != null) {
            mToolbarRightBtn.setVisibility(View.GONE);
        }
    }

    public boolean rightBtnIsGone(){
        // Returns false when the button view is absent, so false does not mean the button is
        // showing.
        if(mToolbarRightBtn != null){
            if(mToolbarRightBtn.getVisibility() == View.GONE) {
                return true;
            }else{
                return false;
            }
        }else{
            return false;
        }
    }



    /**
     * 隐藏标题栏分割线
     */
    public void hideToolBarDivider() {
        if (null != mDividerView) {
            mDividerView.setVisibility(View.GONE);
        }
    }

    /**
     *  将字体设置为原始尺寸
     **/
    @Override
    public void onConfigurationChanged(Configuration configuration) {
        if(configuration.fontScale != 1){
            // getResources is called only for its side effect of resetting the font scale.
            getResources();
        }
        super.onConfigurationChanged(configuration);
    }


    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // With a font scale other than 1, the shared Resources are updated with a default
        // Configuration, whose font scale is 1, so text sizes ignore the system font setting.
        if(resources.getConfiguration().fontScale != 1){
            Configuration configuration = new Configuration();
            configuration.setToDefaults();
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }

        return resources ;
    }


}
