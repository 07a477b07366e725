/*
 * Walks from lesson 1's screen to its eighth side button and checks that the SplashScreen it opens
 * shows a Spanish info page in a WebView and closes on Back.
 */
package com.SplashScreen;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;

import com.FendaVo.App;
import com.FendaVo.Spanish.Main.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
	@Test
	public void eighthSectionOpensInfoPage() {
		App.reset();
		Activity lessons = App.launch();
		((GridView) lessons.findViewById(R.id.GridView01)).getChildAt(0).findViewById(R.id.imgBackGround).performClick();
		Activity info = App.click(App.follow(lessons), R.id.SideButton8);
		assertTrue(info instanceof SplashScreen);
		WebView web = (WebView) ((ViewGroup) info.findViewById(android.R.id.content)).getChildAt(0);
		// The page is passed as data to loadDataWithBaseURL, not as a URL, so its HTML is read
		// from the shadow.
		String html = shadowOf(web).getLastLoadDataWithBaseURL().data;
		assertTrue(html.contains("Español"));
		assertTrue(html.contains("se muestran en español"));
		info.onBackPressed();
		assertTrue(info.isFinishing());
	}
}
