/*
 * Lists the entries of one vocabulary group and plays the audio of the tapped entry. The database
 * returns a flat list in which each row uses two slots: the even index holds the text shown and
 * the odd index holds the name used to find its audio. A tap looks for a bundled raw resource
 * first. If there is none, it falls back to an MP3 in external storage. When both lookups fail,
 * that file is deleted, a shared download flag is set and the screen closes. Analytics sessions
 * begin in onStart and end in onStop.
 */
package com.FendaVo.Lessons;

import android.app.ListActivity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.TorveRia.CommonStringAndFunction;
import com.FendaVo.Database.MainDatabase;
import com.FendaVo.Spanish.Main.R;
import com.flurry.android.FlurryAgent;

import java.io.File;
import java.util.ArrayList;

public class HelloVocList extends ListActivity implements View.OnClickListener
{
	/**
	 * Holds pairs of values, display text at even indexes and audio name at the odd index right
	 * after it.
	 */
	private ArrayList<String> ListofVocDetails = new ArrayList<String>();
	private String StrWL = null;
	private ImageView ButClose = null;
	private TextView TxtHeading = null;
	private MediaPlayer mp = null;

	@Override
	public void onClick(View pView)
	{
		this.finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{

		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.list_dialog);
		StrWL = getIntent().getExtras().getString("StrWL");
		ButClose = (ImageView) findViewById(R.id.CrossButton);
		TxtHeading = (TextView) findViewById(R.id.Heading);
		MainDatabase objDat = new MainDatabase(this);
		objDat.openDB();
		// A doubled prefix is merged, so "WL WL 5" becomes "WL 5" before it is trimmed and used as
		// the key.
		StrWL = StrWL.replaceAll("WL WL", "WL");
		ListofVocDetails = objDat.getVocabularyListDetail(StrWL.trim());
		String VocheadingName = objDat.getVocHeading(StrWL.trim());
		objDat.CloseDB();
		TxtHeading.setText(VocheadingName);
		mp = new MediaPlayer();
		ButClose.setOnClickListener(this);
		getListView().setAdapter(new VocAdapter(this));
	}

	@Override
	public void onListItemClick(ListView listView, View view, int position, long id)
	{
		// Row 3 plays the audio name stored at index 7, the odd slot of its pair.
		playAudio(ListofVocDetails.get((position * 2) + 1));
	}

	@Override
	public void onStart()
	{
		super.onStart();
		FlurryAgent.onStartSession(this, "YOUR_FLURRY_API_KEY");
	}

	@Override
	public void onStop()
	{
		super.onStop();
		FlurryAgent.onEndSession(this);
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		mp.release();
	}

	public void playAudio(String pText)
	{
		// Spaces and dots become underscores and "WL" becomes lowercase, so "WL 5.a" turns into
		// "wl_5_a", a form that raw resource names accept.
		String AudioName = pText.replace(' ', '_').replace('.', '_');
		AudioName = AudioName.replaceAll("WL", "wl");
		if (mp.isPlaying())
		{
			mp.stop();
			System.gc();

		}
		// each tap gets a player of its own, so the previous one is done with
		mp.release();
		try
		{
			// getIdentifier returns 0 when no such resource exists, and MediaPlayer.create then
			// gives null, so start() throws and the file fallback runs.
			mp = MediaPlayer.create(HelloVocList.this, this.getResources().getIdentifier(AudioName, "raw", "com.FendaVo.Spanish.Main"));
			mp.start();
		}
		catch (Exception e)
		{
			// Not bundled as a raw resource: fall back to the downloaded audio file
			try
			{
				// Goes back to the file naming: "wl5_a" becomes "WL5_a" and then "WL_5_a".
				AudioName = AudioName.replaceAll("wl", "WL");
				AudioName = AudioName.replaceAll("WL5", "WL_5");
				AudioName = AudioName.replaceAll("WL6", "WL_6");
				File root = Environment.getExternalStorageDirectory();
				String tmpstr = root.getAbsolutePath();
				String completePath = tmpstr + "/Hello_Audio_Spanish/" + AudioName + ".mp3";
				// create left no usable player, so the file gets a new one
				mp = new MediaPlayer();
				mp.setDataSource(completePath);
				mp.prepare();
				mp.start();
			}
			catch (Exception e1)
			{
				// When the file also fails, whatever is at that path is deleted, the shared
				// DownLoadButton flag is set and the list closes.
				File root = Environment.getExternalStorageDirectory();
				String tmpstr = root.getAbsolutePath();

				Toast.makeText(HelloVocList.this, "Sorry Please Download Audio", Toast.LENGTH_LONG).show();
				String completePath = tmpstr + "/Hello_Audio_Spanish/" + AudioName + ".mp3";
				File m = new File(completePath);
				m.delete();
				Toast.makeText(HelloVocList.this, "Sorry Please Download Audio", Toast.LENGTH_LONG).show();
				CommonStringAndFunction.DownLoadButton = true;
				finish();
			}
		}
	}

	static class ViewHolder
	{
		public TextView txtLanguage;
	}

	public class VocAdapter extends BaseAdapter
	{

		Context mContext;
		private LayoutInflater mInflater;

		public VocAdapter(Context context)
		{
			this.mContext = context;
			this.mInflater = LayoutInflater.from(this.mContext);
		}

		public int getCount()
		{
			// Two slots make one row, so 10 entries show 5 rows and an odd last entry is never
			// shown.
			return ListofVocDetails.size() / 2;
		}

		public Object getItem(int position)
		{
			return position;
		}

		public long getItemId(int position)
		{
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent)
		{
			ViewHolder holder = new ViewHolder();

			// A new row is inflated on every call, and any recycled convertView is ignored.
			convertView = mInflater.inflate(R.layout.voc_row, null);
			holder.txtLanguage = (TextView) convertView.findViewById(R.id.TextRow);
			String strValue = ListofVocDetails.get((position * 2));
			// Only the all-caps word "INSERT" is changed, becoming "Insert".
			strValue = strValue.replaceAll("INSERT", "Insert");
			holder.txtLanguage.setText(strValue);
			holder.txtLanguage.setTextSize(12);
			return convertView;
		}

	}

}
