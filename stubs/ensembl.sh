#!/usr/bin/env bash
# Stand-in for the Ensembl MySQL server: loads a few rows of it into the local MariaDB.
set -e
for r in 67 74; do
	c=homo_sapiens_core_${r}_37 v=homo_sapiens_variation_${r}_37
	mariadb -uroot <<SQL
DROP DATABASE IF EXISTS $c;
DROP DATABASE IF EXISTS $v;
CREATE DATABASE $c;
CREATE DATABASE $v;
CREATE TABLE $c.meta SELECT 'species.alias' meta_key, 'human' meta_value;
CREATE TABLE $c.coord_system SELECT 1 coord_system_id, 'chromosome' name, '' attrib UNION SELECT 2, 'chromosome', 'default_version';
CREATE TABLE $c.seq_region SELECT 1 seq_region_id, '20' name, 1 coord_system_id UNION SELECT 2, '20', 2;
CREATE TABLE $v.variation_feature SELECT 1 variation_id, 1 seq_region_id, 500 seq_region_start, 500 seq_region_end
	UNION SELECT 1, 3, 700, 700 UNION SELECT 2, 2, 600, 600;
SQL
done
