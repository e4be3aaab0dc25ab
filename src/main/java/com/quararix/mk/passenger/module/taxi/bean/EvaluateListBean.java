/*
 * Holds a list of appraisal entries, each with a score, an id and text. TaxiCommonService uses it
 * for both getAppraisalList and getOrderAppraisalList.
 */
package com.quararix.mk.passenger.module.taxi.bean;

import com.quararix.mk.passenger.common.bean.BasePOJO;

import java.util.List;

public class EvaluateListBean extends BasePOJO {


    /**
     * null until setData is called, so callers should check it before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * setScore replaces the starting value. score is a float here, while OrderDetailedBean
         * keeps score as a String.
         */
        private float score = 5.0f;//司机评分，默认5.0分
        private String appraisalId;
        private String appraisalContent;

        public float getScore() {
            return score;
        }

        public void setScore(float score) {
            this.score = score;
        }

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
