// Stand-in of the app's backend, for tests only (not the real server).
package stubserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * A product's detail, the purchase (check, order page, pay with the trade password), its
 * investment records, and the experience-ticket product (体验标).
 * Rules of checkcustInvest, in order: real-name authentication ("2_"), a trade password ("3_"),
 * the product open (融资中), investmentAmount = investmentShare x averageShareAmount, not above
 * the amount left, then not above the balance ("8_"); it answers resultMes "suc_<buyId>".
 */
final class ProductDetailHandlers {
    private ProductDetailHandlers() {}

    static void register(Map<String, Handler> routes) {
        routes.put("vistuser/proInfo/proViewDetail.html", ProductDetailHandlers::detail);
        routes.put("portal/proInfoTrans/checkcustInvest.html", ProductDetailHandlers::check);
        routes.put("portal/proInfoTrans/skipStepPage.html", ProductDetailHandlers::orderPage);
        routes.put("portal/proInfoTrans/orderBuy.html", ProductDetailHandlers::orderBuy);
        routes.put("vistuser/proInfo/getLoanDetailInfo.html", ProductDetailHandlers::records);
        routes.put("vistuser/projTicket/initTicketProjData.html", (p, u) -> Envelope.ok(ticketProduct()));
        routes.put("portal/projTicket/initTicketListData.html", ProductDetailHandlers::ticketList);
        routes.put("portal/projTicket/queryTicketRecordAllCount.html", ProductDetailHandlers::chooseTickets);
        routes.put("portal/projTicket/skipPage.html", ProductDetailHandlers::ticketOrderPage);
        routes.put("portal/projTicket/orderBuy.html", ProductDetailHandlers::ticketOrderBuy);
        routes.put("vistuser/projTicket/initTicketInvsetListData.html", ProductDetailHandlers::ticketRecords);
    }

    /** The experience product: 7 days at 8%, interest only, bought with tickets. */
    static final String TICKET_RATE = "8.00";
    static final int TICKET_DAYS = 7;

    /** {proinfoId} -> ProductContentVo{detail}: amounts in yuan, progress as a fraction. */
    static Envelope detail(Map<String, String> p, State.User user) {
        State.Product pr = State.product(AccountHandlers.trim(p.get("proinfoId")));
        if (pr == null) return Envelope.fail("0005", "项目不存在");
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("id", pr.id);
        d.put("projName", pr.name);
        d.put("productType", pr.productType);
        d.put("projType", "0");
        d.put("repayType", State.repayName(pr.repayCode));
        d.put("expectRate", pr.expectRate);
        d.put("loanDead", String.valueOf(pr.deadline));
        d.put("loanDeadlineType", pr.months ? "个月" : "天");
        d.put("loanDeadline", pr.deadline + (pr.months ? "个月" : "天"));
        d.put("contractAmount", AccountHandlers.money(pr.contractAmount));
        d.put("surplusAccount", AccountHandlers.money(surplus(pr)));
        d.put("averageShareAmount", AccountHandlers.money(pr.minAmount));
        d.put("progress", String.format(Locale.ROOT, "%.2f", pr.progress));
        d.put("lendingRatio", "100");
        d.put("productDesc", pr.name);
        d.put("description", pr.desc);
        d.put("regdescription", pr.desc);
        d.put("promotionDesc", pr.promotions > 0 ? "投资即送体验券" : "");
        d.put("regpromotionDesc", pr.promotions > 0 ? "投资即送体验券" : "");
        d.put("promotion_proj_count", String.valueOf(pr.promotions));
        d.put("loanCount", String.valueOf(pr.investors));
        d.put("projStatusInfo", pr.statusInfo);
        d.put("isInvest", "融资中".equals(pr.statusInfo) ? "1" : "0");
        d.put("raiseEndTime", pr.overTime);
        Map<String, Object> vo = new LinkedHashMap<>();
        vo.put("detail", d);
        return Envelope.ok(vo);
    }

    static double surplus(State.Product pr) {
        return Math.max(0, Math.round(pr.contractAmount * (1 - pr.progress) * 100) / 100d);
    }

