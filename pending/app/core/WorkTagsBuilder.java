/*
 * Builder over a WorkTagsMessage held in the inherited instance field. Getters read the current
 * instance directly. Each setter and add method calls copyOnWrite first and only then changes that
 * instance, so the two steps always stay in that order. The tag, name, priority and start and end
 * time values are all written through this same pattern.
 */
package app.core;

import java.util.Collections;
import java.util.List;

public final class WorkTagsBuilder extends AbstractBuilder {
    public final List getTagsList() {
        // Wraps the list in an unmodifiable view, so callers can read the tags, but an add or
        // remove on the returned list throws UnsupportedOperationException.
        return Collections.unmodifiableList(((WorkTagsMessage)this.instance).getTagsList());
    }

    public final int getTagsCount() {
        return ((WorkTagsMessage)this.instance).getTagsCount();
    }

    public final StreamInfo2 getTag(final int n) {
        return ((WorkTagsMessage)this.instance).getTag(n);
    }

    public final void addTag(final StreamInfo2 streamInfo2) {
        this.copyOnWrite();
        ((WorkTagsMessage)this.instance).addTag(streamInfo2);
    }

    public final void addTagBuilder(final WorkTagBuilder workTagBuilder) {
        // copyOnWrite runs before the nested builder is built, and the built result is cast to
        // StreamInfo2 and added just as addTag would.
        this.copyOnWrite();
        ((WorkTagsMessage)this.instance).addTag((StreamInfo2)workTagBuilder.build());
    }

    public final void setPriority(final int n) {
        this.copyOnWrite();
        ((WorkTagsMessage)this.instance).setPriority(n);
    }

    public final String getName() {
        return ((WorkTagsMessage)this.instance).getName();
    }

    public final void setName(final String s) {
        this.copyOnWrite();
        ((WorkTagsMessage)this.instance).setName(s);
    }

    public final long getStartTime() {
        return ((WorkTagsMessage)this.instance).getStartTime();
    }

    public final long getEndTime() {
        return ((WorkTagsMessage)this.instance).getEndTime();
    }

    public final void setEndTime(final long n) {
        this.copyOnWrite();
        ((WorkTagsMessage)this.instance).setEndTime(n);
    }

    public final boolean hasRetry() {
        return ((WorkTagsMessage)this.instance).hasRetry();
    }

    public final void setStartTime(final long n) {
        this.copyOnWrite();
        ((WorkTagsMessage)this.instance).setStartTime(n);
    }

    public final boolean isEnabled() {
        return ((WorkTagsMessage)this.instance).isEnabled();
    }

    public final long getDuration() {
        return ((WorkTagsMessage)this.instance).getDuration();
    }

    public WorkTagsBuilder(final WorkTagsDefaultInstance workTagsMessage) {
        super(workTagsMessage);
    }
}
