/*
 * Shows a help page built like the about page. onCreate reuses the about_us layout, sets the
 * heading and bottom button labels from CommonStringAndFunction.arrayBottomButton, and loads into
 * the WebView the "first" HTML asset picked by the language flags. onClick shares the same
 * routing: the top button opens or collapses the navigation panel, and the other buttons start the
 * lessons, notes or flash card screens, share the app, return to LaunchingScreen, or finish this
 * screen.
 */
package com.FendaVo.AboutUs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.TorveRia.CommonStringAndFunction;
import com.FendaVo.FlashCard.FlashList;
import com.FendaVo.Lessons.LessonList;
import com.FendaVo.Notes.Hello_Notes;
import com.FendaVo.Spanish.Main.LaunchingScreen;
import com.FendaVo.Spanish.Main.R;

public class Hello_Help extends Activity implements View.OnClickListener {
	/* Navigation Start */
	private RelativeLayout LayNavigation = null;
	private Button ButtonNavigation = null;
	/**
	 * Starts true to match the zero height set in onCreate; each tap on the top button flips it.
	 */
	private boolean BoolNavigation = true;
	public Button ButLesson, ButNotes, ButFlashCard, ButShareApp, ButMore;

	private WebView WebHelpText = null;
	private TextView TxtMainHeading = null;

	/* Navigation End */
	/* Navigation Button Callback */
	public void onClick(View v) {
		// Checked on its own before the chain below; since the top button's id matches no id
		// there, this tap only resizes the panel.
		if (R.id.Topnavigation == v.getId()) {
			if (BoolNavigation) {
				// 54 is a raw pixel height for the open panel, and 0 hides it; requestLayout is
				// needed for either change to show.
				LayNavigation.getLayoutParams().height = 54;
				LayNavigation.requestLayout();
				BoolNavigation = false;
			} else {
				LayNavigation.getLayoutParams().height = 0;
				LayNavigation.requestLayout();
				BoolNavigation = true;
			}
		}
		if (v.getId() == R.id.Lesson) {
			Intent openLesson = new Intent(this, LessonList.class);
			startActivity(openLesson);
		} else if (R.id.ImageFlag == v.getId()) {

			Intent landingpage = new Intent(this, LaunchingScreen.class);
			startActivity(landingpage);
			// The flag button both opens LaunchingScreen and closes this screen, so back from
			// there skips the help page.
			finish();
		}

		else if (v.getId() == R.id.Notes) {
			Intent noteslist = new Intent(this, Hello_Notes.class);
			startActivity(noteslist);
		} else if (v.getId() == R.id.FlashCard) {
			Intent flashList = new Intent(this, FlashList.class);
			startActivity(flashList);
		} else if (v.getId() == R.id.Share) {
			CommonStringAndFunction commonFunctionShare = new CommonStringAndFunction();
			// Sharing goes through the common helper with this activity as its argument.
			commonFunctionShare.Shareapplication(this);

		} else if (v.getId() == R.id.More) {
			// No new screen here; finishing returns to the caller.
			finish();
		}
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Has to come before setContentView, or the no-title request is rejected.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Uses the about_us layout, so this screen depends on that layout's ids (Topnavigation,
		// BottamBody, TextHead, webView and the five bottom buttons).
		setContentView(R.layout.about_us);

		ButtonNavigation = (Button) findViewById(R.id.Topnavigation);
		LayNavigation = (RelativeLayout) findViewById(R.id.BottamBody);

		Button ImageFlaglanguage = (Button) findViewById(R.id.ImageFlag);
		ImageFlaglanguage.setOnClickListener(this);
		TxtMainHeading = (TextView) findViewById(R.id.TextHead);
		TxtMainHeading
				.setText(CommonStringAndFunction.arrayBottomButton.get(6));

		ButtonNavigation.setOnClickListener(this);
		LayNavigation.getLayoutParams().height = 0;
		LayNavigation.requestLayout();

		/* BOTTOM BUTTON START */
		ButLesson = (Button) findViewById(R.id.Lesson);
		ButNotes = (Button) findViewById(R.id.Notes);
		ButFlashCard = (Button) findViewById(R.id.FlashCard);
		ButShareApp = (Button) findViewById(R.id.Share);
		ButMore = (Button) findViewById(R.id.More);

		WebHelpText = (WebView) findViewById(R.id.webView);

		ButLesson.setOnClickListener(this);
		ButNotes.setOnClickListener(this);
		ButFlashCard.setOnClickListener(this);
		ButShareApp.setOnClickListener(this);
		ButMore.setOnClickListener(this);

		// The same positions 0, 1, 2, 7 and 8 as on the about page; a shorter list makes get throw
		// here.
		ButLesson.setText(CommonStringAndFunction.arrayBottomButton.get(0));
		ButNotes.setText(CommonStringAndFunction.arrayBottomButton.get(1));
		ButFlashCard.setText(CommonStringAndFunction.arrayBottomButton.get(2));
		ButShareApp.setText(CommonStringAndFunction.arrayBottomButton.get(7));
		ButMore.setText(CommonStringAndFunction.arrayBottomButton.get(8));

		// The first true flag in this order decides the page; with no flag set, Efirst.html is
		// used.
		if (CommonStringAndFunction.flagChi)
			WebHelpText.loadUrl("file:///android_asset/Cfirst.html");
		else if (CommonStringAndFunction.flagEng)
			WebHelpText.loadUrl("file:///android_asset/Efirst.html");
		else if (CommonStringAndFunction.flagFre)
			WebHelpText.loadUrl("file:///android_asset/Ffirst.html");
		else if (CommonStringAndFunction.flagGer)
			WebHelpText.loadUrl("file:///android_asset/Gfirst.html");
		else if (CommonStringAndFunction.flagIta)
			WebHelpText.loadUrl("file:///android_asset/Ifirst.html");
		else if (CommonStringAndFunction.flagPor)
			WebHelpText.loadUrl("file:///android_asset/Pfirst.html");
		else if (CommonStringAndFunction.flagSpa)
			WebHelpText.loadUrl("file:///android_asset/Sfirst.html");
		else
			WebHelpText.loadUrl("file:///android_asset/Efirst.html");
		// JavaScript and automatic image loading are enabled; zoom support with built-in controls
		// allows zooming, and invokeZoomPicker shows those controls straight away.
		WebSettings mWebSettings = WebHelpText.getSettings();
		mWebSettings.setJavaScriptEnabled(true);
		mWebSettings.setLoadsImagesAutomatically(true);
		mWebSettings.setSupportZoom(true);
		mWebSettings.setBuiltInZoomControls(true);
		WebHelpText.invokeZoomPicker();
	}

}
