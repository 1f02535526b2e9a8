// A library callback that RuleProvider implements with a no-op (which library is not known: only RuleProvider names it).
package app.core;

public interface ConfigListener {
    void onConfigure(OpenConfig configuration);
}
