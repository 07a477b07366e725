/*
 * Launches the app after App.reset and checks that it lands on the lesson list with Spanish
 * labels, that it still does when targeting API 24, that a language picked in Settings survives
 * another reset, and that notes and the lesson table in MainDatabase persist across launches.
 */
package com.FendaVo.Spanish.Main;

import static org.junit.Assert.*;

import android.app.Activity;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.FendaVo.App;
import com.FendaVo.Database.MainDatabase;
import com.FendaVo.Lessons.LessonList;
import com.TorveRia.CommonStringAndFunction;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaunchingScreenTest {
	@Before
	public void setUp() {
		App.reset();
	}

	private static String label(Activity a) {
		return ((TextView) a.findViewById(R.id.Lesson)).getText().toString();
	}

	@Test
	public void newDeviceOpensLessonsInDefaultLanguage() {
		Activity lessons = App.launch();
		assertTrue(lessons instanceof LessonList);
		assertEquals(10, ((GridView) lessons.findViewById(R.id.GridView01)).getCount());
		assertEquals("Lecciones", label(lessons));
		// The flag list holds 16 names in the current language: index 5 reads "Inglés" here and
		// "Englisch" after German is chosen.
		assertEquals(16, CommonStringAndFunction.arrayTopFlag.size());
		assertEquals("Inglés", CommonStringAndFunction.arrayTopFlag.get(5));
	}

	@Test
	public void lessonsOpenWhenTheAppTargetsANewerPlatform() {
		RuntimeEnvironment.getApplication().getApplicationInfo().targetSdkVersion = 24;
		assertEquals(10, ((GridView) App.launch().findViewById(R.id.GridView01)).getCount());
	}

	@Test
	public void chosenLanguageComesBackAfterRestart() {
		Activity settings = App.click(App.click(App.launch(), R.id.More), R.id.ButSetting);
		ListView list = settings.findViewById(android.R.id.list);
		// Row 4 is German.
		list.performItemClick(list.getAdapter().getView(4, null, list), 4, 4);
		App.follow(settings);
		App.reset();
		assertEquals("Lektionen", label(App.launch()));
		assertEquals("Englisch", CommonStringAndFunction.arrayTopFlag.get(5));
	}

	@Test
	public void databaseBuiltOnceAndKept() {
		// The same helper object is reopened after the second launch, and index 1 of the flat
		// notes list is the note text.
		MainDatabase db = new MainDatabase(App.launch());
		db.openDB();
		db.InsertNotes(3, "mi nota");
		db.CloseDB();
		App.reset();
		App.launch();
		db.openDB();
		assertEquals("mi nota", db.getNotesList().get(1));
		// Ten low-level Spanish lessons after relaunch show the lesson table is still filled.
		assertEquals(10, db.getLesson("Spanish", "Low").size());
		db.CloseDB();
	}
}
