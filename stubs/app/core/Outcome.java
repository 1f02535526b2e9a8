// Stands in for coil-compose's image painter state (coil3.compose.AsyncImagePainter.State) under the name the copy of
// its Error state (ErrorResult) implements; the real interface's only member is getPainter().
package app.core;

import coil3.compose.AsyncImagePainter;

public interface Outcome extends AsyncImagePainter.State {
}
