/*
 * Holds a chromosome interval that is fixed at construction. The exon number and gene id are
 * optional and stay null until their setters are called.
 */
package ch.irb.bamtools;

public class Region {

	private String chr;
	private int start;
	private int end;
	private String exonNumber;
	private String geneId;

	public Region(String chr, int start, int end) {
		this.chr = chr;
		this.start = start;
		this.end = end;
	}

	public String getChr() {
		return chr;
	}

	public int getStart() {
		return start;
	}

	public int getEnd() {
		return end;
	}

	public String getExonNumber() {
		return exonNumber;
	}

	public void setExonNumber(String exonNumber) {
		this.exonNumber = exonNumber;
	}

	public String getGeneId() {
		return geneId;
	}

	public void setGeneId(String geneId) {
		this.geneId = geneId;
	}

}
