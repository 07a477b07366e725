/*
 * Shows one language lesson as a list screen split into sections picked by side buttons: a
 * situation text, the lesson text in one or two languages, a sentence player with translation, a
 * typing check against those sentences, a vocabulary web page, and a five-question multiple-choice
 * quiz. onCreate reads the heading, image id and lesson id from the intent extras and routes every
 * button to the one onClick dispatcher. It then feeds onClick a view carrying the first side
 * button's id, so the situation section shows first. Sections switch by setting chosen relative
 * layouts to a fixed height and the rest to zero, while position, booleanSayit, the sentence lists
 * and the player flags carry state between clicks. Audio files are read from a folder on external
 * storage, and a failed load deletes the file and may build a download list through DownloadAudio.
 */
package com.FendaVo.Lessons;

import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SlidingDrawer;
import android.widget.TextView;
import android.widget.Toast;

import com.TorveRia.CommonStringAndFunction;
import com.TorveRia.DownLoadAudio;
import com.FendaVo.Database.MainDatabase;
import com.FendaVo.FlashCard.FlashList;
import com.FendaVo.More.MoreOption;
import com.FendaVo.Notes.Hello_Notes;
import com.FendaVo.Notes.NotesDialog;
import com.FendaVo.Spanish.Main.LaunchingScreen;
import com.FendaVo.Spanish.Main.R;
import com.SplashScreen.SplashScreen;
import com.flurry.android.FlurryAgent;

import java.io.File;
import java.util.ArrayList;

public class LessonDescription extends ListActivity implements View.OnClickListener,Runnable,View.OnKeyListener
{
	/**
	 * Heading text from the "Heading" extra, shown in the title view.
	 */
	private String Strheading=null;
	/**
	 * Labels for the three level buttons; SetLevelButton overwrites them according to the language
	 * flags before they are shown.
	 */
	private String[] Level_Button=new String[]{"Level 1","Level 2","Level 3",};
	/**
	 * Drawable resource id from the "ImageId" extra, shown in the description image.
	 */
	private int ResID=0;
	/**
	 * Lesson number from the "LessonId" extra; it selects database rows, builds audio file names
	 * and is passed on to the notes and side-by-side screens.
	 */
	private int LessonId=0;
	/**
	 * Chosen option per quiz row, 1 to 4, with 0 meaning none; the index is the row number 0 to 4,
	 * matching the adapter's fixed count of 5.
	 */
	private int[]YourAnswer=new int[5];
	/**
	 * Once true, the quiz adapter colours wrong and right options; ButtonClickSeven sets it back
	 * to false.
	 */
	private boolean FlagSubmit=false;
	
	 /**
	  * Read in pairs: an even index holds a section title and the next odd index its text. Side
	  * buttons 2 to 8 take titles 0, 2, ... 12, and GetHtmlData reads the pairs (0,1) up to
	  * (10,11).
	  */
	 private ArrayList<String> SideButtonandTextList=new ArrayList<String>();
	/**
	 * One question per quiz row; the adapter reads indexes 0 to 4, so at least five are needed.
	 */
	private ArrayList<String> PracticeQuestion=new ArrayList<String>();
    /**
     * Eight entries per question: option texts at offsets 0, 2, 4, 6 and a marker for each option
     * at offsets 1, 3, 5, 7. Row 1 uses entries 8 to 15.
     */
    private ArrayList<String> PracticeSolution=new ArrayList<String>();
    /**
     * Lesson sentences in the app language for the say-it and write-it sections; the typing check
     * compares against the text after the first colon.
     */
    private ArrayList<String> ShortSentenceList=new ArrayList<String>();
    /**
     * The same sentences in the selected language, read with the same position index.
     */
    private ArrayList<String> ShortSentenceOtherLang=new ArrayList<String>();
    /**
     * Vocabulary HTML fragments that ButtonClickSix appends to the web page.
     */
    private ArrayList<String> ListofVoc=new ArrayList<String>();
   
	    
    private TextView TxtMainDescription=null;
    private TextView TxtFullDescription=null;
    
    private Button ButtonOne=null;
    private Button ButtonTwo=null;
    private Button ButtonThree=null;
    /**
     * Filled by FillCommonLayout from the ids SideButton1 to SideButton8.
     */
    private Button[]SideButton=new Button[8];
    
    private Button ButPlayPrev=null;
    private Button ButPlayPlay=null;
    private Button ButPlayNext=null;
    private Button ButSubmit=null;
    
    /**
     * Section layouts shown by height: LayOne at 450 for text sections, LayTwo at 450 for the
     * quiz, LayThree at 300 for vocabulary, the say-it panel at 100 and the write-it panel at wrap
     * content.
     */
    private RelativeLayout LayRelativeLayOne=null;
    private RelativeLayout LayRelativeLayTwo=null;
    private RelativeLayout LayRelativeLaySayit=null;
    private RelativeLayout LayRelativeLayWriteit=null;
    
    private RelativeLayout LayRelativeLayThree=null;
    private ImageView ImgDescriptionImage=null;
    private ImageView BackGround=null;
    
 // for Say it
    
    private Button  ButShowText=null;
    private Button  ButTranslate=null;
    
    private TextView  TxtShowText=null;
    private TextView  TxtTranslate=null;
    
    /**
     * True while the show-text button has revealed the current sentence; the next press hides it
     * again.
     */
    private boolean booleanTranslate=false;
    /**
     * True in sections 4 and 5; then prev and next step through sentences and play one file per
     * sentence, otherwise they seek inside the whole lesson track.
     */
    private boolean booleanSayit=false;
    
    /**
     * Index into ShortSentenceList for sections 4 and 5, reset to 0 when either section opens.
     */
    private int position=0;
  
  // for write it
    
    private EditText  EdtText=null;
    private Button  ButWithPun=null;
    private Button  ButWithOutPun=null;
    
    private ImageView  ImgRightOrWrong=null;
    private TextView  TxtRightText=null;
    
    private WebView webBuildYourVoc=null;
    private Handler mHandler = new Handler();
	/**
	 * HTML page assembled by ButtonClickSix for the vocabulary web view.
	 */
	private String Voc="";
	
	/**
	 * The one player for both the lesson track and sentence files; onResume and onRestart replace
	 * it with a new instance.
	 */
	private MediaPlayer mp = new MediaPlayer();
	/**
	 * mpplaying is true while the play button shows the pause icon; mppause is true after a pause,
	 * so the next play press resumes instead of loading the file again.
	 */
	private boolean mpplaying=false,mppause=false;
	private Typeface font=null;
    
    
    private RelativeLayout LayNavigation=null;
    private Button ButtonNavigation=null;
    /**
     * True while the bottom navigation bar is collapsed to height 0; the top navigation button
     * flips it.
     */
    private boolean BoolNavigation=true;
    
	private SlidingDrawer sliderDrawer=null;
	private Button ButtonSideNotes=null;
	private Button ButtonSideNotesClick=null;
	
	public Button ButLesson=null;
	public Button ButNote=null;
	public Button ButFlashCard=null;
	public Button ButShareApp=null;
	public Button ButMore=null;
	private TextView TxtMainHeading=null;
	public Button ButNavToNextOption=null;
	public Button ButNavToPrevOption=null;
  /**
   * One-based number of the section last opened by a side button; the next and previous arrows
   * build the id name "SideButton" plus this number from it.
   */
  public	int Navigation_Counter=1;
	/**
	 * Sentence count per lesson, indexed by lesson id minus one.
	 */
	private ArrayList<Integer> SentenceCounts=new ArrayList<Integer>();
	private ArrayList<String> WordList=new ArrayList<String>();
	/**
	 * File names queued for download; DownloadAudio appends to it and the download dialog hands
	 * the whole list over.
	 */
	private ArrayList<String> DownloadList=new ArrayList<String>();
	
	public Button ButSideBySideText=null;
	private ImageView ImgBackGround=null;
	
	/**
	 * Base path for the audio folder "Hello_Audio_Spanish" used in every audio file path.
	 */
	private String root = Environment.getExternalStorageDirectory().getAbsolutePath();

