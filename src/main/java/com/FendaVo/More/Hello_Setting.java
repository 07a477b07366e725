/*
 * Shows a settings screen with a list of eight translation languages under the shared top
 * navigation bar and bottom buttons. onCreate labels the buttons from the shared
 * CommonStringAndFunction.arrayBottomButton list and binds LanguageAdapter, which draws the rows
 * and turns the row of the currently flagged language blue. Tapping a row in onListItemClick
 * clears every language flag, sets the chosen one, and replaces the shared label lists and lesson
 * heading with that language's strings. It then saves the language name under the preferences key
 * "language" and restarts at LaunchingScreen. Row positions 0 to 7 must mean the same language in
 * getView and in onListItemClick.
 */
package com.FendaVo.More;

import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.TorveRia.CommonStringAndFunction;
import com.FendaVo.Database.MainDatabase;
import com.FendaVo.FlashCard.FlashList;
import com.FendaVo.Lessons.LessonList;
import com.FendaVo.Notes.Hello_Notes;
import com.FendaVo.Spanish.Main.LaunchingScreen;
import com.FendaVo.Spanish.Main.R;
import com.flurry.android.FlurryAgent;

import java.util.ArrayList;
import java.util.Arrays;

public class Hello_Setting extends ListActivity implements View.OnClickListener
{
	private TextView			TxtMainHeading	= null;

	public Button ButLesson = null;
	public Button ButNotes = null;
	public Button ButFlashCard = null;
	public Button ButShareApp = null;
	public Button ButMore = null;

	private RelativeLayout LayNavigation = null;
	private Button ButtonNavigation = null;
	/**
	 * True while the navigation bar is collapsed. onCreate sets the bar's height to 0 to match,
	 * and each Topnavigation click flips it.
	 */
	private boolean BoolNavigation = true;

	@Override
	public void onClick(View v)
	{

		// This check is not part of the else-if chain below, so a Topnavigation click is also
		// tested against the other ids, none of which equal it. Heights are in pixels: the first
		// click opens the bar to 54 and the next one closes it to 0.
		if (R.id.Topnavigation == v.getId())
		{
			if (BoolNavigation)
			{
				LayNavigation.getLayoutParams().height = 54;
				// Changing the height field of the LayoutParams in place does not re-measure the
				// view. requestLayout makes the new height take effect.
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
			Intent IntLesson = new Intent(Hello_Setting.this, LessonList.class);
			startActivity(IntLesson);
		}

		else if (R.id.ImageFlag == v.getId())
		{
			// The flag button returns to LaunchingScreen and finishes this screen, so Back will
			// not lead here again.
			Intent launchnextscreen = new Intent(Hello_Setting.this,
					LaunchingScreen.class);
			startActivity(launchnextscreen);
			finish();
		}

		else if (v.getId() == R.id.Notes)
		{
			Intent IntNotes = new Intent(Hello_Setting.this, Hello_Notes.class);
			startActivity(IntNotes);
		}
		else if (v.getId() == R.id.FlashCard)
		{
			Intent IntFlashCard = new Intent(Hello_Setting.this, FlashList.class);
			startActivity(IntFlashCard);
		}
		else if (v.getId() == R.id.Share)
		{
			// Sharing is handed to the common helper, which is given this activity as its context.
			CommonStringAndFunction obshareapp = new CommonStringAndFunction();
			obshareapp.Shareapplication(Hello_Setting.this);
		}
		else if (v.getId() == R.id.More)
		{
			// More only finishes this screen, so whichever activity is beneath it in the back
			// stack shows again.
			finish();
		}
	}



	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.setting_layout);
		
		TxtMainHeading = (TextView) findViewById(R.id.TextHead);
		// Index 8 is the last of the nine labels that each language block in onListItemClick
		// writes. A list with fewer than nine entries would throw IndexOutOfBoundsException here.
		TxtMainHeading.setText(CommonStringAndFunction.arrayBottomButton.get(8));
		
		ButtonNavigation = (Button) findViewById(R.id.Topnavigation);
		LayNavigation = (RelativeLayout) findViewById(R.id.BottamBody);
		
		
		Button ButImage = (Button) findViewById(R.id.ImageFlag);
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
		

