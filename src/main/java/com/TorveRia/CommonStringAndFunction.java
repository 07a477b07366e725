/*
 * Holds the app's interface-language state in static fields and offers helpers that read it.
 * SetLanguage clears all eight flags and sets one. It also replaces the static label lists and the
 * lesson heading with that language's text. GetSelectedLanguage, Send_Mail and
 * ShareapplicationfromActionSheet each branch on the same flags, in their own fixed order, to pick
 * a name, a mail subject or a shared HTML asset. The static defaults equal what
 * SetLanguage("Spanish") produces, so Spanish labels show before any call. Instances hold no state
 * of their own; every method works on the shared statics.
 */
package com.TorveRia;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.text.Html;

import com.FendaVo.More.ShareAppActionSheet;
import com.SplashScreen.SplashScreen;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;

public class CommonStringAndFunction {

	// ----------------- Common String Variable -----------------
	static public String AppLanguage = "Spanish";
	/**
	 * No method here reads or updates this value or AppLanguage, and SetLanguage leaves both
	 * unchanged.
	 */
	static public int AppLanguageFlag = 6;

	/**
	 * SetLanguage keeps exactly one of these flags true. Code that sets a flag directly must clear
	 * the others, because each reader takes the first true flag in its own order.
	 */
	static public boolean flagEng = false;
	static public boolean flagGer = false;
	static public boolean flagChi = false;
	static public boolean flagIta = false;
	static public boolean flagPor = false;
	static public boolean flagFre = false;
	static public boolean flagSpa = true;
	static public boolean flagDut = false;

	static public int Selected_tab = 1;
	public static ArrayList<String> arrayTopFlag = new ArrayList<String>();

	/**
	 * The label lists are positional: each language branch in SetLanguage keeps this order and
	 * this length of nine entries.
	 */
	public static ArrayList<String> arrayBottomButton = new ArrayList<String>(
			Arrays.asList("Lecciones", "Notas", "Tarjetas de vocabulario",
					"Acerca de nosotros", "Contáctenos", "Configuración",
					"Ayuda", "Compartir aplicación", "More"));

	/**
	 * There are eight entries, in the same order in every language branch of SetLanguage.
	 */
	public static ArrayList<String> arrayLanguage = new ArrayList<String>(
			Arrays.asList("El idioma que estoy aprendiendo", "Mi lengua nativa",
					"el texto", "Traducir", "Ocultar texto",
					"Con puntuación", "Sin puntuación", "Notas"));

	public static String String_Lesson_descriptionTop = "¡Ésta es la Situación!";
	/**
	 * There are six entries here; the Dutch branch of SetLanguage adds a seventh at the end.
	 */
	public static ArrayList<String> arrayNotes = new ArrayList<String>(
			Arrays.asList("Ver todas las notas", "Guardar", "Notas",
					"Presentación", "Lecciones", "Bajar Audio"));
	/*--- Wordlist No 1 ----*/

	public static int[] WLLISTLEVEL1 = { 2, 13, 14, 24, 28, 31, 38, 39, 57, 58,
			64, 66, 67, 71, 72 };

	/*--- Wordlist No 2 ----*/

	 public static int[] WLLISTLEVEL2 = { 1, 4, 7, 9, 15, 16,
	 17, 18, 26, 27, 32, 36, 43, 44, 45, 48, 51, 54, 65, 59, 68, 69,
	 81, 82 };

	/*--- Wordlist No 3 ----*/
	 public static int[] WLLISTLEVEL3 = { 6, 8, 10, 11, 20,
	 21, 22, 23, 29, 30, 40, 41, 49, 52, 60, 61, 70, 74, 77, 79,
	 80 };

	public static String[] WLLISTSELECTED =
	{"WL 3", "WL 5", "WL 12", "WL 19", "WL 25", "WL 33", "WL 34",
    "WL 37", "WL 46", "WL 47", "WL 50", "WL 53", "WL 55",
    "WL 56", "WL 62", "WL 73", "WL 75", "WL 76", "WL 78" };

	public static boolean DownLoadButton = false;

	/**
	 * This helper is static, unlike the others, so it needs no instance. It only starts the
	 * SplashScreen activity from the given context.
	 */
	public static void InfoWeb(Context ctx) {

		Intent dialogIntent = new Intent(ctx, SplashScreen.class);
		ctx.startActivity(dialogIntent);

	}

