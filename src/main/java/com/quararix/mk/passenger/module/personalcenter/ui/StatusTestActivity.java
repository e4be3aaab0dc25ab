/*
 * Runs a timed status check: a GIF plays in mTestIv while two delayed tasks on the main thread
 * fill in the results. At 1.5 s the connection type text is shown. At 3 s the type is read again;
 * either the no-network texts are set at once, or a ping runs on a worker thread and its delay is
 * posted back with runOnUiThread. Both paths end in closeGif, which reveals ll_test_end and stops
 * the animation. Each callback first checks isFinishing, and both delayed tasks write the shared
 * field type.
 */
package com.quararix.mk.passenger.module.personalcenter.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.common.monitor.NetworkMonitor;
import com.quararix.mk.passenger.common.util.NetWorkUtil;
import com.quararix.mk.passenger.common.util.Utils;
import com.quararix.mk.passenger.module.base.presenter.BasePresenter;
import com.quararix.mk.passenger.module.base.ui.BaseToolbarActivity;

/**
 * Desc: 状态检测
 *
 */
public class StatusTestActivity extends BaseToolbarActivity {
    @BindView(R.id.iv_test)
    ImageView mTestIv;
    @BindView(R.id.ll_status)
    LinearLayout mStatusLayout;
    @BindView(R.id.tv_networkstatus)
    TextView mNetworkStatusTv;
    @BindView(R.id.tv_locationstatus)
    TextView mLocationStatusTv;
    @BindView(R.id.tv_receive_order_status)
    TextView mReceiveOrderStatusTv;

    private int status = 0;

    @BindView(R.id.ll_test_start)
    LinearLayout ll_test_start;
    @BindView(R.id.ll_test_end)
    LinearLayout ll_test_end;


    private NetworkMonitor networkMonitor;

    /**
     * 是否有账户错误
     */
    private boolean mAccountStatus;
    /**
     * 是否有网络定位错误
     */
    private boolean mLocationStatus;
    /**
     * 是否网络连接错误
     */
    private boolean mNetworkStatus;
    /**
     * 是否网络接单错误
     */
    private boolean mReceiveOrderStatus;


    /**
     * Starts this screen from the given activity with the slide-in transition;
     * overridePendingTransition has to follow startActivity to apply to it.
     */
    public static void runActivity(Activity from) {
        Intent intent = new Intent(from, StatusTestActivity.class);
        from.startActivity(intent);
        from.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_statustest;
    }

    @Override
    protected BasePresenter getPresenter() {
        // There is no presenter; all the work is done directly in initData.
        return null;
    }

    @Override
    public void initData() {
        initToolBar(getString(R.string.personalcenter_statustest));


        // 清除内存
        Glide.get(this).clearMemory();
        // Loads the GIF as an animated drawable; closeGif later reads it back from mTestIv as a
        // GifDrawable.
        Glide.with(this).asGif().load(R.drawable.gif_status_test).into(mTestIv);

        // 网络状态检测
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Skips the UI update if the activity is already finishing when the 1.5 s delay
                // elapses.
                if (isFinishing()) {
                    return;
                }
                // 刷新 界面
                type = NetWorkUtil.getConnectedTypeString(StatusTestActivity.this);
                mNetworkStatusTv.setTextColor(ContextCompat.getColor(StatusTestActivity.this, R.color.gray_9ca5b5));
                mNetworkStatusTv.setText(type);
            }
        }, 1500);


        // 检测网络
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isFinishing()) {
                    return;
                }
                type = NetWorkUtil.getConnectedTypeString(StatusTestActivity.this);
                // Compares against the exact string the helper returns for no connection; in that
                // case the ping is skipped and the results are set right away.
                if (type.equals("无网络")) {
                    // 无网连接
                    mLocationStatusTv.setText("无信号");
                    mReceiveOrderStatusTv.setText("无网络");
                    closeGif();
                    return;
                }

                // The ping waits on the network, so it runs off the main thread and its result is
                // shown back on it.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // Blocks this worker thread until the ping finishes; an empty result is
                        // treated below as a failed ping.
                        final String delay = NetWorkUtil.getNetworkDelayPingBaiDu();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Checked again because the activity may have started finishing
                                // while the ping ran.
                                if (isFinishing()) {
                                    return;
                                }
                                if (Utils.isEmpty(delay)) {
                                    mLocationStatusTv.setText("弱");
                                    // With no delay value, a fixed 1000ms is shown next to the
                                    // weak label.
                                    mReceiveOrderStatusTv.setText("1000ms");
                                    closeGif();
                                } else {
                                    // Delays above 100 ms count as weak: 230 shows "弱", while 100
                                    // or 45 shows "正常". delay must be an integer string, or
                                    // parseInt throws.
                                    if ((Integer.parseInt(delay)) > 100) {
                                        mLocationStatusTv.setText("弱");
                                    } else {
                                        mLocationStatusTv.setText("正常");
                                    }
                                    mReceiveOrderStatusTv.setText(delay + "ms");
                                    closeGif();
                                }
                            }
                        });
                    }
                }).start();
            }
        }, 3000);

    }

    private String type;
    private String delay;
    private GifDrawable drawable;

    // 停止播放动画
    private void closeGif() {
        // 显示检测结果
        ll_test_end.setVisibility(View.VISIBLE);
        GifDrawable drawable = (GifDrawable) mTestIv.getDrawable();
        if (drawable.isRunning()) {
            drawable.stop();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
