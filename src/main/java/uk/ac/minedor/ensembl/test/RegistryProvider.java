package uk.ac.minedor.ensembl.test;

import uk.ac.minedor.ensembl.dao.database.DBRegistry;

/**
 * The registry of the server at the JDBC URL in property ensembl.url.
 */
public class RegistryProvider {

	public static DBRegistry geteReg() {
		return new DBRegistry(System.getProperty("ensembl.url",
				"jdbc:mysql://ensembldb.ensembl.org:5306/?user=anonymous"));
	}

}
