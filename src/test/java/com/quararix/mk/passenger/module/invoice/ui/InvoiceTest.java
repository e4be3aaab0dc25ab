/*
 * Walks the invoice screens against the test server, for a passenger with finished trips. Each
 * screen is built from the intent the previous one started, via next(), and clicks idle the main
 * looper so that their posted work runs. The tests cover invoicing chosen trips electronically,
 * invoicing an amount on paper with an address and extra details, and browsing past invoices to
 * their trips and PDF. Results are checked on the server's invoice and order records. Refused
 * inputs must leave the server untouched.
 */
package com.quararix.mk.passenger.module.invoice.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.quararix.mk.passenger.MKApplication;
import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.ServerTest;
import com.quararix.mk.passenger.common.util.PrefsUtil;
import com.quararix.mk.passenger.module.invoice.bean.InivoiceBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import server.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Invoices from the invoice screen on: for trips, for an amount, and the history with its detail,
 * trips and PDF.
 */
@RunWith(RobolectricTestRunner.class)
public class InvoiceTest extends ServerTest {

    /**
     * The logged-in passenger's server record, which trips and invoices are attached to.
     */
    private State.Passenger passenger;

    /**
     * What the start leaves behind: the local store set up (LaunchActivity does it) and a
     * passenger logged in.
     */
    private void logIn() {
        MKApplication.getInstance().init();
        PrefsUtil.getInstance().edit().putString("token", server.state.login("13800000012")).apply();
        passenger = server.state.passenger("13800000012");
    }

    /**
     * Adds a server order for the passenger with service type "7", status 90 and the given amount.
     * The order is returned so that callers can attach it to an invoice.
     */
    private State.Order trip(double amount) {
        State.Order order = server.state.order(passenger, "7");
        order.status = 90;
        order.amount = amount;
        order.startAddr = "人民广场";
        order.endAddr = "火车站";
        return order;
    }

