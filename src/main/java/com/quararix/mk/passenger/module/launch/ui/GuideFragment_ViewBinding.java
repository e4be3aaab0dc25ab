/*
 * Binds GuideFragment's background image and start button under a given root view and routes
 * button clicks to the fragment's start method. unbind undoes both bindings.
 */
package com.quararix.mk.passenger.module.launch.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quararix.mk.passenger.R;

public class GuideFragment_ViewBinding implements Unbinder {
    private GuideFragment target;

    private View mStartButtonView;

    public GuideFragment_ViewBinding(final GuideFragment target, View source) {
        this.target = target;

        View view;
        target.mImageView = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'mImageView'", ImageView.class);
        // One lookup serves both the field and the click handler. The raw view is kept in
        // mStartButtonView so that unbind can detach the listener.
        view = Utils.findRequiredView(source, R.id.btn_start, "field 'mStartButton' and method 'start'");
        target.mStartButton = Utils.castView(view, R.id.btn_start, "field 'mStartButton'", Button.class);
        mStartButtonView = view;
        // DebouncingOnClickListener filters out rapid repeat clicks, so a quick double tap calls
        // start once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.start();
            }
        });
    }

    @Override
    public void unbind() {
        GuideFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImageView = null;
        target.mStartButton = null;

        // Detaching the listener drops the anonymous handler's reference to the fragment.
        mStartButtonView.setOnClickListener(null);
        mStartButtonView = null;
    }
}
