/*
 * Wraps one SQLite database of lesson, word-list and note content for the app, and turns query
 * results into lists and HTML strings. The constructor only records the context and points DB_PATH
 * at the app's database directory. createDatabaseIfNotExists writes the database file from six raw
 * resources if it is absent, and openDB then opens it into the shared m_sqlDataBaseObj field that
 * every query method reads. CloseDB releases it. Most readers build their SQL by concatenating
 * arguments and the selected language names, walk the cursor row by row, and return flat lists in
 * which each row contributes a fixed number of entries.
 */
package com.FendaVo.Database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.TorveRia.CommonStringAndFunction;
import com.TorveRia.FlashCardObjects;
import com.FendaVo.Spanish.Main.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Calendar;

public class MainDatabase {
	
	/**
	 * Only a starting value; the constructor replaces it with the parent directory that Android
	 * reports for DB_NAME, so the copy target and the file openDB opens are the same.
	 */
	private String  DB_PATH = "/data/data/com.FendaVo.Spanish.Main/databases/";

	/**
	 * One file name is shared by createDatabaseIfNotExists, which writes it under DB_PATH, and
	 * openDB, which opens it through the context.
	 */
	private String DB_NAME = "New26Jan.sqlite";
	private Context m_contextObj = null;
	
	/**
	 * Stays null until openDB succeeds. Every query dereferences it, and a null here raises a
	 * NullPointerException, which the SQLException handlers below do not catch.
	 */
	private SQLiteDatabase m_sqlDataBaseObj = null;  
	
	
	public MainDatabase( Context objContext) {
		
		this.m_contextObj = objContext;
		// getDatabasePath resolves to a file inside the app's database directory; getParent drops
		// the file name and the trailing slash is added so that DB_PATH + DB_NAME forms a full
		// path.
		DB_PATH = objContext.getDatabasePath(DB_NAME).getParent() + "/";
		
	}

	/**
	 * Reports whether a table holds nothing, one row or more: because of "limit 2" the result is
	 * only ever 0, 1 or 2, so a table of 500 rows still returns 2. A failing query, for example on
	 * an unknown table name, is swallowed and gives 0.
	 */
	public int CheckForLengthOfTableContent(String tableName) {

		int count = 0;
		
		Cursor cursorObj = null;
		try {
			// tableName is concatenated into the statement, so it must be a bare table identifier.
			cursorObj = m_sqlDataBaseObj.rawQuery("SELECT * from "+tableName +" limit 2", null);
			if (cursorObj != null) {
				count = cursorObj.getCount();
				cursorObj.close();
			}
		} catch (SQLException sqle) {
		} finally {
			if (cursorObj != null) {
				cursorObj.close();
			}
		}
		return count;
	}
	public void CloseDB() {
		try{		
			// Any exception, including the null field when openDB never ran, is swallowed, so
			// calling this twice or before openDB has no visible effect.
			m_sqlDataBaseObj.close();
		}catch(Exception exp){
		}
	}

	// -------------------Delete Notes data --------------------------

	public void DeleteNote(int notesID) {

		try {
			// Removes every Notes row whose NotesID equals the argument. An ID with no match
			// deletes nothing and raises no error.
			m_sqlDataBaseObj.delete("Notes", " NotesID = " + notesID, null);

		} catch (SQLException sqle) {
			Log.e("Delete Items -> SQLExceptionCaught",
					sqle.toString());
		}

	}
	/**
	 * Returns one FlashCardObjects per hhWLDetails row whose WL equals wl. The columns come from
	 * the app language and the currently selected language, so both names must exist as columns in
	 * that table.
	 */
	public ArrayList<FlashCardObjects> Get_Flash_Cards_List(String wl) {
		ArrayList < FlashCardObjects > arrRet = new ArrayList < FlashCardObjects > ();
		Cursor cursorObj = null;
		// GetSelectedLanguage is read on each call, so the second column follows whatever language
		// is selected at that moment.
		String OtherLanguage = (new CommonStringAndFunction()).GetSelectedLanguage();
		String sqlstring = "select WLWord , " + CommonStringAndFunction.AppLanguage + " , " + OtherLanguage +" from  hhWLDetails where ( WL =  '" + wl + "')";
		Log.d("SqlQuery---------------------------------------->",sqlstring);
			
		try {
			cursorObj = m_sqlDataBaseObj.rawQuery(sqlstring, null);
			if (cursorObj != null) {
				
				int count = cursorObj.getCount();
				cursorObj.moveToFirst();

				// Iterates getCount times after moveToFirst instead of testing the return of
				// moveToNext. An empty result gives count 0 and leaves the list empty.
				for (int i = 0; i < count; i++) {
					FlashCardObjects objFlashCardObject = new FlashCardObjects();
					
					objFlashCardObject.StrWL = cursorObj.getString(0);
					objFlashCardObject.StrEnglish = cursorObj.getString(1);
					// Field StrEnglish receives the app-language column and StrOtherLanguage the
					// selected-language column, in the select order WLWord, app language, selected
					// language.
					objFlashCardObject.StrOtherLanguage = cursorObj.getString(2);
					
					arrRet.add(objFlashCardObject);
					
					cursorObj.moveToNext();
				}
				cursorObj.close();
			}
		} catch (SQLException sqle) {
		} finally {
			// Runs even when a SQLException interrupted the loop, so the cursor is released, and
			// the rows gathered so far are still returned.
			if (cursorObj != null) {
				cursorObj.close();
			}
		}
		return arrRet;
	}
	
