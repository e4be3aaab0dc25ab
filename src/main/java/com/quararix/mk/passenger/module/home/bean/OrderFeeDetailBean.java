package com.quararix.mk.passenger.module.home.bean;

import com.quararix.mk.passenger.common.bean.BasePOJO;

import java.util.List;

/**
 * Fee detail of a finished car order. Amounts, mileage and time come as display strings.
 */
public class OrderFeeDetailBean extends BasePOJO {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * cityId, carGroupId and serverType only go into the price rule page address.
         */
        private int cityId;
        private int carGroupId;
        private int serverType;
        private String carGroupName;
        private String carImgUrl;
        /**
         * Kept as strings, so parse them before adding or comparing. As text, "12.50" and "-3.00"
         * do not sum.
         */
        private String debtFee;
        private String totalMileage;
        private String totalTime;
        /**
         * Empty or null when no minimum charge applies; the view is hidden then.
         */
        private String minimumConsumptionDesc;
        /**
         * Two levels: groups, each holding its own item list. Either list is null when the reply
         * leaves it out.
         */
        private List<RulesListBean> rulesList;

        public int getCityId() {
            return cityId;
        }

        public int getCarGroupId() {
            return carGroupId;
        }

        public int getServerType() {
            return serverType;
        }

        public String getCarGroupName() {
            return carGroupName;
        }

        public String getCarImgUrl() {
            return carImgUrl;
        }

        public String getDebtFee() {
            return debtFee;
        }

        public String getTotalMileage() {
            return totalMileage;
        }

        public String getTotalTime() {
            return totalTime;
        }

        public String getMinimumConsumptionDesc() {
            return minimumConsumptionDesc;
        }

        public List<RulesListBean> getRulesList() {
            return rulesList;
        }

        /**
         * One group of fee rules, shown by the fee detail list.
         */
        public static class RulesListBean {

            private List<RulesItemListBean> rulesItemList;

            public List<RulesItemListBean> getRulesItemList() {
                return rulesItemList;
            }

            /**
             * One fee line of a rule group: its name and amount (yuan, negative for a discount).
             */
            public static class RulesItemListBean {

                private String name;
                /**
                 * Text such as "-3.00" for a discount. The sign comes from the server, not from
                 * this class.
                 */
                private String amount;

                public String getName() {
                    return name;
                }

                public String getAmount() {
                    return amount;
                }
            }
        }
    }
}
