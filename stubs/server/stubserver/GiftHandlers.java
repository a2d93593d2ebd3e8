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
 * Paths of the gift screens: red gifts (portal/promotion), experience tickets and their orders
 * (portal/fundmanage), and the referrer / invite code (portal/identf/saveRecommendInfo).
 * Rules:
 * - opHongbao {type face|popu}: while the user has a gift of that type with shares left, the reply
 *   is toPage "unclaimedHb" with that gift's remaining count and money and its share data; else
 *   toPage "facehongbao" / "addPopuHb". myMoney is the balance.
 * - saveFaceHongbao / savePopHongbao {perMoney, number, tranpass}: a wrong trade password is
 *   "0048"; an amount or count that is not a positive number is "0004"; perMoney * number above
 *   the balance is "0047"; else the money is taken and the gift created.
 * - queryReceiveRecordList: the user's opened claims; with status=2 the unopened ones.
 *   updateConvert {id} opens one and credits its amount to the balance.
 * - saveRecommendInfo: type "0" takes an invite code, which is the inviting user's phone; type "1"
 *   a referrer name and an 11-digit phone starting with 1. A user's referrer is set only once.
 */
final class GiftHandlers {
    private GiftHandlers() {}

    static final String SHARE_URL = "http://www.app-host.example/redBag/receive.htm?promotionId=";

    static void register(Map<String, Handler> routes) {
        routes.put("portal/promotion/opHongbao.html", GiftHandlers::opHongbao);
        routes.put("portal/promotion/saveFaceHongbao.html", (p, u) -> saveHongbao(p, u, "face"));
        routes.put("portal/promotion/savePopHongbao.html", (p, u) -> saveHongbao(p, u, "popu"));
        routes.put("portal/promotion/saveInvite.html", GiftHandlers::saveInvite);
        routes.put("portal/promotion/queryReceiveRecordList.html", GiftHandlers::receiveList);
        routes.put("portal/promotion/updateConvert.html", GiftHandlers::updateConvert);
        routes.put("portal/promotion/queryGiveRedPacketList.html", GiftHandlers::giveList);
        routes.put("portal/promotion/queryGiveRedDel.html", GiftHandlers::giveDetail);
        routes.put("portal/fundmanage/fundmanageQueryTicketInfo.html", GiftHandlers::tickets);
        routes.put("portal/fundmanage/queryTicketOrderList.html", GiftHandlers::ticketOrders);
        routes.put("portal/fundmanage/queryTicketRecordByOrder.html", GiftHandlers::orderTickets);
        routes.put("portal/identf/saveRecommendInfo.html", GiftHandlers::saveRecommend);
    }

    // ---- red gifts ----

