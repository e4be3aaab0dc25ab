/*
 * Holds the last invoice details from a reply's data object. There are no setters, so the values
 * only arrive through however the reply fills the fields, and each getter returns null for a key
 * the reply left out.
 */
package com.quararix.mk.passenger.module.invoice.bean;

import com.quararix.mk.passenger.common.bean.BasePOJO;

/**
 * The details of the last invoice applied for, used to prefill the invoice forms.
 */
public class invoiceHistoryBean extends BasePOJO {

    /**
     * Null when the reply carried no data object, so check it before reading any field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Every field is text, invoiceKind included, so a check against its codes must compare
     * strings, not numbers.
     */
    public static class DataBean {

        /**
         * "1" electronic only, "2" paper.
         */
        private String invoiceKind;
        private String invoiceHeader;
        private String taxNumber;
        private String bankAndAccount;
        private String companyAddressAndPhone;
        private String email;
        private String name;
        private String phone;
        private String regionAddr;
        private String address;

        public String getInvoiceKind() {
            return invoiceKind;
        }

        public String getInvoiceHeader() {
            return invoiceHeader;
        }

        public String getTaxNumber() {
            return taxNumber;
        }

        public String getBankAndAccount() {
            return bankAndAccount;
        }

        public String getCompanyAddressAndPhone() {
            return companyAddressAndPhone;
        }

        public String getEmail() {
            return email;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getRegionAddr() {
            return regionAddr;
        }

        public String getAddress() {
            return address;
        }
    }
}