	// -----------FlashCard list ////////////////////////////////
	
	public ArrayList< String > Get_Flash_List() {
		// Flattened pairs: each row adds its WL key and then its name in the selected language, so
		// 3 matching rows give a list of 6 entries with keys at even indexes.
		ArrayList < String > arrRet = new ArrayList < String > ();
		Cursor cursorObj = null;
		
		String OtherLanguage = (new CommonStringAndFunction()).GetSelectedLanguage();
		
		// Restricts the result to 19 fixed WL keys and sorts by the English column, not by the
		// selected-language column that is returned.
		String sqlstring = "select WL, " + OtherLanguage	+ " from  hhWLMaster where ( WL =  'WL 5' OR WL =  'WL 12' OR WL =  'WL 3' OR WL =  'WL 19' "
				+ "OR WL =  'WL 25' OR WL =  'WL 33' OR WL =  'WL 34' OR WL =  'WL 37' OR WL =  'WL 46' OR WL =  'WL 50' OR WL =  'WL 53' OR WL =  'WL 55' OR WL =  'WL 56'"
				+ " OR WL =  'WL 62' OR WL =  'WL 47' OR WL =  'WL 73' OR WL ='WL 75'  OR WL =  'WL 76' OR WL =  'WL 78') Order By English";
		
	try {
			cursorObj = m_sqlDataBaseObj.rawQuery(sqlstring, null);
			if (cursorObj != null) {
				int count = cursorObj.getCount();
				cursorObj.moveToFirst();

				for (int i = 0; i < count; i++) {

					arrRet.add(cursorObj.getString(0));
					arrRet.add(cursorObj.getString(1));
					cursorObj.moveToNext();
				}
				cursorObj.close();
			}
		} catch (SQLException sqle) {
		} finally {
			if (cursorObj != null) {
				cursorObj.close();
			}
		}
		return arrRet;
	}
	
	
	// -----------------------------------------------------

	public void InsertNotes(int lessonId, String LessonNotes) {

		// Date is stored as the display text from now(), not as a numeric timestamp, so any later
		// sort on it is alphabetical.
		ContentValues cv = new ContentValues();

		try {
			cv.put("lessonid", lessonId);
			cv.put("NotesName", LessonNotes);
			cv.put("Date",now());
			
			// Any exception is logged and dropped, so a failed insert leaves the caller unaware.
			m_sqlDataBaseObj.insert("Notes", null, cv);
		} catch (Exception exceptionObject) {
			Log.d("Database Exception while Inserting Data ",
					exceptionObject.getMessage());
		}
	}

	// -------------------check and create database if not deployed
		// -------------------

		public void createDatabaseIfNotExists(Context m_context) throws IOException {
			
			
			// If the database file is missing, assemble it from the
			// raw resource parts into the directory path above
			boolean dbExist = true;
			// Starts false and is never reassigned here, so the branch that deletes an existing
			// file does not run.
			boolean DBFileExist = false;
			
			File dircheck = new File(DB_PATH);
			File dbcheck = new File(DB_PATH + DB_NAME);
			
			// mkdir creates only the last directory level. A missing directory also means the file
			// is missing, so the copy is forced.
			if(! dircheck.exists()){
				dircheck.mkdir();
				dbExist = false;
			}
			else if(! dbcheck.exists()){
				dbExist = false;
				}
			else if(DBFileExist != false){
				dbcheck.delete();
				dbExist = false;
			}
			// Runs only when the file is absent. If openDB has already opened the name through
			// openOrCreateDatabase, an empty file exists and nothing is copied, so this method
			// must run before openDB.
			if(dbExist == false){
				
				String dbFile = DB_PATH + DB_NAME;
				// FileOutputStream truncates or creates the target, so the finished file is
				// exactly the six resources joined end to end.
				OutputStream fileOutputStream = new FileOutputStream(dbFile);
				byte[] buffer = new byte[1024];
				int bytesRead;
				
				InputStream inputStream = m_contextObj.getResources().openRawResource(R.raw.helloipad1);
				// Copies 1024 bytes at a time until read returns -1 at the end of the resource;
				// the count passed to write keeps a short final read from writing stale buffer
				// bytes.
				while ((bytesRead = inputStream.read(buffer)) > 0){
					fileOutputStream.write(buffer, 0, bytesRead);
				}
				inputStream.close();
				
				// The parts are appended in numbered order. Changing the order or leaving one out
				// produces a file that is not the intended database.
				inputStream = m_contextObj.getResources().openRawResource(R.raw.helloipad2);
				while ((bytesRead = inputStream.read(buffer)) > 0){
					fileOutputStream.write(buffer, 0, bytesRead);
				}
				inputStream.close();
				
				inputStream = m_contextObj.getResources().openRawResource(R.raw.helloipad3);
				while ((bytesRead = inputStream.read(buffer)) > 0){
					fileOutputStream.write(buffer, 0, bytesRead);
				}
				inputStream.close();
				
				inputStream = m_contextObj.getResources().openRawResource(R.raw.helloipad4);
				while ((bytesRead = inputStream.read(buffer)) > 0){
					fileOutputStream.write(buffer, 0, bytesRead);
				}
				inputStream.close();
				
				inputStream = m_contextObj.getResources().openRawResource(R.raw.helloipad5);
				while ((bytesRead = inputStream.read(buffer)) > 0){
					fileOutputStream.write(buffer, 0, bytesRead);
				}
				inputStream.close();
				
				inputStream = m_contextObj.getResources().openRawResource(R.raw.helloipad6);
				while ((bytesRead = inputStream.read(buffer)) > 0){
					fileOutputStream.write(buffer, 0, bytesRead);
				}
				inputStream.close();

				fileOutputStream.flush();
				fileOutputStream.close();
				
			}
		}
		
		
	// -----------------------------------------------------
	
