// Stand-in of the app's backend, for tests only (not the real server).
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Paths of the security screens: real-name authentication, bank card and its opening branch,
 * trade and login passwords, the bound phone and secret questions (the referee's path,
 * saveRecommendInfo, is GiftHandlers').
 * SMS codes follow State.sendSmsCode: the code is the last 6 digits of the phone it went to.
 */
final class SecurityHandlers {
    private SecurityHandlers() {}

    /** Banks the app can bind: code, name. */
    static final String[][] BANKS = {
        {"ICBC", "工商银行"}, {"CCB", "建设银行"}, {"ABC", "农业银行"}, {"BOC", "中国银行"}, {"CMB", "招商银行"},
    };
    /** Provinces: code, name. */
    static final String[][] PROVINCES = {
        {"110000", "北京市"}, {"310000", "上海市"}, {"340000", "安徽省"}, {"440000", "广东省"},
    };
    /** Cities: province code, city code, name. Wuhu (340200) has no branches. */
    static final String[][] CITIES = {
        {"110000", "110100", "北京市"}, {"310000", "310100", "上海市"},
        {"340000", "340100", "合肥市"}, {"340000", "340200", "芜湖市"},
        {"440000", "440100", "广州市"}, {"440000", "440300", "深圳市"},
    };
    /** Secret questions: key, text. */
    static final String[][] QUESTIONS = {
        {"Q1", "您母亲的姓名是？"}, {"Q2", "您父亲的姓名是？"}, {"Q3", "您配偶的姓名是？"},
        {"Q4", "您的出生地是？"}, {"Q5", "您小学的校名是？"}, {"Q6", "您最喜欢的电影是？"},
        {"Q7", "您的第一个宠物的名字是？"},
    };

    static void register(Map<String, Handler> routes) {
        // real-name wizard
        routes.put("portal/identf/toAuthInit.html", SecurityHandlers::toAuthInit);
        routes.put("portal/identf/saveCustInfo.html", SecurityHandlers::saveCustInfo);
        routes.put("portal/identf/identfInfo.html", SecurityHandlers::identfInfo);
        routes.put("portal/modifyTransPwd/savetranspwd.html", SecurityHandlers::saveTransPwd);
        // SMS codes to the user's own phone
        routes.put("common/common/sendMobileCode.html", SecurityHandlers::sendMobileCode);
        routes.put("portal/identf/sendMobileCode.html", SecurityHandlers::sendMobileCode);
        // passwords
        routes.put("portal/userBaseInfo/finalTransPwdUpdate.html", SecurityHandlers::finalTransPwdUpdate);
        routes.put("portal/userBaseInfo/updateLoginPwd.html", SecurityHandlers::updateLoginPwd);
        routes.put("portal/userBaseInfo/updateTranspwd.html", SecurityHandlers::updateTranspwd);
        routes.put("portal/userBaseInfo/confirmPageInit.html", SecurityHandlers::confirmPageInit);
        routes.put("portal/userBaseInfo/validReQuestion.html", SecurityHandlers::validReQuestion);
        routes.put("portal/userBaseInfo/updateTransPwdByMB.html", SecurityHandlers::updateTransPwdByMB);
        // secret questions
        routes.put("portal/userBaseInfo/getUserQuestionInfo.html", SecurityHandlers::userQuestions);
        routes.put("portal/userBaseInfo/getAllQuestion.html", SecurityHandlers::allQuestions);
        routes.put("portal/userBaseInfo/userSaveQuestion.html", SecurityHandlers::saveQuestions);
        // bound phone
        routes.put("portal/identf/isPassPhoneCode.html", SecurityHandlers::isPassPhoneCode);
        routes.put("portal/identf/sendToNewPhone.html", SecurityHandlers::sendToNewPhone);
        routes.put("portal/identf/updateUserPhone.html", SecurityHandlers::updateUserPhone);
        // bank card and opening branch
        routes.put("portal/identf/getValBankCardInfo.html", SecurityHandlers::bankCardInfo);
        routes.put("portal/userBaseInfo/sisterProviceInfo.html", SecurityHandlers::provinces);
        routes.put("portal/userBaseInfo/sisterCityInfo.html", SecurityHandlers::cities);
        routes.put("portal/userBaseInfo/sisterBranchBankInfo.html", SecurityHandlers::branches);
        routes.put("portal/userBaseInfo/saveOrUpdateOpenBankInfo.html", SecurityHandlers::saveOpenBank);
    }

    // ---- real-name wizard ----

    /** Prefill and step: status "0" name not saved, "1" card not bound, "2" trade password next. */
    static Envelope toAuthInit(Map<String, String> p, State.User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        List<Map<String, Object>> banks = new ArrayList<>();
        for (String[] b : BANKS) {
            Map<String, Object> bank = new LinkedHashMap<>();
            bank.put("bankName", b[1]);
            bank.put("bankCode", b[0]);
            banks.add(bank);
        }
        m.put("extractBankList", banks);
        m.put("status", u.documentNo == null ? "0" : !u.realNameVerified ? "1" : "2");
        m.put("name", u.documentNo == null ? "" : u.custName);
        m.put("documentNO", u.documentNo == null ? "" : u.documentNo);
        m.put("bankName", u.bankCard == null ? "" : u.bankName);
        m.put("bankCode", u.bankCard == null ? "" : u.bankCode);
        m.put("bankCard", u.bankCard == null ? "" : u.bankCard);
        return Envelope.ok(m);
    }

    /** {name, documentNO}: an 18-character ID number (17 digits and a digit or X). */
    static Envelope saveCustInfo(Map<String, String> p, State.User u) {
        String name = AccountHandlers.trim(p.get("name"));
        String doc = AccountHandlers.trim(p.get("documentNO")).toUpperCase();
        if (name.isEmpty() || doc.isEmpty()) return Envelope.fail("9999", "请输入姓名和身份证号");
        if (!doc.matches("\\d{17}[0-9X]")) return Envelope.fail("9999", "身份证号码格式错误");
        for (State.User other : State.users()) {
            if (other != u && doc.equals(other.documentNo)) return Envelope.fail("9999", "该身份证号已被认证");
        }
        u.custName = name;
        u.documentNo = doc;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("state", "1");
        m.put("userId", u.userId);
        return Envelope.ok(m);
    }

    /**
     * {bankName, bankCode, bankcard[, valCode]} binds the card and passes real-name authentication.
     * Changing a bound card (the bank card screen) sends valCode, the SMS code to the user's phone.
     */
    static Envelope identfInfo(Map<String, String> p, State.User u) {
        if (u.documentNo == null) return Envelope.fail("0002", "请先进行实名认证");
        String bankCode = AccountHandlers.trim(p.get("bankCode"));
        String card = AccountHandlers.trim(p.get("bankcard")).replace(" ", "");
        if (bankName(bankCode) == null) return Envelope.fail("9999", "请选择开户行");
        if (!card.matches("\\d{16,19}")) return Envelope.fail("9999", "银行卡号错误");
        if (p.containsKey("valCode") && !State.useSmsCode(u.phone, p.get("valCode"))) {
            return Envelope.fail("0037", "验证码错误或已失效");
        }
        boolean changed = !card.equals(u.bankCard);
        u.bankCard = card;
        u.bankCode = bankCode;
        u.bankName = bankName(bankCode);
        u.realNameVerified = true;
        u.bankVerified = true;
        if (changed) { // a new card has no opening branch yet
            u.ubankCode = null;
            u.ubankName = null;
            u.province = null;
            u.city = null;
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("state", "1");
        m.put("isPass", "true");
        m.put("bankName", u.bankName);
        m.put("bankCode", u.bankCode);
        m.put("bankCard", maskCard(u.bankCard));
        return Envelope.ok(m);
    }

    /** {pwd, code}: the trade password of the wizard's last step. */
    static Envelope saveTransPwd(Map<String, String> p, State.User u) {
        if (!u.realNameVerified) return Envelope.fail("0002", "请先进行实名认证");
        String pwd = p.get("pwd");
        if (!validPassword(pwd)) return Envelope.fail("9999", "交易密码为6~16位字符");
        if (!State.useSmsCode(u.phone, p.get("code"))) return Envelope.fail("0037", "验证码错误或已失效");
        u.tradePassword = pwd;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("state", "1");
        return Envelope.ok(m);
    }

    /** Sends a code to the session user's phone; results carry a new processControl. */
    static Envelope sendMobileCode(Map<String, String> p, State.User u) {
        if (u == null) return Envelope.fail("0001", "用户未登录");
        if (u.phone == null || u.phone.length() != 11) return Envelope.fail("0007", "手机号码有误，发送失败");
        State.sendSmsCode(u.phone);
        u.processControl = "PC" + System.nanoTime();
        u.processControlPassed = false;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("processControl", u.processControl);
        m.put("iphone", u.phone);
        return new Envelope(Envelope.OK, "验证码已发送", m, null);
    }

    // ---- passwords ----

    /** {oldpwd, newpwd, renewpwd, code}: change of the trade password. */
    static Envelope finalTransPwdUpdate(Map<String, String> p, State.User u) {
        if (u.tradePassword == null) return Envelope.fail("9999", "您还未设置交易密码");
        if (!u.tradePassword.equals(p.get("oldpwd"))) return Envelope.fail("9999", "原交易密码错误");
        Envelope bad = checkNew(p.get("newpwd"), p.get("renewpwd"));
        if (bad != null) return bad;
        if (!State.useSmsCode(u.phone, p.get("code"))) return Envelope.fail("0037", "验证码错误或已失效");
        u.tradePassword = p.get("newpwd");
        return Envelope.ok(null);
    }

    /** {oldpwd, newpwd, renewpwd}: change of the login password. */
    static Envelope updateLoginPwd(Map<String, String> p, State.User u) {
        if (!u.password.equals(p.get("oldpwd"))) return Envelope.fail("9999", "原登录密码错误");
        Envelope bad = checkNew(p.get("newpwd"), p.get("renewpwd"));
        if (bad != null) return bad;
        u.password = p.get("newpwd");
        return new Envelope(Envelope.OK, "登录密码修改成功", null, null);
    }

    /** {pwd, code, isCode}: a new trade password, allowed by the SMS code. */
    static Envelope updateTranspwd(Map<String, String> p, State.User u) {
        if (!validPassword(p.get("pwd"))) return Envelope.fail("9999", "交易密码为6~16位字符");
        if (!State.useSmsCode(u.phone, p.get("code"))) return Envelope.fail("0037", "验证码错误或已失效");
        u.tradePassword = p.get("pwd");
        return new Envelope(Envelope.OK, "交易密码重置成功", null, null);
    }

    /** The user's three secret questions (PaywdVo: questionText1-3 and their keys question1-3). */
    static Envelope confirmPageInit(Map<String, String> p, State.User u) {
        if (!u.passQuestion || u.questions.size() != 3) return Envelope.fail("9999", "您还未设置密保问题");
        Map<String, Object> m = new LinkedHashMap<>();
        int i = 1;
        for (String key : u.questions.keySet()) {
            m.put("question" + i, key);
            m.put("questionText" + i, questionText(key));
            i++;
        }
        m.put("iphone", u.phone);
        return Envelope.ok(m);
    }

    /** {question1..3, answer1..3}: all three of the user's questions, each with its answer. */
    static Envelope validReQuestion(Map<String, String> p, State.User u) {
        Map<String, String> given = new LinkedHashMap<>();
        for (int i = 1; i <= 3; i++) given.put(p.get("question" + i), p.get("answer" + i));
        if (!u.passQuestion || !given.equals(u.questions)) {
            u.questionsVerified = false;
            return bare("9999", "密保问题答案错误");
        }
        u.questionsVerified = true;
        return new Envelope(Envelope.OK, "验证成功", null, null);
    }

    /** {newpwd, renewpwd}: a new trade password after the secret answers were checked. */
    static Envelope updateTransPwdByMB(Map<String, String> p, State.User u) {
        if (!u.questionsVerified) return Envelope.fail("9999", "请先回答密保问题");
        Envelope bad = checkNew(p.get("newpwd"), p.get("renewpwd"));
        if (bad != null) return bad;
        u.tradePassword = p.get("newpwd");
        u.questionsVerified = false;
        return new Envelope(Envelope.OK, "交易密码设置成功", null, null);
    }

    // ---- secret questions ----

    /** The questions to pick the user's three from (all seven), once the user has set them. */
    static Envelope userQuestions(Map<String, String> p, State.User u) {
        if (!u.passQuestion) return bare("9999", "您还未设置密保问题");
        return allQuestions(p, u);
    }

    static Envelope allQuestions(Map<String, String> p, State.User u) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String[] q : QUESTIONS) list.add(question(q[0], q[1]));
        return Envelope.ok(list);
    }

    /** {question1..3, answer1..3}: three different questions; replacing needs the old answers first. */
    static Envelope saveQuestions(Map<String, String> p, State.User u) {
        if (u.passQuestion && !u.questionsVerified) return bare("9999", "请先验证原密保问题");
        Map<String, String> given = new LinkedHashMap<>();
        for (int i = 1; i <= 3; i++) {
            String key = p.get("question" + i);
            String answer = AccountHandlers.trim(p.get("answer" + i));
            if (questionText(key) == null || answer.isEmpty()) return bare("9999", "请选择三个问题并填写答案");
            given.put(key, answer);
        }
        if (given.size() != 3) return bare("9999", "请选择三个不同的问题");
        u.questions.clear();
        u.questions.putAll(given);
        u.passQuestion = true;
        u.questionsVerified = false;
        return new Envelope(Envelope.OK, "密保问题设置成功", null, null);
    }

    // ---- bound phone ----

    /** {valCode, processControl}: the code sent to the current phone. */
    static Envelope isPassPhoneCode(Map<String, String> p, State.User u) {
        if (u.processControl == null || !u.processControl.equals(p.get("processControl"))) {
            return Envelope.fail("9999", "请先获取验证码");
        }
        if (!State.useSmsCode(u.phone, p.get("valCode"))) return Envelope.fail("0037", "验证码错误或已失效");
        u.processControlPassed = true;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("isOkay", "true");
        m.put("processControl", u.processControl);
        return Envelope.ok(m);
    }

    /** {newPhone}: sends a code to the new number. */
    static Envelope sendToNewPhone(Map<String, String> p, State.User u) {
        String phone = AccountHandlers.trim(p.get("newPhone"));
        if (!phone.matches("1\\d{10}")) return Envelope.fail("9999", "手机号码格式错误");
        State.User other = State.findUser(phone);
        if (other != null) return Envelope.fail("9999", "该手机号已被使用");
        State.sendSmsCode(phone);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("isOkay", "true");
        return Envelope.ok(m);
    }

    /** {newPhone, valCode, processControl}: needs the passed check of the current phone. */
    static Envelope updateUserPhone(Map<String, String> p, State.User u) {
        if (!u.processControlPassed || u.processControl == null || !u.processControl.equals(p.get("processControl"))) {
            return Envelope.fail("9999", "请先验证原手机号");
        }
        String phone = AccountHandlers.trim(p.get("newPhone"));
        if (!phone.matches("1\\d{10}")) return Envelope.fail("9999", "手机号码格式错误");
        if (State.findUser(phone) != null) return Envelope.fail("9999", "该手机号已被使用");
        if (!State.useSmsCode(phone, p.get("valCode"))) return Envelope.fail("0037", "验证码错误或已失效");
        u.phone = phone;
        u.processControl = null;
        u.processControlPassed = false;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("isOkay", "true");
        return Envelope.ok(m);
    }

    // ---- bank card and opening branch ----

    /** BankInfoObj of the bound card: 0002 before real-name authentication, 0015 with no card. */
    static Envelope bankCardInfo(Map<String, String> p, State.User u) {
        if (!u.realNameVerified) return Envelope.fail("0002", "请先进行实名认证");
        if (u.bankCard == null) return Envelope.fail("0015", "请先绑定银行卡");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("bankName", u.bankName);
        m.put("bankCode", u.bankCode);
        m.put("bankCard", maskCard(u.bankCard));
        m.put("bankUserName", u.custName);
        m.put("provCode", code(PROVINCES, 1, u.province));
        m.put("province", u.province);
        m.put("areaCode", cityCode(u.city));
        m.put("city", u.city);
        m.put("ubankCode", u.ubankCode);
        m.put("ubankName", u.ubankName);
        m.put("imgUrl", "/images/bank/" + u.bankCode + ".png");
        return Envelope.ok(m);
    }

    static Envelope provinces(Map<String, String> p, State.User u) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String[] r : PROVINCES) list.add(pair(r[1], r[0]));
        return Envelope.ok(list);
    }

    /** {provCode} */
    static Envelope cities(Map<String, String> p, State.User u) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String[] c : CITIES) if (c[0].equals(p.get("provCode"))) list.add(pair(c[2], c[1]));
        return Envelope.ok(list);
    }

    /** {areaCode, bankCode}: two branches of the bank in each city, none in 芜湖市. */
    static Envelope branches(Map<String, String> p, State.User u) {
        List<Map<String, Object>> list = new ArrayList<>();
        String bank = bankName(p.get("bankCode"));
        String city = cityName(p.get("areaCode"));
        if (bank != null && city != null && !"340200".equals(p.get("areaCode"))) {
            list.add(pair(bank + city + "分行营业部", branchCode(p.get("bankCode"), p.get("areaCode"), 1)));
            list.add(pair(bank + city + "城东支行", branchCode(p.get("bankCode"), p.get("areaCode"), 2)));
        }
        return Envelope.ok(list);
    }

    /** {ubankCode, ubankName}: a branch of the user's bank from sisterBranchBankInfo. */
    static Envelope saveOpenBank(Map<String, String> p, State.User u) {
        String code = AccountHandlers.trim(p.get("ubankCode"));
        String name = AccountHandlers.trim(p.get("ubankName"));
        if (u.bankCard == null) return bare("0015", "请先绑定银行卡");
        String[] parts = code.split("-");
        if (parts.length != 3 || !parts[0].equals(u.bankCode) || cityName(parts[1]) == null || name.isEmpty()) {
            return bare("9999", "请选择开户行");
        }
        u.ubankCode = code;
        u.ubankName = name;
        u.city = cityName(parts[1]);
        for (String[] c : CITIES) if (c[1].equals(parts[1])) u.province = name(PROVINCES, c[0]);
        return new Envelope(Envelope.OK, "开户行保存成功", null, null);
    }

    // ---- helpers ----

    /** A failure without results, for the paths whose results the app reads as a String or a list. */
    static Envelope bare(String code, String mes) {
        return new Envelope(code, mes, null, null);
    }

    static Envelope checkNew(String pwd, String again) {
        if (!validPassword(pwd)) return Envelope.fail("9999", "新密码为6~16位字符");
        if (!pwd.equals(again)) return Envelope.fail("9999", "两次输入的密码不一致");
        return null;
    }

    static boolean validPassword(String pwd) {
        return pwd != null && pwd.length() >= 6 && pwd.length() <= 16;
    }

    static String maskCard(String card) {
        return card.length() < 8 ? card : card.substring(0, 4) + " **** **** " + card.substring(card.length() - 4);
    }

    static String bankName(String code) {
        return name(BANKS, code);
    }

    static String questionText(String key) {
        return name(QUESTIONS, key);
    }

    static String cityName(String code) {
        for (String[] c : CITIES) if (c[1].equals(code)) return c[2];
        return null;
    }

    static String cityCode(String name) {
        for (String[] c : CITIES) if (c[2].equals(name)) return c[1];
        return null;
    }

    static String branchCode(String bankCode, String areaCode, int n) {
        return bankCode + "-" + areaCode + "-" + n;
    }

    /** Second column of the row whose first column is code. */
    static String name(String[][] rows, String code) {
        for (String[] r : rows) if (r[0].equals(code)) return r[1];
        return null;
    }

    /** First column of the row whose column col is value. */
    static String code(String[][] rows, int col, String value) {
        for (String[] r : rows) if (r[col].equals(value)) return r[0];
        return null;
    }

    static Map<String, Object> pair(String name, String value) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("name", name);
        m.put("value", value);
        return m;
    }

    static Map<String, Object> question(String key, String text) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("parameterKey", key);
        m.put("parameterValue", text);
        return m;
    }
}
