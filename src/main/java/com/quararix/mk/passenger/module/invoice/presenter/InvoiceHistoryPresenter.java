package com.quararix.mk.passenger.module.invoice.presenter;

import com.quararix.mk.passenger.common.http.MKCallback;
import com.quararix.mk.passenger.module.base.presenter.BasePresenter;
import com.quararix.mk.passenger.module.invoice.InvoiceService;
import com.quararix.mk.passenger.module.invoice.bean.historyListBean;
import com.quararix.mk.passenger.module.invoice.view.InvoiceHistoryView;

/**
 * Loads one page of invoice history for InvoiceHistoryView.View and passes only the list from the
 * response's data when it succeeds.
 */
public class InvoiceHistoryPresenter extends BasePresenter<InvoiceHistoryView.View> {
    public void gethistoryList(int pageNo) {
        // Only the page number comes from the caller and 10 is always sent as productId, so
        // gethistoryList(2) requests page 2 with productId 10.
        InvoiceService.getInstance().historyList(TAG,  pageNo, 10,new MKCallback<historyListBean>() {
            @Override
            public void onSuccess(historyListBean data) {
                // Responses that arrive after the view detaches are discarded.
                if(!isViewAttached()){
                    return;
                }
                if(data.getData()!=null){
                    // Only getList() reaches the view; any other field of the data object is
                    // dropped here.
                    mView.getSuccess(data.getData().getList());
                }else{
                    mView.getFailed(data.getMessage());
                }
            }

            @Override
            public void onFail(String errorCode, historyListBean orig) {
                if(!isViewAttached()){
                    return;
                }
                mView.getFailed(errorCode);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