	public String getAboutData(String language) {
		// Returns an HTML fragment built from the hhLanguageMasterList row for language. With no
		// matching row, only these opening tags are returned.
		String html = "<html><body><Font color=\"Green\">";
		String sqlString = "select * from hhLanguageMasterList where Language  = '"+language+"'";
		Cursor mCursor = null;
		try {
			mCursor = m_sqlDataBaseObj.rawQuery(sqlString, null);
			if (mCursor != null) {
				int count = mCursor.getCount();
				mCursor.moveToFirst();
				for (int i = 0; i < count; i++) {
					
					// Column positions come from select *, so they depend on the table's column
					// order: index 3 is shown in green before index 2 in black.
					html = html + mCursor.getString(3)+"</font><br/><Font color=\"Black\">";
					html = html + mCursor.getString(2)+"</font></body></html>";
					
					mCursor.moveToNext();
				}
				mCursor.close();
			}
		} catch (SQLException sqle) {
		} finally {
			if (mCursor != null) {
				mCursor.close();
			}
		}
		return html;
	}
	
	
	//------------------------------------------------------
	public ArrayList<String> getTopFlag(String ToLanguage)
	{
		// Returns one trimmed value per hhContent row, read from the column named by ToLanguage.
		ArrayList <String > arr = new ArrayList <String > ();
		
		// An empty argument falls back to the app language, so "" and the app language return the
		// same list.
		if (ToLanguage.equals("")){
			ToLanguage = CommonStringAndFunction.AppLanguage;}
		
		Cursor mCursor = null;
		// ToLanguage is used as a column name, not as a value, so it must match a column of
		// hhContent.
		String sqlString = "select " + ToLanguage + "  from hhContent";
		try
		{
			mCursor = m_sqlDataBaseObj.rawQuery(sqlString, null);
			if (mCursor != null)
			{
				int count = mCursor.getCount();
				mCursor.moveToFirst();
				
				for (int i = 0; i < count; i++)
				{
					arr.add(mCursor.getString(0).trim());
					mCursor.moveToNext();
				}
				
				mCursor.close();
			}
		}
		catch (SQLException sqle)
		{
		}
		finally
		{
			if (mCursor != null)
			{
				mCursor.close();
			}
		}
		return arr;
	}
	
	//--------------------------------------------------------------
	
			
	public ArrayList <String> getLesson(String LessonLanguage, String Level){
		// Collects LessonText for one language and Level in LessonSeqNo order, with "" again
		// standing for the app language.
		ArrayList <String> resultList = new ArrayList <String>();
		
		if (LessonLanguage.equals("")){
			LessonLanguage =  CommonStringAndFunction.AppLanguage;}
		
		String sqlString = "select LessonText  from hhLessonMaster where LessonLanguage = '"+LessonLanguage+"' and Level = '" +Level+ "' order by LessonSeqNo";
		
		Cursor mCursor = null;
		try {
			mCursor = m_sqlDataBaseObj.rawQuery(sqlString, null);
			if (mCursor != null) {
				int count = mCursor.getCount();
				mCursor.moveToFirst();
				for (int i = 0; i < count; i++) {

					resultList.add(mCursor.getString(0));

					mCursor.moveToNext();
				}
				mCursor.close();
			}
		} catch (SQLException sqle) {
		} finally {
			if (mCursor != null) {
				mCursor.close();
			}
		}
		return resultList;
	}
	/**
	 * This method is used to populate all available short sentences of a lesson in an arraylist
	 * @param lessonNo lesson number
	 * @param language Language
	 * @return
	 */

