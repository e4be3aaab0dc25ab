/*
 * Binds the login screen's views to fields of a LoginActivity, routes their text and click events
 * to its handler methods, and undoes all of it in unbind. The constructor looks up each view by id
 * under a root view, stores it in the target's fields, and attaches a text watcher or debounced
 * click listener that calls the matching target method. The binding keeps its own reference to
 * each view it listens on and to each watcher, so unbind can detach those same objects. unbind may
 * run only once after construction; a second call throws.
 */
package com.quararix.mk.passenger.module.login.ui;

import android.support.v4.widget.NestedScrollView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quararix.mk.passenger.R;
import com.rengwuxian.materialedittext.MaterialEditText;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind, which sets it to null; that null marks the binding as
     * already cleared.
     */
    private LoginActivity target;

    /**
     * View and watcher are kept as pairs because removeTextChangedListener needs the same watcher
     * instance that was added to the same view.
     */
    private View accountEtView;
    private TextWatcher accountEtWatcher;
    private View captchaEtView;
    private TextWatcher captchaEtWatcher;
    private View authcodeEtView;
    private TextWatcher authcodeEtWatcher;
    private View getAuthcodeView;
    private View loginBtnView;
    private View clearIvView;
    private View captchaIvView;
    private View userAgreementView;
    private View closeView;

    /**
     * Uses the window's decor view as the root, so lookups search the whole window; the content
     * view must already be set or the required lookups fail.
     */
    public LoginActivity_ViewBinding(LoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LoginActivity_ViewBinding(final LoginActivity target, final View source) {
        this.target = target;

        target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mNestedScrollView'", NestedScrollView.class);
        // The description string is used only for the exception that findRequiredView throws when
        // the id is not found under source.
        View accountEt = Utils.findRequiredView(source, R.id.et_account, "field 'mAccountEt' and method 'onAccountChange'");
        // castView throws if the found view is not a MaterialEditText, so the layout must use that
        // widget for this id.
        target.mAccountEt = Utils.castView(accountEt, R.id.et_account, "field 'mAccountEt'", MaterialEditText.class);
        accountEtView = accountEt;
        // Only onTextChanged forwards (text, start, before, count) to the activity; the before and
        // after callbacks do nothing.
        accountEtWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p1, int p2, int p3, int p4) {
                target.onAccountChange(p1, p2, p3, p4);
            }

            @Override
            public void beforeTextChanged(CharSequence p1, int p2, int p3, int p4) {
            }

            @Override
            public void afterTextChanged(Editable p1) {
            }
        };
        ((TextView) accountEt).addTextChangedListener(accountEtWatcher);
        View authcodeEt = Utils.findRequiredView(source, R.id.et_authcode, "field 'mAuthcodeEt' and method 'onAuthcodeChange'");
        target.mAuthcodeEt = Utils.castView(authcodeEt, R.id.et_authcode, "field 'mAuthcodeEt'", MaterialEditText.class);
        authcodeEtView = authcodeEt;
        authcodeEtWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p1, int p2, int p3, int p4) {
                target.onAuthcodeChange(p1, p2, p3, p4);
            }

            @Override
            public void beforeTextChanged(CharSequence p1, int p2, int p3, int p4) {
            }

            @Override
            public void afterTextChanged(Editable p1) {
            }
        };
        ((TextView) authcodeEt).addTextChangedListener(authcodeEtWatcher);
        View getAuthcodeTv = Utils.findRequiredView(source, R.id.tv_getauthcode, "field 'mGetAuthcodeTv' and method 'getAuthcode'");
        target.mGetAuthcodeTv = Utils.castView(getAuthcodeTv, R.id.tv_getauthcode, "field 'mGetAuthcodeTv'", TextView.class);
        getAuthcodeView = getAuthcodeTv;
        // DebouncingOnClickListener drops a click that arrives before its re-enable runs on the
        // main thread, so a fast double tap calls getAuthcode once.
        getAuthcodeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p1) {
                target.getAuthcode();
            }
        });
        View loginBtn = Utils.findRequiredView(source, R.id.btn_login, "field 'mLoginBtn' and method 'login'");
        target.mLoginBtn = Utils.castView(loginBtn, R.id.btn_login, "field 'mLoginBtn'", Button.class);
        loginBtnView = loginBtn;
        loginBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p1) {
                target.login();
            }
        });
        // These views only get a field and no listener, so findRequiredViewAsType finds and casts
        // them in one step, with no saved reference for unbind.
        target.mCompanyAccountTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_companyaccount, "field 'mCompanyAccountTitleTv'", TextView.class);
        target.mPersonalAccountTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_personalaccount, "field 'mPersonalAccountTitleTv'", TextView.class);
        target.mCompanyGuideIv = Utils.findRequiredViewAsType(source, R.id.iv_companyaccount_guide, "field 'mCompanyGuideIv'", ImageView.class);
        target.mPersonalGuideIv = Utils.findRequiredViewAsType(source, R.id.iv_personalaccount_guide, "field 'mPersonalGuideIv'", ImageView.class);
        target.mAccountIconIv = Utils.findRequiredViewAsType(source, R.id.iv_accounticon, "field 'mAccountIconIv'", ImageView.class);
        target.mMessageTv = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'mMessageTv'", TextView.class);
        target.mAccountMessageTv = Utils.findRequiredViewAsType(source, R.id.tv_accountmessage, "field 'mAccountMessageTv'", TextView.class);
        // The local is named accountMessage, but it holds the view with id iv_clearaccount, which
        // unbind later detaches through clearIvView.
        View accountMessage = Utils.findRequiredView(source, R.id.iv_clearaccount, "field 'mClearIv' and method 'clearAccount'");
        target.mClearIv = Utils.castView(accountMessage, R.id.iv_clearaccount, "field 'mClearIv'", ImageView.class);
        clearIvView = accountMessage;
        clearIvView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p1) {
                target.clearAccount();
            }
        });
        // The field name iv_getpngauthcode is used as it stands; clicks on it call gotogetCaptcha.
        View getpngAuthcode = Utils.findRequiredView(source, R.id.iv_getpngauthcode, "field 'iv_getpngauthcode' and method 'gotogetCaptcha'");
        target.iv_getpngauthcode = Utils.castView(getpngAuthcode, R.id.iv_getpngauthcode, "field 'iv_getpngauthcode'", ImageView.class);
        captchaIvView = getpngAuthcode;
        captchaIvView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p1) {
                target.gotogetCaptcha();
            }
        });
        // The agreement and close views have no target field; the binding keeps them only so
        // unbind can remove their click listeners.
        userAgreementView = Utils.findRequiredView(source, R.id.tv_user_agreement, "method 'gotoUserAgreement'");
        userAgreementView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p1) {
                target.gotoUserAgreement();
            }
        });
        closeView = Utils.findRequiredView(source, R.id.iv_close, "method 'close'");
        closeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p1) {
                target.close();
            }
        });
        // The captcha input has no target field; the chained assignment stores the same view in
        // the local and in captchaEtView, and unbind uses captchaEtView.
        View pngauthcode = captchaEtView = Utils.findRequiredView(source, R.id.et_pngauthcode, "method 'oncaptchaChange'");
        captchaEtWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p1, int p2, int p3, int p4) {
                target.oncaptchaChange(p1, p2, p3, p4);
            }

            @Override
            public void beforeTextChanged(CharSequence p1, int p2, int p3, int p4) {
            }

            @Override
            public void afterTextChanged(Editable p1) {
            }
        };
        ((TextView) pngauthcode).addTextChangedListener(captchaEtWatcher);
    }

    @Override
    public void unbind() {
        // Copied to a local so this.target can be cleared at once while the old target is still
        // reachable for nulling its fields.
        LoginActivity target = this.target;
        // Reached on a second unbind, because the first call left this.target null.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments the activity holds no references to the bound views.
        target.mNestedScrollView = null;
        target.mAccountEt = null;
        target.mAuthcodeEt = null;
        target.mGetAuthcodeTv = null;
        target.mLoginBtn = null;
        target.mCompanyAccountTitleTv = null;
        target.mPersonalAccountTitleTv = null;
        target.mCompanyGuideIv = null;
        target.mPersonalGuideIv = null;
        target.mAccountIconIv = null;
        target.mMessageTv = null;
        target.mAccountMessageTv = null;
        target.mClearIv = null;
        target.iv_getpngauthcode = null;

        ((TextView) accountEtView).removeTextChangedListener(accountEtWatcher);
        accountEtWatcher = null;
        accountEtView = null;
        ((TextView) authcodeEtView).removeTextChangedListener(authcodeEtWatcher);
        authcodeEtWatcher = null;
        authcodeEtView = null;
        // Clearing the click listener detaches the anonymous listener, which holds a reference to
        // the old target.
        getAuthcodeView.setOnClickListener(null);
        getAuthcodeView = null;
        loginBtnView.setOnClickListener(null);
        loginBtnView = null;
        clearIvView.setOnClickListener(null);
        clearIvView = null;
        captchaIvView.setOnClickListener(null);
        captchaIvView = null;
        userAgreementView.setOnClickListener(null);
        userAgreementView = null;
        closeView.setOnClickListener(null);
        closeView = null;

        ((TextView) captchaEtView).removeTextChangedListener(captchaEtWatcher);
        captchaEtWatcher = null;
        captchaEtView = null;
    }
}
