package app.core;

import java.util.List;

/**
 * A numbered group of items as PlayerUtils writes and reads group maps (writeGroupMap, groupSizes, readResume): its
 * items (null: none yet).
 */
public interface ItemGroup {
    List getItems();
}
