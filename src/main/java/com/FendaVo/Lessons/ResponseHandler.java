package com.FendaVo.Lessons;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.regex.Pattern;

/**
 * Relays billing responses to the registered purchase observer.
 */
public class ResponseHandler
{
	private static final String	TAG					= "ResponseHandler";

	/**
	 * The single registered observer, or null while no UI is registered; notifications are then
	 * dropped.
	 */
	private static PurchaseObserver	sPurchaseObserver;

	/**
	 * This is used to respond to the CheckBillingSupported request.
	 */
	public static void checkBillingSupportedResponse(boolean pSupported)
	{
		if (sPurchaseObserver != null)
		{
			sPurchaseObserver.onBillingSupported(pSupported);
		}
	}

	/**
	 * Records the purchase state of a product in the shared preferences and notifies the observer.
	 */
	public static void purchaseResponse(final Context context, final Consts.PurchaseState pPurchaseState, final String pProdId, final String pOrderId, final long pPurchaseTime, final String pDeveloperPayload)
	{
		// Runs on its own thread so the preferences write does not block the caller.
		new Thread(new Runnable()
		{
			@Override
			public void run()
			{
				SharedPreferences sharedPrefs = context.getSharedPreferences("preferences",Context.MODE_PRIVATE);
				// Purchases are kept as a ";"-terminated list; with nothing stored, lesson_1
				// counts as purchased.
				String list = sharedPrefs.getString("lessonPurchased", "lesson_1;");
				SharedPreferences.Editor editor = sharedPrefs.edit();
				try
				{
					// Remove only whole entries of the ";"-separated list
					list = list.replaceAll("(^|;)" + Pattern.quote(pProdId) + "(?=;|$)", "$1");
				}
				catch (Exception e)
				{
				}
				
				// The id is removed first and appended again only on PURCHASED, so any other state
				// leaves it out and a repeat purchase adds no duplicate; buying lesson_3 turns
				// "lesson_1;" into "lesson_1;lesson_3;".
				list += (pPurchaseState.equals (Consts.PurchaseState.PURCHASED))? pProdId+";" : "";
				
				editor.putString("lessonPurchased", list);
				editor.commit();
				
				// Uses the same class lock as register and unregister, so the observer cannot
				// change between the null check and the call.
				synchronized (ResponseHandler.class) {
					if (sPurchaseObserver != null) {
						sPurchaseObserver.postPurchaseStateChange(pPurchaseState, pProdId, pPurchaseTime,
								pDeveloperPayload);
					}
				}
			}
		}).start ();
		
	}

	/**
	 * Hands the buy page intent to the observer so that it can be started.
	 * 
	 * @param pPendingIntent
	 *            pending intent that opens the buy page
	 * @param pIntent
	 *            intent passed along when starting the buy page
	 */
	public static void buyPageIntentResponse(PendingIntent pPendingIntent, Intent pIntent)
	{
		if (sPurchaseObserver == null)
		{
			Log.d(TAG, "UI is not running");
			return;
		}

		sPurchaseObserver.startBuyPageActivity(pPendingIntent, pIntent);
	}

	/**
	 * Registers an observer with the ResponseHandler
	 */
	public synchronized static void register(PurchaseObserver pPurchaseObserver)
	{
		sPurchaseObserver = pPurchaseObserver;
	}

	/**
	 * Forwards the response code of a purchase request to the observer.
	 */
	public static void responseCodeReceived(Context context, BillingService.RequestPurchase pRequest, Consts.ResponseCode pResponseCode)
	{
		if (sPurchaseObserver != null)
		{
			sPurchaseObserver.onRequestPurchaseResponse(pRequest, pResponseCode);
		}
	}

	/**
	 * Forwards the response code of a restore transactions request to the observer.
	 */
	public static void responseCodeReceived(Context context, BillingService.RestoreTransactions pRequest, Consts.ResponseCode responseCode)
	{
		if (sPurchaseObserver != null)
		{
			sPurchaseObserver.onRestoreTransactionsResponse(pRequest, responseCode);
		}
	}

	/**
	 * Unregisters an observer with the ResponseHandler
	 */
	public synchronized static void unregister(PurchaseObserver pPurchaseObserver)
	{
		// Clears the observer whatever argument is passed.
		sPurchaseObserver = null;
	}

}
