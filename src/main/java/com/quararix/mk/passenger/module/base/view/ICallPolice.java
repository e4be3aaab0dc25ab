/*
 * View callback pair: policeSuccess receives the loaded CallPolice.DataBean list, and policeFailed
 * receives an error message.
 */
package com.quararix.mk.passenger.module.base.view;

import com.quararix.mk.passenger.common.bean.CallPolice;

import java.util.List;

/*
警情电话
 */
public interface ICallPolice extends IBaseView {

    void policeSuccess(List<CallPolice.DataBean> data);

    void policeFailed(String error);

}
