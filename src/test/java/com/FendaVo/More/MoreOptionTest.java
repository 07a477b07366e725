/*
 * Checks the More screen reached from the lessons screen: Help and About load an asset page chosen
 * by language, Contact builds a mail chooser, and Settings lists the languages with the current
 * one marked and restarts the app in the one picked. Screens are reached with App.click and
 * App.follow, and the language list's rows are built straight from its adapter.
 */
package com.FendaVo.More;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.FendaVo.App;
import com.FendaVo.Lessons.LessonList;
import com.FendaVo.Spanish.Main.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MoreOptionTest {
	@Before
	public void setUp() {
		App.reset();
	}

	private static Activity more() {
		return App.click(App.launch(), R.id.More);
	}

	private static String page(Activity a) {
		// Pages are compared by the URL the WebView last loaded; the file prefix is S in the
		// default language and E for Dutch.
		return shadowOf((WebView) a.findViewById(R.id.webView)).getLastLoadedUrl();
	}

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	private static ListView languages(Activity more) {
		return App.click(more, R.id.ButSetting).findViewById(android.R.id.list);
	}

	private static int color(ListView list, int row) {
		// The current language's row text is blue, every other row black.
		return ((TextView) list.getAdapter().getView(row, null, list).findViewById(R.id.TextRow)).getCurrentTextColor();
	}

	private static Activity choose(ListView list, int row) {
		// The row view is built fresh and passed with position and id both equal to row, then the
		// screen the pick leads to is followed.
		list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
		return App.follow((Activity) list.getContext());
	}

	@Test
	public void helpShowsPageOfLanguage() {
		assertEquals("file:///android_asset/Sfirst.html", page(App.click(more(), R.id.ButHelp)));
	}

	@Test
	public void aboutShowsPageOfLanguage() {
		assertEquals("file:///android_asset/Saboutusbottom.html", page(App.click(more(), R.id.ButAboutUs)));
	}

	@Test
	public void contactOpensMailChooserWithSubjectInLanguage() {
		more().findViewById(R.id.ButConatactUs).performClick();
		Intent chooser = App.nextStarted();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertEquals("Lingo-Lingo Español comentarios/opiniones(Phone)", mail.getStringExtra(Intent.EXTRA_SUBJECT));
	}

	@Test
	public void settingsHighlightsCurrentAndRestartsInChosen() {
		ListView list = languages(more());
		// Eight languages; row 1 is the default and row 5 yields French screens, such as "Leçons"
		// and "Aide".
		assertEquals(8, list.getCount());
		assertEquals(Color.BLUE, color(list, 1));
		assertEquals(Color.BLACK, color(list, 5));
		Activity lessons = choose(list, 5);
		assertTrue(lessons instanceof LessonList);
		assertEquals("Leçons", text(lessons, R.id.Lesson));
		assertEquals("Remarques", text(lessons, R.id.Notes));
		Activity more = App.click(lessons, R.id.More);
		assertEquals("Aide", text(more, R.id.ButHelp));
		assertEquals("Contactez-nous", text(more, R.id.ButConatactUs));
	}

	@Test
	public void dutchIsHighlightedAloneAndReadsEnglishPages() {
		// Picking row 7 and reopening Settings marks only that row, and Help and About then load
		// the E pages.
		Activity more = App.click(choose(languages(more()), 7), R.id.More);
		ListView list = languages(more);
		assertEquals(Color.BLUE, color(list, 7));
		assertEquals(Color.BLACK, color(list, 0));
		assertEquals(Color.BLACK, color(list, 1));
		assertEquals("file:///android_asset/Efirst.html", page(App.click(more, R.id.ButHelp)));
		assertEquals("file:///android_asset/Eaboutusbottom.html", page(App.click(more, R.id.ButAboutUs)));
	}
}
