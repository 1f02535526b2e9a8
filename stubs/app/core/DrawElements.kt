// Stands in for Compose ui's internal draw modifier elements (DrawBehindElement, DrawWithContentElement,
// DrawWithCacheElement) under the names that MediaHelpers' copies of drawBehind/drawWithContent/drawWithCache build:
// each is the real modifier, by delegation.
package app.core

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope

class BackgroundDrawElement(onDraw: Function1<DrawScope, Unit>) : Modifier by Modifier.drawBehind(onDraw)

class ContentDrawElement(onDraw: Function1<ContentDrawScope, Unit>) : Modifier by Modifier.drawWithContent(onDraw)

class CachedDrawElement(onBuildDrawCache: Function1<CacheDrawScope, DrawResult>) :
    Modifier by Modifier.drawWithCache(onBuildDrawCache)
