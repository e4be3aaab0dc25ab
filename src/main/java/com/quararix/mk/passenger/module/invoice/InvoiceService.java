/*
 * Sends the passenger app's invoice-related HTTP requests through one shared instance, with one
 * method per endpoint. Each method takes a tag, the endpoint's arguments and a Retrofit Callback.
 * It builds the call on one of the two services MKClient exposes and enqueues it, so it returns at
 * once and the result reaches the callback later. Nothing is stored between calls; parsing and
 * error handling happen in the callbacks the presenters pass in.
 */
package com.quararix.mk.passenger.module.invoice;

import com.quararix.mk.passenger.common.http.MKClient;
import com.quararix.mk.passenger.module.invoice.bean.BalanceBean;
import com.quararix.mk.passenger.module.invoice.bean.ContenListBean;
import com.quararix.mk.passenger.module.invoice.bean.InivoiceBean;
import com.quararix.mk.passenger.module.invoice.bean.InvoiceDetailBen;
import com.quararix.mk.passenger.module.invoice.bean.JourneyBean;
import com.quararix.mk.passenger.module.invoice.bean.historyListBean;
import com.quararix.mk.passenger.module.invoice.bean.invoiceHistoryBean;
import com.quararix.mk.passenger.module.order.bean.CreateOrderPOJO;

import retrofit2.Callback;

public class InvoiceService {

    /**
     * Holder class: its static field is set up when getInstance first touches it, and class
     * initialization runs once, so every caller shares the same instance.
     */
    private static class SingletonInstance {
        private static final InvoiceService INSTANCE = new InvoiceService();
    }

    /**
     * Private, so the holder is the only source of instances.
     */
    private InvoiceService() {

    }

    public static InvoiceService getInstance() {
        return SingletonInstance.INSTANCE;
    }

    /**
     * All eighteen request values are Strings forwarded in this exact order, so swapping two
     * arguments here or at a call site still compiles but fills the wrong field.
     */
    public void Invoice(String tag, String totalAmount, String bookNos, String invoiceType, String sourceType,
                        String journeyIds, String memo, String email, String companyAddress, String bankAmount, String registerAddress,
                        String registerPhone, String invoiceHeadType, String invoiceTitle, String payCompanyName, String remark,
                        String activateDeviceId, String taxNumber, Callback<CreateOrderPOJO> callback) {

        MKClient.getTaxiDownloadService().normalInvoice(tag, totalAmount, bookNos, invoiceType, sourceType, journeyIds,
                memo, email, companyAddress, bankAmount, registerAddress, registerPhone, invoiceHeadType,
                invoiceTitle, payCompanyName, remark, activateDeviceId, taxNumber).enqueue(callback);


    }

    /**
     * This method, canInvoiceAmount and historyList use getDownloadService; the others use
     * getTaxiDownloadService.
     */
    public void contentList(String tag, Callback<ContenListBean> callback) {
        MKClient.getDownloadService().contentList(tag).enqueue(callback);
    }

    public void invoiceHistory(String tag, String invoiceCapacity, Callback<invoiceHistoryBean> callback) {
        MKClient.getTaxiDownloadService().invoiceHistory(tag, invoiceCapacity).enqueue(callback);
    }

    public void canInvoiceAmount(String tag, Callback<BalanceBean> callback) {
        MKClient.getDownloadService().canInvoiceAmount(tag).enqueue(callback);
    }

    /**
     * Page, product and invoice ids are ints here, but invoiceDetail takes its id as a String, so
     * callers must convert to match each method.
     */
    public void uninvoicedOrderList(String tag, int pageNo, int productId, Callback<JourneyBean> callback) {
        MKClient.getTaxiDownloadService().uninvoicedOrderList(tag, pageNo, productId).enqueue(callback);
    }

    public void historyList(String tag, int pageNo, int productId, Callback<historyListBean> callback) {
        MKClient.getDownloadService().historyList(tag, pageNo, productId).enqueue(callback);
    }

    public void invoicedOrderList(String tag, int pageNo, int productId, int invoiceId, Callback<JourneyBean> callback) {
        MKClient.getTaxiDownloadService().invoicedOrderList(tag, pageNo, productId, invoiceId).enqueue(callback);
    }

    public void invoiceDetail(String tag, String invoiceId, Callback<InvoiceDetailBen> callback) {
        MKClient.getTaxiDownloadService().invoiceDetail(tag, invoiceId).enqueue(callback);
    }

    /**
     * Amounts travel as Strings and are passed through as given, with no parsing or rounding here.
     */
    public void checkInvoicedAmount(String tag, String balanceAmount, String totalAmount, String productType, Callback<InivoiceBean> callback) {
        MKClient.getTaxiDownloadService().checkInvoicedAmount(tag, balanceAmount,totalAmount,productType).enqueue(callback);
    }

}
