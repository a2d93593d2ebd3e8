// Stand-in of the app's backend, for tests only (not the real server).
// Start: StandInServer.start() from a test, or
//   java -cp <classes>:gson-2.10.1.jar stubserver.StandInServer
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Product lists. */
final class ProductHandlers {
    private ProductHandlers() {}

    static void register(Map<String, Handler> routes) {
        routes.put("vistuser/proInfo/queryProinfo.html", ProductHandlers::queryProinfo);
    }

    /**
     * {repayType, projType, pagesize, page} -> ProductVo{gridData:[ProductNew], pageInfo}.
     * repayType "0" or empty: any (1 等额本息, 2 月付息到期还本, 3 到期还本付息); projType (or productType)
     * empty: any, else 10001..10004. page is 0-based, as the app sends it (first page 0);
     * pagesize (or pageSize) defaults to 10.
     */
    static Envelope queryProinfo(Map<String, String> p, State.User user) {
        String repay = AccountHandlers.trim(p.get("repayType"));
        String type = AccountHandlers.trim(p.getOrDefault("projType", p.get("productType")));
        if (type.isEmpty()) type = AccountHandlers.trim(p.get("productType"));
        List<Object> hits = new ArrayList<>();
        for (State.Product pr : State.products()) {
            if (!repay.isEmpty() && !"0".equals(repay) && !repay.equals(pr.repayCode)) continue;
            if (!type.isEmpty() && !type.equals(pr.productType)) continue;
            hits.add(pr);
        }
        // Paged as the detail lists are; the products of the page as entities/ProductNew.
        Map<String, Object> vo = ProductDetailHandlers.page(hits, p);
        List<Object> grid = new ArrayList<>();
        for (Object pr : (List<?>) vo.get("gridData")) grid.add(productNew((State.Product) pr));
        vo.put("gridData", grid);
        return Envelope.ok(vo);
    }

    /** entities/ProductNew: every field a String. Amounts in yuan, as the detail sends them. */
    static Map<String, Object> productNew(State.Product pr) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", pr.id);
        m.put("product_code", pr.code);
        m.put("projName", pr.name);
        m.put("productDesc", pr.desc);
        m.put("productType", pr.productType);
        m.put("repayType", State.repayName(pr.repayCode)); // shown as text by the list
        m.put("projStatusInfo", pr.statusInfo);
        m.put("status", status(pr.statusInfo));
        m.put("sfcj", String.valueOf(pr.investors));
        m.put("loanDeadline", String.valueOf(pr.deadline));
        m.put("deadline_type", pr.months ? "个月" : "天"); // appended to loanDeadline by the list
        m.put("contractAmount", AccountHandlers.money(pr.contractAmount));
        m.put("surplusAccount", AccountHandlers.money(ProductDetailHandlers.surplus(pr)));
        m.put("averageShareAmount", AccountHandlers.money(pr.minAmount));
        m.put("progress", String.format(java.util.Locale.ROOT, "%.2f", pr.progress));
        m.put("expectRate", pr.expectRate);
        m.put("overTime", pr.overTime);
        m.put("isInvest", "0");
        m.put("promotion_proj_count", String.valueOf(pr.promotions));
        // strShareAmount left out: when present the list shows it instead of averageShareAmount.
        return m;
    }

    /** A 结束前10天开始, B 滚动中, C 还款中, D 所有到位. */
    static String status(String info) {
        switch (info) {
            case "还款中": return "C";
            case "已满标": case "已结束": return "D";
            default: return "B";
        }
    }

    static int parse(String s, int dflt) {
        try {
            return s == null || s.trim().isEmpty() ? dflt : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return dflt;
        }
    }
}
