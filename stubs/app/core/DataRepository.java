// Stands in for the shrunk type RepositoryHolder2 holds, a class the snapshot lacks; no member is read.
package app.core;

public class DataRepository {
}
