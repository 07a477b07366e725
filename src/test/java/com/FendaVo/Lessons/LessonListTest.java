/*
 * Drives the lesson list screen: sets the language preference, launches through App, switches
 * levels, taps rows and reads the intents they start, and feeds store answers to ResponseHandler
 * to watch rows unlock and "lessonPurchased" change. The screen replaces its BodyPart view after
 * starting and after each store answer, so open and answered wait for that swap before reading
 * anything.
 */
package com.FendaVo.Lessons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.FendaVo.App;
import com.FendaVo.Lessons.Consts.PurchaseState;
import com.FendaVo.Spanish.Main.LaunchingScreen;
import com.FendaVo.Spanish.Main.R;
import com.sun.net.httpserver.HttpServer;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.LessonServer;

@RunWith(RobolectricTestRunner.class)
public class LessonListTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	private HttpServer server;

	@Before
	public void setUp() {
		App.reset();
	}

	@After
	public void tearDown() {
		if (server != null) {
			server.stop(0);
		}
	}

	private static SharedPreferences prefs() {
		// The tests write "language" here before launching and read "lessonPurchased" back, so
		// this name and private mode (0) must match the file the screen itself uses.
		return RuntimeEnvironment.getApplication().getSharedPreferences("preferences", 0);
	}

	/** Opens the lessons; onStart's thread then swaps the body in once more: give it its moment. */
	static LessonList open() {
		LessonList a = (LessonList) App.launch();
		View body = a.findViewById(R.id.BodyPart);
		// The old view is captured first; the boolean result is ignored, so if no swap comes
		// within 500 ms, open still returns the screen as it stands.
		App.until(500, () -> a.findViewById(R.id.BodyPart) != body);
		return a;
	}

	/** Row i of the grid, as its adapter makes it. */
	static View row(LessonList a, int i) {
		GridView grid = a.findViewById(R.id.GridView01);
		// A null convertView makes the adapter build a fresh row on each call, so row 9 can be
		// read even when it is not laid out.
		return grid.getAdapter().getView(i, null, grid);
	}

	/** Taps row i; returns the activity the app then asked to start, or null. */
	static Intent tap(LessonList a, int i) {
		row(a, i).findViewById(R.id.imgBackGround).performClick();
		return App.nextStarted();
	}

	private static String text(View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}

	private static boolean locked(LessonList a, int i) {
		return row(a, i).findViewById(R.id.butPrice).getVisibility() == View.VISIBLE;
	}

	/** Does what reaches the store and waits until its answer reached the screen (the body is swapped anew). */
	private static void answered(LessonList a, Runnable action) {
		// Captured before the action runs because the billing stub answers on the calling thread,
		// so the swap may already follow from inside action.run(); no swap within 5000 ms fails
		// the test.
		View body = a.findViewById(R.id.BodyPart);
		action.run();
		assertTrue(App.until(5000, () -> a.findViewById(R.id.BodyPart) != body));
	}

	private static Runnable store(LessonList a, PurchaseState state, String item) {
		return () -> ResponseHandler.purchaseResponse(a, state, item, null, 0, null);
	}

	private static void assertLevel(LessonList a, int image, String first, String last, int background) {
		assertEquals(10, ((GridView) a.findViewById(R.id.GridView01)).getAdapter().getCount());
		assertEquals(first, text(row(a, 0), R.id.txtLessonText));
		assertEquals(last, text(row(a, 9), R.id.txtLessonText));
		ImageView icon = row(a, 0).findViewById(R.id.imgLessonImage);
		assertEquals(image, shadowOf(icon.getDrawable()).getCreatedFromResId());
		assertEquals(background, shadowOf(a.findViewById(R.id.imgLessonImage).getBackground()).getCreatedFromResId());
	}

	@Test
	public void levelButtonsShowTheirTenLessonsInTheTranslationLanguage() {
		prefs().edit().putString("language", "French").commit();
		LessonList a = open();
		assertEquals("Niveau 2", text(a.getWindow().getDecorView(), R.id.LessonButtonTwo));
		assertLevel(a, R.drawable.lesson1, "Salutations", "Demander son chemin", R.drawable.lesson_background_1);
		a.findViewById(R.id.LessonButtonTwo).performClick();
		// Level two starts at lesson 11 and level three at lesson 21, so level n begins with
		// lesson 10·(n−1)+1.
		assertLevel(a, R.drawable.lesson11, "Au restaurant", "Au téléphone", R.drawable.lesson_background_2);
		a.findViewById(R.id.LessonButtonthree).performClick();
		assertLevel(a, R.drawable.lesson21, "Un entretien d'embauche", "Les adieux", R.drawable.lesson_background_3);
	}

	@Test
	public void freeLessonOneOpensItsDescription() {
		Intent started = tap(open(), 0);
		assertEquals(1, started.getIntExtra("LessonId", 0));
		assertEquals("Saludos", text(App.start(started).getWindow().getDecorView(), R.id.TextHead));
	}

	@Test
	public void flagOpensTheLaunchScreen() {
		LessonList a = open();
		a.findViewById(R.id.ImageFlag).performClick();
		assertEquals(LaunchingScreen.class.getName(), App.nextStarted().getComponent().getClassName());
		assertTrue(a.isFinishing());
	}

	@Test
	public void unpaidRequestsLeaveTheLessonsLocked() {
		LessonList a = open();
		// Row 1 is locked, so tapping starts nothing and goes to the store; the stub's CANCELED
		// answer still swaps the body, which answered waits for.
		answered(a, () -> assertNull(tap(a, 1)));
		answered(a, () -> a.findViewById(R.id.RelBuyAllLesson).performClick());
		assertTrue(locked(a, 1));
		assertNotNull(a.findViewById(R.id.RelBuyAllLesson));
		// Two refused requests leave only lesson 1's entry; each entry ends with ';'.
		assertEquals("phone_hhspanish_lesson_1;", prefs().getString("lessonPurchased", null));
	}

	@Test
	public void recordedPurchasesUnlock() {
		LessonList a = open();
		answered(a, store(a, PurchaseState.PURCHASED, "phone_hhspanish_lesson_2"));
		assertEquals(2, tap(a, 1).getIntExtra("LessonId", 0));
		assertTrue(locked(a, 2));
		answered(a, store(a, PurchaseState.PURCHASED, "phone_hhspanish_lesson_all"));
		// Buying the whole course removes the buy-all panel from the view tree while the grid
		// stays, and row 9 then opens lesson 10.
		assertNull(a.findViewById(R.id.RelBuyAllLesson));
		assertNotNull(a.findViewById(R.id.GridView01));
		assertEquals(10, tap(a, 9).getIntExtra("LessonId", 0));
	}

	@Test
	public void purchaseListKeepsWholeEntriesOnceAndDropsRefunds() {
		LessonList a = open();
		answered(a, store(a, PurchaseState.PURCHASED, "phone_hhspanish_lesson_2"));
		answered(a, store(a, PurchaseState.PURCHASED, "phone_hhspanish_lesson_21"));
		answered(a, store(a, PurchaseState.PURCHASED, "phone_hhspanish_lesson_2"));
		answered(a, store(a, PurchaseState.REFUNDED, "phone_hhspanish_lesson_2"));
		// Entries match whole, so refunding lesson_2 keeps lesson_21; the repeated purchase is
		// stored once; runs of ';' are collapsed because a removal may leave an empty slot.
		assertEquals("phone_hhspanish_lesson_1;phone_hhspanish_lesson_21;",
				prefs().getString("lessonPurchased", null).replaceAll(";+", ";"));
		LessonList b = open();
		// A new screen reads the stored list: on level one lesson 2 is locked again, on level
		// three lesson 21 is open and lesson 22 locked.
		assertTrue(!locked(b, 0) && locked(b, 1));
		b.findViewById(R.id.LessonButtonthree).performClick();
		assertTrue(!locked(b, 0) && locked(b, 1));
	}

	private static void assertPrices(LessonList a, String all, String off, String one) {
		App.until(5000, () -> all.equals(text(a.getWindow().getDecorView(), R.id.ButPriceAll)));
		assertEquals(all, text(a.getWindow().getDecorView(), R.id.ButPriceAll));
		assertEquals(off, text(a.getWindow().getDecorView(), R.id.ButDiscount));
		assertEquals(one, text(row(a, 1), R.id.butPrice));
	}

	@Test
	public void pricesComeFromTheServerAndStayWithoutIt() throws Exception {
		// Without a server the defaults show, with a leading space on the row price; after the
		// server is stopped, a fresh screen still shows the last prices it got.
		assertPrices(open(), "$14.99", "75%\noff", " $1.99");
		Path prices = tmp.newFile().toPath();
		Files.writeString(prices, "{\"CompleteCourse\":\"9.99\",\"Lesson\":\"0.99\",\"Discount\":\"50\"}");
		server = LessonServer.start(80, prices, tmp.getRoot().toPath());
		assertPrices(open(), "$9.99", "50%\noff", " $0.99");
		server.stop(0);
		server = null;
		assertPrices(open(), "$9.99", "50%\noff", " $0.99");
	}
}
