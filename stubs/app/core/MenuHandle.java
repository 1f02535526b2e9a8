// Stands in for appcompat's MenuBuilder as the menu callbacks receive it (appcompat 1.7.0 is served; a Java import can't alias it); only passed on.
package app.core;

public class MenuHandle {
}
