package uk.ac.minedor.ensembl.dao.database;

import java.sql.ResultSet;
import java.sql.SQLException;

import uk.ac.minedor.ensembl.datasourceaware.core.DAChromosome;

/**
 * One species of a registry.
 */
public class DBSpecies {

	DBRegistry registry;
	String name;

	DBSpecies(DBRegistry registry, String name) {
		this.registry = registry;
		this.name = name;
	}

	/**
	 * The chromosome of that name in the release's default assembly, or null.
	 */
	public DAChromosome getChromosomeByName(String name, String release) throws SQLException {
		ResultSet rs = query("core", release, "SELECT seq_region_id FROM seq_region s JOIN coord_system c"
				+ " USING (coord_system_id) WHERE s.name = ? AND c.name = 'chromosome'"
				+ " AND FIND_IN_SET('default_version', c.attrib)", name);
		return rs.next() ? new DAChromosome(this, release, rs.getInt(1)) : null;
	}

	/**
	 * Runs sql in the species' database of that group and release.
	 */
	public ResultSet query(String group, String release, String sql, Object... values) throws SQLException {
		ResultSet rs = registry.query("SHOW DATABASES LIKE ?", name + "\\_" + group + "\\_" + release + "\\_%");
		rs.next();
		registry.connection.setCatalog(rs.getString(1));
		return registry.query(sql, values);
	}

}
