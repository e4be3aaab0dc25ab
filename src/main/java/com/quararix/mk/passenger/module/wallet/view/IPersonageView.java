/*
 * Callback contract for a user-account request: success delivers the account's DataBean, and
 * failure delivers a message.
 */
package com.quararix.mk.passenger.module.wallet.view;

import com.quararix.mk.passenger.module.base.view.IBaseView;
import com.quararix.mk.passenger.module.wallet.bean.UserAccountBean;

public interface IPersonageView {

    interface View extends IBaseView{
        void getUserAccountSuccess(UserAccountBean.DataBean result);
        void getUserAccountFailed(String msg);
    }

}
