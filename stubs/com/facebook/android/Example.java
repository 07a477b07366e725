/*
 * STAND-IN for the Facebook sign-in and sharing screen: that service can't be had here.
 * It shows a screen saying so; Back closes it.
 */
package com.facebook.android;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

/**
 * Shows a fixed notice in place of the sign-in and sharing flow.
 */
public class Example extends Activity {
	public static final String MESSAGE = "Facebook sharing is not available in this build (stand-in screen).";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		TextView text = new TextView(this);
		text.setText(MESSAGE);
		text.setPadding(24, 24, 24, 24);
		setContentView(text);
	}
}
