-- Stand-in for the repository's PL/SQL packages: one schema per package, one alias per procedure
-- or function onto a Java method of the stand-in. Run by standin.RepositoryServer after the schema.

CREATE ALIAS ENCRYPT FOR 'standin.Crypto.encrypt';
CREATE ALIAS DECRYPT FOR 'standin.Crypto.decrypt';
