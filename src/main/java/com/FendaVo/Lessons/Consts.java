/*
 * Two enums name a purchase's outcome and the result of a billing request.
 */
package com.FendaVo.Lessons;

/**
 * The states and response codes of the store's in-app billing.
 */
public class Consts {
	public enum PurchaseState {
		PURCHASED, CANCELED, REFUNDED
	}

	public enum ResponseCode {
		RESULT_OK, RESULT_USER_CANCELED
	}
}
