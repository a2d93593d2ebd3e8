// Stand-in of the app's backend, for tests only (not the real server).
package stubserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Paths of the auto-bid screens: the user's tasks (State.AutoTask) listed, opened for the form,
 * saved, switched on or off and deleted. Status "0" is 停用, "1" 启用.
 */
final class AutoBidHandlers {
    private AutoBidHandlers() {}

    static final String BASE = "portal/projauto/projAutoTenderTask/";
    /** Product types a task may choose (code, name), in the form's row order. */
    static final List<String> PROJ_TYPES = Arrays.asList("10001", "10002", "10003", "10004");
    /** Repay types (key, name), in the form's row order. */
    static final List<String> PAY_TYPES = Arrays.asList("1", "2", "3");

    static void register(Map<String, Handler> routes) {
        routes.put(BASE + "queryTaskList.html", (p, u) -> Envelope.ok(list(u)));
        routes.put(BASE + "openAutoTenderTask.html", AutoBidHandlers::open);
        routes.put(BASE + "saveAutoTenderTask.html", AutoBidHandlers::save);
        routes.put(BASE + "changeTaskStatus.html", AutoBidHandlers::changeStatus);
        routes.put(BASE + "deleteTaskRule.html", AutoBidHandlers::delete);
    }

    /** AutoListVo {gridData: [AutoList]} of the user's tasks. */
    static Map<String, Object> list(State.User u) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (State.AutoTask t : State.autoTasks(u)) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", t.taskNo);
            m.put("taskNo", t.taskNo);
            m.put("noDesc", "任务" + t.taskNo);
            m.put("status", t.status);
            m.put("createTime", t.createTime);
            m.put("investAmount", t.investAmount);
            m.put("investRate", t.downRate + "%~" + t.upRate + "%");
            m.put("term", t.leastTerm.isEmpty() ? "不限" : t.leastTerm + "~" + t.maxTerm + "个月");
            m.put("forverTime", t.validStart.isEmpty() ? "长期有效" : t.validStart + "至" + t.validEnd);
            m.put("projType", names(t.projTypes, true));
            m.put("payType", names(t.payTypes, false));
            rows.add(m);
        }
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("gridData", rows);
        return r;
    }

    static String names(List<String> codes, boolean proj) {
        StringBuilder sb = new StringBuilder();
        for (String c : codes) {
            if (sb.length() > 0) sb.append("、");
            sb.append(proj ? State.typeName(c) : State.repayName(c));
        }
        return sb.toString();
    }

    /**
     * [taskNo] -> AutoInitOpen: the choosable types (gridData1, gridData2) and, for a task, its saved
     * values with no = taskNo. Without taskNo: a new task, no "".
     */
    static Envelope open(Map<String, String> p, State.User u) {
        Map<String, Object> r = new LinkedHashMap<>();
        List<Map<String, Object>> g1 = new ArrayList<>();
        for (String c : PROJ_TYPES) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("productCode", c);
            m.put("productName", State.typeName(c));
            g1.add(m);
        }
        List<Map<String, Object>> g2 = new ArrayList<>();
        for (String k : PAY_TYPES) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("key", k);
            m.put("value", State.repayName(k));
            g2.add(m);
        }
        r.put("gridData1", g1);
        r.put("gridData2", g2);
        String taskNo = p.get("taskNo");
        if (taskNo == null) {
            r.put("no", "");
            r.put("projType", new ArrayList<String>());
            r.put("payType", new ArrayList<String>());
            return Envelope.ok(r);
        }
        State.AutoTask t = State.autoTask(u, taskNo);
        if (t == null) {
            return Envelope.fail("0004", "自动投标任务不存在");
        }
        r.put("no", t.taskNo);
        r.put("noDesc", "任务" + t.taskNo);
        r.put("investAmount", t.investAmount);
        r.put("downInvestRate", t.downRate);
        r.put("upInvestRate", t.upRate);
        r.put("leastProjTerm", t.leastTerm);
        r.put("maxProjTerm", t.maxTerm);
        r.put("validStartTime", t.validStart);
        r.put("validEndTime", t.validEnd);
        r.put("projType", t.projTypes);
        r.put("payType", t.payTypes);
        return Envelope.ok(r);
    }

    /**
     * {investAmount, downInvestRate, upInvestRate, [leastProjTerm, maxProjTerm],
     * [validStartTime, validEndTime], projTypes, payTypes (comma-joined), status, no}: no "" makes a
     * new task (at most MAX_AUTO_TASKS), else updates that task, which must be stopped.
     */
    static Envelope save(Map<String, String> p, State.User u) {
        double down, up;
        try {
            down = Double.parseDouble(AccountHandlers.trim(p.get("downInvestRate")));
            up = Double.parseDouble(AccountHandlers.trim(p.get("upInvestRate")));
        } catch (NumberFormatException e) {
            return Envelope.fail("0004", "利率输入错误");
        }
        if (down < 0 || up > 100 || down >= up) {
            return Envelope.fail("0004", "利率输入错误");
        }
        List<String> proj = codes(p.get("projTypes"), PROJ_TYPES);
        List<String> pay = codes(p.get("payTypes"), PAY_TYPES);
        if (proj == null || proj.isEmpty()) return Envelope.fail("0004", "请选择投资项目类型");
        if (pay == null || pay.isEmpty()) return Envelope.fail("0004", "请选择还款方式");
        String status = p.get("status");
        if (!"0".equals(status) && !"1".equals(status)) return Envelope.fail("0004", "状态错误");
        String no = AccountHandlers.trim(p.get("no"));
        State.AutoTask t;
        if (no.isEmpty()) {
            if (State.autoTasks(u).size() >= State.MAX_AUTO_TASKS) {
                return Envelope.fail("0005", "最多设置" + State.MAX_AUTO_TASKS + "个自动投标任务");
            }
            t = State.addAutoTask(u, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        } else {
            t = State.autoTask(u, no);
            if (t == null) return Envelope.fail("0004", "自动投标任务不存在");
            if (!"0".equals(t.status)) return Envelope.fail("0004", "请停用后才能进行修改");
        }
        String amount = AccountHandlers.trim(p.get("investAmount"));
        t.investAmount = amount.isEmpty() ? "0" : amount;
        t.downRate = AccountHandlers.trim(p.get("downInvestRate"));
        t.upRate = AccountHandlers.trim(p.get("upInvestRate"));
        t.leastTerm = AccountHandlers.trim(p.get("leastProjTerm"));
        t.maxTerm = AccountHandlers.trim(p.get("maxProjTerm"));
        t.validStart = AccountHandlers.trim(p.get("validStartTime"));
        t.validEnd = AccountHandlers.trim(p.get("validEndTime"));
        t.projTypes = proj;
        t.payTypes = pay;
        t.status = status;
        return Envelope.ok(list(u));
    }

    /** "a,b" -> [a, b] when every code is known; null otherwise. */
    static List<String> codes(String joined, List<String> known) {
        List<String> l = new ArrayList<>();
        for (String c : AccountHandlers.trim(joined).split(",")) {
            if (c.isEmpty()) continue;
            if (!known.contains(c)) return null;
            if (!l.contains(c)) l.add(c);
        }
        return l;
    }

    /** {taskNo, status "0" 停用 / "1" 启用}. */
    static Envelope changeStatus(Map<String, String> p, State.User u) {
        State.AutoTask t = State.autoTask(u, p.get("taskNo"));
        if (t == null) return Envelope.fail("0004", "自动投标任务不存在");
        String status = p.get("status");
        if (!"0".equals(status) && !"1".equals(status)) return Envelope.fail("0004", "状态错误");
        t.status = status;
        return Envelope.ok(list(u));
    }

    /** {taskNo}. */
    static Envelope delete(Map<String, String> p, State.User u) {
        State.AutoTask t = State.autoTask(u, p.get("taskNo"));
        if (t == null) return Envelope.fail("0004", "自动投标任务不存在");
        State.removeAutoTask(t);
        return Envelope.ok(list(u));
    }
}
