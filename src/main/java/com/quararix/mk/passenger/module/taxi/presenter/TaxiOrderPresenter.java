/*
 * Connects the taxi order screen to remote order, payment, cancellation and rating requests. Each
 * public method starts one request on a shared service instance and passes an anonymous MKCallback
 * tagged with TAG. That instance is TaxiCommonService in every method except WayList, which uses
 * OrderService. Every callback first checks isViewAttached() and returns when the view is gone, so
 * a late reply never reaches mView. Results are unwrapped and sent to one TaxiorderIView method
 * per request, and most failures go to the shared getOrderInfoFailed(msg). The class adds no
 * fields of its own, the methods have no required call order, and every onComplete is empty.
 */
package com.quararix.mk.passenger.module.taxi.presenter;

import com.quararix.mk.passenger.common.bean.BasePOJO;
import com.quararix.mk.passenger.common.http.MKCallback;
import com.quararix.mk.passenger.common.util.DESUtils;
import com.quararix.mk.passenger.module.base.presenter.BasePresenter;
import com.quararix.mk.passenger.module.order.OrderService;
import com.quararix.mk.passenger.module.order.bean.CheckCancelPOJO;
import com.quararix.mk.passenger.module.order.bean.CheckCanclePpayBean;
import com.quararix.mk.passenger.module.order.bean.PayWayBean;
import com.quararix.mk.passenger.module.order.bean.ResetPlaceOrderBean;
import com.quararix.mk.passenger.module.taxi.TaxiCommonService;
import com.quararix.mk.passenger.module.taxi.bean.DriverPathPointBean;
import com.quararix.mk.passenger.module.taxi.bean.EvaluateListBean;
import com.quararix.mk.passenger.module.taxi.bean.OrderCostDetailBean;
import com.quararix.mk.passenger.module.taxi.bean.OrderDetailedBean;
import com.quararix.mk.passenger.module.taxi.bean.OrderSettingInfoBean;
import com.quararix.mk.passenger.module.taxi.bean.OrderStatusBean;
import com.quararix.mk.passenger.module.taxi.bean.PayOrderSettleBean;
import com.quararix.mk.passenger.module.taxi.view.TaxiorderIView;
import com.quararix.mk.passenger.module.wallet.bean.PayWxBean;
import com.quararix.mk.passenger.module.wallet.bean.PayZfbBean;

public class TaxiOrderPresenter extends BasePresenter<TaxiorderIView> {