		ButLesson.setOnClickListener(this);
		ButNotes.setOnClickListener(this);
		ButFlashCard.setOnClickListener(this);
		ButShareApp.setOnClickListener(this);
		ButMore.setOnClickListener(this);
		

		// These indexes follow the order of every StrarrayBottomButton array below. Indexes 3 to 6
		// are left for the buttons on MoreOption.
		ButLesson.setText(CommonStringAndFunction.arrayBottomButton.get(0));
		ButNotes.setText(CommonStringAndFunction.arrayBottomButton.get(1));
		ButFlashCard.setText(CommonStringAndFunction.arrayBottomButton.get(2));
		ButShareApp.setText(CommonStringAndFunction.arrayBottomButton.get(7));
		ButMore.setText(CommonStringAndFunction.arrayBottomButton.get(8));
		
		// ListActivity supplies the list view, and onListItemClick receives its taps.
		getListView().setAdapter(new LanguageAdapter(this));
	}

	/**
	 * Supplies a fixed eight rows in the position order onListItemClick uses: 0 English, 1
	 * Spanish, 2 Portuguese, 3 Italian, 4 German, 5 French, 6 Chinese, 7 Dutch.
	 */
	public class LanguageAdapter extends BaseAdapter
	{
		public LanguageAdapter(Context c)
		{
			mContext = c;
			mInflater = LayoutInflater.from(c);
		}

		Context				mContext;
		private LayoutInflater		mInflater;
		public int getCount()
		{
			// This count must match the number of position blocks in getView and onListItemClick.
			// Adding a language means changing all three.
			return 8;
		}

		public Object getItem(int position)
		{
			// Rows carry no data beyond their index, so the boxed position serves as both the item
			// and its id.
			return position;
		}

		public long getItemId(int position)
		{
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent)
		{
			ViewHolder holder = new ViewHolder();
			// Every call inflates a fresh row, passing no parent, and sets its text to black
			// before the language checks below. Only the selected row is then recoloured.
			convertView = mInflater.inflate(R.layout.setting_row, null);
			holder.txtLanguage = (TextView) convertView
					.findViewById(R.id.TextRow);
			holder.txtLanguage.setTextColor(Color.BLACK);

			if (position == 0)
			{
				holder.txtLanguage
						.setText("Choose English as language for translation");

			}

			if (position == 1)
			{
				holder.txtLanguage
						.setText("Seleccionar Español como el idioma para la traducción");

			}

			if (position == 2)
			{
				holder.txtLanguage
						.setText("Selecionar Português como idioma para tradução");

			}

			if (position == 3)
			{
				holder.txtLanguage
						.setText("Seleziona italiano per la traduzione in quella lingua.");
			}

			if (position == 4)
			{
				holder.txtLanguage
						.setText("Wähle Deutsch als Sprache für die Übersetzung");

			}

			if (position == 5)
			{
				holder.txtLanguage
						.setText("Choisir le francais comme langue pour la traduction");
			}
			
			if (position == 6)
			{
				holder.txtLanguage.setText("查看简体中文翻译");
			}
			
			if (position == 7)
			{
				holder.txtLanguage.setText("Kiezen Nederlands taal voor vertaling");
			}

			// Dutch is checked on its own, while the other seven flags form a single else-if
			// chain, so at most one branch of the chain colours a row. For example, after row 3 is
			// picked only flagIta is true, so row 3 turns blue and every other row stays black.
			if (CommonStringAndFunction.flagDut == true && position == 7)
			{
				holder.txtLanguage.setTextColor(Color.BLUE);

			}
			
			if (CommonStringAndFunction.flagChi == true && position == 6)
			{
				holder.txtLanguage.setTextColor(Color.BLUE);
			}
			else if (CommonStringAndFunction.flagEng == true && position == 0)
			{
				holder.txtLanguage.setTextColor(Color.BLUE);

			}
			else if (CommonStringAndFunction.flagFre == true && position == 5)
			{
				holder.txtLanguage.setTextColor(Color.BLUE);

			}
			else if (CommonStringAndFunction.flagGer == true && position == 4)
			{
				holder.txtLanguage.setTextColor(Color.BLUE);

			}
			else if (CommonStringAndFunction.flagIta == true && position == 3)
			{
				holder.txtLanguage.setTextColor(Color.BLUE);

			}
			else if (CommonStringAndFunction.flagPor == true && position == 2)
			{
				holder.txtLanguage.setTextColor(Color.BLUE);

			}
			else if (CommonStringAndFunction.flagSpa == true && position == 1)
			{
				holder.txtLanguage.setTextColor(Color.BLUE);
			}

			return convertView;
		}
	}

	/**
	 * Holds the row's text view. getView fills a new holder on each call.
	 */
	static class ViewHolder
	{
		public TextView	txtLanguage;
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id)
	{
		
		// All eight flags are cleared first, so only the tapped language ends up set. getView's
		// highlighting relies on this.
		CommonStringAndFunction.flagChi = false;
		CommonStringAndFunction.flagEng = false;
		CommonStringAndFunction.flagFre = false;
		CommonStringAndFunction.flagGer = false;
		CommonStringAndFunction.flagIta = false;
		CommonStringAndFunction.flagPor = false;
		CommonStringAndFunction.flagSpa = false;
		CommonStringAndFunction.flagDut = false;
		
		MainDatabase MainDb = new MainDatabase(this);
		MainDb.openDB();
		// The current AppLanguage is the fallback. A position outside 0 to 7 matches no block, so
		// that value is saved unchanged, no lists are replaced and every flag stays cleared.
		String MyLanguageSelected = CommonStringAndFunction.AppLanguage;
		// Each position block sets one flag and rebuilds the same shared state: the nine
		// arrayBottomButton labels, the eight arrayLanguage labels, the arrayNotes labels and
		// String_Lesson_descriptionTop. The blocks are separate ifs, so their order in the source
		// does not matter.
		if (position == 0)
		{
			MyLanguageSelected = "English";
			CommonStringAndFunction.flagEng = true;
			// The order here fixes the indexes that screens read: 0 Lessons, 1 Notes, 2
			// FlashCards, 3 About, 4 Contact Us, 5 Settings, 6 Help, 7 Share, 8 More. Every
			// language must keep the same order.
			String[] StrarrayBottomButton = { "Lessons", "Notes", "FlashCards",
					"About", "Contact Us", "Settings", "Help",
					"Share Application","More" };
			// The Arrays.asList view is copied into a new ArrayList, which, unlike the fixed-size
			// view, can be resized later.
			CommonStringAndFunction.arrayBottomButton = new ArrayList<String>(Arrays
					.asList(StrarrayBottomButton));
			
			String[] StrarrayLanguage = {"Language I am Learning","My Native Language","Show Text","Translate","Hide Text","With Punctuation","Without Punctuation","Notes"};
			CommonStringAndFunction.arrayLanguage = new ArrayList<String>(Arrays
					.asList(StrarrayLanguage));
			
			String[] StrarrayNotes = {"View all Notes", "Save","Notes","Submit","Lesson","Download Audio"};
			CommonStringAndFunction.arrayNotes = new ArrayList<String>(Arrays
					.asList(StrarrayNotes));
			
			CommonStringAndFunction.String_Lesson_descriptionTop="Here's the Situation";
			
		}
		// Position 7 is Dutch, the last adapter row, even though its block comes before the others
		// in the source.
		if (position == 7)
		{
			MyLanguageSelected = "Dutch";
			CommonStringAndFunction.flagDut = true;
			String[] StrarrayBottomButton = { "Lessen", "Aantekeningen", "Geheugenkaartjes",
					"Over ons", "Neem contact met ons op", "Instellingen", "Help",
					"Share App","Meer" };
			CommonStringAndFunction.arrayBottomButton = new ArrayList<String>(Arrays
					.asList(StrarrayBottomButton));
			
			String[] StrarrayLanguage = {"LTaal die ik aan het leren ben","Mijn moedertaal","Laat tekst zien","Vertalen","Verberg tekst","Met interpunctie","Zonder interpunctie","Aantekeningen"};
			CommonStringAndFunction.arrayLanguage = new ArrayList<String>(Arrays
					.asList(StrarrayLanguage));
			
			// The Dutch notes list has seven entries, one more than the other languages.
			String[] StrarrayNotes = {"Zie alle aantekeningen", "Opslaan","Aantekeningen","Invoeren","Lessen","Download Audio","Omdraaien"};
			CommonStringAndFunction.arrayNotes = new ArrayList<String>(Arrays
					.asList(StrarrayNotes));
			
			CommonStringAndFunction.String_Lesson_descriptionTop="Here's the Situation";
			
		}

		if (position == 1)
		{
			MyLanguageSelected = "Spanish";
			CommonStringAndFunction.flagSpa = true;
			String[] StrarrayBottomButton = { "Lecciones", "Notas",
					"Tarjetas de vocabulario", "Acerca de nosotros",
					"Contáctenos", "Configuración", "Ayuda",
					"Compartir aplicación", "Más" };
			CommonStringAndFunction.arrayBottomButton = new ArrayList<String>(Arrays
					.asList(StrarrayBottomButton));
			
			String[] StrarrayLanguage = {"El idioma que estoy aprendiendo","Mi lengua nativa","el texto","Traducir","Ocultar texto","Con puntuación","Sin puntuación","Notas"};
			CommonStringAndFunction.arrayLanguage = new ArrayList<String>(Arrays
					.asList(StrarrayLanguage));
			
			CommonStringAndFunction.String_Lesson_descriptionTop="¡Ésta es la Situación!";
			
			String[] StrarrayNotes = {"Ver todas las notas", "Guardar","Notas","Presentación","Lecciones","Bajar Audio"};
			CommonStringAndFunction.arrayNotes = new ArrayList<String>(Arrays
					.asList(StrarrayNotes));
		}
		
		if (position == 2)
		{
			MyLanguageSelected = "Portuguese";
			CommonStringAndFunction.flagPor = true;
			String[] StrarrayBottomButton = { "Lições", "Notas",
					"Flashcards", "Sobre Nós",
					"Contate-nos", "Configurações", "Ajuda",
					"Compartilhar App","Mais" };
			CommonStringAndFunction.arrayBottomButton = new ArrayList<String>(Arrays
					.asList(StrarrayBottomButton));
			
			String[] StrarrayLanguage = {"Idioma que estou aprendendo","Minha língua nativa  ","Mostrar texto","Traduzir","Esconder texto","Com Pontuação","\tSem Pontuação","Notas"};
			CommonStringAndFunction.arrayLanguage = new ArrayList<String>(Arrays
					.asList(StrarrayLanguage));
			
			String[] StrarrayNotes = {"Ver todas as nota", "Salvar","Notas","Enviar","Lições","Baixar Audio"};
			CommonStringAndFunction.arrayNotes = new ArrayList<String>(Arrays
					.asList(StrarrayNotes));
			 
			CommonStringAndFunction.String_Lesson_descriptionTop="A Situação!";
		}
		
		if (position == 3)
		{
			MyLanguageSelected = "Italian";
			CommonStringAndFunction.flagIta = true;
			String[] StrarrayBottomButton = { "Lezione", "Note",
					"Flashcards", "Chi siamo",
					"Contattaci", "Impostazioni", "Aiuto",
					"Condivisione Applicazione","Di Più" };
			CommonStringAndFunction.arrayBottomButton = new ArrayList<String>(Arrays
					.asList(StrarrayBottomButton));
			
			String[] StrarrayLanguage = {"La lingua che sto imparando","La mia lingua madre","Dimostra testo","Tradurre","Nascondi testo","Con interpunzione","Senza interpunzione","Note"};
			CommonStringAndFunction.arrayLanguage = new ArrayList<String>(Arrays
					.asList(StrarrayLanguage));
			
			String[] StrarrayNotes = {"Visualizza tutte le note", "Salva","Note","Invio","Lezione","Scarica l'audio"};
			CommonStringAndFunction.arrayNotes = new ArrayList<String>(Arrays
					.asList(StrarrayNotes));
			
			CommonStringAndFunction.String_Lesson_descriptionTop="Ecco la Situazione!";
		}
		if (position == 4)
		{
			MyLanguageSelected = "German";
			CommonStringAndFunction.flagGer = true;
			String[] StrarrayBottomButton = { "Lektionen", "Notizen",
					"Vokabelkarten",
					"Über uns", "Kontakt", "Einstellungen", "Hilfe",
					"Applikation teilen", "Mehr" };
			CommonStringAndFunction.arrayBottomButton = new ArrayList<String>(Arrays
					.asList(StrarrayBottomButton));
			
			String[] StrarrayLanguage = {"Sprache, die ich lerne","Meine Muttersprache","Zeige Text","Übersetzen","Text nicht zeigen","Mit Zeichensetzung","Ohne Zeichensetzung","Notizen"};
			CommonStringAndFunction.arrayLanguage = new ArrayList<String>(Arrays
					.asList(StrarrayLanguage));
			
			CommonStringAndFunction.String_Lesson_descriptionTop="Das ist die Situation!";
			
			String[] StrarrayNotes = {"Alle Notizen ansehen", "Speichern","Notizen","Senden","Lektion","Hörtext herunterladen"};
			CommonStringAndFunction.arrayNotes = new ArrayList<String>(Arrays
					.asList(StrarrayNotes));
		}

		if (position == 5)
		{
			MyLanguageSelected = "French";
			CommonStringAndFunction.flagFre = true;

			String[] StrarrayBottomButton = { "Leçons", "Remarques",
					"Flashcards", "A propos de nous",
					"Contactez-nous", "Configurations", "Aide",
					"Partager applications","Plus" };

			CommonStringAndFunction.arrayBottomButton = new ArrayList<String>(Arrays
					.asList(StrarrayBottomButton));
			
			String[] StrarrayLanguage = {"La langue que j'apprends","Ma lange maternelle","Montrer le texte","Traduire","Cacher le texte","Avec ponctuation","Sans ponctuation","Remarques"};
			CommonStringAndFunction.arrayLanguage = new ArrayList<String>(Arrays
					.asList(StrarrayLanguage));
			
			String[] StrarrayNotes = {"Voir toutes les remarques", "Sauvegarder","Remarques","Présenter","Leçons","Télécharger Audio"};
			CommonStringAndFunction.arrayNotes = new ArrayList<String>(Arrays
					.asList(StrarrayNotes));
			
			CommonStringAndFunction.String_Lesson_descriptionTop="Voici la Situation!";
		}
		
		if (position == 6)
		{
			MyLanguageSelected = "Chinese";
			
			CommonStringAndFunction.flagChi = true;
			String[] StrarrayBottomButton = { "课程", "笔记",
					"识字卡", "关于我们", "联系我们",
					"设置", "帮助","分享此应用程序","更多" };
			
			CommonStringAndFunction.arrayBottomButton = new ArrayList<String>(Arrays
					.asList(StrarrayBottomButton));
			
			String[] StrarrayLanguage = {"我正在学习的语言","我的母语","显示课文","翻译","隐藏课文","带标点","不带标点","笔记"};
			CommonStringAndFunction.arrayLanguage = new ArrayList<String>(Arrays
					.asList(StrarrayLanguage));
			
			String[] StrarrayNotes = {"查看所有笔记", "保存","笔记","提交","课程","音频下载"};
			CommonStringAndFunction.arrayNotes = new ArrayList<String>(Arrays
					.asList(StrarrayNotes));
			
			CommonStringAndFunction.String_Lesson_descriptionTop="这儿是情景！";
		}
		
		// Pairs with the openDB call above and is reached for every position.
		MainDb.CloseDB();

		// A private preferences file. commit() writes synchronously, so the new value is
		// stored before the start screen is relaunched and reads it.
		SharedPreferences preferences = getSharedPreferences("preferences", MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString("language", MyLanguageSelected);
		editor.commit();

		// LaunchingScreen is started afresh. The new labels are already in the shared static
		// lists, so screens created from here on read the chosen language.
		finish();
		Intent launch = new Intent(Hello_Setting.this, LaunchingScreen.class);
		startActivity(launch);

	}
	
	@Override
	public void onStart()
	{
		super.onStart();
		// A FlurryAgent session opens each time this activity becomes visible, and onStop ends it,
		// so every session start is paired with an end.
		FlurryAgent.onStartSession(this, "YOUR_FLURRY_API_KEY"); 
	}
	
	@Override
	public void onStop()
	{
		super.onStop();
		FlurryAgent.onEndSession(this);
	}
}
