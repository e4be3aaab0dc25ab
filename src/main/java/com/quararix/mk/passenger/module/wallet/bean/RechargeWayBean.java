/*
 * Holds the parsed recharge-options reply: data carries the agreement link and the list of payment
 * channels, each a code and a name. There are getters only, so every value comes from the parsed
 * reply and none is changed afterwards.
 */
package com.quararix.mk.passenger.module.wallet.bean;

import com.quararix.mk.passenger.common.bean.BasePOJO;

import java.util.List;

/**
 * Reply listing the recharge channels and the recharge agreement.
 */
public class RechargeWayBean extends BasePOJO {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Empty when there is no agreement to accept.
         */
        private String agreementUrl;
        private List<PayChannelVOListBean> payChannelVOList;

        public String getAgreementUrl() {
            return agreementUrl;
        }

        public List<PayChannelVOListBean> getPayChannelVOList() {
            return payChannelVOList;
        }

        /**
         * One channel entry; both strings are read as sent, with no check of either here.
         */
        public static class PayChannelVOListBean {

            private String channelCode;
            private String channelName;

            public String getChannelCode() {
                return channelCode;
            }

            public String getChannelName() {
                return channelName;
            }
        }
    }
}
