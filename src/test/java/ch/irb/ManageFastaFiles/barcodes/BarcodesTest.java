/*
 * Runs the two barcode tools on small text inputs that the tests create, then compares the files
 * the tools write in barcodes/.
 */
package ch.irb.ManageFastaFiles.barcodes;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.Test;

// Runs in surefire's working directory under target/, where the tools find barcodes/.
public class BarcodesTest {

	@Test
	public void midListBecomesFastaInOrderLaterSequenceWinsOddRecordsSkipped() throws Exception {
		Files.createDirectories(Path.of("barcodes"));
		// Records end at ';'. "bad" and "MID3,GG,TT" do not have two fields, so they are skipped.
		// The second MID1 replaces ACGT with TTTT but keeps the first position.
		Files.writeString(Path.of("barcodes", "MIDS.txt"), "MID1,ACGT;MID2,CCCC;bad;MID3,GG,TT;MID1,TTTT;\n");
		FromMIDlistToMIDfastaFile.main(new String[0]);
		assertEquals(List.of(">MID1", "TTTT", ">MID2", "CCCC"), Files.readAllLines(Path.of("barcodes", "MIDS.fasta")));
	}

	@Test
	public void table1KeepsFiveFieldRecordsAsTabbedLines() throws Exception {
		Files.createDirectories(Path.of("barcodes"));
		// "x,y" has two fields, not five, so it is dropped. The expected lines show that each kept
		// record ends with a tab and is followed by an empty line.
		Files.writeString(Path.of("barcodes", "Table1.txt"), "a,b,c,d,e;x,y;1,2,3,4,5;\n");
		Table1ToExcel.main(new String[0]);
		assertEquals(List.of("a\tb\tc\td\te\t", "", "1\t2\t3\t4\t5\t", ""),
				Files.readAllLines(Path.of("barcodes", "Table1.tsv")));
	}

}
