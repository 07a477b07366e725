/*
 * Shows an about page. onCreate inflates the about_us layout and labels the heading and bottom
 * buttons from the shared CommonStringAndFunction.arrayBottomButton list. It then loads into a
 * WebView the one HTML asset picked by the first set language flag. A collapsible navigation panel
 * starts at zero height. onClick toggles that panel from the top button, and routes the bottom
 * buttons to the lessons, notes and flash card screens, to the share helper, or back by finishing
 * this activity.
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

public class AboutUs extends Activity implements View.OnClickListener {
	/* Navigation Start */
	private RelativeLayout LayNavigation = null;
	private Button ButtonNavigation = null;
	/**
	 * True while the panel is collapsed, so the next tap on the top button opens it; onCreate sets
	 * the height to 0 to match this starting value.
	 */
	private boolean BoolNavigation = true;
	public Button ButLesson, ButNotes, ButFlashCard, ButShareApp, ButMore;

	private WebView WebAboutText = null;
	private TextView TxtMainHeading = null;

	/* Navigation End */
	/* Navigation Button Callback */
	public void onClick(View v) {
		// This check stands apart from the else-if chain below, and the top button's id matches
		// none of those ids, so tapping it only toggles the panel.
		if (R.id.Topnavigation == v.getId()) {
			if (BoolNavigation) {
				// Layout params heights are in pixels, so the open panel is 54 pixels tall on any
				// screen density; requestLayout makes the new height take effect.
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
			Intent openLesson = new Intent(AboutUs.this, LessonList.class);
			startActivity(openLesson);
		} else if (R.id.ImageFlag == v.getId()) {

			Intent landingpage = new Intent(AboutUs.this, LaunchingScreen.class);
			startActivity(landingpage);
			// Finishing takes this screen off the back stack, so going back from LaunchingScreen
			// does not land here again.
			finish();
		}

		else if (v.getId() == R.id.Notes) {
			Intent noteslist = new Intent(AboutUs.this, Hello_Notes.class);
			startActivity(noteslist);
		} else if (v.getId() == R.id.FlashCard) {
			Intent flashList = new Intent(AboutUs.this, FlashList.class);
			startActivity(flashList);
		} else if (v.getId() == R.id.Share) {
			// A new helper instance is made on each share tap, and this activity is passed to
			// Shareapplication.
			CommonStringAndFunction commonFunctionShare = new CommonStringAndFunction();
			commonFunctionShare.Shareapplication(this);

		} else if (v.getId() == R.id.More) {
			// More opens nothing; it only closes this screen and returns to whatever started it.
			finish();
		}
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView, because window features cannot be requested once content
		// is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.about_us);
		/* Button Assign */
		ButtonNavigation = (Button) findViewById(R.id.Topnavigation);
		LayNavigation = (RelativeLayout) findViewById(R.id.BottamBody);

		Button ImageFlaglanguage = (Button) findViewById(R.id.ImageFlag);
		ImageFlaglanguage.setOnClickListener(this);
		TxtMainHeading = (TextView) findViewById(R.id.TextHead);
		// Index 3 of the shared list names this page.
		TxtMainHeading
				.setText(CommonStringAndFunction.arrayBottomButton.get(3));

		ButtonNavigation.setOnClickListener(this);
		LayNavigation.getLayoutParams().height = 0;
		LayNavigation.requestLayout();

		/* BOTTOM BUTTON START */
		ButLesson = (Button) findViewById(R.id.Lesson);
		ButNotes = (Button) findViewById(R.id.Notes);
		ButFlashCard = (Button) findViewById(R.id.FlashCard);
		ButShareApp = (Button) findViewById(R.id.Share);
		ButMore = (Button) findViewById(R.id.More);

		WebAboutText = (WebView) findViewById(R.id.webView);

		ButLesson.setOnClickListener(this);
		ButNotes.setOnClickListener(this);
		ButFlashCard.setOnClickListener(this);
		ButShareApp.setOnClickListener(this);
		ButMore.setOnClickListener(this);

		// Fixed positions 0, 1, 2, 7 and 8 are read, so the shared list must hold at least nine
		// entries before this screen opens, or get throws.
		ButLesson.setText(CommonStringAndFunction.arrayBottomButton.get(0));
		ButNotes.setText(CommonStringAndFunction.arrayBottomButton.get(1));
		ButFlashCard.setText(CommonStringAndFunction.arrayBottomButton.get(2));
		ButShareApp.setText(CommonStringAndFunction.arrayBottomButton.get(7));
		ButMore.setText(CommonStringAndFunction.arrayBottomButton.get(8));

		// Flags are tested in a fixed order and the first true one wins; when none is set, the
		// Eaboutusbottom page is loaded.
		if (CommonStringAndFunction.flagChi)
			WebAboutText
					.loadUrl("file:///android_asset/Caboutusbottom.html");
		else if (CommonStringAndFunction.flagEng)
			WebAboutText.loadUrl("file:///android_asset/Eaboutusbottom.html");
		else if (CommonStringAndFunction.flagFre)
			WebAboutText.loadUrl("file:///android_asset/Faboutusbottom.html");
		else if (CommonStringAndFunction.flagGer)
			WebAboutText.loadUrl("file:///android_asset/Gaboutusbottom.html");
		else if (CommonStringAndFunction.flagIta)
			WebAboutText.loadUrl("file:///android_asset/Iaboutusbottom.html");
		else if (CommonStringAndFunction.flagPor)
			WebAboutText.loadUrl("file:///android_asset/Paboutusbottom.html");
		else if (CommonStringAndFunction.flagSpa)
			WebAboutText.loadUrl("file:///android_asset/Saboutusbottom.html");
		else
			WebAboutText.loadUrl("file:///android_asset/Eaboutusbottom.html");
		// Zoom support plus built-in controls let the user zoom the page, and invokeZoomPicker
		// brings up the zoom controls at once.
		WebSettings mWebSettings = WebAboutText.getSettings();
		mWebSettings.setJavaScriptEnabled(true);
		mWebSettings.setLoadsImagesAutomatically(true);
		mWebSettings.setSupportZoom(true);
		mWebSettings.setBuiltInZoomControls(true);
		WebAboutText.invokeZoomPicker();
	}

}
