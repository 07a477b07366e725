/*
 * Lists the user's saved notes, either all of them or only those of one lesson, under a horizontal
 * row of lesson buttons built from the database. Create_Layout_for_Notes reloads the lesson list
 * and all notes, rebuilds the buttons and resets the list adapter. Tapping a lesson button loads
 * that lesson's notes and sets ViewAllOrLessonWise, so NotesAdapter switches its row layout and
 * source list. Each note occupies four consecutive strings in NotesList or SingleLessonList, read
 * by offset. Deleting a note calls RecallList, which refreshes the data and rebuilds the screen; a
 * bottom bar, collapsed at start, leads to other screens.
 */
package com.FendaVo.Notes;

import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.TorveRia.CommonStringAndFunction;
import com.FendaVo.Database.MainDatabase;
import com.FendaVo.FlashCard.FlashList;
import com.FendaVo.Lessons.LessonList;
import com.FendaVo.More.MoreOption;
import com.FendaVo.Spanish.Main.LaunchingScreen;
import com.FendaVo.Spanish.Main.R;
import com.flurry.android.FlurryAgent;

import java.util.ArrayList;

public class Hello_Notes extends ListActivity implements OnClickListener{
		
	private RelativeLayout container=null; 	
	private Button ButViewAll=null,ButNotes=null;
	/**
	 * Lesson numbers that have notes; index i matches the button Notesbutton[i], so both are
	 * rebuilt together.
	 */
	private ArrayList<Integer> NotesLessonList= new ArrayList<Integer>();
	/**
	 * All notes, four strings per note: offset 1 is the text, 2 the date and 3 the numeric note ID
	 * used for deletion.
	 */
	private ArrayList<String>  NotesList = new ArrayList<String>();
	/**
	 * Same four-per-note layout as NotesList, but only for the lesson of the selected button.
	 */
	private ArrayList<String>  SingleLessonList = new ArrayList<String>();
	private Button[] Notesbutton=null;
	/**
	 * False shows all notes, true only the selected lesson's notes; both the adapter and
	 * RecallList branch on it.
	 */
	private boolean ViewAllOrLessonWise=false;
	private int SelectedButton=0;
	/**
	 * Row count of the lesson view, recorded by NotesAdapter.getCount; RecallList reads it to tell
	 * whether a delete emptied the lesson.
	 */
	private int numberofRows=0;
	private int SelectedButtonPos=0;
	
	/************** All Nevigation **************************/
	private boolean BoolNavigation=true;
	private RelativeLayout LayNavigation=null;
	private Button ButtonNavigation=null;
	private TextView TxtMainHeading=null;
	public Button  ButLesson=null,ButNote=null,ButFlashCard=null,ButShareApp=null,ButMore=null; 	
	