    /** {projId, investmentShare, investmentAmount} -> ProductCheckVo{resultMes}; see the class doc. */
    static Envelope check(Map<String, String> p, State.User u) {
        State.Product pr = State.product(AccountHandlers.trim(p.get("projId")));
        int shares = ProductHandlers.parse(p.get("investmentShare"), 0);
        double amount = money(p.get("investmentAmount"));
        String mes;
        if (!u.realNameVerified) mes = "2_请先进行实名认证";
        else if (u.tradePassword == null) mes = "3_请先设置交易密码";
        else if (pr == null || !"融资中".equals(pr.statusInfo)) mes = "13_该项目不可投资";
        else if (shares <= 0 || Math.abs(shares * pr.minAmount - amount) > 0.005) mes = "14_投资金额有误";
        else if (amount > surplus(pr)) mes = "15_投资金额大于剩余可投金额";
        else if (amount > u.balance) mes = "8_余额不足";
        else mes = "suc_" + State.addOrder(u, pr.id, shares, amount, false, System.currentTimeMillis()).id;
        return Envelope.ok(resultMes(mes));
    }

    /** {step, buyId} -> ProductComfirmVo for an unpaid order of the session's user. */
    static Envelope orderPage(Map<String, String> p, State.User u) {
        State.Order o = ownOrder(p.get("buyId"), u);
        if (o == null || o.paid) return Envelope.fail("0005", "订单不存在");
        Map<String, Object> m = resultMes("suc");
        m.put("orderMoney", AccountHandlers.money(o.amount));
        m.put("chargedFee", "0.00");
        m.put("payMoney", AccountHandlers.money(o.amount));
        return Envelope.ok(m);
    }

    /**
     * {buyId, transPass} -> ProductSubVo. A wrong trade password gives 0048; payment takes the
     * amount from the balance and adds it to the product's progress and investors.
     */
    static Envelope orderBuy(Map<String, String> p, State.User u) {
        State.Order o = ownOrder(p.get("buyId"), u);
        if (o == null || o.paid) return Envelope.fail("0005", "订单不存在");
        if (u.tradePassword == null || !u.tradePassword.equals(p.get("transPass"))) {
            return Envelope.fail("0048", "交易密码错误");
        }
        State.Product pr = State.product(o.productId);
        synchronized (State.class) {
            if (o.amount > u.balance) return Envelope.fail("0006", "余额不足");
            if (o.amount > surplus(pr)) return Envelope.fail("0007", "投资金额大于剩余可投金额");
            u.balance -= o.amount;
            pr.progress = Math.min(1, pr.progress + o.amount / pr.contractAmount);
            pr.investors++;
            o.paid = true;
            o.time = System.currentTimeMillis();
        }
        Map<String, Object> m = resultMes("suc");
        m.put("buyId", o.id);
        return Envelope.ok(m);
    }

    /** {proinfoId, pagesize, page} -> ProductHistoryVo of the product's paid orders, newest first. */
    static Envelope records(Map<String, String> p, State.User user) {
        String id = AccountHandlers.trim(p.get("proinfoId"));
        List<Object> rows = new ArrayList<>();
        List<State.Order> all = State.orders();
        for (int i = all.size() - 1; i >= 0; i--) {
            State.Order o = all.get(i);
            if (!o.paid || !o.productId.equals(id)) continue;
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("name", mask(State.user(o.userId).custName));
            r.put("investmentAmount", AccountHandlers.money(o.amount));
            r.put("investmentTime", time(o.time));
            rows.add(r);
        }
        return Envelope.ok(page(rows, p));
    }

    static Map<String, Object> ticketProduct() {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("projName", "体验标");
        m.put("expectRate", TICKET_RATE);
        m.put("loanDeadline", String.valueOf(TICKET_DAYS));
        m.put("deadlineType", "天");
        m.put("repayType", "到期付息");
        return m;
    }

    /** The session user's unused tickets as ExepGiftListInfo (isChecked left to the app). */
    static Envelope ticketList(Map<String, String> p, State.User u) {
        List<Object> rows = new ArrayList<>();
        for (State.Ticket t : State.tickets()) {
            if (!u.userId.equals(t.userId) || !"未使用".equals(t.status)) continue;
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("id", t.id);
            r.put("no", t.no);
            r.put("ticket_code", t.code);
            r.put("name", "体验券");
            r.put("ticket_amout", t.amount);
            r.put("status", t.status);
            r.put("cust_id", u.custId);
            r.put("reg_id", u.regId);
            rows.add(r);
        }
        return Envelope.ok(rows);
    }

    /** {ids} comma-joined -> chooses those unused tickets of the user for the next order. */
    static Envelope chooseTickets(Map<String, String> p, State.User u) {
        List<String> ids = new ArrayList<>();
        for (String id : AccountHandlers.trim(p.get("ids")).split(",")) {
            State.Ticket t = ticket(id.trim());
            if (t == null || !u.userId.equals(t.userId) || !"未使用".equals(t.status)) continue;
            ids.add(t.id);
        }
        if (ids.isEmpty()) return Envelope.fail("0003", "请选择体验券");
        State.chooseTickets(u, ids);
        return Envelope.ok(resultMes("suc"));
    }

