/*
 * Covers the note dialog opened from lesson 1 and the Notes screen. The dialog helper walks grid
 * row 0, the lesson screen and its notes button, reassigning a at each step; notes() writes rows
 * straight into MainDatabase and then opens the Notes tab; rows() and saved() read back what the
 * screen shows and what the database holds.
 */
package com.FendaVo.Notes;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.FendaVo.App;
import com.FendaVo.Database.MainDatabase;
import com.FendaVo.More.ShareAppActionSheet;
import com.FendaVo.Spanish.Main.R;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NotesTest {
	Activity a;

	@Before
	public void setUp() {
		App.reset();
		a = App.launch();
	}

	/** Opens free lesson 1 from the grid, then its notes button. */
	void dialog(String text) {
		((ViewGroup) a.findViewById(R.id.GridView01)).getChildAt(0).findViewById(R.id.imgBackGround).performClick();
		a = App.follow(a);
		a.findViewById(R.id.NotesDialog).performClick();
		a = App.follow(a);
		((EditText) a.findViewById(R.id.EdtNotes)).setText(text);
	}

	/**
	 * getNotesList is flat, four entries per note, with the lesson id as text first and the note
	 * text second; one note gives 4 entries, two give 8.
	 */
	ArrayList<String> saved() {
		MainDatabase db = new MainDatabase(a);
		db.openDB();
		ArrayList<String> all = db.getNotesList();
		db.CloseDB();
		return all;
	}

	/** Saves note "n" + i for each lesson given, then opens the Notes tab. */
	void notes(int... lessons) {
		MainDatabase db = new MainDatabase(a);
		db.openDB();
		// Text follows argument order, so notes(3, 1, 3) stores lesson 3 "n0", lesson 1 "n1" and
		// lesson 3 "n2".
		for (int i = 0; i < lessons.length; i++) db.InsertNotes(lessons[i], "n" + i);
		db.CloseDB();
		a.findViewById(R.id.Notes).performClick();
		a = App.follow(a);
	}

	/** Each row as "Lesson N note" (all notes) or "note" (one lesson), joined by ";". */
	String rows() {
		// Lets pending work run so the list's children exist before they are read.
		App.idle();
		ViewGroup list = a.findViewById(android.R.id.list);
		String s = "";
		for (int i = 0; i < list.getChildCount(); i++) {
			TextView d = list.getChildAt(i).findViewById(R.id.Date);
			// Only all-notes rows have a Date; its text starts "Lesson N : ", and splitting at "
			// :" keeps "Lesson N".
			s += (d == null ? "" : d.getText().toString().split(" :")[0] + " ")
					+ ((TextView) list.getChildAt(i).findViewById(R.id.Notes)).getText() + ";";
		}
		return s;
	}

	View button(int i) {
		return ((ViewGroup) a.findViewById(R.id.innerContener)).getChildAt(i);
	}

	void cross(int row) {
		// Idle before so the row exists, and after so the deletion has reached the list before the
		// test reads it.
		App.idle();
		((ViewGroup) a.findViewById(android.R.id.list)).getChildAt(row).findViewById(R.id.ButCross).performClick();
		App.idle();
	}

	int background(View v) {
		return shadowOf(v.getBackground()).getCreatedFromResId();
	}

	@Test
	public void saveWritesTrimmedNoteForTheLesson() {
		dialog("  Buy bread ");
		a.findViewById(R.id.ButSave).performClick();
		assertTrue(a.isFinishing());
		ArrayList<String> all = saved();
		assertEquals(4, all.size());
		assertEquals("1", all.get(0));
		assertEquals("Buy bread", all.get(1));
	}

	@Test
	public void emptyOrBlankTextIsRefused() {
		dialog("");
		for (String text : new String[] { "", "   " }) {
			((EditText) a.findViewById(R.id.EdtNotes)).setText(text);
			a.findViewById(R.id.ButSave).performClick();
			assertEquals("Please enter text ....", ShadowToast.getTextOfLatestToast());
			assertFalse(a.isFinishing());
			// A refused save also empties the field.
			assertEquals("", ((EditText) a.findViewById(R.id.EdtNotes)).getText().toString());
		}
		assertTrue(saved().isEmpty());
	}

	@Test
	public void viewAllSavesThenOpensNotes() {
		dialog("Study verbs");
		a.findViewById(R.id.ButAllNotes).performClick();
		assertTrue(a.isFinishing());
		a = App.follow(a);
		assertTrue(a instanceof Hello_Notes);
		assertEquals("Lesson 1 Study verbs;", rows());
	}

	@Test
	public void closeClosesWithoutSaving() {
		dialog("Draft");
		a.findViewById(R.id.ButClose).performClick();
		assertTrue(a.isFinishing());
		assertTrue(saved().isEmpty());
	}

	@Test
	public void listsAllNotesByLesson() {
		notes(3, 1, 3);
		// Rows run by lesson number, then in insertion order within a lesson.
		assertEquals("Lesson 1 n1;Lesson 3 n0;Lesson 3 n2;", rows());
		String date = ((TextView) ((ViewGroup) a.findViewById(android.R.id.list)).getChildAt(0).findViewById(R.id.Date)).getText().toString();
		// After the lesson label comes a month name, the day, a four-digit year, then the time and
		// AM or PM, each group set off by two spaces.
		assertTrue(date, date.matches("Lesson 1 : [A-Z][a-z]+ \\d+, \\d{4}  \\d+:\\d+  [AP]M"));
	}

	@Test
	public void lessonButtonShowsOnlyItsNotes() {
		notes(3, 1, 3);
		assertEquals(2, ((ViewGroup) a.findViewById(R.id.innerContener)).getChildCount());
		assertEquals("Lecciones 3", ((TextView) button(1)).getText().toString());
		button(1).performClick();
		assertEquals("n0;n2;", rows());
		// The chosen lesson's button gets the blue background; the others keep the plain one.
		assertEquals(R.drawable.notes_background_blue, background(button(1)));
		assertEquals(R.drawable.notes_background, background(button(0)));
	}

	@Test
	public void crossDeletesNote() {
		notes(1, 3);
		cross(0);
		assertEquals("Lesson 3 n1;", rows());
		assertEquals(4, saved().size());
		// Lesson 1's only note is gone, so its button goes too; 4 entries mean one note is left.
		assertEquals(1, ((ViewGroup) a.findViewById(R.id.innerContener)).getChildCount());
	}

	@Test
	public void deletingLessonsLastNoteShowsAllNotes() {
		notes(1, 3);
		button(1).performClick();
		cross(0);
		// Deleting the only note of the shown lesson drops back to the all-notes view.
		assertEquals("Lesson 1 n0;", rows());
	}

	@Test
	public void viewAllReturnsToAllNotes() {
		notes(1, 3);
		button(1).performClick();
		a.findViewById(R.id.ButViewAll).performClick();
		assertEquals("Lesson 1 n0;Lesson 3 n1;", rows());
	}

	/** Rule: deleting one of a lesson's notes keeps that lesson shown and marked. */
	@Test
	public void deletingOneOfSeveralKeepsTheLesson() {
		notes(3, 1, 3);
		button(1).performClick();
		cross(0);
		assertEquals("n2;", rows());
		assertEquals(R.drawable.notes_background_blue, background(button(1)));
		// Notes n1 (lesson 1) and n2 (lesson 3) remain, so 2 × 4 = 8 entries.
		assertEquals(8, saved().size());
	}

	@Test
	public void ownNotesTabDoesNothingShareShares() {
		notes(1);
		a.findViewById(R.id.Notes).performClick();
		// The Notes tab on the Notes screen itself starts nothing.
		assertNull(App.nextStarted());
		a.findViewById(R.id.Share).performClick();
		assertEquals(ShareAppActionSheet.class.getName(), App.nextStarted().getComponent().getClassName());
	}
}
