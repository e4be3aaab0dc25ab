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
