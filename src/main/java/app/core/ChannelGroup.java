package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * One channel of an XMLTV guide: its id, its display names (each with its language) and its first
 * icon. The matcher reads the id as the group's name and the names as its items.
 */
public final class ChannelGroup {
    public final String name;
    public final List<StreamItem> items;
    private final List<LocalizedText> displayNames;
    private final String icon;

    public ChannelGroup(String id, List<LocalizedText> displayNames, String icon) {
        this.name = id;
        this.displayNames = displayNames;
        this.icon = icon;
        List<StreamItem> list = new ArrayList<>(displayNames.size());
        for (LocalizedText text : displayNames) {
            list.add(new StreamItem(text.getText(), text.getLang()));
        }
        this.items = list;
    }

    public String getId() {
        return name;
    }

    public List<LocalizedText> getDisplayNames() {
        return displayNames;
    }

    public String getIcon() {
        return icon;
    }

    @Override
    public String toString() {
        return "ChannelGroup(id=" + name + ", displayNames=" + displayNames + ", icon=" + icon + ")";
    }
}
