package server;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static server.Routes.fail;
import static server.Routes.ok;

/**
 * The stand-in server's endpoints for invoices: the passenger's finished trips not yet
 * invoiced, the invoiceable amount (what the finished trips cost less what is already invoiced)
 * and its check, applying for an invoice for trips or for an amount of it, on paper or
 * electronic (an electronic one gets a one-page PDF served here), the history, an invoice's
 * detail and trips, and the content choices.
 */
final class InvoiceRoutes {

    private static final String T = "/api/mycar/user/account/invoice/";
    private static final String MAILING_PROMPT = "纸质发票满200元包邮，不足200元运费到付";
    private static final List<String> CONTENTS = Arrays.asList("*运输服务*客运服务费", "*旅游服务*旅游服务费");
    /**
     * The check's code when the chosen trips exceed what is left to invoice (an earlier invoice
     * for an amount used it up); the app then offers to invoice by amount.
     */
    static final int CODE_BY_AMOUNT = 800106;

    /**
     * A refusal, with the message and code the app gets.
     */
    private static final class Refused extends Exception {
        final int code;

        Refused(String message, int code) {
            super(message);
            this.code = code;
        }

        Refused(String message) {
            this(message, 500);
        }
    }

    private interface Handler {
        Object handle(State.Passenger passenger, MKServer.Request request) throws Refused;
    }

    static void register(MKServer server) {
        final State state = server.state;
        final String pdfUrl = server.url() + "/invoice/file/einvoice.pdf?id=";

        route(server, "/api/user/account/invoice/canInvoiceAmount", (passenger, request) -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("canInvoiceAmount", money(left(state, passenger)));
            data.put("mailingPrompt", MAILING_PROMPT);
            return ok(data);
        });
        route(server, "/api/user/account/invoice/contentList", (passenger, request) -> ok(CONTENTS));

        route(server, T + "uninvoicedOrderList/v2-0-0", (passenger, request) -> {
            List<State.Order> open = new ArrayList<>();
            for (State.Order order : state.orders) {
                if (order.passenger == passenger && order.isFinished() && order.invoiceId == 0) {
                    open.add(order);
                }
            }
            return ok(orderPage(request, open));
        });
        route(server, T + "invoicedOrderList/v2-0-0", (passenger, request) -> {
            State.Invoice invoice = invoice(state, passenger, request.param("userInvoiceId"));
            List<State.Order> covered = new ArrayList<>();
            for (State.Order order : state.orders) {
                if (order.invoiceId == invoice.id) {
                    covered.add(order);
                }
            }
            return ok(orderPage(request, covered));
        });

        route(server, T + "checkInvoicedAmount/v2-0-0", (passenger, request) -> {
            long cents = requested(state, passenger, request, new ArrayList<State.Order>());
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("invoiceAmount", money(cents));
            data.put("mailingPrompt", MAILING_PROMPT);
            data.put("electronicInvoice", "1");
            return ok(data);
        });

        // 申请开票: invoiceType "1" is paper (mailed to the address given), "0" electronic
        route(server, T + "applyInvoice/v2-2-5", (passenger, request) -> {
            List<State.Order> chosen = new ArrayList<>();
            long cents = requested(state, passenger, request, chosen);
            boolean paper = "1".equals(request.param("invoiceType"));
            if (empty(request.param("invoiceHeader"))) {
                throw new Refused("请填写发票抬头");
            }
            if ("0".equals(request.param("headerType")) && empty(request.param("taxNumber"))) {
                throw new Refused("请填写税号");
            }
            if (paper && (empty(request.param("name")) || empty(request.param("phone"))
                    || empty(request.param("regionAddr")) || empty(request.param("address")))) {
                throw new Refused("请填写收件人、电话和邮寄地址");
            }
            if (!paper && empty(request.param("email"))) {
                throw new Refused("请填写电子邮件");
            }
            State.Invoice invoice = new State.Invoice(state.invoices.size() + 1, passenger, paper, cents / 100.0);
            invoice.header = request.param("invoiceHeader");
            invoice.taxNumber = text(request.param("taxNumber"));
            invoice.content = text(request.param("invoiceContent"));
            invoice.email = text(request.param("email"));
            invoice.kind = text(request.param("invoiceKind"));
            invoice.bankAndAccount = text(request.param("bankAndAccount"));
            invoice.companyAddressAndPhone = text(request.param("companyAddressAndPhone"));
            invoice.memo = text(request.param("memo"));
            invoice.name = text(request.param("name"));
            invoice.phone = text(request.param("phone"));
            invoice.regionAddr = text(request.param("regionAddr"));
            invoice.address = text(request.param("address"));
            state.invoices.add(invoice);
            for (State.Order order : chosen) {
                order.invoiceId = invoice.id;
            }
            return ok(invoice.id);
        });

