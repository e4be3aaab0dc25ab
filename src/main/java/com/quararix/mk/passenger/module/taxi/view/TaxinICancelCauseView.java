/*
 * Callbacks for the trip-cancellation flow: one pair delivers the list of cancel reasons, the
 * other reports the result of submitting a chosen reason. Successes carry the whole response bean;
 * failures carry only a message.
 */
package com.quararix.mk.passenger.module.taxi.view;

import com.quararix.mk.passenger.module.base.view.IBaseView;
import com.quararix.mk.passenger.module.order.bean.CancelListBean;
import com.quararix.mk.passenger.module.order.bean.CommitSuccessBean;

public interface TaxinICancelCauseView extends IBaseView {
    /**
     * 获取取消行程原因列表
     * @param cancelListBean
     */
    void cancelListSuccess(CancelListBean cancelListBean);

    void cancelListFailed(String message);

    /**
     * 提交取消原因
     * @param commitSuccessBean
     */
    void commitCauseSuccess(CommitSuccessBean commitSuccessBean);


    void commitCauseFailed(String message);

}
