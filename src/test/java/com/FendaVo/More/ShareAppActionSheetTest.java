/*
 * Opens the share sheet from the lessons screen's Share button before each test and checks its
 * three choices: mail through a chooser, the Facebook screen, and cancel.
 */
package com.FendaVo.More;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;

import com.FendaVo.App;
import com.FendaVo.Spanish.Main.R;
import com.facebook.android.Example;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShareAppActionSheetTest {
	private Activity sheet;

	@Before
	public void setUp() {
		App.reset();
		sheet = App.click(App.launch(), R.id.Share);
	}

	@Test
	public void mailSendsSharePageThroughChooser() {
		sheet.findViewById(R.id.Mail).performClick();
		// The chooser carries the mail intent in EXTRA_INTENT; the sheet finishes after sending it
		// off.
		Intent mail = App.nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("Súper Chévere Aplicación Android!", mail.getStringExtra(Intent.EXTRA_SUBJECT));
		assertTrue(mail.getCharSequenceExtra(Intent.EXTRA_TEXT).toString().contains("Estoy aprendiendo español"));
		assertTrue(sheet.isFinishing());
	}

	@Test
	public void facebookOpensStandIn() {
		assertTrue(App.click(sheet, R.id.Facebook) instanceof Example);
	}

	@Test
	public void cancelCloses() {
		sheet.findViewById(R.id.Cancel).performClick();
		assertTrue(sheet.isFinishing());
		// Cancel finishes the sheet and starts no other screen.
		assertNull(App.nextStarted());
	}
}
