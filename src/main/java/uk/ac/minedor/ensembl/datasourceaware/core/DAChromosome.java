/*
 * Holds a chromosome's seq_region id with its species and release, and lists the variations over a
 * region. getVariationsOnRegion runs one query in the species' variation database and builds a
 * DAVariation for each matching variation, holding as many empty Mapping objects as that variation
 * has variation_feature rows.
 */
package uk.ac.minedor.ensembl.datasourceaware.core;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import uk.ac.minedor.ensembl.dao.database.DBSpecies;
import uk.ac.minedor.ensembl.datasourceaware.variation.DAVariation;
import uk.ac.minedor.ensembl.model.Mapping;

/**
 * A chromosome of one release of a species.
 */
public class DAChromosome {

	DBSpecies species;
	String release;
	int seqRegionId;

	public DAChromosome(DBSpecies species, String release, int seqRegionId) {
		this.species = species;
		this.release = release;
		this.seqRegionId = seqRegionId;
	}

	/**
	 * Variations overlapping start..end, with all their mappings.
	 */
	public List<DAVariation> getVariationsOnRegion(int start, int end) throws SQLException {
		// The subquery keeps features with start <= end and end >= start, i.e. any overlap; the
		// outer count covers every feature of those variations on any region, so one variation
		// mapped twice yields 2.
		ResultSet rs = species.query("variation", release, "SELECT COUNT(*) FROM variation_feature"
				+ " WHERE variation_id IN (SELECT variation_id FROM variation_feature WHERE seq_region_id = ?"
				+ " AND seq_region_start <= ? AND seq_region_end >= ?) GROUP BY variation_id", seqRegionId, end, start);
		List<DAVariation> variations = new ArrayList<>();
		while (rs.next()) {
			DAVariation v = new DAVariation();
			for (int i = rs.getInt(1); i > 0; i--) {
				v.getChromosomeMappings().add(new Mapping());
			}
			variations.add(v);
		}
		return variations;
	}

}
