// Stand-in of the app's backend, for tests only (not the real server).
package stubserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Paths of the money screens: recharge, withdraw, the funds ledger and the user's investments.
 *
 * Rules: a recharge order (appRechargeOne) asks for the trade password and an amount within
 * [RECHARGE_MIN, RECHARGE_MAX]; it stays 处理中 (the stand-in UnionPay never pays, so the balance
 * does not change). A withdrawal is checked by toExtractTwo (0 < amount <= balance), then
 * toExtractThree asks the trade password (0048) and the SMS code (0037; the code is the last 6
 * digits of the phone, see State.sendSmsCode) and moves the amount from balance to frozen. The fee
 * is WITHDRAW_RATE percent of the amount. Without a stored opening branch (State.User.ubankCode) the
 * app picks one; toBankCodePass stores it. The investments are State's paid orders of the user.
 */
final class MoneyHandlers {
    private MoneyHandlers() {}

    static final double RECHARGE_MIN = 100, RECHARGE_MAX = 50000;
    /** Withdraw fee in percent of the amount: 100.00 costs 0.50. */
    static final double WITHDRAW_RATE = 0.5;

    /** The user's money records; kept on State.User.money, so State.reset() drops them. */
    static final class Book {
        final List<Map<String, Object>> recharges = new ArrayList<>();
        final List<Map<String, Object>> withdrawals = new ArrayList<>();
        /** Funds ledger entries: kind "balance" or "frozen", newest last. */
        final List<Map<String, Object>> ledger = new ArrayList<>();
        /** Withdrawal checked by toExtractTwo, waiting for toExtractThree: {amount, fee}; null if none. */
        double[] pending;
        int seq;
    }

    static void register(Map<String, Handler> routes) {
        routes.put("portal/financeCenter/rechargeBeforeIsSX.html", MoneyHandlers::rechargeLimits);
        routes.put("portal/financeCenter/appRechargeOne.html", MoneyHandlers::rechargeOrder);
        routes.put("portal/fundmanage/queryRechargeDetail.html", (p, u) -> page(p, book(u).recharges, true));
        routes.put("portal/extract/toExtractOne.html", MoneyHandlers::withdrawStep1);
        routes.put("portal/extract/toBankCodePass.html", MoneyHandlers::bankCodePass);
        routes.put("portal/extract/toExtractTwo.html", MoneyHandlers::withdrawStep2);
        routes.put("portal/extract/toExtractThree.html", MoneyHandlers::withdrawStep3);
        routes.put("portal/fundmanage/queryExtractDetail.html", (p, u) -> page(p, book(u).withdrawals, true));
        routes.put("portal/fundmanage/queryBalanceList.html", (p, u) -> page(p, ledger(u, "balance"), true));
        routes.put("portal/fundmanage/queryFrozenListNew.html", (p, u) -> page(p, ledger(u, "frozen"), true));
        routes.put("portal/fundmanage/fundmanageQueryTransDetail.html", (p, u) -> page(p, ledger(u, null), true));
        routes.put("portal/investment/queryIncomeDetailInvertment.html", MoneyHandlers::unpaidPrincipal);
        routes.put("portal/appinvestment/queryInvestmentType.html", MoneyHandlers::investmentTypes);
        routes.put("portal/appinvestment/appqueryApplyInvertment.html", MoneyHandlers::investments);
        routes.put("portal/appinvestment/viewIncomeDetail.html", MoneyHandlers::incomeDetail);
        // Shared with the real-name screens; SecurityHandlers registers first and keeps its own.
        routes.putIfAbsent("common/common/sendMobileCode.html", MoneyHandlers::sendCode);
    }

    static synchronized Book book(State.User u) {
        if (u.money == null) {
            u.money = new Book();
            if (State.SEED_ACCOUNT.equals(u.account)) seed(u);
        }
        return u.money;
    }

