/*
 * Runs payactivity against the pay SDK stubs: init's Handler collects posted messages, and the
 * tests expect either one not-paid result carrying the caller's order or nothing when a credential
 * is null.
 */
package com.daldenix.ffzombie.sk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class payactivityTest
{
	private final List<Message> received = new ArrayList<Message>();

	private void pay(String merchantId, String merchantPasswd)
	{
		payactivity.init(new Handler(Looper.getMainLooper())
		{
			@Override
			public void handleMessage(Message m)
			{
				// Copied because the looper recycles m once handleMessage returns, which clears
				// what and obj.
				received.add(Message.obtain(m));
			}
		});
		payactivity.pay(Robolectric.buildActivity(Activity.class).get(), "3", merchantPasswd, merchantId,
				"app1", "7", "1.2", "200", "300024", "ch9", "1", "0", "Zombie");
		// Delivers the queued messages before the asserts read received.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void payReportsNotPaidWithTheCallersOrder()
	{
		pay("m5", "pw");
		assertEquals(1, received.size());
		assertEquals(Activity.RESULT_CANCELED, received.get(0).what);
		// Splitting on & and using containsAll ignores pair order and extra pairs; reserved1 and
		// reserved3 repeat channelId and payPointNum.
		assertTrue(Arrays.asList(((String) received.get(0).obj).split("&")).containsAll(Arrays.asList(
				"payMethod=3", "systemId=300024", "channelId=ch9", "payPointNum=7", "gameType=0", "merchantId=m5",
				"appId=app1", "appName=Zombie", "appVersion=1.2", "payType=1", "price=200",
				"reserved1=ch9", "reserved2=zombia", "reserved3=7")));
	}

	@Test
	public void payWithoutMerchantIdOrPasswordStartsNothing()
	{
		pay(null, "pw");
		pay("m5", null);
		// Both calls add to the same received list, so an empty list means neither call posted
		// anything.
		assertTrue(received.isEmpty());
	}
}
