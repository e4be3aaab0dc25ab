/*
 * Callbacks for the cancel-reason screen in two success/failure pairs: loading the reason list and
 * submitting the chosen reason. Success brings a result bean and failure brings an error message.
 */
package com.quararix.mk.passenger.module.order.view;

import com.quararix.mk.passenger.module.base.view.IBaseView;
import com.quararix.mk.passenger.module.order.bean.CommitSuccessBean;
import com.quararix.mk.passenger.module.order.bean.NewCancelListBean;

public interface ICancelCauseView extends IBaseView {
    void cancelListSuccess(NewCancelListBean cancelListBeanPOJO);

    void cancelListFailed(String errorMsg);

    void commitCauseSuccess(CommitSuccessBean commitSuccessBean);

    void commitCauseFailed(String errorMsg);
}
