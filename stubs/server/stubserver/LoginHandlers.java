// Stand-in of the app's backend, for tests only (not the real server).
package stubserver;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Registration and the forgotten-password flow (login itself is in AccountHandlers).
 * Rules:
 * - getMobilePhoneCode {phone, type}: type "1" (register) refuses a registered phone ("0009"),
 *   type "2" (reset password) an unknown one ("0012"). The code sent is State.smsCodeOf(phone)
 *   (its last 6 digits), good once.
 * - regist {phone, code, investCode, pwd}: "0009" phone already registered; "0005" password not
 *   6-16 characters; "0012" an invite code that is no user's phone; "0010" wrong code; "0037"
 *   the right code but none (still) sent. Else the user is added (account = phone).
 * - forgetPassword opens a reset flow: its sessionId and executeId; the captcha image is
 *   images/validateImage?sessionId=..., showing State.ResetFlow.captcha.
 * - forgetPasswordFirstStep {name, code}: "0011" unknown flow; "0010" wrong captcha; "0012" no
 *   such user; else {isActual, phone} ("1" when the user has a real-name ID number).
 * - forgetPasswordSecondStep {code, documentNO}: "0011" flow not past step 1; "0013" wrong ID
 *   number when isActual is "1"; "0010" wrong code; "0037" the right code but none (still) sent.
 * - forgetPasswordThirdStep {newPwd}: "0011" flow not past step 2; "0005" bad length; else the
 *   password is changed and the flow ends.
 */
final class LoginHandlers {
    private LoginHandlers() {}

    static void register(Map<String, Handler> routes) {
        routes.put("vistuser/reg/toRegist.html", LoginHandlers::toRegist);
        routes.put("vistuser/reg/getMobilePhoneCode.html", LoginHandlers::phoneCode);
        routes.put("vistuser/reg/regist.html", LoginHandlers::regist);
        routes.put("vistuser/getPassword/forgetPassword.html", LoginHandlers::forgetPassword);
        routes.put("images/validateImage", LoginHandlers::captchaImage);
        routes.put("vistuser/getPassword/forgetPasswordFirstStep.html", LoginHandlers::firstStep);
        routes.put("vistuser/getPassword/forgetPasswordSecondStep.html", LoginHandlers::secondStep);
        routes.put("vistuser/getPassword/forgetPasswordThirdStep.html", LoginHandlers::thirdStep);
    }

