/*
 * Robolectric tests of the flash card screens, reached from the lesson list with English saved as
 * the translation language. A tile's image in the grid of lists leads to FlashDetails. The tests
 * check its card, flip, front/back, previous/next, audio and bottom strip by the texts, visibility
 * and background resources they leave.
 */
package com.FendaVo.FlashCard;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.FendaVo.App;
import com.FendaVo.Spanish.Main.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class FlashCardTest {
	/**
	 * The screen under test, which open and setUp replace with whatever follow returns.
	 */
	Activity a;

	@Before
	public void setUp() {
		App.reset();
		// Saved before launch, so the launcher applies English when it reads the preferences.
		RuntimeEnvironment.getApplication().getSharedPreferences("preferences", 0).edit().putString("language", "English").commit();
		Activity lessons = App.launch();
		lessons.findViewById(R.id.FlashCard).performClick();
		a = App.follow(lessons);
	}

	String text(int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	boolean shown(int id) {
		return a.findViewById(id).getVisibility() == View.VISIBLE;
	}

	void tap(int... ids) {
		for (int id : ids) a.findViewById(id).performClick();
	}

	/** Taps the image of tile 3 ("Days of the week": lunes, viernes, sábado). */
	void open() {
		GridView grid = a.findViewById(R.id.GridView01);
		// Grid children exist only after layout, which setup() has done; index 3 is the fourth
		// tile.
		grid.getChildAt(3).findViewById(R.id.icon_image).performClick();
		a = App.follow(a);
	}

	@Test
	public void showsNineteenListsWithHeadings() {
		GridView grid = a.findViewById(R.id.GridView01);
		assertEquals(19, grid.getAdapter().getCount());
		// Row 18 is built through the adapter because it may lie below the laid-out children.
		View first = grid.getChildAt(0), last = grid.getAdapter().getView(18, null, grid);
		assertEquals("Animals", ((TextView) first.findViewById(R.id.icon_text)).getText().toString());
		assertEquals("Transport", ((TextView) last.findViewById(R.id.icon_text)).getText().toString());
		assertNotNull(((android.widget.ImageView) last.findViewById(R.id.icon_image)).getDrawable());
	}

	@Test
	public void tileImageOpensItsList() {
		open();
		assertTrue(a instanceof FlashDetails);
		// The screen learns which list to show from the "WL" extra.
		assertEquals("WL 12", a.getIntent().getStringExtra("WL"));
		assertEquals("Days of the week", text(R.id.TextHead));
		assertEquals("lunes", text(R.id.ButCard));
	}

	@Test
	public void cardAndFlipTurnTheCard() {
		open();
		tap(R.id.ButCard);
		assertEquals("Monday", text(R.id.ButCard));
		// getCreatedFromResId tells which drawable resource the background was made from, so a
		// turn must change both the text and the face.
		assertEquals(R.drawable.spanish_flashcard, shadowOf(a.findViewById(R.id.ButCard).getBackground()).getCreatedFromResId());
		tap(R.id.ButFlip);
		assertEquals("lunes", text(R.id.ButCard));
		assertEquals(R.drawable.english_flashcard, shadowOf(a.findViewById(R.id.ButCard).getBackground()).getCreatedFromResId());
	}

	@Test
	public void frontAndBackSwapLanguage() {
		open();
		assertEquals("Spanish", text(R.id.ButFront));
		// Each tap on front or back swaps the two labels and turns the card to the other language.
		assertEquals("English", text(R.id.ButBack));
		tap(R.id.ButFront);
		assertEquals("Monday", text(R.id.ButCard));
		assertEquals("English", text(R.id.ButFront));
		assertEquals("Spanish", text(R.id.ButBack));
		tap(R.id.ButBack);
		assertEquals("lunes", text(R.id.ButCard));
		assertEquals("Spanish", text(R.id.ButFront));
	}

	@Test
	public void prevAndNextStepThroughCards() {
		open();
		// The list has three cards, so previous is hidden on the first card and next on the last.
		assertFalse(shown(R.id.ButPrev));
		tap(R.id.ButNext);
		assertEquals("viernes", text(R.id.ButCard));
		assertTrue(shown(R.id.ButPrev));
		tap(R.id.ButNext);
		assertEquals("sábado", text(R.id.ButCard));
		assertFalse(shown(R.id.ButNext));
		tap(R.id.ButPrev, R.id.ButPrev);
		assertEquals("lunes", text(R.id.ButCard));
		assertFalse(shown(R.id.ButPrev));
		assertTrue(shown(R.id.ButNext));
	}

	@Test
	public void audioPlaysTheCardClip() {
		List<ShadowMediaPlayer> players = new ArrayList<>();
		// Every player the app creates is collected, so the last one belongs to the clip just
		// asked for.
		ShadowMediaPlayer.setCreateListener((MediaPlayer p, ShadowMediaPlayer s) -> players.add(s));
		open();
		tap(R.id.ButNext, R.id.ButAudio);
		ShadowMediaPlayer last = players.get(players.size() - 1);
		// The second card's clip is the raw resource wl12_2, looked up by name.
		assertEquals(a.getResources().getIdentifier("wl12_2", "raw", a.getPackageName()), last.getSourceResId());
		assertEquals(ShadowMediaPlayer.State.STARTED, last.getState());
	}

	@Test
	public void stripTileLoadsThatList() {
		open();
		// Two steps and a turn come first, so loading list 10 from the strip must reset both the
		// position and the turn.
		tap(R.id.ButNext, R.id.ButNext, R.id.ButCard);
		((ViewGroup) a.findViewById(R.id.innerContener)).getChildAt(10).performClick();
		assertEquals("Numbers", text(R.id.TextHead));
		assertEquals("uno", text(R.id.ButCard));
		assertFalse(shown(R.id.ButPrev));
		assertTrue(shown(R.id.ButNext));
		assertEquals(R.drawable.english_flashcard, shadowOf(a.findViewById(R.id.ButCard).getBackground()).getCreatedFromResId());
	}

	/** Rules: stepping clears a flip; after a swap, a flip shows the other language of the face. */
	@Test
	public void flipRulesAfterStepAndSwap() {
		open();
		// Tapping the card and then next shows the next card unturned.
		tap(R.id.ButCard, R.id.ButNext);
		assertEquals("viernes", text(R.id.ButCard));
		tap(R.id.ButCard);
		assertEquals("Friday", text(R.id.ButCard));
		// Previous clears the turn and front then swaps to English, so a tap now shows Spanish and
		// flip turns it back.
		tap(R.id.ButPrev, R.id.ButFront);
		assertEquals("Monday", text(R.id.ButCard));
		tap(R.id.ButCard);
		assertEquals("lunes", text(R.id.ButCard));
		tap(R.id.ButFlip);
		assertEquals("Monday", text(R.id.ButCard));
	}
}
