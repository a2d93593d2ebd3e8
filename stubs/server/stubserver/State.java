// Stand-in of the app's backend, for tests only (not the real server).
// Start: StandInServer.start() from a test, or
//   java -cp <classes>:gson-2.10.1.jar stubserver.StandInServer
package stubserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * All server state, in memory: users, sessions, products, the newest app version.
 * reset() puts back the seed: one user (13800000000 / a123456, 张三) and a fixed product list.
 * Every method is synchronized, since the HTTP threads and a test thread may both touch it.
 */
public final class State {
    private State() {}

    public static final String SEED_ACCOUNT = "13800000000";
    public static final String SEED_PASSWORD = "a123456";
    public static final String SEED_TRADE_PASSWORD = "123456";
    public static final String SEED_NAME = "张三";

    /** Newest app version the server knows (compared with the versionCode the app sends). */
    public static final String DEFAULT_LATEST_VERSION_NO = "1";
    public static volatile String latestVersionNo = DEFAULT_LATEST_VERSION_NO;
    public static final String DEFAULT_VERSION_REMARK = "发现新版本，建议更新";
    public static volatile String latestVersionRemark = DEFAULT_VERSION_REMARK;

    public static final class User {
        public String userId;
        public String custId;
        public String regId;
        /** Login name; login accepts this or the phone. */
        public String account;
        public String phone;
        public String custName;
        public String email;
        public String password;
        /** Trade (pay) password; null means none set. */
        public String tradePassword;
        public double balance;
        public double frozen;
        /** Real-name authentication passed. */
        public boolean realNameVerified;
        /** Bound bank card number; null means none. */
        public String bankCard;
        public boolean bankVerified;
        public boolean passQuestion;
        public boolean openShop;
        public String refereeName;
        public String custType = "0";
        /** Money screens' records (MoneyHandlers.Book), made on first use. */
        MoneyHandlers.Book money;
        // Security (SecurityHandlers): real-name data, card, opening branch, secret questions.
        /** ID number saved by real-name step 1 (saveCustInfo); null until then. */
        public String documentNo;
        public String bankName;
        public String bankCode;
        /** Opening branch of the card (saveOrUpdateOpenBankInfo), with its province and city. */
        public String ubankCode;
        public String ubankName;
        public String province;
        public String city;
        /** Secret question key -> answer; three when passQuestion. */
        public final Map<String, String> questions = new LinkedHashMap<>();
        /** The answers were checked (validReQuestion) since the last change made with them. */
        public boolean questionsVerified;
        /** Phone change: token given with the code to the current phone, and whether it passed. */
        public String processControl;
        public boolean processControlPassed;
        // Shop (ShopHandlers): set by openShop; customers are the people the shop referred.
        public String shopName;
        public String whiteCode;
        public String shopCell;
        public final List<Customer> customers = new ArrayList<>();
    }

    /** One investable product; the handlers render it as ProductNew (list) or Proj (home). */
    public static final class Product {
        public String id;
        public String code;
        public String name;
        /** 10001 小票宝, 10002 小贷宝, 10003 华利宝, 10004 华快宝 (the app's product tabs). */
        public String productType;
        /** Filter code the app sends: 1 等额本息, 2 月付息到期还本 (tab 每月付息), 3 到期还本付息 (tab 到期本息). */
        public String repayCode;
        public String expectRate;
        public int deadline;
        /** true: deadline in months, false: in days. */
        public boolean months;
        /** Contract amount in yuan. */
        public double contractAmount;
        public double minAmount;
        /** Fraction raised, 0..1. */
        public double progress;
        /** 融资中, 已满标, 还款中, 已结束 ... */
        public String statusInfo;
        public int investors;
        public int promotions;
        public long releaseTime;
        public String overTime;
        public String desc;
    }

    private static final Map<String, User> users = new LinkedHashMap<>();
    private static final Map<String, String> sessions = new HashMap<>(); // sessionId -> userId
    private static final List<Product> products = new ArrayList<>();
    private static long sessionSeq = 0; // never reset, so an old id can't come back valid
    private static int userSeq = 0;

