// Stand-in of the app's backend, for tests only (not the real server).
// Start: StandInServer.start() from a test, or
//   java -cp <classes>:gson-2.10.1.jar stubserver.StandInServer
package stubserver;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/** Home page data, its ad pictures and the version check. */
final class HomeHandlers {
    private HomeHandlers() {}

    static void register(Map<String, Handler> routes) {
        routes.put("vistuser/home/queryQueryProjInfo.html", HomeHandlers::home);
        routes.put("vistuser/login/getVersion.html", HomeHandlers::version);
        // The ad pictures, at the pic_id paths home() hands out (the app loads BASE_URL/<pic_id>).
        routes.put("1", (p, u) -> picture(0xE8553F));
        routes.put("2", (p, u) -> picture(0xF0A030));
        routes.put("3", (p, u) -> picture(0x3F8FE8));
    }

    /** A plain picture in one colour (0xRRGGBB), as a PNG. */
    static Envelope picture(int rgb) {
        BufferedImage img = new BufferedImage(72, 24, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(rgb));
        g.fillRect(0, 0, 72, 24);
        g.dispose();
        return Envelope.png(img);
    }

    /**
     * HomeVo: count (products on sale per productType, plus "total"), advertise, gridData
     * (the products on sale, as entities/home/Proj; the app shows the first one).
     */
    static Envelope home(Map<String, String> p, State.User user) {
        Map<String, Integer> count = new LinkedHashMap<>();
        count.put("total", 0);
        for (String t : new String[] {"10001", "10002", "10003", "10004"}) count.put(t, 0);
        List<Object> grid = new ArrayList<>();
        for (State.Product pr : State.products()) {
            if (!"融资中".equals(pr.statusInfo)) continue;
            count.merge("total", 1, Integer::sum);
            count.merge(pr.productType, 1, Integer::sum);
            grid.add(proj(pr));
        }
        String base = StandInServer.baseUrl();
        List<Object> ads = new ArrayList<>();
        ads.add(ad("1", "新手专享", base + "/vistuser/ad/1.html", "0"));
        ads.add(ad("2", "邀请有礼", base + "/vistuser/ad/2.html", "1"));
        ads.add(ad("3", "安全保障", base + "/vistuser/ad/3.html", "0"));

        Map<String, Object> vo = new LinkedHashMap<>();
        vo.put("count", count);
        vo.put("advertise", ads);
        vo.put("gridData", grid);
        return Envelope.ok(vo);
    }

    static Map<String, Object> ad(String id, String title, String url, String isLogin) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("pic_id", id);
        m.put("pic_title", title);
        m.put("pic_url", url);
        m.put("isLogin", isLogin); // a String; "1" means the page needs a login
        return m;
    }

    /** entities/home/Proj. */
    static Map<String, Object> proj(State.Product pr) {
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        fmt.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", pr.id);
        m.put("proj_name", pr.name);
        m.put("expect_rate", pr.expectRate);
        m.put("promotion_proj_count", String.valueOf(pr.promotions));
        m.put("repayType", State.repayName(pr.repayCode));
        m.put("productType", pr.productType);
        m.put("projStatusInfo", pr.statusInfo);
        m.put("release_time_str", fmt.format(new Date(pr.releaseTime)));
        m.put("state", "融资中".equals(pr.statusInfo) ? 1 : 0); // 1 融资中, 2 即将开始, other 正常
        m.put("loanDeadline", String.valueOf(pr.deadline));
        m.put("deadline_type", pr.months ? "mu" : "day"); // "mu" months, anything else days
        m.put("average_share_amount", AccountHandlers.money(pr.minAmount));
        m.put("type", 1); // 0 would be a 秒杀 product
        m.put("progress", (float) pr.progress);
        m.put("contractmount", AccountHandlers.money(pr.contractAmount));
        m.put("contract_amount", (float) pr.contractAmount);
        m.put("release_time", pr.releaseTime);
        return m;
    }

    /**
     * {type, versionNo} -> VersionVo. isLatest "0" when the app's versionNo is not below
     * State.latestVersionNo, else "1"; versionNo is always the newest one.
     */
    static Envelope version(Map<String, String> p, State.User user) {
        String latest = State.latestVersionNo;
        String theirs = AccountHandlers.trim(p.get("versionNo"));
        boolean isLatest;
        try {
            isLatest = Long.parseLong(theirs) >= Long.parseLong(latest);
        } catch (NumberFormatException e) {
            isLatest = theirs.equals(latest);
        }
        Map<String, Object> vo = new LinkedHashMap<>();
        vo.put("isLatest", isLatest ? "0" : "1");
        vo.put("remark", isLatest ? "当前已是最新版本" : State.latestVersionRemark);
        vo.put("versionNo", latest);
        return Envelope.ok(vo);
    }
}
