// Stands in for paging-common's PagingSource.LoadParams under the name the PagingSource copy gives its load
// parameters (the copy only passes them on).
package app.core;

public abstract class LoadParams {
}