    /** Drops every user, session and product, then seeds the default user and products. */
    public static synchronized void reset() {
        users.clear();
        sessions.clear();
        products.clear();
        userSeq = 0;
        latestVersionNo = DEFAULT_LATEST_VERSION_NO;
        latestVersionRemark = DEFAULT_VERSION_REMARK;

        User u = addUser(SEED_ACCOUNT, SEED_PASSWORD, SEED_NAME);
        u.tradePassword = SEED_TRADE_PASSWORD;
        u.email = "zhangsan@example.com";
        u.balance = 10000.00;
        u.frozen = 500.00;
        u.realNameVerified = true;
        u.bankCard = "6222020200001234567";
        u.bankVerified = true;
        u.passQuestion = true;
        seedSecurity(u);
        resetFlows.clear();

        seedProducts();
        seedGifts(u);
        seedOrders(u);
        applications.clear();
        applicationSeq = 0;
        seedSettings(u);
    }

    /** Adds a user with the phone as account name; nothing else set (no trade pwd, no balance). */
    public static synchronized User addUser(String phone, String password, String custName) {
        User u = new User();
        userSeq++;
        u.userId = String.valueOf(10000 + userSeq);
        u.custId = "C" + u.userId;
        u.regId = "REG" + u.userId;
        u.account = phone;
        u.phone = phone;
        u.password = password;
        u.custName = custName;
        users.put(u.userId, u);
        return u;
    }

    /** By account name or phone; null when unknown. */
    public static synchronized User findUser(String name) {
        if (name == null) return null;
        for (User u : users.values()) {
            if (name.equals(u.account) || name.equals(u.phone)) return u;
        }
        return null;
    }

    public static synchronized List<User> users() {
        return new ArrayList<>(users.values());
    }

    /** Issues a new session for the user and returns its id. */
    public static synchronized String newSession(User u) {
        sessionSeq++;
        String id = String.format("S%08d%s", sessionSeq, u.userId);
        sessions.put(id, u.userId);
        return id;
    }

    /** The user of a session this server issued and has not ended; otherwise null. */
    public static synchronized User userOf(String sessionId) {
        if (sessionId == null) return null;
        String userId = sessions.get(sessionId);
        return userId == null ? null : users.get(userId);
    }

    public static synchronized void endSession(String sessionId) {
        if (sessionId != null) sessions.remove(sessionId);
    }

    /** Ends every session (e.g. to make the app's next portal/ call get un_login). */
    public static synchronized void endAllSessions() {
        sessions.clear();
    }

    public static synchronized List<Product> products() {
        return Collections.unmodifiableList(new ArrayList<>(products));
    }

    public static synchronized void addProduct(Product p) {
        products.add(p);
    }

    /** Sets the newest version the server offers; an app sending a lower versionNo gets isLatest "1". */
    public static void setLatestVersion(String versionNo, String remark) {
        latestVersionNo = versionNo;
        latestVersionRemark = remark;
    }

    // ---- Gifts: red gifts (红包), experience tickets (体验券) and their orders ----

    /**
     * A red gift a user sent: number shares of perMoney each; sending takes perMoney * number from
     * the sender's balance. type "face" (面对面) or "popu" (拼手气). A seeded gift from someone
     * outside the user list has senderId null and only senderName.
     */
    public static final class RedGift {
        public String id;
        public String senderId;
        public String senderName;
        public String type;
        public double perMoney;
        public int number;
        public String createTime;
        public final List<RedGiftClaim> claims = new ArrayList<>();

        public int remaining() { return number - claims.size(); }
    }

    /**
     * One claimed share of a red gift. A claim made by a user of this server starts unopened
     * (待拆包); opening it (updateConvert.html) credits its amount to that user's balance.
     * Claims by people outside the user list have claimerId null.
     */
    public static final class RedGiftClaim {
        public String id;
        public RedGift gift;
        public String claimerId;
        public String custName;
        public String phone;
        public double amount;
        public String time;
        public boolean opened;
        public boolean best;
    }

