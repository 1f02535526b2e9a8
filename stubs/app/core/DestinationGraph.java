// Stands in for navigation's NavGraph as the copied NavHost lambdas read it: its nodes by id, with the start id.
package app.core;

public class DestinationGraph extends Destination {
    public final IdMap nodes = new IdMap();
}
