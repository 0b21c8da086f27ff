package uk.ac.minedor.ensembl.exception;

/**
 * Several results where one was asked for.
 */
public class NonUniqueException extends Exception {

	public NonUniqueException(String message) {
		super(message);
	}

}