    /** An experience ticket: status 未使用, 已使用 (orderId set) or 已过期. */
    public static final class Ticket {
        public String id;
        public String userId;
        public String code;
        public String no;
        public String amount;
        public String getTime;
        public String expireTime;
        public String status;
        public String orderId;
    }

    /** An order of the experience product paid with tickets (体验标订单). */
    public static final class TicketOrder {
        public String id;
        public String userId;
        public String name;
        public String ticketAmount;
        public String period;
        public String incomeRate;
        public String income;
        public String createTime;
        public String preFinishTime;
    }

    private static final List<RedGift> redGifts = new ArrayList<>();
    private static final List<Ticket> tickets = new ArrayList<>();
    private static final List<TicketOrder> ticketOrders = new ArrayList<>();
    private static int giftSeq = 0;

    public static synchronized List<RedGift> redGifts() {
        return new ArrayList<>(redGifts);
    }

    /** A new red gift of the sender (no claims yet); the caller takes the money. */
    public static synchronized RedGift addRedGift(User sender, String type, double perMoney, int number, String createTime) {
        RedGift g = new RedGift();
        giftSeq++;
        g.id = String.valueOf(9000 + giftSeq);
        g.senderId = sender == null ? null : sender.userId;
        g.senderName = sender == null ? null : sender.custName;
        g.type = type;
        g.perMoney = perMoney;
        g.number = number;
        g.createTime = createTime;
        redGifts.add(g);
        return g;
    }

    /**
     * Someone takes the next share of the gift (null when none is left). claimer null: a person
     * outside the user list, given by name and phone.
     */
    public static synchronized RedGiftClaim claimRedGift(RedGift g, User claimer, String custName, String phone, String time) {
        if (g.remaining() <= 0) return null;
        RedGiftClaim c = new RedGiftClaim();
        c.id = g.id + "-" + (g.claims.size() + 1);
        c.gift = g;
        c.claimerId = claimer == null ? null : claimer.userId;
        c.custName = claimer == null ? custName : claimer.custName;
        c.phone = claimer == null ? phone : claimer.phone;
        c.amount = g.perMoney;
        c.time = time;
        c.opened = claimer == null;
        g.claims.add(c);
        return c;
    }

    public static synchronized List<Ticket> tickets() {
        return new ArrayList<>(tickets);
    }

    public static synchronized void addTicket(Ticket t) {
        tickets.add(t);
    }

    public static synchronized List<TicketOrder> ticketOrders() {
        return new ArrayList<>(ticketOrders);
    }

    public static synchronized void addTicketOrder(TicketOrder o) {
        ticketOrders.add(o);
    }

