/*
 * Shows one lesson's HTML text in a WebView and plays that lesson's MP3 from external storage with
 * previous, play/pause, next and close buttons. All buttons go through one click handler: previous
 * and next seek the running player by one second, or act as the play button when nothing is
 * playing. Two flags, mpplaying and mppause, pick whether a play tap resumes, pauses or loads the
 * file fresh. Each resume swaps in a new player, and pause and stop release it. If the audio
 * cannot be loaded, the file is deleted, a shared download flag is set and the screen closes.
 */
package com.FendaVo.Lessons;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.Toast;

import com.TorveRia.CommonStringAndFunction;
import com.FendaVo.Database.MainDatabase;
import com.FendaVo.Spanish.Main.R;

import java.io.File;

public class GetTheMeaningLandScape extends Activity implements View.OnClickListener
{

	private Button ButPlayPrev = null;
	private Button ButPlayPlay = null;
	private Button ButPlayNext = null;
	private Button ButCross = null;
	private WebView TxtMainDescription = null;

	/**
	 * Set while audio is meant to run; together with mppause it picks which of the three
	 * play-button branches runs.
	 */
	private boolean mpplaying = false;
	private boolean mppause = false;
	/**
	 * Built with the activity; onResume releases it and puts a new one in its place.
	 */
	private MediaPlayer mp = new MediaPlayer();
	private int LessonId = 0;

	@Override
	public void onClick(View pView)
	{
		if (pView.getId() == R.id.playPrev)
		{
			if (mp.isPlaying())
			{
				try
				{
					// Seeks back only when a full second fits: at 2500 ms it goes to 1500, and at
					// 600 ms it stays put because 600 - 1000 is below zero.
					if ((mp.getCurrentPosition() - 1000) >= 0)
						mp.seekTo(mp.getCurrentPosition() - 1000);
				}
				catch (Exception e)
				{
				}
			}
			else
			{
				View btn_play = new View(GetTheMeaningLandScape.this);
				btn_play.setId(R.id.playPlay);
				onClick(btn_play);
			}
		}
		else if (pView.getId() == R.id.playPlay)
		{
			// Paused resumes; playing pauses; any other state loads the lesson file from the
			// start.
			if (mppause)
			{
				mp.start();
				mppause = false;
				mpplaying = true;
				ButPlayPlay.setBackgroundResource(R.drawable.pause_icon);
			}
			else if (mpplaying)
			{
				// The playing flag and icon are cleared even if the player has already stopped,
				// but mppause is set only once pause() has succeeded.
				mpplaying = false;
				ButPlayPlay.setBackgroundResource(R.drawable.play_icon);

				if (mp.isPlaying())
				{
					try
					{
						mp.pause();
						mppause = true;
					}
					catch (Exception e)
					{
					}
				}
			}
			else
			{
				mpplaying = true;
				ButPlayPlay.setBackgroundResource(R.drawable.pause_icon);
				File root = Environment.getExternalStorageDirectory();
				String tmpstr = root.getAbsolutePath();
				try
				{
					// With LessonId 7 this is the external storage root followed by
					// /Hello_Audio_Spanish/LESSON_7.mp3.
					String completePath = tmpstr + "/Hello_Audio_Spanish/" + "LESSON_" + LessonId + ".mp3";
					// reset() returns the player to idle, which setDataSource needs before it will
					// take a new file.
					mp.reset();
					mp.setDataSource(completePath);
					mp.prepare();
					mp.start();
				}
				catch (Exception e)
				{
					// Any failure to set, prepare or start the file deletes whatever is at that
					// path, sets the shared DownLoadButton flag and closes this screen.
					Toast.makeText(GetTheMeaningLandScape.this, "Sorry Please Download Audio", Toast.LENGTH_LONG).show();
					String completePath = tmpstr + "/Hello_Audio_Spanish/" + "LESSON_" + LessonId + ".mp3";
					File m = new File(completePath);
					m.delete();
					Toast.makeText(GetTheMeaningLandScape.this, "Sorry Please Download Audio", Toast.LENGTH_LONG).show();
					CommonStringAndFunction.DownLoadButton = true;
					finish();
				}
			}
		}
		else if (pView.getId() == R.id.playNext)
		{
			if (mp.isPlaying())
			{
				try
				{
					// Seeks only if the target stays before the end: with 10000 ms total, 8500
					// moves to 9500, but 9500 does not move.
					if ((mp.getCurrentPosition() + 1000) < mp.getDuration())
						mp.seekTo(mp.getCurrentPosition() + 1000);
				}
				catch (Exception e)
				{
				}
			}
			else
			{
				View btn_play = new View(GetTheMeaningLandScape.this);
				btn_play.setId(R.id.playPlay);
				onClick(btn_play);
			}
		}
		else if (pView.getId() == R.id.butClose)
		{
			finish();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.get_the_meaning_landscape);
		ButPlayPrev = (Button) findViewById(R.id.playPrev);
		ButPlayPlay = (Button) findViewById(R.id.playPlay);
		ButPlayNext = (Button) findViewById(R.id.playNext);
		ButCross = (Button) findViewById(R.id.butClose);
		TxtMainDescription = (WebView) findViewById(R.id.gettheMeaning);

		ButPlayPrev.setOnClickListener(this);
		ButPlayPlay.setOnClickListener(this);
		ButPlayNext.setOnClickListener(this);
		ButCross.setOnClickListener(this);
		// The launching intent must carry extras with an int "LessonId"; without any extras
		// getExtras() is null and this line throws.
		LessonId = getIntent().getExtras().getInt("LessonId");

		MainDatabase objDat = new MainDatabase(this);
		objDat.openDB();
		CommonStringAndFunction objFun = new CommonStringAndFunction();
		// The HTML is fetched for this lesson in the app language and in the user's selected
		// language.
		String lessonHTML = objDat.getLessonHtmlforSayit(LessonId, CommonStringAndFunction.AppLanguage, objFun.GetSelectedLanguage());
		// Each '%' is swapped for its numeric character reference, so "50%" is passed to the
		// WebView as "50&#037".
		lessonHTML = lessonHTML.replaceAll("%", "&#037");
		TxtMainDescription.loadDataWithBaseURL (null, lessonHTML, "text/html", "UTF-8", null);
		Log.d("Text ---------------->", lessonHTML);
		WebSettings settings = TxtMainDescription.getSettings();
		settings.setJavaScriptEnabled (false); 
		settings.setLoadsImagesAutomatically(false);
		settings.setSupportZoom(false);
		settings.setBuiltInZoomControls(false);
		
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		// onPause and onStop release the player, so each resume starts a new idle one with
		// nothing paused.
		mp.release();
		mp = new MediaPlayer();
		mppause = false;
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		// Exceptions are ignored, so in onStop, on a player that onPause already released, the
		// throwing isPlaying is harmless.
		try
		{
			if (mp.isPlaying())
				mp.stop();
			mpplaying = false;
			mp.release();
			System.gc();
		}
		catch (Exception e)
		{
		}
	}

	@Override
	protected void onStop()
	{
		super.onStop();
		try
		{
			if (mp.isPlaying())
				mp.stop();
			mpplaying = false;
			mp.release();
			System.gc();
		}
		catch (Exception e)
		{
		}
	}

}
