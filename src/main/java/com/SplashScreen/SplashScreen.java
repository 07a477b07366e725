/*
 * Builds a title-less screen holding only a WebView and fills it once from the database, closing
 * the database before the page loads.
 */
package com.SplashScreen;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.webkit.WebView;

import com.FendaVo.Database.MainDatabase;
import com.TorveRia.CommonStringAndFunction;

/**
 * The info page: the about text of the translation language from the database. Back closes it.
 */
public class SplashScreen extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, because Android refuses window features once content is
		// set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		WebView webView = new WebView(this);
		setContentView(webView);
		MainDatabase database = new MainDatabase(this);
		database.openDB();
		String html = database.getAboutData(new CommonStringAndFunction().GetSelectedLanguage());
		database.CloseDB();
		// With no base URL, the text is loaded as HTML decoded as UTF-8.
		webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
	}
}
