package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The server's in-memory data: passengers, the tokens of their sessions, and a log of what it
 * did (codes it sent are read from here by the one who tries the app).
 */
public class State {

    /**
     * A passenger account.
     */
    public static class Passenger {
        public final String id;
        public final String phone;
        public String name;
        public String gender = "";
        public String birthday = "";
        public int companyId;

        Passenger(String id, String phone) {
            this.id = id;
            this.phone = phone;
            this.name = "乘客" + phone.substring(phone.length() - 4);
        }
    }

    /**
     * A trip of a passenger, as the order jobs make them; a finished one can be invoiced, and
     * invoiceId names the invoice that covers it (0 while none does).
     */
    public static class Order {
        public final String orderNo;
        public final Passenger passenger;
        public int serviceTypeId = 7;
        public String serviceTypeName = "出租车";
        /**
         * Seconds since the epoch.
         */
        public long startTime = System.currentTimeMillis() / 1000;
        public String startAddr = "";
        public String endAddr = "";
        public double amount;
        public boolean finished;
        public int invoiceId;

        public Order(String orderNo, Passenger passenger) {
            this.orderNo = orderNo;
            this.passenger = passenger;
        }
    }

    /**
     * An invoice a passenger applied for: for trips (byMode "1") or an amount of the balance
     * ("2"), on paper or electronic; the form's fields are kept as sent.
     */
    public static class Invoice {
        public final int id;
        public final Passenger passenger;
        public final boolean paper;
        public final double amount;
        public final long applyTime = System.currentTimeMillis() / 1000;
        public String header = "";
        public String taxNumber = "";
        public String content = "";
        public String email = "";
        public String kind = "";
        public String bankAndAccount = "";
        public String companyAddressAndPhone = "";
        public String memo = "";
        public String name = "";
        public String phone = "";
        public String regionAddr = "";
        public String address = "";

        public Invoice(int id, Passenger passenger, boolean paper, double amount) {
            this.id = id;
            this.passenger = passenger;
            this.paper = paper;
            this.amount = amount;
        }
    }

    /**
     * A line of a wallet statement: money into (+) or out of (-) an account, which is a
     * passenger's id or company(companyId). A balance is the sum of its account's lines.
     */
    public static class Entry {
        public final String account;
        /** 6 a top-up, 7 a split payment, any other an order payment. */
        public final int serviceType;
        public final String orderNo;
        public final double amount;
        public final String title;
        public final String date;
        public String startAddr = "";
        public String endAddr = "";
        public String rechargeWay = "";

        public Entry(String account, int serviceType, String orderNo, double amount, String title, String date) {
            this.account = account;
            this.serviceType = serviceType;
            this.orderNo = orderNo;
            this.amount = amount;
            this.title = title;
            this.date = date;
        }
    }

    /**
     * A coupon held by a passenger.
     */
    public static class Coupon {
        public static final int UNRECEIVED = 0, USABLE = 1, USED = 2, EXPIRED = 3;
        public final String id;
        public final String owner;
        public final String name;
        /** 0 no threshold, 1 threshold ("满limit元可用"), 2 discount (amount in 折). */
        public final int type;
        public final String amount;
        public final String limit;
        public final String validPeriod;
        public int status = UNRECEIVED;

        public Coupon(String id, String owner, String name, int type, String amount, String limit, String validPeriod) {
            this.id = id;
            this.owner = owner;
            this.name = name;
            this.type = type;
            this.amount = amount;
            this.limit = limit;
            this.validPeriod = validPeriod;
        }
    }

    /**
     * A top-up order: created unpaid; only a payment (which billing never reports here) would
     * add it to the statement.
     */
    public static class RechargeOrder {
        public final String orderNo;
        public final String account;
        public final String channel;
        public final double amount;
        public boolean paid;

        RechargeOrder(String orderNo, String account, String channel, double amount) {
            this.orderNo = orderNo;
            this.account = account;
            this.channel = channel;
            this.amount = amount;
        }
    }

    /**
     * The customer service number that login hands to the app.
     */
    public String serviceTel = "400-000-0000";
    public final Map<String, Passenger> passengersByPhone = new LinkedHashMap<>();
    public final Map<String, Passenger> sessions = new LinkedHashMap<>();
    /**
     * Picture captcha codes by the key the app made, and SMS codes by phone, until used.
     */
    public final Map<String, String> captchas = new LinkedHashMap<>();
    public final Map<String, String> smsCodes = new LinkedHashMap<>();
    public final List<String> log = new ArrayList<>();
    private int nextId = 10000;
    public final List<Order> orders = new ArrayList<>();
    public final List<Invoice> invoices = new ArrayList<>();
    public final List<Entry> statement = new ArrayList<>();
    public final List<Coupon> coupons = new ArrayList<>();
    public final List<RechargeOrder> rechargeOrders = new ArrayList<>();

    public synchronized void log(String line) {
        log.add(line);
        System.out.println("[server] " + line);
    }

    public synchronized Passenger passenger(String phone) {
        Passenger passenger = passengersByPhone.get(phone);
        if (passenger == null) {
            passenger = new Passenger(String.valueOf(nextId++), phone);
            passengersByPhone.put(phone, passenger);
        }
        return passenger;
    }

    /**
     * Opens a session for the passenger with this phone (made on first use) and returns its
     * token.
     */
    public synchronized String login(String phone) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, passenger(phone));
        return token;
    }

    public static String company(int companyId) {
        return "company" + companyId;
    }

    public synchronized double balance(String account) {
        double sum = 0;
        for (Entry entry : statement) {
            if (entry.account.equals(account)) {
                sum += entry.amount;
            }
        }
        return sum;
    }

    public synchronized RechargeOrder recharge(String account, String channel, double amount) {
        RechargeOrder order = new RechargeOrder("R" + (100001 + rechargeOrders.size()), account, channel, amount);
        rechargeOrders.add(order);
        return order;
    }

    /**
     * The passenger whose session the token names, or null.
     */
    public synchronized Passenger session(String token) {
        return token == null ? null : sessions.get(token);
    }

    /**
     * Closes the account: the passenger and every session of it are gone.
     */
    public synchronized void unregister(Passenger passenger) {
        passengersByPhone.remove(passenger.phone);
        sessions.values().removeIf(p -> p == passenger);
    }
}
