/*
 * Joins CoreContract and FeatureContract into one type, adding no members of its own.
 */
package app.core;

public interface CombinedInterface extends CoreContract, FeatureContract {
}
