/*
 * STAND-IN for the client of the store's in-app billing service, which can't be had here.
 * Billing is reported as supported; every purchase request is answered as not paid (CANCELED),
 * and restoring transactions answers RESULT_OK with nothing owned. Nothing here records a purchase:
 * only a test's own call to ResponseHandler.purchaseResponse with PURCHASED can.
 */
package com.FendaVo.Lessons;

import android.content.Context;

import com.FendaVo.Lessons.Consts.PurchaseState;
import com.FendaVo.Lessons.Consts.ResponseCode;

/**
 * Answers every billing call at once on the caller's thread through ResponseHandler, where the
 * store's client waits for its service to reply later.
 */
public class BillingService {

	/** A request to buy one product. */
	public class RequestPurchase {
		public final String mProductId;

		RequestPurchase(String productId) {
			mProductId = productId;
		}
	}

	/** A request for the products the user owns. */
	public class RestoreTransactions {
	}

	private Context mContext;

	public void setContext(Context context) {
		mContext = context;
	}

	public boolean checkBillingSupported() {
		ResponseHandler.checkBillingSupportedResponse(true);
		return true;
	}

	public boolean requestPurchase(String productId, String developerPayload) {
		ResponseHandler.responseCodeReceived(mContext, new RequestPurchase(productId),
				ResponseCode.RESULT_USER_CANCELED);
		ResponseHandler.purchaseResponse(mContext, PurchaseState.CANCELED, productId, null,
				System.currentTimeMillis(), developerPayload);
		return true;
	}

	public boolean restoreTransactions() {
		ResponseHandler.responseCodeReceived(mContext, new RestoreTransactions(), ResponseCode.RESULT_OK);
		return true;
	}

	public void unbind() {
		mContext = null;
	}
}
