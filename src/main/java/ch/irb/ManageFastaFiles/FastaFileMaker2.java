/*
 * Takes a LinkedHashMap, so records are written in insertion order.
 */
package ch.irb.ManageFastaFiles;

import java.util.LinkedHashMap;

public class FastaFileMaker2 extends FastaFileMaker {

	public FastaFileMaker2(String filePath, LinkedHashMap<String, String> idToSeq) {
		super(filePath, idToSeq);
	}

}