    /**
     * Seed of the gift screens for the seed user: received gifts from 李四 (opened, best luck) and
     * 王五 (not yet opened), a popu gift of the user's own with 2 of 5 shares claimed, tickets
     * (2 unused, 2 used in order 8001, 1 expired) and that order.
     */
    private static void seedGifts(User u) {
        redGifts.clear();
        tickets.clear();
        ticketOrders.clear();
        giftSeq = 0;
        RedGift g1 = addRedGift(null, "popu", 8.88, 3, "2024-03-01 09:00:00");
        g1.senderName = "李四";
        claimRedGift(g1, u, null, null, "2024-03-01 10:00:00").best = true;
        g1.claims.get(0).opened = true;
        RedGift g2 = addRedGift(null, "face", 5.00, 2, "2024-03-02 09:00:00");
        g2.senderName = "王五";
        claimRedGift(g2, u, null, null, "2024-03-02 10:00:00");
        RedGift g3 = addRedGift(u, "popu", 10.00, 5, "2024-03-03 09:00:00");
        claimRedGift(g3, null, "李四", "13900000001", "2024-03-03 10:00:00");
        claimRedGift(g3, null, "王五", "13700000002", "2024-03-03 11:00:00");

        String[][] rows = { // amount, status, orderId, expireTime
            {"100", "未使用", null, "2099-12-31"},
            {"50", "未使用", null, "2099-12-31"},
            {"200", "已使用", "8001", "2099-12-31"},
            {"100", "已使用", "8001", "2099-12-31"},
            {"30", "已过期", null, "2024-02-01"},
        };
        for (int i = 0; i < rows.length; i++) {
            Ticket t = new Ticket();
            t.id = String.valueOf(7001 + i);
            t.userId = u.userId;
            t.code = String.format("TY2024%04d", i + 1);
            t.no = String.format("No.%04d", i + 1);
            t.amount = rows[i][0];
            t.status = rows[i][1];
            t.orderId = rows[i][2];
            t.getTime = "2024-01-01";
            t.expireTime = rows[i][3];
            tickets.add(t);
        }
        TicketOrder o = new TicketOrder();
        o.id = "8001";
        o.userId = u.userId;
        o.name = "体验标001期";
        o.ticketAmount = "300";
        o.period = "30天";
        o.incomeRate = "8.00";
        o.income = "1.97"; // 300 * 8% * 30 / 365
        o.createTime = "2024-03-01 09:30:00";
        o.preFinishTime = "2024-03-31";
        ticketOrders.add(o);
    }

    // ---- Purchases, holdings and debt transfers (ProductDetailHandlers, TransferHandlers) ----

    /**
     * A purchase of a product: made by checkcustInvest (unpaid, its id is the buyId) and paid by
     * orderBuy. A paid order is a holding of userId; selling it through a tender moves it to the
     * buyer.
     */
    public static final class Order {
        public String id;
        public String userId;
        public String productId;
        public int shares;
        public double amount;
        public boolean paid;
        public long time;
    }

    /**
     * A debt transfer of a paid order, published by saveTender. type "0" auction, "1" fixed price
     * (一口价). status follows the zone's isInvest: "5" open, "0" transferred (sold).
     */
    public static final class Tender {
        public String id;
        public String orderId;
        public String userId;
        public String projId;
        public String type;
        public double startAmount;
        public double stepAmount = 100;
        public double currentAmount;
        public double principal;
        public String startTime;
        public String endTime;
        public long createTime;
        public String status = "5";
        public String buyerId;
        /** Bids as {user name, amount, time}. */
        public final List<String[]> bids = new ArrayList<>();
    }

    private static final List<Order> orders = new ArrayList<>();
    private static final List<Tender> tenders = new ArrayList<>();
    /** userId + "/" + tenderId -> the amount checked by checkCustInvest, which customerTender pays. */
    private static final Map<String, Double> tenderChecks = new HashMap<>();
    /** userId -> ids of the experience tickets chosen by queryTicketRecordAllCount. */
    private static final Map<String, List<String>> ticketChoices = new HashMap<>();
    private static int orderSeq = 0;

    public static synchronized List<Order> orders() {
        return new ArrayList<>(orders);
    }

    public static synchronized Order addOrder(User u, String productId, int shares, double amount, boolean paid, long time) {
        Order o = new Order();
        orderSeq++;
        o.id = String.valueOf(50000 + orderSeq);
        o.userId = u.userId;
        o.productId = productId;
        o.shares = shares;
        o.amount = amount;
        o.paid = paid;
        o.time = time;
        orders.add(o);
        return o;
    }

    public static synchronized Order order(String id) {
        for (Order o : orders) if (o.id.equals(id)) return o;
        return null;
    }

    public static synchronized Product product(String id) {
        for (Product p : products) if (p.id.equals(id)) return p;
        return null;
    }

    public static synchronized User user(String userId) {
        return userId == null ? null : users.get(userId);
    }

    public static synchronized List<Tender> tenders() {
        return new ArrayList<>(tenders);
    }

    public static synchronized Tender tender(String id) {
        for (Tender t : tenders) if (t.id.equals(id)) return t;
        return null;
    }

