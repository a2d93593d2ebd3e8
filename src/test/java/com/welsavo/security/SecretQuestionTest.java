/*
 * Covers the secret-question flow opened from the overview. A check screen asks the user to answer
 * their current questions, and passing it opens a set screen where three new questions are chosen
 * and answered. setUp opens the check screen and waits for its question list to load before each
 * test. Both screens answer through SecurityTestSupport.answer, which ticks a question and types
 * its answer.
 */
package com.welsavo.security;

import static com.welsavo.TestSupport.*;
import static com.welsavo.security.SecurityTestSupport.*;
import static org.junit.Assert.*;

import com.welsavo.*;
import com.welsavo.frag.*;
import com.welsavo.view.SecretQuestionView;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.Map;

import stubserver.State;

/** 密保问题 from the overview: check the current answers, then set new ones (issue 6 jobs 9). */
@RunWith(RobolectricTestRunner.class)
public class SecretQuestionTest {
    private State.User u;
    private AccountAndSecurity a;
    private SecretQuestionFragment check;

    @Before
    public void setUp() throws Exception {
        resetServerAndApp();
        u = login();
        a = OverviewTest.open(AccountAndSecurity.TYPE_ACCOUNT);
        click(waitFor(a, AccountSecurityFragment.class), R.id.security_question_layout);
        check = waitFor(a, SecretQuestionFragment.class);
        SecretQuestionView last = view(check, R.id.question_content7);
        waitUntil(() -> last.questionCheck.getText().length() > 0); // the user's three are among all seven
    }

    @Test
    public void currentAnswersOpenTheNewQuestions() throws Exception {
        // The user's questions sit at rows 1, 4 and 6 of the seven shown, with the same answers
        // the reset-by-questions flow uses.
        answer(check, R.id.question_content, "李梅");
        answer(check, R.id.question_content4, "北京");
        answer(check, R.id.question_content6, "泰坦尼克号");
        click(check, R.id.next_step);
        SecretQuestionFragment2 set = waitFor(a, SecretQuestionFragment2.class);
        SecretQuestionView seventh = view(set, R.id.question_7);
        // Waits until the set screen has filled its own list before any answer is typed.
        waitUntil(() -> "您的第一个宠物的名字是？".equals(seventh.questionCheck.getText().toString())); // the last one too

        answer(set, R.id.question_2, "王强");
        answer(set, R.id.question_5, "实验小学");
        // With only two ticked, submit stays disabled; a third tick enables it even with an empty
        // answer, which the screen then refuses with a toast.
        assertFalse(view(set, R.id.btn_submit).isEnabled());
        answer(set, R.id.question_7, "");
        click(set, R.id.btn_submit);
        assertEquals("问题的答案不能为空", toast());
        answer(set, R.id.question_7, "旺财");
        click(set, R.id.btn_submit);
        waitUntil(() -> top(a) instanceof AccountSecurityFragment);
        assertEquals("密保问题设置成功", toast());
        Map<String, String> expected = new LinkedHashMap<>();
        expected.put("Q2", "王强");
        expected.put("Q5", "实验小学");
        expected.put("Q7", "旺财");
        // Only the three ticked questions are saved, keyed by question id. Map equality ignores
        // entry order, so this checks contents only.
        assertEquals(expected, u.questions);
    }

    @Test
    public void wrongOrMissingAnswersAreRefused() throws Exception {
        answer(check, R.id.question_content, "李梅");
        answer(check, R.id.question_content4, "北京");
        // Two ticks are not enough to go on.
        assertFalse(view(check, R.id.next_step).isEnabled());
        answer(check, R.id.question_content6, "");
        click(check, R.id.next_step);
        assertEquals("问题的答案不能为空", toast());
        answer(check, R.id.question_content6, "阿甘正传");
        click(check, R.id.next_step);
        // A wrong answer shows 校验失败 in the hint and keeps the check screen on top.
        waitUntil(() -> "校验失败".equals(text(check, R.id.hint_text)));
        assertEquals("密保问题答案错误", toast());
        assertEquals(SecretQuestionFragment.class, top(a).getClass());
    }
}
