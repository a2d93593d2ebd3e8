// Stand-in of the app's backend, for tests only (not the real server).
package stubserver;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Paths of the transfer screens. My transfers: tabs, holdings that can be transferred (paid
 * orders without an open tender), the user's tenders, publishing one (setOrderTender then
 * saveTender), a tender's bid records. Buying in the zone: checkCustInvest (the amount) then
 * customerTender (the trade password); a fixed-price tender is sold at once and its order moves
 * to the buyer, an auction takes the bid as its new current amount.
 */
final class TransferHandlers {
    private TransferHandlers() {}

    static void register(Map<String, Handler> routes) {
        routes.put("portal/investment/queryTransferType.html", (p, u) -> Envelope.ok(transferTypes()));
        routes.put("portal/investment/queryHoldingChanging.html", TransferHandlers::holdings);
        routes.put("portal/orderTender/applyOrderTenderList.html", TransferHandlers::myTenders);
        routes.put("portal/orderTender/setOrderTender.html", TransferHandlers::tenderInfo);
        routes.put("portal/orderTender/saveTender.html", TransferHandlers::saveTender);
        routes.put("vistuser/orderTender/orderTenderInvestList.html", TransferHandlers::bids);
        routes.put("portal/customerTender/checkCustInvest.html", TransferHandlers::checkBuy);
        routes.put("portal/customerTender/customerTender.html", TransferHandlers::buy);
        routes.put("vistuser/projTenderInfo/listProjTender.html", TransferHandlers::zone);
        routes.put("vistuser/projTenderInfo/listProjTenderDetail.html", TransferHandlers::zoneDetail);
    }

    /** {page, pagesize, repayTypeStr} -> TransferZone: every tender, open ("5") and sold, as TransferZoneList. */
    static Envelope zone(Map<String, String> p, State.User user) {
        List<Object> rows = new ArrayList<>();
        for (State.Tender t : State.tenders()) rows.add(zoneItem(t));
        return Envelope.ok(ProductDetailHandlers.page(rows, p));
    }

    /** {id} -> TransferDetail{gridData: the tender as TransferZoneDetail}. */
    static Envelope zoneDetail(Map<String, String> p, State.User user) {
        State.Tender t = State.tender(AccountHandlers.trim(p.get("id")));
        if (t == null) return Envelope.fail("0005", "转让不存在");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("gridData", zoneItem(t));
        return Envelope.ok(m);
    }

    /** A tender with the app's zone field names; every value a String. */
    static Map<String, Object> zoneItem(State.Tender t) {
        State.Product pr = State.product(t.projId);
        State.User seller = State.user(t.userId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", t.id);
        m.put("projId", pr.id);
        m.put("projName", pr.name);
        m.put("productType", pr.productType);
        m.put("custName", seller == null ? "" : ProductDetailHandlers.mask(seller.custName));
        m.put("transType", t.type);
        m.put("transTypeStr", "1".equals(t.type) ? "一口价" : "竞拍");
        m.put("isInvest", t.status);
        m.put("startTime", t.startTime);
        m.put("endTime", t.endTime);
        m.put("startAmount", AccountHandlers.money(least(t))); // 起投金额: the least checkBuy takes
        m.put("stepAmount", AccountHandlers.money(t.stepAmount));
        m.put("currentAmount", AccountHandlers.money(t.currentAmount));
        m.put("principal", AccountHandlers.money(t.principal));
        m.put("inversNum", String.valueOf(t.bids.size()));
        m.put("promotion_proj_count", String.valueOf(pr.promotions));
        m.put("expectRate", pr.expectRate);
        m.put("loanDeadline", String.valueOf(pr.deadline));
        m.put("deadlineType", pr.months ? "月" : "日");
        m.put("repayType", State.repayName(pr.repayCode));
        m.put("investPeriods", "0");
        m.put("leftPeriods", String.valueOf(pr.deadline));
        return m;
    }

    /** Tab keys: "-1" holdings that can be transferred, "0" transfers in progress, "1" sold. */
    static List<Object> transferTypes() {
        List<Object> rows = new ArrayList<>();
        String[][] kv = {{"-1", "可转让"}, {"0", "转让中"}, {"1", "已转让"}};
        for (String[] t : kv) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("pkey", t[0]);
            m.put("pvalue", t[1]);
            rows.add(m);
        }
        return rows;
    }

