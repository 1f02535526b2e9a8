/*
 * Forwards an a(k81) callback according to variant. Variant 0 requires owner to be a FragmentHost
 * and calls Z.b on its FragmentManagerHolder, passing that holder twice and then null. Every other
 * variant passes owner and source to k81.h.
 */
package app.core;

public final class FragmentEventListener implements t07 {
    public final int variant;
    public final k81 owner;

    public FragmentEventListener(k81 source, int i) {
        this.variant = i;
        this.owner = source;
    }

    @Override
    public final void a(k81 source) {
        k81 owner = this.owner;
        switch (this.variant) {
            case 0:
                FragmentManagerHolder fragmentManagerHolder = ((FragmentHost) owner).mFragments.a;
                fragmentManagerHolder.Z.b(fragmentManagerHolder, fragmentManagerHolder, null);
                return;
            default:
                k81.h(owner, source);
                return;
        }
    }
}
