/*
 * Wraps an estimate-cost response: the BasePOJO part plus a data object holding two lists, the
 * cost estimates and the pricing plans, each reached through a getter and setter pair.
 */
package com.quararix.mk.passenger.module.home.bean;

import com.quararix.mk.passenger.common.bean.BasePOJO;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * @description: 预估费用
 */
public class EstimateCostPOJO extends BasePOJO implements Serializable {
    /**
     * data（自定义实现）:
     * {
     * estimateCostVOList:[估价列表],
     * pricingPlanList:[套餐列表]
     * }
     */
    private DataBean data;

    /**
     * The accessors are named getDataBean and setDataBean although the field is data; both return
     * or replace that same field.
     */
    public DataBean getDataBean() {
        return data;
    }

    public void setDataBean(DataBean dataBean) {
        this.data = dataBean;
    }

    /**
     * A non-static inner class, so each DataBean holds a hidden reference to its enclosing
     * EstimateCostPOJO and is built in code as outer.new DataBean(). Both lists are null until
     * set.
     */
    public class DataBean implements Serializable {
        /**
         * estimateCostVOList（列表）：List<BillDetailBean>
         * -------
         * 估价列表：
         * driverCostVOList
         * orderPricingPlanVOList-计价方案明细项（里面包含所有计价规则）
         */
        private ArrayList<BillDetailBean> estimateCostVOList;
        /**
         * pricingPlanList（列表）:List<PriceRuleBean>
         */
        private ArrayList<PriceRuleBean> pricingPlanList;

        public ArrayList<BillDetailBean> getEstimateCostVOList() {
            return estimateCostVOList;
        }

        public void setEstimateCostVOList(ArrayList<BillDetailBean> estimateCostVOList) {
            this.estimateCostVOList = estimateCostVOList;
        }

        public ArrayList<PriceRuleBean> getPricingPlanList() {
            return pricingPlanList;
        }

        public void setPricingPlanList(ArrayList<PriceRuleBean> pricingPlanList) {
            this.pricingPlanList = pricingPlanList;
        }
    }
}