	public ArrayList < String > getLessonArray(int lessonNo,
			String language) {

		ArrayList < String > ArrList = new ArrayList < String > ();

		// LIKE with % on both sides matches any SentenceLanguage containing language. An empty
		// string therefore matches every language.
		String sqlString = "SELECT SentenceText FROM hhLessonShortSentences "
				+ "Where LessonNo = " + lessonNo
				+ "  and SentenceLanguage Like '%"+language+"%'  order by SentenceSeqNo ";
		Cursor mCursor = null;
		try {
			mCursor = m_sqlDataBaseObj.rawQuery(sqlString, null);
			if (mCursor != null) {
				int count = mCursor.getCount();
				mCursor.moveToFirst();
				// lesson 16 only uses its first 13 sentences
				if (lessonNo == 16) {
					count = 13;
				}
				// With the lesson-16 override the loop runs 13 times whatever getCount returned.
				for (int i = 0; i < count; i++) {

					ArrList.add(mCursor.getString(0));

					mCursor.moveToNext();
				}
				mCursor.close();
			}
		} catch (SQLException sqle) {
		} finally {
			if (mCursor != null) {
				mCursor.close();
			}
		}
		return ArrList;
	}
	/**
	 * This method is used to populate sentence in html form 
	 * @param lessonNo lesson number
	 * @param language Language
	 * @return
	 */
		public String getLessonHtml(int lessonNo, String language) {

			// Builds "<Body>" followed by each SentenceText and two line breaks, with no closing
			// tag; the query has no ORDER BY, so the sentence order is whatever SQLite returns.
			String html = "<Body>";
			
		
			
			// The LIKE match on language is combined with a LessonNo filter, so an empty language
			// returns every sentence of the lesson.
			String sqlString = "SELECT SentenceText FROM hhLessonSentenceInfo "
					+ "Where ( SentenceLanguage Like '%"+language+"%')"
					
					+ " and  LessonNo = " + lessonNo;
			Cursor mCursor = null;
			try {
				mCursor = m_sqlDataBaseObj.rawQuery(sqlString, null);
				if (mCursor != null) {
					int count = mCursor.getCount();
					mCursor.moveToFirst();
					for (int i = 0; i < count; i++) {
						
						html = html + mCursor.getString(0)+"<br><br>";
						mCursor.moveToNext();
					}
					mCursor.close();
				}
			} catch (SQLException sqle) {
			} finally {
				if (mCursor != null) {
					mCursor.close();
				}
			
			}
			return html;
		}
		

	public String getLessonHtmlforSayit(int lessonNo, String language , String OtherLanguage) {

		// Produces a two-column HTML table whose headers are the first two entries of
		// CommonStringAndFunction.arrayLanguage, so that list must hold at least two items before
		// this runs.
		String html ="<html><head><meta  http-equiv=\"Content-Type\" content=\"text/html;charset=utf-16le\" name=\"viewport\" xcontent=\"width=305, initial-scale=1.0, maximum-scale=1.0, user-scalable=0\" /><script language=\"javascript\">" +
				"function linkClicked(link) { document.location = link; " +
				" }" +
				"</script><style>" +
				"body { /*margin-top: 1px; margin-left: 0px; margin-right: 0px;*/ font-family: Helvetica, Arial, sans-serif; }" +
				".bodytext { color: #000000; font-size: 5px; }" +
				".bodytextlarge { color: #000000; font-size: 5px; font-weight: bold; }" +
				".linktext { color: #0000A0; font-size: 5px; text-decoration: underline; }" +
				"</style></head><body><small><small><table width=\"440\" cellpadding=\"5\" cellspacing=\"5\" border=\"0\">" +
				
				"<th>"+CommonStringAndFunction.arrayLanguage.get(0)+"</th>" +
				"<th>"+CommonStringAndFunction.arrayLanguage.get(1)+"</th> ";
				
		// Rows of both languages are fetched together in SentenceSeqNo order. The column pairing
		// below works only when that ordering alternates them, first language then second.
		String sqlString = "SELECT SentenceText FROM hhLessonSentenceInfo "
				+ "Where ( SentenceLanguage Like '%"+language+"%' or SentenceLanguage Like '%"+OtherLanguage+"%')"
				+ " and  LessonNo = " + lessonNo + " order by SentenceSeqNo ";
		Cursor mCursor = null;
		try {
			mCursor = m_sqlDataBaseObj.rawQuery(sqlString, null);
			if (mCursor != null) {
				int count = mCursor.getCount();
				mCursor.moveToFirst();
	
				for (int i = 0; i < count; i++) {
					
					// two languages: rows alternate between the two table columns
					if(!language.equals(OtherLanguage))
					{if(i%2==0)
					{
					// At even indexes a row opens and the first cell is filled; the next odd index
					// fills the second cell and closes it, so 4 sentences produce 2 table rows.
					html = html+ "<tr>";
					html = html + "<td width=\"210\" valign=\"Top\">" + mCursor.getString(0) + "</td>";
					}
					else
					{
						html =  html + "<td  width=\"210\" valign=\"Top\">" + mCursor.getString(0) + "</td>";
						html =  html + "</tr>";
					}
					}
					else
					{
						// When both languages are the same, each sentence fills both cells of its
						// own row, so 3 sentences give 3 rows.
						html =  html + "<tr>";
						html =  html + "<td width=\"210\" valign=\"Top\">" + mCursor.getString(0) + "</td>";
						html =  html + "<td  width=\"210\" valign=\"Top\">" + mCursor.getString(0) + "</td>";
						html=html + "</tr>";
					}
					mCursor.moveToNext();
				}
				// Closing tags are added only when a cursor was returned; if the query failed, the
				// header alone is returned.
				html =  html + "</table></Body>";
				mCursor.close();
			}
		} catch (SQLException sqle) {
		} finally {
			if (mCursor != null) {
				mCursor.close();
			}
			
		}
		return html;
	}
	
