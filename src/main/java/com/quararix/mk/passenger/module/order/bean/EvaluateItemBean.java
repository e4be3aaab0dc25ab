/*
 * Holds one evaluation item: an int id, its text and a float score.
 */
package com.quararix.mk.passenger.module.order.bean;

public class EvaluateItemBean {

    private int appraiseId;
    private String appraisalContent;
    /**
     * Starts at 5, so an item whose score is never set reads back as 5 rather than 0.
     */
    private float score = 5;

    public int getAppraiseId() {
        return appraiseId;
    }

    public void setAppraiseId(int appraiseId) {
        this.appraiseId = appraiseId;
    }

    public String getAppraisalContent() {
        return appraisalContent;
    }

    public void setAppraisalContent(String appraisalContent) {
        this.appraisalContent = appraisalContent;
    }

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }
}
