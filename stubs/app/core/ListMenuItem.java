// Stands in for appcompat's MenuBuilder (appcompat is not served): the menu a popup or callback is handed.
package app.core;

public class ListMenuItem {
}
