/*
 * Checks the per-position amino-acid percentages computed over every sequence in a small alignment
 * file.
 */
package ch.irb.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class GetAAdistributionAtOnePositionTest {

	@Test
	public void percentagesPerPositionOverAllSequences() throws Exception {
		// Record s1 spans two lines and must be read as MKLV.
		Files.writeString(Path.of("aln.fasta"), ">s1\nMK\nLV\n>s2\nMKAV\n>s3\nAKLW\n>s4\nMRLV\n");
		// Positions are 1-based. Output goes to ".", and each file is named after the input's base
		// name and the position.
		new GetAAdistributionAtOnePosition(new ArrayList<Integer>(List.of(1, 3)), new File("aln.fasta"), new File("."));
		List<String> pos1 = Files.readAllLines(Path.of("aln_pos1_aaDistribution.tsv"));
		assertEquals("\tposition 1 (n=4)", pos1.get(0));
		// One header line plus one row for each of the twenty amino acids; letters that never
		// appear get 0.0.
		assertEquals(21, pos1.size());
		// Position 1 holds M, M, A and M, so M is 3/4 = 75.0 and A is 1/4 = 25.0. Position 3 holds
		// L, A, L and L.
		assertTrue(pos1.containsAll(List.of("M\t75.0", "A\t25.0", "L\t0.0")));
		List<String> pos3 = Files.readAllLines(Path.of("aln_pos3_aaDistribution.tsv"));
		assertTrue(pos3.containsAll(List.of("\tposition 3 (n=4)", "L\t75.0", "A\t25.0", "M\t0.0")));
	}

}
