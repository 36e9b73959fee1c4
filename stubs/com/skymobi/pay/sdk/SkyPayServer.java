// Stand-in for the pay SDK's server: joins orders unsigned, answers every payment unpaid, no network.
package com.skymobi.pay.sdk;

import android.app.Activity;
import android.os.Handler;

public class SkyPayServer
{
	private static final SkyPayServer INSTANCE = new SkyPayServer();
	private Handler mHandler;

	public static SkyPayServer getInstance()
	{
		return INSTANCE;
	}

	public void init(Handler h)
	{
		mHandler = h;
	}

	public String getSignOrderString(SkyPaySignerInfo info)
	{
		return info.mOrder.substring(1);
	}

	// Not paid: one message, what RESULT_CANCELED, obj the order it was handed.
	public void startActivityAndPay(Activity activity, String orderInfo)
	{
		mHandler.obtainMessage(Activity.RESULT_CANCELED, orderInfo).sendToTarget();
	}
}
