/*
 * STAND-IN for the analytics SDK, which no registry here serves with these calls.
 * It only logs that a screen's session started and ended; nothing is sent anywhere.
 */
package com.flurry.android;

import android.content.Context;
import android.util.Log;

/**
 * Only logs session start and end; the apiKey is ignored.
 */
public final class FlurryAgent {
	private FlurryAgent() {
	}

	public static void onStartSession(Context context, String apiKey) {
		Log.d("FlurryAgent", "session start: " + context.getClass().getSimpleName());
	}

	public static void onEndSession(Context context) {
		Log.d("FlurryAgent", "session end: " + context.getClass().getSimpleName());
	}
}
