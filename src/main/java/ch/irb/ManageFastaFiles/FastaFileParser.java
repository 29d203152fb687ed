/*
 * Parses a FASTA file into an id-to-sequence map during construction, so the file is fully read
 * before the getter can be called.
 */
package ch.irb.ManageFastaFiles;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class FastaFileParser {

	// File order is kept; a repeated id takes the later sequence.
	private HashMap<String, String> fastaIdToSequence = new LinkedHashMap<String, String>();

	public FastaFileParser(File fastaFile) throws IOException {
		BufferedReader fileReader = new BufferedReader(new FileReader(fastaFile));
		String line = "";
		// Lines before the first header are dropped, because id stays null until a header is seen.
		String id = null;
		while ((line = fileReader.readLine()) != null) {
			// Trimming also removes padding, and a blank line adds nothing to the sequence.
			line = line.trim();
			// The id is the whole header line after '>', spaces included; sequence lines are joined.
			if (line.startsWith(">")) {
				id = line.substring(1).trim();
				fastaIdToSequence.put(id, "");
			} else if (id != null) {
				// For example, ">s1" followed by "MK" and "LV" stores s1 as "MKLV".
				fastaIdToSequence.put(id, fastaIdToSequence.get(id) + line);
			}
		}
		fileReader.close();
	}

	public HashMap<String, String> getFastaIdToSequence() {
		// Returns the field itself, so callers see and can change the parser's map.
		return fastaIdToSequence;
	}

}