    public void getOrderInfo(String orderID) {
        TaxiCommonService.getInstance().getorderStatus(TAG, orderID, new MKCallback<OrderStatusBean>() {
            @Override
            public void onSuccess(OrderStatusBean data) {
                // The reply can come back after the view has detached; returning here skips mView
                // in that case, and every callback below opens with the same guard.
                if (!isViewAttached()) {
                    return;
                }
                // A successful reply with a null payload is still reported as a failure, with an
                // empty message, so an attached view gets exactly one of its two callbacks for
                // this request.
                if (data.getData() != null) {
                    mView.getOrderInfoSuccess(data.getData());
                } else {
                    mView.getOrderInfoFailed("");
                }
            }

            @Override
            public void onFail(String msg, OrderStatusBean data) {
                if (!isViewAttached()) {
                    return;
                }
                mView.getOrderInfoFailed(msg);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Fetches order detail through the service's getOrderDetailInfo; failures reuse
     * getOrderInfoFailed, the same view method that getOrderInfo reports to.
     */
    public void getOrderDetaiInfo(String orderId) {
        TaxiCommonService.getInstance().getOrderDetailInfo(TAG, orderId, new MKCallback<OrderDetailedBean>() {
            @Override
            public void onSuccess(OrderDetailedBean data) {
                if (!isViewAttached()) {
                    return;
                }
                // The inner payload is forwarded as returned, with no check on it before the view
                // receives it.
                mView.getOrderDetailInfoSuccess(data.getData());

            }

            @Override
            public void onFail(String msg, OrderDetailedBean data) {
                if (!isViewAttached()) {
                    return;
                }
                mView.getOrderInfoFailed(msg);

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Settles the order: driverPhone and password each pass through DESUtils.encrypt before the
     * request is built, while the order id, coupon id and remark are sent exactly as given.
     */
    public void orderSettle(String oderId, String couponId, String driverPhone, String password, String remark) {
        TaxiCommonService.getInstance().orderSettle(TAG, oderId, couponId, DESUtils.encrypt(driverPhone), DESUtils.encrypt(password), remark, new MKCallback<PayOrderSettleBean>() {
            @Override
            public void onSuccess(PayOrderSettleBean data) {
                if (!isViewAttached()) {
                    return;
                }
                mView.getorderSettleSuccess(data.getData());
            }

            @Override
            public void onFail(String msg, PayOrderSettleBean data) {
                if (!isViewAttached()) {
                    return;
                }
                // The failure path hands the view the whole PayOrderSettleBean rather than msg, so
                // the view reads any error details from the bean itself.
                mView.getorderSettleFailed(data);
            }

            @Override
            public void onComplete() {

            }

        });
    }

    /**
     * Same request shape as getOrderDetaiInfo, but it goes through the service's getOrderDetail
     * and delivers to getOrderDetailSuccess; both read an OrderDetailedBean.
     */
    public void getOrderDetail(String orderId) {
        TaxiCommonService.getInstance().getOrderDetail(TAG, orderId, new MKCallback<OrderDetailedBean>() {
            @Override
            public void onSuccess(OrderDetailedBean data) {
                if (!isViewAttached()) {
                    return;
                }
                mView.getOrderDetailSuccess(data.getData());

            }

            @Override
            public void onFail(String msg, OrderDetailedBean data) {
                if (!isViewAttached()) {
                    return;
                }
                mView.getOrderInfoFailed(msg);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * type is passed through unchanged; the payload goes to getOrderDetailForCancelSuccess, a view
     * method separate from those used by the other two detail loaders, while failures still use
     * getOrderInfoFailed.
     */
    public void getTaxiOrderDetailForCancel(String orderId, String type) {
        TaxiCommonService.getInstance().getTaxiOrderDetailForCancel(TAG, orderId, type, new MKCallback<OrderDetailedBean>() {
            @Override
            public void onSuccess(OrderDetailedBean data) {
                if (!isViewAttached()) {
                    return;
                }
                mView.getOrderDetailForCancelSuccess(data.getData());
            }

            @Override
            public void onFail(String msg, OrderDetailedBean data) {
                if (!isViewAttached()) {
                    return;
                }
                mView.getOrderInfoFailed(msg);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Unlike the detail loaders, the whole DriverPathPointBean is handed to the view, not its
     * getData() payload.
     */
    public void getDriverPathPoint(String orderId) {
        TaxiCommonService.getInstance().getDriverPathPoint(TAG, orderId, new MKCallback<DriverPathPointBean>() {
            @Override
            public void onSuccess(DriverPathPointBean data) {
                if (!isViewAttached()) {
                    return;
                }
                mView.getDriverPathPointSuccess(data);

            }

            @Override
            public void onFail(String msg, DriverPathPointBean data) {
                if (!isViewAttached()) {
                    return;
                }
                mView.getOrderInfoFailed(msg);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * As with the driver path, the full OrderSettingInfoBean reaches the view, leaving the view to
     * unwrap it.
     */
    public void getOrderSettingInfo(String orderId) {

        TaxiCommonService.getInstance().orderSettingInfo(TAG, orderId, new MKCallback<OrderSettingInfoBean>() {
            @Override
            public void onSuccess(OrderSettingInfoBean data) {
                if (!isViewAttached()) {
                    return;
                }
                mView.getOrderSettingInfoSuccess(data);

            }

            @Override
            public void onFail(String msg, OrderSettingInfoBean data) {
                if (!isViewAttached()) {
                    return;
                }
                mView.getOrderInfoFailed(msg);
            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * Sends paywxorder for the order; success delivers the payload to getWXpaySuccess, the same
     * view method that getOrderPenaltyWX uses.
     */
    public void getOrderPayWx(String orderId) {

        TaxiCommonService.getInstance().paywxorder(TAG, orderId, new MKCallback<PayWxBean>() {
                                                       @Override
                                                       public void onSuccess(PayWxBean data) {
                                                           if (!isViewAttached()) {
                                                               return;
                                                           }
                                                           mView.getWXpaySuccess(data.getData());
                                                       }

                                                       @Override
                                                       public void onFail(String msg, PayWxBean data) {
                                                           if (!isViewAttached()) {
                                                               return;
                                                           }
                                                           // Failure forwards the whole PayWxBean, not msg, to
                                                           // getWXDriverArrivedInfoFailed.
                                                           mView.getWXDriverArrivedInfoFailed(data);

                                                       }

                                                       @Override
                                                       public void onComplete() {

                                                       }
                                                   }
        );
    }

    /**
     * Differs from getOrderPayWx only in calling paywxPenaltyorder; success and failure land in
     * the same two view methods, so the callbacks alone do not show which request produced them.
     */
    public void getOrderPenaltyWX(String orderId) {

        TaxiCommonService.getInstance().paywxPenaltyorder(TAG, orderId, new MKCallback<PayWxBean>() {
                                                              @Override
                                                              public void onSuccess(PayWxBean data) {
                                                                  if (!isViewAttached()) {
                                                                      return;
                                                                  }
                                                                  mView.getWXpaySuccess(data.getData());

                                                              }

                                                              @Override
                                                              public void onFail(String msg, PayWxBean data) {
                                                                  if (!isViewAttached()) {
                                                                      return;
                                                                  }
                                                                  mView.getWXDriverArrivedInfoFailed(data);

                                                              }

                                                              @Override
                                                              public void onComplete() {

                                                              }
                                                          }
        );

    }

    /**
     * Mirrors getOrderPayWx for the ZFB channel: payzfborder is sent, and the payload goes to
     * getZFBpaySuccess.
     */
    public void getOrderPayZFB(String orderId) {

        TaxiCommonService.getInstance().payzfborder(TAG, orderId, new MKCallback<PayZfbBean>() {
                                                        @Override
                                                        public void onSuccess(PayZfbBean data) {
                                                            if (!isViewAttached()) {
                                                                return;
                                                            }
                                                            mView.getZFBpaySuccess(data.getData());
                                                        }

                                                        @Override
                                                        public void onFail(String msg, PayZfbBean data) {
                                                            if (!isViewAttached()) {
                                                                return;
                                                            }
                                                            // As on the Wx path, failure forwards the whole
                                                            // PayZfbBean rather than msg.
                                                            mView.getZFBDriverArrivedInfoFailed(data);

                                                        }

                                                        @Override
                                                        public void onComplete() {

                                                        }
                                                    }

        );
    }

    /**
     * Differs from getOrderPayZFB only in calling payzfbPenaltyorder; both report to
     * getZFBpaySuccess and getZFBDriverArrivedInfoFailed.
     */
    public void getOrderPenaltyZFB(String orderId) {

        TaxiCommonService.getInstance().payzfbPenaltyorder(TAG, orderId, new MKCallback<PayZfbBean>() {
                                                               @Override
                                                               public void onSuccess(PayZfbBean data) {
                                                                   if (!isViewAttached()) {
                                                                       return;
                                                                   }
                                                                   mView.getZFBpaySuccess(data.getData());

                                                               }

                                                               @Override
                                                               public void onFail(String msg, PayZfbBean data) {
                                                                   if (!isViewAttached()) {
                                                                       return;
                                                                   }
                                                                   mView.getZFBDriverArrivedInfoFailed(data);

                                                               }

                                                               @Override
                                                               public void onComplete() {

                                                               }
                                                           }

        );
    }

    /**
     * Loads the user's pay channels through OrderService; it takes no order id, and its result
     * goes to getCancePayWaySuccess.
     */
    public void WayList() {

        OrderService.getInstance().userPayChannels(TAG, new MKCallback<PayWayBean>() {
            @Override
            public void onSuccess(PayWayBean data) {
                if (!isViewAttached()) {
                    return;
                }
                // A null payload is reported with the server's own message from the bean, whereas
                // getOrderInfo passes an empty string in the same case.
                if (data.getData() != null) {
                    mView.getCancePayWaySuccess(data.getData());
                } else {
                    mView.getOrderInfoFailed(data.getMessage());
                }

            }

            @Override
            public void onFail(String msg, PayWayBean data) {
                if (!isViewAttached()) {
                    return;
                }
                mView.getOrderInfoFailed(msg);
            }

            @Override
            public void onComplete() {

            }
        });


    }

    /**
     * grade is sent as the string it was given; on success the BasePOJO body is not read, and only
     * the fact of success reaches the view.
     */
    public void evaluateDriver(String orderId, String grade) {

        TaxiCommonService.getInstance().evaluateDriver(TAG, orderId, grade, new MKCallback<BasePOJO>() {
            @Override
            public void onSuccess(BasePOJO data) {
                if (!isViewAttached()) {
                    return;
                }

                mView.evaluateDriverSuccess();

            }

            @Override
            public void onFail(String msg, BasePOJO data) {
                if (!isViewAttached()) {
                    return;
                }
                mView.getOrderInfoFailed(msg);

            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * Requests the order's cost breakdown and passes its payload to CostDetailSuccess.
     */
    public void orderCostDetail(String orderId) {

        TaxiCommonService.getInstance().orderCostDetail(TAG, orderId, new MKCallback<OrderCostDetailBean>() {
            @Override
            public void onSuccess(OrderCostDetailBean data) {
                if (!isViewAttached()) {
                    return;
                }
                // Only a non-null payload reaches the view; a null one ends the callback with no
                // view call at all, so the view keeps its current state.
                if (data.getData() != null) {
                    mView.CostDetailSuccess(data.getData());
                }
            }

            @Override
            public void onFail(String msg, OrderCostDetailBean data) {
                if (!isViewAttached()) {
                    return;
                }
                mView.getOrderInfoFailed(msg);

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Takes no order id, unlike getOrderAppraisalList; the list goes to evaluateListSuccess while
     * failures fall back to getOrderInfoFailed.
     */
    public void getAppraisalList() {

        TaxiCommonService.getInstance().getAppraisalList(TAG, new MKCallback<EvaluateListBean>() {
            @Override
            public void onSuccess(EvaluateListBean data) {
                if (!isViewAttached()) {
                    return;
                }
                mView.evaluateListSuccess(data.getData());
            }

            @Override
            public void onFail(String msg, EvaluateListBean data) {
                if (!isViewAttached()) {
                    return;
                }
                mView.getOrderInfoFailed(msg);

            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * Sends checkCancel for the order and hands the whole CheckCancelPOJO to checkCancelSuccess,
     * leaving the view to read its fields.
     */
    public void checkCancle(String orderID) {

        TaxiCommonService.getInstance().checkCancel(TAG, orderID, new MKCallback<CheckCancelPOJO>() {
            @Override
            public void onSuccess(CheckCancelPOJO data) {
                if (!isViewAttached()) {
                    return;
                }
                mView.checkCancelSuccess(data);

            }

            @Override
            public void onFail(String msg, CheckCancelPOJO data) {
                if (!isViewAttached()) {
                    return;
                }
                mView.getOrderInfoFailed(msg);

            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * Cancellation has its own failure method, cancelOrderFailed, instead of the shared
     * getOrderInfoFailed, and on success it passes only the CheckCanclePpayBean payload.
     */
    public void cancleOrder(String orderID) {

        TaxiCommonService.getInstance().cancleOrder(TAG, orderID, new MKCallback<CheckCanclePpayBean>() {
            @Override
            public void onSuccess(CheckCanclePpayBean data) {
                if (!isViewAttached()) {
                    return;
                }
                mView.cancelOrderSuccess(data.getData());

            }

            @Override
            public void onFail(String msg, CheckCanclePpayBean data) {
                if (!isViewAttached()) {
                    return;
                }
                mView.cancelOrderFailed(msg);

            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * payWay is an int sent as given; success forwards the full ResetPlaceOrderBean, and failure
     * gives the view both msg and that bean.
     */
    public void resetPlaceOrder(String orderId, int payWay) {

        TaxiCommonService.getInstance().resetPlaceOrder(TAG, orderId, payWay, new MKCallback<ResetPlaceOrderBean>() {
            @Override
            public void onSuccess(ResetPlaceOrderBean data) {

                if (!isViewAttached()) {
                    return;
                }
                mView.resetPlaceOrderSuccess(data);

            }

            @Override
            public void onFail(String msg, ResetPlaceOrderBean data) {
                if (!isViewAttached()) {
                    return;
                }
                mView.resetPlaceOrderFailed(msg, data);

            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * Loads the appraisal list for one order, with dedicated success and failure view methods,
     * whereas getAppraisalList reports its failures through getOrderInfoFailed.
     */
    public void getOrderAppraisalList(String orderID) {

        TaxiCommonService.getInstance().getOrderAppraisalList(TAG, orderID, new MKCallback<EvaluateListBean>() {
            @Override
            public void onSuccess(EvaluateListBean data) {
                if (!isViewAttached()) {
                    return;
                }
                mView.getOrderAppraisalListSuccess(data.getData());


            }

            @Override
            public void onFail(String msg, EvaluateListBean data) {
                if (!isViewAttached()) {
                    return;
                }
                mView.getOrderAppraisalListFailed(msg);

            }

            @Override
            public void onComplete() {

            }
        });

    }

}
