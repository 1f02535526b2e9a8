package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Custom categories carry ids of the form "custom_<n>", told apart from provider category ids. */
public class CustomIdHelperTest {
    @Test
    public void customCategoryIdsAreRecognisedAndParsed() {
        assertTrue(CustomIdHelper.isCustomId("custom_42"));
        assertFalse(CustomIdHelper.isCustomId("42"));
        assertFalse(CustomIdHelper.isCustomId(null));
        assertEquals(Long.valueOf(42L), CustomIdHelper.parseCustomId("custom_42"));
        assertNull(CustomIdHelper.parseCustomId("custom_news"));
    }
}