    /**
     * Builds the activity that "from" started last, once it has.
     */
    private static <T extends Activity> T next(Activity from, Class<T> type) throws Exception {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Picks the named row of the list dialog on top.
     */
    private static void pick(String name) {
        ListView rows = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            if (name.equals(rows.getAdapter().getItem(i))) {
                rows.performItemClick(rows.getAdapter().getView(i, null, rows), i, i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError(name);
    }

    @Test
    public void twoTripsAreInvoicedElectronically() throws Exception {
        logIn();
        trip(12.5);
        trip(7.5);
        InivoiceActivity invoices = Robolectric.buildActivity(InivoiceActivity.class).setup().get();
        click(invoices.findViewById(R.id.rl_account_pay));
        InivoiceTabActivity tabs = next(invoices, InivoiceTabActivity.class);
        View journeys = tabs.mJourneyInivoiceFragment.getView();
        RecyclerView list = journeys.findViewById(R.id.recyclerview);
        TextView amount = journeys.findViewById(R.id.banlance);
        // The invoiceable amount is 12.5 + 7.5 = 20.00. The test waits for both rows and that
        // amount before selecting.
        waitFor(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() > 0 && amount.length() > 0);
        assertEquals("20.00", amount.getText().toString());
        // Selecting all trips gives a total of 20.00.
        click(journeys.findViewById(R.id.ll_select_all));
        assertEquals("共20.00元", ((TextView) journeys.findViewById(R.id.tvTotalPrice)).getText().toString());
        click(journeys.findViewById(R.id.text_next));

        InivoiceIssueTabActivity issue = next(tabs, InivoiceIssueTabActivity.class);
        View form = issue.mElectronicFragment.getView();
        ((EditText) form.findViewById(R.id.taitou)).setText("示例科技有限公司");
        ((EditText) form.findViewById(R.id.shiuhao)).setText("91310000MA1K000000");
        ((EditText) form.findViewById(R.id.youjian)).setText("bill@example.com");
        click(form.findViewById(R.id.btn_recharge));
        // The last confirm dialog submits the invoice, and the issue screen then finishes.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dia_pay_four));
        waitFor(issue::isFinishing);

        State.Invoice invoice = server.state.invoices.get(0);
        assertEquals(20.0, invoice.amount, 0.001);
        assertEquals("示例科技有限公司", invoice.header);
        // Both trips now point at the new invoice, whose id is 1.
        assertEquals(1, server.state.orders.get(0).invoiceId);
        assertEquals(1, server.state.orders.get(1).invoiceId);
    }

    @Test
    public void anAmountIsInvoicedOnPaperWithAnAddress() throws Exception {
        logIn();
        trip(50);
        InivoiceActivity invoices = Robolectric.buildActivity(InivoiceActivity.class).setup().get();
        click(invoices.findViewById(R.id.rl_account_pay));
        InivoiceTabActivity tabs = next(invoices, InivoiceTabActivity.class);
        // Switching to the amount tab shows a dialog, which is cancelled so that the tab stays.
        tabs.tabs.getTabAt(1).select();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.zf_tv_cancel));
        View balance = tabs.mBalanceInivoiceFragment.getView();
        waitFor(() -> "50.00".equals(((TextView) balance.findViewById(R.id.banlance)).getText().toString()));
        ((EditText) balance.findViewById(R.id.text_balance)).setText("30");
        click(balance.findViewById(R.id.text_next));

        InivoiceIssueTabActivity issue = next(tabs, InivoiceIssueTabActivity.class);
        // The second issue tab is the paper form.
        issue.tabs.getTabAt(1).select();
        View form = issue.mPaperFragment.getView();
        ((EditText) form.findViewById(R.id.ed_taitoou)).setText("示例科技有限公司");
        ((EditText) form.findViewById(R.id.ed_shuihao)).setText("91310000MA1K000000");
        ((EditText) form.findViewById(R.id.ed_shoujianren)).setText("张三");
        ((EditText) form.findViewById(R.id.ed_dianhua)).setText("13800000012");
        ((EditText) form.findViewById(R.id.ed_xiangxi)).setText("科技园1号");
        ((EditText) form.findViewById(R.id.ed_youjian)).setText("bill@example.com");
        click(form.findViewById(R.id.dizhi));
        // Province, city and district are picked in turn from dialogs that open one after another,
        // and their names are joined into one field.
        pick("广东省");
        pick("深圳市");
        pick("南山区");
        assertEquals("广东省深圳市南山区", ((TextView) form.findViewById(R.id.dizhi)).getText().toString());

        click(form.findViewById(R.id.rl_coupon));
        InivoiceMoreMessageActivity more = next(issue, InivoiceMoreMessageActivity.class);
        ((EditText) more.findViewById(R.id.tv_addreass_phone)).setText("深圳市南山区科技园1号 0755-0000000");
        ((EditText) more.findViewById(R.id.tv_account)).setText("示例银行 6222000000000000");
        click(more.findViewById(R.id.dia_pay_four));
        // The result of the extra-details screen is handed back to the issue screen by hand, from
        // that screen's result code and intent.
        shadowOf(issue).receiveResult(shadowOf(issue).getNextStartedActivityForResult().intent,
                shadowOf(more).getResultCode(), shadowOf(more).getResultIntent());
        // Two of the three extra fields are filled in.
        assertEquals("共3项  已填写2项", ((TextView) form.findViewById(R.id.coupon_number)).getText().toString());
        // leaving that screen again by the back key keeps what was entered
        click(form.findViewById(R.id.rl_coupon));
        shadowOf(issue).receiveResult(shadowOf(issue).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);

        click(form.findViewById(R.id.btn_recharge));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dia_pay_four));
        waitFor(issue::isFinishing);
        State.Invoice invoice = server.state.invoices.get(0);
        assertTrue(invoice.paper);
        assertEquals(30.0, invoice.amount, 0.001);
        assertEquals("广东省深圳市南山区", invoice.regionAddr);
        assertEquals("科技园1号", invoice.address);
        assertEquals("深圳市南山区科技园1号 0755-0000000", invoice.companyAddressAndPhone);
        assertEquals("示例银行 6222000000000000", invoice.bankAndAccount);
        // An invoice for an amount is not tied to any trip, so the trip keeps invoice id 0.
        assertEquals(0, server.state.orders.get(0).invoiceId);
    }

    @Test
    public void anInvoiceShowsItsTripsAndItsPdf() throws Exception {
        logIn();
        // An electronic invoice of 20 with id 1 is placed on the server, and two trips are
        // attached to it.
        State.Invoice invoice = new State.Invoice(1, passenger, false, 20);
        invoice.header = "示例科技有限公司";
        server.state.invoices.add(invoice);
        trip(12.5).invoiceId = 1;
        trip(7.5).invoiceId = 1;
        InivoiceActivity invoices = Robolectric.buildActivity(InivoiceActivity.class).setup().get();
        // This row opens the invoice history.
        click(invoices.findViewById(R.id.rl_wx_pay));
        InvoiceHistoryActivity history = next(invoices, InvoiceHistoryActivity.class);
        RecyclerView list = history.findViewById(R.id.pull_recycler_view);
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("20.00元", ((TextView) list.getChildAt(0).findViewById(R.id.leixing)).getText().toString());
        click(list.getChildAt(0));

        InvoiceDetailActivity detail = next(history, InvoiceDetailActivity.class);
        waitFor(() -> detail.dataBean != null);
        assertEquals("1张发票，含2个行程", detail.fapiaoxingc.getText().toString());
        click(detail.findViewById(R.id.rel_invoice_detail));
        InvoicedOrderListActivity trips = next(detail, InvoicedOrderListActivity.class);
        waitFor(() -> trips.mDateListDetail.size() == 2);
        assertEquals("2个行程，共20.00元", trips.fapiaoxingc.getText().toString());

        click(detail.chakan);
        ElectronicDetailActivity pdf = next(detail, ElectronicDetailActivity.class);
        waitFor(() -> pdf.adapter != null);
        assertEquals(1, pdf.adapter.getCount());
        assertEquals(R.id.pdfViewPager1, pdf.root.getChildAt(0).getId());
        click(pdf.download);
        waitFor(() -> "下载成功,请到文件夹根目录下查看！".equals(ShadowToast.getTextOfLatestToast()));
        // The download is written to the external storage root, and its bytes must begin with the
        // PDF header.
        File[] saved = Environment.getExternalStorageDirectory().listFiles();
        assertEquals(1, saved.length);
        assertTrue(new String(Files.readAllBytes(saved[0].toPath()), StandardCharsets.US_ASCII).startsWith("%PDF-1.4"));
    }

    @Test
    public void tripsNotChosenOrAboveTheAmountLeftAreRefused() throws Exception {
        logIn();
        // A trip of 20 and an earlier paper invoice of 15 leave 20 - 15 = 5.00 to invoice.
        trip(20);
        server.state.invoices.add(new State.Invoice(1, passenger, true, 15));
        InivoiceActivity invoices = Robolectric.buildActivity(InivoiceActivity.class).setup().get();
        click(invoices.findViewById(R.id.rl_account_pay));
        InivoiceTabActivity tabs = next(invoices, InivoiceTabActivity.class);
        View journeys = tabs.mJourneyInivoiceFragment.getView();
        RecyclerView list = journeys.findViewById(R.id.recyclerview);
        waitFor(() -> list.getChildCount() == 1);
        // Going on with no trip ticked is refused with a toast.
        click(journeys.findViewById(R.id.text_next));
        assertEquals("请勾选开票行程", ShadowToast.getTextOfLatestToast());

        click(journeys.findViewById(R.id.ll_select_all));
        click(journeys.findViewById(R.id.text_next));
        // With the trip ticked, its 20 exceeds the 5.00 left, so a dialog appears; its OK button
        // moves the pager to the amount tab.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.zf_tv_ok));
        assertEquals(1, tabs.viewPager.getCurrentItem());

        View balance = tabs.mBalanceInivoiceFragment.getView();
        ((EditText) balance.findViewById(R.id.text_balance)).setText("5.5");
        click(balance.findViewById(R.id.text_next));
        waitFor(() -> "开票金额不能超过可开票金额5.00元".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(tabs).getNextStartedActivity());
    }

    @Test
    public void anEmptyTitleOrTaxNumberIsRefused() throws Exception {
        logIn();
        // The issue screen is built directly from the extras it reads: an amount of 20.00, byMode
        // "2" and an empty order list.
        InivoiceBean.DataBean amount = new Gson().fromJson("{invoiceAmount:'20.00',electronicInvoice:'1'}", InivoiceBean.DataBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InivoiceIssueTabActivity.class)
                .putExtra("data", amount).putExtra("byMode", "2").putExtra("orderNoStr", "");
        InivoiceIssueTabActivity issue = Robolectric.buildActivity(InivoiceIssueTabActivity.class, intent).setup().get();
        View form = issue.mElectronicFragment.getView();
        ((EditText) form.findViewById(R.id.youjian)).setText("bill@example.com");
        // The title is checked first, then the tax number; each missing one is refused with its
        // own toast, before any confirm dialog or server call.
        click(form.findViewById(R.id.btn_recharge));
        assertEquals("请填发票抬头", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.taitou)).setText("示例科技有限公司");
        click(form.findViewById(R.id.btn_recharge));
        assertEquals("请填写税号", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(server.state.invoices.isEmpty());
    }
}
