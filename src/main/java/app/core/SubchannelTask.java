/*
 * Runs one of two follow-ups on a subchannel's shared state, chosen by action. Action 0 handles a
 * transport becoming ready. Any other action handles a transport going away and may finish
 * shutdown.
 */
package app.core;

import io.grpc.ConnectivityState;

public final class SubchannelTask implements Runnable {
    public final int action;
    public final PlayerController owner;

    public SubchannelTask(PlayerController playerController, int action) {
        this.action = action;
        this.owner = playerController;
    }

    public final void run() {
        switch (this.action) {
            case 0: {
                SubchannelState repository = (SubchannelState) this.owner.repository;
                // The pending marker is cleared first, whichever branch follows.
                repository.pending = null;
                if (!(repository.activeTransport == null)) {
                    // If an active transport is already set, no ready transport may exist yet; the
                    // owner's transport is then told to use the active one.
                    UrlUtils.verify("Unexpected non-null activeTransport", repository.readyTransport == null);
                    ((ChannelRequest) this.owner.transport).useTransport(((SubchannelState) this.owner.repository).activeTransport);
                } else {
                    ChannelRequest transport = (ChannelRequest) this.owner.transport;
                    // Only the transport that is currently connecting is promoted; any other
                    // transport leaves the state untouched.
                    if (repository.connectingTransport == transport) {
                        repository.readyTransport = transport;
                        SubchannelState current = (SubchannelState) this.owner.repository;
                        current.connectingTransport = null;
                        current.setState(ConnectivityState.READY);
                    }
                }
                return;
            }
            default: {
                ((SubchannelState) this.owner.repository).transports.remove((ChannelRequest) this.owner.transport);
                // Shutdown finishes only once the state is SHUTDOWN and the last transport has
                // been removed; the final step runs on the state's executor as
                // ChannelRepositoryTask kind 2.
                if (((SubchannelState) this.owner.repository).stateInfo.state == ConnectivityState.SHUTDOWN && ((SubchannelState) this.owner.repository).transports.isEmpty()) {
                    SubchannelState channelRepository = (SubchannelState) this.owner.repository;
                    channelRepository.executor.execute(new ChannelRepositoryTask(channelRepository, 2));
                    return;
                }
                return;
            }
        }
    }
}
