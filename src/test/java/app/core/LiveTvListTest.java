package app.core;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import kotlin.collections.CollectionsKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 10: a category's channels in the list's name orders (SortComparator 24, 25), radio stations as channels. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LiveTvListTest {
    private static Channel2 channel(int id, String name, String sortName, String categoryId) {
        return new Channel2(1L, id, id, name, "live", null, "epg" + id, null, null, categoryId, 0, 0, null, null, sortName, 0L);
    }

    @SuppressWarnings("unchecked")
    private static List<String> listed(List<Channel2> channels, String categoryId, int kind, HiddenContentFilter filter) {
        List<Channel2> inCategory = new ArrayList<>();
        for (Channel2 c : channels) {
            if (categoryId.equals(c.getCategoryId()) && filter.isVisible(c.getCategoryId(), c.getStreamId())) {
                inCategory.add(c);
            }
        }
        List<String> names = new ArrayList<>();
        for (Channel2 c : (List<Channel2>) CollectionsKt.sortedWith(inCategory, new SortComparator(kind))) {
            names.add(c.getName());
        }
        return names;
    }

    private final List<Channel2> channels = Arrays.asList(
            channel(1, "ZDF", null, "news"),
            channel(2, "arte", null, "news"),
            channel(3, "BBC One", "bbc 1", "news"),
            channel(4, "Eurosport", null, "sport"));

    @Test
    public void listsACategorysChannelsByNameBothWays() {
        assertEquals(Arrays.asList("arte", "BBC One", "ZDF"), listed(channels, "news", 24, HiddenContentFilter.getNone()));
        assertEquals(Arrays.asList("ZDF", "BBC One", "arte"), listed(channels, "news", 25, HiddenContentFilter.getNone()));
    }

    @Test
    public void radioStationsBecomeChannelsOfTheirCountrysRadioCategory() {
        Channel2 fip = new RadioStation("uuid-1", 900001, "FIP", "http://127.0.0.1/fip", null, "FR", "MP3", 128, null, 5, "fip").toEntity();
        Channel2 noCountry = new RadioStation("uuid-2", 900002, "Somewhere FM", "http://127.0.0.1/sfm", null, " ", null, null, null, null, "somewhere fm").toEntity();
        assertEquals("radio_FR", fip.getCategoryId());
        assertEquals("radio", fip.getStreamType());
        assertEquals(RadioStation.CATEGORY_ID, noCountry.getCategoryId());
        assertEquals(Collections.singletonList("FIP"), listed(Arrays.asList(noCountry, fip), "radio_FR", 24, HiddenContentFilter.getNone()));
    }
}
