/*
 * Holds a variation's chromosome mappings in one list, which callers fill through
 * getChromosomeMappings.
 */
package uk.ac.minedor.ensembl.datasourceaware.variation;

import java.util.ArrayList;
import java.util.List;

import uk.ac.minedor.ensembl.exception.NonUniqueException;
import uk.ac.minedor.ensembl.model.Mapping;

/**
 * A variation and where it maps.
 */
public class DAVariation {

	private final List<Mapping> mappings = new ArrayList<>();

	public List<Mapping> getChromosomeMappings() {
		return mappings;
	}

	public Mapping getChromosomeMapping() throws NonUniqueException {
		// Zero mappings give null; two or more raise instead of picking one.
		if (mappings.size() > 1) {
			throw new NonUniqueException("mappings: " + mappings.size());
		}
		return mappings.isEmpty() ? null : mappings.get(0);
	}

}
