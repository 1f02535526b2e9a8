package app.core

/**
 * A release name as the variant grouping reads it (TitleNormalizer.parse, from QualityParser's native parse): the
 * quality bucket, the detailed quality's label, the language (audio), the codec, the leader score and the cleaned
 * title; [tags] are the language and codec that set one variant apart from another.
 */
class ParsedTitle(
    val quality: Quality,
    val label: String,
    val audio: String?,
    val codec: Codec?,
    val score: Int,
    val cleanTitle: String,
) {
    val tags: String? get() = listOfNotNull(audio, codec?.name).joinToString(" ").ifEmpty { null }
}
