/*
 * Writes a two-record annotation file and passes its absolute path through the inputFile system
 * property. It then reads genes_shortedV2.bed, which the constructor writes beside that file.
 */
package ch.irb.annotation;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.Test;

public class CreateGeneExonBedFileTest {

	@Test
	public void namesAreGenePlusExonOrGeneAlone() throws Exception {
		Path bed = Path.of("genes.bed").toAbsolutePath();
		Files.writeString(bed, "chr1\t100\t200\t.\t0\t+\t.\t.\t.\tgene_id \"G1\"; gene_name \"ABC\"; exon_number 3;\n"
				+ "chr2\t300\t400\t.\t0\t-\t.\t.\t.\tgene_id \"G2\"; gene_name \"XYZ\";\n");
		System.setProperty("inputFile", bed.toString());
		new CreateGeneExonBedFile();
		// Only chr, start and end are kept, plus a name. The name is gene_name + ".exon" +
		// exon_number when an exon number is present, otherwise gene_name alone.
		assertEquals(List.of("chr1\t100\t200\tABC.exon3", "chr2\t300\t400\tXYZ"),
				Files.readAllLines(bed.resolveSibling("genes_shortedV2.bed")));
	}

}
