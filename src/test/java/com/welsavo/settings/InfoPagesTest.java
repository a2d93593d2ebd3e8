package com.welsavo.settings;

import static com.welsavo.TestSupport.login;
import static com.welsavo.TestSupport.text;
import static com.welsavo.TestSupport.toast;
import static com.welsavo.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;

import com.welsavo.Aboutus;
import com.welsavo.FeedBack;
import com.welsavo.LastestNews;
import com.welsavo.R;
import com.welsavo.TestSupport;
import com.welsavo.WebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StandInServer;
import stubserver.State;

/** Announcements, feedback and the web pages the settings menu opens. */
@RunWith(RobolectricTestRunner.class)
public class InfoPagesTest {

    @Before
    public void setUp() {
        TestSupport.resetServerAndApp();
    }

    @Test
    public void announcementsOfTheColumnListNewestFirstAndOpenTheirPage() throws Exception {
        LastestNews a = Robolectric.buildActivity(LastestNews.class).setup().get();
        ListView list = a.findViewById(R.id.lv_news);
        // The adapter count includes the list's headers and footers, so they are subtracted to get
        // the three announcements the server holds.
        waitUntil(() -> list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == 3);
        assertEquals("发布预告", text(a.getWindow().getDecorView(), R.id.title));
        // Position getHeaderViewsCount is the first data row, which must be the newest
        // announcement.
        View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        assertEquals("清明节期间发标安排", text(row, R.id.m_news_title));
        assertEquals("2024-03-28", text(row, R.id.m_time_text));

        row.performClick();
        Intent page = shadowOf(a).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("最新公告", page.getStringExtra("title"));
        assertEquals(StandInServer.baseUrl() + "/vistuser/cmsContent/queryContentForId.html?id=303", page.getStringExtra("url"));
    }

    @Test
    public void feedbackCountsChecksAndSendsTheText() throws Exception {
        State.User u = login();
        FeedBack a = Robolectric.buildActivity(FeedBack.class).setup().get();
        EditText input = a.findViewById(R.id.et_feedback);
        View send = a.findViewById(R.id.btn_feedback);
        assertEquals("还剩400字", text(a.getWindow().getDecorView(), R.id.tv_lefttext));
        // 401 copies of one character is one over the 400 the counter starts from: the counter
        // switches to an error text and the send button is disabled.
        input.setText(new String(new char[401]).replace('\0', '字'));
        assertEquals("请检查字数", text(a.getWindow().getDecorView(), R.id.tv_lefttext));
        assertFalse(send.isEnabled());

        // Text of only spaces counts as empty, so sending gives the empty-content toast instead of
        // a submission.
        input.setText("   ");
        send.performClick();
        assertEquals("意见内容不能为空", toast());

        input.setText("希望增加短期产品");
        // The text has 8 characters, so 400 - 8 = 392 remain.
        assertEquals("还剩392字", text(a.getWindow().getDecorView(), R.id.tv_lefttext));
        send.performClick();
        waitUntil(a::isFinishing);
        assertEquals("提交成功", toast());
        // The server records the submission together with the logged-in user's id.
        assertEquals("希望增加短期产品", State.feedbacks().get(0).content);
        assertEquals(u.userId, State.feedbacks().get(0).userId);
    }

    @Test
    public void webPageShowsTitleAndUrlAndGoesBackThroughItsHistory() {
        WebViewActivity a = Robolectric.buildActivity(WebViewActivity.class, new Intent()
                .putExtra("title", "自动投标规则").putExtra("url", "www.example.com/rule.html")).setup().get();
        WebView web = a.findViewById(R.id.m_web_view);
        assertEquals("自动投标规则", text(a.getWindow().getDecorView(), R.id.m_title_text));
        assertEquals("http://www.example.com/rule.html", shadowOf(web).getLastLoadedUrl());
        // the user followed a link on the page
        shadowOf(web).pushEntryToHistory("http://www.example.com/rule.html");
        shadowOf(web).pushEntryToHistory("http://www.example.com/next.html");
        // With a back entry in the history, the return button calls goBack once and keeps the
        // activity open; the hardware back key then finishes it.
        a.findViewById(R.id.m_return_back_button).performClick();
        assertFalse(a.isFinishing());
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(a.isFinishing());

        WebViewActivity b = Robolectric.buildActivity(WebViewActivity.class,
                new Intent().putExtra("data", "<p>规则</p>")).setup().get();
        // Without a title extra the page falls back to this default title, and the data extra is
        // loaded as markup instead of a URL.
        assertEquals("淘淘金", text(b.getWindow().getDecorView(), R.id.m_title_text));
        assertEquals("<p>规则</p>", shadowOf((WebView) b.findViewById(R.id.m_web_view)).getLastLoadData().data);
    }

    @Test
    public void legacyAboutUsPageLoadsItsFixedAddress() {
        Aboutus a = Robolectric.buildActivity(Aboutus.class).setup().get();
        assertEquals("关于我们", text(a.getWindow().getDecorView(), R.id.title));
        // The page does not ask the server; it loads a fixed address whose inviteId parameter is
        // left empty.
        assertEquals("http://www.invest-site.example/micro/microDivRegedit.jsp?inviteId=",
                shadowOf((WebView) a.findViewById(R.id.webView1)).getLastLoadedUrl());
    }
}