  @Override
 public	 void onCreate(Bundle instance)
     {
     super.onCreate(instance);
     requestWindowFeature(Window.FEATURE_NO_TITLE);  
     setContentView(R.layout.lesson_description);  
     
     // The starting intent must carry extras, since getExtras is dereferenced at once for the
     // three keys.
     Bundle extras = getIntent().getExtras();         
	 Strheading=extras.getString("Heading");
	 ResID=extras.getInt("ImageId");
	 LessonId=extras.getInt("LessonId");
	 
	 // Runs before SetLevelButton and the first onClick below, which use the level buttons,
	 // BackGround and SideButton array that it looks up.
	 FillCommonLayout();
	 
	
	TxtFullDescription = (TextView)findViewById(R.id.txtFullDescription);
	TxtMainDescription = (TextView)findViewById(R.id.Description);
	 
	ImgDescriptionImage = (ImageView)findViewById(R.id.imgDescription);
	LayRelativeLayOne= (RelativeLayout)findViewById(R.id.LayoutOne);
	LayRelativeLayTwo= (RelativeLayout)findViewById(R.id.LayoutTwo);
	LayRelativeLaySayit= (RelativeLayout)findViewById(R.id.layout_for_say_it);
	LayRelativeLayWriteit= (RelativeLayout)findViewById(R.id.layout_for_write_it);
	LayRelativeLayThree= (RelativeLayout)findViewById(R.id.LayoutThree);
	
	ButSubmit= (Button)findViewById(R.id.submit);
	
	ButPlayPrev= (Button)findViewById(R.id.playPrev);
	ButPlayPlay= (Button)findViewById(R.id.playPlay);
	ButPlayNext= (Button)findViewById(R.id.playNext);
	// for say it
	 ButShowText=(Button)findViewById(R.id.ButShowText);
	 ButTranslate=(Button)findViewById(R.id.ButTranslateText);
	 TxtShowText=(TextView)findViewById(R.id.TxtShowText);
	 TxtTranslate=(TextView)findViewById(R.id.TxtTranslateText);
	 
	 //for write it
	 EdtText=(EditText)findViewById(R.id.EdtwriteText);
	 ButWithPun=(Button)findViewById(R.id.ButWithPunText);
	 ButWithOutPun=(Button)findViewById(R.id.ButWithoutPunText);
	 ImgRightOrWrong=(ImageView)findViewById(R.id.imgRightyawrong);
	 TxtRightText=(TextView)findViewById(R.id.TxtRightText);
	 
	 webBuildYourVoc=(WebView)findViewById(R.id.WebBuildyourVoc);
	 
	 ButtonNavigation=(Button)findViewById(R.id.Topnavigation);
	  LayNavigation=(RelativeLayout)findViewById(R.id.BottamBody);
	  
	  sliderDrawer=(SlidingDrawer)findViewById(R.id.slideMenu);
	  TxtMainHeading=(TextView)findViewById(R.id.TextHead);
	  ButtonSideNotes=(Button)findViewById(R.id.NotesDialog);
	  ButtonSideNotesClick=(Button)findViewById(R.id.NotesDialogClick);
	  ButNavToNextOption  =(Button)findViewById(R.id.navtonextoption);
	  ButNavToPrevOption  =(Button)findViewById(R.id.navtoprevoption);
	  
	  ButSideBySideText=(Button)findViewById(R.id.ButSideText);
	  ButSideBySideText.setOnClickListener(this);
	  
	  ButLesson=(Button)findViewById(R.id.Lesson);
	  ButNote=(Button)findViewById(R.id.Notes);
	  ButFlashCard=(Button)findViewById(R.id.FlashCard);
	  ButShareApp=(Button)findViewById(R.id.Share);
	  ButMore=(Button)findViewById(R.id.More);
	  Button ButTopFlag=(Button)findViewById(R.id.ImageFlag);
	  ImgBackGround=(ImageView)findViewById(R.id.BackGroundImage);
	  ButTopFlag.setOnClickListener(this);
	  // Bottom button labels come from arrayBottomButton at indexes 0, 1, 2, 7 and 8.
	  ButLesson.setText(CommonStringAndFunction.arrayBottomButton.get(0));
	  ButNote.setText(CommonStringAndFunction.arrayBottomButton.get(1));
	  ButFlashCard.setText(CommonStringAndFunction.arrayBottomButton.get(2));
	  ButShareApp.setText(CommonStringAndFunction.arrayBottomButton.get(7));
	  ButMore.setText(CommonStringAndFunction.arrayBottomButton.get(8));
	  
	  TxtMainHeading.setText(Strheading);
	  ButNavToNextOption.setOnClickListener(this);
	  ButNavToPrevOption.setOnClickListener(this);
	  ButtonNavigation.setOnClickListener(this);
	  ButtonSideNotes.setOnClickListener(this);
	  ButtonSideNotesClick.setOnClickListener(this);
	// The navigation bar starts collapsed, which matches BoolNavigation starting true.
	LayNavigation.getLayoutParams().height =0;
	LayNavigation.requestLayout();
	
	  // Loaded from the app assets; the text views below use it.
	  font = Typeface.createFromAsset(getAssets(), "ARIAL.TTF");
	  
	  ButLesson.setOnClickListener(this);
	  ButNote.setOnClickListener(this);
	  ButFlashCard.setOnClickListener(this);
	  ButShareApp.setOnClickListener(this);
	  ButMore.setOnClickListener(this);
	  
	 ButSubmit.setOnClickListener(this);
	 
	// for say it
	 ButShowText.setOnClickListener(this);
	 ButTranslate.setOnClickListener(this);
	 
	// for write it
	 ButWithPun.setOnClickListener(this);
	 ButWithOutPun.setOnClickListener(this);
	 
	 ButPlayPrev.setOnClickListener(this);
	 ButPlayPlay.setOnClickListener(this);
	 ButPlayNext.setOnClickListener(this);
	 
	  ButShowText.setText(CommonStringAndFunction.arrayLanguage.get(2));
	 ButTranslate.setText(CommonStringAndFunction.arrayLanguage.get(3));
	 ButWithPun.setText(CommonStringAndFunction.arrayLanguage.get(5));
	 ButWithOutPun.setText(CommonStringAndFunction.arrayLanguage.get(6));
	
	 ButSubmit.setText(CommonStringAndFunction.arrayNotes.get(3));
	 TxtFullDescription.setTypeface(font);
	 TxtMainDescription.setTypeface(font);
	 
	  TxtFullDescription.setTextSize(12);
	  TxtMainDescription.setTextSize(12);
	  TxtShowText.setTextSize(12);
	  TxtTranslate.setTextSize(12);
	  TxtRightText.setTextSize(12);
	  
	  TxtShowText.setMovementMethod(new ScrollingMovementMethod());
	  TxtTranslate.setMovementMethod(new ScrollingMovementMethod());
	  
	  ImgDescriptionImage.setImageResource(ResID);
	  // Labels the level buttons, picks the background from Selected_tab and passes an id-less
	  // view to onClick, which runs only its common steps.
	  SetLevelButton();
	  
	  // A bare view given the SideButton1 id goes through onClick like a tap, so the situation
	  // section opens, the first side button is highlighted and Navigation_Counter is 1.
	  View view=new View(this);
	  view.setId(R.id.SideButton1);
	  onClick(view);
	  
	  // When a track ends the play button goes back to the play icon and mpplaying is cleared, so
	  // the next press starts playback again rather than pausing.
	  mp.setOnCompletionListener( new MediaPlayer.OnCompletionListener()
	   	   {
	   		   public void onCompletion(MediaPlayer arg0) {
	   			
	   			   mpplaying=false;
	   			   ButPlayPlay.setBackgroundResource(R.drawable.play_icon);
	   			
	   			             }
	   	   });
	  
	  // Pressing GO restores the image heights of 90 and 110 that tapping the text field set to
	  // zero, then hides the keyboard; any other action is left unhandled.
	  EdtText.setImeOptions(EditorInfo.IME_ACTION_GO);
	  EdtText.setOnKeyListener(LessonDescription.this);
	  EdtText.setOnClickListener(this);
	  EdtText.setOnEditorActionListener(new EditText.OnEditorActionListener() {
		    @Override
		    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		        boolean handled = false;
		        if (actionId == EditorInfo.IME_ACTION_GO) {
		        	
		        	ImgDescriptionImage.getLayoutParams().height =90;
		        	ImgDescriptionImage.requestLayout();
		        	
		        	ImgBackGround.getLayoutParams().height =110;
		        	ImgBackGround.requestLayout();
		        	InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE); 
		        	imm.hideSoftInputFromWindow(EdtText.getWindowToken(), 0);
		        	getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		        	
		        	
		            
		            handled = true;
		        }
		        return handled;
		    }
		});
	  
		  // The drawer handle and the notes button get rotation animations kept after they end;
		  // the handle shows the label at index 0, a space and the lesson id, so lesson 3 ends in
		  // " 3".
		  Button ButHandle = (Button) findViewById(R.id.handle);
			RotateAnimation anim = (RotateAnimation) AnimationUtils.loadAnimation(this, R.anim.myanim1);
			anim.setFillAfter(true);
			
			RotateAnimation anim2 = (RotateAnimation) AnimationUtils.loadAnimation(this, R.anim.myanim2);
			anim2.setFillAfter(true);
			/* Now Set your animation */
			ButHandle.setAnimation(anim);
			ButtonSideNotes.setAnimation(anim2);
			ButHandle.setText(CommonStringAndFunction.arrayBottomButton.get(0));
			ButtonSideNotes.setText(CommonStringAndFunction.arrayBottomButton.get(1));
			ButHandle.setTextSize(12);
			ButtonSideNotes.setTextSize(12);
			ButHandle.setText(ButHandle.getText()+" "+LessonId);
	
	
     }

    /**
     * Looks up the level buttons and the eight side buttons, gives all of them this activity as
     * click listener, and labels the side buttons from the database.
     */
    public void FillCommonLayout() 
   {
    // for top Part button on
   ButtonOne  =(Button)findViewById(R.id.LessonButtonOne);
   ButtonTwo  =(Button)findViewById(R.id.LessonButtonTwo);
   ButtonThree  =(Button)findViewById(R.id.LessonButtonthree);
   
   BackGround=(ImageView)findViewById(R.id.imgLessonImage);
   
   
   ButtonOne.setOnClickListener(this);
   ButtonTwo.setOnClickListener(this);
   ButtonThree.setOnClickListener(this);
   // for side Part button on
   MainDatabase DB=new MainDatabase(LessonDescription.this);
   DB.openDB();
   SideButtonandTextList=DB.getSideButton();
   DB.CloseDB();
   
   ButtonOne.setTextSize(14);
   ButtonTwo.setTextSize(14);
   ButtonThree.setTextSize(14);
   
   ButtonOne.setTypeface(font);
   ButtonTwo.setTypeface(font);
   ButtonThree.setTypeface(font);
   
   
   for (int i=0; i<8;i++) 
   {  		
    // The id is looked up by the name "SideButton1" to "SideButton8" in the app package, so the
    // layout must hold all eight or setOnClickListener throws on a null button.
    int resId=LessonDescription.this.getResources().getIdentifier("SideButton"+(i+1), "id", "com.FendaVo.Spanish.Main");
    SideButton[i]=(Button)findViewById(resId);
    SideButton[i].setOnClickListener(this);
    // Button 0 gets the fixed description title; buttons 1 to 7 get list entries 0, 2, ... 12, for
    // example button 3 gets entry 4, so the list needs at least 13 entries.
    if (i!=0) {
		SideButton[i].setText(SideButtonandTextList.get((i-1)*2));
	}
    if (i==0) {
		SideButton[i].setText(CommonStringAndFunction.String_Lesson_descriptionTop);
	}
    SideButton[i].setTextSize(12);
    SideButton[i].setTextColor(Color.WHITE);
    SideButton[i].setTypeface(font);
    
   }
     }
   
	/**
	 * Handles every click on this screen and is also called directly with synthetic views. Before
	 * choosing a branch it closes the drawer, hides the right or wrong icon, clears the typed text
	 * except for the two check buttons and top navigation, and stops playback except for the
	 * player, show-text, translate and top navigation buttons.
	 */
	@Override
	public void onClick(View aView)
	{
		if (sliderDrawer.isOpened())
			sliderDrawer.animateClose();
		
		ImgRightOrWrong.setVisibility(View.INVISIBLE);
		// Toggles the bottom bar between 54 and 0 high.
		if (R.id.Topnavigation==aView.getId()) 
		{
			
			if (BoolNavigation) 
			{
				LayNavigation.getLayoutParams().height =54;
				LayNavigation.requestLayout();
				
				BoolNavigation=false;
			}
			else
			{
				LayNavigation.getLayoutParams().height =0;
				LayNavigation.requestLayout();
				
				BoolNavigation=true;
			}
			
		}else
			
		{
		// Typed text survives only the two check buttons, so any other click, including the
		// synthetic ones, empties the field.
		if (! ((R.id.ButWithPunText==aView.getId())||(R.id.ButWithoutPunText==aView.getId())))
		EdtText.setText("");
		}
		
		// A stop here also clears a paused state, so the next play press loads the file again
		// instead of resuming.
		if ((mp.isPlaying() || mppause)  && R.id.Topnavigation!=aView.getId() && ( R.id.ButTranslateText!=aView.getId()) && ( R.id.ButShowText!=aView.getId())) 
		{
			if (( aView.getId()!=R.id.playPrev) && (aView.getId()!=R.id.playNext) && (aView.getId()!=R.id.playPlay))
			{	
				
		      mp.stop();
		      mpplaying=false;
		      mppause=false;
			  ButPlayPlay.setBackgroundResource(R.drawable.play_icon);
			  
			}
			
		System.gc();	
		}
		

		// Case-insensitive compare of the trimmed text after the first colon with the trimmed
		// input; "Woman: Good morning." matches typed "good morning." but not "good morning".
		// Without a colon indexOf gives -1 and the whole sentence is compared.
		if (aView.getId()==R.id.ButWithPunText)// For match between your text and original text
		{
			
			ImgRightOrWrong.setVisibility(View.VISIBLE);
			String strquestion = ShortSentenceList.get(position).trim();
			if ((strquestion.substring(strquestion.indexOf(":")+1,strquestion.length())).trim().toUpperCase().equals(EdtText.getText().toString().trim().toUpperCase())) 
			{
				ImgRightOrWrong.setBackgroundResource(R.drawable.right_icon);
				TxtRightText.setText(ShortSentenceList.get(position));
			}
			else 
			{
				ImgRightOrWrong.setBackgroundResource(R.drawable.wrong_icon);
				TxtRightText.setText(ShortSentenceList.get(position));
			}
		}
		else if (aView.getId()==R.id.ButWithoutPunText)
		{
			ImgRightOrWrong.setVisibility(View.VISIBLE);
			String strsentence=ShortSentenceList.get(position).trim().toUpperCase();
			String strupper=(stripPunctuation(EdtText.getText().toString().trim())).toUpperCase();
			String strquestion =stripPunctuation(strsentence.substring(strsentence.indexOf(":")+1,strsentence.length())).trim();
			if (strquestion.equals(strupper)) 
			{
				ImgRightOrWrong.setBackgroundResource(R.drawable.right_icon);
				TxtRightText.setText(ShortSentenceList.get(position));
			}
			else 
			{
				ImgRightOrWrong.setBackgroundResource(R.drawable.wrong_icon);
				TxtRightText.setText(ShortSentenceList.get(position));
			}
		}
		
		else if (aView.getId()==R.id.playPrev) 
		{
			if (booleanSayit) 
			{
				TxtRightText.setText("");
				TxtTranslate.setText("");
				// position stays within 0..size-1. ShortSentenceList must be non-empty for the
				// get below.
				if (position>0) 
				{
					position--;
				}
				// Only the shown copy has "Anne" replaced with "Ann"; the typing check still reads
				// the list entry itself.
				String Strshow=ShortSentenceList.get(position).replaceAll("Anne", "Ann");
				TxtShowText.setText(Strshow);
				try 
				{
					String path= root+"/Hello_Audio_Spanish/"+LessonId+"-"+(position+1)+".mp3";
					// reset returns the player to its idle state, which setDataSource requires
					// when a previous file was loaded; prepare then loads the file synchronously
					// before start.
					mp.reset();
					mp.setDataSource(path);
					mp.prepare();
					mp.start();
					
					mpplaying=true;
					ButPlayPlay.setBackgroundResource(R.drawable.pause_icon);
				} 
				catch (Exception e) 
				{
					Toast.makeText(LessonDescription.this, "Sorry Please Download Audio", Toast.LENGTH_LONG).show();
		            String destinationOutputFile=root+"/Hello_Audio_Spanish/"+LessonId+"-"+(position+1)+".mp3";
		            
		            File file=new File(destinationOutputFile);
		           	file.delete();
		           	DownloadAudio();
				}
				

			}
			else 
			{
				 if (mp.isPlaying()) 
				 {
				 try 
					 {
					 	
					// The seek happens only when at least one second has played, so the position
					// never goes below zero.
					if ((mp.getCurrentPosition()-1000)>=0)
					 	mp.seekTo(mp.getCurrentPosition()-1000);
					 } catch (Exception e) 
					 {
					 
					 }
				}
			}
		}
		else if (aView.getId()==R.id.playPlay)
		{
			if (mppause) 
			{
				 mp.start();
				 mppause=false;
				 mpplaying=true;
				 ButPlayPlay.setBackgroundResource(R.drawable.pause_icon);
				
			}
			else if (mpplaying) 
			{
				mpplaying=false;
				ButPlayPlay.setBackgroundResource(R.drawable.play_icon);
				if (mp.isPlaying())
				{
				try 
						{

                    mp.pause();
                    mppause=true;
						} catch (Exception e) 
						{
							
						}
				}
			}
			
			else 
			{
				mpplaying=true;
				ButPlayPlay.setBackgroundResource(R.drawable.pause_icon);
				// In sentence mode the current sentence's file plays; a failure here resets the
				// play button and deletes the file but does not call DownloadAudio.
				if (booleanSayit) 
				{
					try 
					{
						String path= root+"/Hello_Audio_Spanish/"+LessonId+"-"+(position+1)+".mp3";
						mp.reset();
						mp.setDataSource(path);
						mp.prepare();
						mp.start();
					} 
				catch (Exception e)
					{
						Toast.makeText(LessonDescription.this, "Sorry Please Download Audio", Toast.LENGTH_LONG).show();
						mpplaying=false;
						ButPlayPlay.setBackgroundResource(R.drawable.play_icon);
						
			            String destinationOutputFile=root+"/Hello_Audio_Spanish/"+LessonId+"-"+(position+1)+".mp3";
			            
			            File file=new File(destinationOutputFile);
			           	file.delete();
					}
				}
				
				else 
				{
					try 
					{
					// Outside sentence mode the whole lesson file "LESSON_<LessonId>.mp3" plays
					// and run starts on a new thread to poll its position.
					String path= root+"/Hello_Audio_Spanish/"+"LESSON_"+LessonId+".mp3";
					mp.reset();
					mp.setDataSource(path);
					mp.prepare();
					mp.start();
					new Thread(this).start();
					} 
				   catch (Exception e)
					{			
				   	Toast.makeText(LessonDescription.this, "Sorry Please Download Audio", Toast.LENGTH_LONG).show();
				   	mpplaying=false;
				   	ButPlayPlay.setBackgroundResource(R.drawable.play_icon);
				            String destinationOutputFile=root+"/Hello_Audio_Spanish/LESSON_"+LessonId+".mp3";
				            
				            File file=new File(destinationOutputFile);
				           	file.delete();
				           	DownloadAudio();
							}
						}
				
			}
		}
		else if (aView.getId()==R.id.playNext) 
		{
			if (booleanSayit) 
			{
				TxtRightText.setText("");
				TxtTranslate.setText("");
				if (position<ShortSentenceList.size()-1) 
				{
					position++;
				}
				String Strshow=ShortSentenceList.get(position).replaceAll("Anne", "Ann");
				TxtShowText.setText(Strshow);
				try 
				{
					String path= root+"/Hello_Audio_Spanish/"+LessonId+"-"+(position+1)+".mp3";
					mp.reset();
					mp.setDataSource(path);
					mp.prepare();
					mp.start();
					
					mpplaying=true;
					ButPlayPlay.setBackgroundResource(R.drawable.pause_icon);
				} catch (Exception e) 
				{
					Toast.makeText(LessonDescription.this, "Sorry Please Download Audio", Toast.LENGTH_LONG).show();
		            String destinationOutputFile=root+"/Hello_Audio_Spanish/"+LessonId+"-"+(position+1)+".mp3";
		            
		            File file=new File(destinationOutputFile);
		           	file.delete();
		           	DownloadAudio();
				}
			}
			else 
			{
				 if (mp.isPlaying()) {
					 try 
					 {
					 
					
						if ((mp.getCurrentPosition()+1000)<mp.getDuration()) 
						 mp.seekTo(mp.getCurrentPosition()+1000);
					} catch (Exception e) {
					}
					
				} 
				
				
			}
		}
		else if (aView.getId()==R.id.ButTranslateText) 
		{
			
			TxtTranslate.setText("");
			// The translation is picked by the same index, so ShortSentenceOtherLang must be at
			// least as long as ShortSentenceList.
			TxtTranslate.setText(ShortSentenceOtherLang.get(position));
			
		}
		else if (aView.getId()==R.id.ButShowText) 
		{
			// Toggles between showing the current sentence with label 4 of arrayLanguage and
			// clearing both text views with label 2. The replaceAll turns each doubled quote mark
			// in the label into a single one.
			if (booleanTranslate) 
			{
				booleanTranslate=false;
				TxtShowText.setText("");
				TxtTranslate.setText("");
				ButShowText.setText(CommonStringAndFunction.arrayLanguage.get(2).replaceAll("\"\"", "\""));
			}
			else
			{
				booleanTranslate=true;
				TxtShowText.setText("");
				TxtShowText.setText(ShortSentenceList.get(position));
				ButShowText.setText(CommonStringAndFunction.arrayLanguage.get(4).replaceAll("\"\"", "\""));
			}
			
		}
		
		else if (aView.getId()==R.id.submit)
			{
			// A new adapter redraws all five rows, and with FlagSubmit set each row shows the
			// marking.
			FlagSubmit=true;
			setListAdapter(new PracticeAdapter(LessonDescription.this));
			}
		else if (aView.getId()==R.id.SideButton1) 
		{
			// Each side button stores its one-based number, highlights its zero-based index and
			// fills its section.
			Navigation_Counter=1;
			SetSideButtonBackGround(0);
			ButtonClickOne();
		}
		else if (aView.getId()==R.id.SideButton2)
		{
			Navigation_Counter=2;
			SetSideButtonBackGround(1);
			ButtonClickTwo();
		}
		else if (aView.getId()==R.id.SideButton3) 
		{
			Navigation_Counter=3;
			SetSideButtonBackGround(2);
			ButtonClickThree();
			
			// Section 3 also offers the landscape side-by-side screen; the answer goes to
			// dialogClickListenerSayit.
			new AlertDialog.Builder(LessonDescription.this)
		    .setMessage("Do you want to see the text side by side in full screen ?")
		    .setPositiveButton("Yes", dialogClickListenerSayit).setNegativeButton("No", dialogClickListenerSayit).show();
			
		}
		else if (aView.getId()==R.id.SideButton4)
		{
			Navigation_Counter=4;
			SetSideButtonBackGround(3);
			ButtonClickFour();
		}
		else if (aView.getId()==R.id.SideButton5) 
		{
			Navigation_Counter=5;
			SetSideButtonBackGround(4);
			ButtonClickFive();	
		}
		else if (aView.getId()==R.id.SideButton6) 
		{
			Navigation_Counter=6;
			SetSideButtonBackGround(5);
			ButtonClickSix();	
		}
		else if (aView.getId()==R.id.SideButton7) 
		{
			Navigation_Counter=7;
			SetSideButtonBackGround(6);
			ButtonClickSeven();	
		}
		else if (aView.getId()==R.id.SideButton8) 
		{
			// Section 8 opens another screen and leaves the side button highlight unchanged.
			Navigation_Counter=8;
			startActivity(new Intent(LessonDescription.this,SplashScreen.class));
			
		}
		else if (aView.getId()==R.id.LessonButtonOne) 
		{
			// The chosen level is stored in the shared Selected_tab and this screen closes; the
			// background line after finish still runs because finish only schedules the close.
			CommonStringAndFunction.Selected_tab=1;
			finish();
			BackGround.setBackgroundResource(R.drawable.lesson_background_1);
		}
		else if (aView.getId()==R.id.LessonButtonTwo)
			{
			CommonStringAndFunction.Selected_tab=2;
			finish();
			BackGround.setBackgroundResource(R.drawable.lesson_background_2);
			}
		else if (aView.getId()==R.id.LessonButtonthree)
			{
			CommonStringAndFunction.Selected_tab=3;
			finish();
			BackGround.setBackgroundResource(R.drawable.lesson_background_3);
			}
		
		
		else if(aView.getId()==R.id.ButSideText){
			
			Intent sideBySide = new Intent(LessonDescription.this, GetTheMeaningLandScape.class);
			 sideBySide.putExtra("LessonId",LessonId);
			 startActivity(sideBySide);
			
		}
		else if (aView.getId()==R.id.EdtwriteText)
		{
			// Tapping the text field collapses the description image and background to zero height
			// to leave room for the keyboard; GO, Enter, setImage or a key press restore them.
			ImgDescriptionImage.getLayoutParams().height =0;
        	ImgDescriptionImage.requestLayout();
        	
        	ImgBackGround.getLayoutParams().height =0;
        	ImgBackGround.requestLayout();
		}
		
		else if (R.id.ImageFlag==aView.getId()) 
		{
			
			startActivity(new Intent(LessonDescription.this, LaunchingScreen.class));
			finish();
			
		}
		
		else if(aView.getId()==R.id.Lesson){
			finish();
			
		}
		
		else if(aView.getId()==R.id.Notes){
			startActivity(new Intent(LessonDescription.this, Hello_Notes.class));
		}
		else if(aView.getId()==R.id.FlashCard){
			finish();
			startActivity(new Intent(LessonDescription.this, FlashList.class));
		}
		else if(aView.getId()==R.id.Share){
			new CommonStringAndFunction().Shareapplication(LessonDescription.this);
		}
		else if(aView.getId()==R.id.More){
			finish();
			startActivity(new Intent(LessonDescription.this, MoreOption.class));
		}
		else if(aView.getId()==R.id.NotesDialog){
			
			
			NotesButtonOnClick();
			
			
		}
		
		//for navigation to the next side button
		else if(aView.getId()==R.id.navtonextoption){
			
			// Moves one section forward by looking up the next "SideButton" id and calling onClick
			// with it; counter 4 looks up "SideButton5" and opens section 5. From 8 the name
			// "SideButton9" resolves to 0, no branch matches that id, and the clamp below resets
			// the counter to 8.
			try {
				Navigation_Counter=Navigation_Counter+1;
				
				int resId=LessonDescription.this.getResources().getIdentifier("SideButton"+Navigation_Counter, "id", "com.FendaVo.Spanish.Main");
				View view=new View(LessonDescription.this);
				view.setId(resId);
				onClick(view);
				
			} catch (Exception e) {
				
				Navigation_Counter=Navigation_Counter-1;
			}
			
			if (Navigation_Counter>=8) {
				Navigation_Counter=8;
			}
			
		}
		
				
		//for navigation to the previous side button
		
		else if(aView.getId()==R.id.navtoprevoption){
			try {
				// Moves one section back the same way; from 1 the name "SideButton0" resolves to
				// 0, nothing opens, and the clamp resets the counter to 1.
				Navigation_Counter=Navigation_Counter-1;
				
				int resId=LessonDescription.this.getResources().getIdentifier("SideButton"+Navigation_Counter, "id", "com.FendaVo.Spanish.Main");
				View view=new View(LessonDescription.this);
				view.setId(resId);
				onClick(view);
				
			} catch (Exception e) {
				
				Navigation_Counter=Navigation_Counter+1;
			}
			if (Navigation_Counter<=1) {
				Navigation_Counter=1;
			}
		}
		
	}
	
	


