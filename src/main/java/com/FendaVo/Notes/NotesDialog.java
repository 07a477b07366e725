/*
 * Collects a note for one lesson, whose ID arrives in the launching intent, and stores it through
 * MainDatabase.InsertNotes. Save stores the trimmed text and closes, or shows a warning when the
 * text is blank. The all-notes button saves any non-blank text first and then opens Hello_Notes,
 * and close just finishes.
 */
package com.FendaVo.Notes;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.TorveRia.CommonStringAndFunction;
import com.FendaVo.Database.MainDatabase;
import com.FendaVo.Spanish.Main.R;
import com.flurry.android.FlurryAgent;

public class NotesDialog extends Activity implements OnClickListener {

	private Button ButClose=null,ButSave=null,ButViewAll=null;
	private EditText EdtNotes=null;
	private TextView TxtNotes=null;
	private int intLessonID=0;
	DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
		@Override
		public void onClick(DialogInterface dialog, int which) {}
	};
	
	/** Method for the On Create Activity called when Activity is Called# **/
	public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.notes_dialog);
        
        Intent intent=getIntent();
        // Requires the launching intent to carry an int extra named LessonId; getExtras() returns
        // null when the intent has no extras at all.
        intLessonID=intent.getExtras().getInt("LessonId");
        
        ButClose=(Button)findViewById(R.id.ButClose);
        ButSave=(Button)findViewById(R.id.ButSave);
        ButViewAll=(Button)findViewById(R.id.ButAllNotes);
        
        EdtNotes=(EditText)findViewById(R.id.EdtNotes);
        
        TxtNotes=(TextView)findViewById(R.id.TextNotes);
        
        ButViewAll.setText(CommonStringAndFunction.arrayNotes.get(0));
        ButSave.setText(CommonStringAndFunction.arrayNotes.get(1));
        TxtNotes.setText(CommonStringAndFunction.arrayNotes.get(2));
        ButClose.setOnClickListener(this);
        ButSave.setOnClickListener(this);
        ButViewAll.setOnClickListener(this);
    }
	public boolean CheckTextLength()
	{
		boolean boolLength=false;
		// Trimming makes whitespace-only input count as empty: "  " gives length 0 and so false.
		String temp=EdtNotes.getText().toString().trim();
		
		if(temp.length()>0)boolLength=true;
		else boolLength=false;
		
		return boolLength;
	}
	public void SaveNotes()
	{			
		boolean IfTextExist=CheckTextLength();
		
		if(IfTextExist)
		{
			// The trimmed form is stored, so surrounding spaces are not saved.
			String temp=EdtNotes.getText().toString().trim();
			
			MainDatabase objMaindatabase=new MainDatabase(this);
			objMaindatabase.openDB();
			
			objMaindatabase.InsertNotes(intLessonID, temp);//insert the text in the Notes Table of the Main Database
			
			objMaindatabase.CloseDB();
			// Closes the dialog only after a save; blank input keeps it open.
			finish();
		}
		else 
		{
			Toast.makeText(this,"Please enter text ....",Toast.LENGTH_SHORT).show();
			// Clears any leftover whitespace so the field is empty for the next attempt.
			EdtNotes.setText("");		
		}
	}
	public void ViewAllNotes()
	{	    	
    	/** Save the entered note first, then open the list of all notes **/    		
		boolean IfTextExist=CheckTextLength();
		
		  // Blank text skips saving without the warning toast; non-blank text is saved and this
		  // activity finished before the list opens.
		  if(IfTextExist==true)
		   SaveNotes();
		
    	Intent i=new Intent(this,Hello_Notes.class);
    	startActivity(i);			
	}
	
	
	/** On Click Listners **/
	public void onClick(View v) 
	{
	switch(v.getId())
	{
	case(R.id.ButClose):
	     finish();
	     break;
	case(R.id.ButSave):
   		this.SaveNotes();
  	    break;
	case(R.id.ButAllNotes):
	   	ViewAllNotes(); 		
  	    break;	  	    
	}		
	}
	/** Method for the Flurry Analytics on Start **/
	public void onStart() 
	{	
	super.onStart();
	// Paired with onEndSession in onStop, one analytics session per visible period.
	FlurryAgent.onStartSession(this,"YOUR_FLURRY_API_KEY");
	}
	/** Method for the Flurry Analytics on Stop **/
	public void onStop() 
	{
	super.onStop();
	FlurryAgent.onEndSession(this);
	}
}
