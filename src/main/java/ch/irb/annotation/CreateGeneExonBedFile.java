/*
 * Shortens a tab-separated BED annotation to four columns: chromosome, start, end and a name built
 * from the gene name plus an optional exon number. parseBedFile loads every line into Region
 * objects held in a list, and createOutputBed then writes them in input order, which is why the
 * constructor calls them in that sequence.
 */
package ch.irb.annotation;

import ch.irb.bamtools.Region;
import ch.irb.utils.Consts;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;

public class CreateGeneExonBedFile {

	private ArrayList<Region> regions = new ArrayList<Region>();
	
	/**
	 * Taken from the inputFile system property when set; the output goes beside it with ".bed"
	 * replaced by "_shortedV2.bed".
	 */
	private File inputFile = new File(System.getProperty("inputFile",
			"D:\\Users\\jdoe\\Documents\\workspace2\\BamTools\\data\\annotation\\gencode.v19.annotation.exon.gene.bed"));
	private File outputFile = new File(inputFile.getParent() + Consts.fs + 
			inputFile.getName().replace(".bed", "_shortedV2.bed"));

	public static void main(String[] args) {
		try {
			new CreateGeneExonBedFile();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public CreateGeneExonBedFile() throws IOException {
		parseBedFile();
		createOutputBed();
	}
	
	

	private void parseBedFile() throws IOException {
		
		BufferedReader fileReader = new BufferedReader(new FileReader(inputFile));
		String line = "";
		while ((line = fileReader.readLine()) != null) {
			String[] cells = line.split("\\t");
			Region region = new Region(cells[0], Integer.valueOf(cells[1]), Integer.valueOf(cells[2]));
			// Each line needs at least ten tab-separated cells; the tenth holds
			// semicolon-separated attributes, and if a key appears more than once the last one
			// wins.
			String[] data = cells[9].split(";");
			for (String dat : data) {
				if (dat.contains("exon_number")){
					// For " exon_number 3" the replace gives " .exon3" and removing whitespace
					// leaves ".exon3", so a written name becomes, for example, "GENE1.exon3".
					String exonNumb = dat.replace("exon_number ", ".exon").replaceAll("\\s+", "");
					region.setExonNumber(exonNumb);
				}
				if (dat.contains("gene_name")) {
					// Quotes and spaces are removed, so ' gene_name "GENE1"' becomes GENE1.
					String geneName = dat.replace("gene_name ", "").replaceAll("\"", "").replaceAll("\\s+", "");
					region.setGeneId(geneName);						
				}					
			}
			regions.add(region);
		}
		fileReader.close();
		System.out.println("Number total of regions " + regions.size());
		
	}
	
	private void createOutputBed() throws IOException {
		
		BufferedWriter out = new BufferedWriter(new FileWriter(outputFile));
		for (Region region : regions) {			
			if(region.getExonNumber() != null){
				out.write(region.getChr() + "\t" + region.getStart() + "\t" + region.getEnd() + "\t"
						+ region.getGeneId() + region.getExonNumber() + Consts.ls);
			}else{
				out.write(region.getChr() + "\t" + region.getStart() + "\t" + region.getEnd() + "\t"
						+ region.getGeneId() + Consts.ls);
			}			
		}
		out.close();	
		
	}

	

}
