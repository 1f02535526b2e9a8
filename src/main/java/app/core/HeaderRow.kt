package app.core

/** The header row of a sectioned list: the section(s) it heads. */
data class HeaderRow(val sections: List<Section>)
