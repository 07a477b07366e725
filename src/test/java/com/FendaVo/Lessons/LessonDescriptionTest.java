/*
 * Robolectric tests of LessonDescription and the pages it opens, for an English speaker who owns
 * lessons 1 and 2. Each test opens a lesson from the list and drives its side buttons, sentence
 * steps, typed answers, vocabulary links or practice questions. It then checks texts, drawable
 * resources and which activity follow reaches.
 */
package com.FendaVo.Lessons;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.FendaVo.App;
import com.FendaVo.Notes.NotesDialog;
import com.FendaVo.Spanish.Main.R;
import com.SplashScreen.SplashScreen;

import java.lang.reflect.Method;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class LessonDescriptionTest {
	/**
	 * Lesson 1's first Spanish line, used as the expected text in two tests.
	 */
	private static final String ES1 = "Ana: ¡Buenos días, Luis! ¿Cómo estás?";
	private Activity list;

	/** An English speaker who bought lesson 2 besides the free lesson 1. */
	@Before
	public void setUp() {
		App.reset();
		// Saved before launch: English as the translation language and a ';'-separated list of
		// owned lesson products.
		RuntimeEnvironment.getApplication().getSharedPreferences("preferences", Context.MODE_PRIVATE).edit()
				.putString("language", "English")
				.putString("lessonPurchased", "phone_hhspanish_lesson_1;phone_hhspanish_lesson_2;").commit();
		list = App.launch();
	}

	/** Taps lesson n's tile on the lesson list; returns the lesson screen. */
	private Activity open(int n) {
		((GridView) list.findViewById(R.id.GridView01)).getChildAt(n - 1).findViewById(R.id.imgBackGround).performClick();
		// Tile n sits at grid child n - 1, and follow returns the lesson that tapping its
		// background image opened.
		Activity a = App.follow(list);
		assertTrue(a instanceof LessonDescription);
		return a;
	}

	private static String text(View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}

	private static String text(Activity a, int id) {
		return text(a.getWindow().getDecorView(), id);
	}

	private static Activity click(Activity a, int id) {
		a.findViewById(id).performClick();
		return App.follow(a);
	}

	private static int bg(View v, int id) {
		// Returns the drawable resource a view's background was made from, so marks and highlights
		// compare as resource ids.
		return shadowOf(v.findViewById(id).getBackground()).getCreatedFromResId();
	}

	@Test
	public void sideButtonsShowEachSectionOverTheLessonData() {
		String[][] lessons = { { "Greetings", "Ana and Luis meet in the morning.", ES1, "Ana: Good morning, Luis! How are you?" },
				{ "Introductions", "Ana meets Pablo in class.", "Pablo: Hola, me llamo Pablo. ¿Y tú?", "Pablo: Hello, my name is Pablo. And you?" } };
		for (int n = 1; n <= 2; n++) {
			String[] l = lessons[n - 1];
			Activity d = open(n);
			assertEquals(l[0], text(d, R.id.TextHead));
			assertTrue(text(d, R.id.Description).contains(l[1]));
			// The second section shows the Spanish text without its translation; the third adds
			// the translation and asks whether to open the side-by-side page.
			click(d, R.id.SideButton2);
			assertTrue(text(d, R.id.txtFullDescription).contains(l[2]));
			assertFalse(text(d, R.id.txtFullDescription).contains(l[3]));
			click(d, R.id.SideButton3);
			assertTrue(text(d, R.id.txtFullDescription).contains(l[3]));
			ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
			Activity g = App.follow(d);
			assertTrue(g instanceof GetTheMeaningLandScape);
			String table = shadowOf((WebView) g.findViewById(R.id.gettheMeaning)).getLastLoadDataWithBaseURL().data;
			// That page puts each Spanish line and its translation together in one table row.
			assertTrue(table.contains(l[2] + "</td><td  width=\"210\" valign=\"Top\">" + l[3] + "</td></tr>"));
			g.finish();
			assertTrue(click(d, R.id.SideButton8) instanceof SplashScreen);
			// Both screens are finished and the looper drained, so the next lesson starts from the
			// list.
			d.finish();
			App.idle();
		}
	}

	@Test
	public void nextAndPreviousStopAtTheFirstAndLastSection() {
		Activity d = open(1);
		// Previous on the first section starts nothing and stays on the situation text.
		assertSame(d, click(d, R.id.navtoprevoption));
		assertTrue(text(d, R.id.Description).contains("Situation"));
		assertEquals(R.drawable.icons_bg, bg(d.getWindow().getDecorView(), R.id.SideButton1));
		String[] headers = { "Listen", "Understand", "Say it", "Write it", "Vocabulary", "Practice" };
		for (String h : headers) {
			assertSame(d, click(d, R.id.navtonextoption));
			assertTrue(text(d, R.id.Description).startsWith(h));
		}
		// Past Practice lies a last section that opens the info page; from there next starts
		// nothing, and previous goes back to Practice.
		assertTrue(click(d, R.id.navtonextoption) instanceof SplashScreen);
		assertSame(d, click(d, R.id.navtonextoption));
		assertSame(d, click(d, R.id.navtoprevoption));
		assertTrue(text(d, R.id.Description).startsWith("Practice"));
		click(d, R.id.navtoprevoption);
		assertTrue(text(d, R.id.Description).startsWith("Vocabulary"));
	}

	@Test
	public void sayItShowsTranslatesAndStepsThroughSentences() {
		Activity d = open(2);
		click(d, R.id.SideButton4);
		// The show button toggles both the Spanish line and its own label.
		click(d, R.id.ButShowText);
		assertEquals("Pablo: Hola, me llamo Pablo. ¿Y tú?", text(d, R.id.TxtShowText));
		assertEquals("Hide Text", text(d, R.id.ButShowText));
		click(d, R.id.ButTranslateText);
		assertEquals("Pablo: Hello, my name is Pablo. And you?", text(d, R.id.TxtTranslateText));
		click(d, R.id.playNext);
		assertEquals("Ana: Soy Ana. Mucho gusto.", text(d, R.id.TxtShowText));
		// Stepping clears the translation until it is asked for again.
		assertEquals("", text(d, R.id.TxtTranslateText));
		click(d, R.id.ButTranslateText);
		assertEquals("Ana: I'm Ana. Nice to meet you.", text(d, R.id.TxtTranslateText));
		click(d, R.id.playPrev);
		// From the second sentence, two steps back stop at the first, so previous never goes past
		// it.
		click(d, R.id.playPrev);
		assertEquals("Pablo: Hola, me llamo Pablo. ¿Y tú?", text(d, R.id.TxtShowText));
		for (int i = 0; i < 5; i++) {
			click(d, R.id.playNext);
		}
		assertEquals("Ana: Sí, estudio español.", text(d, R.id.TxtShowText));
		click(d, R.id.ButShowText);
		// Hiding empties the text and sets the label back.
		assertEquals("", text(d, R.id.TxtShowText));
		assertEquals("Show Text", text(d, R.id.ButShowText));
	}

	/** Types the answer, presses the check button; returns the mark shown (right_icon or wrong_icon). */
	private static int check(Activity d, String answer, int button) {
		((TextView) d.findViewById(R.id.EdtwriteText)).setText(answer);
		click(d, button);
		// The mark is shown after every check, whether right or wrong.
		assertEquals(View.VISIBLE, d.findViewById(R.id.imgRightyawrong).getVisibility());
		return bg(d.getWindow().getDecorView(), R.id.imgRightyawrong);
	}

	@Test
	public void writeItChecksTheTypedSentenceWithAndWithoutPunctuation() {
		Activity d = open(1);
		click(d, R.id.SideButton5);
		int right = R.drawable.right_icon, wrong = R.drawable.wrong_icon, pun = R.id.ButWithPunText, noPun = R.id.ButWithoutPunText;
		// With punctuation, case and surrounding spaces are ignored but commas and marks count,
		// and the speaker's name need not be typed.
		assertEquals(right, check(d, "  ¡BUENOS DÍAS, luis! ¿cómo estás? ", pun));
		assertEquals(wrong, check(d, "Buenos días Luis cómo estás", pun));
		// A wrong answer reveals the full expected line, speaker's name included.
		assertEquals(ES1, text(d, R.id.TxtRightText));
		// Without punctuation, both the bare and the punctuated forms pass, while a partial or
		// empty answer fails either way.
		assertEquals(right, check(d, "buenos días luis cómo estás", noPun));
		assertEquals(right, check(d, "¡Buenos días, Luis! ¿Cómo estás?", noPun));
		assertEquals(wrong, check(d, "buenos días luis", noPun));
		assertEquals(wrong, check(d, "", pun));
		assertEquals(wrong, check(d, "", noPun));
		click(d, R.id.playNext);
		assertEquals(right, check(d, "Muy bien, gracias. ¿Y tú?", pun));
		// After next, the expected line is the second sentence, again with its speaker.
		assertEquals("Luis: Muy bien, gracias. ¿Y tú?", text(d, R.id.TxtRightText));
	}

	@Test
	public void vocabularyWordOpensItsWordList() throws Exception {
		Activity d = open(2);
		click(d, R.id.SideButton6);
		WebView page = d.findViewById(R.id.WebBuildyourVoc);
		// The page links each vocabulary word to the "demo" JavaScript interface, with a
		// textclick::: argument naming its list.
		assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("me <a  style=\"color:#20B0C8\" onClick=\"window.demo.clickOnAndroid('textclick:::24')\">llamo</a>"));
		Object demo = shadowOf(page).getJavascriptInterface("demo");
		Method m = demo.getClass().getDeclaredMethod("clickOnAndroid", String.class);
		// The interface method is found by reflection, made accessible and called with the link's
		// argument, as a click in the page would call it.
		m.setAccessible(true);
		m.invoke(demo, "textclick:::24");
		Activity voc = App.follow(d);
		assertTrue(voc instanceof HelloVocList);
		assertEquals("Introductions", text(voc, R.id.Heading));
		ListView rows = voc.findViewById(android.R.id.list);
		// That list holds two word rows, each showing the Spanish followed by its translation in
		// brackets.
		assertEquals(2, rows.getChildCount());
		assertEquals("me llamo  (my name is)", text(rows.getChildAt(0), R.id.TextRow));
		assertEquals("mucho gusto  (nice to meet you)", text(rows.getChildAt(1), R.id.TextRow));
	}

	@Test
	public void vocabularyAlertOpensItsWordListAndLetsThePageGoOn() {
		Activity d = open(2);
		click(d, R.id.SideButton6);
		WebView page = d.findViewById(R.id.WebBuildyourVoc);
		boolean[] answered = { false };
		// The same argument can also arrive as a JavaScript alert. The handler claims it by
		// returning true and answers the JsResult, and the flag records that answer.
		assertTrue(shadowOf(page).getWebChromeClient().onJsAlert(page, null, "textclick:::24", new JsResult(r -> answered[0] = true)));
		assertTrue(answered[0]);
		assertEquals("Introductions", text(App.follow(d), R.id.Heading));
	}

	private static View row(Activity d, int i) {
		// Idles first so the list's posted layout work has run before its rows are read.
		App.idle();
		return ((ListView) d.findViewById(android.R.id.list)).getChildAt(i);
	}

	private static int color(View row, int id) {
		return ((TextView) row.findViewById(id)).getCurrentTextColor();
	}

	@Test
	public void practiceSubmitMarksChosenRedAndRightGreen() {
		Activity d = open(1);
		click(d, R.id.SideButton7);
		ListView questions = d.findViewById(android.R.id.list);
		// There are five questions, and the last is built through the adapter because it may not
		// be laid out.
		assertEquals(5, questions.getAdapter().getCount());
		View last = questions.getAdapter().getView(4, null, questions);
		assertEquals("Q .5.  Completa: Ana: Bien. ¡Hasta ___!", text(last, R.id.txtQuestion));
		assertEquals("  luego", text(last, R.id.txtoption1));
		assertEquals("  gracias", text(last, R.id.txtoption4));
		row(d, 0).findViewById(R.id.option2).performClick();
		click(d, R.id.submit);
		View first = row(d, 0);
		// After submit, the chosen wrong option turns red with the wrong mark, and the right one
		// turns green with the right mark.
		assertEquals(Color.RED, color(first, R.id.txtoption2));
		assertEquals(R.drawable.wrong, bg(first, R.id.option2));
		assertEquals(Color.GREEN, color(first, R.id.txtoption1));
		assertEquals(R.drawable.right, bg(first, R.id.option1));
	}

	@Test
	public void practiceMarksRightChoiceAndUnansweredQuestion() {
		Activity d = open(2);
		click(d, R.id.SideButton7);
		row(d, 0).findViewById(R.id.option1).performClick();
		click(d, R.id.submit);
		View first = row(d, 0), second = row(d, 1);
		assertEquals(Color.GREEN, color(first, R.id.txtoption1));
		assertEquals(R.drawable.right, bg(first, R.id.option1));
		// An unanswered question still shows its right option in green and nothing in red.
		assertEquals(Color.GREEN, color(second, R.id.txtoption2));
		for (int id : new int[] { R.id.txtoption1, R.id.txtoption3, R.id.txtoption4 }) {
			assertNotEquals(Color.RED, color(second, id));
		}
		click(d, R.id.SideButton7);
		// Opening practice again starts afresh, with checkbox backgrounds and no green.
		assertEquals(R.drawable.checkbox, bg(row(d, 0), R.id.option1));
		assertNotEquals(Color.GREEN, color(row(d, 0), R.id.txtoption1));
	}

	@Test
	public void notesButtonOpensNotesForThisLesson() {
		Activity d = open(2);
		Activity notes = click(d, R.id.NotesDialog);
		assertTrue(notes instanceof NotesDialog);
		// The notes screen gets the lesson number as its LessonId extra.
		assertEquals(2, notes.getIntent().getIntExtra("LessonId", 0));
		assertEquals("Notes", text(notes, R.id.TextNotes));
	}
}