public void NotesButtonOnClick() {
	
	
	
	 // The notes screen receives the lesson id so it can work on this lesson.
	 Intent notes = new Intent(LessonDescription.this, NotesDialog.class);
		 notes.putExtra("LessonId",LessonId);
	    startActivity(notes);
	
}    


/**
 * Sets the level labels from the language flags, then the top background from Selected_tab, then
 * runs onClick with a view that has no id. English and Chinese form one if-else, but the later
 * checks are separate, so when several flags are true the last matching one (Spanish) sets the
 * labels.
 */
public void SetLevelButton()
{
	if (CommonStringAndFunction.flagEng)
		{
		Level_Button[0]="Level 1";
		Level_Button[1]="Level 2";
		Level_Button[2]="Level 3";
		}
	else if (CommonStringAndFunction.flagChi) 
		{
			Level_Button[0]="\u7B2C1\u9636\u6BB5";
			Level_Button[1]="\u7B2C2\u9636\u6BB5";
			Level_Button[2]="\u7B2C3\u9636\u6BB5";
		
		}
	if (CommonStringAndFunction.flagFre)
		{
		Level_Button[0]="Niveau 1";
		Level_Button[1]="Niveau 2";
		Level_Button[2]="Niveau 3";
		}
	// German and Dutch use the same labels as French.
	if ((CommonStringAndFunction.flagGer )|| (CommonStringAndFunction.flagDut))
		{
		Level_Button[0]="Niveau 1";
		Level_Button[1]="Niveau 2";
		Level_Button[2]="Niveau 3";
		}
	
	if ((CommonStringAndFunction.flagIta ))
		{
		Level_Button[0]="Livello 1";
		Level_Button[1]="Livello 2";
		Level_Button[2]="Livello 3";
		}
	if ((CommonStringAndFunction.flagPor ))
		{
		Level_Button[0]="N\u00EDvel 1";
		Level_Button[1]="N\u00EDvel 2";
		Level_Button[2]="N\u00EDvel 3";
		}
	if ((CommonStringAndFunction.flagSpa ))
	{
	Level_Button[0]="Nivel 1";
	Level_Button[1]="Nivel 2";
	Level_Button[2]="Nivel 3";
	}
	
		
		
	ButtonOne.setText(Level_Button[0]);
	ButtonTwo.setText(Level_Button[1]);
	ButtonThree.setText(Level_Button[2]);
	
	// This view has no id, so onClick matches no branch and only closes the drawer, hides the
	// result icon, clears the text field and stops playback.
	View view=new View(LessonDescription.this);
	
	// A Selected_tab outside 1 to 3 leaves the background as it is.
	if (CommonStringAndFunction.Selected_tab==1) 
	{
		BackGround.setBackgroundResource(R.drawable.lesson_background_1);
		
	}
		
	else if (CommonStringAndFunction.Selected_tab==2) 
		BackGround.setBackgroundResource(R.drawable.lesson_background_2);
	else if (CommonStringAndFunction.Selected_tab==3) 
		BackGround.setBackgroundResource(R.drawable.lesson_background_3);
	
		onClick(view);
		
	}
	
	/**
	 * Answer handler for the download dialog built in DownloadAudio: "Now" passes the title
	 * "LESSON <id>" and the whole DownloadList to DownLoadAudio, "Later" does nothing.
	 */
	DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
	    @Override
	    public void onClick(DialogInterface dialog, int which) {
	        switch (which){
	        
	        
	        case DialogInterface.BUTTON_POSITIVE:
	        	new DownLoadAudio().DownloadAudio("LESSON "+LessonId,LessonDescription.this
	        			,DownloadList);
				
	            break;

	        case DialogInterface.BUTTON_NEGATIVE:
	            //No button clicked
	        	
	            break;
	        }
	    }
	};
	
	
	/**
	 * Answer handler for the section 3 dialog: Yes opens the landscape side-by-side screen with
	 * the lesson id, No does nothing.
	 */
	DialogInterface.OnClickListener dialogClickListenerSayit = new DialogInterface.OnClickListener() {
	    @Override
	    public void onClick(DialogInterface dialog, int which) {
	        switch (which){
	        
	        
	        case DialogInterface.BUTTON_POSITIVE:
	        	Intent sideBySide = new Intent(LessonDescription.this, GetTheMeaningLandScape.class);
				 sideBySide.putExtra("LessonId",LessonId);
				 startActivity(sideBySide);
				
	            break;

	        case DialogInterface.BUTTON_NEGATIVE:
	            //No button clicked
	        	
	            break;
	        }
	    }
	};

	/**
	 * Quiz rows for the list view: each row shows one question with four options, records a tap in
	 * YourAnswer and, after submit, marks the chosen and the correct options.
	 */
	public class PracticeAdapter extends BaseAdapter
	{
		Context mContext;
	    private LayoutInflater mInflater;
		
		
		public PracticeAdapter(Context context)
		{
			mContext=context;
			mInflater = LayoutInflater.from(context);
		}
		@Override
		public int getCount()
		{
			// Fixed at five rows, matching the length of YourAnswer; the question and solution
			// lists must hold at least 5 and 40 entries.
			return 5;
		}
		@Override
		public Object getItem(int position)
		{
			return position;
		}
		@Override
		public long getItemId(int position)
		{
			return position;
		}
		@Override
		public View getView(final int Position,  View contentView, ViewGroup parent) 
		{
			// Each call inflates a new row and ignores the recycled contentView, so the only state
			// carried between redraws is YourAnswer and FlagSubmit.
			final ViewHolder holder = new ViewHolder();
			
			
			contentView = mInflater.inflate(R.layout.practice_layout, null);
			
		
			holder.txtQuestion = (TextView) contentView.findViewById(R.id.txtQuestion);
			holder.rbtOption1 = (Button) contentView.findViewById(R.id.option1);
			holder.rbtOption2 = (Button) contentView.findViewById(R.id.option2);
			holder.rbtOption3 = (Button) contentView.findViewById(R.id.option3);
			holder.rbtOption4 = (Button) contentView.findViewById(R.id.option4);
			
			holder.txtOption1 = (TextView) contentView.findViewById(R.id.txtoption1);
			holder.txtOption2 = (TextView) contentView.findViewById(R.id.txtoption2);
			holder.txtOption3 = (TextView) contentView.findViewById(R.id.txtoption3);
			holder.txtOption4 = (TextView) contentView.findViewById(R.id.txtoption4);
			
			// Row 0 shows "Q .1.  " and question 0, with options taken from solution entries 0, 2,
			// 4 and 6.
			holder.txtQuestion.setText("Q ."+(Position+1)+".  "+PracticeQuestion.get(Position));
			holder.txtOption1.setText("  "+PracticeSolution.get((Position*8)+0));
			holder.txtOption2.setText("  "+PracticeSolution.get((Position*8)+2));
			holder.txtOption3.setText("  "+PracticeSolution.get((Position*8)+4));
			holder.txtOption4.setText("  "+PracticeSolution.get((Position*8)+6));
			
			
			// The listener captures this row's Position and holder; a tap stores the option number
			// and highlights it while clearing the other three in the same row.
			holder.rbtOption1.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) 
		    {
			YourAnswer[Position]=1;
			holder.rbtOption1.setBackgroundResource(R.drawable.checkboxselected);
			holder.rbtOption2.setBackgroundResource(R.drawable.checkbox);
			holder.rbtOption3.setBackgroundResource(R.drawable.checkbox);
			holder.rbtOption4.setBackgroundResource(R.drawable.checkbox);
			
		    }
	});
			
			holder.rbtOption2.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) 
				{
					YourAnswer[Position]=2;	
					holder.rbtOption1.setBackgroundResource(R.drawable.checkbox);
					holder.rbtOption2.setBackgroundResource(R.drawable.checkboxselected);
					holder.rbtOption3.setBackgroundResource(R.drawable.checkbox);
					holder.rbtOption4.setBackgroundResource(R.drawable.checkbox);
				    }
			});
			holder.rbtOption3.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v)
					{
						YourAnswer[Position]=3;
						holder.rbtOption1.setBackgroundResource(R.drawable.checkbox);
						holder.rbtOption2.setBackgroundResource(R.drawable.checkbox);
						holder.rbtOption3.setBackgroundResource(R.drawable.checkboxselected);
						holder.rbtOption4.setBackgroundResource(R.drawable.checkbox);
					
					}
				});
			holder.rbtOption4.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v)
				{
					YourAnswer[Position]=4;
					holder.rbtOption1.setBackgroundResource(R.drawable.checkbox);
					holder.rbtOption2.setBackgroundResource(R.drawable.checkbox);
					holder.rbtOption3.setBackgroundResource(R.drawable.checkbox);
					holder.rbtOption4.setBackgroundResource(R.drawable.checkboxselected);
					
				    }
				});
			// Restores the stored choice when a row is built again, for example after scrolling or
			// after submit.
			if (YourAnswer[Position]==1) 
				holder.rbtOption1.setBackgroundResource(R.drawable.checkboxselected);
			else if (YourAnswer[Position]==2) 
				holder.rbtOption2.setBackgroundResource(R.drawable.checkboxselected);
			else if (YourAnswer[Position]==3) 
				holder.rbtOption3.setBackgroundResource(R.drawable.checkboxselected);
			else if (YourAnswer[Position]==4) 
				holder.rbtOption4.setBackgroundResource(R.drawable.checkboxselected);
			// The chosen option is marked wrong and red first, then the correct option is marked
			// right and green over it; choosing 2 when the marker at offset 3 lacks "IC" ends with
			// option 2 green.
			if (FlagSubmit) 
			{
				if (YourAnswer[Position]==1) {
					holder.rbtOption1.setBackgroundResource(R.drawable.wrong);
					holder.txtOption1.setTextColor(Color.RED);
				}
				else if (YourAnswer[Position]==2) {
					holder.rbtOption2.setBackgroundResource(R.drawable.wrong);
					holder.txtOption2.setTextColor(Color.RED);
				}
				else if (YourAnswer[Position]==3) {
					holder.rbtOption3.setBackgroundResource(R.drawable.wrong);
					holder.txtOption3.setTextColor(Color.RED);
				}
				else if (YourAnswer[Position]==4) {
					holder.rbtOption4.setBackgroundResource(R.drawable.wrong);
					holder.txtOption4.setTextColor(Color.RED);
				}
				// the option whose marker lacks "IC" is the correct one
				if ((PracticeSolution.get((Position*8)+1)).indexOf("IC")==-1) 
				{
					holder.rbtOption1.setBackgroundResource(R.drawable.right);
					holder.txtOption1.setTextColor(Color.GREEN);
				}
				else if ((PracticeSolution.get((Position*8)+3)).indexOf("IC")==-1) 
				{
					holder.rbtOption2.setBackgroundResource(R.drawable.right);
					holder.txtOption2.setTextColor(Color.GREEN);
				}
				else if ((PracticeSolution.get((Position*8)+5)).indexOf("IC")==-1) 
				{
					holder.rbtOption3.setBackgroundResource(R.drawable.right);
					holder.txtOption3.setTextColor(Color.GREEN);
				}
				else if ((PracticeSolution.get((Position*8)+7)).indexOf("IC")==-1) 
				{
					holder.rbtOption4.setBackgroundResource(R.drawable.right);
					holder.txtOption4.setTextColor(Color.GREEN);
				}
				
			}
			return contentView;
			
		}
	
}
	// Holder
