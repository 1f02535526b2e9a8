// Stands in for appcompat's MenuBuilder (appcompat 1.7.0 is served; a Java import can't alias it): the menu a popup or callback is handed.
package app.core;

public class ListMenuItem {
}