	//---------------------------------------------------
	/**
	 * @return Integer
	 */
	public ArrayList < Integer > getNotesLessonList() {

		// Returns each lessonid that has at least one note, once, in ascending order; GROUP BY
		// removes duplicates, so three notes on lesson 4 give a single 4.
		ArrayList < Integer > ArrList = new ArrayList < Integer > ();

		// No aggregate is selected, so GROUP BY acts only as a distinct filter here.
		String sqlString = " SELECT lessonid FROM Notes group By lessonid  order By lessonid";
		Cursor mCursor = null;
		try {
			mCursor = m_sqlDataBaseObj.rawQuery(sqlString, null);
			if (mCursor != null) {
				int count = mCursor.getCount();
				mCursor.moveToFirst();

				for (int i = 0; i < count; i++) {

					ArrList.add(mCursor.getInt(0));
					mCursor.moveToNext();
				}
				mCursor.close();
			}
		} catch (SQLException sqle) {
		} finally {
			if (mCursor != null) {
				mCursor.close();
			}
		}
		return ArrList;
	}
	
	//--------------------------------------------
	
	/**
	 * @return String
	 */
	public ArrayList <String > getNotesList() {
		
		// Four entries per note: lesson id text, note text, a "Lesson n : date" label and NotesID
		// text. Two notes therefore give 8 entries, with a note's fields at 4k to 4k+3.
		ArrayList <String > ArrList = new ArrayList <String > ();
		
		String sqlString = "SELECT lessonid , NotesName, Date , NotesID "
				+ " FROM Notes order By lessonid ";
		Cursor mCursor = null;
		try
		{
			mCursor = m_sqlDataBaseObj.rawQuery(sqlString, null);
			if (mCursor != null)
			{
				int count = mCursor.getCount();
				mCursor.moveToFirst();
				
				for (int i = 0; i < count; i++)
				{
					
					ArrList.add(mCursor.getInt(0) + "" );
					ArrList.add(mCursor.getString(1));
					// The label reuses column 0, so a note on lesson 7 saved with date text D
					// shows as "Lesson 7 : D".
					ArrList.add(("Lesson " + mCursor.getInt(0) + " : " + mCursor .getString(2) ));
					ArrList.add(mCursor.getInt(3) + "" );
					mCursor.moveToNext();
				}
				
				mCursor.close();
			}
		}
		catch (SQLException sqle)
		{
		}
		finally
		{
			if (mCursor != null)
			{
				mCursor.close();
			}
		}
		
		
		return ArrList;
	}
	
	//--------------------------------------------
	public ArrayList <String > getSingleNotesList(int lessonId) {
		
		// Same four-entries-per-note layout as getNotesList, limited to one lessonid, except the
		// third entry is the raw Date text without the lesson prefix.
		ArrayList <String > ArrList = new ArrayList <String > ();
		
		// Sorting by lessonid has no effect once only one lessonid can match, so notes come back
		// in the order SQLite returns them.
		String sqlString = "SELECT lessonid , NotesName, Date ,NotesID FROM Notes where lessonid = " + lessonId
				+ " order By lessonid ";
		Log.d("Query ", sqlString);
		Cursor mCursor = null;
		try
		{
			mCursor = m_sqlDataBaseObj.rawQuery(sqlString, null);
			if (mCursor != null)
			{
				int count = mCursor.getCount();
				mCursor.moveToFirst();
				
				for (int i = 0; i < count; i++)
				{
					ArrList.add(mCursor.getInt(0) + "" );
					ArrList.add(mCursor.getString(1));
					ArrList.add(mCursor.getString(2) + "" );
					ArrList.add(mCursor.getInt(3) + "" );
					mCursor.moveToNext();
				}
				
				mCursor.close();
			}
		}
		catch (SQLException sqle)
		{
		}
		finally
		{
			if (mCursor != null)
			{
				mCursor.close();
			}
		}
		
		return ArrList;
	}
	
	//----------------------------------------------
	public ArrayList <String > getPracticeQuestion(int lessonId) {
		
		ArrayList <String > ArrList = new ArrayList <String > ();
		
		// The questions of lesson n are stored under LessonId n + 30: lesson 5 reads LessonId 35.
		String sqlString = "select QuestionText  from hhLessonQuestions  where LessonId  = " + (lessonId + 30);
		
		Cursor mCursor = null;
		try
		{
			mCursor = m_sqlDataBaseObj.rawQuery(sqlString, null);
			if (mCursor != null)
			{
				int count = mCursor.getCount();
				mCursor.moveToFirst();
				
				for (int i = 0; i < count; i++)
				{
					ArrList.add(mCursor.getString(0));
					mCursor.moveToNext();
				}
				
				mCursor.close();
			}
		}
		catch (SQLException sqle)
		{
		}
		finally
		{
			if (mCursor != null)
			{
				mCursor.close();
			}
		}
		
		
		return ArrList;
	}
	
	//---------------------------------------------------
	