	/**
	 * Returns the name of the first true flag, checked in the order English, Chinese, French,
	 * German, Italian, Portuguese, Spanish, Dutch, or "" when none is set. The names match the
	 * strings SetLanguage compares, so passing the result back restores the same state. An empty
	 * result passed back selects English.
	 */
	public String GetSelectedLanguage() {

		String lang = "";

		if (flagEng) {

			lang = "English";

		}

		else if (flagChi) {

			lang = "Chinese";
		}

		else if (flagFre) {

			lang = "French";
		}

		else if (flagGer) {

			lang = "German";
		}

		else if (flagIta) {

			lang = "Italian";
		}

		else if (flagPor) {

			lang = "Portuguese";
		} else if (flagSpa) {

			lang = "Spanish";
		} else if (flagDut) {

			lang = "Dutch";
		}

		return lang;
	}

	/**
	 * Copies the stream into memory in 5000-byte chunks, closes both streams, and decodes the
	 * bytes with the platform default charset through toString(). If an IOException occurs, it
	 * returns whatever had been read before the failure.
	 */
	String ReadFile(InputStream stream) {

		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
		byte[] buffer = new byte[5000];
		try {

			int read;
			// read returns -1 at end of stream, and this test also ends the loop on a zero-byte
			// read.
			while ((read = stream.read(buffer)) > 0) {
				byteArrayOutputStream.write(buffer, 0, read);
			}
			byteArrayOutputStream.close();
			stream.close();

		} catch (IOException e) {

		}
		return byteArrayOutputStream.toString();

	}

	/**
	 * Picks the subject from the first true flag. Chinese is checked before English here, unlike
	 * in GetSelectedLanguage. It then sends an ACTION_SEND intent through a system chooser.
	 */
	public void Send_Mail(Context ctx) {

		String mailsubject = null;

		if (flagChi) {

			mailsubject = "Lingo-Lingo西班牙语评论/反馈";
		}

		else if (flagEng) {

			mailsubject = "Lingo-Lingo Spanish comment/feedback";
		}

		else if (flagFre) {

			mailsubject = " Lingo-Lingo Espagnol commentaires/retour";
		} else if (flagGer) {

			mailsubject = "Lingo-Lingo Spanisch Kommentar/Feedback";
		} else if (flagIta) {

			mailsubject = "Lingo-Lingo Spagnolo commento/feedback";
		} else if (flagPor) {

			mailsubject = "Lingo-Lingo Espanhol comentário/feedback";
		} else if (flagSpa) {

			mailsubject = "Lingo-Lingo Español comentarios/opiniones";
		} else if (flagDut) {

			mailsubject = "Lingo-Lingo Spaans commentaar/feedback";
		}

		/* Create the Intent */
		final Intent emailIntent = new Intent(Intent.ACTION_SEND);

		/* Fill it with Data */
		emailIntent.putExtra(Intent.EXTRA_EMAIL,
				new String[] { "android@audio-lessons.example", "" });
		// No space is inserted before the suffix: with flagEng set the subject becomes "...
		// Spanish comment/feedback(Phone)".
		emailIntent.putExtra(Intent.EXTRA_SUBJECT, mailsubject
				+ "(Phone)");
		emailIntent.putExtra(Intent.EXTRA_TEXT, "Send from my "
				+ "Android");
		/* Send it off to the Activity-Chooser */
		emailIntent.setType("text/html");
		// The chooser lets the user pick a handler for the send intent each time.
		ctx.startActivity(Intent.createChooser(emailIntent, "Send mail..."));
	}

