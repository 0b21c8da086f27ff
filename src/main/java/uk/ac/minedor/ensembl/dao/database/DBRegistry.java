/*
 * Opens one JDBC connection to a database server and resolves a species alias by scanning its core
 * databases. getSpeciesByAlias points the connection's catalog at each core database in turn and
 * checks its meta table through query, which DBSpecies also calls, so the catalog set last stays
 * in effect for later queries.
 */
package uk.ac.minedor.ensembl.dao.database;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import uk.ac.minedor.ensembl.exception.NonUniqueException;

/**
 * The species of one Ensembl database server.
 */
public class DBRegistry {

	Connection connection;

	public DBRegistry(String url) {
		try {
			connection = DriverManager.getConnection(url);
		} catch (SQLException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * The species whose core databases hold this alias, or null.
	 */
	public DBSpecies getSpeciesByAlias(String alias) throws NonUniqueException {
		String found = null;
		try {
			// The underscores are escaped because LIKE otherwise reads them as any single
			// character.
			ResultSet dbs = query("SHOW DATABASES LIKE ?", "%\\_core\\_%");
			while (dbs.next()) {
				String db = dbs.getString(1);
				connection.setCatalog(db);
				// Keeps the name before "_core_", so "x_core_5" becomes "x".
				db = db.substring(0, db.indexOf("_core_"));
				if (query("SELECT 1 FROM meta WHERE meta_key = 'species.alias' AND meta_value = ?", alias).next()) {
					// Several releases of one species share that prefix, so only a second,
					// different name is non-unique.
					if (found != null && !found.equals(db)) {
						throw new NonUniqueException(alias + ": " + found + ", " + db);
					}
					found = db;
				}
			}
		} catch (SQLException e) {
			throw new IllegalStateException(e);
		}
		return found == null ? null : new DBSpecies(this, found);
	}

	ResultSet query(String sql, Object... values) throws SQLException {
		PreparedStatement ps = connection.prepareStatement(sql);
		for (int i = 0; i < values.length; i++) {
			ps.setObject(i + 1, values[i]);
		}
		return ps.executeQuery();
	}

}