    /** TransferCanListVo: the user's paid orders that have no open tender. */
    static Envelope holdings(Map<String, String> p, State.User u) {
        List<Object> rows = new ArrayList<>();
        for (State.Order o : State.orders()) {
            if (!o.paid || !o.userId.equals(u.userId) || State.openTenderOf(o.id) != null) continue;
            State.Product pr = State.product(o.productId);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", o.id);
            m.put("projInfoId", pr.id);
            m.put("projName", pr.name);
            m.put("productType", pr.productType);
            m.put("projType", "0");
            m.put("investmentAmount", AccountHandlers.money(o.amount));
            m.put("computeRateTime", ProductDetailHandlers.time(o.time));
            m.put("collectionDate", ProductDetailHandlers.time(endOf(pr, o.time)));
            rows.add(m);
        }
        return Envelope.ok(ProductDetailHandlers.page(rows, p));
    }

    /** {status} "0" open or "1" sold -> TransferListVo of the user's tenders. */
    static Envelope myTenders(Map<String, String> p, State.User u) {
        boolean sold = "1".equals(AccountHandlers.trim(p.get("status")));
        List<Object> rows = new ArrayList<>();
        for (State.Tender t : State.tenders()) {
            if (!t.userId.equals(u.userId) || sold != "0".equals(t.status)) continue;
            State.Product pr = State.product(t.projId);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", t.id);
            m.put("proj_id", pr.id);
            m.put("projInfoId", pr.id);
            m.put("proj_name", pr.name);
            m.put("productType", pr.productType);
            m.put("start_time", t.startTime);
            m.put("end_time", t.endTime);
            m.put("create_time", ProductDetailHandlers.time(t.createTime));
            m.put("principal", AccountHandlers.money(t.principal));
            m.put("status", t.status);
            rows.add(m);
        }
        return Envelope.ok(ProductDetailHandlers.page(rows, p));
    }

    /**
     * {orderId, projId} -> TransferComfirmInfo of a holding: price is the principal; dates are
     * epoch milliseconds; the project ends at the order time plus the product's deadline.
     */
    static Envelope tenderInfo(Map<String, String> p, State.User u) {
        State.Order o = holding(p, u);
        if (o == null) return Envelope.fail("0005", "持有记录不存在");
        if (State.openTenderOf(o.id) != null) return Envelope.fail("0007", "该项目已在转让中");
        State.Product pr = State.product(o.productId);
        String price = AccountHandlers.money(o.amount);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("currentDate", String.valueOf(System.currentTimeMillis()));
        m.put("projId", pr.id);
        m.put("orderId", o.id);
        m.put("price", price);
        m.put("principal", price);
        m.put("lowestPercent", "90");
        m.put("maxPrice", price);
        m.put("minPricel", AccountHandlers.money(o.amount * 0.9));
        m.put("fixedDis", "0%");
        m.put("fixedRemark", "一口价按本金转让");
        m.put("auctionDis", "0%");
        m.put("auctionRemark", "竞拍起价不高于本金");
        m.put("factorage", "0.00");
        m.put("projEndTime", String.valueOf(endOf(pr, Math.max(o.time, System.currentTimeMillis()))));
        return Envelope.ok(m);
    }

    /**
     * {orderId, projId, startTime, endTime ("yyyy-MM-dd H:m:s"), startAmount, type} -> a new open
     * tender. The amount must be above 0 and not above the principal; start before end.
     */
    static Envelope saveTender(Map<String, String> p, State.User u) {
        State.Order o = holding(p, u);
        if (o == null) return Envelope.fail("0005", "持有记录不存在");
        if (State.openTenderOf(o.id) != null) return Envelope.fail("0007", "该项目已在转让中");
        double amount = ProductDetailHandlers.money(p.get("startAmount"));
        if (amount <= 0 || amount > o.amount) return Envelope.fail("0008", "转让金额须大于0且不高于本金");
        String type = "1".equals(p.get("type")) ? "1" : "0";
        Date start = date(p.get("startTime"));
        Date end = date(p.get("endTime"));
        if (start == null || end == null || !start.before(end)) return Envelope.fail("0009", "转让时间有误");
        State.addTender(o, type, amount, stamp(start), stamp(end));
        return new Envelope(Envelope.OK, "转让申请已提交", new LinkedHashMap<String, Object>(), null);
    }