	/**
	 * Clears every flag first so exactly one ends up set. The comparison is case-sensitive, and
	 * any other string selects English, so "spanish" gives English. A null argument throws
	 * NullPointerException at the first equals call. Each branch assigns new list objects instead
	 * of editing the old ones, so a caller holding an earlier list keeps the earlier labels and
	 * must read the static field again.
	 */
	public void SetLanguage(String lang) {

		flagEng = false;
		flagGer = false;
		flagChi = false;
		flagIta = false;
		flagPor = false;
		flagFre = false;
		flagSpa = false;
		flagDut = false;

		if (lang.equals("Chinese")) {

			flagChi = true;

			arrayBottomButton = new ArrayList<String>(
					Arrays.asList("课程", "笔记", "识字卡", "关于我们", "联系我们", "设置", "帮助",
							"分享此应用程序", "More"));
			arrayLanguage = new ArrayList<String>(
					Arrays.asList("我正在学习的语言", "我的母语", "显示课文", "翻译", "隐藏课文",
							"带标点", "不带标点", "笔记"));
			arrayNotes = new ArrayList<String>(Arrays.asList("查看所有笔记", "保存",
					"笔记", "提交", "课程", "音频下载"));
			String_Lesson_descriptionTop = "这儿是情景！";

		}

		else if (lang.equals("French")) {

			flagFre = true;

			arrayBottomButton = new ArrayList<String>(Arrays.asList(
					"Leçons", "Remarques", "Flashcards", "A propos de nous",
					"Contactez-nous", "Configurations", "Aide",
					"Partager applications", "More"));
			arrayLanguage = new ArrayList<String>(Arrays.asList(
					"La langue que j'apprends", "Ma lange maternelle",
					"Montrer le texte", "Traduire", "Cacher le texte", "Avec ponctuation", "Sans ponctuation",
					"Remarques"));
			arrayNotes = new ArrayList<String>(Arrays.asList(
					"Voir toutes les remarques", "Sauvegarder", "Remarques",
					"Présenter", "Leçons", "Télécharger Audio"));
			String_Lesson_descriptionTop = "Voici la Situation!";

		}

		else if (lang.equals("German")) {

			flagGer = true;

			arrayBottomButton = new ArrayList<String>(Arrays.asList(
					"Lektionen", "Notizen", "Vokabelkarten", "Über uns",
					"Kontakt", "Einstellungen", "Hilfe",
					"Applikation teilen", "More"));
			arrayLanguage = new ArrayList<String>(Arrays.asList(
					 "Sprache, die ich lerne", 
					 "Meine Muttersprache",
					"Zeige Text", "Übersetzen", "Text nicht zeigen", "Mit Zeichensetzung", "Ohne Zeichensetzung",
					"Notizen"));
			String_Lesson_descriptionTop = "Das ist die Situation!";
			arrayNotes = new ArrayList<String>(Arrays.asList(
					"Alle Notizen ansehen", "Speichern", "Notizen", "Senden",
					"Lektion", "Hörtext herunterladen"));

		}

		else if (lang.equals("Italian")) {

			flagIta = true;

			arrayBottomButton = new ArrayList<String>(Arrays.asList(
					"Lezione", "Note", "Flashcards", "Chi siamo",
					"Contattaci", "Impostazioni", "Aiuto",
					"Condivisione Applicazione", "More"));
			arrayLanguage = new ArrayList<String>(Arrays.asList(
					"La lingua che sto imparando", "La mia lingua madre",
					"Dimostra testo", "Tradurre", "Nascondi testo", "Con interpunzione",
					"Senza interpunzione", "Note"));
			arrayNotes = new ArrayList<String>(Arrays.asList(
					"Visualizza tutte le note", "Salva", "Note", "Invio",
					"Lezione", "Scarica l'audio"));
			String_Lesson_descriptionTop = "Ecco la Situazione!";
		}

		else if (lang.equals("Portuguese")) {

			flagPor = true;

			arrayBottomButton = new ArrayList<String>(Arrays.asList(
					"Lições", "Notas", "Flashcards", "Sobre Nós",
					"Contate-nos", "Configurações", "Ajuda", "Compartilhar App", "More"));
			arrayLanguage = new ArrayList<String>(Arrays.asList(
					"Idioma que estou aprendendo", "Minha língua nativa  ",
					"Mostrar texto", "Traduzir", "Esconder texto", "Com Pontuação", "\tSem Pontuação",
					"Notas"));
			arrayNotes = new ArrayList<String>(Arrays.asList(
					"Ver todas as nota", "Salvar", "Notas", "Enviar",
					"Lições", "Baixar Audio"));
			String_Lesson_descriptionTop = "A Situação!";

		}

		else if (lang.equals("Spanish")) {

			flagSpa = true;

			arrayBottomButton = new ArrayList<String>(Arrays.asList(
					"Lecciones", "Notas", "Tarjetas de vocabulario",
					"Acerca de nosotros", "Contáctenos", "Configuración",
					"Ayuda", "Compartir aplicación", "More"));
			arrayLanguage = new ArrayList<String>(Arrays.asList(
					"El idioma que estoy aprendiendo", "Mi lengua nativa",
					"el texto", "Traducir", "Ocultar texto", "Con puntuación",
					"Sin puntuación", "Notas"));
			String_Lesson_descriptionTop = "¡Ésta es la Situación!";
			arrayNotes = new ArrayList<String>(Arrays.asList(
					"Ver todas las notas", "Guardar", "Notas", "Presentación",
					"Lecciones", "Bajar Audio"));

		}

		else if (lang.equals("Dutch")) {

			flagDut = true;

			// In the Dutch branch the last button is "Meer" rather than "More", arrayNotes gets a
			// seventh entry, and the lesson heading is the English text.
			arrayBottomButton = new ArrayList<String>(Arrays.asList("Lessen",
					"Aantekeningen", "Geheugenkaartjes", "Over ons",
					"Neem contact met ons op", "Instellingen", "Help",
					"Share App", "Meer"));
			arrayLanguage = new ArrayList<String>(Arrays.asList(
					"LTaal die ik aan het leren ben", "Mijn moedertaal",
					"Laat tekst zien", "Vertalen", "Verberg tekst", "Met interpunctie",
					"Zonder interpunctie", "Aantekeningen"));
			arrayNotes = new ArrayList<String>(Arrays.asList(
					"Zie alle aantekeningen", "Opslaan", "Aantekeningen",
					"Invoeren", "Lessen", "Download Audio", "Omdraaien"));
			String_Lesson_descriptionTop = "Here's the Situation";

		} else {

			// This branch handles "English" and every unrecognised name, including null-free
			// strings such as "english" or "".
			flagEng = true;

			arrayBottomButton = new ArrayList<String>(Arrays.asList("Lessons",
					"Notes", "FlashCards", "About", "Contact Us", "Settings",
					"Help", "Share Application", "More"));
			arrayLanguage = new ArrayList<String>(Arrays.asList(
					"Language I am Learning", "My Native Language", "Show Text",
					"Translate", "Hide Text", "With Punctuation",
					"Without Punctuation", "Notes"));
			arrayNotes = new ArrayList<String>(Arrays.asList("View all Notes",
					"Save", "Notes", "Submit", "Lesson", "Download Audio"));
			String_Lesson_descriptionTop = "Here's the Situation";

		}

	}

