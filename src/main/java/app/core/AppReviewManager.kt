package app.core

/** The listener that PremiumManager.restoreIfNeeded takes; every caller passes none. */
interface AppReviewManager
