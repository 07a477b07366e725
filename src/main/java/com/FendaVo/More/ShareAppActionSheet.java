/*
 * Shows a share sheet with three buttons, each routed by view ID to the one onClick here. One
 * opens the Example activity and leaves this sheet open. One hands this activity to
 * CommonStringAndFunction.ShareapplicationfromActionSheet and then closes the sheet. The third
 * just closes it.
 */
package com.FendaVo.More;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;

import com.TorveRia.CommonStringAndFunction;
import com.FendaVo.Spanish.Main.R;
import com.facebook.android.Example;
import com.flurry.android.FlurryAgent;

public class ShareAppActionSheet  extends Activity  implements OnClickListener  {


	
	/** Variable For the All buttons **/
	public Button ButFaceBook=null,ButEmail=null,ButCancel=null;
	public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.actionsheet_shareapp);
        
        /********************  Resourece ID Allocation For the Buttons **********************/
        ButFaceBook=(Button)findViewById(R.id.Facebook);
        ButEmail=(Button)findViewById(R.id.Mail);
        ButCancel=(Button)findViewById(R.id.Cancel);

        /***************************  Set OnClick Listner *****************************/
        ButFaceBook.setOnClickListener(this);
        ButEmail.setOnClickListener(this);
        ButCancel.setOnClickListener(this);
        
    }
	
	/** Method for the On Click **/
	public void onClick(View v) 
	{
		if(v.getId()==R.id.Facebook)
		{			
		// The sheet stays open under the started activity, unlike the Mail branch, which finishes
		// after sharing.
		startActivity(new Intent(this,Example.class));
		}
		else if(v.getId()==R.id.Mail)
		{
		CommonStringAndFunction cs=new CommonStringAndFunction();
		cs.ShareapplicationfromActionSheet(this);
		finish(); 
		}
		else if(v.getId()==R.id.Cancel)
		{
			finish();
		}
	}
	
	/** Method for the Flurry Analytics on Start **/
	public void onStart() 
	{
		
	super.onStart();
	// Opened here and closed in onStop, so each visible period of the sheet counts as one
	// analytics session.
	FlurryAgent.onStartSession(this,"YOUR_FLURRY_API_KEY");
	}
	/** Method for the Flurry Analytics on Stop **/
	public void onStop() 
	{
		super.onStop();
	FlurryAgent.onEndSession(this);
	}
}
