/*
 * Runs variation lookups on human chromosome 20 from two releases, "67" and "74", taken from the
 * registry that RegistryProvider returns. For each release, it checks that the first variation
 * found in the region 1 to 100000 has exactly one chromosome mapping. The constructor must run
 * first, because it fills the static fields that the test method reads. Any failure while getting
 * the species or a chromosome becomes an AssertionError that keeps the original exception as its
 * cause.
 */
package uk.ac.minedor.ensembl.test;

import java.util.List;

import org.junit.Assert;

import uk.ac.minedor.ensembl.dao.database.DBRegistry;
import uk.ac.minedor.ensembl.dao.database.DBSpecies;
import uk.ac.minedor.ensembl.datasourceaware.core.DAChromosome;
import uk.ac.minedor.ensembl.datasourceaware.variation.DAVariation;
import uk.ac.minedor.ensembl.exception.NonUniqueException;
import uk.ac.minedor.ensembl.model.Mapping;

/**
 * 
 * A class for testing variation related functions of the API.
 *  
 */
public class Variation {

	/**
	 * Each constructor call reassigns these static fields, so all instances share the values from
	 * the most recent construction.
	 */
	static DBRegistry reg;
	static DAChromosome chr20_67;
	static DAChromosome chr20_74;

	static DBSpecies hs;

	public Variation() throws NonUniqueException {

		reg = RegistryProvider.geteReg();
		Assert.assertNotNull(reg);

		hs = reg.getSpeciesByAlias("human");
		Assert.assertNotNull(hs);
		
		try {
			chr20_67 = hs.getChromosomeByName("20", "67");

		} catch (Exception e) {
			// AssertionError is unchecked, so an exception of any kind leaves the constructor as a
			// test failure instead of needing its own throws clause.
			AssertionError ae = new AssertionError(
					"Failed to get  chromosome by name");
			ae.initCause(e);
			throw ae;
		}

		Assert.assertNotNull(chr20_67);
		
		try {
			chr20_74 = hs.getChromosomeByName("20", "74");

		} catch (Exception e) {
			AssertionError ae = new AssertionError(
					"Failed to get  chromosome by name");
			ae.initCause(e);
			throw ae;
		}

		Assert.assertNotNull(chr20_74);

	}

	/**
	 * Checks that variations on the start of chromosome 20 have a unique
	 * chromosome mapping, for both schema versions.
	 */
	public void testChromosomeVariations() {

		List<DAVariation> variationsOnRegion = null;
		try {
			variationsOnRegion = chr20_67.getVariationsOnRegion(1, 100000);
		} catch (Exception e) {
			AssertionError ae = new AssertionError(
					"Failed to get variations on Chromosome");
			ae.initCause(e);
			throw ae;
		}

		Assert.assertNotNull(variationsOnRegion);
		Assert.assertFalse(variationsOnRegion.isEmpty());

		// Only the first variation is checked; the emptiness assertion just above guarantees that
		// index 0 exists.
		DAVariation var = variationsOnRegion.get(0);
		
		// The size assertion runs before getChromosomeMapping, so a variation with several
		// mappings fails here before NonUniqueException can be thrown.
		Assert.assertTrue(var.getChromosomeMappings().size() == 1);
		Mapping mapping = null;
		try {
			mapping = var.getChromosomeMapping();
		} catch (NonUniqueException e) {
			AssertionError ae = new AssertionError(
					"Chromosome mapping of this variation was not unique.");
			ae.initCause(e);
			throw ae;
		}
		Assert.assertNotNull(mapping);

		try {
			variationsOnRegion = chr20_74.getVariationsOnRegion(1, 100000);
		} catch (Exception e) {
			AssertionError ae = new AssertionError(
					"Failed to get variations on Chromosome");
			ae.initCause(e);
			throw ae;
		}

		Assert.assertNotNull(variationsOnRegion);
		Assert.assertFalse(variationsOnRegion.isEmpty());

		// The same checks run again for the "74" chromosome, reusing the local variables.
		var = variationsOnRegion.get(0);
		
		Assert.assertTrue(var.getChromosomeMappings().size() == 1);
		mapping = null;
		try {
			mapping = var.getChromosomeMapping();
		} catch (NonUniqueException e) {
			AssertionError ae = new AssertionError(
					"Chromosome mapping of this variation was not unique.");
			ae.initCause(e);
			throw ae;
		}
		Assert.assertNotNull(mapping);
		
	}

	/**
	 * Runs the variation tests without a test runner.
	 * 
	 * @param args
	 *            Command line arguments.
	 */
	public static void main(String[] args) throws NonUniqueException, Exception {
		// Construction must come first, because it fills the static chromosomes that the test
		// reads.
		Variation v = new Variation();

		v.testChromosomeVariations();
	}

}