    static Envelope opHongbao(Map<String, String> p, State.User u) {
        String type = p.get("type");
        if (!"face".equals(type) && !"popu".equals(type)) {
            return Envelope.fail("0004", "红包类型错误");
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("myMoney", AccountHandlers.money(u.balance));
        State.RedGift open = null;
        for (State.RedGift g : State.redGifts()) {
            if (u.userId.equals(g.senderId) && type.equals(g.type) && g.remaining() > 0) open = g;
        }
        if (open == null) {
            m.put("toPage", "face".equals(type) ? "facehongbao" : "addPopuHb");
        } else {
            m.put("toPage", "unclaimedHb");
            m.put("promotionId", open.id);
            m.put("hongbaoNum", open.remaining());
            m.put("hongbaoMoney", open.remaining() * open.perMoney);
            m.putAll(share(open, u));
        }
        return Envelope.ok(m);
    }

    static Envelope saveHongbao(Map<String, String> p, State.User u, String type) {
        if (u.tradePassword == null || !u.tradePassword.equals(p.get("tranpass"))) {
            return Envelope.fail("0048", "交易密码错误");
        }
        double perMoney;
        int number;
        try {
            perMoney = Double.parseDouble(p.get("perMoney"));
            number = Integer.parseInt(p.get("number"));
        } catch (RuntimeException e) {
            return Envelope.fail("0004", "红包金额或个数不正确");
        }
        if (perMoney <= 0 || number <= 0) {
            return Envelope.fail("0004", "红包金额或个数不正确");
        }
        double total = Math.round(perMoney * number * 100) / 100.0;
        synchronized (State.class) {
            if (total > u.balance) {
                return Envelope.fail("0047", "余额不足");
            }
            u.balance = Math.round((u.balance - total) * 100) / 100.0;
        }
        State.RedGift g = State.addRedGift(u, type, perMoney, number, now());
        return new Envelope(Envelope.OK, "红包创建成功", created(g, u), null);
    }

    static Envelope saveInvite(Map<String, String> p, State.User u) {
        State.RedGift g = ownGift(p.get("promotionId"), u);
        if (g == null) return Envelope.fail("0004", "红包不存在");
        return Envelope.ok(created(g, u));
    }

    /** RedGiftCreate */
    static Map<String, Object> created(State.RedGift g, State.User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("number", String.valueOf(g.number));
        m.put("totalMoney", AccountHandlers.money(g.number * g.perMoney));
        m.put("promotionId", g.id);
        m.put("giftId", g.id);
        m.putAll(share(g, u));
        return m;
    }

    static Map<String, Object> share(State.RedGift g, State.User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("url", SHARE_URL + g.id);
        m.put("shareTitle", u.custName + "发红包啦");
        m.put("shareDesc", name(g) + "，共" + g.number + "个，快来抢！");
        return m;
    }

    /** RedGiftMyReceiveHistoryVo; status=2: unopened claims, else opened ones. */
    static Envelope receiveList(Map<String, String> p, State.User u) {
        boolean unopened = "2".equals(p.get("status"));
        List<Object> rows = new ArrayList<>();
        double amount = 0;
        int best = 0;
        for (State.RedGift g : State.redGifts()) {
            for (State.RedGiftClaim c : g.claims) {
                if (!u.userId.equals(c.claimerId) || c.opened == unopened) continue;
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("id", c.id);
                r.put("promotionId", g.id);
                r.put("promotionName", name(g));
                r.put("promotionCode", g.type);
                r.put("promotionCodeDesc", typeName(g));
                r.put("status", c.opened ? "100" : "200");
                r.put("statusName", c.opened ? "已领取" : "待拆包");
                r.put("recordNo", c.id);
                r.put("getTime", c.time);
                r.put("giftAmount", AccountHandlers.money(c.amount));
                r.put("isBest", c.best);
                rows.add(r);
                amount += c.amount;
                if (c.best) best++;
            }
        }
        Map<String, Object> m = page(rows, p);
        m.put("number", String.valueOf(rows.size()));
        m.put("amount", AccountHandlers.money(amount));
        m.put("bestLuck", String.valueOf(best));
        return Envelope.ok(m);
    }

    static Envelope updateConvert(Map<String, String> p, State.User u) {
        String id = p.get("id");
        for (State.RedGift g : State.redGifts()) {
            for (State.RedGiftClaim c : g.claims) {
                if (!c.id.equals(id) || !u.userId.equals(c.claimerId)) continue;
                synchronized (State.class) {
                    if (c.opened) return Envelope.fail("0004", "红包已拆开");
                    c.opened = true;
                    u.balance = Math.round((u.balance + c.amount) * 100) / 100.0;
                }
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("giftId", c.id);
                m.put("promotionId", g.id);
                m.put("myMoney", AccountHandlers.money(u.balance));
                return new Envelope(Envelope.OK, "拆红包成功", m, null);
            }
        }
        return Envelope.fail("0004", "红包不存在");
    }

    /** RedGiftMyGiveHistoryVo: the user's own gifts, newest first. */
    static Envelope giveList(Map<String, String> p, State.User u) {
        List<Object> rows = new ArrayList<>();
        double amount = 0;
        for (State.RedGift g : State.redGifts()) {
            if (!u.userId.equals(g.senderId)) continue;
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("id", g.id);
            r.put("name", name(g));
            r.put("promotionCode", g.type);
            r.put("promotionCodeDesc", typeName(g));
            r.put("createTime", g.createTime);
            r.put("totalNum", String.valueOf(g.number));
            r.put("totalAmount", AccountHandlers.money(g.number * g.perMoney));
            r.put("surplusNum", String.valueOf(g.remaining()));
            r.put("surplusAmount", AccountHandlers.money(g.remaining() * g.perMoney));
            rows.add(0, r);
            amount += g.number * g.perMoney;
        }
        Map<String, Object> m = page(rows, p);
        m.put("number", String.valueOf(rows.size()));
        m.put("amount", AccountHandlers.money(amount));
        return Envelope.ok(m);
    }

    /** RedGiftMyGiveDetailVo: the claims of one of the user's gifts. */
    static Envelope giveDetail(Map<String, String> p, State.User u) {
        State.RedGift g = ownGift(p.get("promotionId"), u);
        if (g == null) return Envelope.fail("0004", "红包不存在");
        List<Object> rows = new ArrayList<>();
        double amount = 0;
        for (State.RedGiftClaim c : g.claims) {
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("custName", c.custName);
            r.put("phone", c.phone);
            r.put("createTime", c.time);
            r.put("giftAmount", AccountHandlers.money(c.amount));
            r.put("recordNo", c.id);
            r.put("status", c.opened ? "0" : "11");
            rows.add(r);
            amount += c.amount;
        }
        Map<String, Object> m = page(rows, p);
        m.put("number", String.valueOf(rows.size()));
        m.put("amount", AccountHandlers.money(amount));
        return Envelope.ok(m);
    }

    static State.RedGift ownGift(String id, State.User u) {
        for (State.RedGift g : State.redGifts()) {
            if (g.id.equals(id) && u.userId.equals(g.senderId)) return g;
        }
        return null;
    }

    static String name(State.RedGift g) {
        return g.senderName + "的" + typeName(g);
    }

    static String typeName(State.RedGift g) {
        return "face".equals(g.type) ? "面对面红包" : "拼手气红包";
    }

    // ---- experience tickets and orders ----

    /** ExepMyGiftVo; type current: unused tickets, history: used and expired ones. */
    static Envelope tickets(Map<String, String> p, State.User u) {
        boolean current = !"history".equals(p.get("type"));
        List<Object> rows = new ArrayList<>();
        for (State.Ticket t : State.tickets()) {
            if (u.userId.equals(t.userId) && "未使用".equals(t.status) == current) rows.add(ticket(t));
        }
        return Envelope.ok(page(rows, p));
    }

    static Map<String, Object> ticket(State.Ticket t) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("id", t.id);
        r.put("no", t.no);
        r.put("ticketCode", t.code);
        r.put("ticketAmout", t.amount); // sic: the app's field name
        r.put("getTime", t.getTime);
        r.put("expireTime", t.expireTime);
        r.put("status", t.status);
        r.put("relId", t.orderId);
        return r;
    }