	/** Method for the On Create Activity called when Activity is Called# **/
	public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.notes_layout);
        
        /*****************  All Nevigation Bar Bottom Button ID*********************************/
        
        ButtonNavigation=(Button)findViewById(R.id.Topnavigation);
        LayNavigation=(RelativeLayout)findViewById(R.id.BottamBody);
        TxtMainHeading=(TextView)findViewById(R.id.TextHead);
        
        ButLesson=(Button)findViewById(R.id.Lesson);
        ButNote=(Button)findViewById(R.id.Notes);
        ButFlashCard=(Button)findViewById(R.id.FlashCard);
        ButShareApp=(Button)findViewById(R.id.Share);
        ButMore=(Button)findViewById(R.id.More);
        /*****************************************************************/
        
        ButViewAll=(Button)findViewById(R.id.ButViewAll);
        ButNotes=(Button) findViewById(R.id.ButNotes);
        
        container=(RelativeLayout)findViewById(R.id.innerContener);
        
        
        /** ID for the Image Flag **/
        Button ButImageflag=(Button)findViewById(R.id.ImageFlag);
        ButImageflag.setOnClickListener(this);
        
        /** ID for the Bottom Bar Button **/
        ButLesson.setOnClickListener(this);
        ButNote.setOnClickListener(this);
        ButFlashCard.setOnClickListener(this);
        ButShareApp.setOnClickListener(this);
        ButMore.setOnClickListener(this);
        /*******************************************************************/
         
        ButtonNavigation.setOnClickListener(this);
        
        // Starts with the bottom bar collapsed, matching the initial true of BoolNavigation.
        LayNavigation.getLayoutParams().height=0;
        LayNavigation.requestLayout();
        
        /** Set Text to the Text View which are come from the CommonString Array **/
        ButViewAll.setText(CommonStringAndFunction.arrayNotes.get(0));
        ButNotes.setText(CommonStringAndFunction.arrayNotes.get(2));
        TxtMainHeading.setText(CommonStringAndFunction.arrayBottomButton.get(1));
        ButLesson.setText(CommonStringAndFunction.arrayBottomButton.get(0));
        ButNote.setText(CommonStringAndFunction.arrayBottomButton.get(1));
        ButFlashCard.setText(CommonStringAndFunction.arrayBottomButton.get(2));
        ButShareApp.setText(CommonStringAndFunction.arrayBottomButton.get(7));
        ButMore.setText(CommonStringAndFunction.arrayBottomButton.get(8));
        
  /***************** Set On Click Listner for the ViewAll Button ****************************/      
        ButViewAll.setOnClickListener(this);
        
        /***************** Call Method for the Create Layout **************************/
        ViewAllOrLessonWise=false;        
        // Opens on the all-notes view.
        Create_Layout_for_Notes();
    }
	    
    /********************* Method for the Change Background Color of the Button ********************/      
    public void ChangeBackGround()
    {
     	// Relies on Notesbutton having been created with the same length as NotesLessonList in
     	// Create_Layout_for_Notes.
     	for(int itr=0;itr<NotesLessonList.size();itr++)
         {
     		Notesbutton[itr].setBackgroundResource(R.drawable.notes_background);
         }
    }
    /***************** Method for the Creating Layout Dynamically ****************************/   
    public void Create_Layout_for_Notes()
    {
     	// Drops the previous buttons so repeated calls do not stack duplicates in the container.
     	container.removeAllViews();
        
     /***************** Get Database Description  and Notes Description **************************/
     	
     	MainDatabase objMaindatabase=new MainDatabase(this);
  	
     	objMaindatabase.openDB();
     	     	
     	// Both lists are replaced on each call, so buttons and rows reflect the database after an
     	// insert or delete.
     	NotesLessonList=objMaindatabase.getNotesLessonList();
     	NotesList =objMaindatabase.getNotesList();
         
         objMaindatabase.CloseDB();
         
         
         /************************ Dynamically Create the All Buttons ****************************/
         
         int  ButWidth=0;
         // With no lessons holding notes the array is empty and no buttons are added.
         Notesbutton=new Button[NotesLessonList.size()];
         for(int itr=0;itr<NotesLessonList.size();itr++)
         {
         	 // Copied into a final local so each click listener keeps its own index rather than
         	 // the loop variable.
         	 final int position=itr;
         	Notesbutton[itr]=new Button(this);
         	Notesbutton[itr].setTextSize(7);
         	Notesbutton[itr].setText(CommonStringAndFunction.arrayNotes.get(4)+" "+NotesLessonList.get(itr));
         	/*******************Initial Background Color ***********************************/
         	Notesbutton[itr].setBackgroundResource(R.drawable.notes_background);
         	/******************************************************************************/
         	RelativeLayout.LayoutParams ButtonParam=new RelativeLayout.LayoutParams(80,40);
         	ButtonParam.setMargins(ButWidth,0,0,0);
         	
         	container.addView(Notesbutton[itr],ButtonParam);
         	
         	ButWidth =ButWidth+85;
         	
         /** Listner For the Buttons **/
         	Notesbutton[itr].setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View  v) 
				{
					ViewAllOrLessonWise=true;
					SelectedButton=position;
									// SelectedButton indexes NotesLessonList for the later reload
									// in RecallList.
									SelectedButtonPos=position;
				
					MainDatabase objMaindatabase=new MainDatabase(Hello_Notes.this);
				
				objMaindatabase.openDB();
				// Loads only that lesson's notes before the new adapter is set, since getCount and
				// getView read SingleLessonList.
				SingleLessonList =objMaindatabase.getSingleNotesList(NotesLessonList.get(SelectedButton));
				objMaindatabase.CloseDB();
				
				getListView().setAdapter(new NotesAdapter(Hello_Notes.this));
				
				// Resets every button to the plain background first so only the tapped one ends up
				// highlighted.
				ChangeBackGround();
				v.setBackgroundResource(R.drawable.notes_background_blue);
				}
			});
         	         	
         }
         
     	// After a rebuild in lesson view the new buttons start plain, so the selected one is
     	// highlighted again by its stored index.
     	if(ViewAllOrLessonWise==true)Notesbutton[SelectedButton].setBackgroundResource(R.drawable.notes_background_blue);
     	
     	// A new adapter makes the list re-read the current mode and lists.
     	getListView().setAdapter(new NotesAdapter(this));         	
     }
     /*************** Method for the Reloading the List after a Note is Deleted ************************/
     public void RecallList()
     {
     	// If the lesson had only one row left, it is empty now,
     	// so fall back to the list of all notes
     	
     	if(ViewAllOrLessonWise)
     	{
        	if(numberofRows==1)ViewAllOrLessonWise=false;
         	else 
         	{
         		// Otherwise reload the selected lesson's notes so the deleted one leaves the list.
         		MainDatabase objMaindatabase=new MainDatabase(this);
         		
         		objMaindatabase.openDB();
         		
         		SingleLessonList =objMaindatabase.getSingleNotesList(NotesLessonList.get(SelectedButton));
         		objMaindatabase.CloseDB();
         	}
         	
     	}
     	
     	
     	// Runs in both modes: it reloads the all-notes data and buttons and, in lesson view,
     	// highlights the selected button again.
     	Create_Layout_for_Notes();
     }
	/********************** All OnClickListner are here **************************/
	
	public void onClick(View v) 
	{
	if( R.id.Topnavigation==v.getId())
	{
	if(BoolNavigation==true)
	{
	// Expands the bottom bar to 54 pixels; the else branch collapses it back to 0.
	LayNavigation.getLayoutParams().height=54;
	LayNavigation.requestLayout();
	BoolNavigation=false;
	}
	else
	{
	LayNavigation.getLayoutParams().height=0;
	LayNavigation.requestLayout();
	BoolNavigation=true;
	}
	}
	else  if(v.getId()==R.id.ButViewAll)	
	{
	ViewAllOrLessonWise=false;
	Create_Layout_for_Notes(); 
	}		
	else  if(v.getId()==R.id.Lesson)	
	{
	startActivity(new Intent(this,LessonList.class));
	}
	
	else if(R.id.ImageFlag==v.getId())
	   {
	    // Goes back to the launching screen and finishes this one, so it is not left on the back
	    // stack.
	    Intent i=new Intent(this,LaunchingScreen.class);
	 	startActivity(i);
		finish();
	   }
       else  if(v.getId()==R.id.Notes)
	   {
	   }
	else  if(v.getId()==R.id.FlashCard)
	{
	// finish() before startActivity still launches the flash card list; this screen only leaves
	// the back stack.
	finish();
    Intent i=new Intent(this,FlashList.class);
	startActivity(i);
	}
	else  if(v.getId()==R.id.Share)
	{
	new CommonStringAndFunction().Shareapplication(this);
	}	
	else  if(v.getId()==R.id.More)
	{
	finish();
	Intent i=new Intent(this,MoreOption.class);
	startActivity(i);
	}	
}
    /****************** Class for Custom Adapter ************************************/
	public class NotesAdapter extends BaseAdapter {
        /**
         * The parent context
         */
       Context mContext;

     private LayoutInflater mInflater;

       public NotesAdapter(Context c) {
           mContext = c;
         mInflater = LayoutInflater.from(mContext);
       }

       /**
        * Returns the number of note rows; each note takes four list entries.
        * 
        * @see android.widget.Adapter#getCount()
        */
       
       
       public int getCount() {   
    	   // Integer division by four turns the flat string list into note rows, so 12 strings
    	   // give 3 rows. In lesson view the result is also stored in numberofRows for RecallList.
    	   if(ViewAllOrLessonWise)
           {    	   
               numberofRows=SingleLessonList.size()/4; 
               return SingleLessonList.size()/4;
           }
           else
           {
           	return NotesList.size()/4;
           }
       }

       /**
        * Dummy index position
        * 
        * @see android.widget.Adapter#getItem(int)
        */
       public Object getItem(int position) {
           return position;
       }

       /**
        * Dummy item id retrieval function
        * 
        * @see android.widget.Adapter#getItemId(int)
        */
       public long getItemId(int position) {
           return position;
       }

       /**
        * Returns the row view for the note at the given position, with a
        * button that deletes the note.
        * 
        * @see android.widget.Adapter#getView(int, android.view.View,
        *      android.view.ViewGroup)
        */
       public View getView(final int position, View convertView, ViewGroup parent) 
       {
    	   View vi;
    	   
    	  // A fresh holder per call is used only to wire this row and is not attached to the view;
    	  // convertView is not reused, so each call inflates a new row.
    	  final ViewHolder holder = new ViewHolder();
    	   
    	if(ViewAllOrLessonWise)
        {
            vi = mInflater.inflate(R.layout.notes_row_lesson, null);
           
            holder.txtNotes = (TextView) vi.findViewById(R.id.Notes);
		    holder.Delete =(Button)vi.findViewById(R.id.ButCross);
            // Row position p reads its text at p*4+1, so for p = 2 that is index 9.
            holder.txtNotes.setText(SingleLessonList.get(position*4+1));   
            holder.txtNotes.setTextSize(12);
            holder.Delete.setOnClickListener(new OnClickListener() 
            {				
				@Override
				public void onClick(View v) 
				{
					/** When User click on this button the Data has to be delete from the list immediately **/
					MainDatabase objMaindatabase=new MainDatabase(Hello_Notes.this);
					objMaindatabase.openDB();
					// Offset 3 holds the note ID as a string; it is parsed to an int for the
					// delete, and RecallList then refreshes the screen.
					objMaindatabase.DeleteNote(Integer.parseInt(SingleLessonList.get(position*4+3)));
					objMaindatabase.CloseDB();
					RecallList();
				}
			});
            
        }
        else
        {
            // The all-notes row also shows the date from offset 2.
            vi = mInflater.inflate(R.layout.notes_row_allnotes, null);
            
            holder.txtDate = (TextView) vi.findViewById(R.id.Date);
            holder.txtNotes = (TextView) vi.findViewById(R.id.Notes);
		    holder.Delete =(Button)vi.findViewById(R.id.ButCross);
            
            holder.txtNotes.setText(NotesList.get(position*4+1));
            holder.txtDate.setText(NotesList.get(position*4+2));
            
            holder.txtNotes.setTextSize(12);
            holder.txtDate.setTextSize(12);
           
            holder.Delete.setOnClickListener(new OnClickListener() {
       		
            	@Override
            	public void onClick(View v) 
            	{
            		/** When User click on this button the Data has to be delete from the list immediately **/
            		MainDatabase objMaindatabase=new MainDatabase(Hello_Notes.this);
            		objMaindatabase.openDB();
            		objMaindatabase.DeleteNote(Integer.parseInt(NotesList.get(position*4+3)));
            		objMaindatabase.CloseDB();
            		RecallList();
            	}
            });
        }    	   
    	   
           return vi;
           
       }
       
   }
	/********************************************************************/
	 static class ViewHolder {
	        /**
	         * Holds only the text, date and delete views; txtDate stays unset for lesson rows.
	         */
	        public TextView txtDate,txtNotes;
		     public Button Delete;
	}  

	/** Method for the Flurry Analytics on Start **/
	public void onStart() 
	{	
	super.onStart();
	// The session opened here is closed in onStop.
	FlurryAgent.onStartSession(this,"YOUR_FLURRY_API_KEY");
	}
	/** Method for the Flurry Analytics on Stop **/
	public void onStop() 
	{
	super.onStop();
	FlurryAgent.onEndSession(this);
	}	       
}
