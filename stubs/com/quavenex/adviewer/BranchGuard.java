// Stand-in for the ad pop-up SDK's obfuscator guard BranchGuard: a key whose mask picks the branch that
// makes the plain call.
package com.quavenex.adviewer;

public final class BranchGuard {
    public static int key = -1;

    public static int getMask() {
        return key;
    }
}
