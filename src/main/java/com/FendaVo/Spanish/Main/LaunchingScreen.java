/*
 * Runs once at start-up and finishes itself, so back never returns to it. The steps keep an order:
 * the database file is created before it is opened, and the saved language is applied before
 * getTopFlag reads the selected language.
 */
package com.FendaVo.Spanish.Main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.FendaVo.Database.MainDatabase;
import com.FendaVo.Lessons.LessonList;
import com.TorveRia.CommonStringAndFunction;

import java.io.IOException;

/**
 * The launcher: puts the lesson database in place, restores the saved translation language and
 * the language labels (arrayTopFlag), then opens the lessons.
 */
public class LaunchingScreen extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MainDatabase database = new MainDatabase(this);
		try {
			database.createDatabaseIfNotExists(this);
		} catch (IOException e) {
			// An IOException is only logged, and start-up still opens the database and goes on.
			Log.e("LaunchingScreen", "database not created", e);
		}
		CommonStringAndFunction common = new CommonStringAndFunction();
		String language = getSharedPreferences("preferences", MODE_PRIVATE).getString("language", null);
		// With nothing saved, SetLanguage is not called and the current selection stays.
		if (language != null) {
			common.SetLanguage(language);
		}
		database.openDB();
		CommonStringAndFunction.arrayTopFlag = database.getTopFlag(common.GetSelectedLanguage());
		database.CloseDB();
		startActivity(new Intent(this, LessonList.class));
		finish();
	}
}