static class ViewHolder {
			/**
			 * Row widgets kept together so the option listeners can change all four backgrounds of
			 * their own row.
			 */
			public  TextView txtQuestion,txtOption1,txtOption2,txtOption3,txtOption4;
			public Button rbtOption1,rbtOption2,rbtOption3,rbtOption4;
		}

/**
 * Pos is the zero-based side button index 0 to 7; every button gets the light background and then
 * the chosen one the dark one.
 */
public void SetSideButtonBackGround(int Pos)
{
	for (int i = 0; i < 8; i++) 
	{
		SideButton[i].setBackgroundResource(R.drawable.icons_bg_light);
	}
	SideButton[Pos].setBackgroundResource(R.drawable.icons_bg);
	
}

private void ButtonClickOne() 
{
	// setImage restores the image heights and hides the keyboard, which undoes the collapse made
	// when the write-it field was tapped.
	setImage();
	
	// Sections 1 to 3 use the prev and next icons, while sections 4 and 5 use the backward and
	// forward icons for stepping through sentences.
	ButPlayPrev.setBackgroundResource(R.drawable.prev);
	ButPlayNext.setBackgroundResource(R.drawable.next);
	MainDatabase DB=new MainDatabase(LessonDescription.this);
	DB.openDB();
	String Temp=DB.getSituationText(LessonId);
	DB.CloseDB();
	// The fixed description title is shown bold in colour above the situation text read for this
	// lesson.
	String TempSub="<html><body><Font color=\"#20B0C8\"><b>" +CommonStringAndFunction.String_Lesson_descriptionTop+ "</b></font><br/><br/><Font color=\"Black\">"+Temp+"</font></body></html>";
	TxtMainDescription.setText(Html.fromHtml(TempSub));
    TxtFullDescription.setText("");
   
    LayRelativeLaySayit.getLayoutParams().height = 0;
    LayRelativeLaySayit.requestLayout();
    
    LayRelativeLayWriteit.getLayoutParams().height = 0;
    LayRelativeLayWriteit.requestLayout();
    
    LayRelativeLayThree.getLayoutParams().height = 0;
    LayRelativeLayThree.requestLayout();
    
    LayRelativeLayTwo.getLayoutParams().height = 0;
    LayRelativeLayTwo.requestLayout();
    
    // Only LayOne is given height; the say-it, write-it, vocabulary and quiz layouts are
    // collapsed.
    LayRelativeLayOne.getLayoutParams().height = 450;
    LayRelativeLayOne.requestLayout();
    
    
    booleanSayit=false;
    
    // for side by side text option
    ButSideBySideText.setVisibility(View.GONE);
	
}

