package uk.ac.minedor.ensembl.model;

/**
 * One place where a feature maps on a chromosome.
 */
public class Mapping {
}
