package app.core

/**
 * How the programme guide shows times: the EPG time offset in minutes (programme times are shifted by it) and
 * whether times read in the 12-hour form.
 */
data class IntervalConfig(@JvmField val timeOffsetMinutes: Int = 0, @JvmField val use12Hour: Boolean = false)
