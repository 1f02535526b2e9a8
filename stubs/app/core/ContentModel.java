// Stands in for the model of a content list whose composable (UiHelpers.ContentList) is in no first-commit file
// (ComposeLambda3 case 12; no file makes that case).
package app.core;

public interface ContentModel {
}
