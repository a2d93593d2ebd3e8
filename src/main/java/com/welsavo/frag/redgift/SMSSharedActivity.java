/*
 * Lets the user pick phone contacts and send each checked one the invite text by SMS. onCreate
 * reads the SIM state, loads contacts keeping one entry per contact id, posts a
 * ContactListUpdater, builds the view and registers receivers for the sent and delivered
 * broadcasts; onDestroy unregisters them. SmsShareClickListener on the send button leads to
 * sendToSelected, which calls sendSms for every checked entry. Each message carries PendingIntents
 * that broadcast sentAction and deliveredAction to SmsSendResultReceiver and SmsDeliveryReceiver.
 */
package com.welsavo.frag.redgift;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.Contacts;
import android.support.v4.app.FragmentManager;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.welsavo.BaseActivity;
import com.welsavo.R;
import com.welsavo.entities.SMSSharedContact;
import com.welsavo.view.ProgressDialogFragment;
import com.welsavo.view.TitleLinearlayout;

import java.util.ArrayList;
import java.util.List;

public class SMSSharedActivity extends BaseActivity
{
	ListView listView;

	private TextView titleView;

	private Button submitButton;

	private TitleLinearlayout titleBar;

	Button sendButton;

	ContactAdapter adapter;

	ContentResolver contentResolver;

	/**
	 * Filled by loadContacts and read by sendToSelected.
	 */
	List<SMSSharedContact> contacts = new ArrayList<SMSSharedContact>();

	private Handler handler = new Handler();

	private TelephonyManager telephonyManager;

	ProgressDialogFragment progress;

	FragmentManager fragmentManager;

	/**
	 * These action strings are shared by the PendingIntents in sendSms and the IntentFilters in
	 * onCreate; they must match for the receivers to get results.
	 */
	String sentAction = "SENT_SMS_ACTION";

	String deliveredAction = "DELIVERED_SMS_ACTION";

	/**
	 * Records the first visible row when the activity stops.
	 */
	int scrollPosition = 0;

	/**
	 * Starts null; initSimState sets it only for the states it lists, and onCreate appends a
	 * suffix when the SIM is ready.
	 */
	private String simStatusText = null;

	private int simStatusCode = 0;

	private static final int STATE_INIT = 0;

	private static final int STATE_SENT = 1;

	private static final int STATE_DELIVERED = 2;

	private static final int STATE_FAILED = 3;

	/**
	 * Assigned in onCreate and used by sendSms to build PendingIntents, so sendSms needs onCreate
	 * to have run.
	 */
	private Context context;

	private BroadcastReceiver sentReceiver = new SmsSendResultReceiver(this);

	private BroadcastReceiver deliveredReceiver = new SmsDeliveryReceiver(this);

	/**
	 * The column order fixes the cursor indexes in loadContacts: 0 name, 1 number, 2 photo id, 3
	 * contact id.
	 */
	private static final String[] PROJECTION = new String[] { Phone.DISPLAY_NAME, Phone.NUMBER, Phone.PHOTO_ID, Phone.CONTACT_ID };

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Must precede getSimState, which reads the telephonyManager assigned here.
		initSimState();
		fragmentManager = getSupportFragmentManager();

		if (getSimState() == TelephonyManager.SIM_STATE_READY)
		{
			this.simStatusText = simStatusText + "    卡存在\n";
		}

		// Runs before setContentView; refreshList only posts to the handler, so the update runs
		// after onCreate returns, once listView exists.
		loadContacts();

