/*
 * Final subclass of ViewModelBase that adds no members or behavior.
 */
package app.core;

public final class PlaceholderBase extends ViewModelBase
{
}