    /** The open tender ("5") of an order, or null. */
    public static synchronized Tender openTenderOf(String orderId) {
        for (Tender t : tenders) if (t.orderId.equals(orderId) && "5".equals(t.status)) return t;
        return null;
    }

    public static synchronized Tender addTender(Order o, String type, double startAmount, String startTime, String endTime) {
        Tender t = new Tender();
        orderSeq++;
        t.id = String.valueOf(60000 + orderSeq);
        t.orderId = o.id;
        t.userId = o.userId;
        t.projId = o.productId;
        t.type = type;
        t.startAmount = startAmount;
        t.currentAmount = startAmount;
        t.principal = o.amount;
        t.startTime = startTime;
        t.endTime = endTime;
        t.createTime = System.currentTimeMillis();
        tenders.add(t);
        return t;
    }

    public static synchronized void checkTender(User u, Tender t, double amount) {
        tenderChecks.put(u.userId + "/" + t.id, amount);
    }

    /** The amount the user last checked for the tender, or null. */
    public static synchronized Double checkedTender(User u, Tender t) {
        return tenderChecks.get(u.userId + "/" + t.id);
    }

    public static synchronized void chooseTickets(User u, List<String> ticketIds) {
        ticketChoices.put(u.userId, new ArrayList<>(ticketIds));
    }

    public static synchronized List<String> chosenTickets(User u) {
        List<String> ids = ticketChoices.get(u.userId);
        return ids == null ? new ArrayList<String>() : new ArrayList<>(ids);
    }

    /**
     * Seed of the purchase and transfer screens: the seed user holds a paid order of 5000 on
     * product 1002 (可转让); 李四 (13911112222 / a123456, trade password 123456) holds 3000 on
     * product 1004 and offers it in the zone at a fixed price of 2900 (tender 60003), and has
     * invested 2000 in product 1001 (its investment record).
     */
    private static void seedOrders(User u) {
        orders.clear();
        tenders.clear();
        tenderChecks.clear();
        ticketChoices.clear();
        orderSeq = 0;
        long base = 1704067200000L;
        addOrder(u, "1002", 50, 5000, true, base + 86400000L);
        User li = addUser("13911112222", SEED_PASSWORD, "李四");
        li.tradePassword = SEED_TRADE_PASSWORD;
        li.balance = 20000;
        li.realNameVerified = true;
        Order lo = addOrder(li, "1004", 30, 3000, true, base + 2 * 86400000L);
        Tender t = addTender(lo, "1", 2900, "2026-01-01 10:00:00", "2099-12-31 10:00:00");
        t.createTime = base + 3 * 86400000L;
        addOrder(li, "1001", 20, 2000, true, base + 4 * 86400000L);
    }

    // ---- Security: SMS codes and the seed user's real-name data ----

    /**
     * No SMS can be sent, so the code sent to a phone is always its last 6 digits. A code is
     * accepted only after one was sent to that phone, and only once.
     */
    private static final java.util.Set<String> smsSent = new java.util.HashSet<>();

    /** Records a code sent to the phone and returns it. */
    public static synchronized String sendSmsCode(String phone) {
        smsSent.add(phone);
        return smsCodeOf(phone);
    }

    public static String smsCodeOf(String phone) {
        return phone == null || phone.length() < 6 ? "" : phone.substring(phone.length() - 6);
    }

    /** True (and the code used up) when a code was sent to the phone and this is it. */
    public static synchronized boolean useSmsCode(String phone, String code) {
        if (phone == null || !smsSent.contains(phone) || !smsCodeOf(phone).equals(code)) return false;
        smsSent.remove(phone);
        return true;
    }

    // ---- Login: forgotten-password flows (LoginHandlers) ----

    /**
     * One forgotten-password flow, opened by forgetPassword.html under its own sessionId. The
     * captcha it shows is 4 digits made from its number; step is the last step passed (0-2).
     */
    public static final class ResetFlow {
        public String sessionId;
        public String executeId;
        public String captcha;
        public String userId;
        public int step;
    }

