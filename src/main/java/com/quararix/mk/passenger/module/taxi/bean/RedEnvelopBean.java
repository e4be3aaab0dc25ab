/*
 * Holds the red envelope choices returned by TaxiCommonService.getRedPacket: a maximum and a
 * minimum amount, an interval value and a list of amounts, all kept as Strings. Nothing here
 * checks that the minimum is below the maximum or that the listed amounts lie between them, so the
 * accessors only store and return values.
 */
package com.quararix.mk.passenger.module.taxi.bean;

import com.quararix.mk.passenger.common.bean.BasePOJO;

import java.util.List;

public class RedEnvelopBean extends BasePOJO {


    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String redEnvelopeMaxAmount;
        private String redEnvelopeMinAmount;
        /**
         * This field name starts with a capital I, unlike the others. Its setter can assign it
         * without this because the parameter name differs only in case.
         */
        private String IntervalValue;
        /**
         * null until set; when set, it can hold any number of entries, including none.
         */
        private List<String> redEnvelopeAmount;

        public String getRedEnvelopeMaxAmount() {
            return redEnvelopeMaxAmount;
        }

        public void setRedEnvelopeMaxAmount(String redEnvelopeMaxAmount) {
            this.redEnvelopeMaxAmount = redEnvelopeMaxAmount;
        }

        public String getRedEnvelopeMinAmount() {
            return redEnvelopeMinAmount;
        }

        public void setRedEnvelopeMinAmount(String redEnvelopeMinAmount) {
            this.redEnvelopeMinAmount = redEnvelopeMinAmount;
        }

        public String getIntervalValue() {
            return IntervalValue;
        }

        public void setIntervalValue(String intervalValue) {
            IntervalValue = intervalValue;
        }

        public List<String> getRedEnvelopeAmount() {
            return redEnvelopeAmount;
        }

        public void setRedEnvelopeAmount(List<String> redEnvelopeAmount) {
            this.redEnvelopeAmount = redEnvelopeAmount;
        }
    }
}
