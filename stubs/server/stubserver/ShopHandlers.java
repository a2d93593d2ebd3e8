// Stand-in of the app's backend, for tests only (not the real server).
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Paths of the shop screens. A user has a shop once State.openShop ran (the open-shop submit does
 * it); the shop's customers, income and the applications it referred follow from State.
 * Income: 0.5% of what each customer invested (投资收益), and 10 yuan per certified customer
 * (额外收益). Shop balance = both incomes.
 */
final class ShopHandlers {
    private ShopHandlers() {}

    static void register(Map<String, Handler> routes) {
        routes.put("portal/shop/shopIndex/goToShopIndex.html", ShopHandlers::shopIndex);
        routes.put("portal/shop/open/applyShop.html", ShopHandlers::applyShop);
        routes.put("portal/shop/open/saveShop.html", ShopHandlers::saveShop);
        routes.put("portal/invest/refereeDetail.html", ShopHandlers::customers);
        routes.put("portal/shop/shopIncome/queryInvestIncome.html", ShopHandlers::investIncome);
        routes.put("portal/shop/shopIncome/queryOtherIncome.html", ShopHandlers::otherIncome);
        routes.put("portal/shop/refereeLoan/toLoanList.html", (p, u) -> financeSummary(referred(u)));
        routes.put("portal/shop/refereeLoan/borrowingNew.html", (p, u) -> LoanHandlers.applyList(p, referred(u)));
        routes.put("portal/shop/refereeLoan/viewApplyInfo.html", (p, u) -> LoanHandlers.applyInfo(p, referred(u)));
    }

    /** 0020 when the user has no shop yet (the app then opens the create-shop page). */
    static Envelope shopIndex(Map<String, String> p, State.User u) {
        if (!u.openShop) return Envelope.fail("0020", "您还没有开通店铺");
        int rz = 0, cz = 0, lc = 0;
        double invested = 0;
        for (State.Customer c : u.customers) {
            if (c.certified) rz++;
            if (c.recharged) cz++;
            if (c.invested) lc++;
            invested += c.investAmount;
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("shopName", u.shopName);
        m.put("shopAmount", AccountHandlers.money(investIncome(u) + otherIncome(u)));
        m.put("sumRecharged", String.valueOf(cz));
        m.put("sumOrder", AccountHandlers.money(invested));
        m.put("whiteCode", u.whiteCode);
        m.put("gradeCode", "1");
        m.put("gradeName", "普通店铺");
        m.put("sumCustferee", String.valueOf(u.customers.size()));
        m.put("sumCustRz", String.valueOf(rz));
        m.put("sumCZ", String.valueOf(cz));
        m.put("sumLC", String.valueOf(lc));
        return Envelope.ok(m);
    }

    /** The applicant's profile for the open-shop steps; 0002 without real-name authentication. */
    static Envelope applyShop(Map<String, String> p, State.User u) {
        if (!u.realNameVerified) return Envelope.fail("0002", "请先完成实名认证");
        if (u.openShop) return Envelope.fail("0017", "您已开通店铺");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("userName", u.custName);
        m.put("userPhone", u.phone);
        m.put("userSex", "男");
        m.put("IDCard", u.documentNo);
        m.put("age", "30");
        m.put("email", u.email);
        m.put("liveProvince", u.province);
        m.put("liveCity", u.city);
        m.put("shopName", u.custName + "的店铺");
        return Envelope.ok(m);
    }

    /** Opens the shop; "cell" (the shop's contact phone) must be an 11-digit mobile number. */
    static Envelope saveShop(Map<String, String> p, State.User u) {
        if (!u.realNameVerified) return Envelope.fail("0002", "请先完成实名认证");
        if (u.openShop) return Envelope.fail("0017", "您已开通店铺");
        String cell = AccountHandlers.trim(p.get("cell"));
        if (!cell.matches("1\\d{10}")) return Envelope.fail("0005", "请输入正确的手机号码");
        State.openShop(u, cell);
        return new Envelope(Envelope.OK, "店铺创建成功", new LinkedHashMap<String, Object>(), null);
    }

    /** The shop's customers, all or those with type rz (certified), cz (recharged), lc (invested). */
    static Envelope customers(Map<String, String> p, State.User u) {
        String type = p.get("type");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (State.Customer c : u.customers) {
            if ("rz".equals(type) && !c.certified || "cz".equals(type) && !c.recharged || "lc".equals(type) && !c.invested) continue;
            rows.add(LoanHandlers.row("createTime", c.createTime, "custName", c.custName, "mobilePhone", c.mobilePhone,
                    "regName", c.regName, "isRz", c.certified ? "1" : "0", "isReCharge", c.recharged ? "1" : "0",
                    "isOrder", c.invested ? "1" : "0"));
        }
        return Envelope.ok(LoanHandlers.page(p, rows));
    }

    static double investIncome(State.User u) {
        double sum = 0;
        for (State.Customer c : u.customers) sum += LoanHandlers.round(c.investAmount * 0.005);
        return sum;
    }

    static double otherIncome(State.User u) {
        double sum = 0;
        for (State.Customer c : u.customers) if (c.certified) sum += 10;
        return sum;
    }

    static Envelope investIncome(Map<String, String> p, State.User u) {
        List<Map<String, Object>> rows = new ArrayList<>();
        int n = 0;
        for (State.Customer c : u.customers) {
            if (!c.invested) continue;
            n++;
            rows.add(LoanHandlers.row("id", String.valueOf(n), "status", "已到账", "proj_name", c.project,
                    "income_time", c.createTime + " 10:00:00", "name", c.custName.isEmpty() ? c.regName : c.custName,
                    "income_amount", AccountHandlers.money(LoanHandlers.round(c.investAmount * 0.005)), "income_rate", "0.5%"));
        }
        Map<String, Object> m = LoanHandlers.page(p, rows);
        m.put("investIncome", AccountHandlers.money(investIncome(u)));
        return Envelope.ok(m);
    }

    static Envelope otherIncome(Map<String, String> p, State.User u) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (State.Customer c : u.customers) {
            if (!c.certified) continue;
            rows.add(LoanHandlers.row("incomeAmount", "10.00", "incomeTime", c.createTime, "incomeRate", "认证奖励",
                    "userName", c.custName.isEmpty() ? c.regName : c.custName, "status", "已到账"));
        }
        Map<String, Object> m = LoanHandlers.page(p, rows);
        m.put("otherIncome", AccountHandlers.money(otherIncome(u)));
        return Envelope.ok(m);
    }