		setContentView(R.layout.activity_sms_shared);
		listView = (ListView) findViewById(R.id.sms_shared_list);
		titleView = (TextView) findViewById(R.id.reg_common_title);
		submitButton = (Button) findViewById(R.id.redgift_submit_btn);
		titleBar = (TitleLinearlayout) findViewById(R.id.common_title_bar);
		sendButton = (Button) findViewById(R.id.id_send_sms);
		submitButton.setVisibility(View.VISIBLE);
		titleBar.titleView.setBackgroundResource(R.drawable.bg_gradient);
		titleView.setText("短信邀请");
		context = this;
		sendButton.setOnClickListener(new SmsShareClickListener(this));
		// Paired with the unregisterReceiver calls in onDestroy.
		registerReceiver(sentReceiver, new IntentFilter(sentAction));
		registerReceiver(deliveredReceiver, new IntentFilter(deliveredAction));
	}

	final void sendToSelected()
	{
		if (contacts != null)
		{
			// Each checked contact gets its own sendSms call with the same invite text, so three
			// checked entries send three messages.
			for (int i = 0; i < contacts.size(); i++)
			{
				SMSSharedContact item = contacts.get(i);
				if (item.isCheck)
				{
					sendSms(item.phoneNumber, getString(R.string.sms_invite_text));
				}
			}
		}
	}

	public void sendSms(String phoneNumber, String message)
	{
		try
		{
			Intent sentIntent = new Intent(sentAction);
			// Request code 0 and an intent carrying only an action mean every call receives an
			// equal PendingIntent for each action.
			PendingIntent sentPI = PendingIntent.getBroadcast(context, 0, sentIntent, 0);

			Intent deliveredIntent = new Intent(deliveredAction);
			PendingIntent deliveredPI = PendingIntent.getBroadcast(context, 0, deliveredIntent, 0);

			PendingIntent pi = PendingIntent.getActivity(context, 0, new Intent(), 0);

			SmsManager sms = SmsManager.getDefault();
			// A null service center address uses the default SMSC; sentPI fires with the send
			// result, and deliveredPI fires when a delivery report arrives.
			sms.sendTextMessage(phoneNumber, null, message, sentPI, deliveredPI);

		} catch (Exception e)
		{
			// A failure shows a toast for this number only; sendToSelected goes on to the next
			// contact.
			Toast.makeText(this, "短信发送失败", Toast.LENGTH_SHORT).show();
		}
	}

	private void loadContacts()
	{
		contentResolver = getContentResolver();
		try
		{
			// There is no selection or sort, so every phone row is returned, and a contact with
			// several numbers yields several rows.
			Cursor cursor = contentResolver.query(Phone.CONTENT_URI, PROJECTION, null, null, null);
			if (cursor != null)
			{
				while (cursor.moveToNext())
				{
					SMSSharedContact entity = new SMSSharedContact();

					entity.phoneNumber = cursor.getString(1);
					// Rows with a null or empty number are skipped before the other columns are
					// read.
					if (TextUtils.isEmpty(entity.phoneNumber))
						continue;

					entity.name = cursor.getString(0);
					entity.contactid = cursor.getLong(3);
					Long photoid = cursor.getLong(2);
					// A photo id above 0 gets the contact's URI, for example Contacts.CONTENT_URI
					// with id 42 appended; otherwise photoUri stays null.
					if (photoid > 0)
					{
						Uri uri = ContentUris.withAppendedId(Contacts.CONTENT_URI, entity.contactid);
						entity.photoUri = uri;
					} else
					{
						entity.photoUri = null;
					}
					if (contacts != null)
					{
						// skip contacts that are already in the list
						boolean add = true;
						// Linear scan by contactid keeps only the first row seen for each contact,
						// so later numbers of the same contact are dropped.
						for (int i = 0; i < contacts.size(); i++)
						{
							if (contacts.get(i).contactid.equals(entity.contactid))
							{
								add = false;
							}
						}

						if (add == true)
						{
							contacts.add(entity);
						}
					}
				}
				cursor.close();
				// A refresh is posted only when at least one contact was added.
				if (this.contacts.size() != 0)
				{
					refreshList();
				}
			}
		} catch (Exception e)
		{
			// Entries added before a failure stay in contacts, but no refresh is posted.
			Toast.makeText(this, "读取联系人失败", Toast.LENGTH_SHORT).show();
		}
	}

	private void refreshList() {
		handler.post(new ContactListUpdater(this));
	}

	@Override
	public void onDestroy()
	{
		unregisterReceiver(sentReceiver);
		unregisterReceiver(deliveredReceiver);
		super.onDestroy();
	}

	@Override
	public void onPause()
	{
		super.onPause();
	}

	@Override
	public void onStop()
	{
		scrollPosition = listView.getFirstVisiblePosition();
		super.onStop();
	}

	private int getSimState()
	{
		return ((TelephonyManager) telephonyManager).getSimState();
	}

	private void initSimState() {
		telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		// Maps the SIM state to a status text and code; for example SIM_STATE_READY gives code 5,
		// and unlisted states keep text null and code 0.
		switch (telephonyManager.getSimState())
		{

			case TelephonyManager.SIM_STATE_ABSENT:
				this.simStatusText = "无卡";
				this.simStatusCode = 1;
				break;
			case TelephonyManager.SIM_STATE_PIN_REQUIRED:
				this.simStatusText = "需要PIN解锁";
				this.simStatusCode = 3;
				break;
			case TelephonyManager.SIM_STATE_PUK_REQUIRED:
				this.simStatusText = "需要PUN解锁";
				this.simStatusCode = 4;
				break;
			case TelephonyManager.SIM_STATE_NETWORK_LOCKED:
				this.simStatusText = "需要NetworkPIN解锁";
				this.simStatusCode = 2;
				break;
			case TelephonyManager.SIM_STATE_READY:
				this.simStatusText = "良好";
				this.simStatusCode = 5;
				break;
			case TelephonyManager.SIM_STATE_UNKNOWN:
				this.simStatusCode = 6;
				this.simStatusText = "未知状态";
				break;
		}
	}

}