private void ButtonClickTwo() 
{
	setImage();
	ButPlayPrev.setBackgroundResource(R.drawable.prev);
	ButPlayNext.setBackgroundResource(R.drawable.next);
	 // Title and text come from the side button pairs 0 and 1, and the lesson body is read in the
	 // app language under label 0 of arrayLanguage.
	 TxtMainDescription.setText(Html.fromHtml(GetHtmlData(0,1)));
	 MainDatabase DB=new MainDatabase(LessonDescription.this);
	 DB.openDB();
	 String strtemp="<br><br><b>"+CommonStringAndFunction.arrayLanguage.get(0)+" </b><br><br>"+DB.getLessonHtml(LessonId,CommonStringAndFunction.AppLanguage);
	 
	 DB.CloseDB();
	 // The same name replacement is used in sections 2 and 3 and in the shown sentences.
	 strtemp=strtemp.replaceAll("Anne", "Ann");
	
	 TxtFullDescription.setText(Html.fromHtml(strtemp));
	 TxtFullDescription.setTextSize(12);
	 
	 LayRelativeLayOne.getLayoutParams().height =450;
	 LayRelativeLayOne.requestLayout();
	
	LayRelativeLayTwo.getLayoutParams().height =0;
	LayRelativeLayTwo.requestLayout();
	
	LayRelativeLayThree.getLayoutParams().height =0;
	LayRelativeLayThree.requestLayout();
	
	LayRelativeLaySayit.getLayoutParams().height =0;
	LayRelativeLaySayit.requestLayout();
	
	LayRelativeLayWriteit.getLayoutParams().height = 0;
	LayRelativeLayWriteit.requestLayout();
	booleanSayit=false;
	
	// for side by side text option
	ButSideBySideText.setVisibility(View.GONE);
	
}

