/*
 * Starts a purchase through the SkyPay SDK. init stores a Handler and takes the SDK's SkyPayServer
 * instance. Each pay call then passes that Handler to the server, builds a signed order from the
 * caller's values and opens the SDK's payment activity. All state is static and shared by every
 * caller, and init must run before pay, because pay uses mSkyPayServer without a null check.
 */
package com.daldenix.ffzombie.sk;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.SystemClock;

import com.skymobi.pay.sdk.SkyPayServer;
import com.skymobi.pay.sdk.SkyPaySignerInfo;

public class payactivity
{
	/**
	 * Set by init and passed to the SDK on every pay call.
	 */
	private static Handler mPayHandler = null;
	
	
	
	private static SkyPayServer mSkyPayServer = null;
	private static PackageManager packageManager = null;
	private static PackageInfo packInfo = null;

	/**
	 * Call this first: until it runs, mSkyPayServer is null and pay throws a NullPointerException
	 * on its first line.
	 */
	public static void init(Handler h)
	{
		mPayHandler = h;
		mSkyPayServer = SkyPayServer.getInstance();	
	}

	public static void pay(Activity ACTIVITY, String PAYMETHOD, String MERCHANTPASSWD, String MERCHANTID, 
			String APPID,  String PAYPOINTNUM, String VERSION, String PRICE,String SYSTEMID, String CHANNELID,
			String PAYTYPE, String GAMETYPE, String APPNAME)
	{	
		// The stored handler is passed again on each pay, so a later init with a new Handler takes
		// effect on the next payment.
		mSkyPayServer.init(mPayHandler);
		String paymethod = PAYMETHOD;
		String merchantpasswd = MERCHANTPASSWD;
		String merchantId = MERCHANTID;
		// No payment is started without merchant credentials
		if (merchantId == null || merchantpasswd == null)
			return;
		String appId = APPID;
		String payPointNum = PAYPOINTNUM;
		String notifyAddress = "http://203.0.113.56:8088/payback/Tariff/ResMobile";
		// elapsedRealtime counts milliseconds since boot, so a reading of 123456 gives the order
		// id "123456".
		String orderId = SystemClock.elapsedRealtime() + "";
		String appName = APPNAME;
		String appVersion = VERSION;
		String payType = PAYTYPE;
		String systemId = SYSTEMID;
		String gameType = GAMETYPE;

		String orderDesc = "流畅的操作体验，劲爆的超控性能，无与伦比的超级必杀，化身斩妖除魔的英雄，开启你不平凡的游戏人生！！需花费N.NN元。";
		String price = PRICE;
		String channelId = CHANNELID;
		// The reserved fields carry the channel id, a fixed tag and the pay point number.
		String reserved1 = channelId;
		String reserved2 = "zombia";
		String reserved3 = PAYPOINTNUM;
			
		
		SkyPaySignerInfo spsi = new SkyPaySignerInfo();
		spsi.setMerchantPasswd(merchantpasswd);
		spsi.setMerchantId(merchantId);
		spsi.setAppId(appId);
		spsi.setNotifyAddress(notifyAddress);
		spsi.setAppName(appName);
		spsi.setAppVersion(appVersion);			
		spsi.setPayType(payType);
		spsi.setPrice(price);			
		spsi.setOrderId(orderId);

		spsi.setReserved1(reserved1, false);
		spsi.setReserved2(reserved2, false);
		spsi.setReserved3(reserved3, false);
		// The SDK signs the fields set above, and the returned string is appended last to the
		// order string.
		String signstr = mSkyPayServer.getSignOrderString(spsi);
		// Fields are joined as key=value pairs separated by '&', with values inserted as given,
		// for example "payMethod=" + paymethod + "&systemId=" + systemId; useAppUI is always true.
		mOrderInfo = ORDER_INFO_PAY_METHOD + "=" + paymethod 
				+ "&" + ORDER_INFO_SYSTEM_ID + "=" + systemId
				+ "&" + ORDER_INFO_CHANNEL_ID + "=" + channelId
				+ "&" + ORDER_INFO_PAY_POINT_NUM + "=" + payPointNum
				+ "&" + ORDER_INFO_GAME_TYPE + "=" + gameType
				+ "&" + ORDER_INFO_ORDER_DESC + "=" + orderDesc
				+ "&" + ORDER_INFO_USE_APPUI + "=" + true + "&"
				+ signstr;
		
		mSkyPayServer.startActivityAndPay(ACTIVITY, mOrderInfo);	
			
		
	}
	
	private static final String ORDER_INFO_PAY_METHOD = "payMethod";
	private static final String ORDER_INFO_SYSTEM_ID = "systemId";
	private static final String ORDER_INFO_CHANNEL_ID = "channelId";
	private static final String ORDER_INFO_PAY_POINT_NUM = "payPointNum";
	private static final String ORDER_INFO_GAME_TYPE = "gameType";
	private static final String ORDER_INFO_NOTIFY_ADDRESS = "notifyAddress";
	private static final String ORDER_INFO_PRODUCT_NAME = "productName";
	private static final String ORDER_INFO_ORDER_DESC = "orderDesc";
	private static final String ORDER_INFO_USE_APPUI = "useAppUI";
	
	/**
	 * Rebuilt from scratch on each pay call.
	 */
	private static String mOrderInfo = null;		

}