    /** Seed user: recharged 15500, invested 5000 (order on 1002), 500 frozen by an investment. */
    private static void seed(State.User u) {
        Book b = u.money;
        b.recharges.add(rec("2024-01-01 09:30:00", "银联", 15500, "成功"));
        entry(b, "balance", "2024-01-01 09:30:12", "充值", 15500, 15500, "银联充值");
        entry(b, "balance", "2024-01-02 00:00:00", "投资", -5000, 10500, "投资华利宝002期");
        entry(b, "balance", "2024-01-03 10:00:00", "投资冻结", -500, 10000, "投标冻结");
        entry(b, "frozen", "2024-01-03 10:00:00", "投资冻结", 500, 500, "投标冻结");
    }

    // ---- recharge ----

    static Envelope rechargeLimits(Map<String, String> p, State.User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("isProduct", 0);
        m.put("isXS", "Y");
        m.put("minAmt", money(RECHARGE_MIN));
        m.put("maxAmt", money(RECHARGE_MAX));
        m.put("sxRate", "0%");
        return Envelope.ok(m);
    }

    /** {txnAmt, transPWD} -> the UnionPay order string (results is a plain string). */
    static Envelope rechargeOrder(Map<String, String> p, State.User u) {
        if (!u.realNameVerified) return Envelope.fail("0002", "您还未进行实名认证");
        if (u.tradePassword == null) return Envelope.fail("0016", "您还未设置交易密码");
        if (!u.tradePassword.equals(p.get("transPWD"))) return Envelope.fail("0048", "交易密码错误，请重新输入");
        double amt = parse(p.get("txnAmt"));
        if (!(amt >= RECHARGE_MIN && amt <= RECHARGE_MAX)) {
            return Envelope.fail("0099", "充值金额须在" + money(RECHARGE_MIN) + "元至" + money(RECHARGE_MAX) + "元之间");
        }
        Book b = book(u);
        b.seq++;
        String tn = String.format(Locale.ROOT, "TN%s%04d", u.userId, b.seq);
        b.recharges.add(rec(now(), "银联", amt, "处理中"));
        return Envelope.ok(tn);
    }

