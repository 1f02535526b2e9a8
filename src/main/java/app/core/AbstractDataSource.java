/*
 * Abstract base that only joins SourceContract and ScopeContract, adding no members.
 */
package app.core;

public abstract class AbstractDataSource implements SourceContract, ScopeContract {
}
