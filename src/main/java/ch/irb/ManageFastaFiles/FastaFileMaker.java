/*
 * Writes an id-to-sequence map to a FASTA file as soon as the object is constructed. Any
 * IOException is printed and not thrown, so a failed write leaves the caller with a normal object
 * and a missing or partial file.
 */
package ch.irb.ManageFastaFiles;

import ch.irb.utils.Consts;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashMap;

public class FastaFileMaker {

	/**
	 * Writes each entry as a ">id" line and a sequence line, in the map's order, creating the
	 * file's folder when it is missing.
	 */
	public FastaFileMaker(String filePath, HashMap<String, String> idToSeq) {
		try {
			File file = new File(filePath);
			// A bare file name has no parent folder, so getParentFile returns null and the folder
			// step is skipped.
			if (file.getParentFile() != null)
				file.getParentFile().mkdirs();
			BufferedWriter out = new BufferedWriter(new FileWriter(file));
			for (String id : idToSeq.keySet()) {
				out.write(">" + id + Consts.ls + idToSeq.get(id) + Consts.ls);
			}
			out.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

}
