/*
 * Builds a small input folder with two FASTA files, captures root-logger output, and runs the
 * splitter's constructor. It then checks the per-file South African outputs and the country tally.
 */
package ch.irb.ManageFastaFiles.splitFluSeq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.StringWriter;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.apache.log4j.Logger;
import org.apache.log4j.SimpleLayout;
import org.apache.log4j.WriterAppender;
import org.junit.Test;

public class SplitFluSeqByCountryTest {

	@Test
	public void southAfricanSequencesAreSplitPerSourceFileAndCounted() throws Exception {
		Path in = Files.createDirectories(Path.of("fluData", "Analysis_08_06_15"));
		Files.writeString(in.resolve("a.fasta"),
				">A/South Africa/1/2015\nACGT\nTTGG\n>A/Brazil/2/2015\nCCCC\n>A/South Africa/3/2015\nGGGG\n");
		Files.writeString(in.resolve("b.fasta"), ">A/Brazil/4/2015\nAAAA\n>A/South Africa/5/2015\nTTTT\n");
		StringWriter log = new StringWriter();
		// The appender sends every root-logger message to the StringWriter, so the count message
		// can be checked later.
		Logger.getRootLogger().addAppender(new WriterAppender(new SimpleLayout(), log));

		new SplitFluSeqByCountry();

		Path out = Path.of("fluData", "southAfrica_08_06_15");
		List<String> a = Files.readAllLines(out.resolve("a.fasta"));
		// Only the size and membership of a.fasta are checked, not the order of its records.
		assertEquals(4, a.size());
		assertTrue(a.containsAll(List.of(">A/South Africa/1/2015", "ACGTTTGG", ">A/South Africa/3/2015", "GGGG")));
		assertEquals(List.of(">A/South Africa/5/2015", "TTTT"), Files.readAllLines(out.resolve("b.fasta")));
		List<String> countries = Files.readAllLines(Path.of("fluData", "countries.tsv"));
		assertEquals("Country\tCount", countries.get(0));
		assertTrue(countries.containsAll(List.of("South Africa\t3", "Brazil\t2")));
		// South Africa counts 3 (records 1 and 3 in a.fasta, 5 in b.fasta) and Brazil counts 2
		// (records 2 and 4). The header plus two rows makes 3 lines.
		assertEquals(3, countries.size());
		assertTrue(log.toString(), log.toString().contains("We get 3 sequences from South Africa"));
	}

}
