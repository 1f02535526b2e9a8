// Stands in for the shrunk text source whose length, line count and line limit ActionDispatcher kinds 23 to 25 read.
package app.core;

public interface SizedSource {
    String getData();

    Integer getLimit();
}