    /** The shop owner whose shop code or phone the referrer is; null when none. */
    static State.User shopOf(String investCode) {
        if (investCode == null) return null;
        for (State.User o : State.users()) {
            if (o.openShop && (investCode.equals(o.whiteCode) || investCode.equals(o.phone))) return o;
        }
        return null;
    }

    /** Applications whose referrer is this user's shop. */
    static List<State.Application> referred(State.User u) {
        List<State.Application> out = new ArrayList<>();
        for (State.Application a : State.applications()) if (shopOf(a.investCode) == u) out.add(a);
        return out;
    }

    /**
     * Totals of applications: 申请中 amounts, 审批中 amounts, 已完成 amounts (lent); nothing has been
     * repaid, so the lent amounts are all unpaid principal.
     */
    static Envelope financeSummary(List<State.Application> apps) {
        double applying = 0, approving = 0, lent = 0;
        for (State.Application a : apps) {
            if ("0".equals(a.statusCode)) applying += a.amount;
            else if ("1".equals(a.statusCode)) approving += a.amount;
            else if ("2".equals(a.statusCode)) lent += a.amount;
        }
        String zero = AccountHandlers.money(0);
        Map<String, Object> m = LoanHandlers.row("applyLoanAmount", AccountHandlers.money(applying),
                "financingLoanAmount", AccountHandlers.money(approving), "lendingTotleAmout", AccountHandlers.money(lent),
                "repaymentTotleAmout", zero, "repaymentCorpus", zero, "repaymentInterest", zero,
                "repaymentPenaltyAmount", zero, "repaymentTtjManage", zero,
                "noRepaymentTotleAmout", AccountHandlers.money(lent), "noRepaymentCorpus", AccountHandlers.money(lent),
                "noRepaymentInterest", zero, "noRepaymentPenaltyAmount", zero, "noRepaymentTtjManage", zero);
        return Envelope.ok(m);
    }
}
