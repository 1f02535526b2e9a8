// Stand-in for a shrunk library event handed to GroupMember.onAttach/onDetach.
package app.core;

public final class MemberEvent {
}
