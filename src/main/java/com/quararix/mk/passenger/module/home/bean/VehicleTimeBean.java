/*
 * Models time-setting data. The outer class is a BasePOJO that is also Serializable and holds a
 * list of JJYCSJBean entries. The nested DataBean groups three JJYCSJBean values under the names
 * JJYCSJ, SJYCSJ and YYYCSJ. JJYCSJBean carries paired before/after settings (current, max, min,
 * interval and default) plus a start time, end time and parameter code, all as Strings. YYYCSJBean
 * and SJYCSJBean hold only the start time, end time and parameter code. The classes only store and
 * return these values; none of them parses, validates or compares anything.
 */
package com.quararix.mk.passenger.module.home.bean;

import com.quararix.mk.passenger.common.bean.BasePOJO;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing an instance also serializes the data list, so the list implementation must be
 * serializable. Its JJYCSJBean elements already implement Serializable.
 */
public class VehicleTimeBean extends BasePOJO implements Serializable {


    /**
     * Each element is a DataBean.JJYCSJBean carrying the full set of before/after settings. The
     * list is null until assigned.
     */
    private List<DataBean.JJYCSJBean> data;

    public List<DataBean.JJYCSJBean> getData() {
        return data;
    }

    public void setData(List<DataBean.JJYCSJBean> data) {
        this.data = data;
    }

    /**
     * Groups three settings of the same JJYCSJBean type. DataBean itself does not implement
     * Serializable, although the three values it holds do.
     */
    public static class DataBean {

        /**
         * All three fields share the type JJYCSJBean, so each carries the full before/after set.
         * Each getter returns the stored reference, which is null until its setter runs.
         */
        private JJYCSJBean JJYCSJ;
        private JJYCSJBean SJYCSJ;
        private JJYCSJBean YYYCSJ;

        public JJYCSJBean getJJYCSJ() {
            return JJYCSJ;
        }

        public void setJJYCSJ(JJYCSJBean JJYCSJ) {
            this.JJYCSJ = JJYCSJ;
        }

        public JJYCSJBean getSJYCSJ() {
            return SJYCSJ;
        }

        public void setSJYCSJ(JJYCSJBean SJYCSJ) {
            this.SJYCSJ = SJYCSJ;
        }

        public JJYCSJBean getYYYCSJ() {
            return YYYCSJ;
        }

        public void setYYYCSJ(JJYCSJBean YYYCSJ) {
            this.YYYCSJ = YYYCSJ;
        }


        /**
         * Holds only a start time, end time and parameter code as Strings, the same three fields
         * that close JJYCSJBean. Unlike JJYCSJBean, it does not implement Serializable.
         */
        public static class YYYCSJBean {

            private String endTime;
            private String paramCode;
            private String startTime;

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public String getParamCode() {
                return paramCode;
            }

            public void setParamCode(String paramCode) {
                this.paramCode = paramCode;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }
        }

        /**
         * Has the same three String fields and accessors as YYYCSJBean, and likewise does not
         * implement Serializable.
         */
        public static class SJYCSJBean {

            private String endTime;
            private String paramCode;
            private String startTime;

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public String getParamCode() {
                return paramCode;
            }

            public void setParamCode(String paramCode) {
                this.paramCode = paramCode;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }
        }

        /**
         * This is the only nested class here that implements Serializable, which lets it travel
         * inside the outer list when a VehicleTimeBean is serialized. It declares no
         * serialVersionUID, so the runtime computes one from the class shape, and adding or
         * removing a field changes that id.
         */
        public static class JJYCSJBean implements Serializable {

            /**
             * The current, max, min, interval and default values come in Before and After pairs.
             * All are Strings, so a caller treating them as numbers or times must parse them and
             * handle null or malformed text.
             */
            private String currentTimeBefore;
            private String currentTimeAfter;
            private String maxTimeBefore;
            private String minTimeBefore;
            private String intervalTimeBefore;
            private String defaultTimeBefore;
            private String maxTimeAfter;
            private String minTimeAfter;
            private String intervalTimeAfter;
            private String defaultTimeAfter;
            /**
             * The startTime, endTime and paramCode fields mirror the three fields of YYYCSJBean
             * and SJYCSJBean.
             */
            private String endTime;
            private String paramCode;
            private String startTime;

            public String getCurrentTimeBefore() {
                return currentTimeBefore;
            }

            public void setCurrentTimeBefore(String currentTimeBefore) {
                this.currentTimeBefore = currentTimeBefore;
            }

            public String getCurrentTimeAfter() {
                return currentTimeAfter;
            }

            public void setCurrentTimeAfter(String currentTimeAfter) {
                this.currentTimeAfter = currentTimeAfter;
            }

            public String getMaxTimeBefore() {
                return maxTimeBefore;
            }

            public void setMaxTimeBefore(String maxTimeBefore) {
                this.maxTimeBefore = maxTimeBefore;
            }

            public String getMinTimeBefore() {
                return minTimeBefore;
            }

            public void setMinTimeBefore(String minTimeBefore) {
                this.minTimeBefore = minTimeBefore;
            }

            public String getIntervalTimeBefore() {
                return intervalTimeBefore;
            }

            public void setIntervalTimeBefore(String intervalTimeBefore) {
                this.intervalTimeBefore = intervalTimeBefore;
            }

            public String getDefaultTimeBefore() {
                return defaultTimeBefore;
            }

            public void setDefaultTimeBefore(String defaultTimeBefore) {
                this.defaultTimeBefore = defaultTimeBefore;
            }

            public String getMaxTimeAfter() {
                return maxTimeAfter;
            }

            public void setMaxTimeAfter(String maxTimeAfter) {
                this.maxTimeAfter = maxTimeAfter;
            }

            public String getMinTimeAfter() {
                return minTimeAfter;
            }

            public void setMinTimeAfter(String minTimeAfter) {
                this.minTimeAfter = minTimeAfter;
            }

            public String getIntervalTimeAfter() {
                return intervalTimeAfter;
            }

            public void setIntervalTimeAfter(String intervalTimeAfter) {
                this.intervalTimeAfter = intervalTimeAfter;
            }

            public String getDefaultTimeAfter() {
                return defaultTimeAfter;
            }

            public void setDefaultTimeAfter(String defaultTimeAfter) {
                this.defaultTimeAfter = defaultTimeAfter;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public String getParamCode() {
                return paramCode;
            }

            public void setParamCode(String paramCode) {
                this.paramCode = paramCode;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }
        }
    }
}