    /** ExepOderVo */
    static Envelope ticketOrders(Map<String, String> p, State.User u) {
        List<Object> rows = new ArrayList<>();
        for (State.TicketOrder o : State.ticketOrders()) {
            if (!u.userId.equals(o.userId)) continue;
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("id", o.id);
            r.put("no", o.id);
            r.put("name", o.name);
            r.put("ticketAmount", o.ticketAmount);
            r.put("orderPeriod", o.period);
            r.put("incomeRate", o.incomeRate);
            r.put("orderIncome", o.income);
            r.put("createTime", o.createTime);
            r.put("preFinishTime", o.preFinishTime);
            r.put("status", "1");
            rows.add(r);
        }
        return Envelope.ok(page(rows, p));
    }

    /** ExepOderDetailVo: the tickets used in one of the user's orders. */
    static Envelope orderTickets(Map<String, String> p, State.User u) {
        String orderId = p.get("orderId");
        List<Object> rows = new ArrayList<>();
        for (State.Ticket t : State.tickets()) {
            if (u.userId.equals(t.userId) && orderId != null && orderId.equals(t.orderId)) rows.add(ticket(t));
        }
        return Envelope.ok(page(rows, p));
    }

    // ---- referrer ----

    static Envelope saveRecommend(Map<String, String> p, State.User u) {
        if (u.refereeName != null) return failText("0004", "已设置推荐人");
        if ("0".equals(p.get("type"))) {
            String code = AccountHandlers.trim(p.get("inviteCode"));
            State.User inviter = State.findUser(code);
            if (code.isEmpty() || inviter == null || !code.equals(inviter.phone)) {
                return failText("0004", "邀请码不存在");
            }
            if (inviter == u) return failText("0004", "不能填写自己的邀请码");
            u.refereeName = inviter.custName;
        } else if ("1".equals(p.get("type"))) {
            String name = AccountHandlers.trim(p.get("refereeUser"));
            String phone = AccountHandlers.trim(p.get("refereePhone"));
            if (name.isEmpty()) return failText("0004", "推荐人姓名不能为空");
            if (!phone.matches("1\\d{10}")) return failText("0004", "推荐人手机号错误");
            if (phone.equals(u.phone)) return failText("0004", "不能推荐自己");
            u.refereeName = name;
        } else {
            return failText("0004", "推荐类型错误");
        }
        return Envelope.ok("成功");
    }

    /** A failure whose results is left out: this reply is read as ReqResult<String>. */
    static Envelope failText(String code, String mes) {
        return new Envelope(code, mes, null, null);
    }

    // ---- helpers ----

    /** One page of rows (page counted from 0) with the PageInfo the app reads. */
    static Map<String, Object> page(List<Object> rows, Map<String, String> p) {
        int size = parse(p.get("pagesize"), 10);
        int page = Math.max(0, parse(p.get("page"), 0));
        if (size <= 0) size = 10;
        int from = Math.min(rows.size(), page * size);
        int to = Math.min(rows.size(), from + size);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("count", rows.size());
        info.put("pagesize", size);
        info.put("page", page);
        info.put("pageCount", (rows.size() + size - 1) / size);
        info.put("firstPage", page == 0);
        info.put("lastPage", to >= rows.size());
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("gridData", new ArrayList<>(rows.subList(from, to)));
        m.put("pageInfo", info);
        return m;
    }

    static int parse(String s, int dflt) {
        try {
            return Integer.parseInt(s);
        } catch (RuntimeException e) {
            return dflt;
        }
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }
}
