// Stands in for appcompat's MenuBuilder as the menu callbacks receive it (appcompat is not served); only passed on.
package app.core;

public class MenuHandle {
}
