// Stand-in for the ad pop-up SDK's obfuscator guard FlowGuard: a key whose mask picks the branch that
// makes the plain call.
package com.quavenex.adviewer;

public final class FlowGuard {
    public static int key = -1;

    public static int getMask() {
        return key;
    }
}
