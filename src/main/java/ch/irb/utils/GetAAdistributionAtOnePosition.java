/*
 * Counts which residue each sequence of an aligned FASTA file has at given positions, then writes
 * one TSV per position with the percentage of each amino acid. The constructor parses first,
 * filling a shared count map keyed by position and residue. It then writes the files, each reading
 * that map and the sequence total.
 */
package ch.irb.utils;

import ch.irb.ManageFastaFiles.FastaFileParser;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.HashMap;

public class GetAAdistributionAtOnePosition {

	private File fastaFile;
	private File outDir;
	private ArrayList<Integer> positions;
	/**
	 * Keys join position and residue with a space, such as "42 K"; values are counts.
	 */
	private HashMap<String, Integer> posAAToCount = new HashMap<String, Integer>();
	/**
	 * Held as a double so the percentage division below is floating point.
	 */
	private double totNumberOfSeq = 0.0;

	public GetAAdistributionAtOnePosition(ArrayList<Integer> alignmentPositions, File fastaFile, File outDir) {
		this.fastaFile = fastaFile;
		this.outDir = outDir;
		this.positions = alignmentPositions;
		parseSequences();
		for (Integer position : alignmentPositions) {
			createTsvOutputFile(position);
		}
	}

	private void parseSequences() {
				
		try {
			FastaFileParser parser = new FastaFileParser(fastaFile);
			HashMap<String, String> idToSeq = parser.getFastaIdToSequence();
			System.out.println("We parsed "+idToSeq.size() + " sequences");
			totNumberOfSeq = idToSeq.size();
			for (String id : idToSeq.keySet()) {
				String seq = idToSeq.get(id);
				for (int position : positions) {
					// Positions are 1-based, and every sequence must be at least as long as the
					// largest position.
					char aa = seq.charAt(position - 1);
					int count = 0;
					String key = position+" "+aa;
					if(posAAToCount.containsKey(key))
						count = posAAToCount.get(key);
					count++;
					posAAToCount.put(key, count);
				}				
			}
		} catch (IOException e) {
			// A parse failure stops the constructor, while a write failure below is only printed
			// and the next position is still tried.
			throw new UncheckedIOException(e);
		}
		
	}
	
	private void createTsvOutputFile(int position){
		try {
			
			// For sample.fasta and position 42 the file is sample_pos42_aaDistribution.tsv in
			// outDir.
			File outputFile = new File(
					outDir.getPath() + Consts.fs + fastaFile.getName().replace(".fasta", "_pos")
							+ position + "_aaDistribution.tsv");
			BufferedWriter out = new BufferedWriter(new FileWriter(outputFile));
			
			out.write("\tposition " + position +" (n="+(int)totNumberOfSeq+")" + Consts.ls);
			for (String aa : Consts.aminoAcids) {
				double freq = 0.0;	
				String key = position+" "+aa;
				// Residues never seen get 0.0, which also covers an empty file without dividing by
				// zero; 30 of 120 sequences gives 30 / 120 * 100 = 25.0.
				if(posAAToCount.containsKey(key))
					freq = posAAToCount.get(key) / totNumberOfSeq * 100.0;
				out.write(aa+"\t"+freq+Consts.ls);
			}
			out.close();
			
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

}
