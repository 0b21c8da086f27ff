package uk.ac.minedor.ensembl.test;

import org.junit.Test;

/**
 * Runs Variation against the server at ensembl.url.
 */
public class VariationTest {

	@Test
	public void testChromosomeVariations() throws Exception {
		new Variation().testChromosomeVariations();
	}

}
