package com.quararix.mk.passenger.module.home.bean;

import com.quararix.mk.passenger.common.bean.BasePOJO;

/**
 * Reply of the price estimate for a car order. The presenter treats a missing data or
 * result as a network failure.
 */
public class EstimateCostNewPOJO extends BasePOJO {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private ResultBean result;

        public ResultBean getResult() {
            return result;
        }

        /**
         * The estimate itself. No caller reads its members yet.
         */
        public static class ResultBean {

        }
    }
}
