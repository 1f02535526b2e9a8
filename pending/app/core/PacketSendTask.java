/*
 * A task run by the scheduler that asks the connection's transport to send a message to the task's
 * target, carrying the stored group id and id and passing 0 and null as the last two arguments.
 */
package app.core;

import java.util.Objects;

public final class PacketSendTask extends ScheduledTask2 {
    public final Connection connection;
    public final int groupId;
    public final long id;

    public PacketSendTask(Connection connection, int groupId, long id) {
        super(connection, false);
        this.groupId = groupId;
        this.id = id;
        // The null check runs only after the superclass constructor has already been given the
        // same connection.
        Objects.requireNonNull(connection);
        this.connection = connection;
    }

    @Override
    public final void execute() throws TransportException {
        Connection connection = this.connection;
        connection.transport.send(getTarget(), this.groupId, this.id, 0, null);
    }
}
