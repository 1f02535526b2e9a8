package app.core

/** The fields of the native release-name parser's packed answer, once QualityParser has checked each range. */
class NativeReleaseFields {
    @JvmField var qualityIndex = 0
    @JvmField var detailIndex = 0
    @JvmField var codecIndex = 0
    @JvmField var language: String? = null
    @JvmField var leaderScore = 0
}