        // The last invoice of the kind asked for ("1" paper, "0" electronic), to fill the form again
        route(server, T + "invoiceHistory/v2-2-5", (passenger, request) -> {
            State.Invoice last = null;
            for (State.Invoice invoice : state.invoices) {
                if (invoice.passenger == passenger && invoice.paper == "1".equals(request.param("invoiceType"))) {
                    last = invoice;
                }
            }
            if (last == null) {
                return ok(null);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("invoiceKind", last.kind);
            data.put("invoiceHeader", last.header);
            data.put("taxNumber", last.taxNumber);
            data.put("bankAndAccount", last.bankAndAccount);
            data.put("companyAddressAndPhone", last.companyAddressAndPhone);
            data.put("email", last.email);
            data.put("name", last.name);
            data.put("phone", last.phone);
            data.put("regionAddr", last.regionAddr);
            data.put("address", last.address);
            return ok(data);
        });

        route(server, "/invoice/v1/user/invoices", (passenger, request) -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (int i = state.invoices.size() - 1; i >= 0; i--) {
                State.Invoice invoice = state.invoices.get(i);
                if (invoice.passenger == passenger) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("userInvoiceId", String.valueOf(invoice.id));
                    row.put("applyTime", invoice.applyTime);
                    row.put("invoiceStatusStr", status(invoice));
                    row.put("invoiceTypeStr", invoice.paper ? "纸质发票" : "电子发票");
                    row.put("amount", money(cents(invoice.amount)));
                    rows.add(row);
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("list", page(request, rows));
            return ok(data);
        });

        route(server, T + "invoiceDetail/v2-0-0", (passenger, request) -> {
            State.Invoice invoice = invoice(state, passenger, request.param("userInvoiceId"));
            int count = 0;
            for (State.Order order : state.orders) {
                if (order.invoiceId == invoice.id) {
                    count++;
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("userInvoiceId", invoice.id);
            data.put("invoiceType", invoice.paper ? "1" : "0");
            data.put("invoiceStatus", invoice.paper ? 0 : 1);
            data.put("invoiceStatusStr", status(invoice));
            data.put("url", invoice.paper ? "" : pdfUrl + invoice.id);
            data.put("invoiceHeader", invoice.header);
            data.put("taxNumber", invoice.taxNumber);
            data.put("email", invoice.email);
            data.put("invoiceContent", invoice.content);
            data.put("amount", money(cents(invoice.amount)));
            data.put("applyTime", invoice.applyTime);
            data.put("orderCount", count);
            return ok(data);
        });

        // The electronic invoice's file; its link is handed out without the token
        server.route("/invoice/file/einvoice.pdf", request -> {
            for (State.Invoice invoice : state.invoices) {
                if (!invoice.paper && String.valueOf(invoice.id).equals(request.param("id"))) {
                    return new MKServer.FileReply("application/pdf", pdf(invoice));
                }
            }
            return fail("发票不存在");
        });
    }

    /**
     * A route for the passenger of the request's token; a refusal becomes a failure reply.
     */
    private static void route(final MKServer server, String path, final Handler handler) {
        server.route(path, request -> {
            State.Passenger passenger = server.state.session(request.token);
            if (passenger == null) {
                return fail("登录已失效，请重新登录");
            }
            try {
                return handler.handle(passenger, request);
            } catch (Refused refused) {
                Map<String, Object> reply = fail(refused.getMessage());
                reply.put("code", refused.code);
                return reply;
            }
        });
    }

    /**
     * The amount asked for, in cents: the total of the chosen trips (byMode "1", which are added
     * to chosen) or the amount given (byMode "2"); either must fit in what is left to invoice.
     */
    private static long requested(State state, State.Passenger passenger, MKServer.Request request,
                                  List<State.Order> chosen) throws Refused {
        long left = left(state, passenger);
        if ("1".equals(request.param("byMode"))) {
            if (empty(request.param("orderNoStr"))) {
                throw new Refused("请勾选开票行程");
            }
            long total = 0;
            for (String orderNo : request.param("orderNoStr").split(",")) {
                State.Order order = null;
                for (State.Order each : state.orders) {
                    if (each.passenger == passenger && each.orderNo.equals(orderNo)) {
                        order = each;
                    }
                }
                if (order == null || !order.isFinished() || order.invoiceId != 0) {
                    throw new Refused("行程" + orderNo + "不能开票");
                }
                chosen.add(order);
                total += cents(order.amount);
            }
            if (total > left) {
                throw new Refused("可开票额度不足(已按余额开票)，请按余额开票", CODE_BY_AMOUNT);
            }
            return total;
        }
        long amount;
        try {
            amount = cents(Double.parseDouble(request.param("amount")));
        } catch (RuntimeException e) {
            amount = 0;
        }
        if (amount <= 0) {
            throw new Refused("请输入正确的开票金额");
        }
        if (amount > left) {
            throw new Refused("开票金额不能超过可开票金额" + money(left) + "元");
        }
        return amount;
    }

    /**
     * What the passenger's finished trips cost less what is invoiced already, in cents.
     */
    private static long left(State state, State.Passenger passenger) {
        long left = 0;
        for (State.Order order : state.orders) {
            if (order.passenger == passenger && order.isFinished()) {
                left += cents(order.amount);
            }
        }
        for (State.Invoice invoice : state.invoices) {
            if (invoice.passenger == passenger) {
                left -= cents(invoice.amount);
            }
        }
        return Math.max(0, left);
    }

    private static State.Invoice invoice(State state, State.Passenger passenger, String id) throws Refused {
        for (State.Invoice invoice : state.invoices) {
            if (invoice.passenger == passenger && String.valueOf(invoice.id).equals(id)) {
                return invoice;
            }
        }
        throw new Refused("发票不存在");
    }

    private static String status(State.Invoice invoice) {
        return invoice.paper ? "待寄出" : "已开具";
    }

    /**
     * The page of trips the request asks for (pageNum from 1, pageSize rows), newest first.
     */
    private static Map<String, Object> orderPage(MKServer.Request request, List<State.Order> orders) {
        List<State.Order> newestFirst = new ArrayList<>(orders);
        newestFirst.sort((a, b) -> Long.compare(b.startTime, a.startTime));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (State.Order order : newestFirst) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("orderNo", order.orderNo);
            row.put("bookingServiceTypeId", order.serviceTypeId);
            row.put("bookingServiceTypeName", order.serviceTypeName);
            row.put("startServiceTime", order.startTime);
            row.put("startServiceAddr", order.startAddr);
            row.put("endServiceAddr", order.endAddr);
            row.put("canInvoiceAmount", money(cents(order.amount)));
            rows.add(row);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("pageNum", pageNum(request));
        data.put("invoicedOrderVOList", page(request, rows));
        return data;
    }

    private static <T> List<T> page(MKServer.Request request, List<T> rows) {
        int size = Math.max(1, number(request.param("pageSize"), 10));
        int from = Math.min(rows.size(), (pageNum(request) - 1) * size);
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
    }

    private static int pageNum(MKServer.Request request) {
        return Math.max(1, number(request.param("pageNum"), 1));
    }

    private static int number(String value, int otherwise) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static long cents(double yuan) {
        return Math.round(yuan * 100);
    }

    private static String money(long cents) {
        return String.format(Locale.US, "%d.%02d", cents / 100, cents % 100);
    }

    private static boolean empty(String value) {
        return value == null || value.trim().isEmpty();
    }

    private static String text(String value) {
        return value == null ? "" : value;
    }

    /**
     * A one-page PDF 1.4 file naming the invoice: its number, amount and date (Helvetica, so
     * ASCII only), with the cross-reference table at the byte offsets of its objects.
     */
    static byte[] pdf(State.Invoice invoice) {
        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(invoice.applyTime * 1000));
        String text = "BT /F1 16 Tf 40 230 Td (Electronic invoice No. " + invoice.id + ") Tj"
                + " 0 -30 Td (Amount: " + money(cents(invoice.amount)) + " CNY) Tj"
                + " 0 -30 Td (Issued: " + date + ") Tj ET";
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 420 297] /Contents 4 0 R"
                        + " /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
        };
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = pdf.length();
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            pdf.append(String.format(Locale.US, "%010d 00000 n \n", offset));
        }
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.US_ASCII);
    }
}
