/*
 * Checks the SMS invitation screen against a fake contacts provider. Contacts is registered under
 * the contacts authority before SMSSharedActivity is built, so its query supplies every contact
 * the screen lists. Checking one row and tapping send hands a text message to the shadowed
 * SmsManager. A later ordered SENT_SMS_ACTION broadcast with RESULT_OK plays the sent report that
 * produces the success toast.
 */
package com.welsavo.gifts;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.telephony.SmsManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.welsavo.R;
import com.welsavo.frag.redgift.SMSSharedActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowToast;

/** 短信邀请: the phone's contacts, the checked ones sent the invitation. */
@RunWith(RobolectricTestRunner.class)
public class SmsInviteTest {

    /** The phone's contacts: 李四 has two numbers. */
    public static class Contacts extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Every query gets the same three rows whatever its selection or order; each row has four
         * values, so the caller's projection must name four columns or MatrixCursor.addRow throws.
         */
        @Override public Cursor query(Uri uri, String[] projection, String sel, String[] args, String order) {
            MatrixCursor c = new MatrixCursor(projection);
            c.addRow(new Object[] {"李四", "13900000001", 0L, 1L});
            c.addRow(new Object[] {"李四", "13900000002", 0L, 1L});
            c.addRow(new Object[] {"王五", "13700000002", 0L, 2L});
            return c;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String sel, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String sel, String[] args) { return 0; }
    }

    @Test
    public void checkedContactsGetTheInvitation() {
        // Registered before the activity is built, because the activity queries contacts while it
        // is being set up.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        SMSSharedActivity a = Robolectric.buildActivity(SMSSharedActivity.class).setup().get();
        // Idling lets the loaded contacts reach the list adapter.
        ShadowLooper.idleMainLooper();
        ListView list = a.findViewById(R.id.sms_shared_list);
        // Three rows give two entries: the first two rows share their name and their last value.
        assertEquals(2, list.getAdapter().getCount());

        // getView builds position 1 directly, so its checkbox can be clicked without laying out
        // the ListView.
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("王五", ((TextView) row.findViewById(R.id.tvName)).getText().toString());
        row.findViewById(R.id.cb).performClick();
        a.findViewById(R.id.id_send_sms).performClick();

        ShadowSmsManager.TextSmsParams sms = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
        assertEquals("13700000002", sms.getDestinationAddress());
        assertEquals(a.getString(R.string.sms_invite_text), sms.getText());
        // Once the message is handed off the send button is enabled again, and after idling the
        // progress fragment has been removed.
        assertEquals(true, a.findViewById(R.id.id_send_sms).isEnabled());
        ShadowLooper.idleMainLooper();
        assertEquals("the progress shown while sending is closed", 0, a.getSupportFragmentManager().getFragments().size());

        // the radio reports the message sent
        RuntimeEnvironment.getApplication().sendOrderedBroadcast(new Intent("SENT_SMS_ACTION"), null, null, null,
                Activity.RESULT_OK, null, null);
        ShadowLooper.idleMainLooper();
        assertEquals("短信邀请发送成功", ShadowToast.getTextOfLatestToast());
    }
}
