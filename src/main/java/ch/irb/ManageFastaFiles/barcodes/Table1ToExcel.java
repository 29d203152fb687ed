/*
 * Converts barcodes/Table1.txt, whose records end with semicolons and separate cells with commas,
 * into the tab-separated barcodes/Table1.tsv in one pass inside the constructor.
 */
package ch.irb.ManageFastaFiles.barcodes;

import ch.irb.utils.Consts;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Scanner;

public class Table1ToExcel {

	public static void main(String[] args) {
		File file = new File("barcodes" + Consts.fs + "Table1.txt");
		try {
			new Table1ToExcel(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public Table1ToExcel(File file) throws IOException {
		
		Scanner scanner = new Scanner(new FileReader(file));
		scanner.useDelimiter(";");
		
		BufferedWriter out = new BufferedWriter(new FileWriter(new File("barcodes"+Consts.fs+"Table1.tsv")));
		
		while(scanner.hasNext()){
			String[] cells = scanner.next().split(",");
			
			// Only five-cell records are copied, each cell followed by a tab, so written rows end
			// with a trailing tab; the line separator below is written for every record, so
			// skipped records leave blank lines.
			if(cells.length == 5){
								
				for (String cell : cells) {
					out.write(cell + "\t");
				}	
				
			}
			
			out.write(Consts.ls);
			
		}

		scanner.close();
		out.close();
		
	}

}
