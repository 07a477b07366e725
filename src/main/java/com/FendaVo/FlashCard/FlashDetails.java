/*
 * Shows one deck of flash cards at a time, loaded from MainDatabase by the WL key that FlashList
 * passes in. The user can step through the cards, swap which language faces front, flip a card and
 * play its audio clip. A horizontal strip of 19 flag images switches decks in place, and the top
 * navigation button alternates between showing that strip and the bottom navigation bar. Card text
 * is read from arrayCardList at CurrentIndexofCard, picked either by boolLanguage in fillLayout
 * or, on a flip, by comparing the button labels with OtherLanguage. Label swaps and flips run a
 * rotation animation that ends by re-showing and focusing the animated button.
 */
package com.FendaVo.FlashCard;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.TorveRia.CommonStringAndFunction;
import com.TorveRia.FlashCardObjects;
import com.TorveRia.Rotate3dAnimation;
import com.FendaVo.Database.MainDatabase;
import com.FendaVo.Lessons.LessonList;
import com.FendaVo.More.MoreOption;
import com.FendaVo.Notes.Hello_Notes;
import com.FendaVo.Spanish.Main.LaunchingScreen;
import com.FendaVo.Spanish.Main.R;
import com.flurry.android.FlurryAgent;

import java.util.ArrayList;

public class FlashDetails extends Activity implements View.OnClickListener {

	/********** Variables ********/
	private String StrWL = null, Strheading = null, OtherLanguage = "";
	private TextView TxtMainHeading = null;
	private Button ButtonFront = null, ButtonBack = null,
			ButtonCard = null, ButtonPrev = null, ButtonNext = null,
			ButtonFlip = null, ButtonAudio = null, ButtonNavigation = null;
	private MediaPlayer mp = null;
	private RelativeLayout LayNavigation = null, container = null;

	/******** Integer Declaration for holding value ************/
	private int CurrentIndexofCard = 0, CurrentSelected = 0;
	/**
	 * boolLanguage true means the other language faces front; boolCardFlip true means the card
	 * shows its reverse with the spanish_flashcard background; BoolNavigation true means the
	 * bottom bar is collapsed and the flag strip is shown.
	 */
	private boolean boolLanguage = false, boolCardFlip = false, BoolNavigation = true;

	/*********** ArrayList ************/
	private ArrayList<FlashCardObjects> arrayCardList = new ArrayList<FlashCardObjects>();
	/**
	 * Holds pairs: the even entry is a deck's WL key and the next odd entry is its heading, so
	 * deck n uses entries 2n and 2n+1.
	 */
	private ArrayList<String> arrayFlashList = new ArrayList<String>();

	/***********  Image Button Array List for displaying the flags  **********/
	private ImageView[] FlashCardbutton = null;

	/********* Button for Bottom Button *******/
	public Button ButLesson = null, ButNotes = null, ButFlashCard = null,
			ButShareApp = null, ButMore = null;

	// method for applying rotation Animation on Button
	private void applyRotation(int position, float start, float end,
			Button ButtonCard) {
		// Text is cleared before the animation starts; callers set the new text right after this
		// returns.
		ButtonCard.setText("");
		// The pivot is the button's middle, e.g. a 200 by 120 button pivots at 100, 60.
		final float centerX = ButtonCard.getWidth() / 2.0f;
		final float centerY = ButtonCard.getHeight() / 2.0f;
		Rotate3dAnimation rotation = new Rotate3dAnimation(start, end, centerX,
				centerY, 0, true);
		rotation.setDuration(500);
		// Keeps the final transform after the 500 ms run so the button does not snap back.
		rotation.setFillAfter(true);
		rotation.setInterpolator(new AccelerateInterpolator());
		// The listener outlives this call and posts SwapViews to the same button when the rotation
		// ends.
		rotation.setAnimationListener(new DisplayNextView(position, ButtonCard));
		ButtonCard.startAnimation(rotation);
	}

	/**
	 * Posts a SwapViews on the button once the rotation has ended.
	 */
	private final class DisplayNextView implements Animation.AnimationListener {
		private final int mPosition;
		private Button button;
		private DisplayNextView(int position, Button ButtonCard) {
			mPosition = position;
			button = ButtonCard;
		}