    private static final Map<String, ResetFlow> resetFlows = new HashMap<>();
    private static long resetFlowSeq = 0; // never reset, like sessionSeq

    public static synchronized ResetFlow newResetFlow() {
        resetFlowSeq++;
        ResetFlow f = new ResetFlow();
        f.sessionId = String.format("R%08d", resetFlowSeq);
        f.executeId = String.format("E%08d", resetFlowSeq);
        f.captcha = String.format("%04d", (resetFlowSeq * 7919 + 1234) % 10000);
        resetFlows.put(f.sessionId, f);
        return f;
    }

    /** The open flow of a sessionId, or null. */
    public static synchronized ResetFlow resetFlow(String sessionId) {
        return sessionId == null ? null : resetFlows.get(sessionId);
    }

    public static synchronized void endResetFlow(String sessionId) {
        resetFlows.remove(sessionId);
    }

    /** Seed user: ID 11010519491231002X, card of 工商银行 (no opening branch yet), 3 secret answers. */
    private static void seedSecurity(User u) {
        smsSent.clear();
        u.documentNo = "11010519491231002X";
        u.bankName = "工商银行";
        u.bankCode = "ICBC";
        u.questions.put("Q1", "李梅");
        u.questions.put("Q4", "北京");
        u.questions.put("Q6", "泰坦尼克号");
    }

    private static void seedProducts() {
        // id, type, repay, rate, deadline, months, contract (yuan), progress, status, promotions
        Object[][] rows = {
            {"10004", "2", "8.50", 3, true, 500000d, 0.40, "融资中", 1},
            {"10003", "3", "9.00", 6, true, 1000000d, 0.75, "融资中", 0},
            {"10002", "1", "10.00", 12, true, 300000d, 1.00, "已满标", 0},
            {"10001", "3", "7.20", 30, false, 200000d, 0.10, "融资中", 0},
            {"10004", "1", "8.80", 6, true, 800000d, 1.00, "还款中", 0},
            {"10003", "2", "11.00", 12, true, 2000000d, 0.20, "融资中", 1},
            {"10002", "2", "9.60", 9, true, 600000d, 1.00, "已结束", 0},
            {"10001", "3", "6.80", 60, false, 100000d, 0.55, "融资中", 0},
            {"10004", "3", "8.00", 1, true, 400000d, 0.05, "融资中", 0},
            {"10003", "1", "9.20", 3, true, 700000d, 0.90, "融资中", 0},
            {"10002", "2", "10.50", 18, true, 900000d, 0.30, "融资中", 0},
            {"10001", "1", "7.00", 90, false, 150000d, 1.00, "还款中", 0},
        };
        long base = 1704067200000L; // 2024-01-01T00:00:00Z
        for (int i = 0; i < rows.length; i++) {
            Object[] r = rows[i];
            Product p = new Product();
            p.id = String.valueOf(1001 + i);
            p.code = String.format("WS%04d", i + 1);
            p.productType = (String) r[0];
            p.name = typeName(p.productType) + String.format("%03d期", i + 1);
            p.repayCode = (String) r[1];
            p.expectRate = (String) r[2];
            p.deadline = (Integer) r[3];
            p.months = (Boolean) r[4];
            p.contractAmount = (Double) r[5];
            p.progress = (Double) r[6];
            p.statusInfo = (String) r[7];
            p.promotions = (Integer) r[8];
            p.minAmount = 100;
            p.investors = (int) Math.round(p.progress * 50) + i;
            p.releaseTime = base + i * 86400000L;
            p.overTime = String.format("2025-%02d-28", 1 + i % 12);
            p.desc = p.name + "，" + repayName(p.repayCode) + "，预期年化" + p.expectRate + "%";
            products.add(p);
        }
    }

