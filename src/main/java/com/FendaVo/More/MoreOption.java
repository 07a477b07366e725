/*
 * Shows the More screen, which has the shared top navigation bar and bottom buttons plus buttons
 * for help, settings, about and contact. Every label is read once in onCreate from
 * CommonStringAndFunction.arrayBottomButton by index, so the text matches the language that was
 * current when this screen was created. onClick sends each button id to another activity or to a
 * shared helper, and toggles the navigation bar height between 0 and 54 pixels using
 * BoolNavigation. onStart and onStop open and close a FlurryAgent session.
 */
package com.FendaVo.More;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.TorveRia.CommonStringAndFunction;
import com.FendaVo.AboutUs.AboutUs;
import com.FendaVo.AboutUs.Hello_Help;
import com.FendaVo.FlashCard.FlashList;
import com.FendaVo.Lessons.LessonList;
import com.FendaVo.Notes.Hello_Notes;
import com.FendaVo.Spanish.Main.LaunchingScreen;
import com.FendaVo.Spanish.Main.R;
import com.flurry.android.FlurryAgent;

public class MoreOption extends Activity implements View.OnClickListener
{
	private RelativeLayout LayNavigation = null;
	private Button ButtonNavigation = null;
	/**
	 * True while the navigation bar is collapsed. onCreate sets its height to 0 to match.
	 */
	private boolean	BoolNavigation	= true;
	public Button ButLesson = null;
	public Button ButNotes = null;
	public Button ButFlashCard = null;
	public Button ButShareApp = null;
	public Button ButMore = null;
	public Button ButHelp = null;
	public Button ButSetting = null;
	public Button ButAboutus = null;
	public Button ButContactUs = null;
	
	
	private TextView			TxtMainHeading	= null;

	@Override
	public void onClick(View v)
	{

		// This check sits outside the else-if chain and uses the same open/close toggle as
		// Hello_Setting: the first click opens the bar to 54 pixels and the next one closes it to
		// 0.
		if (R.id.Topnavigation == v.getId())
		{
			if (BoolNavigation)
			{
				LayNavigation.getLayoutParams().height = 54;
				LayNavigation.requestLayout();
				BoolNavigation = false;
			}
			else
			{
				LayNavigation.getLayoutParams().height = 0;
				LayNavigation.requestLayout();
				BoolNavigation = true;
			}
		}
		if (v.getId() == R.id.Lesson)
		{
			Intent IntLesson = new Intent(MoreOption.this, LessonList.class);
			startActivity(IntLesson);
		}

		else if (R.id.ImageFlag == v.getId())
		{
			// Going home finishes this screen, unlike the other destinations, which leave it in
			// the back stack.
			Intent launchnextscreen = new Intent(MoreOption.this,
					LaunchingScreen.class);
			startActivity(launchnextscreen);
			finish();
		}

		else if (v.getId() == R.id.Notes)
		{
			Intent IntNotes = new Intent(MoreOption.this, Hello_Notes.class);
			startActivity(IntNotes);
		}
		else if (v.getId() == R.id.FlashCard)
		{
			Intent IntFlashCard = new Intent(MoreOption.this, FlashList.class);
			startActivity(IntFlashCard);
		}
		else if (v.getId() == R.id.Share)
		{
			CommonStringAndFunction obshareapp = new CommonStringAndFunction();
			obshareapp.Shareapplication(MoreOption.this);
		}
	
		
		else if (v.getId() == R.id.More)
		{
			// already on the "More" screen
		}
		
		else if(v.getId()== R.id.ButHelp)
		{
			Intent intHelp = new Intent(MoreOption.this,Hello_Help.class);
			startActivity(intHelp);
		}
		
		else if(v.getId()== R.id.ButConatactUs)
		{
			CommonStringAndFunction objCommon = new CommonStringAndFunction();
			// Contact Us hands off to the common mail helper, which is given this activity as its
			// context.
			objCommon.Send_Mail(MoreOption.this);
			
		}
		
		else if(v.getId()== R.id.ButSetting)
		{
			// This screen is not finished here, so it stays beneath Hello_Setting.
			Intent inSetting = new Intent(MoreOption.this,Hello_Setting.class);
			startActivity(inSetting);
		}
		
		else if(v.getId() == R.id.ButAboutUs)
		{
			Intent intAboutUs = new Intent(MoreOption.this,AboutUs.class);
			startActivity(intAboutUs);
		}
	}
	

	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.more_option);
		
		ButtonNavigation = (Button) findViewById(R.id.Topnavigation);
		LayNavigation = (RelativeLayout) findViewById(R.id.BottamBody);
		Button ButImage = (Button) findViewById(R.id.ImageFlag);
		TxtMainHeading = (TextView) findViewById(R.id.TextHead);
		// The heading uses index 8, the same label as the More tab. The list must hold at least
		// nine entries for the indexes read below.
		TxtMainHeading.setText(CommonStringAndFunction.arrayBottomButton.get(8));
		ButImage.setOnClickListener(this);
		ButtonNavigation.setOnClickListener(this);
		// The bar starts collapsed, which agrees with BoolNavigation starting as true.
		LayNavigation.getLayoutParams().height = 0;
		LayNavigation.requestLayout();
		ButLesson = (Button) findViewById(R.id.Lesson);
		ButNotes = (Button) findViewById(R.id.Notes);
		ButFlashCard = (Button) findViewById(R.id.FlashCard);
		ButShareApp = (Button) findViewById(R.id.Share);
		ButMore = (Button) findViewById(R.id.More);
		ButHelp = (Button)findViewById(R.id.ButHelp);
		ButSetting = (Button)findViewById(R.id.ButSetting);
		ButAboutus = (Button)findViewById(R.id.ButAboutUs);
		ButContactUs=(Button)findViewById(R.id.ButConatactUs);
		ButLesson.setOnClickListener(this);
		ButNotes.setOnClickListener(this);
		ButFlashCard.setOnClickListener(this);
		ButShareApp.setOnClickListener(this);
		ButMore.setOnClickListener(this);
		ButHelp.setOnClickListener(this);
		ButSetting.setOnClickListener(this);
		ButAboutus.setOnClickListener(this);
		ButContactUs.setOnClickListener(this);
		
		// Indexes 3 to 6 (About, Contact, Settings, Help) follow the label order that every
		// language block in Hello_Setting writes.
		ButHelp.setText(CommonStringAndFunction.arrayBottomButton.get(6));
		ButSetting.setText(CommonStringAndFunction.arrayBottomButton.get(5));
		ButAboutus.setText(CommonStringAndFunction.arrayBottomButton.get(3));
		ButContactUs.setText(CommonStringAndFunction.arrayBottomButton.get(4));
		ButLesson.setText(CommonStringAndFunction.arrayBottomButton.get(0));
		ButNotes.setText(CommonStringAndFunction.arrayBottomButton.get(1));
		ButFlashCard.setText(CommonStringAndFunction.arrayBottomButton.get(2));
		ButShareApp.setText(CommonStringAndFunction.arrayBottomButton.get(7));
		ButMore.setText(CommonStringAndFunction.arrayBottomButton.get(8));
		
	}
	
	/** Starts the Flurry session */

	@Override
	public void onStart()
	{
		super.onStart();
		// A FlurryAgent session opens each time this activity starts, and onStop ends it.
		FlurryAgent.onStartSession(this, "YOUR_FLURRY_API_KEY"); 
	}
	
	@Override
	public void onStop()
	{
		super.onStop();
		FlurryAgent.onEndSession(this);
	}

}
