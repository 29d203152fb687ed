/*
 * Reads a barcode list whose records end with a semicolon and hold an identifier and a sequence
 * separated by a comma. It then writes those pairs as a FASTA file in the barcodes folder through
 * FastaFileMaker2, with all the work done in the constructor.
 */
package ch.irb.ManageFastaFiles.barcodes;

import ch.irb.ManageFastaFiles.FastaFileMaker2;
import ch.irb.utils.Consts;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.util.LinkedHashMap;
import java.util.Scanner;

public class FromMIDlistToMIDfastaFile {

	public static void main(String[] args) {
		try {
			new FromMIDlistToMIDfastaFile(new File("barcodes" + Consts.fs + "MIDS.txt"));
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
	}

	public FromMIDlistToMIDfastaFile(File file) throws FileNotFoundException {
		
		LinkedHashMap<String, String> idToSeq = new LinkedHashMap<String, String>();
		
		Scanner scanner = new Scanner(new FileReader(file));
		scanner.useDelimiter(";");
		
		// Records that don't split into exactly two cells are skipped; a repeated identifier
		// replaces the earlier sequence but keeps its first position in the map's order.
		while(scanner.hasNext()){
			String[] cells = scanner.next().split(",");
			if(cells.length == 2){
				String id = cells[0].trim();
				String seq = cells[1].trim();
				idToSeq.put(id, seq);
			}
		}
		
		scanner.close();
		
		// For MIDS.txt this gives barcodes/MIDS.fasta, whatever folder the input came from.
		File fastaFile = new File("barcodes" + Consts.fs + file.getName().replace(".txt", ".fasta"));
		new FastaFileMaker2(fastaFile.getPath(), idToSeq);
		System.out.println("Number of MIDs processed: " + idToSeq.size());
		
	}

}
