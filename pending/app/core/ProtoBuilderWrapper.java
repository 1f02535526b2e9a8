/*
 * Builder wrapper whose setInfo first calls ensureMutable and then writes the info field into the
 * wrapped ProtoMessage4 instance.
 */
package app.core;

public final class ProtoBuilderWrapper extends ResolutionBase {
    public ProtoBuilderWrapper(ResolutionContext resolutionContext) {
        super(resolutionContext);
    }

    public final void setInfo(EntryInfo info) {
        ensureMutable();
        ProtoMessage4.setInfo((ProtoMessage4) this.instance, info);
    }
}
