/*
 * Shows the lesson picker screen: three level tabs, each listing ten lessons in a grid. A lesson
 * is locked until its product id appears in a semicolon-separated purchase string kept in shared
 * preferences. onCreate reads that string into purchasedLesson and wires the billing service and
 * its observer; initid then swaps the before_buy or after_buy body into place, setListener
 * attaches the clicks, and SetLevelButton replays a tab click so the grid fills for the stored
 * tab. Purchase callbacks rewrite the preference string and post unlockItem to the main thread,
 * which rebuilds the body and grid from it. Prices come from a JSON object fetched in the
 * background, falling back to the last saved response.
 */
package com.FendaVo.Lessons;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.TorveRia.CommonStringAndFunction;
import com.TorveRia.DownLoadAudio;
import com.FendaVo.Database.MainDatabase;
import com.FendaVo.FlashCard.FlashList;
import com.FendaVo.Lessons.BillingService.RequestPurchase;
import com.FendaVo.Lessons.BillingService.RestoreTransactions;
import com.FendaVo.Lessons.Consts.PurchaseState;
import com.FendaVo.Lessons.Consts.ResponseCode;
import com.FendaVo.More.MoreOption;
import com.FendaVo.Notes.Hello_Notes;
import com.FendaVo.Spanish.Main.LaunchingScreen;
import com.FendaVo.Spanish.Main.R;
import com.flurry.android.FlurryAgent;

