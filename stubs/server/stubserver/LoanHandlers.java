// Stand-in of the app's backend, for tests only (not the real server).
package stubserver;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Paths of the loan screens: the house-price lookup (houseApp), the financing application and its
 * list, detail and withdrawal (own side), and the loan calculator.
 *
 * House data: provinces 北京 (id 1), 上海 (2), 广东 (3); cities by province; estates by city, each with
 * a price per square metre; buildings 1号楼..3号楼 per estate; rooms 101..302 per building. The
 * price lookup checks that every name it is sent belongs to the id sent beside it.
 */
final class LoanHandlers {
    private LoanHandlers() {}

    /** Set true to make the estate lookup answer 0024 (the app's "server busy" probe). */
    static volatile boolean houseAppBusy = false;

    // province id, name, code
    static final String[][] PROVINCES = {{"1", "北京", "110000"}, {"2", "上海", "310000"}, {"3", "广东", "440000"}};
    // province id, city code, city name
    static final String[][] CITIES = {{"1", "110100", "北京市"}, {"2", "310100", "上海市"},
        {"3", "440100", "广州市"}, {"3", "440300", "深圳市"}};
    // city code, estate id, name, price per m2
    static final String[][] ESTATES = {{"110100", "C1001", "阳光花园", "60000"}, {"110100", "C1002", "阳光里", "52000"},
        {"310100", "C2001", "浦江苑", "70000"}, {"440100", "C3001", "珠江新城", "45000"}, {"440300", "C4001", "海景花园", "80000"}};
    // id, text (the application form's 信息来源)
    static final String[][] SOURCES = {{"1", "网络搜索"}, {"2", "朋友介绍"}, {"3", "店铺推荐"}, {"4", "其他"}};

    static void register(Map<String, Handler> routes) {
        routes.put("vistuser/houseApp/pbHouseapp.html", LoanHandlers::provinces);
        routes.put("vistuser/houseApp/queryCityList.html", LoanHandlers::houseCities);
        routes.put("vistuser/houseApp/getConstruction.html", LoanHandlers::constructions);
        routes.put("vistuser/houseApp/getBuilding.html", LoanHandlers::buildings);
        routes.put("vistuser/houseApp/getHouse.html", LoanHandlers::houses);
        routes.put("vistuser/houseApp/getHousePrice.html", LoanHandlers::housePrice);
        routes.put("vistuser/home/goToApplyFinancing.html", LoanHandlers::applyForm);
        routes.put("portal/financing/applyFinancing/queryCityList.html", LoanHandlers::applyCities);
        routes.put("portal/financing/applyFinancing/saveApplyV2.html", LoanHandlers::saveApply);
        routes.put("portal/loan/borrowingNew.html", (p, u) -> applyList(p, ownApplications(u)));
        routes.put("portal/loan/viewApplyInfo.html", (p, u) -> applyInfo(p, ownApplications(u)));
        routes.put("portal/loan/repealApply.html", LoanHandlers::repeal);
        routes.put("portal/loan/toLoanList.html", (p, u) -> ShopHandlers.financeSummary(ownApplications(u)));
        routes.put("vistuser/calculator/calculatorLoan.html", LoanHandlers::calculator);
    }

    // ---- house-price lookup ----

