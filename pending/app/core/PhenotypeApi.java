/*
 * Holds one shared SessionFileWriter that is built once, at class initialisation, from a client
 * factory and an executor factory.
 */
package app.core;

public abstract class PhenotypeApi {
    public static final SessionFileWriter PHENOTYPE_API;

    static {
        ClientFactory clientFactory = new ClientFactory(9);
        ExecutorFactory executorFactory = new ExecutorFactory(13);
        PHENOTYPE_API = new SessionFileWriter("Phenotype.API", executorFactory, clientFactory);
    }
}