	/**
	 * Opens the ShareAppActionSheet activity. The share intent itself is built separately, in
	 * ShareapplicationfromActionSheet.
	 */
	public void Shareapplication(Context ctx) {

		Intent dialogIntent = new Intent(ctx, ShareAppActionSheet.class);
		ctx.startActivity(dialogIntent);

	}

	/**
	 * Chooses an HTML asset and a subject from the first true flag. Dutch reuses the English asset
	 * and subject. It reads the asset with ReadFile and offers the result through a chooser.
	 */
	public void ShareapplicationfromActionSheet(Context ctx) {
		AssetManager am = ctx.getAssets();
		InputStream in = null;
		String shareSubject = "";

		try {

			if (flagEng) {

				in = am.open("Eapp.html");
				shareSubject = "Super Cool Android App!";
			}

			else if (flagChi) {

				in = am.open("Capp.html");
				shareSubject = "超酷的Android应用程序";
			}

			else if (flagFre) {

				in = am.open("Fapp.html");
				shareSubject = "Application Android super cool!";
			}

			else if (flagGer) {

				in = am.open("Gapp.html");
				shareSubject = "Super coole Android Applikation!";
			}

			else if (flagIta) {

				in = am.open("Iapp.html");
				shareSubject = "Una Meravigliosa Applicazione Android!";
			}

			else if (flagPor) {

				in = am.open("Papp.html");
				shareSubject = "Muito Legal Android App!";
			}

			else if (flagSpa) {

				in = am.open("Sapp.html");
				shareSubject = "Súper Chévere Aplicación Android!";
			}

			else if (flagDut) {

				in = am.open("Eapp.html");
				shareSubject = "Super Cool Android App!";
			}

		} catch (IOException e) {

		}

		// ReadFile closes the asset stream after it has read it.
		String html = ReadFile(in);
		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.putExtra(Intent.EXTRA_SUBJECT,
				shareSubject);
		// Html.fromHtml turns the asset's markup into styled text, so the receiving app gets
		// formatted text rather than raw tags.
		shareIntent.putExtra(Intent.EXTRA_TEXT,
				Html.fromHtml(html));
		shareIntent.setType("text/html");

		ctx.startActivity(Intent.createChooser(shareIntent, "Send mail..."));
	}

}
