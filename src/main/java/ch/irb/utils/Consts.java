package ch.irb.utils;

import java.io.File;

/**
 * Shared constants: the platform's file separator, the line separator that output writers use, and
 * the amino-acid alphabet.
 */
public class Consts {

	public static final String fs = File.separator;
	public static final String ls = System.lineSeparator();
	/**
	 * The twenty standard amino acids, by one-letter code.
	 */
	public static final String[] aminoAcids = { "A", "C", "D", "E", "F", "G", "H", "I", "K", "L", "M", "N", "P",
			"Q", "R", "S", "T", "V", "W", "Y" };

}