    static String typeName(String productType) {
        switch (productType) {
            case "10004": return "华快宝";
            case "10003": return "华利宝";
            case "10002": return "小贷宝";
            case "10001": return "小票宝";
            default: return "产品";
        }
    }

    /** The names the app compares (LoanFormFragment opens the calculator by them). */
    static String repayName(String repayCode) {
        switch (repayCode) {
            case "1": return "等额本息";
            case "2": return "月付息到期还本";
            case "3": return "到期还本付息";
            default: return "其他";
        }
    }

    // ---- Loans and shop (LoanHandlers, ShopHandlers): financing applications, shops, customers ----

    /**
     * A financing application (saveApplyV2). statusCode "0" 申请中 (the applicant may withdraw it),
     * "1" 审批中, "2" 已完成, "4" refused, "5" withdrawn; 4 and 5 show as 申请失败. investCode is the
     * referrer: a shop's 5-character code or a shop owner's phone.
     */
    public static final class Application {
        public String id;
        public String userId;
        public String name;
        public String mobilePhone;
        public String messageSource;
        public String investCode;
        public double amount;
        public String loanDeadline;
        public String deadlineType;
        public String curAddress;
        public String applyTime;
        public String statusCode = "0";
        public String refuseReason;
        public String repealReason;
    }

    /** Someone a shop referred; the flags say whether they passed real-name, recharged, invested. */
    public static final class Customer {
        public String custName;
        public String regName;
        public String mobilePhone;
        public String createTime;
        public boolean certified;
        public boolean recharged;
        public boolean invested;
        /** Amount invested (yuan) and in which product; the shop earns 0.5% of it. */
        public double investAmount;
        public String project;
    }

    private static final List<Application> applications = new ArrayList<>();
    private static int applicationSeq = 0;

    public static synchronized Application addApplication(User u) {
        Application a = new Application();
        applicationSeq++;
        a.id = String.valueOf(7000 + applicationSeq);
        a.userId = u.userId;
        applications.add(a);
        return a;
    }

    public static synchronized List<Application> applications() {
        return new ArrayList<>(applications);
    }

    /**
     * Opens the user's shop: name from the user's name, code "S" + the last 4 digits of the user id,
     * and twelve referred customers (every 2nd certified, every 3rd recharged, every 4th invested,
     * every 5th registered without a name).
     */
    public static synchronized void openShop(User u, String cell) {
        u.openShop = true;
        u.shopCell = cell;
        u.shopName = u.custName + "的店铺";
        u.whiteCode = "S" + u.userId.substring(u.userId.length() - 4);
        u.customers.clear();
        for (int i = 1; i <= 12; i++) {
            Customer c = new Customer();
            c.mobilePhone = String.format("139%08d", i);
            c.regName = c.mobilePhone;
            c.custName = i % 5 == 0 ? "" : "客户" + i;
            c.createTime = String.format("2024-03-%02d", i);
            c.certified = i % 2 == 0;
            c.recharged = i % 3 == 0;
            c.invested = i % 4 == 0;
            c.investAmount = c.invested ? 1000 * i : 0;
            c.project = c.invested ? "华利宝" + String.format("%03d期", i) : null;
            u.customers.add(c);
        }
    }

    // ---- Settings and auto-bid (SettingsHandlers, AutoBidHandlers) ----

    /** An announcement (CMS content) of a column; column "2" is 发布预告, the app's news list. */
    public static final class CmsContent {
        public String id;
        public String columnId;
        public String title;
        public String releaseTime;
    }

    /** A feedback message as the server received it; userId null when sent logged out. */
    public static final class Feedback {
        public String userId;
        public String content;
    }

    /**
     * An auto-bid task of a user. status "0" 停用 (stopped; the app lets only these be edited),
     * "1" 启用. Empty term or date bounds mean unlimited. projTypes are product type codes (10001..
     * 10004), payTypes repay codes (1..3), as in Product.
     */
    public static final class AutoTask {
        public String taskNo;
        public String userId;
        public String investAmount;
        public String downRate;
        public String upRate;
        public String leastTerm = "";
        public String maxTerm = "";
        public String validStart = "";
        public String validEnd = "";
        public List<String> projTypes = new ArrayList<>();
        public List<String> payTypes = new ArrayList<>();
        public String status;
        public String createTime;
    }

