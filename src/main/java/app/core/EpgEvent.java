/*
 * Holds one event on a channel as an immutable value: ids, title, optional description and start
 * and stop times, with equality, hashing and a string form built from all six fields. The nested
 * EpgTime helpers convert between text and time. parseTime turns a 14-digit timestamp, with an
 * optional zone name or signed offset, into UTC epoch milliseconds and gives 0 for any input it
 * rejects. formatTime renders a base time plus a minute offset as a clock string.
 */
package app.core;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EpgEvent {
    public static final int $stable = 0;
    public static final EpgTime Companion = new EpgTime(null);
    private final String eventId;
    private final String channelId;
    private final String title;
    private final String description;
    private final long startTimestamp;
    private final long stopTimestamp;

    public EpgEvent(String eventId, String channelId, String title, String description, long startTimestamp, long stopTimestamp) {
        // Only eventId, channelId and title go through HashUtils.checkNotNull; description may be
        // null, and equals and hashCode both handle that.
        HashUtils.checkNotNull(eventId, channelId, title);
        this.eventId = eventId;
        this.channelId = channelId;
        this.title = title;
        this.description = description;
        this.startTimestamp = startTimestamp;
        this.stopTimestamp = stopTimestamp;
    }

    /** An XMLTV time ("yyyyMMddHHmmss +hhmm") in epoch milliseconds, 0 when it can't be read (EpgTime.parseTime). */
    public static long parseTime(String value) {
        return EpgTime.parseTime(value);
    }

    public final String getChannelId() {
        return this.channelId;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getEventId() {
        return this.eventId;
    }

    public final long getStartTimestamp() {
        return this.startTimestamp;
    }

    public final long getStopTimestamp() {
        return this.stopTimestamp;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EpgEvent)) {
            return false;
        }
        EpgEvent epgEvent = (EpgEvent) other;
        if (!Intrinsics.areEqual(this.eventId, epgEvent.eventId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channelId, epgEvent.channelId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, epgEvent.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, epgEvent.description)) {
            return false;
        }
        if (this.startTimestamp == epgEvent.startTimestamp) {
            return this.stopTimestamp == epgEvent.stopTimestamp;
        }
        return false;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public final int hashCode() {
        // Mixes the same six fields that equals compares, so equal events hash alike; a null
        // description adds 0.
        int result = HashUtils.combine(HashUtils.combine(this.eventId.hashCode() * 31, 31, this.channelId), 31, this.title);
        String description = this.description;
        return Long.hashCode(this.stopTimestamp) + HashUtils.combine((result + (description == null ? 0 : description.hashCode())) * 31, this.startTimestamp, 31);
    }

    @Override
    public final String toString() {
        String eventId = this.eventId;
        String channelId = this.channelId;
        String title = this.title;
        String description = this.description;
        long startTimestamp = this.startTimestamp;
        long stopTimestamp = this.stopTimestamp;
        StringBuilder builder = StringBuilderUtils.start("EPG(eventId=", eventId, ", channelId=", channelId, ", title=");
        StringBuilderUtils.appendPair(builder, title, ", description=", description, ", startTimestamp=");
        builder.append(startTimestamp);
        builder.append(", stopTimestamp=");
        builder.append(stopTimestamp);
        builder.append(")");
        return builder.toString();
    }

    public static final class EpgTime {
        private EpgTime() {
        }

        /**
         * Adds offsetMinutes to baseMillis and formats the result in the default zone and locale,
         * 24-hour unless use12Hour is set. The minutes are widened to long before multiplying, so
         * large offsets don't overflow int; 90 minutes on base 0 gives 5,400,000 ms.
         */
        public static String formatTime(int offsetMinutes, long baseMillis, boolean use12Hour) {
            String pattern = use12Hour ? "h:mm a" : "HH:mm";
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.getDefault());
            simpleDateFormat.setTimeZone(TimeZone.getDefault());
            String format = simpleDateFormat.format(new Date((((long) offsetMinutes) * 60000) + baseMillis));
            format.getClass();
            return format;
        }

        // Parses "yyyyMMddHHmmss" with an optional zone name or +hh[:]mm offset; returns epoch millis or 0.
        public static long parseTime(String value) {
            if (value.length() >= 14) {
                String trimmed = StringsKt.trim(value).toString();
                if (trimmed.length() >= 14) {
                    int i = 0;
                    // The first 14 characters must all be ASCII digits, and one non-digit returns
                    // 0.
                    while (i < 14) {
                        char charAt = trimmed.charAt(i);
                        if (charAt < '0' || charAt > '9') {
                            return 0;
                        }
                        i++;
                    }
                    int year = ((trimmed.charAt(0) - '0') * 1000) + ((trimmed.charAt(1) - '0') * 100) + ((trimmed.charAt(2) - '0') * 10) + (trimmed.charAt(3) - '0');
                    int month = ((trimmed.charAt(4) - '0') * 10) + (trimmed.charAt(5) - '0');
                    int day = ((trimmed.charAt(6) - '0') * 10) + (trimmed.charAt(7) - '0');
                    int hour = ((trimmed.charAt(8) - '0') * 10) + (trimmed.charAt(9) - '0');
                    int minute = ((trimmed.charAt(10) - '0') * 10) + (trimmed.charAt(11) - '0');
                    int second = ((trimmed.charAt(12) - '0') * 10) + (trimmed.charAt(13) - '0');
                    // Day is checked only against 1..31, not the month's length, so an extra day
                    // carries into the next month through the day arithmetic; hour may reach 24
                    // and second 60.
                    if (1 <= month && month < 13 && 1 <= day && day < 32 && hour <= 24 && minute <= 59 && second <= 60) {
                        // January and February count as the last months of the previous year, so
                        // the leap day falls at the end of the shifted year.
                        if (month <= 2) {
                            year--;
                        }
                        // Days since 1970-01-01 from the civil date, using 400-year eras and March-based years
                        int era = (year >= 0 ? year : year - 399) / 400;
                        int yearOfEra = year - (era * 400);
                        int shiftedMonth = month > 2 ? month - 3 : month + 9;
                        // Gives the first-day offset of the March-based month: month 3 gives
                        // shiftedMonth 0 and 0 days, and month 1 gives shiftedMonth 10 and
                        // (1530+2)/5 = 306 days.
                        int dayOfYear = (((shiftedMonth * 153) + 2) / 5) + day - 1;
                        // Worked example for 19700101000000: year becomes 1969, era 4, yearOfEra
                        // 369, dayOfYear 306, and 584388 + 92 + 134685 - 3 + 306 = 719468, which
                        // the constant cancels to give 0 seconds.
                        long seconds = (minute * 60L) + ((hour * 3600L) + (((era * 146097L) + ((yearOfEra / 4) + (yearOfEra * 365) - (yearOfEra / 100) + dayOfYear) - 719468L) * 86400L)) + second;
                        int pos = 14;
                        // If nothing follows the spaces after the digits, the time is taken as
                        // UTC.
                        while (pos < trimmed.length() && trimmed.charAt(pos) == ' ') {
                            pos++;
                        }
                        if (pos < trimmed.length()) {
                            // A run of letters is accepted, in any case, only as Z, UTC, GMT or
                            // UT, all meaning no offset. Any other name returns 0, and a signed
                            // offset may still follow.
                            if (Character.isLetter(trimmed.charAt(pos))) {
                                int end = pos;
                                while (end < trimmed.length() && Character.isLetter(trimmed.charAt(end))) {
                                    end++;
                                }
                                String substring = trimmed.substring(pos, end);
                                Locale locale = Locale.ROOT;
                                locale.getClass();
                                String upperCase = substring.toUpperCase(locale);
                                upperCase.getClass();
                                if (!upperCase.equals("Z") && !upperCase.equals("UTC") && !upperCase.equals("GMT") && !upperCase.equals("UT")) {
                                    return 0;
                                }
                                pos = end;
                                while (pos < trimmed.length() && trimmed.charAt(pos) == ' ') {
                                    pos++;
                                }
                            } else if (trimmed.charAt(pos) != '+' && trimmed.charAt(pos) != '-') {
                                return 0;
                            }
                            // After an accepted zone name, text that doesn't start with a sign is
                            // ignored, and so is anything after a complete offset.
                            if (pos < trimmed.length() && (trimmed.charAt(pos) == '+' || trimmed.charAt(pos) == '-')) {
                                int sign = trimmed.charAt(pos) == '+' ? 1 : -1;
                                // Needs two hour digits, then two minute digits with an optional
                                // colon between them, as in +0530 or +05:30; a missing digit
                                // returns 0.
                                int hourTens = digitAt(pos + 1, trimmed);
                                int hourOnes = digitAt(pos + 2, trimmed);
                                if (hourTens < 0 || hourOnes < 0) {
                                    return 0;
                                }
                                int minutePos = pos + 3;
                                if (minutePos < trimmed.length() && trimmed.charAt(minutePos) == ':') {
                                    minutePos = pos + 4;
                                }
                                int minuteTens = digitAt(minutePos, trimmed);
                                int minuteOnes = digitAt(minutePos + 1, trimmed);
                                if (minuteTens < 0 || minuteOnes < 0) {
                                    return 0;
                                }
                                int offsetMinutes = (minuteTens * 10) + minuteOnes;
                                // Offset minutes above 59 return 0, while offset hours are limited
                                // only to two digits.
                                if (offsetMinutes > 59) {
                                    return 0;
                                }
                                // Subtracts the offset to reach UTC: +0130 gives sign 1 and 3600 +
                                // 1800 = 5400 s, so 19700101000000 +0130 yields -5,400,000 ms.
                                seconds -= ((offsetMinutes * 60L) + (((hourTens * 10) + hourOnes) * 3600L)) * sign;
                            }
                        }
                        return seconds * 1000L;
                    }
                }
            }
            return 0;
        }

        /**
         * Returns the digit value at index, or -1 when index is past the end or the character is
         * not 0-9 (':' follows '9'), so callers test for a missing digit with one sign check.
         */
        public static final int digitAt(int index, String text) {
            if (index < text.length()) {
                char charAt = text.charAt(index);
                if ('0' <= charAt && charAt < ':') {
                    return text.charAt(index) - '0';
                }
            }
            return -1;
        }

        public EpgTime(DefaultConstructorMarker marker) {
            this();
        }
    }
}
