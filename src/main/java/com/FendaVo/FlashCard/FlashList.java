/*
 * Lists the flash card decks in a grid, one cell per deck, built from the key and heading pairs
 * that MainDatabase.Get_Flash_List returns. Tapping a cell's image opens FlashDetails with that
 * deck's key and heading as the WL and Heading extras. The top navigation button shows or hides
 * the bottom bar, whose buttons open other sections, share the app or switch to the More screen.
 */
package com.FendaVo.FlashCard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.TorveRia.CommonStringAndFunction;
import com.FendaVo.Database.MainDatabase;
import com.FendaVo.Lessons.LessonList;
import com.FendaVo.More.MoreOption;
import com.FendaVo.Notes.Hello_Notes;
import com.FendaVo.Spanish.Main.LaunchingScreen;
import com.FendaVo.Spanish.Main.R;
import com.flurry.android.FlurryAgent;

import java.util.ArrayList;

public class FlashList extends Activity implements View.OnClickListener {

	/**********  Variable Declaration *********/
	private GridView gridFlashCard = null;
	/**
	 * Holds key and heading pairs: deck n is at entries 2n and 2n + 1, so a list of 10 entries
	 * gives 5 grid cells.
	 */
	private ArrayList<String> arrayFlashList = new ArrayList<String>();
	private Typeface font = null;
	private boolean BoolNavigation = true;
	private RelativeLayout LayNavigation = null;
	private Button ButtonNavigation = null;
	private TextView TxtMainHeading=null;

	/**** Button for Bottom **************/
	public Button ButLesson = null, ButNotes = null, ButFlashCard = null,
			ButShareApp = null, ButMore = null;

	//	method calls when Grid item is clicked
	void callDetailView(int position) {

		// Position 3 sends entry 6 as WL and entry 7 as Heading, the pairing FlashDetails also
		// uses for its flag strip.
		Intent in = new Intent(this, FlashDetails.class);
		in.putExtra("WL", arrayFlashList.get(position * 2));
		in.putExtra("Heading", arrayFlashList.get(position * 2 + 1));
		startActivity(in);
	}

	// Override Method ImageAdapter for Displaying 
	public class ImageAdapter extends BaseAdapter {
		Context mContext;
		public static final int ACTIVITY_CREATE = 10;

		public ImageAdapter(Context context) {
			mContext = context;
		}

		public int getCount() {
			// Integer division drops an odd trailing entry: 7 entries give 3 cells.
			return arrayFlashList.size() / 2;
		}

		public Object getItem(int position) {
			return null;
		}

		public long getItemId(int position) {
			return 0;
		}

		public View getView(final int positionFinal, View convertView,
				ViewGroup parent) {

			// Initialization for the all Components...
			View view = getLayoutInflater().inflate( R.layout.flash_card_row_inflator, null);

			TextView tv = (TextView) view.findViewById(R.id.icon_text);
			ImageView imageView = (ImageView) view.findViewById(R.id.icon_image);
			// The cell text is the deck heading at the odd entry 2p + 1.
			tv.setText(arrayFlashList.get(positionFinal * 2 + 1));

			tv.setTypeface(font);
			// Only the image is clickable; the cell text has no listener.
			imageView.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					callDetailView(positionFinal);
				}
			});
			try {
				 // Cell p shows drawable "wl" + (p + 1), the same image FlashDetails places at
				 // strip position p.
				 int resId = getResources().getIdentifier("wl" + ((positionFinal + 1)), "drawable", "com.FendaVo.Spanish.Main");
				 imageView.setImageResource(resId);
			} 
			catch (Exception e) {
			}
			return view;
		}
	}
	
	// OnCreate Method 
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.flash_list);

		gridFlashCard = (GridView) findViewById(R.id.GridView01);
		// The font is loaded once here and applied to every cell in getView.
		font = Typeface.createFromAsset(getAssets(), "ARIAL.TTF");
		ButtonNavigation=(Button)findViewById(R.id.Topnavigation);
		LayNavigation=(RelativeLayout)findViewById(R.id.BottamBody);
		TxtMainHeading=(TextView)findViewById(R.id.TextHead);
		
