-- The repository schema, in its plainest form: the tables and views that the project's jobs read
-- or write. The repository stand-in (standin.RepositoryServer) runs this script once, when it
-- creates the repository.

-- The emkey, the repository's encryption key: a random key for a new repository, and the digest
-- by which the repository recognises its key once the key itself has been removed.
CREATE TABLE MGMT_EMKEY (EMKEY VARCHAR2(64), EMKEY_DIGEST VARCHAR2(64) NOT NULL);
INSERT INTO MGMT_EMKEY (EMKEY, EMKEY_DIGEST)
  SELECT K, RAWTOHEX(HASH('SHA-256', STRINGTOUTF8(K))) FROM (SELECT RAWTOHEX(SECURE_RAND(16)) K);
