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
