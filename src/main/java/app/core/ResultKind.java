package app.core;

/**
 * The kind a PlayerUtils node reports (PlayerUtils.getKind; DelegatingNode hands its delegate's on). No node in the
 * project reports one yet, so no kind is named.
 */
public enum ResultKind {
}
