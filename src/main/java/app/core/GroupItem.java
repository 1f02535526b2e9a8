package app.core;

/** An item of an ItemGroup, written to a group map by its id (PlayerUtils.writeGroupMap). */
public interface GroupItem {
    int getId();
}
