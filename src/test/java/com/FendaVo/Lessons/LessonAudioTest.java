/*
 * Robolectric tests of how lesson audio is fetched, stored and played. A LessonServer started per
 * test serves clip files written for that test, download progress is watched through a marker file
 * on external storage, and every MediaPlayer the app creates is recorded. Some tests drive screens
 * through ActivityController to leave and return, making players strict only after the app has
 * created them.
 */
package com.FendaVo.Lessons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.widget.ListView;

import com.FendaVo.App;
import com.FendaVo.Spanish.Main.R;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import standin.LessonServer;

@RunWith(RobolectricTestRunner.class)
public class LessonAudioTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	private HttpServer server;
	/**
	 * Filled in creation order by the create listener in setUp, so the last entry is the newest
	 * player.
	 */
	private final List<ShadowMediaPlayer> players = new ArrayList<>();

	@Before
	public void setUp() {
		App.reset();
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
	}

	@After
	public void tearDown() {
		if (server != null) {
			server.stop(0);
		}
	}

	private static File clip(String name) {
		// Where downloaded clips are stored; clip("") is the folder itself.
		return new File(Environment.getExternalStorageDirectory(), "Hello_Audio_Spanish/" + name);
	}

	private static boolean downloading() {
		// The tests take this file's absence to mean the download has ended, whether it completed
		// or stopped.
		return new File(Environment.getExternalStorageDirectory(), "Please_do_not_remove.txt").exists();
	}

	/** Starts the server stand-in with these clips, each file holding its own name. */
	private void serve(Set<String> names) throws Exception {
		// Each file's content is its own name, so a stored clip can be matched to the request that
		// fetched it.
		File audio = tmp.newFolder();
		for (String name : names) {
			Files.writeString(new File(audio, name).toPath(), name);
		}
		// The server hands out the audio folder, with the price list read from its file.
		server = LessonServer.start(80, Paths.get("stubs/standin/prices.json"), audio.toPath());
	}

	private static void assertArrived(Set<String> names) throws Exception {
		assertTrue(App.until(20000, () -> !downloading()));
		// The folder must hold exactly these names and no more, and each file must hold its own
		// name, which shows nothing was cut or swapped.
		assertEquals(names, new TreeSet<>(Arrays.asList(clip("").list())));
		for (String name : names) {
			assertEquals(name, Files.readString(clip(name).toPath()));
		}
	}

	/** Level 1's clips: each lesson's whole clip and sentences (3 or 4), then the level's word lists. */
	private static Set<String> level1() {
		Set<String> names = new TreeSet<>();
		for (int n = 1; n <= 10; n++) {
			names.add("LESSON_" + n + ".mp3");
			// Lessons 2 and 4 have four sentences and the others three, so the set holds 10 whole
			// clips, 32 sentence clips and 19 word clips: 61 names.
			for (int k = 1; k <= (n == 2 || n == 4 ? 4 : 3); k++) {
				names.add(n + "-" + k + ".mp3");
			}
		}
		for (String word : "2_1 2_2 13_1 14_1 24_1 24_2 28_1 31_1 38_1 39_1 57_1 58_1 58_2 64_1 66_1 67_1 71_1 71_2 72_1".split(" ")) {
			names.add("WL_" + word + ".mp3");
		}
		return names;
	}

	private static LessonDescription lessonOne() {
		return (LessonDescription) App.start(LessonListTest.tap(LessonListTest.open(), 0));
	}

	private static Activity click(Activity a, int id) {
		a.findViewById(id).performClick();
		return App.follow(a);
	}

	/** The clip the newest playing player plays. */
	private DataSource playing() {
		// Searched newest first; a stopped or released player is passed over, and null means none
		// is playing.
		for (int i = players.size() - 1; i >= 0; i--) {
			if (players.get(i).getState() == ShadowMediaPlayer.State.STARTED) {
				return players.get(i).getDataSource();
			}
		}
		return null;
	}

	private static DataSource stored(String name) {
		// Built from the absolute path, so it equals the source of a player that opened that file.
		return DataSource.toDataSource(clip(name).getAbsolutePath());
	}

	@Test
	public void levelAudioArrivesUnderTheQueuedNames() throws Exception {
		Set<String> served = level1();
		// LESSON_11 is served but lies outside level 1, so assertArrived fails if the download
		// fetched it.
		served.add("LESSON_11.mp3");
		serve(served);
		click(LessonListTest.open(), R.id.DownloadAudio);
		assertArrived(level1());
	}

	@Test
	public void storedClipsAreKeptAndAClipMissingOnTheServerStopsTheDownload() throws Exception {
		Set<String> served = level1();
		served.remove("5-1.mp3");
		serve(served);
		clip("").mkdirs();
		// A clip already stored holds "kept", and that content must survive the download.
		Files.writeString(clip("LESSON_1.mp3").toPath(), "kept");
		click(LessonListTest.open(), R.id.DownloadAudio);
		assertTrue(App.until(20000, () -> !downloading()));
		assertEquals(" Internet Connect Interrupted .", ShadowToast.getTextOfLatestToast());
		assertEquals("kept", Files.readString(clip("LESSON_1.mp3").toPath()));
		// Clips come lesson by lesson, whole clip first: lesson 5's clip arrives, the missing 5-1
		// stops everything, and lesson 6 is never fetched.
		assertTrue(clip("LESSON_5.mp3").exists() && !clip("5-1.mp3").exists() && !clip("LESSON_6.mp3").exists());
	}

	@Test
	public void aClipCutOffMidwayIsNotKeptAndStopsTheDownload() throws Exception {
		serve(level1());
		// This context's path is a longer prefix than the server's own, so it alone answers for
		// 1-1: two bytes, then a dropped connection.
		server.createContext("/AndroidS/1-1.mp3", exchange -> {
			exchange.sendResponseHeaders(200, 0);
			exchange.getResponseBody().write("1-".getBytes());
			exchange.getResponseBody().flush();
			throw new IOException("connection lost");
		});
		click(LessonListTest.open(), R.id.DownloadAudio);
		assertTrue(App.until(20000, () -> !downloading()));
		assertEquals(" Internet Connect Interrupted .", ShadowToast.getTextOfLatestToast());
		// Lesson 1's whole clip arrived, the cut 1-1 left no file, and 1-2 was never fetched.
		assertTrue(clip("LESSON_1.mp3").exists() && !clip("1-1.mp3").exists() && !clip("1-2.mp3").exists());
	}

	@Test
	public void secondDownloadMeanwhileIsRefused() throws Exception {
		serve(level1());
		LessonList a = LessonListTest.open();
		click(a, R.id.DownloadAudio);
		click(a, R.id.DownloadAudio);
		assertEquals("Another download is running Please wait..!", ShadowToast.getTextOfLatestToast());
		// Waits for the first download to end so it does not run into the next test.
		assertTrue(App.until(20000, () -> !downloading()));
	}

	@Test
	public void missingLessonClipAsksAndNowDownloadsTheLesson() throws Exception {
		// Lesson 1's own clips, namely the whole clip, three sentences and four word clips, which
		// is all the "Now" answer must fetch.
		Set<String> lesson1 = new TreeSet<>(Arrays.asList("LESSON_1.mp3", "1-1.mp3", "1-2.mp3", "1-3.mp3",
				"WL_13_1.mp3", "WL_14_1.mp3", "WL_2_1.mp3", "WL_2_2.mp3"));
		serve(lesson1);
		// a device's player fails on a file that is not there
		click(lessonOne(), R.id.playPlay);
		assertEquals("Sorry Please Download Audio", ShadowToast.getTextOfLatestToast());
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Now", ask.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
		ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		assertArrived(lesson1);
	}

	@Test
	public void downloadedClipsPlay() throws Exception {
		for (String name : new String[] { "LESSON_1.mp3", "1-1.mp3", "1-2.mp3" }) {
			clip(name).getParentFile().mkdirs();
			Files.writeString(clip(name).toPath(), name);
		}
		LessonDescription lesson = lessonOne();
		click(lesson, R.id.playPlay);
		assertEquals(stored("LESSON_1.mp3"), playing());
		// This section plays sentence clips: 1-1, then 1-2 after next.
		click(lesson, R.id.SideButton4);
		click(lesson, R.id.playPlay);
		assertEquals(stored("1-1.mp3"), playing());
		click(lesson, R.id.playNext);
		assertEquals(stored("1-2.mp3"), playing());
		click(lesson, R.id.SideButton3);
		// Confirming the dialog opens the page that App.follow reaches, and that page plays the
		// whole clip again.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		click(App.follow(lesson), R.id.playPlay);
		assertEquals(stored("LESSON_1.mp3"), playing());
		lesson.showDialog("textclick:::2");
		ListView words = ((HelloVocList) App.follow(lesson)).getListView();
		words.performItemClick(null, 0, 0);
		// Word clips play from bundled raw resources rather than from storage, so the source is a
		// resource id.
		assertEquals(R.raw.wl2_1, players.get(players.size() - 1).getSourceResId());
		assertEquals(ShadowMediaPlayer.State.STARTED, players.get(players.size() - 1).getState());
	}

	/** Starts the screen as App.start does, keeping its controller to leave and come back. */
	private static <T extends Activity> ActivityController<T> screen(Class<T> type, Intent intent) {
		// Unlike App.start, it sets no orientation and does not idle; the controller lets a test
		// drive pause, stop and resume itself.
		return Robolectric.buildActivity(type, intent).setup();
	}

	private static void press(ActivityController<?> screen, int id) {
		screen.get().findViewById(id).performClick();
	}

	/** Has the players made so far refuse wrong-state calls as a device's do; the host's create needs the lax default. */
	private void strict() {
		// Only players already created are switched, so the test calls this again after each step
		// that may create new ones.
		players.forEach(p -> p.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE));
	}

	@Test
	public void audioPlaysAgainAfterLeavingTheScreenOrSection() throws Exception {
		clip("").mkdirs();
		Files.writeString(clip("LESSON_1.mp3").toPath(), "LESSON_1.mp3");
		ActivityController<LessonDescription> lesson = screen(LessonDescription.class, LessonListTest.tap(LessonListTest.open(), 0));
		press(lesson, R.id.playPlay);
		// Play is pressed twice before leaving. Play must work again after each way of returning:
		// a full stop and restart, a section change, and on the page a stop and a pause.
		press(lesson, R.id.playPlay);
		strict();
		lesson.pause().stop().restart().start().resume();
		press(lesson, R.id.playPlay);
		assertEquals(stored("LESSON_1.mp3"), playing());
		press(lesson, R.id.playPlay);
		strict();
		press(lesson, R.id.SideButton2);
		press(lesson, R.id.playPlay);
		assertEquals(stored("LESSON_1.mp3"), playing());
		press(lesson, R.id.SideButton3);
		press(lesson, R.id.ButSideText);
		ActivityController<GetTheMeaningLandScape> page = screen(GetTheMeaningLandScape.class, App.nextStarted());
		press(page, R.id.playPlay);
		press(page, R.id.playPlay);
		strict();
		page.pause().stop().restart().start().resume();
		press(page, R.id.playPlay);
		assertEquals(stored("LESSON_1.mp3"), playing());
		strict();
		page.pause().resume();
		press(page, R.id.playPlay);
		assertEquals(stored("LESSON_1.mp3"), playing());
		// The clip is still stored and the page is still open, whereas a failed play closes it, as
		// missingClipSaysSorryPleaseDownloadAudio shows.
		assertTrue(clip("LESSON_1.mp3").exists() && !page.get().isFinishing());
	}

	@Test
	public void wordListReleasesEachPlayerItIsDoneWith() {
		LessonDescription lesson = lessonOne();
		lesson.showDialog("textclick:::2");
		ActivityController<HelloVocList> words = screen(HelloVocList.class, App.nextStarted());
		words.get().getListView().performItemClick(null, 0, 0);
		ShadowMediaPlayer first = players.get(players.size() - 1);
		words.get().getListView().performItemClick(null, 1, 1);
		ShadowMediaPlayer second = players.get(players.size() - 1);
		// Starting a second word releases the first player, and leaving the list releases the
		// second.
		assertEquals(ShadowMediaPlayer.State.END, first.getState());
		assertEquals(ShadowMediaPlayer.State.STARTED, second.getState());
		press(words, R.id.CrossButton);
		words.pause().stop().destroy();
		assertEquals(ShadowMediaPlayer.State.END, second.getState());
	}

	@Test
	public void missingClipSaysSorryPleaseDownloadAudio() {
		LessonDescription lesson = lessonOne();
		Activity page = click(lesson, R.id.ButSideText);
		page.findViewById(R.id.playPlay).performClick();
		assertEquals("Sorry Please Download Audio", ShadowToast.getTextOfLatestToast());
		// A page whose clip is missing closes itself after the message.
		assertTrue(page.isFinishing());
	}
}
