// Stands in for the shrunk cell that holds an update's slots (b).
package app.core;

public class UpdateCell {
    public Object b = new UpdateSlots();
}