private void ButtonClickThree() 
{
	setImage();
	ButPlayPrev.setBackgroundResource(R.drawable.prev);
	ButPlayNext.setBackgroundResource(R.drawable.next);
	
	TxtMainDescription.setText(Html.fromHtml(GetHtmlData(2,3)));
	 MainDatabase DB=new MainDatabase(LessonDescription.this);
	 DB.openDB();
	 
	 // The lesson body appears twice: in the app language under label 0 and in the selected
	 // language under label 1.
	 String strtemp="<br><br><b>"+CommonStringAndFunction.arrayLanguage.get(0)+"</b><br><br>"+DB.getLessonHtml(LessonId,CommonStringAndFunction.AppLanguage)+
	 "<br><br><b>"+CommonStringAndFunction.arrayLanguage.get(1)+"</b><br><br>"+DB.getLessonHtml(LessonId,new CommonStringAndFunction().GetSelectedLanguage());
	
	 DB.CloseDB();
	 strtemp=strtemp.replaceAll("Anne", "Ann");
	 
	 TxtFullDescription.setText(Html.fromHtml(strtemp));
	
	TxtFullDescription.setTextSize(12);
	 LayRelativeLayOne.getLayoutParams().height =450;
	 LayRelativeLayOne.requestLayout();
	
	LayRelativeLayTwo.getLayoutParams().height =0;
	LayRelativeLayTwo.requestLayout();
	
	LayRelativeLayThree.getLayoutParams().height =0;
	LayRelativeLayThree.requestLayout();
	
	LayRelativeLaySayit.getLayoutParams().height =0;
	LayRelativeLaySayit.requestLayout();
	
	LayRelativeLayWriteit.getLayoutParams().height = 0;
	LayRelativeLayWriteit.requestLayout();
	
	booleanSayit=false;
	
	// for side by side text option
	ButSideBySideText.setVisibility(View.VISIBLE);
	
}