    private static Map<String, Object> rec(String time, String issuer, double amt, String status) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("sendTime", time);
        m.put("issuerId", issuer);
        m.put("orderAmount", money(amt));
        m.put("status", status);
        m.put("feeAmount", money(0));
        return m;
    }

    // ---- withdraw ----

    static Envelope withdrawStep1(Map<String, String> p, State.User u) {
        if (u.bankCard == null) return Envelope.fail("0003", "您还未绑定银行卡");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", u.bankCode);
        m.put("bankName", u.bankName);
        m.put("bankCard", u.bankCard.substring(Math.max(0, u.bankCard.length() - 4)));
        m.put("bankCode", u.bankCode);
        m.put("left", money(u.balance));
        m.put("sxRate", String.valueOf(WITHDRAW_RATE));
        m.put("isBankSub", u.ubankCode != null);
        m.put("province", u.province);
        m.put("city", u.city);
        m.put("bankSubName", u.ubankName);
        m.put("imgUrl", "images/bank/" + String.valueOf(u.bankCode).toLowerCase(Locale.ROOT) + ".png");
        return Envelope.ok(m);
    }

    /**
     * {ubankCode, ubankSubName}: the opening branch the user picked (a code of the branch picker,
     * SecurityHandlers.branches); stored on the user with its province and city, as
     * SecurityHandlers.saveOpenBank stores it.
     */
    static Envelope bankCodePass(Map<String, String> p, State.User u) {
        String code = p.get("ubankCode"), name = p.get("ubankSubName");
        if (code == null || code.isEmpty() || name == null || name.isEmpty()) return Envelope.fail("0099", "请选择开户支行");
        return SecurityHandlers.saveOpenBank(Map.of("ubankCode", code, "ubankName", name), u);
    }

    /** {withdrawalMoney, bankCode, bankName, bankCard} -> VoStep2 with the fee. */
    static Envelope withdrawStep2(Map<String, String> p, State.User u) {
        double amt = parse(p.get("withdrawalMoney"));
        if (!(amt > 0)) return Envelope.fail("0099", "提现金额有误");
        if (amt > u.balance) return Envelope.fail("0099", "余额不足");
        double fee = Math.round(amt * WITHDRAW_RATE) / 100.0;
        book(u).pending = new double[]{amt, fee};
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("bankCode", p.get("bankCode"));
        m.put("bankName", p.get("bankName"));
        m.put("bankCard", p.get("bankCard"));
        m.put("withdrawalMoney", money(amt));
        m.put("sxmoney", money(fee));
        return Envelope.ok(m);
    }

    /** {withdrawalMoney, transPwd, phoneCode} -> VoStep3; balance to frozen, a 待审核 record. */
    static Envelope withdrawStep3(Map<String, String> p, State.User u) {
        Book b = book(u);
        double amt = parse(p.get("withdrawalMoney"));
        if (b.pending == null || Math.abs(b.pending[0] - amt) > 0.001) return Envelope.fail("0099", "请重新提交提现申请");
        if (u.tradePassword == null || !u.tradePassword.equals(p.get("transPwd"))) return Envelope.fail("0048", "交易密码错误，请重新输入");
        if (!State.useSmsCode(u.phone, p.get("phoneCode"))) return Envelope.fail("0037", "手机验证码错误");
        if (amt > u.balance) return Envelope.fail("0099", "余额不足");
        double fee = b.pending[1];
        b.pending = null;
        String time = now();
        u.balance -= amt;
        u.frozen += amt;
        entry(b, "balance", time, "提现冻结", -amt, u.balance, "提现申请");
        entry(b, "frozen", time, "提现冻结", amt, u.frozen, "提现申请");
        Map<String, Object> w = new LinkedHashMap<>();
        w.put("sendTime", time);
        w.put("extractAmount", money(amt));
        w.put("feeAmount", money(fee));
        w.put("accountBank", u.ubankName != null ? u.ubankName : u.bankName);
        w.put("status", "待审核");
        b.withdrawals.add(w);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("userName", u.custName);
        m.put("message", "提现申请已提交");
        m.put("withdrawalMoney", money(amt));
        m.put("sxmoney", money(fee));
        return Envelope.ok(m);
    }

    static Envelope sendCode(Map<String, String> p, State.User u) {
        if (u == null || u.phone == null) return Envelope.fail("0007", "请先登录");
        State.sendSmsCode(u.phone);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("state", "1");
        m.put("resultMes", "验证码已发送");
        m.put("userId", u.userId);
        return Envelope.ok(m);
    }

    // ---- funds ledger ----

    private static void entry(Book b, String kind, String time, String typeName, double amount, double after, String explain) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("kind", kind);
        m.put("typeName", typeName);
        m.put("createTime", time);
        m.put("totle", money(after));
        m.put("inOut", amount >= 0 ? "1" : "2");
        m.put("incomeAmount", money(amount >= 0 ? amount : 0));
        m.put("expendAmount", money(amount < 0 ? -amount : 0));
        m.put("explain", explain);
        b.ledger.add(m);
    }

    /** The entries of one kind ("balance"/"frozen"), or the balance entries for all transactions. */
    static List<Map<String, Object>> ledger(State.User u, String kind) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Map<String, Object> e : book(u).ledger) {
            if (kind == null ? "balance".equals(e.get("kind")) : kind.equals(e.get("kind"))) {
                Map<String, Object> m = new LinkedHashMap<>(e);
                m.remove("kind");
                l.add(m);
            }
        }
        return l;
    }

    // ---- investments ----

    static Envelope investmentTypes(Map<String, String> p, State.User u) {
        List<Map<String, Object>> l = new ArrayList<>();
        String[][] types = {{"0", "投标中"}, {"1", "回款中"}, {"2", "已转让"}, {"3", "已结清"}};
        for (String[] t : types) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("pkey", t[0]);
            m.put("pvalue", t[1]);
            l.add(m);
        }
        return Envelope.ok(l);
    }

    /** Tab of an order: sold by a transfer "2", else by its product's state. */
    static String category(State.Order o, State.Product pr) {
        for (State.Tender t : State.tenders()) if (t.orderId.equals(o.id) && "0".equals(t.status)) return "2";
        if ("融资中".equals(pr.statusInfo)) return "0";
        if ("已结束".equals(pr.statusInfo)) return "3";
        return "1";
    }

    static Envelope investments(Map<String, String> p, State.User u) {
        String type = p.get("type") == null ? "0" : p.get("type");
        List<Map<String, Object>> l = new ArrayList<>();
        for (State.Order o : State.orders()) {
            State.Product pr = State.product(o.productId);
            if (!u.userId.equals(o.userId) || !o.paid || pr == null || !type.equals(category(o, pr))) continue;
            List<Map<String, Object>> plan = plan(o, pr);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", o.id);
            m.put("projId", pr.id);
            m.put("projName", pr.name);
            m.put("productType", pr.productType);
            m.put("productDesc", pr.desc);
            m.put("loanDeadline", String.valueOf(pr.deadline));
            m.put("deadlineType", pr.months ? "个月" : "天");
            m.put("expectRate", pr.expectRate);
            m.put("isTender", "1".equals(category(o, pr)) ? "1" : "0");
            m.put("reason", "");
            m.put("investmentAmount", money(o.amount));
            m.put("investmentTime", time(o.time));
            m.put("promotion_proj_count", String.valueOf(pr.promotions));
            m.put("computeRateTime", date(o.time, 0));
            String end = (String) plan.get(plan.size() - 1).get("collectionDate");
            m.put("collectionDate", end);
            m.put("projEndTime", end);
            l.add(m);
        }
        return page(p, l, false);
    }

    /**
     * Repayment plan of an order: one period a month (one period for a term in days). 等额本息 (1)
     * repays the principal in equal parts, the others at the end; interest is on the principal
     * still out. A period is paid (已还款) only when the product has ended (已结束).
     */
    static List<Map<String, Object>> plan(State.Order o, State.Product pr) {
        int n = pr.months ? pr.deadline : 1;
        double rate = parse(pr.expectRate) / 100;
        boolean paid = "已结束".equals(pr.statusInfo);
        List<Map<String, Object>> l = new ArrayList<>();
        double left = o.amount;
        for (int i = 1; i <= n; i++) {
            double corpus = "1".equals(pr.repayCode) ? (i == n ? left : Math.round(o.amount / n * 100) / 100.0) : (i == n ? left : 0);
            double interest = pr.months ? left * rate / 12 : left * rate * pr.deadline / 365;
            interest = Math.round(interest * 100) / 100.0;
            left -= corpus;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("seq", String.valueOf(i));
            m.put("computeDate", date(o.time, i - 1));
            m.put("collectionDate", pr.months ? date(o.time, i) : dateDays(o.time, pr.deadline));
            m.put("corpus", money(corpus));
            m.put("interest", money(interest));
            m.put("investMonth", money(interest));
            m.put("surplusAmout", money(left));
            m.put("status", paid ? "已还款" : "未还款");
            l.add(m);
        }
        return l;
    }

    /** {orderId} -> MoneyDetail: totals of the plan and its periods. */
    static Envelope incomeDetail(Map<String, String> p, State.User u) {
        State.Order o = State.order(p.get("orderId"));
        State.Product pr = o == null ? null : State.product(o.productId);
        if (o == null || pr == null || !u.userId.equals(o.userId)) return Envelope.fail("0099", "没有找到这笔投资");
        List<Map<String, Object>> plan = plan(o, pr);
        boolean sold = "2".equals(category(o, pr));
        double c = 0, i = 0, cIn = 0, iIn = 0;
        for (Map<String, Object> t : plan) {
            double tc = parse((String) t.get("corpus")), ti = parse((String) t.get("interest"));
            c += tc;
            i += ti;
            if ("已还款".equals(t.get("status"))) { cIn += tc; iIn += ti; }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("totalCorPus", money(c));
        m.put("totalInterest", money(i));
        m.put("computeDate", date(o.time, 0));
        m.put("totalIncomedCorPus", money(cIn));
        m.put("totalIncomedInterest", money(iIn));
        m.put("totalIncomingCorPus", money(sold ? 0 : c - cIn));
        m.put("totalIncomingInterest", money(sold ? 0 : i - iIn));
        m.put("totalTransferCorPus", money(sold ? c - cIn : 0));
        m.put("totalTransferInterest", money(sold ? i - iIn : 0));
        m.put("detail", plan);
        return Envelope.ok(m);
    }

    /** Unpaid periods of the user's investments (not sold) -> GridDataList<UnpaidPrincipalList>. */
    static Envelope unpaidPrincipal(Map<String, String> p, State.User u) {
        return page(p, unpaidPeriods(u), false);
    }

    /** The principal still to be repaid to the user: the corpus the unpaid-principal list sums. */
    static double unpaidCorpus(State.User u) {
        double sum = 0;
        for (Map<String, Object> t : unpaidPeriods(u)) sum += parse((String) t.get("corpus"));
        return sum;
    }

    /** The rows of the unpaid-principal list: each unpaid period of the user's investments. */
    static List<Map<String, Object>> unpaidPeriods(State.User u) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (State.Order o : State.orders()) {
            State.Product pr = State.product(o.productId);
            if (!u.userId.equals(o.userId) || !o.paid || pr == null || "2".equals(category(o, pr))) continue;
            for (Map<String, Object> t : plan(o, pr)) {
                if (!"未还款".equals(t.get("status"))) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("code", pr.code);
                m.put("projName", pr.name);
                m.put("collectionDate", t.get("collectionDate"));
                m.put("penaltyAmount", money(0));
                m.put("interest", t.get("interest"));
                m.put("status", t.get("status"));
                m.put("corpus", t.get("corpus"));
                m.put("seq", t.get("seq"));
                l.add(m);
            }
        }
        return l;
    }

    // ---- helpers ----

    /** {page (0-based), pagesize} of the rows (newest first when reversed) -> {gridData, pageInfo}. */
    static Envelope page(Map<String, String> p, List<Map<String, Object>> rows, boolean newestFirst) {
        List<Map<String, Object>> all = new ArrayList<>(rows);
        if (newestFirst) java.util.Collections.reverse(all);
        int size = (int) parse(p.get("pagesize"));
        if (size <= 0) size = 10;
        int page = Math.max(0, (int) parse(p.get("page")));
        int from = Math.min(all.size(), page * size), to = Math.min(all.size(), from + size);
        Map<String, Object> info = new LinkedHashMap<>();
        int pages = (all.size() + size - 1) / size;
        info.put("count", all.size());
        info.put("pagesize", size);
        info.put("page", page);
        info.put("pageCount", pages);
        info.put("firstPage", page == 0);
        info.put("lastPage", page >= pages - 1);
        info.put("firstElementOnPage", from + 1);
        info.put("lastElementOnPage", to);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("gridData", new ArrayList<>(all.subList(from, to)));
        m.put("pageInfo", info);
        return Envelope.ok(m);
    }

    static double parse(String s) {
        try {
            return s == null ? 0 : Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    private static SimpleDateFormat fmt(String f) {
        SimpleDateFormat s = new SimpleDateFormat(f, Locale.ROOT);
        s.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        return s;
    }

    static String now() {
        return fmt("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String time(long ms) {
        return fmt("yyyy-MM-dd HH:mm:ss").format(new Date(ms));
    }

    static String date(long ms, int plusMonths) {
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));
        c.setTimeInMillis(ms);
        c.add(Calendar.MONTH, plusMonths);
        return fmt("yyyy-MM-dd").format(c.getTime());
    }

    static String dateDays(long ms, int days) {
        return fmt("yyyy-MM-dd").format(new Date(ms + days * 86400000L));
    }
}