	public ArrayList <String > getPracticeSolution(int lessonId) {
		
		// Pairs per answer row: AnswerText, then the Correct value. Callers read answer k at index
		// 2k and its Correct flag at 2k+1.
		ArrayList <String > ArrList = new ArrayList <String > ();
		
		
		// The text " hhLessonAnswers" after Correct acts as a column alias, so the second result
		// column is still Correct under another name and getString(1) reads it.
		String sqlString = "select  AnswerText ,Correct " + " hhLessonAnswers from hhLessonAnswers where LessonId = " + (lessonId + 30);
		Cursor mCursor = null;
		try
		{
			mCursor = m_sqlDataBaseObj.rawQuery(sqlString, null);
			if (mCursor != null)
			{
				int count = mCursor.getCount();
				mCursor.moveToFirst();
				
				for (int i = 0; i < count; i++)
				{
					ArrList.add(mCursor.getString(0));
					ArrList.add(mCursor.getString(1));
					mCursor.moveToNext();
				}
				
				mCursor.close();
			}
		}
		catch (SQLException sqle)
		{
		}
		finally
		{
			if (mCursor != null)
			{
				mCursor.close();
			}
		}
		
		return ArrList;
	}
	
	//-------------------------------------------------------------
	public ArrayList <Integer > getSentenceCounts() {
		
		// Returns one sentence count per LessonId group of hhLessonShortSentences, at most 30 of
		// them because of "limit 0, 30" (offset 0, up to 30 rows).
		ArrayList <Integer> ArrList = new ArrayList <Integer> ();
		// No ORDER BY is given, so which group becomes index 0 depends on how SQLite returns the
		// groups.
		String sqlString = "SELECT count(*) FROM hhLessonShortSentences "
				+ "Group by LessonId limit 0, 30";
		Cursor mCursor = null;
		try
		{
			mCursor = m_sqlDataBaseObj.rawQuery(sqlString, null);
			if (mCursor != null)
			{
				int count = mCursor.getCount();
				mCursor.moveToFirst();
				
				for (int i = 0; i < count; i++)
				{
					ArrList.add(mCursor.getInt(0));
					mCursor.moveToNext();
				}
				
				mCursor.close();
			}
		}
		catch (SQLException sqle)
		{
		}
		finally
		{
			if (mCursor != null)
			{
				mCursor.close();
			}
		}
		return ArrList;
	}
	
	// -------------------Side Button method-------------------------------- Method to get Side Button Text.
		
		public ArrayList <String > getSideButton() {
			
			// Header and Text pairs from hhInstructionSet for the currently selected language, so
			// button k has its header at 2k and its text at 2k+1.
			ArrayList <String > ArrList = new ArrayList <String > ();
			String selectedlanguage = (new CommonStringAndFunction()).GetSelectedLanguage();
			String sqlString = "select Header, Text from hhInstructionSet where Language  = '" + selectedlanguage + "'";
			Cursor mCursor = null;
			try
			{
				mCursor = m_sqlDataBaseObj.rawQuery(sqlString, null);
				if (mCursor != null)
				{
					int count = mCursor.getCount();
					mCursor.moveToFirst();
					
					for (int i = 0; i < count; i++)
					{
						ArrList.add(mCursor.getString(0));
						ArrList.add(mCursor.getString(1));
						mCursor.moveToNext();
					}
					
					mCursor.close();
				}
			}
			catch (SQLException sqle)
			{
			}
			finally
			{
				if (mCursor != null)
				{
					mCursor.close();
				}
			}
			
			return ArrList;
		}
		
	//------------Method to get VocList Heading From Database
	
		public String getVocHeading(String Value)
		{
			// Returns the selected-language name of one WL key, or "" when no row matches or the
			// query fails.
			String returnValue = "";
			String OtherLanguage = (new CommonStringAndFunction()).GetSelectedLanguage();
			String sqlString = "SELECT "+ OtherLanguage +" FROM hhWLMaster "
					+ "  where  WL = '"+Value+"'";
			Cursor mCursor = null;
			try
			{
				mCursor = m_sqlDataBaseObj.rawQuery(sqlString, null);
				if (mCursor != null)
				{
					int count = mCursor.getCount();
					mCursor.moveToFirst();
					
					// Each row overwrites returnValue, so if several rows share the key the last
					// one wins.
					for (int i = 0; i < count; i++)
					{
						returnValue = mCursor.getString(0);
						mCursor.moveToNext();
					}
					
					mCursor.close();
				}
			}
			catch (SQLException sqle)
			{
			}
			finally
			{
				if (mCursor != null)
				{
					mCursor.close();
				}
			}
			
			return returnValue;
		}
		
	// -------------Today's List method-------------------------------- Method to
		// get the sentences of a lesson's word list from the database
		
		/**
		 * 
		 * @param LessonNumber
		 * @return String 
		 */
		public ArrayList <String> getVocabularyList(int LessonNumber)
		{
			
			// Collects SentenceText for one lesson whose Language contains the app language; the
			// WL column is selected but not read.
			ArrayList <String> returnString = new ArrayList <String>();
			
			String sqlstring = "SELECT SentenceText,WL  FROM hhSentenceWL Where LessonNo = " + LessonNumber + " and Language Like '%"+CommonStringAndFunction.AppLanguage+"%'";
			
			Log.d("SqlQuery-------------->",sqlstring);
			
			Cursor cur = null;
			try
			{
				cur = m_sqlDataBaseObj.rawQuery(sqlstring, null);
				
				if (cur != null)
				{
					
					int sentenceCount = cur.getCount();
					cur.moveToFirst();
					
					for (int i = 0; i < sentenceCount; i++)
					{
						returnString.add(cur.getString(0));
						cur.moveToNext();
					}
					cur.close();
					
				}
			}
			catch (SQLException sqle)
			{
				
			}
			finally
			{
				if (cur != null)
				{
					cur.close();
				}
			}
			
			return returnString;
		}
		
		
	//--------------------TODAY List----------------------------------------------//
		
