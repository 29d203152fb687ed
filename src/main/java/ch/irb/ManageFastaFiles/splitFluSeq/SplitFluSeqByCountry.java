/*
 * Gathers influenza sequences from each FASTA file in one dated analysis folder, counts sequences
 * per country and copies those from one country into per-file FASTA outputs. storeSequences fills
 * two shared maps, identifier to sequence and identifier to source file name. storeCountries then
 * reads both, so it must run second. Country counts go to fluData/countries.tsv.
 */
package ch.irb.ManageFastaFiles.splitFluSeq;

import ch.irb.ManageFastaFiles.FastaFileMaker;
import ch.irb.ManageFastaFiles.FastaFileParser;
import ch.irb.utils.Consts;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashMap;

import org.apache.log4j.Logger;

public class SplitFluSeqByCountry {
	
	static Logger logger = Logger.getLogger(SplitFluSeqByCountry.class);
	
	/**
	 * Matched exactly, case included, against the country field of each identifier.
	 */
	private String countryToLook = "South Africa";
	/**
	 * Names both the input folder Analysis_<date> and the output folder southAfrica_<date>.
	 */
	private String analysisDate = "08_06_15";
	private HashMap<String, String> idToSeq = new HashMap<String, String>();
	/**
	 * An identifier found in several files keeps the last file read here, and idToSeq keeps that
	 * file's sequence.
	 */
	private HashMap<String, String> idToFile = new HashMap<String, String>();

	public static void main(String[] args) {
		new SplitFluSeqByCountry();
	}

	public SplitFluSeqByCountry() {
		try {
			storeSequences();
			storeCountries();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	private void storeSequences() throws IOException {
		File folder = new File("fluData" + Consts.fs + "Analysis_"+analysisDate);
		File[] files = folder.listFiles();
		for (File file : files) {
			FastaFileParser parser = new FastaFileParser(file);
			HashMap<String, String> fastaIdToSeq = parser.getFastaIdToSequence();
			idToSeq.putAll(fastaIdToSeq);
			for (String id : fastaIdToSeq.keySet()) {
				idToFile.put(id, file.getName());
			}
		}
		logger.info("Total number of stored sequences: " + idToSeq.size());		
	}

	private void storeCountries() throws IOException {
		HashMap<String,Integer> countriesToCount = new HashMap<String, Integer>();
		HashMap<String,HashMap<String,String>> fileNameToHashMap = new HashMap<String,HashMap<String,String>>();
		int i = 0;
		for (String id : idToSeq.keySet()) {
			// The country is the text between the first and second slash, so "A/South
			// Africa/1/2014" gives "South Africa"; every identifier needs at least one slash, else
			// index 1 is out of range.
			String country = id.split("\\/")[1];
			int count = 0;
			if(countriesToCount.containsKey(country))
				count = countriesToCount.get(country);
			count++;
			countriesToCount.put(country, count);
			if(country.equals(countryToLook)){
				i++;
				HashMap<String, String> fastaIdToSequence_all = new HashMap<String, String>();
				fastaIdToSequence_all.put(id, idToSeq.get(id));
				String fileName = idToFile.get(id);
				// The per-file map grows with each match, and the call below rewrites that file with
				// everything collected so far. The last write therefore holds every matching
				// sequence from that source file.
				if(fileNameToHashMap.containsKey(fileName))
					fastaIdToSequence_all.putAll(fileNameToHashMap.get(fileName));
				fileNameToHashMap.put(fileName, fastaIdToSequence_all);
				File file = new File("fluData"+Consts.fs+"southAfrica_"+analysisDate+Consts.fs+fileName);
				new FastaFileMaker(file.getPath(), fastaIdToSequence_all);
			}	
		}
		// Rows follow HashMap iteration order, not sorted by country or count.
		BufferedWriter out = new BufferedWriter(new FileWriter(new File("fluData"+Consts.fs+"countries.tsv")));
		out.write("Country\tCount" + Consts.ls);
		for (String country : countriesToCount.keySet()) {
			out.write(country+"\t"+countriesToCount.get(country) + Consts.ls);
		}
		out.close();
		logger.info("We get "+i+" sequences from "+countryToLook);
	}

}