    static Envelope provinces(Map<String, String> p, State.User u) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (String[] r : PROVINCES) rows.add(row("id", r[0], "provinceName", r[1], "code", r[2]));
        return Envelope.ok(grid(rows));
    }

    static Envelope houseCities(Map<String, String> p, State.User u) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (String[] c : CITIES) if (c[0].equals(p.get("provinceId"))) rows.add(row("code", c[1], "cityName", c[2]));
        if (rows.isEmpty()) return Envelope.fail("0023", "没有该省份的城市");
        return Envelope.ok(grid(rows));
    }

    /** Estates of the city whose name contains the typed name; none gives 0023. */
    static Envelope constructions(Map<String, String> p, State.User u) {
        if (houseAppBusy) return Envelope.fail("0024", "服务器繁忙");
        String name = AccountHandlers.trim(p.get("name"));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (String[] e : ESTATES) {
            if (e[0].equals(p.get("cityCode")) && e[2].contains(name)) {
                rows.add(row("ConstructionId", e[1], "ConstructionName", e[2], "SaleName", e[2]));
            }
        }
        if (rows.isEmpty()) return Envelope.fail("0023", "没有找到相关楼盘");
        return Envelope.ok(grid(rows));
    }

    static Envelope buildings(Map<String, String> p, State.User u) {
        String[] e = estate(p.get("cityCode"), p.get("constructionId"));
        if (e == null) return Envelope.fail("0023", "没有找到楼栋");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int b = 1; b <= 3; b++) rows.add(row("BuildingId", e[1] + "-B" + b, "BuildingName", b + "号楼"));
        return Envelope.ok(grid(rows));
    }

    static Envelope houses(Map<String, String> p, State.User u) {
        String b = p.get("buildingId");
        if (b == null || !b.contains("-B") || estate(p.get("cityCode"), b.substring(0, b.indexOf("-B"))) == null) {
            return Envelope.fail("0023", "没有找到房间");
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int floor = 1; floor <= 3; floor++) {
            for (int room = 1; room <= 2; room++) {
                String name = floor + "0" + room;
                rows.add(row("HouseId", b + "-" + name, "HouseName", name));
            }
        }
        return Envelope.ok(grid(rows));
    }

    /**
     * Prices per m2 of the estate: average = the estate's price plus 1% per floor above the first,
     * maximum +10%, minimum -10%; Amount = rooms of this building; Note = unit. Names must match
     * their ids (0025). An area that is missing or not above 0 gives prices of 0 and a Note saying so.
     */
    static Envelope housePrice(Map<String, String> p, State.User u) {
        String provinceName = null;
        for (String[] r : PROVINCES) if (r[0].equals(p.get("provinceCode"))) provinceName = r[1];
        String cityName = null;
        for (String[] c : CITIES) if (c[1].equals(p.get("cityCode")) && c[0].equals(p.get("provinceCode"))) cityName = c[2];
        String[] e = estate(p.get("cityCode"), p.get("constructionId"));
        String buildingId = p.get("buildingId");
        String houseId = p.get("houseId");
        if (provinceName == null || !provinceName.equals(p.get("provinceName"))
                || cityName == null || !cityName.equals(p.get("cityName"))
                || e == null || !e[2].equals(p.get("constructionName"))
                || buildingId == null || !buildingId.startsWith(e[1] + "-B")
                || !(buildingId.substring(buildingId.indexOf("-B") + 2) + "号楼").equals(p.get("buildingName"))
                || houseId == null || !houseId.equals(buildingId + "-" + p.get("houseName"))) {
            return Envelope.fail("0025", "房屋信息不符，请重新选择");
        }
        double area = parse(p.get("area"));
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("Amount", "6");
        item.put("BuildArea", AccountHandlers.trim(p.get("area")));
        if (area <= 0) {
            item.put("AvagePrice", "0");
            item.put("MaxPrice", "0");
            item.put("MinPrice", "0");
            item.put("Note", "请填写房屋面积后重新评估");
        } else {
            int floor = p.get("houseName").charAt(0) - '0';
            double avg = Double.parseDouble(e[3]) * (1 + 0.01 * (floor - 1));
            item.put("AvagePrice", AccountHandlers.money(avg));
            item.put("MaxPrice", AccountHandlers.money(avg * 1.1));
            item.put("MinPrice", AccountHandlers.money(avg * 0.9));
            item.put("Note", "元/平方米");
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        rows.add(item);
        return Envelope.ok(grid(rows));
    }

    static String[] estate(String cityCode, String id) {
        for (String[] e : ESTATES) if (e[0].equals(cityCode) && e[1].equals(id)) return e;
        return null;
    }

    // ---- financing application ----

    /** The form's provinces (gridData) and 信息来源 (gridData1), with the user's name and phone. */
    static Envelope applyForm(Map<String, String> p, State.User u) {
        List<Map<String, Object>> provinces = new ArrayList<>();
        for (String[] r : PROVINCES) provinces.add(row("id", r[0], "provinceName", r[1], "code", r[2]));
        List<Map<String, Object>> sources = new ArrayList<>();
        for (String[] s : SOURCES) sources.add(row("id", s[0], "messageSource", s[1]));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("gridData", provinces);
        m.put("gridData1", sources);
        return Envelope.ok(m);
    }

    static Envelope applyCities(Map<String, String> p, State.User u) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (String[] c : CITIES) if (c[0].equals(p.get("provinceId"))) rows.add(row("cityId", c[1], "cityName", c[2]));
        return Envelope.ok(grid(rows));
    }

    /**
     * Checks the form the way the app does (amount and term above 0, term type 1 天 or 2 月, a known
     * source; for 店铺推荐 a referrer that is a shop's code or a shop owner's phone) and files it.
     */
    static Envelope saveApply(Map<String, String> p, State.User u) {
        String phone = AccountHandlers.trim(p.get("mobilePhone"));
        if (phone.isEmpty()) return Envelope.fail("0004", "请填写联系电话");
        if (parse(p.get("applyAmount")) <= 0) return Envelope.fail("0004", "请填写正确的融资金额");
        if (parse(p.get("loanDeadline")) <= 0) return Envelope.fail("0004", "请填写正确的融资期限");
        if (!"1".equals(p.get("deadlineType")) && !"2".equals(p.get("deadlineType"))) return Envelope.fail("0004", "请选择期限类型");
        String source = null;
        for (String[] s : SOURCES) if (s[0].equals(p.get("messageSource"))) source = s[1];
        if (source == null) return Envelope.fail("0004", "请选择信息来源");
        if ("店铺推荐".equals(source) && ShopHandlers.shopOf(p.get("investCode")) == null) {
            return Envelope.fail("0005", "推荐人不存在");
        }
        State.Application a = State.addApplication(u);
        a.name = p.get("name");
        a.mobilePhone = phone;
        a.messageSource = source;
        a.investCode = p.get("investCode");
        a.amount = parse(p.get("applyAmount"));
        a.loanDeadline = p.get("loanDeadline");
        a.deadlineType = p.get("deadlineType");
        a.curAddress = p.get("curAddress");
        a.applyTime = LocalDate.now().toString();
        return new Envelope(Envelope.OK, "申请已提交", new LinkedHashMap<String, Object>(), null);
    }

    static List<State.Application> ownApplications(State.User u) {
        List<State.Application> out = new ArrayList<>();
        for (State.Application a : State.applications()) if (a.userId.equals(u.userId)) out.add(a);
        return out;
    }

    static String statusText(State.Application a) {
        switch (a.statusCode) {
            case "0": return "申请中";
            case "1": return "审批中";
            case "2": return "已完成";
            default: return "申请失败";
        }
    }

    /** One page (page from 0, pagesize rows, newest first) of the given applications. */
    static Envelope applyList(Map<String, String> p, List<State.Application> apps) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = apps.size() - 1; i >= 0; i--) {
            State.Application a = apps.get(i);
            rows.add(row("apply_type", a.messageSource, "apply_time", a.applyTime, "apply_amount", AccountHandlers.money(a.amount),
                    "id", a.id, "name", a.name, "status1", statusText(a)));
        }
        return Envelope.ok(page(p, rows));
    }

    static Envelope applyInfo(Map<String, String> p, List<State.Application> apps) {
        for (State.Application a : apps) {
            if (a.id.equals(p.get("applyId"))) {
                Map<String, Object> m = row("statusCode", a.statusCode, "applyAmount", AccountHandlers.money(a.amount),
                        "custName", a.name, "status", statusText(a), "mobilePhone", a.mobilePhone,
                        "applyReason", a.curAddress, "applyType", a.messageSource, "applyTime", a.applyTime);
                m.put("refuseReason", a.refuseReason);
                m.put("repealReason", a.repealReason);
                return Envelope.ok(m);
            }
        }
        return Envelope.fail("0005", "申请不存在");
    }

    /** Withdraws one of the user's own applications while it is still 申请中, with a reason. */
    static Envelope repeal(Map<String, String> p, State.User u) {
        String reason = AccountHandlers.trim(p.get("repealReason"));
        if (reason.isEmpty()) return Envelope.fail("0004", "请输入申请原因");
        for (State.Application a : ownApplications(u)) {
            if (a.id.equals(p.get("applyId"))) {
                if (!"0".equals(a.statusCode)) return Envelope.fail("0005", "该申请已不能撤销");
                a.statusCode = "5";
                a.repealReason = reason;
                return new Envelope(Envelope.OK, "撤销成功", "", null);
            }
        }
        return Envelope.fail("0005", "申请不存在");
    }

    // ---- calculator ----

    /**
     * The repayment schedule. type 1 等额本息 (monthly, equal instalments), 2 每月还息 (monthly
     * interest, principal with the last), 3 到期本息 (one payment at the end: interest for the term,
     * deadlineType 1 = days of 365 a year, 2 = months). Rows: periods, repaymentDay, repaymentMoney
     * (本息), repaymentRate (利息), surplusMoney (本息 still to pay after the row). Amounts in yuan,
     * rounded to cents; the last row takes the rounding rest of the principal.
     */
    static Envelope calculator(Map<String, String> p, State.User u) {
        double principal = parse(p.get("contractAmout"));
        double rate = parse(p.get("expectRate"));
        int n = (int) parse(p.get("loanDeadline"));
        String type = p.get("type");
        boolean days = "1".equals(p.get("deadlineType"));
        LocalDate begin;
        try {
            begin = LocalDate.parse(AccountHandlers.trim(p.get("beginDate")));
        } catch (DateTimeParseException ex) {
            return Envelope.fail("0004", "请选择开始时间");
        }
        if (principal <= 0 || rate <= 0 || n <= 0) return Envelope.fail("0004", "请输入正确的本金、利率和期限");
        double i = rate / 1200;
        List<double[]> rows = new ArrayList<>(); // {principal part, interest}
        if ("3".equals(type)) {
            double interest = round(principal * rate / 100 * (days ? n / 365.0 : n / 12.0));
            rows.add(new double[] {principal, interest});
        } else if ("2".equals(type)) {
            double interest = round(principal * i);
            for (int k = 1; k <= n; k++) rows.add(new double[] {k == n ? principal : 0, interest});
        } else if ("1".equals(type)) {
            double pay = round(principal * i * Math.pow(1 + i, n) / (Math.pow(1 + i, n) - 1));
            double balance = principal;
            for (int k = 1; k <= n; k++) {
                double interest = round(balance * i);
                double part = k == n ? balance : round(pay - interest);
                balance = round(balance - part);
                rows.add(new double[] {part, interest});
            }
        } else {
            return Envelope.fail("0004", "请选择还款方式");
        }
        double left = 0;
        for (double[] r : rows) left += r[0] + r[1];
        List<Map<String, Object>> grid = new ArrayList<>();
        double totalInterest = 0;
        for (int k = 0; k < rows.size(); k++) {
            double[] r = rows.get(k);
            left = round(left - r[0] - r[1]);
            totalInterest += r[1];
            LocalDate day = "3".equals(type) ? (days ? begin.plusDays(n) : begin.plusMonths(n)) : begin.plusMonths(k + 1);
            grid.add(row("periods", String.valueOf(k + 1), "repaymentDay", day.toString(),
                    "repaymentMoney", AccountHandlers.money(r[0] + r[1]), "repaymentRate", AccountHandlers.money(r[1]),
                    "surplusMoney", AccountHandlers.money(left)));
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("contractAmout", AccountHandlers.money(principal));
        m.put("repaymentRate", AccountHandlers.money(totalInterest));
        m.put("gridData", grid);
        return Envelope.ok(m);
    }

    // ---- helpers ----

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static double parse(String s) {
        try {
            return s == null ? 0 : Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static Map<String, Object> row(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int k = 0; k < kv.length; k += 2) m.put((String) kv[k], kv[k + 1]);
        return m;
    }

    static Map<String, Object> grid(List<Map<String, Object>> rows) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("gridData", rows);
        return m;
    }

    /** {pageInfo, gridData} for page p.page (from 0) of p.pagesize rows (default 10). */
    static Map<String, Object> page(Map<String, String> p, List<Map<String, Object>> rows) {
        int size = Math.max(1, (int) parse(p.getOrDefault("pagesize", "10")));
        int pageNo = Math.max(0, (int) parse(p.get("page")));
        int pageCount = (rows.size() + size - 1) / size;
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("count", rows.size());
        info.put("pagesize", size);
        info.put("page", pageNo);
        info.put("pageCount", pageCount);
        info.put("firstPage", pageNo == 0);
        info.put("lastPage", pageNo >= pageCount - 1);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("pageInfo", info);
        m.put("gridData", new ArrayList<>(rows.subList(Math.min(rows.size(), pageNo * size), Math.min(rows.size(), (pageNo + 1) * size))));
        return m;
    }
}