    /** {orderTenderId, page, pagesize} -> TransferInvestRecordObj, newest bid first. */
    static Envelope bids(Map<String, String> p, State.User user) {
        State.Tender t = State.tender(AccountHandlers.trim(p.get("orderTenderId")));
        List<Object> rows = new ArrayList<>();
        if (t != null) {
            for (int i = t.bids.size() - 1; i >= 0; i--) {
                String[] b = t.bids.get(i);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("tendeUserName", b[0]);
                m.put("tenderAmount", b[1]);
                m.put("tenderTime", b[2]);
                rows.add(m);
            }
        }
        return Envelope.ok(ProductDetailHandlers.page(rows, p));
    }

    /**
     * {tenderAmount, orderTenderId}: the tender open and not the user's own; a fixed price must be
     * paid in full, an auction bid must reach the current amount plus the step (the start amount
     * for the first bid); not above the balance. Remembers the amount for customerTender.
     */
    static Envelope checkBuy(Map<String, String> p, State.User u) {
        State.Tender t = State.tender(AccountHandlers.trim(p.get("orderTenderId")));
        if (t == null) return Envelope.fail("0005", "转让不存在");
        if (!"5".equals(t.status)) return Envelope.fail("0009", "该转让已结束");
        if (t.userId.equals(u.userId)) return Envelope.fail("0010", "不能购买自己的转让");
        double amount = ProductDetailHandlers.money(p.get("tenderAmount"));
        double least = least(t);
        if (amount < least - 0.005) return Envelope.fail("0011", "投资金额不能小于" + AccountHandlers.money(least) + "元");
        if ("1".equals(t.type) && amount > t.currentAmount + 0.005) return Envelope.fail("0011", "一口价转让须按转让价购买");
        if (amount > u.balance) return Envelope.fail("0006", "余额不足");
        State.checkTender(u, t, amount);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("buyId", t.id);
        return Envelope.ok(m);
    }

    /** The least a buyer pays: the current amount, plus the step once an auction has a bid. */
    static double least(State.Tender t) {
        return "1".equals(t.type) || t.bids.isEmpty() ? t.currentAmount : t.currentAmount + t.stepAmount;
    }

    /** {id, tradePass}: pays the amount checked before; 0048 for a wrong trade password. */
    static Envelope buy(Map<String, String> p, State.User u) {
        State.Tender t = State.tender(AccountHandlers.trim(p.get("id")));
        if (t == null) return Envelope.fail("0005", "转让不存在");
        if (u.tradePassword == null || !u.tradePassword.equals(p.get("tradePass"))) {
            return Envelope.fail("0048", "交易密码错误");
        }
        Double amount = State.checkedTender(u, t);
        if (amount == null) return Envelope.fail("0012", "请先确认投资金额");
        synchronized (State.class) {
            if (!"5".equals(t.status)) return Envelope.fail("0009", "该转让已结束");
            if (amount > u.balance) return Envelope.fail("0006", "余额不足");
            u.balance -= amount;
            t.bids.add(new String[] {ProductDetailHandlers.mask(u.custName), AccountHandlers.money(amount),
                    ProductDetailHandlers.time(System.currentTimeMillis())});
            t.currentAmount = amount;
            if ("1".equals(t.type)) {
                State.User seller = State.user(t.userId);
                seller.balance += amount;
                State.order(t.orderId).userId = u.userId;
                t.buyerId = u.userId;
                t.status = "0";
            } else {
                u.frozen += amount;
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("buyId", t.id);
        return new Envelope(Envelope.OK, "购买成功", m, null);
    }

    /** The user's paid order named by orderId (and projId when given). */
    static State.Order holding(Map<String, String> p, State.User u) {
        State.Order o = State.order(AccountHandlers.trim(p.get("orderId")));
        String projId = AccountHandlers.trim(p.get("projId"));
        if (o == null || !o.paid || !o.userId.equals(u.userId)) return null;
        return projId.isEmpty() || projId.equals(o.productId) ? o : null;
    }

    /** from + the product's deadline (a month counted as 30 days). */
    static long endOf(State.Product pr, long from) {
        return from + (long) pr.deadline * (pr.months ? 30 : 1) * 86400000L;
    }

    static Date date(String s) {
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd H:m:s", Locale.ROOT);
            f.setLenient(false);
            return f.parse(AccountHandlers.trim(s));
        } catch (ParseException e) {
            return null;
        }
    }

    static String stamp(Date d) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(d);
    }
}
