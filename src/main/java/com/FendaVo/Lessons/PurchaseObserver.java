/*
 * A screen subclasses this to hear billing results: the four abstract methods are its callbacks,
 * while the two package-level helpers let billing code reach that screen. Purchase state changes
 * go through postPurchaseStateChange, so they run on the Handler's thread rather than on the
 * caller's.
 */
package com.FendaVo.Lessons;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Handler;
import android.util.Log;

import com.FendaVo.Lessons.BillingService.RequestPurchase;
import com.FendaVo.Lessons.BillingService.RestoreTransactions;
import com.FendaVo.Lessons.Consts.PurchaseState;
import com.FendaVo.Lessons.Consts.ResponseCode;

/**
 * Receives the billing responses that ResponseHandler relays, for the screen that registered it.
 * Purchase state changes arrive on any thread and are handed to the screen on its Handler.
 */
public abstract class PurchaseObserver {
	private final Activity mActivity;
	/**
	 * The Handler's looper thread is where onPurchaseStateChange runs.
	 */
	private final Handler mHandler;

	public PurchaseObserver(Activity activity, Handler handler) {
		mActivity = activity;
		mHandler = handler;
	}

	public abstract void onBillingSupported(boolean supported);

	public abstract void onPurchaseStateChange(PurchaseState purchaseState, String itemId,
			long purchaseTime, String developerPayload);

	public abstract void onRequestPurchaseResponse(RequestPurchase request, ResponseCode responseCode);

	public abstract void onRestoreTransactionsResponse(RestoreTransactions request, ResponseCode responseCode);

	void postPurchaseStateChange(final PurchaseState purchaseState, final String itemId,
			final long purchaseTime, final String developerPayload) {
		mHandler.post(new Runnable() {
			public void run() {
				onPurchaseStateChange(purchaseState, itemId, purchaseTime, developerPayload);
			}
		});
	}

	void startBuyPageActivity(PendingIntent pendingIntent, Intent intent) {
		try {
			// Both flag arguments are zero, so the intent is sent as given. If sending fails, the
			// error is only logged and no callback tells the screen.
			mActivity.startIntentSender(pendingIntent.getIntentSender(), intent, 0, 0, 0);
		} catch (IntentSender.SendIntentException e) {
			Log.e("PurchaseObserver", "buy page not started", e);
		}
	}
}
