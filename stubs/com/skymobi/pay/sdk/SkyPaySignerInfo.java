// Stand-in for the pay SDK's signer info: keeps the order's values, the password left out.
package com.skymobi.pay.sdk;

/**
 * Each setter appends "&name=value" to mOrder in call order, and SkyPayServer returns that string
 * without its leading ampersand.
 */
public class SkyPaySignerInfo
{
	String mOrder = "";

	private void put(String name, String value)
	{
		mOrder += "&" + name + "=" + value;
	}

	public void setMerchantPasswd(String v)
	{
	}

	public void setMerchantId(String v)
	{
		put("merchantId", v);
	}

	public void setAppId(String v)
	{
		put("appId", v);
	}

	public void setNotifyAddress(String v)
	{
		put("notifyAddress", v);
	}

	public void setAppName(String v)
	{
		put("appName", v);
	}

	public void setAppVersion(String v)
	{
		put("appVersion", v);
	}

	public void setPayType(String v)
	{
		put("payType", v);
	}

	public void setPrice(String v)
	{
		put("price", v);
	}

	public void setOrderId(String v)
	{
		put("orderId", v);
	}

	public void setReserved1(String v, boolean encode)
	{
		put("reserved1", v);
	}

	public void setReserved2(String v, boolean encode)
	{
		put("reserved2", v);
	}

	public void setReserved3(String v, boolean encode)
	{
		put("reserved3", v);
	}
}