    /** RegisterInit: the e互助 offer is on, with a 50 yuan ticket. */
    static Envelope toRegist(Map<String, String> p, State.User current) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("isEhuzhu", "1");
        m.put("eprice", "50");
        return Envelope.ok(m);
    }

    static Envelope phoneCode(Map<String, String> p, State.User current) {
        String phone = AccountHandlers.trim(p.get("phone"));
        String type = p.get("type");
        if (!phone.matches("1\\d{10}")) {
            return failText("0004", "请输入正确的手机号");
        }
        boolean known = State.findUser(phone) != null;
        if ("1".equals(type) && known) {
            return failText("0009", "该手机号已注册");
        }
        if ("2".equals(type) && !known) {
            return failText("0012", "用户还未注册");
        }
        State.sendSmsCode(phone);
        return new Envelope(Envelope.OK, "验证码已发送", "", null);
    }

    static Envelope regist(Map<String, String> p, State.User current) {
        String phone = AccountHandlers.trim(p.get("phone"));
        String code = AccountHandlers.trim(p.get("code"));
        String pwd = p.get("pwd") == null ? "" : p.get("pwd");
        String invite = AccountHandlers.trim(p.get("investCode"));
        if (State.findUser(phone) != null) {
            return failText("0009", "该手机号已注册");
        }
        if (pwd.length() < 6 || pwd.length() > 16) {
            return failText("0005", "密码为6~16字符");
        }
        State.User inviter = invite.isEmpty() ? null : State.findUser(invite);
        if (!invite.isEmpty() && inviter == null) {
            return failText("0012", "邀请码不存在");
        }
        Envelope bad = useCode(phone, code);
        if (bad != null) {
            return bad;
        }
        State.User u = State.addUser(phone, pwd, null);
        if (inviter != null) u.refereeName = inviter.custName != null ? inviter.custName : inviter.account;
        return new Envelope(Envelope.OK, "注册成功", "", null);
    }

    static Envelope forgetPassword(Map<String, String> p, State.User current) {
        State.ResetFlow f = State.newResetFlow();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("executeId", f.executeId);
        m.put("verifySrc", "images/validateImage?sessionId=" + f.sessionId);
        return new Envelope(Envelope.OK, "成功", m, f.sessionId);
    }

    /** A PNG of the flow's captcha (StandInServer sends a byte[] result as an image). */
    static Envelope captchaImage(Map<String, String> p, State.User current) {
        State.ResetFlow f = State.resetFlow(p.get("sessionId"));
        if (f == null) {
            return Envelope.fail("0011", "验证码已过期");
        }
        BufferedImage img = new BufferedImage(80, 30, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 80, 30);
        g.setColor(Color.DARK_GRAY);
        g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 20));
        g.drawString(f.captcha, 14, 22);
        g.dispose();
        return Envelope.png(img);
    }

    static Envelope firstStep(Map<String, String> p, State.User current) {
        State.ResetFlow f = flow(p, 0);
        if (f == null) {
            return Envelope.fail("0011", "操作已超时，请重新找回密码");
        }
        if (!f.captcha.equalsIgnoreCase(AccountHandlers.trim(p.get("code")))) {
            return Envelope.fail("0010", "验证码错误");
        }
        State.User u = State.findUser(AccountHandlers.trim(p.get("name")));
        if (u == null) {
            return Envelope.fail("0012", "用户还未注册");
        }
        f.userId = u.userId;
        f.step = 1;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("isActual", isActual(u) ? "1" : "0");
        m.put("phone", u.phone);
        return Envelope.ok(m);
    }

    static Envelope secondStep(Map<String, String> p, State.User current) {
        State.ResetFlow f = flow(p, 1);
        if (f == null) {
            return failText("0011", "操作已超时，请重新找回密码");
        }
        State.User u = State.user(f.userId);
        if (isActual(u) && !u.documentNo.equalsIgnoreCase(AccountHandlers.trim(p.get("documentNO")))) {
            return failText("0013", "身份证号码不正确");
        }
        Envelope bad = useCode(u.phone, AccountHandlers.trim(p.get("code")));
        if (bad != null) {
            return bad;
        }
        f.step = 2;
        return new Envelope(Envelope.OK, "验证成功", "", null);
    }

    static Envelope thirdStep(Map<String, String> p, State.User current) {
        State.ResetFlow f = flow(p, 2);
        if (f == null) {
            return failText("0011", "操作已超时，请重新找回密码");
        }
        String pwd = p.get("newPwd") == null ? "" : p.get("newPwd");
        if (pwd.length() < 6 || pwd.length() > 16) {
            return failText("0005", "密码为6~16字符");
        }
        State.User u = State.user(f.userId);
        u.password = pwd;
        State.endResetFlow(f.sessionId);
        return new Envelope(Envelope.OK, "密码重置成功", "", null);
    }

    /** Uses up the SMS code sent to the phone; null when it was right, else the failure. */
    private static Envelope useCode(String phone, String code) {
        if (State.useSmsCode(phone, code)) return null;
        if (code.equals(State.smsCodeOf(phone))) return failText("0037", "验证码已失效，请重新获取");
        return failText("0010", "验证码错误");
    }

    /** A failure of a path whose results the app reads as a String: "" rather than an object. */
    private static Envelope failText(String code, String mes) {
        return new Envelope(code, mes, "", null);
    }

    /** The request's flow when its executeId matches and it has passed step minStep; else null. */
    private static State.ResetFlow flow(Map<String, String> p, int minStep) {
        State.ResetFlow f = State.resetFlow(p.get("sessionId"));
        if (f == null || !f.executeId.equals(p.get("executeId")) || f.step < minStep) return null;
        return f;
    }

    private static boolean isActual(State.User u) {
        return u.realNameVerified && u.documentNo != null;
    }
}