private void ButtonClickFour() 
{
	setImage();
	ButPlayPrev.setBackgroundResource(R.drawable.backward_icon);
	ButPlayNext.setBackgroundResource(R.drawable.forward_icon);
TxtMainDescription.setText(Html.fromHtml(GetHtmlData(4,5)));
	
	 MainDatabase DB=new MainDatabase(LessonDescription.this);
	 DB.openDB();
	 
	 // Both sentence lists are read again on each entry, and position restarts at 0 below so it
	 // indexes the fresh lists.
	 ShortSentenceList=DB.getLessonArray(LessonId,CommonStringAndFunction.AppLanguage);
	 ShortSentenceOtherLang=DB.getLessonArray(LessonId,new CommonStringAndFunction().GetSelectedLanguage());	 
	 DB.CloseDB();
	 
	 LayRelativeLayOne.getLayoutParams().height =450;
	 LayRelativeLayOne.requestLayout();
	
	LayRelativeLayTwo.getLayoutParams().height =0;
	LayRelativeLayTwo.requestLayout();
	
	LayRelativeLayThree.getLayoutParams().height =0;
	LayRelativeLayThree.requestLayout();
	
	// The say-it panel is opened at 100 while the text section stays at 450.
	LayRelativeLaySayit.getLayoutParams().height =100;
	LayRelativeLaySayit.requestLayout();
	
	LayRelativeLayWriteit.getLayoutParams().height = 0;
	LayRelativeLayWriteit.requestLayout();
	
	TxtFullDescription.setText("");
	position=0;
	// From here on prev, next and play work on single sentence files.
	booleanSayit=true;
	
	// for side by side text option
	ButSideBySideText.setVisibility(View.GONE);
}

private void ButtonClickFive() 
{
	setImage();
	ButPlayPrev.setBackgroundResource(R.drawable.backward_icon);
	ButPlayNext.setBackgroundResource(R.drawable.forward_icon);
TxtMainDescription.setText(Html.fromHtml(GetHtmlData(6,7)));
	
	 MainDatabase DB=new MainDatabase(LessonDescription.this);
	 DB.openDB();
	 ShortSentenceList=DB.getLessonArray(LessonId,CommonStringAndFunction.AppLanguage);
	 ShortSentenceOtherLang=DB.getLessonArray(LessonId,new CommonStringAndFunction().GetSelectedLanguage());
	 
	 DB.CloseDB();
	 LayRelativeLayOne.getLayoutParams().height =450;
	 LayRelativeLayOne.requestLayout();
	
	LayRelativeLaySayit.getLayoutParams().height =0;
	LayRelativeLaySayit.requestLayout();
	
	LayRelativeLayTwo.getLayoutParams().height =0;
	LayRelativeLayTwo.requestLayout();
	   
	LayRelativeLayThree.getLayoutParams().height =0;
	LayRelativeLayThree.requestLayout();
	
	// The write-it panel takes its content height, and the previous right or wrong result is
	// cleared below.
	LayRelativeLayWriteit.getLayoutParams().height = LinearLayout.LayoutParams.WRAP_CONTENT;
	LayRelativeLayWriteit.requestLayout();
	
	TxtFullDescription.setText("");
	position=0;
	booleanSayit=true;
	
	ImgRightOrWrong.setBackgroundResource(0);
	TxtRightText.setText("");
}

private void ButtonClickSix() 
{
	
	setImage();
		// The text layout is collapsed and the vocabulary layout opened at 300.
		TxtMainDescription.setText(Html.fromHtml(GetHtmlData(8,9)));
	
		LayRelativeLayOne.getLayoutParams().height =0;
		LayRelativeLayOne.requestLayout();
	
	LayRelativeLayTwo.getLayoutParams().height =0;
	LayRelativeLayTwo.requestLayout();
		   
	LayRelativeLayThree.getLayoutParams().height =300;
	LayRelativeLayThree.requestLayout();
	booleanSayit=false;
		
	 MainDatabase DB=new MainDatabase(LessonDescription.this);
	 DB.openDB();
	 
	 ListofVoc=DB.getVocabularyList(LessonId);
	 
	
	 DB.CloseDB();
	 
	// Page header with a fixed 305-wide table, small fonts and a linkClicked script; the fragments
	// are appended after it.
	Voc="<html><head><meta  http-equiv=\"Content-Type\" content=\"text/html;charset=utf-16le\" name=\"viewport\" xcontent=\"width=305, initial-scale=1.0, maximum-scale=1.0, user-scalable=0\" /><script language=\"javascript\">function linkClicked(link) { document.location = link;  }</script><style>" +
	    	"body { /*margin-top: 1px; margin-left: 0px; margin-right: 0px;*/ font-family: Helvetica, Arial, sans-serif; }" +
	    	".bodytext { color: #000000; font-size: 6px; }" +
	    	".bodytextlarge { color: #000000; font-size: 6px; font-weight: bold; }" +
	    	".linktext { color: #0000A0; font-size: 6px; text-decoration: underline; }</style></head>" +
	    	"<body><small><small><table width=\"305\" cellpadding=\"0\" cellspacing=\"0\" border=\"0\">";

	for (int i = 0; i <ListofVoc.size(); i++) 
	{
		Voc=Voc+"<br><br>"+ListofVoc.get(i);
	}
	// Link calls in the fragments are redirected to the "demo" interface registered below, so a
	// tap reaches DemoJavaScriptInterface.clickOnAndroid.
	Voc=Voc.replaceAll("javascript: linkClicked", "window.demo.clickOnAndroid");
	
	
	//Add change text color for click on text
	Voc=Voc.replaceAll("onClick", " style=\"color:#20B0C8\" onClick");
	// These exact phrases get a closing anchor tag placed before them.
	Voc=Voc.replaceAll("Woman: but I also work as a", "</a>Woman: but I also work as a");
	Voc=Voc.replaceAll("Woman: and then going", "</a>Woman: and then going");
	Voc=Voc.replaceAll("Woman: It is at", "</a>Woman: It is at");
	Voc=Voc.replaceAll("It is quarter till three", ">It is quarter till three");
	// Every literal % in the page is written as the numeric entity &#037.
	Voc=Voc.replaceAll("%", "&#037");
	  // Scripts must be enabled for the link handlers and the interface calls to run.
	  webBuildYourVoc.getSettings().setJavaScriptEnabled(true);
	  
	  Log.d("World List ------------->", Voc);
	  // Alerts from the page are routed to MyWebChromeClient, and the page is loaded with no base
	  // URL.
	  webBuildYourVoc.setWebChromeClient(new MyWebChromeClient());
	  webBuildYourVoc.addJavascriptInterface(new DemoJavaScriptInterface(), "demo");
	  webBuildYourVoc.loadDataWithBaseURL(null, Voc, "text/html", "UTF-8",null );
	  
	

}

private void ButtonClickSeven() 
{
	// Title and text come from side button pairs 10 and 11; only the quiz layout is opened.
	TxtMainDescription.setText(Html.fromHtml(GetHtmlData(10,11)));
	LayRelativeLayOne.getLayoutParams().height =0;
	LayRelativeLayOne.requestLayout();

	LayRelativeLayTwo.getLayoutParams().height =450;
	LayRelativeLayTwo.requestLayout();

	LayRelativeLayThree.getLayoutParams().height =0;
	LayRelativeLayThree.requestLayout();
	booleanSayit=false;

	MainDatabase DB=new MainDatabase(LessonDescription.this);
	DB.openDB();

	PracticeQuestion=DB.getPracticeQuestion(LessonId);
	PracticeSolution=DB.getPracticeSolution(LessonId);

	DB.CloseDB();
	// Marking is cleared and a fresh answer array is made before the adapter is set, so an earlier
	// attempt is not shown.
	FlagSubmit=false;
	YourAnswer=new int[5];

	setListAdapter(new PracticeAdapter(LessonDescription.this));
}
/**
 * Wraps a title and text pair from SideButtonandTextList in HTML; (2,3) gives title entry 2 in
 * bold colour above entry 3.
 */
private String GetHtmlData(int Start,int End) 
{
	 String src=SideButtonandTextList.get(Start);
	 String srcSubText=SideButtonandTextList.get(End);
	 String TempSub="<html><body><Font color=\"#20B0C8\"><b>" +src+ "</b></font><br/><br/><Font color=\"Black\">"+srcSubText+"</font></body></html>";
	 
	 return TempSub;
}
@Override
protected void onRestart() 
{
    super.onRestart();
    // DownLoadButton is a shared flag; when set, the download prompt is built once and the flag
    // cleared.
    if (CommonStringAndFunction.DownLoadButton)
	{
	 	DownloadAudio();
	    CommonStringAndFunction.DownLoadButton=false;
	}
    
    // onPause and onStop release the player, so a new one must be built here and the completion
    // listener attached again. After a restart onResume releases this one and builds another.
    mp = new MediaPlayer();
   	 // The new player gets the completion listener that resets the play icon; onResume runs next
   	 // and replaces this player once more.
   	 mp.setOnCompletionListener( new MediaPlayer.OnCompletionListener()
   	 	{

   	 		public void onCompletion(MediaPlayer arg0)
   	 		{
   			 
   	 			mpplaying=false;
   	 			ButPlayPlay.setBackgroundResource(R.drawable.play_icon);
   			
   	 		}
   	 	});
  
}