		public void onAnimationStart(Animation animation) { }
		public void onAnimationEnd(Animation animation) {
			// Posting to the button defers SwapViews until after this animation callback has
			// returned.
			button.post(new SwapViews(mPosition, button));
		}
		public void onAnimationRepeat(Animation animation) {}
	}

	/**
	 * Hides and re-shows the button, then gives it focus.
	 */
	private final class SwapViews implements Runnable {
		@SuppressWarnings("unused")
		private final int mPosition;
		private Button button;
		
		public SwapViews(int position, Button ButtonCard) {
			mPosition = position;
			button = ButtonCard;
		}

		public void run() {
			// Turning visibility off and on again makes the button redraw before it takes focus.
			button.setVisibility(View.INVISIBLE);
			button.setVisibility(View.VISIBLE);
			button.requestFocus();
		}
	}

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.flashcard_detail_layout);

		// The extras must be present; FlashList.callDetailView supplies WL and Heading.
		Bundle extras = getIntent().getExtras();
		StrWL = extras.getString("WL");
		Strheading = extras.getString("Heading");

		//***************** Settting Reference to the Button Component **************/
		ButtonNavigation = (Button) findViewById(R.id.Topnavigation);

		LayNavigation = (RelativeLayout) findViewById(R.id.BottamBody);
		container = (RelativeLayout) findViewById(R.id.innerContener);

		TxtMainHeading = (TextView) findViewById(R.id.TextHead);

		ButtonFront = (Button) findViewById(R.id.ButFront);
		ButtonBack = (Button) findViewById(R.id.ButBack);

		ButtonCard = (Button) findViewById(R.id.ButCard);

		// Code for Previous Button
		ButtonPrev = (Button) findViewById(R.id.ButPrev);

		// Code for Next Button
		ButtonNext = (Button) findViewById(R.id.ButNext);

		// Code for Flip Buttom
		ButtonFlip = (Button) findViewById(R.id.ButFlip);

		// Code for Audio Button
		ButtonAudio = (Button) findViewById(R.id.ButAudio);

		// **** Initialisation For Bottam Table Button ****//
		ButLesson = (Button) findViewById(R.id.Lesson);
		ButNotes = (Button) findViewById(R.id.Notes);
		ButFlashCard = (Button) findViewById(R.id.FlashCard);
		ButShareApp = (Button) findViewById(R.id.Share);
		ButMore = (Button) findViewById(R.id.More);

		// ****** Setting Event on Logo Image Button *******//
		((Button) findViewById(R.id.ImageFlag)).setOnClickListener(this);
		ButtonNavigation.setOnClickListener(this);
		ButtonFront.setOnClickListener(this);
		ButtonBack.setOnClickListener(this);
		ButtonCard.setOnClickListener(this);
		ButtonPrev.setOnClickListener(this);
		ButtonNext.setOnClickListener(this);
		ButtonFlip.setOnClickListener(this);
		ButtonAudio.setOnClickListener(this);

		// ****  For Bottom Navigation Bar ****//
		ButLesson.setText(CommonStringAndFunction.arrayBottomButton.get(0));
		ButNotes.setText(CommonStringAndFunction.arrayBottomButton.get(1));
		ButFlashCard.setText(CommonStringAndFunction.arrayBottomButton.get(2));
		ButShareApp.setText(CommonStringAndFunction.arrayBottomButton.get(7));
		ButMore.setText(CommonStringAndFunction.arrayBottomButton.get(8));

		// **** Setting Events on Bottam Table Button ****//
		ButLesson.setOnClickListener(this);
		ButNotes.setOnClickListener(this);
		ButFlashCard.setOnClickListener(this);
		ButShareApp.setOnClickListener(this);
		ButMore.setOnClickListener(this);

		// The bottom bar starts collapsed at height 0, so the flag strip built by SetLayout is
		// what shows first.
		LayNavigation.getLayoutParams().height = 0;
		LayNavigation.requestLayout();

		SetLayout();

		MainDatabase mydata = new MainDatabase(this);
		mydata.openDB();
		// arrayFlashList is read only by strip clicks, which reload cards by deck key.
		arrayFlashList = mydata.Get_Flash_List();
		// fillLayout below reads index 0, so this deck must hold at least one card.
		arrayCardList = mydata.Get_Flash_Cards_List(StrWL);
		mydata.CloseDB();

		// An idle player exists from the start so the first Audio press can call isPlaying and
		// release on it, and onDestroy has something to release.
		mp = new MediaPlayer();
		ButtonFront.setTextSize(13);
		ButtonBack.setTextSize(13);

		TxtMainHeading.setText(Strheading);
		ButtonCard.setBackgroundResource(R.drawable.english_flashcard);

		// The index is still 0 here, so Prev starts hidden.
		if (CurrentIndexofCard == 0) {
			ButtonPrev.setVisibility(View.INVISIBLE);
		}

		// The labels must be set first so OtherLanguage is filled before any flip compares against
		// it.
		ChangeBackFrontText();
		fillLayout();
	} 

	public void ChangeBackFrontText() {
		// The front label is the app language's entry in arrayTopFlag.
		ButtonFront.setText(CommonStringAndFunction.arrayTopFlag
				.get(CommonStringAndFunction.AppLanguageFlag));

		// The first true flag in this order wins; if none is set, ButtonBack keeps its layout text
		// and that text becomes OtherLanguage.
		if (CommonStringAndFunction.flagChi)
			ButtonBack.setText(CommonStringAndFunction.arrayTopFlag.get(0)); // Chinese
		else if (CommonStringAndFunction.flagEng)
			ButtonBack.setText(CommonStringAndFunction.arrayTopFlag.get(5)); // English
		else if (CommonStringAndFunction.flagFre)
			ButtonBack.setText(CommonStringAndFunction.arrayTopFlag.get(4)); // French
		else if (CommonStringAndFunction.flagGer)
			ButtonBack.setText(CommonStringAndFunction.arrayTopFlag.get(1)); // German
		else if (CommonStringAndFunction.flagIta)
			ButtonBack.setText(CommonStringAndFunction.arrayTopFlag.get(2)); // Italian
		else if (CommonStringAndFunction.flagPor)
			ButtonBack.setText(CommonStringAndFunction.arrayTopFlag.get(3)); // Portuguese
		else if (CommonStringAndFunction.flagSpa)
			ButtonBack.setText(CommonStringAndFunction.arrayTopFlag.get(6)); // Spanish
		else if (CommonStringAndFunction.flagDut)
			ButtonBack.setText(CommonStringAndFunction.arrayTopFlag.get(15)); // Dutch
		OtherLanguage = ButtonBack.getText().toString();
	}

	void SetLayout() {

		// The strip is rebuilt from scratch each time, so earlier images, listeners and highlights
		// are dropped.
		container.removeAllViews();
		FlashCardbutton = new ImageView[19];
		int marginx = 0;

		for (int j = 0; j < 19; j++) {

			FlashCardbutton[j] = new ImageView(this);

			// To display Image of Flag
			int resId = getResources().getIdentifier("wl" + (j + 1), "drawable", "com.FendaVo.Spanish.Main");
			FlashCardbutton[j].setImageResource(resId);
			FlashCardbutton[j].setBackgroundResource(R.drawable.icons_bg_light);
			RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
					60, 60);
			// Each 60 by 60 image sits 100 pixels right of the previous one: j = 3 gets a left
			// margin of 300.
			lp.setMargins(marginx, 0, 0, 0);
			container.addView(FlashCardbutton[j], lp);
			final int position = j;
			marginx = marginx + 100;
			FlashCardbutton[j].setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					MainDatabase mydata = new MainDatabase(FlashDetails.this);
					mydata.openDB();
					// The deck at strip position p is keyed by arrayFlashList entry 2p and titled
					// by entry 2p + 1, the same pairing FlashList's grid uses.
					arrayCardList = mydata.Get_Flash_Cards_List(arrayFlashList.get(position * 2));
					mydata.CloseDB();

					// A newly chosen deck starts on its first card, front face, with Prev hidden
					// and Next shown.
					CurrentIndexofCard = 0;
					if (CurrentIndexofCard == 0)
						ButtonPrev.setVisibility(View.INVISIBLE);

					fillLayout();
					TxtMainHeading
							.setText(arrayFlashList.get(position * 2 + 1));
					boolCardFlip = false;
					ButtonCard
							.setBackgroundResource(R.drawable.english_flashcard);

					ButtonNext.setVisibility(View.VISIBLE);
					container.removeAllViews();
					// The selection is recorded before the rebuild so SetLayout highlights the
					// flag that was tapped.
					CurrentSelected = position;
					SetLayout();

				}
			});

		}
		// Only the selected deck gets the dark background; the others keep the light one.
		FlashCardbutton[CurrentSelected].setBackgroundResource(R.drawable.icons_bg);
	}

	// Method for Filling Layout on Changing event... 
	public void fillLayout() {
		// CurrentIndexofCard must be a valid index into arrayCardList when this runs.
		if (!boolLanguage) {
			ButtonCard
					.setText(arrayCardList.get(CurrentIndexofCard).StrEnglish);
		} 
		else {
			ButtonCard
					.setText(arrayCardList.get(CurrentIndexofCard).StrOtherLanguage);
		}
	}	

	// Method for implementing various click event of different button
	public void onClick(View v) {
		System.gc();
		// This check sits outside the else-if chain below, and this id matches none of its
		// branches. Opening the bottom bar empties the strip and closing it rebuilds the strip, so
		// only one of the two is visible.
		if (R.id.Topnavigation == v.getId()) {
			if (BoolNavigation) {
				LayNavigation.getLayoutParams().height = 54;
				LayNavigation.requestLayout();
				BoolNavigation = false;
				container.removeAllViews();
			} else {
				LayNavigation.getLayoutParams().height = 0;
				LayNavigation.requestLayout();
				BoolNavigation = true;
				SetLayout();
			}
		}

		if (v.getId() == R.id.ButFront) // Front Button Click
		{
			// Each press toggles boolLanguage and swaps the two labels. Example: with boolLanguage
			// false the card shows StrEnglish and the front reads the app language; one press
			// shows StrOtherLanguage with OtherLanguage on the front.
			applyRotation(-1, 180, 360, ButtonFront);
			if (boolLanguage)
				boolLanguage = false;
			else
				boolLanguage = true;

			if (!boolLanguage) {
				ButtonCard.setText(arrayCardList.get(CurrentIndexofCard).StrEnglish);
				ButtonFront.setText(CommonStringAndFunction.arrayTopFlag
						.get(CommonStringAndFunction.AppLanguageFlag));
				ButtonBack.setText(OtherLanguage);
			} else {
				ButtonCard.setText(arrayCardList.get(CurrentIndexofCard).StrOtherLanguage);
				ButtonFront.setText(OtherLanguage);
				ButtonBack.setText(CommonStringAndFunction.arrayTopFlag
						.get(CommonStringAndFunction.AppLanguageFlag));
			}
		} 
		else if (v.getId() == R.id.ButBack) // Back Button Click
		{
			// Handled the same way as Front, so either button swaps the sides.
			applyRotation(-1, 180, 360, ButtonBack);
			if (boolLanguage)
				boolLanguage = false;
			else
				boolLanguage = true;

			if (!boolLanguage) {
				ButtonCard.setText(arrayCardList.get(CurrentIndexofCard).StrEnglish);
				ButtonFront.setText(CommonStringAndFunction.arrayTopFlag
						.get(CommonStringAndFunction.AppLanguageFlag));
				ButtonBack.setText(OtherLanguage);
			} else {
				ButtonCard.setText(arrayCardList.get(CurrentIndexofCard).StrOtherLanguage);
				ButtonFront.setText(OtherLanguage);
				ButtonBack.setText(CommonStringAndFunction.arrayTopFlag
						.get(CommonStringAndFunction.AppLanguageFlag));
			}
		} 
		else if (v.getId() == R.id.ButCard || v.getId() == R.id.ButFlip) 
		{
			// Card Button or Flip Button Click
			applyRotation(-1, 180, 360, ButtonCard);
			// The first flip shows the side opposite the front label: when the front reads
			// OtherLanguage (boolLanguage true) the card shows StrEnglish, otherwise
			// StrOtherLanguage.
			if (!boolCardFlip) {
				if (ButtonFront.getText().toString().equals(OtherLanguage)) {
					ButtonCard .setText(arrayCardList.get(CurrentIndexofCard).StrEnglish);
				} 
				else {
					ButtonCard .setText(arrayCardList.get(CurrentIndexofCard).StrOtherLanguage);
				}
				boolCardFlip = true;
				ButtonCard .setBackgroundResource(R.drawable.spanish_flashcard);
			}
			else {
				 // Flipping back restores what fillLayout shows for the current boolLanguage: with
				 // boolLanguage false the back reads OtherLanguage, so StrEnglish returns.
				 if (ButtonBack.getText().toString().equals(OtherLanguage)) {
					ButtonCard .setText(arrayCardList.get(CurrentIndexofCard).StrEnglish);
				} 
				else {
					ButtonCard .setText(arrayCardList.get(CurrentIndexofCard).StrOtherLanguage);
				} 
				boolCardFlip = false;
				ButtonCard.setBackgroundResource(R.drawable.english_flashcard);
			}
		} 
		else if (v.getId() == R.id.ButPrev) // Previous Button Click
		{
			// The index never drops below 0; moving back reopens the card on its front side and
			// shows Next again.
			if (CurrentIndexofCard > 0) {
				CurrentIndexofCard--;
			}
			fillLayout();
			ButtonNext.setVisibility(View.VISIBLE);
			if (CurrentIndexofCard == 0) {
				ButtonPrev.setVisibility(View.INVISIBLE);
			}
			boolCardFlip = false;
			ButtonCard.setBackgroundResource(R.drawable.english_flashcard);
		} 
		else if (v.getId() == R.id.ButNext) // Next Button Click 
		{
			// With 5 cards, Next from index 3 moves to 4, which equals size - 1, so Next is
			// hidden; the bound blocks any further step.
			if (CurrentIndexofCard < arrayCardList.size() - 1) {
				CurrentIndexofCard++;
			}
			fillLayout();
			ButtonPrev.setVisibility(View.VISIBLE);
			if (CurrentIndexofCard == (arrayCardList.size() - 1)) {
				ButtonNext.setVisibility(View.INVISIBLE);
			}
			boolCardFlip = false;
			ButtonCard.setBackgroundResource(R.drawable.english_flashcard);
		} 		
		else if (v.getId() == R.id.ButAudio) // Audio Button Click  
		{
			System.gc();
			// The clip name comes from the card's key: spaces and dots become underscores and "WL"
			// becomes "wl", so "WL 3.1" turns into "wl_3_1", which is then looked up as a raw
			// resource.
			String str = arrayCardList.get(CurrentIndexofCard).StrWL.replace(
					' ', '_').replace('.', '_').replaceAll("WL", "wl");
			// Stops the current clip so two clips do not overlap.
			if (mp.isPlaying()) {
				mp.stop();
				System.gc();
			}
			// If the lookup or create throws, the exception is caught and mp keeps the previous
			// player.
			try {
				MediaPlayer mp1 = MediaPlayer.create(this, getResources()
						.getIdentifier(str, "raw", "com.FendaVo.Spanish.Main"));
				mp1.start();
				// keep the playing clip so the next press can stop it; the previous one is done
				mp.release();
				mp = mp1;

			} catch (Exception e) {
			}
		} 

		// Below All for Bottom Part
		else if (v.getId() == R.id.Lesson) 
		{
			Intent fd = new Intent(this, LessonList.class);
			startActivity(fd);
		} 
		 else if (R.id.ImageFlag == v.getId()) {
			// Finishing here keeps this screen off the back stack once the launch screen opens.
			Intent fd = new Intent(this, LaunchingScreen.class);
			startActivity(fd);
			finish();
		} else if (v.getId() == R.id.Notes) 
		{
			Intent fd = new Intent(this, Hello_Notes.class);
			startActivity(fd);
		} else if (v.getId() == R.id.FlashCard) {
			// Finishing returns to whichever screen opened this one.
			finish();
		} 
		 else if (v.getId() == R.id.Share) 
		{
			CommonStringAndFunction cm = new CommonStringAndFunction();
			cm.Shareapplication(this);
		} else if (v.getId() == R.id.More) 
		{
			// finish runs first, yet the new activity still starts, so More replaces this screen
			// instead of stacking on it.
			finish();
			Intent fd = new Intent(this, MoreOption.class);
			startActivity(fd);
		}

	}
	
	@Override
	public void onStart() {
		super.onStart();
		// The analytics session opened here is closed by onEndSession in onStop.
		FlurryAgent.onStartSession(this, "YOUR_FLURRY_API_KEY");
	}

	@Override
	public void onStop() {
		super.onStop();
		FlurryAgent.onEndSession(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Frees whatever player mp holds: the idle one from onCreate or the last clip started.
		mp.release();
	}

}
