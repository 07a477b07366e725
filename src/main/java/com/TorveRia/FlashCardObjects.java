/*
 * A plain holder in which every field starts empty rather than null.
 */
package com.TorveRia;

/**
 * One flash card: the name of its clip (WLWord), its Spanish text and its text in the
 * translation language.
 */
public class FlashCardObjects {
	public String StrWL = "";
	public String StrEnglish = "";
	public String StrOtherLanguage = "";
}