    /** A user has at most this many auto-bid tasks (the app disables its add button at 5). */
    public static final int MAX_AUTO_TASKS = 5;

    private static final List<CmsContent> cmsContents = new ArrayList<>();
    private static final List<Feedback> feedbacks = new ArrayList<>();
    private static final List<AutoTask> autoTasks = new ArrayList<>();
    private static int autoTaskSeq = 0;

    public static synchronized List<CmsContent> cmsContents() {
        return new ArrayList<>(cmsContents);
    }

    public static synchronized void addFeedback(User u, String content) {
        Feedback f = new Feedback();
        f.userId = u == null ? null : u.userId;
        f.content = content;
        feedbacks.add(f);
    }

    public static synchronized List<Feedback> feedbacks() {
        return new ArrayList<>(feedbacks);
    }

    /** The user's tasks, oldest first. */
    public static synchronized List<AutoTask> autoTasks(User u) {
        List<AutoTask> l = new ArrayList<>();
        for (AutoTask t : autoTasks) {
            if (t.userId.equals(u.userId)) l.add(t);
        }
        return l;
    }

    /** The user's task with that number, or null. */
    public static synchronized AutoTask autoTask(User u, String taskNo) {
        for (AutoTask t : autoTasks) {
            if (t.userId.equals(u.userId) && t.taskNo.equals(taskNo)) return t;
        }
        return null;
    }

    /** A new task of the user with the next number; the caller fills it in. */
    public static synchronized AutoTask addAutoTask(User u, String createTime) {
        AutoTask t = new AutoTask();
        autoTaskSeq++;
        t.taskNo = String.valueOf(6000 + autoTaskSeq);
        t.userId = u.userId;
        t.createTime = createTime;
        autoTasks.add(t);
        return t;
    }

    public static synchronized boolean removeAutoTask(AutoTask t) {
        return autoTasks.remove(t);
    }

    /**
     * Three announcements in column 2 and one in column 1; the seed user's auto-bid tasks: 6001
     * stopped (华利宝, 月付息到期还本, 8-12%, 3-12 months, no date limits) and 6002 running (all types,
     * no limits).
     */
    private static void seedSettings(User u) {
        cmsContents.clear();
        feedbacks.clear();
        autoTasks.clear();
        autoTaskSeq = 0;
        String[][] news = {
            {"301", "2", "华利宝新一期下周一发布", "2024-03-01"},
            {"302", "2", "小贷宝017期预告", "2024-03-05"},
            {"303", "2", "清明节期间发标安排", "2024-03-28"},
            {"101", "1", "平台运营报告", "2024-02-01"},
        };
        for (String[] n : news) {
            CmsContent c = new CmsContent();
            c.id = n[0];
            c.columnId = n[1];
            c.title = n[2];
            c.releaseTime = n[3];
            cmsContents.add(c);
        }
        AutoTask t1 = addAutoTask(u, "2024-03-01 10:00:00");
        t1.investAmount = "1000";
        t1.downRate = "8";
        t1.upRate = "12";
        t1.leastTerm = "3";
        t1.maxTerm = "12";
        t1.projTypes.add("10003");
        t1.payTypes.add("2");
        t1.status = "0";
        AutoTask t2 = addAutoTask(u, "2024-03-02 10:00:00");
        t2.investAmount = "0";
        t2.downRate = "6";
        t2.upRate = "15";
        t2.projTypes.addAll(java.util.Arrays.asList("10001", "10002", "10003", "10004"));
        t2.payTypes.addAll(java.util.Arrays.asList("1", "2", "3"));
        t2.status = "1";
    }

    // Last in the class: reset() fills the lists declared above, which must be initialised first.
    static {
        reset();
    }
}