import java.util.ArrayList;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class LessonList extends Activity implements OnClickListener{

	private static final String TAG = "In App Purchase";
	private HelloPurchaseObserver mHelloPurchaseObserver;
	private Handler mHandler;

	private BillingService mBillingService;
	private static final String DB_INITIALIZED = "db_initialized";
	private String mPayloadContents = null;
	private SharedPreferences mPrefs = null;
	/**
	 * Raw preference value, for example "phone_hhspanish_lesson_1;phone_hhspanish_lesson_all;"; it
	 * is always split on ";" into purchasedLesson before being checked.
	 */
	private String purchased="";
	/**
	 * Tokens checked with contains against a single lesson id, "phone_hhspanish_lesson_all" or
	 * "OldUser"; any one of the last two unlocks every lesson.
	 */
	private ArrayList <String> purchasedLesson = new ArrayList<String>();
	private Context m_context=null;
	/**
	 * The three price fields hold defaults until GetNewPrices.onPostExecute replaces them from the
	 * JSON keys Lesson, CompleteCourse and Discount.
	 */
	private String Price_one_lesson = "1.99";
	private String Price_all_lesson = "14.99";					//getting value from server in-activity
	private String Price_Off = "75%";
	private Button butDiscount = null;
	private Button butPrice = null;
	/**
	 * Written by the background fetch and read by onPostExecute; it starts as the saved response
	 * or the built-in default JSON.
	 */
	private String JsonResponse = "";
	
	private RelativeLayout RelBuy = null;
	private GridView gridLessons = null;
	private Typeface font = null;

	/**
	 * True means the bottom bar is collapsed to height 0; onClick flips it on each Topnavigation
	 * press.
	 */
	private boolean BoolNavigation = true;
	private RelativeLayout LayNavigation = null;
	private Button ButtonNavigation = null;

	private ArrayList <String> LessonTitles = new ArrayList<String>();
	/**
	 * Level names passed to MainDatabase.getLesson, index 0 to 2 matching the three tabs.
	 */
	private String strLevel[] = new String [] {"Low", "Mid", "High"};
	/**
	 * First lesson id of the shown level: 1, 11 or 21, so a level covers FirstLesson to
	 * FirstLesson+9.
	 */
	private int FirstLesson = 1;

	private Button ButtonOne = null;
	private Button ButtonTwo = null;
	private Button ButtonThree = null;

	/**
	 * Drawable id of the most recently rendered or clicked lesson image, passed to
	 * LessonDescription.
	 */
	private int ResID = 0;
	private int LessonId = 0;
	private ImageView BackGround = null;
	private TextView TxtMainHeading = null;
	private Button ButDownload = null;

	public Button ButLesson = null;
	public Button ButNotes = null;
	public Button ButFlashCard = null;
	public Button ButShareApp = null;
	public Button ButMore = null;
	private ArrayList<Integer> SentenceCounts = new ArrayList<Integer>();
	private ArrayList<String> WordList = new ArrayList<String>();
	private Button imgFlag = null;
	
	/**
	 * Tab labels; GettingLessonList replaces them with the selected language's wording.
	 */
	private String Level_Button[] = {"Level 1", "Level 2", "Level 3"};

	@Override
	public void onCreate (Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.lesoons_main);

		m_context = this;
		mPrefs = getSharedPreferences("preferences", MODE_PRIVATE);
		// With no saved value the first lesson counts as purchased, so it is always open on a
		// fresh install.
		purchased = mPrefs.getString("lessonPurchased", "phone_hhspanish_lesson_1;");
		//getting price from saved preference
		JsonResponse = mPrefs.getString("jsonResponse" , "{\"CompleteCourse\":\"14.99\",\"Lesson\":\"1.99\",\"Discount\":\"75\"}");
		
		//Adding first lesson as purchased in preferences
		if(purchased.equals("phone_hhspanish_lesson_1;")){
			Editor editPre = mPrefs.edit();
			editPre.putString("lessonPurchased", "phone_hhspanish_lesson_1;");
			editPre.commit();
		}
		// String.split drops trailing empty strings, so "a;b;" yields just ["a","b"].
		String temp[] = purchased.split(";");
		for (int j = 0;j<temp.length;j++){
			purchasedLesson.add(temp[j]);
		}

		try {
			PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
			packageInfo.signatures[0].hashCode();
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}

		// Start the service
		mHandler = new Handler();
		mHelloPurchaseObserver = new HelloPurchaseObserver(mHandler);
		mBillingService = new BillingService();
		mBillingService.setContext(this);
		ResponseHandler.register(mHelloPurchaseObserver);
		ResponseHandler.register(mHelloPurchaseObserver);


		// initid must run before setListener, which dereferences the buttons initid looks up;
		// titles are loaded before the adapter because getView reads LessonTitles.
		initid();
		setListener();

		GettingLessonList(strLevel[0]);
		SetLevelButton();
		gridLessons.setAdapter(new LessonAdapter(LessonList.this));
	}

	private void SetLevelButton(){
		ButtonOne.setText(Level_Button[0]);
		ButtonTwo.setText(Level_Button[1]);
		ButtonThree.setText(Level_Button[2]);
		
		ButtonOne.setTextSize(12);
		ButtonTwo.setTextSize(12);
		ButtonThree.setTextSize(12);
		
		this.ButtonOne.setTypeface(this.font);
		this.ButtonTwo.setTypeface(this.font);
		this.ButtonThree.setTypeface(this.font);
		
		// A throwaway view carrying the stored tab's id is fed to onClick to reuse its tab-switch
		// branch (background, FirstLesson, titles, adapter); if Selected_tab is not 1 to 3 the
		// view has no id and nothing matches.
		View tempView = new View(LessonList.this);
		if (CommonStringAndFunction.Selected_tab == 1) {
			tempView.setId(R.id.LessonButtonOne);
		} else if (CommonStringAndFunction.Selected_tab == 2) {
			tempView.setId(R.id.LessonButtonTwo);
		} else if (CommonStringAndFunction.Selected_tab == 3) {
			tempView.setId(R.id.LessonButtonthree);
		}

		onClick(tempView);

	}

	//====================   in app purchase code  =======================

	private Runnable unlockItem() {
		// Returned as a Runnable so callers can post it to mHandler, keeping the view rebuild on
		// the thread that created the handler in onCreate.
		return new Runnable() {
			public void run() {

				// Tokens are appended to the existing list; the later contains checks only need
				// each id present at least once.
				purchased = mPrefs.getString("lessonPurchased", "lesson_1;");
				String temp[] = purchased.split(";");
				for (int j = 0;j<temp.length;j++){
					purchasedLesson.add(temp[j]);
				}
				int LayoutReference = R.layout.before_buy;
				if(purchasedLesson.contains("phone_hhspanish_lesson_all") || purchasedLesson.contains("OldUser") )
					LayoutReference = R.layout.after_buy;

				// Replaces the BodyPart view at the same child index so sibling order is kept;
				// inflating with attach false yields layout params from parent without adding it
				// twice.
				View CurrentView	=	 findViewById(R.id.BodyPart);  
				ViewGroup parent	= (ViewGroup) CurrentView.getParent();
				int index	=	parent.indexOfChild(CurrentView);
				parent.removeView(CurrentView);
				View	view	=	getLayoutInflater().inflate(LayoutReference,parent, false);
				parent.addView(view,	index);

				// The buy-all panel and its price buttons exist only in before_buy, so they are
				// looked up only when the full course is not owned.
				if(!purchasedLesson.contains("phone_hhspanish_lesson_all") && !purchasedLesson.contains("OldUser") ){
					RelBuy = (RelativeLayout) findViewById(R.id.RelBuyAllLesson);
					butDiscount = (Button) findViewById(R.id.ButDiscount);
					butPrice = (Button) findViewById(R.id.ButPriceAll);
					RelBuy.setOnClickListener(LessonList.this);
					// the new buttons show the prices known so far (server, saved or default)
					new GetNewPrices().onPostExecute(JsonResponse);
				}

				ButDownload		=	(Button) 	findViewById(R.id.DownloadAudio);
				ButDownload.setOnClickListener(LessonList.this);

				// All body widgets are looked up again because the old views were removed with the
				// replaced body.
				ButtonOne		=	(Button) 	findViewById(R.id.LessonButtonOne);
				ButtonTwo		=	(Button) 	findViewById(R.id.LessonButtonTwo);
				ButtonThree		=	(Button) 	findViewById(R.id.LessonButtonthree);
				BackGround		=	(ImageView)	findViewById(R.id.imgLessonImage);

				ButtonOne.setOnClickListener(LessonList.this);
				ButtonTwo.setOnClickListener(LessonList.this);
				ButtonThree.setOnClickListener(LessonList.this);




				ButDownload.setText(CommonStringAndFunction.arrayNotes.get(5));

				gridLessons	=	(GridView) findViewById(R.id.GridView01);

				gridLessons.setAdapter(new LessonAdapter(LessonList.this));

				// Reloads the first level's titles and then replays the stored tab through
				// SetLevelButton, so the grid ends on the saved level.
				GettingLessonList(strLevel[0]);
				
				SetLevelButton();
				font = Typeface.createFromAsset(getAssets(), "ARIAL.TTF");
			}
		};
	}
	
	private void initializeOwnedItems() {
		// The thread only posts unlockItem, so the view work still runs on the main thread; called
		// from onStart each time the screen becomes visible.
		new Thread(new Runnable() {
			public void run() {
				doInitializeOwnedItems();
			}
		}).start();
	}

	private void doInitializeOwnedItems(){
		mHandler.post(unlockItem());
	} 

	private void restoreDatabase() {

		// Uses the activity's own preferences rather than mPrefs; the flag is set only after a
		// RESULT_OK restore, so restore is requested again until one succeeds.
		boolean initialized = getPreferences(MODE_PRIVATE).getBoolean(DB_INITIALIZED, false);

		if (!initialized) {
			mBillingService.restoreTransactions();
		}
	}

	/**
	 * A {@link PurchaseObserver} is used to get callbacks when Android Market sends
	 * messages to this application so that we can update the UI.
	 */
	private class HelloPurchaseObserver extends PurchaseObserver {
		/**
		 * Forwards this activity and the handler to PurchaseObserver.
		 */
		public HelloPurchaseObserver(Handler handler) {
			super(LessonList.this, handler);
		}

		@Override
		public void onBillingSupported(boolean supported) {
			Log.i(TAG, "supported: " + supported);
			if (supported) {
				restoreDatabase();
			} else {
				Toast.makeText(m_context, "Service not supported",Toast.LENGTH_LONG).show();
			}
		}

		@Override
		public void onPurchaseStateChange(PurchaseState purchaseState, String itemId,
				long purchaseTime, String developerPayload) {

			Log.i(TAG, "onPurchaseStateChange() itemId: " + itemId + " " + purchaseState);

			// Appends the item once, for example "phone_hhspanish_lesson_1;" plus lesson 5 gives
			// "phone_hhspanish_lesson_1;phone_hhspanish_lesson_5;"; the ";" suffix in the check
			// keeps an id from matching a longer one's prefix.
			if (purchaseState == PurchaseState.PURCHASED) {
				purchased = "";
				Editor editPre = mPrefs.edit();
				purchased = mPrefs.getString("lessonPurchased", "phone_hhspanish_lesson_1;");
				if(!purchased.contains(itemId + ";"))
					purchased +=	itemId + ";";
				editPre.putString("lessonPurchased", purchased);
				editPre.commit();
			}

			// A refund or cancel removes every "itemId;" occurrence from the string; any exception
			// is swallowed and the stored value is left as it was.
			if ((purchaseState == PurchaseState.REFUNDED) || (purchaseState == PurchaseState.CANCELED)) {
				try{
					purchased = "";
					Editor editPre = mPrefs.edit();
					purchased = mPrefs.getString("lessonPurchased", "phone_hhspanish_lesson_1;");
					purchased = purchased.replaceAll( itemId + ";","");
					editPre.putString("lessonPurchased", purchased);
					editPre.commit();
				}catch(Exception ex){}
			}

			// Runs after every state change, including ones that alter nothing, so the body and
			// lock dimming always reflect the stored string.
			mHandler.post(unlockItem());
		} 

		@Override
		public void onRequestPurchaseResponse(RequestPurchase request,
				ResponseCode responseCode) {
			Log.d(TAG, request.mProductId + ": " + responseCode);           
			// Only logs; unlocking happens later through onPurchaseStateChange, not here.
			if (responseCode == ResponseCode.RESULT_OK) {
				Log.i(TAG, "purchase was successfully sent to server");           
			} else if (responseCode == ResponseCode.RESULT_USER_CANCELED) {
				Log.i(TAG, "user canceled purchase");           
			} else {
				Log.i(TAG, "purchase failed");               
			}           
		}

		@Override          
		public void onRestoreTransactionsResponse(RestoreTransactions request,
				ResponseCode responseCode) {          
			if (responseCode == ResponseCode.RESULT_OK) {               
				Log.d(TAG, "completed RestoreTransactions request");             
				// Update the shared preferences so that we don't perform   
				// a RestoreTransactions again.                 
				Editor edit = getPreferences(MODE_PRIVATE).edit();   
				edit.putBoolean(DB_INITIALIZED, true);   
				edit.commit();   
			} else { 
				Log.d(TAG, "RestoreTransactions error: " + responseCode);           
			}     
		}
	}

	//====================   in app purchase code  =======================

	public void DownloadAudio(){
		// Builds the audio file list for the shown level and hands it to DownLoadAudio with the
		// level label.
		DownLoadAudio Dwn		= new DownLoadAudio();
		ArrayList<String> lstFiles = new ArrayList<String>();
		MainDatabase	DBMain	=	new MainDatabase(LessonList.this);
		DBMain.openDB();
		// SentenceCounts is indexed by lesson id minus one, so it must hold at least 30 entries
		// for level 3.
		SentenceCounts = DBMain.getSentenceCounts();
		
		// FirstLesson 1, 11 or 21 selects word list 1, 2 or 3; any other value keeps the previous
		// WordList.
		if( FirstLesson == 1 )
			WordList = DBMain.getWordList(1);
		
		if( FirstLesson == 11 )
			WordList = DBMain.getWordList(2);
		
		if( FirstLesson == 21 )
			WordList = DBMain.getWordList(3);
		
		DBMain.CloseDB();

		// For FirstLesson 11 this adds LESSON_11.mp3, then 11-1.mp3 to 11-n.mp3 where n is
		// SentenceCounts.get(10), repeated through lesson 20.
		for( int Xi = FirstLesson; Xi <= FirstLesson+9; Xi++ )	
		{
			lstFiles.add("LESSON_"+Xi+".mp3");
			for( int Xj = 0; Xj < SentenceCounts.get(Xi-1); Xj++ )
			{
				lstFiles.add( Xi+"-"+(Xj+1) +".mp3" );
			}
		}
		// WordList alternates a word and the number of audio files for it
		String sTemp = "";
		// For ["buenos dias","2"] this adds buenos_dias_1.mp3 and buenos_dias_2.mp3; a non-numeric
		// count makes Integer.parseInt throw NumberFormatException.
		for( int Xi = 0; Xi < WordList.size(); Xi++ )
		{
 			if( Xi%2 == 0 )
			{
				sTemp = WordList.get(Xi);
				Log.d("WordList ----------------> ", sTemp );
			}
			else for( int Xj = 1; Xj <= Integer.parseInt(WordList.get(Xi)); Xj++ )
			{
				sTemp = sTemp.replaceAll(" ", "_");
				lstFiles.add(sTemp+"_"+Xj+".mp3");
			}
		}

		// Exactly one of these matches for the three valid FirstLesson values.
		if( FirstLesson == 1 ) Dwn.DownloadAudio("Level 1", this, lstFiles);
		if( FirstLesson == 11 ) Dwn.DownloadAudio("Level 2", this, lstFiles);
		if( FirstLesson == 21 ) Dwn.DownloadAudio("Level 3", this, lstFiles);	
	}

	public void GettingLessonList(String Level){
		
		String language = "";

		// English and Chinese form one else-if chain but the others are separate ifs, so if
		// several flags are set the last matching one, Dutch, wins; with none set language stays
		// "".
		if( CommonStringAndFunction.flagEng )
		{
			language = "English";
			Level_Button[0] = "Level 1";
			Level_Button[1] = "Level 2";
			Level_Button[2] = "Level 3";
		}
		else if( CommonStringAndFunction.flagChi )
		{
			language = "Chinese";
			Level_Button[0] = "第1阶段";
			Level_Button[1] = "第2阶段";
			Level_Button[2] = "第3阶段";
		}
		if( CommonStringAndFunction.flagFre )
		{
			language = "French";
			Level_Button[0] = "Niveau 1";
			Level_Button[1] = "Niveau 2";
			Level_Button[2] = "Niveau 3";
		}
		if( CommonStringAndFunction.flagGer )
		{
			language = "German";
			Level_Button[0] = "Niveau 1";
			Level_Button[1] = "Niveau 2";
			Level_Button[2] = "Niveau 3";
		}
		if( CommonStringAndFunction.flagIta )
		{
			language = "Italian";
			Level_Button[0] = "Livello 1";
			Level_Button[1] = "Livello 2";
			Level_Button[2] = "Livello 3";
		}
		if( CommonStringAndFunction.flagPor )
		{
			language = "Portuguese";
			Level_Button[0] = "Nível 1";
			Level_Button[1] = "Nível 2";
			Level_Button[2] = "Nível 3";
		}
		if( CommonStringAndFunction.flagSpa )
		{
			language = "Spanish";
			Level_Button[0] = "Nivel 1";
			Level_Button[1] = "Nivel 2";
			Level_Button[2] = "Nivel 3";
		}
		if( CommonStringAndFunction.flagDut )
		{
			language = "Dutch";
			Level_Button[0] = "Niveau 1";
			Level_Button[1] = "Niveau 2";
			Level_Button[2] = "Niveau 3";
		}
		
		MainDatabase	DBMain		=	new MainDatabase(LessonList.this);
		DBMain.openDB();

		// getView reads positions 0 to 9, so the returned list needs at least ten titles or a row
		// throws IndexOutOfBoundsException.
		LessonTitles=	DBMain.getLesson(language, Level);
		
		DBMain.CloseDB();
	}

	void callDetailView(int position)
	{
		// LessonId is set by the row click just before this call; the lesson opens only if its own
		// id, the full course or "OldUser" is owned.
		if(!purchasedLesson.contains("phone_hhspanish_lesson_"+LessonId) && !purchasedLesson.contains("phone_hhspanish_lesson_all") && !purchasedLesson.contains("OldUser") ){
			if (mBillingService.checkBillingSupported()) {                    
				// Starts a purchase only; the lesson unlocks when the observer later reports
				// PURCHASED.
				mBillingService.requestPurchase("phone_hhspanish_lesson_"+LessonId, mPayloadContents);              
			}
			else                
			{                    
				Toast.makeText(m_context, "Try later.",Toast.LENGTH_LONG).show();
			}     
		}
		else{    
			// position indexes LessonTitles, while LessonId and ResID were set for the clicked
			// row.
			Intent	intent	=	new Intent(this,LessonDescription.class);
			intent.putExtra("Heading", LessonTitles.get(position));
			intent.putExtra("ImageId", ResID);
			intent.putExtra("LessonId", LessonId);
			startActivity(intent);
		}
	}

	private void setListener(){

		this.ButtonNavigation.setOnClickListener(this);
		this.ButDownload.setOnClickListener(this);

		this.ButtonOne.setOnClickListener(this);
		this.ButtonTwo.setOnClickListener(this);
		this.ButtonThree.setOnClickListener(this);

		this.ButLesson.setOnClickListener(this);
		this.ButNotes.setOnClickListener(this);
		this.ButFlashCard.setOnClickListener(this);              
		this.ButShareApp.setOnClickListener(this);
		this.ButMore.setOnClickListener(this);

		imgFlag.setOnClickListener(this);

		// Starts collapsed to match BoolNavigation's initial true.
		LayNavigation.getLayoutParams().height = 0;
		LayNavigation.requestLayout();
	}

	private void initid(){

		this.font = Typeface.createFromAsset(getAssets(), "ARIAL.TTF");
		this.gridLessons = (GridView) findViewById(R.id.GridView01);

		//---------- Bottam Buttons ---------

		this.ButtonNavigation = (Button) findViewById(R.id.Topnavigation);
		this.LayNavigation = (RelativeLayout) findViewById(R.id.BottamBody);

		this.ButtonOne = (Button) findViewById(R.id.LessonButtonOne);
		this.ButtonTwo = (Button) findViewById(R.id.LessonButtonTwo);
		this.ButtonThree = (Button) findViewById(R.id.LessonButtonthree);

		this.BackGround = (ImageView)	findViewById(R.id.imgLessonImage);

		this.TxtMainHeading = (TextView)	findViewById(R.id.TextHead);

		this.ButLesson		=	(Button) 	findViewById(R.id.Lesson);
		this.ButNotes		=	(Button) 	findViewById(R.id.Notes);
		this.ButFlashCard	=	(Button)	findViewById(R.id.FlashCard);
		this.ButShareApp	=	(Button) 	findViewById(R.id.Share);
		this.ButMore 	=	(Button) 	findViewById(R.id.More);

		// Same body swap as unlockItem, done once at creation from the purchases read in onCreate.
		int LayoutReference = R.layout.before_buy;
		if(purchasedLesson.contains("phone_hhspanish_lesson_all") || purchasedLesson.contains("OldUser") )
			LayoutReference = R.layout.after_buy;

		View CurrentView	= findViewById(R.id.BodyPart);  
		ViewGroup parent	= (ViewGroup) CurrentView.getParent();
		int index	=	parent.indexOfChild(CurrentView);
		parent.removeView(CurrentView);
		View	view	=	getLayoutInflater().inflate(LayoutReference,parent, false);
		parent.addView(view,	index);

		if(!purchasedLesson.contains("phone_hhspanish_lesson_all") && !purchasedLesson.contains("OldUser")  ){
			RelBuy = (RelativeLayout) findViewById(R.id.RelBuyAllLesson);
			butDiscount = (Button) findViewById(R.id.ButDiscount);
			butPrice = (Button) findViewById(R.id.ButPriceAll);
			RelBuy.setOnClickListener(this);
			
			try {
				// Prices are fetched only when the buy panel exists, because onPostExecute writes
				// to butDiscount and butPrice.
				new GetNewPrices().execute("http://www.lessonprices.example/dev/soap/android/WebServiceConv.php?method=GetConvPrices");
			} catch (Exception e) {
				e.printStackTrace();
				
			}
		}

		this.ButDownload		=	(Button) 	findViewById(R.id.DownloadAudio);

		TxtMainHeading.setText(CommonStringAndFunction.arrayBottomButton.get(0));
		this.ButLesson.setText(CommonStringAndFunction.arrayBottomButton.get(0));
		this.ButNotes.setText(CommonStringAndFunction.arrayBottomButton.get(1));
		this.ButFlashCard.setText(CommonStringAndFunction.arrayBottomButton.get(2));
		this.ButShareApp.setText(CommonStringAndFunction.arrayBottomButton.get(7));
		this.ButMore.setText(CommonStringAndFunction.arrayBottomButton.get(8));	 

		this.ButDownload.setText(CommonStringAndFunction.arrayNotes.get(5)) ;

		imgFlag	=	(Button) findViewById(R.id.ImageFlag);

	}

	@Override
	public void onClick(View v) {

		// The buy and download checks form one chain; the navigation and tab checks below are
		// separate ifs, but each tests a distinct id so one click matches at most one branch.
		if( v.getId() == R.id.RelBuyAllLesson){
			// Check if can be bought.  
			if (mBillingService.checkBillingSupported()) { 
				mBillingService.requestPurchase("phone_hhspanish_lesson_all", mPayloadContents);
			}                      
			else                
			{                    
				Toast.makeText(m_context, "Try later.",Toast.LENGTH_LONG).show();
			}      
		}
		else if( v.getId() == R.id.DownloadAudio )
			DownloadAudio();

		if( R.id.Topnavigation == v.getId() ){
			if(BoolNavigation)
			{
				// Heights are set directly in layout-params units, toggling the bar between 0 and
				// 54.
				LayNavigation.getLayoutParams().height = 54;
				LayNavigation.requestLayout();
				BoolNavigation = false;
			}
			else{
				LayNavigation.getLayoutParams().height = 0;
				LayNavigation.requestLayout();
				BoolNavigation = true;
			}
		}
		// Each tab sets its background, first lesson id and level titles, rebuilds the adapter,
		// and stores the tab so SetLevelButton can restore it.
		if( v.getId() == R.id.LessonButtonOne){			
			BackGround.setBackgroundResource(R.drawable.lesson_background_1);
			FirstLesson = 1;
			GettingLessonList(strLevel[0]);
			gridLessons.setAdapter(new LessonAdapter(LessonList.this));
			CommonStringAndFunction.Selected_tab = 1;
		}else if( v.getId() == R.id.LessonButtonTwo){
			BackGround.setBackgroundResource(R.drawable.lesson_background_2);
			FirstLesson = 11;
			GettingLessonList(strLevel[1]);
			gridLessons.setAdapter(new LessonAdapter(LessonList.this));
			CommonStringAndFunction.Selected_tab = 2;
		}else if( v.getId() == R.id.LessonButtonthree){
			BackGround.setBackgroundResource(R.drawable.lesson_background_3);
			FirstLesson = 21;
			GettingLessonList(strLevel[2]);
			gridLessons.setAdapter(new LessonAdapter(LessonList.this));
			CommonStringAndFunction.Selected_tab = 3;
		}else if( v.getId() == R.id.Lesson){
			// the Lesson tab does nothing here
		} else if( R.id.ImageFlag == v.getId()){
			// Returns to LaunchingScreen and closes this screen.
			startActivity(new Intent(this,LaunchingScreen.class));
			finish();
		} else if( v.getId() == R.id.Notes ){
			
			startActivity(new Intent(this, Hello_Notes.class));

		} else if( v.getId() == R.id.FlashCard ){
			finish();
			startActivity(new Intent(this, FlashList.class));

		} else if( v.getId() == R.id.Share ){

			new CommonStringAndFunction().Shareapplication(this);

		} else if( v.getId() == R.id.More ){
			
			
			finish();
			startActivity(new Intent(this, MoreOption.class));
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases the billing service created in onCreate.
		mBillingService.unbind();
	}

	public class LessonAdapter extends BaseAdapter {
		Context mContext;
		/**
		 * Fixed lesson count per level; getCount returns it regardless of how many titles were
		 * loaded.
		 */
		public static final int	LESSONS_PER_LEVEL	=	10;

		public LessonAdapter(Context c) {		
			mContext	=	c;
		}

		public int getCount() {
			return LESSONS_PER_LEVEL;
		}

		/**
		 * Items are not looked up through the adapter; each row's own click listener handles
		 * selection.
		 */
		public Object getItem(int position) {
			return null;
		}

		public long getItemId(int position) {
			return 0;
		}

		public View getView(final int position, View	convertView, ViewGroup parent) 
		{
			// A new row is inflated on every call and convertView is never reused.
			View	row	=	getLayoutInflater().inflate(R.layout.lesson_row_layout, null);

			ImageView Image = (ImageView)row.findViewById(R.id.imgLessonImage);
			RelativeLayout RelBackGround = (RelativeLayout)row.findViewById(R.id.imgBackGround);
			TextView	TxtLesson	=	(TextView)	row.findViewById(R.id.txtLessonText);
			Button ButPrice = (Button)	row.findViewById(R.id.butPrice);

			// For example position 3 on level 2 gives lesson id 14.
			final int currId	=	position + FirstLesson;
			
			TxtLesson.setText(LessonTitles.get(position));
			TxtLesson.setTextSize(10);
			TxtLesson.setTextColor(Color.BLACK);
			TxtLesson.setTypeface(font);
			// A zero-length animation that persists, leaving locked rows at half opacity.
			AlphaAnimation alp = new AlphaAnimation(0.5F, 0.5F);
			alp.setDuration(0); // Make animation instant
			alp.setFillAfter(true); // Tell it to persist after the animation
			ButPrice.setText(" $"+Price_one_lesson);
			try{
				// Resolves drawables named "lesson" plus the id, such as lesson14; this overwrites
				// ResID for each rendered row.
				ResID=	getResources().getIdentifier("lesson" +currId, "drawable","com.FendaVo.Spanish.Main");
				Image.setImageResource(ResID);
			}catch(Exception e){
				Log.d("Error is there -------------------->", "lesson_"+currId+" ------------->" + e);
			}


			// Locked rows are dimmed and show the single-lesson price; owned rows hide the price.
			if(!purchasedLesson.contains("phone_hhspanish_lesson_"+currId) && !purchasedLesson.contains("phone_hhspanish_lesson_all") && !purchasedLesson.contains("OldUser") )
				RelBackGround.startAnimation(alp);
			else 
				ButPrice.setVisibility(View.INVISIBLE);

			RelBackGround.setOnClickListener(new OnClickListener() {

				public void onClick(View v) {
					LessonId =	currId;
					// Resolved again on click because ResID was last set by whichever row rendered
					// most recently.
					ResID=	getResources().getIdentifier("lesson" +currId, "drawable","com.FendaVo.Spanish.Main");
					callDetailView(position);
				}
			});			

			return row;
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Opens an analytics session closed again in onEndSession in onStop.
		FlurryAgent.onStartSession(this, "YOUR_FLURRY_API_KEY");
		// Registering here and unregistering in onStop limits callbacks to when the screen is
		// visible; initializeOwnedItems then rebuilds the body from stored purchases.
		ResponseHandler.register(mHelloPurchaseObserver); 
		initializeOwnedItems();  
	}

	protected void onPause() {
		super.onPause();
		System.gc();
	}

	@Override
	protected void onStop() {
		super.onStop();
		FlurryAgent.onEndSession(this);

		ResponseHandler.unregister(mHelloPurchaseObserver);
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		
		// Reapplies the stored tab, which other screens may have changed through the shared
		// Selected_tab.
		SetLevelButton();
		System.gc();
	}


	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {		
		super.onRestoreInstanceState(savedInstanceState);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}


	private class GetNewPrices extends AsyncTask<String, Integer, String> {

		@Override
		protected String doInBackground(String... params) {
			// Create a new HttpClient and Post Header
			try {
				HttpClient httpclient = new DefaultHttpClient();
				HttpPost httppost = new HttpPost(params[0]);

				System.out.println("getting new prices ");
				// Execute HTTP Post Request

				HttpResponse response = httpclient.execute(httppost);
				HttpEntity entity = response.getEntity();

				// Stores the body in the shared field; onPostExecute parses that field rather than
				// its result argument.
				JsonResponse = EntityUtils.toString(entity);

			} catch (Exception e) {

			}

			return JsonResponse;
		}

		protected void onPostExecute(String result) {
			
			try {
				// On a JSONException the previous prices stay in place.
				JSONObject objRespJson = new JSONObject(JsonResponse);

				Price_all_lesson = objRespJson.getString("CompleteCourse");
				Price_one_lesson = objRespJson.getString("Lesson");
				Price_Off = objRespJson.getString("Discount");

				System.out.println("Applying new prices----- "+objRespJson.toString());

			} catch (JSONException e) {
				e.printStackTrace();
			}

			// Only when all three prices are non-empty is the response saved as the next fallback
			// and shown on the buy panel.
			if(!Price_all_lesson.equals("") && !Price_one_lesson.equals("") && !Price_Off.equals(""))
			{

				Editor editPre = mPrefs.edit();
				editPre.putString("jsonResponse", JsonResponse);
				editPre.commit();

				butDiscount.setText(Price_Off+"%\noff");
				butPrice.setText("$"+Price_all_lesson);
				// A new adapter makes the rows redraw with the updated single-lesson price.
				gridLessons.setAdapter(new LessonAdapter(LessonList.this));
			}
		}
	}
}
