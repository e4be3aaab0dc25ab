/*
 * Carries a list of DataBean evaluation entries as data on top of BasePOJO; each entry pairs an id
 * and text with a float score.
 */
package com.quararix.mk.passenger.module.order.bean;

import com.quararix.mk.passenger.common.bean.BasePOJO;

import java.util.List;

public class EvaluateListMyCarBean extends BasePOJO {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * A String here, unlike the int appraiseId of EvaluateItemBean, so values passing between
         * the two need conversion.
         */
        private String appraisalId;
        private String appraisalContent;

        public float getScore() {
            return score;
        }

        public void setScore(float score) {
            this.score = score;
        }

        /**
         * Declared after its accessors but still set to 5 before any setter runs.
         */
        private float score = 5;

        public String getAppraisalId() {
            return appraisalId;
        }

        public void setAppraisalId(String appraisalId) {
            this.appraisalId = appraisalId;
        }

        public String getAppraisalContent() {
            return appraisalContent;
        }

        public void setAppraisalContent(String appraisalContent) {
            this.appraisalContent = appraisalContent;
        }
    }
}