		public String getSituationText(int lessonId)
		{
			// Returns the HS text of the lesson whose LessonSeqNo equals lessonId in the selected
			// language, followed by two line breaks, or "" if nothing matches.
			String ReturnValue = "";
			String OtherLanguage = (new CommonStringAndFunction()).GetSelectedLanguage();
			String sqlString = "select  HS  from hhLessonMaster where LessonLanguage = '" +OtherLanguage+ "' And LessonSeqNo  = " + lessonId;
			Cursor mCursor = null;
			try
			{
				mCursor = m_sqlDataBaseObj.rawQuery(sqlString, null);
				if (mCursor != null)
				{
					int count = mCursor.getCount();
					mCursor.moveToFirst();
					
					for (int i = 0; i < count; i++)
					{
						// Assignment rather than appending, so with several matching rows only the
						// last row's text is kept.
						ReturnValue = mCursor.getString(0) + "<br><br>";
						mCursor.moveToNext();
					}
					
					mCursor.close();
				}
			}
			catch (SQLException sqle)
			{
			}
			finally
			{
				if (mCursor != null)
				{
					mCursor.close();
				}
			}
			return ReturnValue;
		}
		
	// -----------------------------------------------------------------------------------------------
		
	public void openDB() {
		try {
			// Opens the file DB_NAME in the app's database directory, creating an empty one if it
			// is absent. Failures are swallowed and leave the field null, which makes the next
			// query fail.
			m_sqlDataBaseObj = m_contextObj.openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null);
		} catch (Exception exceptionObj) {
		}
	}
	/**
	 * Returns pairs of WL key and row count for one of three fixed key groups, counting only rows
	 * whose Language contains the app language. A result such as ["WL 2", "12", "WL 13", "8"] is
	 * read as key at 2k and count at 2k+1.
	 */
	public ArrayList<String> getWordList(int wl)
	{
		ArrayList <String > ArrList = new ArrayList <String > ();
		String sqlString = "";
		
		// Group 1 names 15 keys, group 2 names 24 and group 3 names 21; any other wl leaves
		// sqlString empty.
		if (wl == 1)
		{
			sqlString = "SELECT WL ,count(*) FROM hhWL where WL in " +
					"('WL 2', 'WL 13', 'WL 14', 'WL 24', 'WL 28', 'WL 31', 'WL 38', 'WL 39', 'WL 57', 'WL 58', 'WL 64', 'WL 66', 'WL 67'" +
					" , 'WL 71' ,'WL 72') " +
					"and Language Like '%"+CommonStringAndFunction.AppLanguage+"%' group By WL";
		}
		
		if (wl == 2)
		{
			sqlString = "SELECT WL ,count(*) FROM hhWL where WL in " +
					"('WL 1'," +
					"'WL 4'," +
					"'WL 7'," +
					"'WL 9'," +
					"'WL 15'," +
					"'WL 16'," +
					"'WL 17'," +
					"'WL 18'," +
					"'WL 26'," +
					"'WL 27'," +
					"'WL 32'," +
					"'WL 36'," +
					"'WL 43'," +
					"'WL 44'," +
					"'WL 45'," +
					"'WL 48'," +
					"'WL 51'," +
					"'WL 54'," +
					"'WL 65'," +
					"'WL 59'," +
					"'WL 68'," +
					"'WL 69'," +
					"'WL 81'," +
					"'WL 82') " +
					"and Language Like '%"+CommonStringAndFunction.AppLanguage+"%' group By WL";
		}
		
		
		if (wl == 3)
		{
			sqlString = "SELECT WL ,count(*) FROM hhWL where WL in " +
					"('WL 6'," +
					"'WL 8'," +
					"'WL 10'," +
					"'WL 11'," +
					"'WL 20'," +
					"'WL 21'," +
					"'WL 22'," +
					"'WL 23'," +
					"'WL 29'," +
					"'WL 30'," +
					"'WL 40'," +
					"'WL 41'," +
					"'WL 49'," +
					"'WL 52'," +
					"'WL 60'," +
					"'WL 61'," +
					"'WL 70'," +
					"'WL 74'," +
					"'WL 77'," +
					"'WL 79'," +
					"'WL 80') " +
					"and Language Like '%"+CommonStringAndFunction.AppLanguage+"%' group By WL";
		}
		
		
		Cursor mCursor = null;
		try {
			mCursor = m_sqlDataBaseObj.rawQuery(sqlString, null);
			if (mCursor != null) {
				int count = mCursor.getCount();
				mCursor.moveToFirst();
				
				for (int i = 0; i < count; i++) {
					
					ArrList.add(mCursor.getString(0));
					ArrList.add(mCursor.getInt(1) + "");
					mCursor.moveToNext();
				}
				mCursor.close();
			}
		} catch (SQLException sqle) {
			
		} finally {
			if (mCursor != null) {
				mCursor.close();
			}
		}
		return ArrList;
	}
	
	// ------------------------------------------------------------------------
	public ArrayList<String> getWordList(String wlList)
	{
		// Same key and count pairs as the int overload, but over caller-supplied keys and always
		// counted against English rows rather than the app language.
		ArrayList <String > ArrList = new ArrayList <String > ();
		// wlList is the comma-separated, quoted contents of the IN clause
		String sqlString = "SELECT WL ,count(*) FROM hhWL where WL in (" + wlList + ") and Language Like '%English%' group By WL";
		
		Cursor mCursor = null;
		try {
			mCursor = m_sqlDataBaseObj.rawQuery(sqlString, null);
			if (mCursor != null) {
				int count = mCursor.getCount();
				mCursor.moveToFirst();
				
				for (int i = 0; i < count; i++) {
					
					ArrList.add(mCursor.getString(0));
					ArrList.add(mCursor.getInt(1) + "");
					mCursor.moveToNext();
				}
				mCursor.close();
			}
		} catch (SQLException sqle) {
			
		} finally {
			if (mCursor != null) {
				mCursor.close();
			}
		}
		return ArrList;
	}
	
	// ------------------------------------------------------------------------
	public ArrayList<String> getWordListLesson(int lessonNo) {

		// Returns the distinct WL values used by one lesson's English sentences, with each '^'
		// shown as ','.
		ArrayList<String> ArrList = new ArrayList<String>();

		// The replacement happens in SQL and the grouping is on the raw WL column, so two values
		// differing only in '^' versus ',' still appear as separate entries.
		String sqlString = "SELECT replace(WL, '^', ',') FROM hhSentenceWL where  LessonNo = "+lessonNo+
				" and Language = 'English' group by WL";

		Cursor mCursor = null;
		
		try {
			mCursor = m_sqlDataBaseObj.rawQuery(sqlString, null);
			if (mCursor != null) {
				int count = mCursor.getCount();
				mCursor.moveToFirst();

				for (int i = 0; i < count; i++) {

					ArrList.add(mCursor.getString(0));
					mCursor.moveToNext();
				}
				mCursor.close();
			}
		} catch (SQLException sqle) {
		} finally {
			if (mCursor != null) {
				mCursor.close();
			}
		}
		return ArrList;
	}
	
	//-------------------------- method to get Vocabulary details--------------------
	public ArrayList<String> getVocabularyListDetail(String wl) {
		// Two entries per word: a display string, then WLWord. Word k is therefore shown at 2k and
		// its key is at 2k+1.
		ArrayList<String> returnString = new ArrayList<String>();
		String OtherLanguage = (new CommonStringAndFunction()).GetSelectedLanguage();
		// The app-language column is read as index 0, the selected language as index 1 and WLWord
		// as index 2.
		String sqlstring = "SELECT " + CommonStringAndFunction.AppLanguage
				+ ", " + OtherLanguage
				+ ",WLWord FROM hhWLDetails  where  WL = '" + wl + "'";
		
		Log.d("AndroidQuery ------------------------------->",sqlstring); 
		
		Cursor cur = null;
		try {
			cur = m_sqlDataBaseObj.rawQuery(sqlstring, null);

			if (cur != null) {

				int wordCount = cur.getCount();
				cur.moveToFirst();

				for (int i = 0; i < wordCount; i++) {
					/**
					 * string returnvalue is depending on other language selected
					 */
					if ((new CommonStringAndFunction()).GetSelectedLanguage().equals(CommonStringAndFunction.AppLanguage)) {
						returnString.add(cur.getString(0));
					} else {
						returnString.add(cur.getString(0) + "  (" + cur.getString(1) + ")");
					}
					returnString.add(cur.getString(2));
					cur.moveToNext();
				}
				cur.close();

			}
		} catch (SQLException sqle) {

		} finally {
			if (cur != null) {
				cur.close();
			}
		}

		return returnString;
	}
	
	//----------------------------------------------------------------------------------------
	public String now() {
		// Builds display text as "Month day, year  hour:minute  AM/PM" from the device's current
		// local time.
		Calendar cal = Calendar.getInstance();
		String[] months = { "January", "February", "March", "April", "May",
				"June", "July", "August", "September", "October", "November",
				"December" };
		String[] ampm = { "AM", "PM" };
		// Calendar.MONTH runs from 0 to 11, which matches the indexes of the months array.
		String month = months[cal.get(Calendar.MONTH)];
		String year = cal.get(Calendar.YEAR) + "";
		String day = cal.get(Calendar.DATE) + "";
		// Calendar.HOUR is the 12-hour field running from 0 to 11, so noon and midnight show as 0.
		// Neither hour nor minute is padded, so five past nine prints as 9:5.
		String hour = cal.get(Calendar.HOUR) + "";
		String minute = cal.get(Calendar.MINUTE) + "";
		// AM_PM is 0 or 1 and picks from ampm directly.
		String amPm = ampm[cal.get(Calendar.AM_PM)];

		return month + " " + day + ", " + year + "  " + hour + ":" + minute + "  " + amPm;
	}
	
	
}