    /** {step} -> ExepProductComfirmVo of the chosen tickets: totalMoney and the 7-day interest. */
    static Envelope ticketOrderPage(Map<String, String> p, State.User u) {
        double total = chosenTotal(u);
        if (total <= 0) return Envelope.fail("0003", "请选择体验券");
        Map<String, Object> m = ticketProduct();
        m.put("totalMoney", AccountHandlers.money(total));
        m.put("earnings", AccountHandlers.money(interest(total)));
        return Envelope.ok(m);
    }

    /** Buys the experience product with the chosen tickets: they become 已使用 in a new order. */
    static Envelope ticketOrderBuy(Map<String, String> p, State.User u) {
        double total = chosenTotal(u);
        if (total <= 0) return Envelope.ok(resultMes("请选择体验券"));
        long now = System.currentTimeMillis();
        State.TicketOrder o = new State.TicketOrder();
        o.id = String.valueOf(8000 + State.ticketOrders().size() + 1);
        o.userId = u.userId;
        o.name = "体验标";
        o.ticketAmount = AccountHandlers.money(total);
        o.period = TICKET_DAYS + "天";
        o.incomeRate = TICKET_RATE;
        o.income = AccountHandlers.money(interest(total));
        o.createTime = time(now);
        o.preFinishTime = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date(now + TICKET_DAYS * 86400000L));
        synchronized (State.class) {
            for (String id : State.chosenTickets(u)) {
                State.Ticket t = ticket(id);
                t.status = "已使用";
                t.orderId = o.id;
            }
            State.chooseTickets(u, new ArrayList<String>());
            State.addTicketOrder(o);
        }
        return Envelope.ok(resultMes("suc"));
    }

    /** {pagesize, page} -> ExepProductHistoryVo of all experience orders, newest first. */
    static Envelope ticketRecords(Map<String, String> p, State.User user) {
        List<Object> rows = new ArrayList<>();
        List<State.TicketOrder> all = State.ticketOrders();
        for (int i = all.size() - 1; i >= 0; i--) {
            State.TicketOrder o = all.get(i);
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("name", mask(State.user(o.userId).custName));
            r.put("amount", o.ticketAmount);
            r.put("create_time", o.createTime);
            rows.add(r);
        }
        return Envelope.ok(page(rows, p));
    }

    static double chosenTotal(State.User u) {
        double total = 0;
        for (String id : State.chosenTickets(u)) {
            State.Ticket t = ticket(id);
            if (t != null && "未使用".equals(t.status)) total += money(t.amount);
        }
        return total;
    }

    static double interest(double amount) {
        return Math.round(amount * Double.parseDouble(TICKET_RATE) / 100 * TICKET_DAYS / 365 * 100) / 100d;
    }

    static State.Ticket ticket(String id) {
        for (State.Ticket t : State.tickets()) if (t.id.equals(id)) return t;
        return null;
    }

    static State.Order ownOrder(String id, State.User u) {
        State.Order o = State.order(AccountHandlers.trim(id));
        return o != null && o.userId.equals(u.userId) ? o : null;
    }

    static Map<String, Object> resultMes(String mes) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("resultMes", mes);
        return m;
    }

    /** One page {gridData, pageInfo} of rows; page is 0-based, pagesize defaults to 10. */
    static Map<String, Object> page(List<Object> rows, Map<String, String> p) {
        int size = ProductHandlers.parse(p.getOrDefault("pagesize", p.get("pageSize")), 10);
        int page = Math.max(0, ProductHandlers.parse(p.get("page"), 0));
        if (size <= 0) size = 10;
        int count = rows.size();
        int from = Math.min(page * size, count);
        int to = Math.min(from + size, count);
        int pageCount = (count + size - 1) / size;
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("count", count);
        info.put("pagesize", size);
        info.put("firstElementOnPage", to > from ? from + 1 : 0);
        info.put("lastElementOnPage", to);
        info.put("lastPage", page >= pageCount - 1);
        info.put("firstPage", page == 0);
        info.put("newQuery", page == 0);
        info.put("page", page);
        info.put("pageCount", pageCount);
        Map<String, Object> vo = new LinkedHashMap<>();
        vo.put("gridData", new ArrayList<>(rows.subList(from, to)));
        vo.put("pageInfo", info);
        return vo;
    }

    /** 张三 -> 张**. */
    static String mask(String name) {
        if (name == null || name.isEmpty()) return "***";
        return name.substring(0, 1) + "**";
    }

    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(millis));
    }

    static double money(String s) {
        try {
            return Double.parseDouble(AccountHandlers.trim(s).replace(",", ""));
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
