/*
 * Holds a parsed response for order lists, both orders still open for invoicing and orders already
 * on an invoice. It carries BasePOJO's common fields plus a data object with a page number and a
 * list of order rows. JourneyPresenter takes only the list from it, while
 * InvoicedOrderListPresenter hands the whole data object to its view. Fields keep whatever the
 * parser set; nothing here validates or computes.
 */
package com.quararix.mk.passenger.module.invoice.bean;

import com.quararix.mk.passenger.common.bean.BasePOJO;

import java.util.List;

public class JourneyBean extends BasePOJO {

    /**
     * Presenters treat a null data as a failed response and send the message to the view instead.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private int pageNum;
        /**
         * Can be null; JourneyPresenter passes it on without checking.
         */
        private List<InvoicedOrderVOListBean> invoicedOrderVOList;

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public List<InvoicedOrderVOListBean> getInvoicedOrderVOList() {
            return invoicedOrderVOList;
        }

        public void setInvoicedOrderVOList(List<InvoicedOrderVOListBean> invoicedOrderVOList) {
            this.invoicedOrderVOList = invoicedOrderVOList;
        }

        public static class InvoicedOrderVOListBean {

            /**
             * Int fields read 0 when the response leaves them out, since Java zero-initializes
             * fields.
             */
            private int bookingServiceTypeId;
            private String bookingServiceTypeName;
            private int startServiceTime;
            private String startServiceAddr;
            private String endServiceAddr;
            /**
             * Kept as a String, so adding up amounts needs parsing first.
             */
            private String canInvoiceAmount;
            /**
             * Public and named so that its accessors are getIsSelect/setIsSelect; code may read or
             * write it directly or through them, and it starts as false.
             */
            public boolean isSelect;
            private String orderNo;

            public boolean getIsSelect() {
                return isSelect;
            }

            public void setIsSelect(boolean select) {
                isSelect = select;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            public int getBookingServiceTypeId() {
                return bookingServiceTypeId;
            }

            public void setBookingServiceTypeId(int bookingServiceTypeId) {
                this.bookingServiceTypeId = bookingServiceTypeId;
            }

            public String getBookingServiceTypeName() {
                return bookingServiceTypeName;
            }

            public void setBookingServiceTypeName(String bookingServiceTypeName) {
                this.bookingServiceTypeName = bookingServiceTypeName;
            }

            public int getStartServiceTime() {
                return startServiceTime;
            }

            public void setStartServiceTime(int startServiceTime) {
                this.startServiceTime = startServiceTime;
            }

            public String getStartServiceAddr() {
                return startServiceAddr;
            }

            public void setStartServiceAddr(String startServiceAddr) {
                this.startServiceAddr = startServiceAddr;
            }

            public String getEndServiceAddr() {
                return endServiceAddr;
            }

            public void setEndServiceAddr(String endServiceAddr) {
                this.endServiceAddr = endServiceAddr;
            }

            public String getCanInvoiceAmount() {
                return canInvoiceAmount;
            }

            public void setCanInvoiceAmount(String canInvoiceAmount) {
                this.canInvoiceAmount = canInvoiceAmount;
            }
        }
    }
}