//		Bottam Button Initialisation
		ButLesson =(Button)findViewById(R.id.Lesson);
		ButNotes =(Button)findViewById(R.id.Notes);	
		ButFlashCard =(Button)findViewById(R.id.FlashCard);
		ButShareApp =(Button)findViewById(R.id.Share);
		ButMore =(Button)findViewById(R.id.More);
		
		// Setting Event on Logo Button
		((Button) findViewById(R.id.ImageFlag)).setOnClickListener(this);
		
//		Top Logo Heading....
		TxtMainHeading.setText(CommonStringAndFunction.arrayBottomButton.get(2));
		
//		Button Text according to the specified Language
		ButLesson.setText(CommonStringAndFunction.arrayBottomButton.get(0));
		ButNotes.setText(CommonStringAndFunction.arrayBottomButton.get(1));
		ButFlashCard.setText(CommonStringAndFunction.arrayBottomButton.get(2));
		ButShareApp.setText(CommonStringAndFunction.arrayBottomButton.get(7));
		ButMore.setText(CommonStringAndFunction.arrayBottomButton.get(8));
		
//		Event on Buttons
		ButLesson.setOnClickListener(this);
		ButNotes.setOnClickListener(this);
		ButFlashCard.setOnClickListener(this);
		ButShareApp.setOnClickListener(this);
		ButMore.setOnClickListener(this);
		
//		Top navigation toggle, bottom bar starts collapsed
		ButtonNavigation.setOnClickListener(this);
		// The bottom bar starts collapsed; Topnavigation switches its height between 0 and 54.
		LayNavigation.getLayoutParams().height=0;
		LayNavigation.requestLayout();
		
		MainDatabase mydata = new MainDatabase(this);

		mydata.openDB();
		// Calling Get Flash List for length of Flash Card
		arrayFlashList = mydata.Get_Flash_List();
		mydata.CloseDB();

		gridFlashCard.setAdapter(new ImageAdapter(this));

	}

	//	 Method for click event of Bottam Button
	public void onClick(View v) {
		// Unlike FlashDetails, the toggle here only resizes the bottom bar; there is no flag strip
		// to hide or rebuild.
		if (R.id.Topnavigation == v.getId()){
			if(BoolNavigation){
				LayNavigation.getLayoutParams().height=54;
				LayNavigation.requestLayout();
				BoolNavigation=false;
			}
			else{
				LayNavigation.getLayoutParams().height=0;
				LayNavigation.requestLayout();
				BoolNavigation=true;
			}
		}
		
//	Event On lesson Intent...
		else if(v.getId() == R.id.Lesson){
			Intent fd = new Intent(FlashList.this, LessonList.class);
			startActivity(fd);
		}
		else if(R.id.ImageFlag == v.getId()){
			Intent fd = new Intent(FlashList.this, LaunchingScreen.class);
			startActivity(fd);
			// Finishing keeps the list off the back stack once the launch screen opens.
			finish();
		}
//		Event on Notes Intent
		else if(v.getId() == R.id.Notes){
			Intent fd = new Intent(FlashList.this, Hello_Notes.class);
			startActivity(fd);
		}
//		Already on the FlashCard screen, nothing to do
		else if(v.getId() == R.id.FlashCard){
			
		}
//		Event on Share Intent
		else if(v.getId() == R.id.Share){
			CommonStringAndFunction cm=new CommonStringAndFunction();
			cm.Shareapplication(this);
		}
//		Event on More
		else if(v.getId() == R.id.More){
			// More replaces this screen with MoreOption instead of stacking on top of it.
			finish();
			Intent fd = new Intent(FlashList.this, MoreOption.class);
			startActivity(fd);
		}
	}
	
	@Override 
	public void onStart() {
		super.onStart();
		// The session opened here is closed by onEndSession in onStop.
		FlurryAgent.onStartSession(this, "YOUR_FLURRY_API_KEY");
	}

	@Override
	public void onStop() {
		super.onStop();
		FlurryAgent.onEndSession(this);
	}

}
