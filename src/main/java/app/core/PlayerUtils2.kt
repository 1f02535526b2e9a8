/*
 * Gathers unrelated static helpers in one companion object. They cover UTF-8 encoding, decoding
 * and validation over byte-array slices, and kotlinx.serialization JSON helpers that pick a
 * structure mode or decode a tree element. They also convert catalogue entries and sign-in
 * credentials into app records. Two Compose functions draw a full-screen player and register a
 * back handler with whichever dispatcher owner the composition provides, and smaller utilities
 * handle packed text ranges, map capacity, list scroll metrics, lazy-item measurement, cached
 * vector icons, modifier-node lookup and SQL offset paging. The only shared state is three
 * nullable companion fields caching two icons and one SharedPreferences instance, each filled on
 * first use; otherwise the helpers need no call order.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.core

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.Rect
import android.util.Rational
import android.view.View
import androidx.media3.exoplayer.ExoPlayer
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.nio.charset.StandardCharsets
import tv.iptvtitan.app.R
import app.core.RawFunction0 as Action
import app.core.RawFunction2 as TwoArgFunction
import androidx.compose.runtime.Composer
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.Composer as ComposerSession
import androidx.compose.ui.graphics.vector.ImageVector as VectorIcon
import androidx.compose.ui.Modifier.Node as ModifierNode
import app.core.ImageVectorBuilder as IconBuilder
import androidx.compose.ui.node.DelegatableNode as DelegatableNodeRef
import kotlinx.serialization.json.Json as JsonCodec
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.modules.SerializersModule as SerializerRegistry
import androidx.lifecycle.LifecycleOwner as LifecycleHolder
import app.core.ReplayControls as PlayerControls
import app.core.ReplayexoThemeColors as ThemeColors
import app.core.ReplayexoMeasurable as MeasurableItem
import app.core.ReplayexoMeasuredItem as MeasuredItem
import app.core.ReplayexoSeriesEntry as SeriesEntry
import app.core.ReplayexoSeries as Series

abstract class PlayerUtils2 {
    companion object {
        /**
         * Three compile-time constants, each 0; as const val their values are copied into callers
         * at build time, so changing one needs its users recompiled.
         */
        const val defaultFlagA = 0
        const val defaultFlagB = 0
        const val defaultFlagC = 0

        /**
         * Cache for getSwapHorizIcon: null until the first call builds the vector, then returned
         * as is; setting it back to null makes the next call rebuild it.
         */
        @JvmField
        var swapHorizIcon: VectorIcon? = null

        /**
         * Cache for getVisibilityIcon, filled and reused the same way as swapHorizIcon.
         */
        @JvmField
        var visibilityIcon: VectorIcon? = null

        /**
         * Cache for getSharedPreferences; that method reads and writes it only inside its lock on
         * the SharedPreferences class object, and a direct write from elsewhere does not take that
         * lock.
         */
        @JvmField
        var preferences: SharedPreferences? = null

        /**
         * Decodes one JSON tree element with the given deserializer by wrapping it in a
         * BaseKeyIterator that carries the codec, the element, the discriminator key name and the
         * deserializer's descriptor, then handing the work to decodeWith.
         */
        @JvmStatic
        fun decodeValue(codec: JsonCodec, discriminator: String, element: MapKeyValue, deserializer: SequenceBuilderImpl): Any? {
            return BaseKeyIterator(codec, element, discriminator, deserializer.getDescriptor()).decodeWith(deserializer)
        }

        /**
         * Chooses how a structure is read from its descriptor kind: polymorphic kinds give
         * POLY_OBJ, ShapeType.SECONDARY gives LIST, ShapeType.TERTIARY gives MAP after the key
         * check below, and every other kind falls through to OBJ.
         */
        @JvmStatic
        fun serialKindOf(serializerParent: JsonCodec, tClass: RowData): StructureMode {
            val elementDescriptor = tClass.kind()
            when {
                elementDescriptor is PolymorphicKind -> return StructureMode.POLY_OBJ
                kotlin.jvm.internal.Intrinsics.areEqual(elementDescriptor, ShapeType.SECONDARY) -> return StructureMode.LIST
                kotlin.jvm.internal.Intrinsics.areEqual(elementDescriptor, ShapeType.TERTIARY) -> {
                    // The key descriptor (element 0) is unwrapped first, so an inline key class is
                    // judged by the type it wraps rather than by its own kind.
                    val keyDescriptor = unwrapInlineDescriptor(tClass.elementAt(0), serializerParent.serializersModule)
                    val keyKind = keyDescriptor.kind()
                    // Only primitive or enum keys are accepted for MAP; any other key kind raises
                    // the error built by NodeListUtils.invalidKeyKind instead of returning a mode.
                    if (keyKind is PrimitiveKind || kotlin.jvm.internal.Intrinsics.areEqual(keyKind, EnumKind.INSTANCE)) return StructureMode.MAP
                    else throw NodeListUtils.invalidKeyKind(keyDescriptor)
                }
                else -> return StructureMode.OBJ
            }
        }

        /**
         * Converts a catalogue entry into a Series record stamped with currentTime as titleId, or
         * returns null when the entry has no usable numeric id.
         */
        @JvmStatic
        fun createMediaItem(entity: SeriesEntry, currentTime: Long): Series? {
            val url = entity.idKey() ?: return null
            // The id is the text after the last colon, so "series:42" gives 42; a key without a
            // colon is parsed whole, and a non-integer tail such as "series:abc" makes the whole
            // conversion return null.
            val externalId = url.substringAfterLast(":").toIntOrNull() ?: return null

            // Title wins over name; when both are null the literal "Unknown" is stored and also
            // feeds the normalised keys below.
            val displayName = entity.title() ?: entity.name() ?: "Unknown"

            // stripPrefix runs on the display name and simplify runs on its result, so
            // normalizedTitle is derived from cleanTitle, not from the raw name.
            val cleanName = TitleNormalizer.stripPrefix(displayName)
            val normalizedKey = TitleNormalizer.simplify(cleanName)

            // Blank optional fields become null, or "uncategorized" for category, and two covers
            // also drop a sentinel value: extraCover rejects "N/A" and cover rejects "0".
            // isVisible starts true for every record built here.
            return Series(
                titleId = currentTime,
                originalId = externalId,
                name = displayName,
                normalizedTitle = normalizedKey,
                category = entity.category()?.takeUnless { it.isBlank() } ?: "uncategorized",
                smallCover = entity.smallCover()?.takeUnless { it.isBlank() },
                extraCover = entity.extraCover()?.takeUnless { it.isBlank() || it == "N/A" },
                cover = entity.cover()?.takeUnless { it.isBlank() || it == "0" },
                cleanTitle = cleanName,
                isVisible = true
            )
        }

        /**
         * Writes s as UTF-8 into output from offset without passing offset + maxSize. It returns
         * the index one past the last byte written, not a count: "héllo" at offset 0 with room for
         * 10 writes 68 C3 A9 6C 6C 6F and returns 6. Running out of room throws
         * ArrayIndexOutOfBoundsException, possibly after a partial write. An unpaired surrogate
         * makes it re-encode the whole string with the platform encoder instead.
         */
        @JvmStatic
        fun encodeUtf8(s: String, output: ByteArray, offset: Int, maxSize: Int): Int {
            val len = s.length
            // end is an exclusive limit; writes are checked against it rather than against
            // output.size, so offset + maxSize must fit the array or the array access itself
            // fails.
            val end = offset + maxSize
            var posAt = 0

            // first encode as much ASCII as possible (fast-path)
            while (posAt < len) {
                val pos = posAt + offset
                if (pos >= end) break
                val ch: Char = s[posAt]
                // The fast path stops at the first non-ASCII char or when the buffer is full; in
                // the second case the slow path below reaches a size check and throws.
                if (ch.code >= 0x80) break
                output[pos] = ch.code.toByte()
                posAt++
            }
            if (posAt == len) {
                return offset + len // fully written in fast-path
            }

            // encode the remaining string in slow-path
            var pos = offset + posAt
            // posAt indexes chars of s and pos indexes bytes of output; a surrogate pair advances
            // posAt twice, once inside its branch and once at the loop end, while writing four
            // bytes.
            while (posAt < len) {
                val ch: Char = s[posAt]
                // An ASCII char that no longer fits is not written here; it drops through, fails
                // the two-byte room check, and ends in the throw further down.
                if (ch.code < 0x80 && pos < end) {
                    output[pos++] = ch.code.toByte()
                } else if (ch.code < 0x800 && pos <= end - 2) {
                    // Two-byte form for U+0080..U+07FF: for é (0xE9) the lead is (0xE9 ushr 6) or
                    // 0x3C0 = 0x3C3, whose low byte C3 is what toByte keeps, and the tail is 0x29
                    // or 0x80 = A9.
                    output[pos] = ((ch.code ushr 6) or 0x3c0).toByte()
                    output[pos + 1] = ((ch.code and 0x3f) or 0x80).toByte()
                    pos += 2
                } else if ((ch >= '\ud800' && '\udfff' >= ch) || pos > end - 3) {
                    // This branch is reached for any surrogate, or for any char that did not fit
                    // in the earlier branches. With fewer than four bytes left, a non-surrogate or
                    // a valid pair cannot be written and the code throws; only an unpaired
                    // surrogate escapes to the platform encoder.
                    if (pos > end - 4) {
                        if ('\ud800' <= ch && ch <= '\udfff') {
                            posAt++
                            if (posAt == s.length || !Character.isSurrogatePair(ch, s[posAt])) {
                                // Unpaired surrogate: encode the whole string with the platform encoder instead.
                                val bytes = s.toByteArray(StandardCharsets.UTF_8)
                                // The fallback writes the full string from offset again,
                                // overwriting bytes this call already placed, and the same maxSize
                                // limit is enforced on the platform encoder's byte count.
                                if (bytes.size > maxSize) {
                                    throw ArrayIndexOutOfBoundsException("Not enough space in output buffer to encode UTF-8 string")
                                }
                                System.arraycopy(bytes, 0, output, offset, bytes.size)
                                return offset + bytes.size
                            }
                        }
                        throw ArrayIndexOutOfBoundsException("Not enough space in output buffer to encode UTF-8 string")
                    }
                    // With at least four bytes free, the next char must be a low surrogate
                    // completing the pair; a lone high surrogate at the end, or a low surrogate
                    // seen first, takes the same whole-string fallback.
                    posAt++
                    if (posAt == s.length || !Character.isSurrogatePair(ch, s[posAt])) {
                        // Unpaired surrogate: encode the whole string with the platform encoder instead.
                        val bytes = s.toByteArray(StandardCharsets.UTF_8)
                        if (bytes.size > maxSize) {
                            throw ArrayIndexOutOfBoundsException("Not enough space in output buffer to encode UTF-8 string")
                        }
                        System.arraycopy(bytes, 0, output, offset, bytes.size)
                        return offset + bytes.size
                    }
                    // Four-byte form: U+1F600 (the pair D83D DE00) yields F0 9F 98 80, taking 3,
                    // 6, 6 and 6 bits of the code point from high to low.
                    val codePoint = Character.toCodePoint(ch, s[posAt])
                    output[pos] = ((codePoint ushr 18) or 0xf0).toByte()
                    output[pos + 1] = (((codePoint ushr 12) and 0x3f) or 0x80).toByte()
                    output[pos + 2] = (((codePoint ushr 6) and 0x3f) or 0x80).toByte()
                    output[pos + 3] = ((codePoint and 0x3f) or 0x80).toByte()
                    pos += 4
                } else {
                    // Three-byte form for the remaining BMP chars: € (U+20AC) gives (0x20AC ushr
                    // 12) or 0x1E0 = 0x1E2, kept as E2, then 82 and AC.
                    output[pos] = ((ch.code ushr 12) or 0x1e0).toByte()
                    output[pos + 1] = (((ch.code ushr 6) and 0x3f) or 0x80).toByte()
                    output[pos + 2] = ((ch.code and 0x3f) or 0x80).toByte()
                    pos += 3
                }
                posAt++
            }

            return pos // position after the last written byte
        }

        @JvmStatic
        @Throws(Exception::class)
        fun getSharedPreferences(context: Context): SharedPreferences? {
            var prefs: SharedPreferences?
            synchronized(SharedPreferences::class.java) {
                // The check and the store sit in one synchronized block, so concurrent first calls
                // create the instance once; if the supplier yields null nothing is cached and the
                // next call tries again.
                prefs = preferences
                if (prefs == null) {
                    prefs = PlayerAppHelpers.runSupplier(PreferencesSupplier(context, 2)) as SharedPreferences?
                    preferences = prefs
                }
            }
            return prefs
        }

        /**
         * Decodes byteCount bytes from offset as strict UTF-8. Malformed input, overlong forms,
         * encoded surrogates and sequences cut off by the slice end raise the exception from
         * InvalidDataErrors.invalidUtf8. Bad bounds go to ElementChecks.failBounds, and null is
         * returned only if that call returns.
         */
        @JvmStatic
        fun decodeUtf8(bytes: ByteArray, offset: Int, byteCount: Int): String? {
            // Zero length returns the empty string before any bounds check, so even an
            // out-of-range offset is accepted when byteCount is 0.
            if (byteCount == 0) return ""

            // OR-ing offset, byteCount and the bytes left after the slice gives a negative number
            // exactly when one of them is negative, so one test covers all three bounds; size 10,
            // offset 8, byteCount 4 gives 10 - 8 - 4 = -2 and fails.
            if ((offset or byteCount or (bytes.size - offset - byteCount)) >= 0) {
                val endIndex = offset + byteCount
                var currentIndex = offset
                // One UTF-8 byte never yields more than one UTF-16 char (four bytes yield two), so
                // byteCount chars always suffice; charsPos records how many are used.
                val chars = CharArray(byteCount)
                var charsPos = 0

                // Speed up the common case by copying the leading ASCII characters directly.
                while (currentIndex < endIndex) {
                    val byte = bytes[currentIndex]
                    // Bytes are signed: any value below zero has its high bit set and starts or
                    // continues a multi-byte sequence.
                    if (byte < 0) break
                    currentIndex++
                    chars[charsPos++] = byte.toInt().toChar()
                }

                // Each pass reads one sequence and picks its length from the signed lead byte:
                // non-negative is ASCII, below -32 (0x80..0xDF) two bytes, below -16 (0xE0..0xEF)
                // three bytes, otherwise four.
                while (currentIndex < endIndex) {
                    val next = currentIndex + 1
                    val byte0 = bytes[currentIndex].toInt()
                    // After one ASCII byte the inner loop copies any further ASCII run directly,
                    // so long plain stretches avoid the per-byte dispatch.
                    if (byte0 >= 0) { // 0xxxxxxx
                        chars[charsPos++] = byte0.toChar()

                        // Fast-path for the string body.
                        var bodyIndex = next
                        while (bodyIndex < endIndex) {
                            val b = bytes[bodyIndex]
                            if (b < 0) break
                            bodyIndex++
                            chars[charsPos++] = b.toInt().toChar()
                        }
                        currentIndex = bodyIndex
                        continue
                    }
                    if (byte0 < -32) { // 110xxxxx
                        if (next >= endIndex) throw InvalidDataErrors.invalidUtf8()
                        currentIndex += 2
                        val b1 = bytes[next]
                        // Leads below -62 (0x80..0xC1) are rejected: a continuation byte cannot
                        // start a sequence, and C0 or C1 would encode an ASCII value in two bytes.
                        // Example: C3 A9 gives 0x29 or (3 shl 6) = 0xE9, é.
                        if (byte0 < -62 || Utf8Checks.isNotTrailingByte(b1)) throw InvalidDataErrors.invalidUtf8()
                        chars[charsPos++] = ((b1.toInt() and 0x3f) or ((byte0 and 0x1f) shl 6)).toChar()
                        continue
                    }
                    if (byte0 < -16) { // 1110xxxx
                        // At least two bytes must follow the lead; next >= endIndex - 1 means the
                        // slice ends too early.
                        if (next >= endIndex - 1) throw InvalidDataErrors.invalidUtf8()
                        val b1 = bytes[next]
                        val b2 = bytes[currentIndex + 2]
                        currentIndex += 3
                        // Beyond checking both continuation bytes, an E0 lead (-32) needs a second
                        // byte of at least A0 (-96) to refuse overlong forms, and an ED lead (-19)
                        // needs one below A0 so that encoded surrogates D800..DFFF are refused.
                        if (Utf8Checks.isNotTrailingByte(b1)
                            || byte0 == -32 && b1 < -96
                            || byte0 == -19 && b1 >= -96
                            || Utf8Checks.isNotTrailingByte(b2)) throw InvalidDataErrors.invalidUtf8()
                        chars[charsPos++] = (((b1.toInt() and 0x3f) shl 6) or ((byte0 and 0xf) shl 12) or (b2.toInt() and 0x3f)).toChar()
                        continue
                    }
                    // 11110xxx
                    if (next >= endIndex - 2) throw InvalidDataErrors.invalidUtf8()
                    val b1 = bytes[next]
                    val b2 = bytes[currentIndex + 2]
                    val b3 = bytes[currentIndex + 3]
                    currentIndex += 4
                    // The second test folds the lead's low nibble and the second byte into one
                    // range check that passes only for F0 with 90..BF, F1..F3 with 80..BF and F4
                    // with 80..8F. That refuses overlong forms, leads F5..FF and code points above
                    // U+10FFFF. Example: F0 8F gives -113 + 112 = -1, which shifted right by 30
                    // stays -1, so it fails.
                    if (Utf8Checks.isNotTrailingByte(b1)
                        || (b1 + 112 + (byte0 shl 28)) shr 30 != 0
                        || Utf8Checks.isNotTrailingByte(b2)
                        || Utf8Checks.isNotTrailingByte(b3)) throw InvalidDataErrors.invalidUtf8()

                    val codePoint = ((b1.toInt() and 0x3f) shl 12) or ((byte0 and 7) shl 18) or
                            ((b2.toInt() and 0x3f) shl 6) or (b3.toInt() and 0x3f)
                    // The code point is split into a UTF-16 pair: 55232 is 0xD800 minus (0x10000
                    // ushr 10) and 56320 is 0xDC00. For U+1F600, (0x1F600 ushr 10) + 55232 =
                    // 0xD83D and (0x1F600 and 0x3FF) + 56320 = 0xDE00.
                    chars[charsPos] = ((codePoint ushr 10) + 55232).toChar()
                    chars[charsPos + 1] = ((codePoint and 0x3ff) + 56320).toChar()
                    charsPos += 2
                }
                // Only the filled part of the array becomes the String, since multi-byte input
                // leaves trailing slots unused.
                return String(chars, 0, charsPos)
            }
            // Reached only when the combined bounds test failed; the message gets the array
            // length, offset and byteCount.
            ElementChecks.failBounds("buffer length=%d, index=%d, size=%d", arrayOf<Any?>(bytes.size, offset, byteCount))
            return null
        }

        /**
         * Maps a sign-in credential to ProviderCredentialData by its concrete type, filling the
         * provider id string and whichever tokens that type carries, with user passed through. The
         * arguments run idToken, accessToken, provider id, secret, a fifth slot filled only by the
         * PlayGamesCredential branch with serverAuthCode, then user, raw nonce and pending token.
         */
        @JvmStatic
        fun toAuthCredential(credential: AuthCredentialBase, user: String?): ProviderCredentialData? {
            // The credential is checked with PlayerAppHelpers.requireValue before the type
            // dispatch.
            PlayerAppHelpers.requireValue(credential)
            // Only the GoogleCredential and OAuth branches pass an id token; the others fill just
            // what their type exposes, e.g. a TwitterCredential sends its token as access token
            // and its secret in the secret slot.
            return when (credential) {
                is GoogleCredential -> {
                    val shift = 3 shl 0
                    ProviderCredentialData(credential.idToken, credential.accessToken, "google.com", null, null, user, null, null)
                }
                is FacebookCredential -> {
                    ProviderCredentialData(null, credential.accessToken, "facebook.com", null, null, user, null, null)
                }
                is TwitterCredential -> {
                    ProviderCredentialData(null, credential.token, "twitter.com", credential.secret, null, user, null, null)
                }
                is GithubCredential -> {
                    ProviderCredentialData(null, credential.accessToken, "github.com", null, null, user, null, null)
                }
                is PlayGamesCredential -> {
                    ProviderCredentialData(null, null, "playgames.google.com", null, credential.serverAuthCode, user, null, null)
                }
                is OAuthProviderCredential -> {
                    // When the OAuth credential already carries a prebuilt ProviderCredentialData
                    // it is returned as is, so user is not applied to it; otherwise one is built
                    // from the credential's own provider id, tokens, secret, nonce and pending
                    // token.
                    credential.prebuilt ?: ProviderCredentialData(
                        credential.idToken,
                        credential.accessToken,
                        credential.providerId,
                        credential.secret,
                        null,
                        user,
                        credential.rawNonce,
                        credential.pendingToken
                    )
                }
                else -> {
                    // Any other AuthCredentialBase subtype raises IllegalArgumentException.
                    throw IllegalArgumentException("Unsupported credential type.")
                    null
                }
            }
        }

        /**
         * Returns whether bytes[start, end) is well-formed UTF-8 under the same rules as
         * decodeUtf8, without building a string. A sequence cut off by end counts as invalid, and
         * an empty range (start >= end) is valid.
         */
        @JvmStatic
        fun isValidUtf8(bytes: ByteArray, start: Int, end: Int): Boolean {
            var index = start
            // Leading ASCII is skipped first; a range that is all ASCII returns true without
            // entering the main loop.
            while (index < end && bytes[index] >= 0) {
                index++
            }
            if (index >= end) {
                return true
            }
            while (index < end) {
                val next = index + 1
                val b = bytes[index].toInt()
                if (b < 0) {
                    // Two-byte lead: one byte must follow, the lead must be at least C2 (-62), and
                    // the next byte must be a continuation byte, i.e. at most BF (-65) as a signed
                    // value.
                    if (b < -32) {
                        if (next >= end) {
                            return false
                        }
                        if (b >= -62) {
                            index += 2
                            if (bytes[next] <= -65) {
                                continue
                            }
                        }
                        return false
                    }
                    if (b < -16) {
                        if (next >= end - 1) {
                            return false
                        }
                        val third = index + 2
                        val b1 = bytes[next].toInt()
                        // Three-byte lead: the second byte must be a continuation byte, E0 needs
                        // it at least A0 and ED needs it below A0, as in decodeUtf8; the third
                        // byte is tested after index has already moved past the sequence.
                        if (b1 <= -65 && (b != -32 || b1 >= -96) && (b != -19 || b1 < -96)) {
                            index += 3
                            if (bytes[third] <= -65) {
                                continue
                            }
                        }
                        return false
                    }
                    // Four-byte lead: three more bytes must fit before end.
                    if (next >= end - 2) {
                        return false
                    }
                    val third = index + 2
                    var b1 = bytes[next].toInt()
                    if (b1 <= -65) {
                        b1 += 112
                        // b1 was raised by 112 just above, so this is the same combined
                        // lead-and-second-byte range test decodeUtf8 uses, accepting only code
                        // points U+10000..U+10FFFF.
                        if ((b1 + (b shl 28)) shr 30 == 0) {
                            val fourth = index + 3
                            if (bytes[third] <= -65) {
                                index += 4
                                if (bytes[fourth] <= -65) {
                                    continue
                                }
                            }
                        }
                    }
                    return false
                }
                // An ASCII byte inside the main loop advances by one.
                index = next
            }
            return true
        }

        /**
         * Composable player screen. It resolves a PlayerViewModel4, collects its flows, and keeps
         * an ExoPlayer plus many UI states in remembered slots. It launches keyed effects for
         * stream loading, URL changes, casting, remote sessions, player listeners, lifecycle and
         * picture-in-picture. Inside a black full-size box it shows the local video surface with
         * controls, or a remote panel while casting, remote playback or a remote error is active.
         * Option sheets and the aspect overlay follow the box.
         */
        @JvmStatic
        fun PlaybackScreen(
            pipMode: Int,
            title: String,
            channelName: String,
            audioName: String,
            imageUrl: String,
            userId: Long,
            onNextPlayable: Action,
            onPrevPlayable: Action,
            onUpdate: Action,
            viewModel2EventChannel: PlayerViewModel4,
            onRetry: TwoArgFunction,
            composer: Composer,
            changed: Int
        ) {
            val comp = composer as ComposerSession
            // Opens a restart group so this call can be re-run alone; endRestartGroup closes it at
            // the end, and every path in between must leave groups balanced.
            comp.startRestartGroup(293850281)
            // Each argument owns a three-bit group in the dirty word: pipMode takes the lowest (4
            // if changed, 2 if not), title 32 or 16, channelName 256 or 128, and so on up to
            // onUpdate. The caller's own bits in changed are merged in, and bit 0 is passed
            // separately to shouldExecute.
            val dirty = changed or (if (comp.changedInt(pipMode)) 4 else 2)
            // The view-model argument is never compared; its group is always set to the unchanged
            // value 0x10000000 (2 shl 27).
            val dirtyAll = (if (comp.changed(title)) 32 else 16) or dirty or (if (comp.changed(channelName)) 256 else 128) or
                    (if (comp.changed(audioName)) 2048 else 1024) or (if (comp.changed(imageUrl)) 16384 else 8192) or
                    (if (comp.changedLong(userId)) 131072 else 65536) or
                    (if (comp.changedInstance(onNextPlayable)) 1048576 else 524288) or
                    (if (comp.changedInstance(onPrevPlayable)) 8388608 else 4194304) or
                    (if (comp.changedInstance(onUpdate)) 67108864 else 33554432) or 0x10000000
            // onRetry does not fit in the first word, so its group starts again at the low bits of
            // a second word.
            val dirtyRetry = if (comp.changedInstance(onRetry)) 4 else 2
            val resolvedViewModel: PlayerViewModel4
            // 0x12492492 (306783378) is the sum of every group's unchanged value 2, 16, 128, ...
            // 0x10000000. So the flag passed to shouldExecute is false only when all ten groups
            // read unchanged, bit 0 is clear and onRetry is unchanged; otherwise the body runs.
            if (comp.shouldExecute(dirtyAll and 1, (dirtyAll and 0x12492493) != 306783378 || (dirtyRetry and 3) != 2)) {
                comp.startDefaults()
                val viewModel: PlayerViewModel4
                val flags: Int
                // Defaults block: when bit 0 of changed is set and the composer reports valid
                // defaults, the passed view model is kept; otherwise one is looked up from the
                // current ViewModelStoreOwner and replaces the argument.
                if ((changed and 1) != 0 && !comp.defaultsInvalid()) {
                    comp.skipToGroupEnd()
                    // The 0x8fffffff mask clears bits 28..30, the view-model group, so later tests
                    // only see the other arguments' change bits.
                    flags = dirtyAll and 0x8fffffff.toInt()
                    viewModel = viewModel2EventChannel
                } else {
                    val currentOwner = ConverterHolder.convert(comp)
                    // Without a ViewModelStoreOwner in the composition, error throws
                    // IllegalStateException and nothing is drawn.
                    if (currentOwner == null) {
                        error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return
                    }
                    val extras = PointerBinder.defaultExtras(ViewModelOwners.extrasOf(currentOwner), comp)
                    val factory = ViewModelOwners.factoryOf(currentOwner)
                    // The PlayerViewModel4 is obtained from that owner together with the owner's
                    // default creation extras and factory.
                    viewModel = PlayerAppHelpers.obtainViewModel(
                        kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PlayerViewModel4::class.java),
                        currentOwner,
                        null,
                        extras,
                        factory,
                        comp
                    ) as PlayerViewModel4
                    flags = dirtyAll and 0x8fffffff.toInt()
                }
                comp.endDefaults()
                // Each collector returns a state object whose .value is read further down; those
                // reads tie the screen to the view model's flows.
                val currentUrl = StateCollectors.collect(viewModel.currentUrl, comp)
                val channelTitle = StateCollectors.collect(viewModel.channelTitle, comp)
                val position = StateCollectors.collect(viewModel.positionMs, comp)
                val showInfo = StateCollectors.collect(viewModel.showInfo, comp)
                val loading = StateCollectors.collect(viewModel.isLoading, comp)
                val elapsed = StateCollectors.collect(viewModel.elapsedMs, comp)
                val retryCount = StateCollectors.collect(viewModel.retries, comp)
                // collectWithInitial is given an explicit starting value per flow: resize mode
                // "fit", seek step 10, and subtitle settings "medium", "white", "transparent",
                // "outline" and "normal".
                val resizeMode = StateCollectors.collectWithInitial(viewModel.resizeMode, "fit", comp, 48, 2)
                val seekStep = StateCollectors.collectWithInitial(viewModel.seekStepSeconds, 10, comp, 48, 2)
                StateCollectors.collectWithInitial(viewModel.subtitleSize, "medium", comp, 48, 2)
                StateCollectors.collectWithInitial(viewModel.subtitleColor, "white", comp, 48, 2)
                StateCollectors.collectWithInitial(viewModel.subtitleBackground, "transparent", comp, 48, 2)
                StateCollectors.collectWithInitial(viewModel.subtitleEdge, "outline", comp, 48, 2)
                StateCollectors.collectWithInitial(viewModel.subtitleStyle, "normal", comp, 48, 2)
                val castActive = StateCollectors.collect(viewModel.castActive, comp)
                val remoteActive = StateCollectors.collect(viewModel.remoteActive, comp)
                val remoteDevice = StateCollectors.collect(viewModel.remoteDeviceName, comp)
                val remotePosition = StateCollectors.collect(viewModel.remotePositionMs, comp)
                StateCollectors.collect(viewModel.remoteVolume, comp)
                StateCollectors.collect(viewModel.remoteMuted, comp)
                val remoteError = StateCollectors.collect(viewModel.remoteError, comp)
                val remoteSession = StateCollectors.collect(viewModel.remoteSessionId, comp)
                // Context and configuration come from composition locals; activity is null when
                // the context is not an Activity, and that possibly null value is what every
                // effect and action below receives.
                val context = comp.consume(ExceptionUtil.localContext) as Context
                val activity = if (context is Activity) context else null
                val smallestScreenWidthDp = (comp.consume(ExceptionUtil.localConfiguration) as Configuration).smallestScreenWidthDp
                // holdState starts from false; its active flag and its onStart and onEnd members
                // are handed to the local controls.
                val holdState = PlayerUtils.rememberHoldState(false, comp, 1)
                // Marker that rememberedValue returns for a slot never written; each block below
                // compares against it by identity so its value is created only once.
                val empty = ComposerEmpty.marker

                // Remembered slots are matched by call position, not by name: adding, removing or
                // reordering any rememberedValue/updateRememberedValue pair, or moving one across
                // a branch, shifts every later slot and hands wrongly typed values to the casts.
                // The ExoPlayer is created once by viewModel.createPlayer and kept across
                // recompositions.
                var rememberedPlayer = comp.rememberedValue()
                if (rememberedPlayer === empty) {
                    rememberedPlayer = viewModel.createPlayer()
                    comp.updateRememberedValue(rememberedPlayer)
                }
                val exoPlayer = rememberedPlayer as ExoPlayer

                var rememberedControls = comp.rememberedValue()
                if (rememberedControls === empty) {
                    rememberedControls = DrawUtils.stateOf(true)
                    comp.updateRememberedValue(rememberedControls)
                }
                val controlsVisible = rememberedControls as MutableValueState

                var rememberedError = comp.rememberedValue()
                if (rememberedError === empty) {
                    rememberedError = DrawUtils.stateOf(null)
                    comp.updateRememberedValue(rememberedError)
                }
                val playerError = rememberedError as MutableValueState

                var rememberedLastPosition = comp.rememberedValue()
                if (rememberedLastPosition === empty) {
                    rememberedLastPosition = DrawUtils.stateOf(0L)
                    comp.updateRememberedValue(rememberedLastPosition)
                }
                val lastPosition = rememberedLastPosition as MutableValueState

                var rememberedBuffering = comp.rememberedValue()
                if (rememberedBuffering === empty) {
                    rememberedBuffering = DrawUtils.stateOf(false)
                    comp.updateRememberedValue(rememberedBuffering)
                }
                val isBuffering = rememberedBuffering as MutableValueState

                var rememberedEnded = comp.rememberedValue()
                if (rememberedEnded === empty) {
                    rememberedEnded = DrawUtils.stateOf(false)
                    comp.updateRememberedValue(rememberedEnded)
                }
                val isEnded = rememberedEnded as MutableValueState

                var rememberedPip = comp.rememberedValue()
                if (rememberedPip === empty) {
                    rememberedPip = DrawUtils.stateOf(false)
                    comp.updateRememberedValue(rememberedPip)
                }
                val inPip = rememberedPip as MutableValueState

                var rememberedBounds = comp.rememberedValue()
                if (rememberedBounds === empty) {
                    rememberedBounds = DrawUtils.stateOf(null)
                    comp.updateRememberedValue(rememberedBounds)
                }
                val videoBounds = rememberedBounds as MutableValueState

                var rememberedScale = comp.rememberedValue()
                if (rememberedScale === empty) {
                    rememberedScale = ColorScheme2.floatStateOf(1.0f)
                    comp.updateRememberedValue(rememberedScale)
                }
                var zoomScale = rememberedScale as FloatState

                var rememberedOffsetX = comp.rememberedValue()
                if (rememberedOffsetX === empty) {
                    rememberedOffsetX = ColorScheme2.floatStateOf(0.0f)
                    comp.updateRememberedValue(rememberedOffsetX)
                }
                var offsetX = rememberedOffsetX as FloatState

                var rememberedOffsetY = comp.rememberedValue()
                if (rememberedOffsetY === empty) {
                    rememberedOffsetY = ColorScheme2.floatStateOf(0.0f)
                    comp.updateRememberedValue(rememberedOffsetY)
                }
                var offsetY = rememberedOffsetY as FloatState

                var rememberedSize = comp.rememberedValue()
                if (rememberedSize === empty) {
                    rememberedSize = DrawUtils.stateOf(PackedSize.of(0L))
                    comp.updateRememberedValue(rememberedSize)
                }
                val videoSize = rememberedSize as MutableValueState

                // Scale needed to fill a 16:9 frame with the current video size.
                val videoAspectRatio: Float
                // videoSize is the state handed to the root box's onSize listener; it holds a
                // PackedSize, and both its high and low 32-bit halves must be positive before a
                // ratio is formed.
                if ((readPackedSize(videoSize) shr 32).toInt() > 0 && (readPackedSize(videoSize) and 0xffffffffL).toInt() > 0) {
                    val aspectRatio = (readPackedSize(videoSize) shr 32).toInt().toFloat() / (readPackedSize(videoSize) and 0xffffffffL).toInt()
                    // The factor measures how far high/low is from 16:9 in either direction and is
                    // never below 1: 1440/1080 gives 1.7778 / 1.333 = 1.333, 2520/1080 gives 2.333
                    // / 1.7778 = 1.3125, and an exact 16:9 gives 1.0.
                    videoAspectRatio = if (aspectRatio > 1.7777778f) aspectRatio / 1.7777778f else 1.7777778f / aspectRatio
                } else {
                    // Before any size is known the factor is 1.25.
                    videoAspectRatio = 1.25f
                }

                var rememberedZooming = comp.rememberedValue()
                if (rememberedZooming === empty) {
                    rememberedZooming = DrawUtils.stateOf(false)
                    comp.updateRememberedValue(rememberedZooming)
                }
                val isZooming = rememberedZooming as MutableValueState

                var rememberedGestureScale = comp.rememberedValue()
                if (rememberedGestureScale === empty) {
                    rememberedGestureScale = ColorScheme2.floatStateOf(1.0f)
                    comp.updateRememberedValue(rememberedGestureScale)
                }
                val gestureScale = rememberedGestureScale as FloatState

                var rememberedGestureStart = comp.rememberedValue()
                if (rememberedGestureStart === empty) {
                    rememberedGestureStart = ColorScheme2.floatStateOf(0.0f)
                    comp.updateRememberedValue(rememberedGestureStart)
                }
                val gestureStart = rememberedGestureStart as FloatState

                var rememberedTrackSheet = comp.rememberedValue()
                if (rememberedTrackSheet === empty) {
                    rememberedTrackSheet = DrawUtils.stateOf(false)
                    comp.updateRememberedValue(rememberedTrackSheet)
                }
                val showTrackSheet = rememberedTrackSheet as MutableValueState

                var rememberedSubtitleSheet = comp.rememberedValue()
                if (rememberedSubtitleSheet === empty) {
                    rememberedSubtitleSheet = DrawUtils.stateOf(false)
                    comp.updateRememberedValue(rememberedSubtitleSheet)
                }
                val showSubtitleSheet = rememberedSubtitleSheet as MutableValueState

                var rememberedSpeedSheet = comp.rememberedValue()
                if (rememberedSpeedSheet === empty) {
                    rememberedSpeedSheet = DrawUtils.stateOf(false)
                    comp.updateRememberedValue(rememberedSpeedSheet)
                }
                val showSpeedSheet = rememberedSpeedSheet as MutableValueState

                var rememberedZoomSheet = comp.rememberedValue()
                if (rememberedZoomSheet === empty) {
                    rememberedZoomSheet = DrawUtils.stateOf(false)
                    comp.updateRememberedValue(rememberedZoomSheet)
                }
                val showZoomSheet = rememberedZoomSheet as MutableValueState

                var rememberedVolumeSheet = comp.rememberedValue()
                if (rememberedVolumeSheet === empty) {
                    rememberedVolumeSheet = DrawUtils.stateOf(false)
                    comp.updateRememberedValue(rememberedVolumeSheet)
                }
                val showVolumeSheet = rememberedVolumeSheet as MutableValueState

                var rememberedVolume = comp.rememberedValue()
                if (rememberedVolume === empty) {
                    rememberedVolume = ColorScheme2.floatStateOf(1.0f)
                    comp.updateRememberedValue(rememberedVolume)
                }
                val volumeLevel = rememberedVolume as FloatState

                // pipEnabled starts from true; picture-in-picture is allowed only when it is true
                // and no remote session is active.
                val pipEnabled = StateCollectors.collectWithInitial(viewModel.pipEnabled, true, comp, 48, 2)
                val inPipValue = inPip.value as Boolean
                val rational = Rational(16, 9)
                val bounds = videoBounds.value as Rect?
                val pipAllowed = pipEnabled.value as Boolean && !readBoolean(remoteActive)
                // These pull the onNextPlayable (bits 19..21) and onPrevPlayable (bits 22..24)
                // groups out of flags; 1048576 and 8388608 are their changed values, so the
                // callback pair is rebuilt whenever either callback changed.
                val nextChanged = flags and 0x380000
                val prevChanged = flags and 0x1c00000
                val callbacksChanged = (if (prevChanged == 8388608) 1 else 0) or (if (nextChanged == 1048576) 1 else 0)
                var pipCallback = comp.rememberedValue()
                if (callbacksChanged != 0 || pipCallback === empty) {
                    pipCallback = ActionPairLambda(onNextPlayable, onPrevPlayable, 10)
                    comp.updateRememberedValue(pipCallback)
                }
                // Picture-in-picture is set up for the player with a fixed 16:9 ratio, the last
                // root bounds, the allowed flag and the callback pair; the Boolean it returns
                // drives every picture-in-picture branch below.
                val isInPip = MathUtils.rememberPictureInPicture(exoPlayer, inPipValue, rational, bounds, pipAllowed, pipCallback as Action, comp, 0, 0)
                val pipChanged = comp.changedBoolean(isInPip)
                val inPictureInPicture = isInPip
                var pipEffect = comp.rememberedValue()
                // PipStateEffect receives that flag and the five sheet states and is relaunched
                // each time the flag changes.
                if (pipChanged || pipEffect === empty) {
                    pipEffect = PipStateEffect(inPictureInPicture, showTrackSheet, showSubtitleSheet, showSpeedSheet, showZoomSheet, showVolumeSheet, null)
                    comp.updateRememberedValue(pipEffect)
                }
                Effects.launchedEffect1(isInPip, comp, pipEffect as SuspendBlock)
                // The aspect state is remembered for the fixed "LIVE" label, pipMode, the
                // collected resize mode and userId; its scale feeds the video surface and its
                // label and visibility feed the zoom sheet.
                var aspectState = AspectStates.remember(
                    "LIVE",
                    pipMode,
                    resizeMode.value as String,
                    userId,
                    comp,
                    ((flags shl 3) and 0x70) or 6 or ((flags shr 6) and 0x1c00)
                )
                val loadKeys = arrayOf<Any?>(pipMode, title, channelName, userId)
                // The load effect restarts when pipMode, title, channelName or userId change. Its
                // block is rebuilt when one of those arguments' groups reads changed, with userId
                // asked again from the composer unless its bits already settle it, or when the
                // view model instance changes.
                val loadChanged = ((flags and 0x380) == 256) or ((flags and 0x70) == 32) or comp.changedInstance(viewModel) or
                        ((flags and 0xe) == 4) or
                        ((((0x70000 and flags) xor 0x30000) > 131072 && comp.changedLong(userId)) || (flags and 0x30000) == 131072)
                var loadEffect = comp.rememberedValue()
                if (loadChanged || loadEffect === empty) {
                    loadEffect = StreamLoadEffect(title, channelName, viewModel, pipMode, userId, null, 10)
                    comp.updateRememberedValue(loadEffect)
                }
                Effects.launchedEffectKeys(loadKeys, loadEffect as SuspendBlock, comp)
                val playerChanged = comp.changedInstance(exoPlayer)
                var releaseEffect = comp.rememberedValue()
                if (playerChanged || releaseEffect === empty) {
                    releaseEffect = PlayerReleaseEffect(exoPlayer, 3)
                    comp.updateRememberedValue(releaseEffect)
                }
                // The release block is keyed on the player instance, so only a different ExoPlayer
                // restarts it.
                Effects.disposableEffect1(exoPlayer, releaseEffect as TwoArgFunction, comp)
                val liveOffset = StateCollectors.collect(viewModel.liveOffset, comp)
                val urlValue = currentUrl.value as String?
                val retryValue: Int = (retryCount.value as Number).toInt()
                val remoteValue = readBoolean(remoteActive)
                val urlChanged = comp.changed(currentUrl) or comp.changedInstance(viewModel) or comp.changedInstance(exoPlayer) or comp.changed(liveOffset)
                val updateChanged = flags and 0xe000000
                // onUpdate's group is bits 25..27 and 67108864 is its changed value; that or a
                // change in the URL state, view model, player or live offset builds a fresh
                // UrlChangeEffect block.
                val urlEffectChanged = urlChanged or (updateChanged == 67108864)
                var urlEffect = comp.rememberedValue()
                if (urlEffectChanged || urlEffect === empty) {
                    urlEffect = UrlChangeEffect(currentUrl, viewModel, exoPlayer, onUpdate, lastPosition, liveOffset, null)
                    comp.updateRememberedValue(urlEffect)
                }
                // The URL effect relaunches on a new URL, a new retry count, or a switch between
                // local and remote playback.
                Effects.launchedEffect3(urlValue, retryValue, remoteValue, urlEffect as SuspendBlock, comp)
                val castValue = castActive.value as Boolean
                val castChanged = comp.changed(castActive) or comp.changedInstance(exoPlayer)
                var castEffect = comp.rememberedValue()
                if (castChanged || castEffect === empty) {
                    castEffect = PlayerStateEffect(exoPlayer, castActive, null, 2)
                    comp.updateRememberedValue(castEffect)
                }
                // The cast effect relaunches whenever castActive flips.
                Effects.launchedEffect1(castValue, comp, castEffect as SuspendBlock)
                val remoteKey = readBoolean(remoteActive)
                val urlKey = currentUrl.value as String?
                val sessionKey = remoteSession.value as String?
                val sessionChanged = comp.changed(remoteActive) or comp.changed(currentUrl) or comp.changed(remoteSession) or comp.changedInstance(viewModel)
                var sessionEffect = comp.rememberedValue()
                if (sessionChanged || sessionEffect === empty) {
                    sessionEffect = RemoteSessionEffect(viewModel, remoteActive, currentUrl, remoteSession, null, 1)
                    comp.updateRememberedValue(sessionEffect)
                }
                // The remote session effect relaunches on changes to remote activity, the URL or
                // the remote session id.
                Effects.launchedEffect3(remoteKey, urlKey, sessionKey, sessionEffect as SuspendBlock, comp)
                // The playback error text is resolved during composition and handed to the
                // listener block, so any change in the resolved string rebuilds that block.
                val playbackError = StringResources.get(comp, R.string.error_playback)
                val listenerChanged = (updateChanged == 67108864) or comp.changed(currentUrl) or comp.changed(playbackError) or comp.changedInstance(exoPlayer)
                var listenerEffect = comp.rememberedValue()
                if (listenerChanged || listenerEffect === empty) {
                    listenerEffect = PlayerListenerEffect(
                        exoPlayer, controlsVisible, inPip, isBuffering, isEnded, onUpdate, playbackError, lastPosition, currentUrl, playerError
                    )
                    comp.updateRememberedValue(listenerEffect)
                }
                // The listener block gets the player, the controls, picture-in-picture, buffering,
                // ended, last-position, URL and error states, onUpdate and the error text, and is
                // keyed on the player.
                Effects.disposableEffect1(exoPlayer, listenerEffect as TwoArgFunction, comp)
                val lifecycleOwner = comp.consume(LifecycleLocals.localOwner) as LifecycleHolder
                val pipKey: Boolean = inPictureInPicture
                val lifecycleChanged = comp.changedInstance(viewModel) or comp.changed(currentUrl) or comp.changedBoolean(inPictureInPicture) or
                        comp.changedInstance(exoPlayer) or comp.changedInstance(lifecycleOwner)
                var lifecycleEffect = comp.rememberedValue()
                if (lifecycleChanged || lifecycleEffect === empty) {
                    lifecycleEffect = LifecycleEffect(2, lifecycleOwner, viewModel, exoPlayer, currentUrl, inPictureInPicture)
                    comp.updateRememberedValue(lifecycleEffect)
                }
                // The lifecycle block is keyed on the lifecycle owner, the player and the
                // picture-in-picture flag.
                Effects.disposableEffect3(lifecycleOwner, exoPlayer, pipKey, lifecycleEffect as TwoArgFunction, comp)
                val activityChanged = comp.changedInstance(activity) or comp.changedInstance(viewModel)
                var activityEffect = comp.rememberedValue()
                if (activityChanged || activityEffect === empty) {
                    activityEffect = ActivityEffect(2, activity, viewModel)
                    comp.updateRememberedValue(activityEffect)
                }
                val activityBlock = activityEffect as TwoArgFunction
                // Keyed on the constant UnitKey.INSTANCE, so no key change ever restarts the
                // activity effect, even when activity or viewModel differ.
                Effects.disposableEffect1(UnitKey.INSTANCE, activityBlock, comp)
                var rememberedResume = comp.rememberedValue()
                if (rememberedResume === empty) {
                    rememberedResume = DrawUtils.stateOf(0L)
                    comp.updateRememberedValue(rememberedResume)
                }
                val remoteResumePosition = rememberedResume as MutableValueState
                val remotePositionActive = readBoolean(remoteActive)
                val remotePositionValue: Long = (remotePosition.value as Number).toLong()
                val positionChanged = comp.changed(remoteActive) or comp.changed(remotePosition)
                var positionEffect = comp.rememberedValue()
                if (positionChanged || positionEffect === empty) {
                    positionEffect = RemotePositionEffect(remoteActive, remotePosition, remoteResumePosition, null, 5)
                    comp.updateRememberedValue(positionEffect)
                }
                // The remote position effect relaunches when remote activity or the reported
                // remote position changes; it shares remoteResumePosition with the handoff effect
                // below.
                Effects.launchedEffect2(remotePositionActive, remotePositionValue, positionEffect as SuspendBlock, comp)
                var rememberedHandoff = comp.rememberedValue()
                if (rememberedHandoff === empty) {
                    rememberedHandoff = DrawUtils.stateOf(false)
                    comp.updateRememberedValue(rememberedHandoff)
                }
                val remoteHandoff = rememberedHandoff as MutableValueState
                val handoffKey = readBoolean(remoteActive)
                val handoffChanged = comp.changed(remoteActive) or comp.changedInstance(viewModel)
                var handoffEffect = comp.rememberedValue()
                if (handoffChanged || handoffEffect === empty) {
                    // The handoff effect reuses RemoteSessionEffect with final argument 0,
                    // receiving the handoff flag and resume position in place of the URL and
                    // session id; it relaunches only when remote activity flips.
                    handoffEffect = RemoteSessionEffect(viewModel, remoteActive, remoteHandoff, remoteResumePosition, null, 0)
                    comp.updateRememberedValue(handoffEffect)
                }
                Effects.launchedEffect1(handoffKey, comp, handoffEffect as SuspendBlock)
                // Back handling and keeping the screen awake apply only outside
                // picture-in-picture. Each branch opens a replace group with its own key, the
                // empty else groups included, so the slots inside stay aligned when the mode
                // flips.
                if (!inPictureInPicture) {
                    comp.startReplaceGroup(967813896)
                    val backChanged = (if (nextChanged == 1048576) 1 else 0) or (if (prevChanged == 8388608) 1 else 0)
                    var backAction = comp.rememberedValue()
                    if (backChanged != 0 || backAction === empty) {
                        backAction = ActionPairLambda(onNextPlayable, onPrevPlayable, 11)
                        comp.updateRememberedValue(backAction)
                    }
                    BackHandlers.handle(false, backAction as Action, comp, 0, 1)
                    comp.endReplaceGroup()
                } else {
                    comp.startReplaceGroup(967891737)
                    comp.endReplaceGroup()
                }
                if (!inPictureInPicture) {
                    comp.startReplaceGroup(968010932)
                    ScreenAwake.keep(comp, 0)
                    comp.endReplaceGroup()
                } else {
                    comp.startReplaceGroup(968046489)
                    comp.endReplaceGroup()
                }
                val modifierRoot = ModifierRoot.INSTANCE
                val fullSize = SizeModifiers.fillMax(modifierRoot)
                val withBackground = Backgrounds.withColor(Palette.black, fullSize)
                var sizeListener = comp.rememberedValue()
                if (sizeListener === empty) {
                    sizeListener = ReplayStateSetter(videoSize, 3)
                    comp.updateRememberedValue(sizeListener)
                }
                // The root modifier chain is fill-max-size, a black background, then the size
                // listener built around videoSize and the position listener built around
                // videoBounds; both listeners are remembered once.
                val sized = SizeTracking.onSize(withBackground, sizeListener as TwoArgFunction)
                var boundsListener = comp.rememberedValue()
                if (boundsListener === empty) {
                    boundsListener = ReplayStateSetter(videoBounds, 4)
                    comp.updateRememberedValue(boundsListener)
                }
                val positioned = PositionTracking.onPositioned(sized, boundsListener as TwoArgFunction)
                val swipe = EdgeSwipe.state(activity, controlsVisible, 0, comp)
                val measurePolicy = BoxPolicies.create(LayoutNodeOps.topStart, false)
                val keyHash = Effects.currentKeyHash(comp).hashCode()
                val locals = comp.currentCompositionLocalMap
                val materialized = ModifierMaterializer.materialize(comp, positioned)
                // The root layout node is created on first composition and reused later; its
                // measure policy, composition locals, key hash and modifier are applied through
                // NodeUpdates, and everything up to endNode becomes its children.
                comp.startReusableNode()
                if (comp.isInserting()) {
                    comp.createNode(NodeFactories.layoutNode)
                } else {
                    comp.useNode()
                }
                NodeUpdates.set(measurePolicy, comp, LayoutNodeOps.setMeasurePolicy)
                NodeUpdates.set(locals, comp, LayoutNodeOps.setLocalMap)
                NodeUpdates.set(keyHash, comp, LayoutNodeOps.setCompositeKeyHash)
                NodeUpdates.init(comp, LayoutNodeOps.onAttach)
                NodeUpdates.set(materialized, comp, LayoutNodeOps.setModifier)
                // Local playback is shown only when neither casting nor remote playback is active
                // and no remote error is set; any of those switches to the remote panel in the
                // else branch.
                if (!(castActive.value as Boolean) && !readBoolean(remoteActive) && remoteError.value as String? == null) {
                    comp.startReplaceGroup(902167519)
                    var rememberedSurface = comp.rememberedValue()
                    if (rememberedSurface === empty) {
                        rememberedSurface = DrawUtils.stateOf(true)
                        comp.updateRememberedValue(rememberedSurface)
                    }
                    val surfaceVisible = rememberedSurface as MutableValueState
                    // The surface receives the current zoom scale, both pan offsets and the aspect
                    // state's scale; its visibility is a separate remembered flag that reaches the
                    // controls through surfaceToggle.
                    VideoSurface.render(
                        exoPlayer,
                        null,
                        zoomScale.floatValue(),
                        offsetX.floatValue(),
                        offsetY.floatValue(),
                        aspectState.scale(),
                        surfaceVisible.value as Boolean,
                        SizeModifiers.fillMax(modifierRoot),
                        comp,
                        12582912,
                        2
                    )
                    if (!inPictureInPicture) {
                        comp.startReplaceGroup(902727999)
                        // With a non-blank audio name it becomes the main title and the channel
                        // title moves to the second line; otherwise the channel title is the main
                        // title and the second line is null. A non-blank imageUrl is passed as the
                        // third value.
                        val primaryTitle: String? = if (!audioName.isBlank()) audioName else channelTitle.value as String?
                        val secondaryTitle: String? = if (!audioName.isBlank()) channelTitle.value as String? else null
                        val tertiaryTitle: String? = if (!imageUrl.isBlank()) imageUrl else null
                        // Controls are shown regardless of the user's toggle while no URL is known
                        // yet or the view model reports loading.
                        val controlsShown = controlsVisible.value as Boolean || currentUrl.value as String? == null || loading.value as Boolean
                        val errorText = playerError.value as String?
                        val volumeValue = volumeLevel.floatValue()
                        val buffering = isBuffering.value as Boolean
                        val ended = isEnded.value as Boolean
                        val remoteOn = readBoolean(remoteActive)
                        val enterPip: Action?
                        if (pipEnabled.value as Boolean && !readBoolean(remoteActive)) {
                            // The enter-picture-in-picture action exists only when
                            // picture-in-picture is enabled and no remote session runs; otherwise
                            // null is passed.
                            comp.startReplaceGroup(904357638)
                            val pipActivityChanged = comp.changedInstance(activity)
                            var pipAction = comp.rememberedValue()
                            if (pipActivityChanged || pipAction === empty) {
                                pipAction = ActivityStateLambda(8, activity, inPip)
                                comp.updateRememberedValue(pipAction)
                            }
                            enterPip = pipAction as Action
                            comp.endReplaceGroup()
                        } else {
                            comp.startReplaceGroup(904468462)
                            comp.endReplaceGroup()
                            enterPip = null
                        }
                        // Any open option sheet is reported to the controls as one flag.
                        val anySheetOpen = showTrackSheet.value as Boolean || showSubtitleSheet.value as Boolean ||
                                showSpeedSheet.value as Boolean || showZoomSheet.value as Boolean || showVolumeSheet.value as Boolean
                        val scaleValue = zoomScale.floatValue()
                        val positionValue = (position.value as Number).toLong()
                        val infoVisible = showInfo.value as Boolean
                        val elapsedValue = readLong(elapsed)
                        val seekStepValue = (seekStep.value as Number).toInt()
                        val holdActive = holdState.active
                        val holdStart = holdState.onStart
                        val holdEnd = holdState.onEnd
                        val retryPlayerChanged = comp.changedInstance(exoPlayer)
                        var retryAction = comp.rememberedValue()
                        if (retryPlayerChanged || retryAction === empty) {
                            retryAction = ReplayRetryLambda(exoPlayer, playerError, 2)
                            comp.updateRememberedValue(retryAction)
                        }
                        val onRetryPlayback = retryAction as Action
                        var trackToggle = comp.rememberedValue()
                        if (trackToggle === empty) {
                            trackToggle = StateToggleLambda(showTrackSheet, 5)
                            comp.updateRememberedValue(trackToggle)
                        }
                        val toggleTracks = trackToggle as Action
                        var subtitleToggle = comp.rememberedValue()
                        if (subtitleToggle === empty) {
                            subtitleToggle = StateToggleLambda(showSubtitleSheet, 6)
                            comp.updateRememberedValue(subtitleToggle)
                        }
                        val toggleSubtitles = subtitleToggle as Action
                        var speedToggle = comp.rememberedValue()
                        if (speedToggle === empty) {
                            speedToggle = StateToggleLambda(showSpeedSheet, 7)
                            comp.updateRememberedValue(speedToggle)
                        }
                        val toggleSpeed = speedToggle as Action
                        var zoomToggle = comp.rememberedValue()
                        if (zoomToggle === empty) {
                            zoomToggle = StateToggleLambda(showZoomSheet, 8)
                            comp.updateRememberedValue(zoomToggle)
                        }
                        val toggleZoom = zoomToggle as Action
                        val exitChanged = comp.changedInstance(activity) or comp.changedInstance(viewModel)
                        var exitAction = comp.rememberedValue()
                        if (exitChanged || exitAction === empty) {
                            exitAction = ActivityViewModelLambda(activity, viewModel, 0)
                            comp.updateRememberedValue(exitAction)
                        }
                        val exitPlayer = exitAction as Action
                        var volumeToggle = comp.rememberedValue()
                        if (volumeToggle === empty) {
                            volumeToggle = StateToggleLambda(showVolumeSheet, 9)
                            comp.updateRememberedValue(volumeToggle)
                        }
                        val toggleVolume = volumeToggle as Action
                        // The zoom gesture handler is rebuilt when the aspect state or the 16:9
                        // factor changes, and shares the scale, offset, zooming and gesture-start
                        // states with the surface and the reset action.
                        val gestureChanged = comp.changed(aspectState) or comp.changedFloat(videoAspectRatio)
                        var gestureHandler = comp.rememberedValue()
                        if (gestureChanged || gestureHandler === empty) {
                            gestureHandler = ZoomGestureLambda(
                                aspectState, videoAspectRatio, videoSize, zoomScale, isZooming, gestureScale, gestureStart, offsetX, offsetY, 6
                            )
                            comp.updateRememberedValue(gestureHandler)
                        }
                        val onGesture = gestureHandler as GestureHandler
                        var zoomReset = comp.rememberedValue()
                        if (zoomReset === empty) {
                            zoomReset = ZoomResetLambda(zoomScale, offsetX, offsetY, 6)
                            comp.updateRememberedValue(zoomReset)
                        }
                        val resetZoom = zoomReset as Action
                        // Three ViewModelLambda actions with indices 0, 1 and 2 are passed to the
                        // controls; each is rebuilt only when the view model instance changes.
                        val firstVmChanged = comp.changedInstance(viewModel)
                        var firstVmAction = comp.rememberedValue()
                        if (firstVmChanged || firstVmAction === empty) {
                            firstVmAction = ViewModelLambda(viewModel, 0)
                            comp.updateRememberedValue(firstVmAction)
                        }
                        val viewModelAction0 = firstVmAction as TwoArgFunction
                        val secondVmChanged = comp.changedInstance(viewModel)
                        var secondVmAction = comp.rememberedValue()
                        if (secondVmChanged || secondVmAction === empty) {
                            secondVmAction = ViewModelLambda(viewModel, 1)
                            comp.updateRememberedValue(secondVmAction)
                        }
                        val viewModelAction1 = secondVmAction as TwoArgFunction
                        val thirdVmChanged = comp.changedInstance(viewModel)
                        var thirdVmAction = comp.rememberedValue()
                        if (thirdVmChanged || thirdVmAction === empty) {
                            thirdVmAction = ViewModelLambda(viewModel, 2)
                            comp.updateRememberedValue(thirdVmAction)
                        }
                        val viewModelAction2 = thirdVmAction as TwoArgFunction
                        var surfaceToggle = comp.rememberedValue()
                        if (surfaceToggle === empty) {
                            surfaceToggle = ReplayStateSetter(surfaceVisible, 2)
                            comp.updateRememberedValue(surfaceToggle)
                        }
                        // The controls take one long positional argument list followed by several
                        // change-bit words; inserting or removing a value shifts every later
                        // position, so edits must keep both the order and the bit words
                        // consistent.
                        PlayerControls.render(
                            exoPlayer, primaryTitle, secondaryTitle, tertiaryTitle, false, null, false, controlsShown, errorText, onPrevPlayable,
                            onRetryPlayback, toggleTracks, toggleSubtitles, toggleSpeed, toggleZoom,
                            buffering, ended, null, null, null, false, false, null, null, null, null, null,
                            null, false, false, remoteOn, exitPlayer, anySheetOpen, enterPip, holdActive, holdStart, holdEnd, null, toggleVolume,
                            volumeValue, onGesture, resetZoom, scaleValue, videoAspectRatio,
                            positionValue, infoVisible, elapsedValue, viewModelAction0, viewModelAction1, viewModelAction2, seekStepValue,
                            null, null, null, false, false,
                            surfaceToggle as TwoArgFunction, onRetry, null, swipe, comp, ((flags shl 6) and 0x70000000) or 0x180000, 28080, 0,
                            805306368, 384,
                            ((dirtyRetry shl 24) and 0xe000000) or 0xc00000, 2147352624, 870318208
                        )
                        comp.endReplaceGroup()
                    } else {
                        comp.startReplaceGroup(909034515)
                        comp.endReplaceGroup()
                    }
                    comp.endReplaceGroup()
                } else {
                    // Remote panel branch. Its RemoteControls bundle of view-model actions is
                    // remembered once and is not rebuilt when viewModel changes, unlike the other
                    // actions here.
                    comp.startReplaceGroup(900110948)
                    var rememberedRemoteControls = comp.rememberedValue()
                    if (rememberedRemoteControls === empty) {
                        rememberedRemoteControls = RemoteControls(
                            ViewModelActionLambda(viewModel, 3),
                            ViewModelActionLambda(viewModel, 0),
                            ViewModelActionLambda(viewModel, 1),
                            ViewModelActionLambda(viewModel, 2),
                            ViewModelLambda(viewModel, 3),
                            0
                        )
                        comp.updateRememberedValue(rememberedRemoteControls)
                    }
                    val remoteControls = rememberedRemoteControls as RemoteControls
                    var rememberedDialog = comp.rememberedValue()
                    if (rememberedDialog === empty) {
                        rememberedDialog = DrawUtils.stateOf(null)
                        comp.updateRememberedValue(rememberedDialog)
                    }
                    val remoteDialog = rememberedDialog as MutableValueState
                    val deviceName = remoteDevice.value as String?
                    val errorValue = remoteError.value as String?
                    val leaveChanged = comp.changedInstance(activity) or comp.changedInstance(viewModel)
                    var leaveAction = comp.rememberedValue()
                    if (leaveChanged || leaveAction === empty) {
                        leaveAction = ActivityViewModelLambda(activity, viewModel, 1)
                        comp.updateRememberedValue(leaveAction)
                    }
                    RemotePanels.header(deviceName, errorValue, leaveAction as Action, null, comp, 0)
                    // A missing channel title is shown as an empty string in remote mode.
                    var remoteTitle = channelTitle.value as String?
                    if (remoteTitle == null) {
                        remoteTitle = ""
                    }
                    // castOnly is true while casting without a remote error, and takes the
                    // position the local branch fills with controlsShown.
                    val castOnly = castActive.value as Boolean && remoteError.value as String? == null
                    // dialogOpen is true while remoteDialog holds a RemoteDialogState; the device,
                    // quality, track and dismiss actions are all built around that one state, and
                    // RemotePanels.dialog shows its single value.
                    val dialogOpen = remoteDialog.value as RemoteDialogState? != null
                    val seekStepValue = (seekStep.value as Number).toInt()
                    var deviceDialogAction = comp.rememberedValue()
                    if (deviceDialogAction === empty) {
                        deviceDialogAction = StateToggleLambda(remoteDialog, 15)
                        comp.updateRememberedValue(deviceDialogAction)
                    }
                    val showDeviceDialog = deviceDialogAction as Action
                    var qualityDialogAction = comp.rememberedValue()
                    if (qualityDialogAction === empty) {
                        qualityDialogAction = StateToggleLambda(remoteDialog, 16)
                        comp.updateRememberedValue(qualityDialogAction)
                    }
                    val showQualityDialog = qualityDialogAction as Action
                    var trackDialogAction = comp.rememberedValue()
                    if (trackDialogAction === empty) {
                        trackDialogAction = StateToggleLambda(remoteDialog, 17)
                        comp.updateRememberedValue(trackDialogAction)
                    }
                    val showTrackDialog = trackDialogAction as Action
                    val stopChanged = comp.changedInstance(viewModel)
                    var stopAction = comp.rememberedValue()
                    if (stopChanged || stopAction === empty) {
                        stopAction = ViewModelActionLambda(viewModel, 4)
                        comp.updateRememberedValue(stopAction)
                    }
                    val remoteStop = stopAction as Action
                    val closeChanged = comp.changedInstance(activity) or comp.changedInstance(viewModel)
                    var closeAction = comp.rememberedValue()
                    if (closeChanged || closeAction === empty) {
                        closeAction = ActivityViewModelLambda(activity, viewModel, 2)
                        comp.updateRememberedValue(closeAction)
                    }
                    val closeRemote = closeAction as Action
                    PlayerControls.render(
                        exoPlayer, remoteTitle, null, null, false, null, false, castOnly, null, onPrevPlayable, null, showDeviceDialog,
                        showQualityDialog, null, showTrackDialog, true,
                        true, remoteStop, null, null, false, false, null, null, null, null, null, null, false, false, true,
                        closeRemote, dialogOpen, null, false, null, null, null, null, 0.0f, null, null, 0.0f, 0.0f, 0L, false, 0L,
                        null, null, null, seekStepValue, null, null, null, false, false, null, null, remoteControls, null, comp,
                        (flags shl 6) and 0x70000000, 1794480, 0, 48, 0, 0, 2147231100, 804257784
                    )
                    val castController = viewModel.castController()
                    val dialogValue = remoteDialog.value as RemoteDialogState?
                    var dismissDialog = comp.rememberedValue()
                    if (dismissDialog === empty) {
                        dismissDialog = StateToggleLambda(remoteDialog, 4)
                        comp.updateRememberedValue(dismissDialog)
                    }
                    RemotePanels.dialog(castController, dialogValue, dismissDialog as Action, comp, 384)
                    comp.endReplaceGroup()
                }
                // The edge swipe label is drawn as the last child of the root box, after either
                // branch.
                EdgeSwipe.label(swipe, comp)
                comp.endNode()
                // The sheets are composed after the root node closes, as siblings of the box; each
                // reads its open flag from the states the controls toggle, and each close action
                // is a StateToggleLambda with its own index.
                val trackSheetOpen = showTrackSheet.value as Boolean
                var closeTrackSheet = comp.rememberedValue()
                if (closeTrackSheet === empty) {
                    closeTrackSheet = StateToggleLambda(showTrackSheet, 10)
                    comp.updateRememberedValue(closeTrackSheet)
                }
                PlayerSheets.trackSheet(trackSheetOpen, exoPlayer, closeTrackSheet as Action, null, comp, 384, 8)
                val subtitleSheetOpen = showSubtitleSheet.value as Boolean
                var closeSubtitleSheet = comp.rememberedValue()
                if (closeSubtitleSheet === empty) {
                    closeSubtitleSheet = StateToggleLambda(showSubtitleSheet, 11)
                    comp.updateRememberedValue(closeSubtitleSheet)
                }
                PlayerSheets.subtitleSheet(subtitleSheetOpen, exoPlayer, closeSubtitleSheet as Action, null, null, comp, 384, 24)
                val zoomSheetOpen = showZoomSheet.value as Boolean
                val zoomLabel = aspectState.label()
                val zoomVisible = aspectState.isVisible()
                val aspectChanged = comp.changed(aspectState)
                var zoomChange = comp.rememberedValue()
                if (aspectChanged || zoomChange === empty) {
                    zoomChange = ZoomChangeLambda(aspectState, zoomScale, offsetX, offsetY, 5)
                    comp.updateRememberedValue(zoomChange)
                }
                val onZoomChange = zoomChange as TwoArgFunction
                var closeZoomSheet = comp.rememberedValue()
                if (closeZoomSheet === empty) {
                    closeZoomSheet = StateToggleLambda(showZoomSheet, 12)
                    comp.updateRememberedValue(closeZoomSheet)
                }
                val onCloseZoom = closeZoomSheet as Action
                val aspectChangedAgain = comp.changed(aspectState)
                var zoomDismiss = comp.rememberedValue()
                if (aspectChangedAgain || zoomDismiss === empty) {
                    zoomDismiss = ZoomDismissLambda(aspectState, zoomScale, offsetX, offsetY, 5)
                    comp.updateRememberedValue(zoomDismiss)
                }
                // The zoom sheet gets the aspect label and visibility, plus a change handler and a
                // dismiss handler that share zoom scale and offsets and are rebuilt when the
                // aspect state changes.
                PlayerSheets.zoomSheet(zoomSheetOpen, zoomLabel, onZoomChange, onCloseZoom, zoomVisible, zoomDismiss as Action, comp, 3072)
                AspectOverlay.show(aspectState, null, comp, 0)
                val speedSheetOpen = showSpeedSheet.value as Boolean
                var closeSpeedSheet = comp.rememberedValue()
                if (closeSpeedSheet === empty) {
                    closeSpeedSheet = StateToggleLambda(showSpeedSheet, 13)
                    comp.updateRememberedValue(closeSpeedSheet)
                }
                PlayerSheets.speedSheet(speedSheetOpen, closeSpeedSheet as Action, null, comp, 48)
                val volumeSheetOpen = showVolumeSheet.value as Boolean
                val volumeValue = volumeLevel.floatValue()
                val volumePlayerChanged = comp.changedInstance(exoPlayer)
                var volumeChange = comp.rememberedValue()
                if (volumePlayerChanged || volumeChange === empty) {
                    // Volume changes go to the player through VolumeChangeLambda, which also holds
                    // volumeLevel, the value the volume sheet and the controls display.
                    volumeChange = VolumeChangeLambda(exoPlayer, volumeLevel, 1)
                    comp.updateRememberedValue(volumeChange)
                }
                val onVolumeChange = volumeChange as TwoArgFunction
                var closeVolumeSheet = comp.rememberedValue()
                if (closeVolumeSheet === empty) {
                    closeVolumeSheet = StateToggleLambda(showVolumeSheet, 14)
                    comp.updateRememberedValue(closeVolumeSheet)
                }
                PlayerSheets.volumeSheet(volumeSheetOpen, volumeValue, onVolumeChange, closeVolumeSheet as Action, comp, 3072)
                // The resolved view model is kept so the restart lambda replays with it rather
                // than with the argument received.
                resolvedViewModel = viewModel
            } else {
                // Skipped pass: nothing is emitted and the argument view model goes into the
                // restart lambda.
                comp.skipToGroupEnd()
                resolvedViewModel = viewModel2EventChannel
            }
            // When the composer returns a restart scope, it gets a PlaybackScreenRestarter that
            // calls this function again with the same arguments, the resolved view model and the
            // original changed bits.
            val restartScope = comp.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope(
                    PlaybackScreenRestarter(
                        pipMode, title, channelName, audioName, imageUrl, userId, onNextPlayable, onPrevPlayable, onUpdate,
                        resolvedViewModel, onRetry, changed
                    )
                )
            }
        }

        /**
         * Casts the state's value to Boolean; a state holding anything else throws
         * ClassCastException.
         */
        @JvmStatic
        fun readBoolean(state: MutableValueState): Boolean {
            return state.value as Boolean
        }

        /**
         * Returns the raw packed Long of the PackedSize stored in the state; PlaybackScreen splits
         * it into high and low 32-bit halves.
         */
        @JvmStatic
        fun readPackedSize(state: MutableValueState): Long {
            return (state.value as PackedSize).packed
        }

        @JvmStatic
        fun readLong(state: MutableValueState): Long {
            // Reads any Number as Long, so Int and Long values both work; a non-number throws
            // ClassCastException.
            return (state.value as Number).toLong()
        }

        /**
         * Composable back handler. It finds a navigation-event owner or, failing that, a
         * back-press owner in the composition. It keeps one BackCallbackHolder per dispatcher pair
         * and key hash, and registers it with those dispatchers through a keyed disposable effect.
         * onBack and enabled reach the holder through a side effect and a keyed effect.
         */
        @JvmStatic
        fun NavigationBackHandler(enabled: Boolean, onBack: SuspendBlock, composer: Composer, changed: Int) {
            val comp = composer as ComposerSession
            comp.startRestartGroup(-642000585)
            var dirty: Int
            // The caller's bits for enabled (mask 6) and onBack (mask 0x30) are used as given when
            // set; only an unknown group is compared here, giving 4 or 2 for enabled and 32 or 16
            // for onBack.
            if ((changed and 6) == 0) {
                dirty = (if (comp.changedBoolean(enabled)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (comp.changedInstance(onBack)) 32 else 16)
            }
            // 18 is both groups' unchanged values (2 + 16); with bit 0 in the mask, the flag is
            // false only if neither argument changed and bit 0 is clear.
            if (comp.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                // The navigation-event owner wins, and the back-press owner is read only when it
                // is absent. The two branches open replace groups with different keys, and
                // endConditionalGroup closes whichever was opened.
                var owner: Any? = NavigationOwners.current(comp)
                if (owner == null) {
                    comp.startReplaceGroup(1512740606)
                    owner = BackPressOwners.current(comp)
                } else {
                    comp.startReplaceGroup(1512737723)
                }
                comp.endConditionalGroup(false)
                // With neither owner present, error throws IllegalStateException.
                if (owner == null) {
                    error("No NavigationEventDispatcherOwner was provided via LocalNavigationEventDispatcherOwner and no OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner. Please provide one of the two.")
                    return
                }
                val ownerChanged = comp.changed(owner)
                var rememberedDispatchers = comp.rememberedValue()
                val empty = ComposerEmpty.marker
                // Both dispatchers come from the same owner object, which may implement one
                // interface, the other or both; a missing side stays null in the pair.
                if (ownerChanged || rememberedDispatchers === empty) {
                    val navigationOwner = if (owner is NavigationDispatcherOwner) owner else null
                    val navigationDispatcher = navigationOwner?.getNavigationEventDispatcher()
                    val backPressedOwner = if (owner is BackPressedOwner) owner else null
                    val backPressedDispatcher = backPressedOwner?.getOnBackPressedDispatcher()
                    rememberedDispatchers = BackDispatcherPair(navigationDispatcher, backPressedDispatcher)
                    comp.updateRememberedValue(rememberedDispatchers)
                }
                val dispatchers = rememberedDispatchers as BackDispatcherPair
                var rememberedScope = comp.rememberedValue()
                if (rememberedScope === empty) {
                    rememberedScope = Effects.rememberScope(comp)
                    comp.updateRememberedValue(rememberedScope)
                }
                val scope = rememberedScope as CoroutineScopeRef
                val keyHash = comp.keyHash
                // A new holder, over the remembered coroutine scope and a BackEventSource for this
                // key hash and owner, is made when the dispatcher pair or the composite key hash
                // changes.
                val holderChanged = comp.changed(dispatchers) or comp.changedLong(keyHash)
                var rememberedHolder = comp.rememberedValue()
                if (holderChanged || rememberedHolder === empty) {
                    val source = BackEventSource(keyHash, owner)
                    rememberedHolder = BackCallbackHolder(scope, source)
                    comp.updateRememberedValue(rememberedHolder)
                }
                val holder = rememberedHolder as BackCallbackHolder
                comp.startReplaceGroup(-348514256)
                val blockChanged = comp.changedInstance(holder) or comp.changedInstance(onBack)
                var sideEffect = comp.rememberedValue()
                if (blockChanged || sideEffect === empty) {
                    sideEffect = BackHandlerEffect(18, holder, onBack)
                    comp.updateRememberedValue(sideEffect)
                }
                // The block handed to Effects.sideEffect is rebuilt whenever the holder instance
                // or onBack changes.
                Effects.sideEffect(sideEffect as Action, comp)
                val enabledKey: Boolean = enabled
                val holderInstanceChanged = comp.changedInstance(holder)
                // Bits 1..3 hold enabled's group; 4 means enabled changed, and the same bits are
                // forwarded to SessionBase.keyedEffect.
                val enabledFlags = dirty and 0xe
                val enabledChanged = holderInstanceChanged or (enabledFlags == 4)
                var enabledEffect = comp.rememberedValue()
                if (enabledChanged || enabledEffect === empty) {
                    enabledEffect = BackEnabledEffect(holder, enabled, 4)
                    comp.updateRememberedValue(enabledEffect)
                }
                SessionBase.keyedEffect(enabledKey, holder, null, enabledEffect as TwoArgFunction, comp, enabledFlags)
                val registrationChanged = comp.changedInstance(dispatchers) or comp.changedInstance(holder)
                var registration = comp.rememberedValue()
                if (registrationChanged || registration === empty) {
                    registration = BackRegistrationEffect(0, dispatchers, holder)
                    comp.updateRememberedValue(registration)
                }
                // Registration is keyed on both the dispatchers and the holder, so replacing
                // either one re-registers.
                Effects.disposableEffect2(dispatchers, holder, registration as TwoArgFunction, comp)
                // Closes the replace group opened before the effect section.
                comp.endConditionalGroup(false)
            } else {
                comp.skipToGroupEnd()
            }
            val restartScope = comp.endRestartGroup()
            if (restartScope != null) {
                // The restart lambda replays with the original enabled, onBack and changed bits.
                restartScope.block = BackHandlerRestarter(enabled, onBack, changed)
            }
        }

        /**
         * Packs two non-negative Ints into one Long with start in the high 32 bits and end in the
         * low 32: start 3, end 7 gives 0x0000000300000007. start is not required to be at most
         * end.
         */
        @JvmStatic
        fun packRange(start: Int, end: Int): Long {
            if (start < 0 || end < 0) {
                throw IllegalArgumentException("start and end cannot be negative. [start: $start, end: $end]")
            }
            val packed = (end.toLong() and 0xffffffffL) or (start.toLong() shl 32)
            val zero = TextRanges.zero
            return packed
        }

        @JvmStatic
        fun mapCapacity(expectedSize: Int): Int {
            return when {
                // Below 3 the capacity is expectedSize + 1 (0 gives 1, 2 gives 3), after
                // checkNonNegative has rejected negatives.
                expectedSize < 3 -> {
                    SessionBase.checkNonNegative(expectedSize, "expectedSize")
                    expectedSize + 1
                }
                // Otherwise the capacity keeps expectedSize within a 0.75 load factor: 10 gives
                // ceil(13.33) = 14. From 2^30 upward the result is Int.MAX_VALUE.
                expectedSize < (1 shl 30) ->
                    Math.ceil(expectedSize / 0.75).toInt()
                else -> Int.MAX_VALUE
            }
        }

        /**
         * Follows inline descriptors down through element 0 until a non-inline kind is reached, so
         * a value class wrapping another value class resolves to the innermost type. Contextual
         * descriptors are returned as received.
         */
        @JvmStatic
        fun unwrapInlineDescriptor(descriptor: RowData, module: SerializerRegistry): RowData {
            var result = descriptor
            if (kotlin.jvm.internal.Intrinsics.areEqual(result.kind(), ContextualKind.INSTANCE)) {
                val capturedClass = DescriptorClasses.capturedClass(result)
                if (capturedClass != null) {
                    // The contextual lookup result is not used; the descriptor is returned unchanged.
                    val provider = (module.contextualSerializers as Map<*, *>)[capturedClass] as ContextualProvider?
                }
            } else if (result.isInline()) {
                result = unwrapInlineDescriptor(result.elementAt(0), module)
            }
            return result
        }

        /**
         * Returns silently when size and step are both positive, and otherwise hands a message to
         * ElementChecks.l. When the two differ the message names both values; when they are equal,
         * e.g. both 0, only size is named.
         */
        @JvmStatic
        fun requireSizeAndStep(size: Int, step: Int) {
            if (size > 0 && step > 0) {
                return
            }
            ElementChecks.l(
                if (size != step) MessageBuilders.twoValues(size, "Both size ", " and step ", " must be greater than zero.", step)
                else MessageBuilders.oneValue(size, "size ", " must be greater than zero.")
            )
        }

        /**
         * Clamps both halves of a packed range (see packRange) into 0..length independently,
         * without reordering them: length 5 with range (-2, 9) becomes (0, 5), while (4, 2) stays
         * (4, 2).
         */
        @JvmStatic
        fun coerceRange(length: Int, range: Long): Long {
            val zero = TextRanges.zero
            val start = (range shr 32).toInt()
            var coercedStart = if (start < 0) 0 else start
            if (coercedStart > length) {
                coercedStart = length
            }
            val end = (0xffffffffL and range).toInt()
            var coercedEnd = if (end >= 0) end else 0
            if (coercedEnd > length) {
                coercedEnd = length
            }
            // The same Long is returned when nothing was clamped; otherwise the clamped pair is
            // repacked, which passes packRange's check whenever length is non-negative.
            if (coercedStart == start && coercedEnd == end) {
                return range
            }
            return packRange(coercedStart, coercedEnd)
        }

        /**
         * Scrollbar thumb size. Without smoothing it counts adapter positions from startChild to
         * endChild inclusive, so positions 4 and 9 give 6. With smoothing it is the pixel distance
         * from startChild's decorated start to endChild's decorated end, capped at the helper's
         * total space. It is 0 when there are no children or items, or either child is null.
         */
        @JvmStatic
        fun computeScrollExtent(
            state: RecyclerState,
            helper: OrientationHelperRef,
            startChild: View?,
            endChild: View?,
            layoutManager: LayoutManagerRef,
            smoothScrollbar: Boolean
        ): Int {
            if (layoutManager.childCount() != 0 && state.itemCount() != 0 && startChild != null && endChild != null) {
                if (!smoothScrollbar) {
                    return Math.abs(LayoutManagerRef.positionOf(startChild) - LayoutManagerRef.positionOf(endChild)) + 1
                }
                val extent = helper.decoratedEnd(endChild) - helper.decoratedStart(startChild)
                return Math.min(helper.totalSpace(), extent)
            }
            return 0
        }

        /**
         * Scrollbar offset. itemsBefore is the lowest visible position, or with reverseLayout the
         * items after the highest one (itemCount - maxPosition - 1, floored at 0). Without
         * smoothing that count is the offset; with smoothing it is scaled by the average pixel
         * size of the visible items and shifted by how far startChild sits before the start
         * padding.
         */
        @JvmStatic
        fun computeScrollOffset(
            state: RecyclerState,
            helper: OrientationHelperRef,
            startChild: View?,
            endChild: View?,
            layoutManager: LayoutManagerRef,
            smoothScrollbar: Boolean,
            reverseLayout: Boolean
        ): Int {
            if (layoutManager.childCount() != 0 && state.itemCount() != 0 && startChild != null && endChild != null) {
                val minPosition = Math.min(LayoutManagerRef.positionOf(startChild), LayoutManagerRef.positionOf(endChild))
                val maxPosition = Math.max(LayoutManagerRef.positionOf(startChild), LayoutManagerRef.positionOf(endChild))
                val itemsBefore: Int
                if (reverseLayout) {
                    itemsBefore = Math.max(0, state.itemCount() - maxPosition - 1)
                } else {
                    itemsBefore = Math.max(0, minPosition)
                }
                if (!smoothScrollbar) {
                    return itemsBefore
                }
                // Example: 100 items with children at positions 10 and 14 spanning 500 px give 100
                // px per item; with startChild starting 30 px before a zero padding, 10 * 100 + 30
                // = 1030.
                return Math.round(
                    itemsBefore *
                            (Math.abs(helper.decoratedEnd(endChild) - helper.decoratedStart(startChild)).toFloat() /
                                    (Math.abs(LayoutManagerRef.positionOf(startChild) - LayoutManagerRef.positionOf(endChild)) + 1)) +
                            (helper.startAfterPadding() - helper.decoratedStart(startChild))
                )
            }
            return 0
        }

        /**
         * Scrollbar range: itemCount without smoothing; with smoothing the average visible item
         * size times itemCount, truncated, so 500 px over 5 items with 100 items gives 10000. It
         * is 0 in the same empty cases as the extent.
         */
        @JvmStatic
        fun computeScrollRange(
            state: RecyclerState,
            helper: OrientationHelperRef,
            startChild: View?,
            endChild: View?,
            layoutManager: LayoutManagerRef,
            smoothScrollbar: Boolean
        ): Int {
            if (layoutManager.childCount() != 0 && state.itemCount() != 0 && startChild != null && endChild != null) {
                if (!smoothScrollbar) {
                    return state.itemCount()
                }
                return ((helper.decoratedEnd(endChild) - helper.decoratedStart(startChild)).toFloat() /
                        (Math.abs(LayoutManagerRef.positionOf(startChild) - LayoutManagerRef.positionOf(endChild)) + 1) *
                        state.itemCount()).toInt()
            }
            return 0
        }

        /**
         * True for the same instance and false when a is not a Map; otherwise decided by comparing
         * both entry sets, so the maps' concrete classes do not matter.
         */
        @JvmStatic
        fun mapEntriesEqual(a: Any?, b: Map<*, *>): Boolean {
            if (b === a) return true
            return if (a !is Map<*, *>) false else b.entries == a.entries
        }

        /**
         * Builds a ColorSet from the current theme: the first two slots are UNSPECIFIED, the next
         * three are tertiary, tertiary and primary, then primary and secondary, and the remaining
         * six colour slots are 0L.
         */
        @JvmStatic
        fun defaultColors(comp: ComposerSession): ColorSet {
            val primary = ThemeColors.primaryColor(comp)
            val secondary = ThemeColors.secondaryColor(comp)
            val tertiary = ThemeColors.tertiaryColor(comp)
            val tertiaryAgain = ThemeColors.tertiaryColor(comp)
            val primaryAgain = ThemeColors.primaryColor(comp)
            val unspecified = ThemeColors.UNSPECIFIED
            return ColorSets.create(
                unspecified, unspecified, tertiary, tertiaryAgain, primaryAgain, primary, secondary,
                0L, 0L, 0L, 0L, 0L, 0L, comp, 2147477196
            )
        }

        /**
         * Measures all measurables of one lazy item under the given constraints and wraps the
         * placeables in a MeasuredItem with its key, lane, offset and alignments. Placeables are
         * cached per index in cache, so a later call for the same index reuses them without
         * measuring again.
         */
        @JvmStatic
        fun measureItem(
            scope: ItemMeasureScope,
            index: Int,
            constraints: Long,
            keys: ItemKeyProvider,
            offset: Long,
            horizontal: HorizontalAlignRef,
            vertical: VerticalAlignRef,
            lane: Int,
            cache: PlaceableCache
        ): MeasuredItem {
            val key = keys.keyAt(index)
            var placeables = cache.get(index) as List<*>?
            if (placeables == null) {
                // On a cache miss every measurable for the index is measured in order, and the
                // list is stored before it is used.
                val measurables = scope.measurablesAt(index)
                val size = measurables.size
                val measured = ArrayList<Any?>(size)
                for (i in 0 until size) {
                    measured.add((measurables[i] as MeasurableItem).measure(constraints))
                }
                cache.put(index, measured)
                placeables = measured
            }
            return MeasuredItem(index, lane, placeables, offset, key, horizontal, vertical)
        }

        /**
         * Builds the "Filled.SwapHoriz" vector on a 24 by 24 viewport on first call and caches it
         * in swapHorizIcon; later calls return that instance.
         */
        @JvmStatic
        fun getSwapHorizIcon(): VectorIcon {
            val cached = swapHorizIcon
            if (cached != null) return cached
            val builder = IconBuilder("Filled.SwapHoriz", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fillType = PathDefaults.defaultFillType
            val fill = SolidFill(Palette.black)
            val path = LinePaths.start(6.99f, 11.0f, 3.0f, 15.0f)
            path.lineToRelative(3.99f, 4.0f)
            path.verticalLineToRelative(-3.0f)
            path.horizontalLineTo(14.0f)
            path.verticalLineToRelative(-2.0f)
            path.horizontalLineTo(6.99f)
            path.verticalLineToRelative(-3.0f)
            path.close()
            // The second subpath is an arrow with its tip at (21, 9), its head spanning y 5..13 at
            // x 17.01, and its shaft running from x 10 to 17.01 between y 8 and 10.
            path.moveTo(21.0f, 9.0f)
            path.lineToRelative(-3.99f, -4.0f)
            path.verticalLineToRelative(3.0f)
            path.horizontalLineTo(10.0f)
            path.verticalLineToRelative(2.0f)
            path.horizontalLineToRelative(7.01f)
            path.verticalLineToRelative(3.0f)
            path.lineTo(21.0f, 9.0f)
            path.close()
            IconBuilder.addPath(builder, path.nodes, 0, fill, 2)
            return builder.build().also { swapHorizIcon = it }
        }

        /**
         * Builds the "Filled.Visibility" vector on a 24 by 24 viewport on first call and caches it
         * in visibilityIcon.
         */
        @JvmStatic
        fun getVisibilityIcon(): VectorIcon {
            val cached = visibilityIcon
            if (cached != null) return cached
            val builder = IconBuilder("Filled.Visibility", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fillType = PathDefaults.defaultFillType
            val fill = SolidFill(Palette.black)
            // Three closed subpaths: an outline from (12, 4.5) through (1, 12), (12, 19.5) and
            // (23, 12), a circle of radius 5 centred at (12, 12), and a circle of radius 3 at the
            // same centre.
            val path = PathFactory.begin(12.0f, 4.5f)
            path.curveTo(7.0f, 4.5f, 2.73f, 7.61f, 1.0f, 12.0f)
            path.curveToRelative(1.73f, 4.39f, 6.0f, 7.5f, 11.0f, 7.5f)
            path.reflectiveCurveToRelative(9.27f, -3.11f, 11.0f, -7.5f)
            path.curveToRelative(-1.73f, -4.39f, -6.0f, -7.5f, -11.0f, -7.5f)
            path.close()
            path.moveTo(12.0f, 17.0f)
            val shift = 7 shr 0
            path.curveToRelative(-2.76f, 0.0f, -5.0f, -2.24f, -5.0f, -5.0f)
            path.reflectiveCurveToRelative(2.24f, -5.0f, 5.0f, -5.0f)
            path.reflectiveCurveToRelative(5.0f, 2.24f, 5.0f, 5.0f)
            path.reflectiveCurveToRelative(-2.24f, 5.0f, -5.0f, 5.0f)
            path.close()
            path.moveTo(12.0f, 9.0f)
            path.curveToRelative(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f)
            path.reflectiveCurveToRelative(1.34f, 3.0f, 3.0f, 3.0f)
            path.reflectiveCurveToRelative(3.0f, -1.34f, 3.0f, -3.0f)
            path.reflectiveCurveToRelative(-1.34f, -3.0f, -3.0f, -3.0f)
            path.close()
            IconBuilder.addPath(builder, path.nodes, 0, fill, 2)
            return builder.build().also { visibilityIcon = it }
        }

        /**
         * Walks the direct child chain below node's own modifier node and returns the first child
         * whose kind set includes kind. The walk starts only when the first child's aggregate kind
         * set shows kind somewhere below. It stops with null at any child whose kind set has bit
         * value 2, before that child is tested.
         */
        @JvmStatic
        fun firstChildOfKind(node: DelegatableNodeRef, kind: Int): ModifierNode? {
            var child = node.getNode().`getChild$ui`()
            if (child != null && (child.`getAggregateChildKindSet$ui`() and kind) != 0) {
                while (child != null) {
                    val kindSet = child.`getKindSet$ui`()
                    if ((kindSet and 2) != 0) {
                        return null
                    }
                    if ((kindSet and kind) != 0) {
                        return child
                    }
                    child = child.`getChild$ui`()
                }
                return null
            }
            return null
        }

        /**
         * Loads one page of a SQL query by wrapping it in LIMIT and OFFSET computed from the
         * params type and the key, with a null key read as 0. Prepend pages end at key, append
         * pages start at key, and refresh pages start at key but are pulled back so a full page
         * fits before itemCount. Returns the rows, previous and next keys, the offset and the
         * count of items after the page.
         */
        @JvmStatic
        suspend fun loadPage(
            params: PageLoadParams,
            query: RawQueryRef,
            itemCount: Int,
            loader: suspend (RawQueryRef, Int) -> Any?
        ): PageResult {
            val key = params.key() ?: 0
            // A prepend page near the top is shortened: key 5 with loadSize 20 loads 5 rows from
            // offset 0, while key 50 loads 20 rows from offset 30.
            val limit = if (params is PrependParams) {
                if (key < params.loadSize) key else params.loadSize
            } else {
                params.loadSize
            }
            val offset = when (params) {
                is PrependParams -> if (key < params.loadSize) 0 else key - params.loadSize
                is AppendParams -> key
                is RefreshParams -> {
                    // With itemCount 100 and loadSize 20, lastStart is 80, so key 90 refreshes
                    // from 80 while key 10 stays at 10; when itemCount is below loadSize,
                    // lastStart is negative and the offset becomes 0.
                    val lastStart = itemCount - params.loadSize
                    if (key >= lastStart) Math.max(0, lastStart) else key
                }
                else -> throw NoWhenBranchMatchedException()
            }
            // loadLimit, the count handed to loader, is trimmed to the rows left after offset
            // (itemCount 100, offset 90, limit 20 gives 10), while the SQL text keeps the
            // untrimmed limit.
            val loadLimit = if (limit + offset > itemCount) itemCount - offset else limit
            // The original SQL becomes a subquery and its bindings are reused unchanged; limit and
            // offset are concatenated into the text as integers, not bound.
            val pageQuery = RawQueryRef("SELECT * FROM ( " + query.sql + " ) LIMIT " + limit + " OFFSET " + offset, query.bindings)
            val data = loader(pageQuery, loadLimit) as List<*>
            val nextPosition = data.size + offset
            // A next key exists only when the page came back full and rows remain after it: 20
            // rows at offset 40 of 100 give next key 60, whereas a short or empty page ends the
            // list.
            val nextKey = if (!data.isEmpty() && data.size >= limit && nextPosition < itemCount) nextPosition else null
            // A previous key equal to offset is given for any non-empty page that does not start
            // at 0.
            val prevKey = if (offset > 0 && !data.isEmpty()) offset else null
            // The last value counts items after the page, floored at 0: offset 40 with 20 rows of
            // 100 gives 40.
            return PageResult(data, prevKey, nextKey, offset, Math.max(0, itemCount - nextPosition))
        }
    }

    /**
     * Abstract decode hook with the same array, start index and size shape as decodeUtf8, declared
     * to return a non-null String.
     */
    abstract fun decodeUtf8Bytes(bytes: ByteArray, index: Int, size: Int): String

    /**
     * Abstract encode hook taking a string, a target array, a start offset and a length, like
     * encodeUtf8, and returning an Int.
     */
    abstract fun encodeUtf8Bytes(input: String, output: ByteArray, offset: Int, length: Int): Int

    /**
     * Given a class and one of its fields, an implementation returns a Method.
     */
    abstract fun accessorFor(raw: Class<*>, field: Field): Method

    /**
     * An implementation returns one Constructor of the given class.
     */
    abstract fun canonicalConstructor(raw: Class<*>): Constructor<*>

    /**
     * An implementation returns an array of names for the given class.
     */
    abstract fun recordComponentNames(raw: Class<*>): Array<String>

    /**
     * An implementation answers a yes-or-no question about the given class; it is the only
     * predicate among the abstract members.
     */
    abstract fun isRecord(raw: Class<*>): Boolean
}
