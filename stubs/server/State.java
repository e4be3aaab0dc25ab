package server;

import java.util.ArrayList;
import java.util.Collections;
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
        /**
         * Usual addresses, as the app lists them (addrId, addr, addrDetail, latitude, longitude,
         * poiId, cityId, regionNumber).
         */
        public final List<Map<String, Object>> addresses = new ArrayList<>();

        Passenger(String id, String phone) {
            this.id = id;
            this.phone = phone;
            this.name = "乘客" + phone.substring(phone.length() - 4);
        }
    }

    /**
     * A place with a name and an address (an airport terminal of a city).
     */
    public static class Place {
        public final String name;
        public final String address;
        public final double latitude;
        public final double longitude;

        Place(String name, String address, double latitude, double longitude) {
            this.name = name;
            this.address = address;
            this.latitude = latitude;
            this.longitude = longitude;
        }
    }

    /**
     * A city of the service (the names, codes and centres of the AMap stand-in's place list): its
     * city-level region number, the codes of the services it offers (CZC taxi, SJYC/YYYC cars now
     * and later, JJYC/JSYC airport pickup and drop-off) and its airport terminals.
     */
    public static class City {
        public final int id;
        public final String name;
        public final String regionNumber;
        public final String cityCode;
        public final double latitude;
        public final double longitude;
        public final List<String> services = new ArrayList<>();
        public final List<Place> terminals = new ArrayList<>();
        /** The price rule of each car type of the city's cars now/later and airport trips. */
        public final List<Price> prices = new ArrayList<>();

        City(int id, String name, String regionNumber, String cityCode, double latitude, double longitude) {
            this.id = id;
            this.name = name;
            this.regionNumber = regionNumber;
            this.cityCode = cityCode;
            this.latitude = latitude;
            this.longitude = longitude;
        }
    }

    /**
     * The price rule of a car type (groupId): a start fee plus so much a kilometre and a minute.
     */
    public static class Price {
        public final String groupId;
        public final String name;
        public final double base;
        public final double perKm;
        public final double perMinute;

        Price(String groupId, String name, double base, double perKm, double perMinute) {
            this.groupId = groupId;
            this.name = name;
            this.base = base;
            this.perKm = perKm;
            this.perMinute = perMinute;
        }
    }

    /**
     * A scheduled flight, every day: its number, the codes and names of its airports (the arrival
     * airport by the name of a terminal of a city) and its departure and arrival times ("HH:mm";
     * an arrival before the departure is on the next day).
     */
    public static class Flight {
        public final String no;
        public final String depCode;
        public final String depCity;
        public final String depAirport;
        public final String arrCode;
        public final String arrCity;
        public final String arrAirport;
        public final String depTime;
        public final String arrTime;

        Flight(String no, String depCode, String depCity, String depAirport, String arrCode, String arrCity,
               String arrAirport, String depTime, String arrTime) {
            this.no = no;
            this.depCode = depCode;
            this.depCity = depCity;
            this.depAirport = depAirport;
            this.arrCode = arrCode;
            this.arrCity = arrCity;
            this.arrAirport = arrAirport;
            this.depTime = depTime;
            this.arrTime = arrTime;
        }
    }

    /**
     * A driver on duty: the service he drives for ("CZC" a taxi, "ZC" a car of the car and airport
     * orders), where he is and his heading in degrees.
     */
    public static class Driver {
        public final String service;
        public double latitude;
        public double longitude;
        public int direction;

        public Driver(String service, double latitude, double longitude, int direction) {
            this.service = service;
            this.latitude = latitude;
            this.longitude = longitude;
            this.direction = direction;
        }
    }

    /**
     * A passenger's order: the service type id ("7" a taxi) and its status (below 90 it is not
     * finished: 10 waiting for a driver ... 70 to be paid, 71 cancelled with no reason given; 90
     * done, 100 cancelled). A finished one can be invoiced; invoiceId names the invoice that
     * covers it (0 while none does). A car order keeps the car type (groupId) of its price.
     */
    public static class Order {
        public final int orderId;
        public final String orderNo;
        public final Passenger passenger;
        public final String serviceTypeId;
        public String serviceTypeName = "";
        public String groupId = "";
        public int status = 10;
        /**
         * Seconds since the epoch.
         */
        public long startTime = System.currentTimeMillis() / 1000;
        public String startAddr = "";
        public String endAddr = "";
        public double amount;
        public int invoiceId;
        /**
         * The booked start and end as "longitude,latitude", the short names of their addresses,
         * the flight of an airport trip and the red packet (yuan) the passenger adds to the fare.
         */
        public String startPoint = "";
        public String endPoint = "";
        public String startShort = "";
        public String endShort = "";
        public String flightNo = "";
        public double redPacket;
        /** Whether the dispatch of a car to it was asked for. */
        public boolean dispatching;
        /**
         * The driver who took it (null while none), where he was then, and when (seconds) the
         * status last changed.
         */
        public Driver driver;
        public double driverLatitude;
        public double driverLongitude;
        public long statusTime = startTime;
        /** Whether a status poll has told the passenger the current status. */
        public boolean reported;
        /**
         * The coupon put on it (its id, empty for none), what the balance paid of it, the fee of
         * a cancellation, the ids of the reasons given for it and how it was cancelled (3 by the
         * passenger).
         */
        public String couponId = "";
        public double paid;
        public double penalty;
        public String cancelReasons = "";
        public int cancelType;
        /** Whether the passenger checked in (health check-in) for the trip. */
        public boolean healthPunched;
        /**
         * The passenger's rating: a score by appraisal item id.
         */
        public final Map<String, Integer> scores = new LinkedHashMap<>();

        Order(int orderId, Passenger passenger, String serviceTypeId) {
            this.orderId = orderId;
            this.orderNo = "MK" + (100000 + orderId);
            this.passenger = passenger;
            this.serviceTypeId = serviceTypeId;
        }

        public boolean isFinished() {
            return status == 90;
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
    /**
     * The id of the last usual address added (ids are never reused).
     */
    public int lastAddressId;
    public final List<City> cities = new ArrayList<>();
    public final List<Driver> drivers = new ArrayList<>();
    public final List<Order> orders = new ArrayList<>();
    public final List<Invoice> invoices = new ArrayList<>();
    public final List<Entry> statement = new ArrayList<>();
    public final List<Coupon> coupons = new ArrayList<>();
    public final List<RechargeOrder> rechargeOrders = new ArrayList<>();
    /**
     * The alarms raised during trips: order number, point, address and short address of each.
     */
    public final List<Map<String, String>> alarms = new ArrayList<>();
    /**
     * The adverts of the home screen (title and link of each).
     */
    public final List<Map<String, String>> adverts = new ArrayList<>();
    /**
     * The newest version of the app that the upgrade check offers, and whether it must be taken.
     */
    public String appVersion = "1.0.0";
    public boolean appForced;
    /**
     * How far ahead a car can be booked, in minutes: at least, at most, and in steps of.
     */
    public int bookMinMinutes = 30;
    public int bookMaxMinutes = 3 * 24 * 60;
    public int bookStepMinutes = 10;
    /**
     * The flights the flight query knows, and the reasons a company passenger can give for a trip.
     */
    public final List<Flight> flights = new ArrayList<>();
    public final List<String> orderCauses = new ArrayList<>();

    public State() {
        City beijing = new City(1, "北京", "110100", "010", 39.903179, 116.397755);
        Collections.addAll(beijing.services, "CZC", "SJYC", "YYYC", "JJYC", "JSYC");
        beijing.terminals.add(new Place("首都国际机场T2航站楼", "首都机场路", 40.080000, 116.595000));
        beijing.terminals.add(new Place("首都国际机场T3航站楼", "首都机场路", 40.052000, 116.611000));
        beijing.terminals.add(new Place("大兴国际机场", "大兴机场高速", 39.509000, 116.410000));
        City shanghai = new City(2, "上海", "310100", "021", 31.231700, 121.475200);
        Collections.addAll(shanghai.services, "SJYC", "YYYC", "JJYC", "JSYC");
        shanghai.terminals.add(new Place("虹桥国际机场T2航站楼", "申达一路", 31.194300, 121.332000));
        shanghai.terminals.add(new Place("浦东国际机场T2航站楼", "迎宾大道", 31.151200, 121.803200));
        Collections.addAll(cities, beijing, shanghai);
        Collections.addAll(beijing.prices, new Price("1", "舒适型", 13, 2.3, 0.5), new Price("2", "商务型", 20, 3.5, 0.8));
        Collections.addAll(shanghai.prices, new Price("1", "舒适型", 14, 2.5, 0.5), new Price("2", "商务型", 22, 3.8, 0.8));
        Collections.addAll(flights,
                new Flight("MU5101", "SHA", "上海", "虹桥国际机场T2航站楼", "PEK", "北京", "首都国际机场T2航站楼", "07:00", "09:15"),
                new Flight("CA1858", "PVG", "上海", "浦东国际机场T2航站楼", "PEK", "北京", "首都国际机场T3航站楼", "21:30", "00:05"),
                new Flight("CA1831", "PEK", "北京", "首都国际机场T3航站楼", "SHA", "上海", "虹桥国际机场T2航站楼", "09:00", "11:10"),
                new Flight("HU7605", "CTU", "成都", "双流国际机场", "SHA", "上海", "虹桥国际机场T2航站楼", "08:00", "10:30"),
                new Flight("HU7605", "SHA", "上海", "虹桥国际机场T2航站楼", "PEK", "北京", "首都国际机场T2航站楼", "11:30", "13:45"));
        Collections.addAll(orderCauses, "商务出行", "加班", "接待客户");
        Collections.addAll(drivers, new Driver("CZC", 39.905100, 116.399300, 90),
                new Driver("CZC", 39.899800, 116.401900, 180), new Driver("CZC", 39.909000, 116.393500, 270),
                new Driver("CZC", 39.910200, 116.461500, 0), new Driver("ZC", 39.906500, 116.395000, 90),
                new Driver("ZC", 39.899000, 116.405000, 270));
    }

    /**
     * The served city of a region number (a district's number names its city by the first four
     * digits), or null.
     */
    public synchronized City city(String regionNumber) {
        for (City city : cities) {
            if (regionNumber != null && regionNumber.length() >= 4
                    && city.regionNumber.startsWith(regionNumber.substring(0, 4))) {
                return city;
            }
        }
        return null;
    }

    /**
     * Places an order for the passenger (its status starts at 10, waiting for a driver).
     */
    public synchronized Order order(Passenger passenger, String serviceTypeId) {
        Order order = new Order(orders.size() + 1, passenger, serviceTypeId);
        orders.add(order);
        return order;
    }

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
