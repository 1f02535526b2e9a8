/*
 * Returns itself to its holder's decoder for reuse: register clears its state, then appends it to
 * the decoder's outputBuffers.
 */
package app.core;

public final class ListenerHolderRequest extends PrimitiveBase {
public Holder holder;

@Override
public final void register() {
	AbstractDecoder decoder = (AbstractDecoder) this.holder.decoder;
	clear();
	decoder.outputBuffers.add(this);
}

public ListenerHolderRequest(int headerLength, byte methodId) {
super(headerLength, methodId);
}
}