@Override
protected void onResume() 
{
    super.onResume();
   	// Same one-time download check as in onRestart.
   	if (CommonStringAndFunction.DownLoadButton)
	{
	 	DownloadAudio();
	 	CommonStringAndFunction.DownLoadButton=false;
	}
   
    // onResume also runs right after onCreate, so the first player and its listener are released
    // here and replaced; the listener below is attached to the new one.
    mp.release();
    mp = new MediaPlayer();
    // the new player has nothing paused
    mppause=false;
   	 mp.setOnCompletionListener( new MediaPlayer.OnCompletionListener() {

   		 
 		   public void onCompletion(MediaPlayer arg0) {
 			
 			   mpplaying=false;
 			   ButPlayPlay.setBackgroundResource(R.drawable.play_icon);
 			
 		   }

 	   });
  
}
@Override
public void onStart()
{
    super.onStart();
    // Starts the analytics session that onPause ends.
    FlurryAgent.onStartSession(this, "YOUR_FLURRY_API_KEY");
}
@Override
protected void onStop() 
{
    super.onStop();
    
    try 
    {
    	 // onPause has already released mp, so isPlaying here throws IllegalStateException. The
    	 // catch swallows it.
    	 if (mp.isPlaying())
    	 	mp.stop();
         mpplaying=false;
         mp.release();
         System.gc();
    	 
	} catch (Exception e) {
	}
   
   
    
}
@Override
protected void onPause() {
	super.onPause();
	try 
	{
		// An exception from any step here skips the rest, including the end of the session and the
		// release.
		if (mp.isPlaying())
			mp.stop();
		FlurryAgent.onEndSession(this);
         mpplaying=false;
         mp.release();
         System.gc();
	} catch (Exception e) {
	}
	
}

 // polls the playback position once a second until the lesson audio ends
 public void run()
	 {
		 int currentPosition= 0 ;
		 // The duration is read once; the loop sleeps one second, reads the position and stops
		 // when it reaches that duration or any call throws, for example on a released player.
		 int total = mp.getDuration();
	   
		 while (mp!=null && currentPosition < total) 
		 {
			
		      try 
		      {
		    	  Thread.sleep(1000);
		    	 
		    	  currentPosition = mp.getCurrentPosition();
		    	 
		       } catch (InterruptedException e)
		       {
		         return;
		      } 
		      catch (Exception e)
		      {
		         return;
		       }
		            
		    }
	    }	

// keyboard event of the write-it text field
public boolean onKey(View v, int keyCode, KeyEvent event)
{
	
	// Any key on the text field restores the image heights; only an Enter key press hides the
	// keyboard and is consumed, so other keys still type.
	ImgDescriptionImage.getLayoutParams().height =90;
	ImgDescriptionImage.requestLayout();
	
	ImgBackGround.getLayoutParams().height =110;
	ImgBackGround.requestLayout();
	
	boolean handled = false;
    if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
        (keyCode == KeyEvent.KEYCODE_ENTER)) {
    	
    	
    	
    	InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE); 
    	imm.hideSoftInputFromWindow(EdtText.getWindowToken(), 0);
    

    	getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    	handled = true;
    }
    return handled;
}

void setImage() {
	// Restores the description image to 90 and the background to 110 and hides the keyboard; every
	// section except 7 calls this on entry.
	ImgDescriptionImage.getLayoutParams().height =90;
	ImgDescriptionImage.requestLayout();
	
	ImgBackGround.getLayoutParams().height =110;
	ImgBackGround.requestLayout();
	
	InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE); 
	imm.hideSoftInputFromWindow(EdtText.getWindowToken(), 0);


	getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
}
	
	// for Vocabulary list on lesson Description
	//java script interface needed to catch click on word near on text as per webview documentations
	  
		  final class DemoJavaScriptInterface {

		        DemoJavaScriptInterface() { }

		        /**
		         * Called from the page with the argument of the clicked link; it opens the
		         * vocabulary list through showDialog and posts an empty task to the handler.
		         */
		        public void clickOnAndroid(final String Showtext)
		        {
		        	showDialog(Showtext);
		            mHandler.post(new Runnable() {
		                public void run() 
		                {
		                    
		                    
		                }
		            });
		        }
		    }
	  
	    final class MyWebChromeClient extends WebChromeClient 
	    {

	        /**
	         * Alert messages from the page open the vocabulary list too; confirm closes the alert
	         * and returning true keeps the web view from showing its own dialog.
	         */
	        @Override
	        public boolean onJsAlert(WebView view, String url, String message,
	                JsResult result) {
	        	
	        	showDialog(message);
	        	result.confirm();
	            
	            return true;
	        }
	
	    }
	    // called on the onClick
	    public void showDialog( String message) 
	    {
	    	
	    		// The "textclick:::" prefix becomes "WL ", so "textclick:::12" is passed as "WL
	    		// 12" in the "StrWL" extra.
	    		String strWL=	message.replaceAll("textclick:::", "WL ");
	    		 Intent addvoc = new Intent(LessonDescription.this, HelloVocList.class);
	    		 addvoc.putExtra("StrWL", strWL);
	    		 startActivity(addvoc);
	   
	    }
	    //  function for strippunctuation
	    public String stripPunctuation(String input)
	    {
	    	 
	    	
	    	
	    	// Keeps only ASCII letters A to Z and a to z; "Good morning, sir!" gives
	    	// "Goodmorningsir" and an empty input gives an empty string.
	    	StringBuffer s = new StringBuffer();
	    	for (int i=0;i<input.length();++i)
	    	{
	    		if((input.charAt(i)>='A')&&(input.charAt(i)<='Z')||  ((input.charAt(i)>='a')&&(input.charAt(i)<='z')) )
	    			s=s.append(input.charAt(i));
	    	}
	    	
	    	return s.toString();
	    }
	    
	    
	    public void DownloadAudio() 
	    {
			// Collects the file names for the whole lesson, the lesson track, every sentence file
			// and the audio of each word not already in WLLISTSELECTED, then asks whether to
			// download now.
			MainDatabase DB=new MainDatabase(LessonDescription.this);
			DB.openDB();
			SentenceCounts=DB.getSentenceCounts();
			WordList=DB.getWordListLesson(LessonId);
	    	DownloadList.add("LESSON_"+LessonId+".mp3");
	    	// SentenceCounts is indexed by LessonId-1 and gives the sentence count. Lesson 3 with 12
	    	// sentences queues "3-1.mp3" through "3-12.mp3". LessonId must be between 1 and the
	    	// list size.
	    	for (int i = 0; i < SentenceCounts.get(LessonId-1); i++) 
	    	{
	    		DownloadList.add(LessonId+"-"+(i+1)+".mp3");
			}
	    	String StrDB="";
	    	
	    	for (int i = 0; i < WordList.size(); i++) 
	    	{
				StrDB=StrDB+WordList.get(i)+",";
			}
	    
	    	// This builds a quoted list. For entries W12 and W7: "W12,W7," becomes "W12,W7", then
	    	// "'W12,'W7", then "'W12','W7", and finally "'W12','W7'" at the end. An empty
	    	// WordList makes substring(0,-1) throw.
	    	StrDB=StrDB.substring(0,StrDB.length()-1);
			StrDB=StrDB.replaceAll("W", "'W");
			
			StrDB=StrDB.replaceAll(",", "',");
			
			// For "W12, W7" the steps above give "'W12', 'W7", and this one drops the space to
			// give "'W12','W7".
			StrDB=StrDB.replaceAll(" '", "'");
			// A single pass, so three spaces in a row become two.
			StrDB=StrDB.replaceAll("  ", " ");
			
			StrDB=StrDB+"'";
	   
			for (int i = 0; i <CommonStringAndFunction.WLLISTSELECTED.length; i++) 
			{
				
				// The search and the removal use the quoted form, so only a whole entry already in
				// WLLISTSELECTED is emptied to '', and a longer id it begins stays whole.
				if (StrDB.indexOf("'"+CommonStringAndFunction.WLLISTSELECTED[i]+"'")!=-1)
				{
					StrDB=StrDB.replace("'"+CommonStringAndFunction.WLLISTSELECTED[i]+"'","''");
				}
			}
	    	
	    	// The quoted list is handed to the MainDatabase lookup, and the result replaces the
	    	// lesson word list.
	    	WordList=DB.getWordList(StrDB);
	    	
	    	DB.CloseDB();
	       
	    	String str="",strAudio="";
	    	
			// entries alternate between a word and its number of audio files
			for (int i = 0; i < WordList.size(); i++) 
			{
				if (i%2==0) 
				{
					str=WordList.get(i);
					
				}
				else
				{
					
					// The count entry must be a plain integer; parseInt throws otherwise.
					int count=Integer.parseInt(WordList.get(i));
					for (int j = 1; j <=count ; j++) 
					{
						// Spaces become underscores and each count adds one numbered file; a word
						// "buenos dias" with count 2 queues "buenos_dias_1.mp3" and
						// "buenos_dias_2.mp3".
						str=str.replaceAll(" ", "_");
						strAudio=str+"_"+j+".mp3";
						
						DownloadList.add(strAudio);
					}
			
				}
			}
			
			AlertDialog.Builder builder = new AlertDialog.Builder(LessonDescription.this);
		    // The answer goes to dialogClickListener, and only "Now" starts the download of the
		    // collected list.
		    builder.setMessage("Downloading audio for entire Lessson "+LessonId+". It will take 3-4 min.").setPositiveButton("Now", dialogClickListener)
		        .setNegativeButton("Later", dialogClickListener).show();

		
			
	    }
	   	    
}
