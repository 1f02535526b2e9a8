/*
 * Bundles many unrelated helpers into one class. The integer kind, set by whichever constructor is
 * used, decides what the untyped primary and secondary slots hold. Each method casts those slots
 * to the types its kind put there, so using a method on a holder whose slots hold other types
 * throws on the cast. Besides the constructors, several methods write back to the slots to keep
 * state between calls: applyEdits stores the last editor state, applySpan creates its text wrapper
 * on first use, lockFile keeps the open channel, applyMapChange replaces the current map and
 * prepareTabIntent caches its options. Some methods return new holders, such as kind 23 parser
 * wrappers and the kind 1 tab intent result.
 */
package app.core

import android.app.ActivityOptions
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.database.SQLException
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.StatFs
import android.provider.DocumentsContract
import android.system.Os
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.util.SparseIntArray
import android.widget.EditText
import okhttp3.ResponseBody
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.io.RandomAccessFile
import java.lang.reflect.Constructor
import java.lang.reflect.Type
import java.nio.channels.Channels
import java.nio.channels.FileChannel
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import com.google.gson.TypeAdapter as ValueAdapter
import kotlinx.coroutines.flow.first
import androidx.sqlite.SQLiteConnection as DbConnection
import androidx.media3.extractor.metadata.emsg.EventMessage as EventRecord
import java.io.FileNotFoundException as FileOpenException
import androidx.compose.ui.unit.Dp as DimensionValue
import androidx.media3.extractor.Extractor as ContainerExtractor
import java.io.InputStream as ByteInput
import androidx.media3.common.ParserException as ParseFailure
import androidx.media3.datasource.DataSource as DataStream
import androidx.media3.datasource.DefaultDataSource as ContextDataStream
import app.core.CallResultCallback as ResultCallback
import app.core.CallHandle as PendingCall
import app.core.CallHandle
import androidx.emoji2.text.TypefaceEmojiRasterizer as EmojiGlyph
import androidx.emoji2.text.TypefaceEmojiSpan as GlyphSpan
import app.core.PlaylistParserFactory as ParserFactory
import com.google.gson.Gson as JsonSettings
import com.google.gson.stream.JsonReader as JsonTokenReader
import app.core.SearchRepository as SubtitleStore
import app.core.UserPrefs as SubtitleAccount
import app.core.SearchFailure as SubtitleError
import app.core.SearchSuccess as SubtitleFile
import app.core.SubtitleSearchItem as SubtitleEntry
import app.core.SubtitleRuns as CoroutineRunner
import app.core.DeadEditorState as EditorState
import app.core.DeadEditCommand as BufferEdit
import app.core.DeadEditBuffer as EditBuffer
import app.core.DeadGapText as GapText
import app.core.DeadSelectionRange as SelectionRange
import app.core.DeadRangeMath as RangeMath
import app.core.DeadStyledText as StyledText
import app.core.DeadEditLogFormatter as EditLogFormatter

// What primary and secondary hold depends on kind; each member serves the kinds that set them up.
class MultiTypeHolder(
    @JvmField val kind: Int,
    @JvmField var primary: Any?,
    @JvmField var secondary: Any?
) : ResponseConverter, ResultCallback, DataStreamFactory, EmojiSpanCallback, ParserFactory, StreamParser,
    CallWrapper {

    /**
     * Fills the slots for the kinds that need fresh objects. Every kind not listed gets a VIEW
     * intent in primary and leaves secondary null, which is the state prepareTabIntent reads.
     */
    constructor(kind: Int) : this(kind, null, null) {
        when (kind) {
            9 -> {
                primary = ToggleFlag(true)
                secondary = ToggleFlag(true)
            }
            18 -> {
                // Both slots share one buffer: bytes written through the DataOutputStream in
                // secondary land in the ByteArrayOutputStream in primary, which encodeRecord
                // resets and reads back. 512 is only the starting capacity, and the buffer grows
                // as needed.
                val byteStream = ByteArrayOutputStream(512)
                primary = byteStream
                secondary = DataOutputStream(byteStream)
            }
            19 -> {
                // Starts with no key lists and an empty current map; applyMapChange reads the
                // HashMap and replaces the AttributeMap.
                primary = HashMap<String, List<String>>()
                secondary = AttributeMap.EMPTY
            }
            28 -> {
                // Two separate arrays; clearCounts empties only the one in primary.
                primary = SparseIntArray()
                secondary = SparseIntArray()
            }
            else -> {
                primary = Intent("android.intent.action.VIEW")
            }
        }
    }

    /**
     * The two ints are paired with evenly spaced fractions 0 and 1; the three-int form below adds
     * 0.5 in the middle.
     */
    constructor(first: Int, second: Int) : this(27, intArrayOf(first, second), floatArrayOf(0.0f, 1.0f))

    constructor(first: Int, second: Int, third: Int) : this(27, intArrayOf(first, second, third), floatArrayOf(0.0f, 0.5f, 1.0f))

    /**
     * Both slots start null here; unlike the single-argument constructor, nothing is filled in by
     * kind.
     */
    constructor(kind: Int, flag: Boolean) : this(kind, null, null)

    constructor(context: Context) : this(8, context, null)

    /**
     * Stores context.applicationContext, which provide hands to each new ContextDataStream
     * together with a source taken from factory.
     */
    constructor(context: Context, factory: DataStreamFactory) : this(5, context.applicationContext, factory)

    /**
     * Registers an EmojiInputWatcher as a text listener and keeps it in secondary. It then makes
     * the EditText build its editables through the one shared WatcherEditableFactory.
     */
    constructor(editText: EditText) : this(15, editText, null) {
        val watcher = EmojiInputWatcher(editText)
        secondary = watcher
        editText.addTextChangedListener(watcher)
        // The editable factory is shared and created only once
        if (WatcherEditableFactory.instance == null) {
            // Double-checked: the unlocked test skips the lock once the factory exists. The second
            // test inside the lock stops two threads that both saw null from each creating one.
            synchronized(WatcherEditableFactory.LOCK) {
                if (WatcherEditableFactory.instance == null) {
                    val factory = WatcherEditableFactory()
                    try {
                        // Passing false loads the class without running its static initializers.
                        // Any failure is swallowed and leaves watcherClass as it was, and the
                        // factory is still published below.
                        WatcherEditableFactory.watcherClass = Class.forName(
                            "android.text.DynamicLayout\$ChangeWatcher",
                            false,
                            WatcherEditableFactory::class.java.classLoader
                        )
                    } catch (e: Throwable) {
                        // Without the watcher class the factory still works
                    }
                    // Assigned only after the class lookup has been tried.
                    WatcherEditableFactory.instance = factory
                }
            }
        }
        // Every EditText passed to this constructor gets the same factory instance.
        editText.setEditableFactory(WatcherEditableFactory.instance)
    }

    /**
     * Stores the lock file path with .lck appended, so "/data/app.db" becomes "/data/app.db.lck".
     * Secondary stays null until lockFile opens a channel.
     */
    constructor(path: String) : this(21, path + ".lck", null)

    /**
     * Copies both lists into primitive arrays sized by intList. floatList must have at least as
     * many elements, or the loop throws IndexOutOfBoundsException; extra floats are ignored.
     */
    constructor(intList: ArrayList<Int>, floatList: ArrayList<Float>) : this(27, null, null) {
        val size = intList.size
        primary = IntArray(size)
        secondary = FloatArray(size)
        for (i in 0 until size) {
            (primary as IntArray)[i] = intList[i]
            (secondary as FloatArray)[i] = floatList[i]
        }
    }

    /**
     * extra is not stored; createLayoutSpec prefers size, then name.
     */
    constructor(size: DimensionValue?, name: String?, extra: String?) : this(10, size, name)

    constructor(factory: DataStreamFactory) : this(4, factory, null) {
        val defEdits = FactoryConfig(1)
        defEdits.entry = ConfigEntry(19)
        secondary = defEdits
    }

    /**
     * The callback goes in primary and the call in secondary, which is the order onSuccess and
     * onError read them in.
     */
    constructor(call: ExecutorBoundCall, callback: ResultCallback) : this(3, callback, call)

    constructor(store: SubtitleStore, account: SubtitleAccount) : this(12, store, account)

    constructor(target: BoundTarget) : this(7, null, target)

    /**
     * The AtomicBoolean starts false and stays true for good once createExtractor finds the
     * extension class missing.
     */
    constructor(extension: ExtractorExtension) : this(6, extension, AtomicBoolean(false))

    /**
     * Starts with an empty copy-on-write list of entries; the propagateEvent methods read its
     * first element and the manager's parent.
     */
    constructor(manager: ScreenManager) : this(26, CopyOnWriteArrayList<Any?>(), manager)

    /**
     * Clears both slots; any later method that casts a slot to a non-null type then throws.
     */
    fun reset() {
        primary = null
        secondary = null
    }

    companion object {
        /**
         * Counts how many full groups of perLine fit in count. For perLine of 1 or more, the
         * second branch is never reached, because itemCount resets to 0 on reaching perLine. The
         * final test never passes either, because itemCount ends below perLine. The result is
         * therefore count / perLine: count 5 with perLine 2 gives 2, with one item left over. For
         * perLine 0 or below, every item takes the second branch and the final test adds one,
         * giving count + 1.
         */
        @JvmStatic
        fun countWraps(count: Int, perLine: Int): Int {
            var wrapCount = 0
            var itemCount = 0
            for (i in 0 until count) {
                if (++itemCount == perLine) {
                    itemCount = 0
                    wrapCount += 1
                } else if (itemCount > perLine) {
                    wrapCount += 1
                    itemCount = 1
                }
            }
            val wasted = itemCount + 1
            return if (wasted > perLine) wrapCount + 1 else wrapCount
        }

        /**
         * Swallows an SQLException only when its message contains "unique" in any case, or the
         * exact digit strings 2067 or 1555. Any other message, and a null message, rethrows the
         * same exception.
         */
        @JvmStatic
        fun ignoreConstraintViolation(exception: SQLException) {
            val msg = exception.message ?: throw exception
            if (msg.contains("unique", true) ||
                msg.contains("2067", false) ||
                msg.contains("1555", false)
            ) return
            throw exception
        }

        /**
         * Returns a new AttributeMap with only those entries of map whose keys appear in keys;
         * keys absent from map are not added. For items {a, b, c} and keys [a, c, z], the result
         * holds a and c. The input map is only read, never changed.
         */
        @JvmStatic
        fun retainKeys(map: AttributeMap, keys: List<String>): AttributeMap {
            val source = map.items
            val mutableEdits = HashMap(source)
            // A set gives constant-time lookups, and duplicate keys collapse into one.
            val uniqueList = HashSet(keys)
            // Loops over the source keys while removing from the copy, so the collection being
            // iterated is never modified.
            for (key in source.keys) {
                if (!uniqueList.contains(key)) {
                    mutableEdits.remove(key)
                }
            }
            return AttributeMap(mutableEdits)
        }
    }

    // Forwards to the parent's dispatcher first, then checks the first registered entry
    fun propagateEventA(flag: Boolean) {
        // The parent is always called with true, not with flag.
        val parent = (secondary as ScreenManager).parentScreen
        if (parent != null) {
            parent.parentManager().lifecycleDispatcher.propagateEventA(true)
        }
        // Only the first entry is examined. An empty list returns normally after forwarding, a
        // null first entry throws NullPointerException, and any other first entry goes to
        // StateChecks.fail().
        val iterator = (primary as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (flag) throw NullPointerException()
                throw NullPointerException()
            }
            StateChecks.fail()
        }
    }

    /**
     * Same order as propagateEventA for the B event. The slots must hold the list and
     * ScreenManager set by the ScreenManager constructor, or the casts throw.
     */
    fun propagateEventB(flag: Boolean) {
        val parent = (secondary as ScreenManager).parentScreen
        if (parent != null) {
            parent.parentManager().lifecycleDispatcher.propagateEventB(true)
        }
        val iterator = (primary as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (flag) throw NullPointerException()
                throw NullPointerException()
            }
            StateChecks.fail()
        }
    }

    fun propagateEventC(flag: Boolean) {
        val parent = (secondary as ScreenManager).parentScreen
        if (parent != null) {
            parent.parentManager().lifecycleDispatcher.propagateEventC(true)
        }
        val iterator = (primary as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (flag) throw NullPointerException()
                throw NullPointerException()
            }
            StateChecks.fail()
        }
    }

    fun propagateEventD(flag: Boolean) {
        val parent = (secondary as ScreenManager).parentScreen
        if (parent != null) {
            parent.parentManager().lifecycleDispatcher.propagateEventD(true)
        }
        val iterator = (primary as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (flag) throw NullPointerException()
                throw NullPointerException()
            }
            StateChecks.fail()
        }
    }

    fun propagateEventE(flag: Boolean) {
        val parent = (secondary as ScreenManager).parentScreen
        if (parent != null) {
            parent.parentManager().lifecycleDispatcher.propagateEventE(true)
        }
        val iterator = (primary as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (flag) throw NullPointerException()
                throw NullPointerException()
            }
            StateChecks.fail()
        }
    }

    fun propagateEventF(flag: Boolean) {
        val parent = (secondary as ScreenManager).parentScreen
        if (parent != null) {
            parent.parentManager().lifecycleDispatcher.propagateEventF(true)
        }
        val currentSet: CopyOnWriteArrayList<*> = primary as CopyOnWriteArrayList<*>
        val iterator = currentSet.iterator()
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (flag) throw NullPointerException()
                throw NullPointerException()
            }
            StateChecks.fail()
        }
    }

    /**
     * Serializes the record into the shared buffer: scheme and value, each as one byte per char
     * followed by a 0 byte, then duration and id as 8-byte big-endian longs, then the raw payload.
     * Scheme "ab", value "c" and a 3-byte payload give 2+1+1+1+8+8+3 = 24 bytes. Needs the kind 18
     * slots.
     */
    fun encodeRecord(record: EventRecord): ByteArray? {
        val stream = secondary as DataOutputStream
        val outputStream = primary as ByteArrayOutputStream
        // The reset discards the previous record's bytes, so each result holds one record.
        // toByteArray returns a copy, so earlier results are unaffected by later calls.
        outputStream.reset()
        return try {
            stream.writeBytes(record.scheme)
            stream.writeByte(0)
            stream.writeBytes(record.value)
            stream.writeByte(0)
            stream.writeLong(record.duration)
            stream.writeLong(record.id)
            stream.write(record.payload)
            stream.flush()
            outputStream.toByteArray()
        } catch (e: IOException) {
            IoErrors.rethrow(e)
            null
        }
    }

    /**
     * Kind 11 asks the content resolver for the document_id column of the Uri and is true only
     * when a row comes back. A null cursor or any thrown exception gives false. Every other kind
     * treats primary as a File.
     */
    fun checkExists(): Boolean {
        return when (kind) {
            11 -> runCatching {
                (primary as ContentResolver).query(
                    secondary as Uri,
                    arrayOf("document_id"),
                    null,
                    null,
                    null
                )?.use { cursor ->
                    cursor.moveToFirst()
                } ?: false
            }.getOrElse { false }
            else -> (primary as File).exists()
        }
    }

    /**
     * Returns files in the subtitle directory whose names start with prefix plus an underscore,
     * matched case-sensitively, and that exist with a length above zero. Prefix "123" matches
     * "123_en.srt" but not "1234_en.srt". When listFiles returns null, the result is empty.
     */
    fun listFilesWithPrefix(prefix: String): List<File> {
        val subtitleDir = (primary as SubtitleStore).directory.value as File
        val allFiles = subtitleDir.listFiles()
        if (allFiles != null) {
            val matching = ArrayList<File>()
            for (file in allFiles) {
                val name = file.name
                if (name.startsWith(prefix + "_", false) && file.exists() && file.length() > 0L) {
                    matching.add(file)
                }
            }
            return matching.toList()
        }
        return emptyList<Nothing>()
    }

    /**
     * Loads the extension constructor under a lock on the flag. A missing class sets the flag,
     * after which every call returns null without trying again; other loading errors are wrapped
     * in RuntimeException. While the flag is false, the constructor is looked up again on each
     * call. A failure in newInstance is reported through StateChecks.failWith, and null is
     * returned.
     */
    fun createExtractor(vararg params: Any?): ContainerExtractor? {
        val extensionMissing = secondary as AtomicBoolean
        var constructor: Constructor<*>? = null
        synchronized(extensionMissing) {
            if (!(secondary as AtomicBoolean).get()) {
                try {
                    constructor = (primary as ExtractorExtension).loadConstructor()
                } catch (e: ClassNotFoundException) {
                    (secondary as AtomicBoolean).set(true)
                } catch (e: Exception) {
                    throw RuntimeException("Error instantiating extension", e)
                }
            }
        }
        return if (constructor == null) {
            null
        } else try {
            constructor!!.newInstance(*params) as ContainerExtractor
        } catch (e: Exception) {
            StateChecks.failWith("Unexpected error creating extractor", e)
            null
        }
    }

    /**
     * Empties only the primary array of the kind 28 pair; secondary keeps its entries.
     */
    fun clearCounts() {
        (primary as SparseIntArray).clear()
    }

    /**
     * Checks in order: the login state must be true, else error 401; then the remaining download
     * count must be above zero, else 406. A logged-out user therefore gets 401 even with no
     * downloads left. Next, a matching file already on disk is returned without downloading. Only
     * when none is found does a SubtitleDownloadTask run on the store's dispatcher.
     */
    suspend fun downloadSubtitle(
        attributes: SubtitleEntry,
        filmName: String?
    ): Any? {
        val request = primary as SubtitleStore
        val repo = secondary as SubtitleAccount

        val hasDownloads = repo.loginState.first() as Boolean
        if (!hasDownloads) {
            return SubtitleError(401, "Please login to OpenSubtitles to download subtitles")
        }

        val remain = repo.remainingDownloads.first() as Number
        if (remain.toInt() <= 0) {
            return SubtitleError(406, "Download quota exceeded. Resets daily.")
        }

        // entryId here and fileId below both come from attributes.fileId().
        val entryId = attributes.fileId()
        val dir = (request.directory.value as File).listFiles()
        var existingFile: File? = null

        // Reuse an already downloaded file, preferring one named after the film
        if (dir != null) {
            if (filmName != null) {
                for (file in dir) {
                    // With film "Movie" and id 42, "Movie_42_en.srt" is taken here. In the
                    // fallback pass, "Other_42_en.srt" or "42_en.srt" would match, whichever the
                    // directory lists first; "x_420_en.srt" would not.
                    if (file.name.startsWith("${filmName}_${entryId}_", false)) {
                        existingFile = file
                        break
                    }
                }
            }
            if (existingFile == null) {
                for (file in dir) {
                    if (file.name.contains("_${entryId}_", false)) {
                        existingFile = file
                        break
                    }
                    if (file.name.startsWith("${entryId}_", false)) {
                        existingFile = file
                        break
                    }
                }
            }
        }

        // Existence is checked again before the found file is reused.
        if (existingFile != null && existingFile.exists()) {
            return SubtitleFile(existingFile)
        }

        val fileId = attributes.fileId()
        val fileName = attributes.fileName()
        val languageCode = attributes.languageCode()
        val task = SubtitleDownloadTask(fileId, fileName, request, languageCode, filmName, null)

        return CoroutineRunner.runIn(request.dispatcher, task)
    }

    /**
     * Opens the .lck file, creating its parent directories first, and takes an exclusive lock on
     * its channel. The channel is kept in secondary, and while it is held, further calls do
     * nothing.
     */
    @Throws(IOException::class)
    fun lockFile() {
        val path = primary as String
        if (secondary as FileChannel? == null) {
            try {
                val lockFile = File(path)
                lockFile.parentFile?.mkdirs()
                val stream = FileOutputStream(lockFile)
                val channel = stream.channel
                // The channel is stored before lock() so the catch block can close it if locking
                // fails.
                secondary = channel
                channel?.lock()
            } catch (e: Throwable) {
                // On any failure, the channel is closed and cleared so a later call starts over,
                // and the failure goes to StateChecks.failWith with the path.
                val p = secondary as FileChannel?
                p?.close()
                secondary = null
                StateChecks.failWith("Unable to lock file: '$path'.", e)
            }
        }
    }

    /**
     * Checks the new map against the current one, then stores it in secondary. Entries are read
     * from a copy of primary. An entry with a non-null key goes to StateChecks.fail() and returns
     * without storing. For a null key, the value is a key list, and both maps, cut down to those
     * keys by retainKeys, must be equal or NullPointerException is thrown.
     */
    fun applyMapChange(mapValues: AttributeMap) {
        val valuesMap = primary as HashMap<*, *>
        for (hook in HashMap(valuesMap).entries) {
            val tag = hook.key
            if (tag != null) {
                StateChecks.fail()
                return
            }
            val keys = hook.value as List<*>
            val originalRetain = retainKeys(mapValues, keys as List<String>)
            val newRetain = retainKeys(secondary as AttributeMap, keys)
            if (originalRetain != newRetain) {
                throw NullPointerException()
            }
        }
        secondary = mapValues
    }

    /**
     * Returns a stream that writes from position onward, truncating to zero length first when
     * clear is true. Kind 11 opens the Uri read-write, fails with FileNotFoundException when the
     * resolver returns no descriptor, and wraps the stream with its descriptor. Every other kind
     * opens primary as a RandomAccessFile, which creates a missing file, after making its parent
     * directories.
     */
    @Throws(IOException::class)
    fun openOutputStream(position: Long, clear: Boolean): OutputStream {
        return if (kind == 11) {
            val contentResolver = primary as ContentResolver
            val uri = secondary as Uri
            val descriptor = contentResolver.openFileDescriptor(uri, "rw") ?: throw FileOpenException()
            try {
                val fileStream = FileOutputStream(descriptor.fileDescriptor)
                if (clear) fileStream.channel.truncate(0L)
                fileStream.channel.position(position)
                DescriptorOutputStream(fileStream, descriptor, 0)
            } catch (e: Throwable) {
                try {
                    descriptor.close()
                } catch (ignored: Throwable) {
                }
                throw e
            }
        } else {
            val file = primary as File
            file.parentFile?.mkdirs()
            // With clear set the file is truncated first; writes start at position in both cases.
            val channel = RandomAccessFile(file, "rw").channel
            if (clear) channel.truncate(0L)
            channel.position(position)
            Channels.newOutputStream(channel)
        }
    }

    /**
     * Applies each command in list order to the buffer in secondary, then builds the next
     * EditorState from the buffer's text, selection and composition. That state is stored in
     * primary, where the next call reads the previous selection. A failure leaves the commands
     * before the failing one applied to the buffer.
     */
    fun applyEdits(list: List<*>): EditorState {
        var sc: BufferEdit? = null
        try {
            for (edit in list) {
                // sc records the command being tried, so the formatter can point at it in the
                // error message. It stays null if the first element fails the cast; a
                // ClassCastException is caught like any failed edit.
                sc = edit as BufferEdit
                edit.applyTo(secondary as EditBuffer)
            }
        } catch (e: Exception) {
            // The message gives buffer length, composition and selection at the moment of failure,
            // followed by one entry per command.
            val message = StringBuilder()
            val length = ((secondary as EditBuffer).text as GapText).length()
            val cur = (secondary as EditBuffer).composition()
            val buffer = secondary as EditBuffer
            val sel = SelectionRange.describe(RangeMath.rangeOf(buffer.selectionStart, buffer.selectionEnd))
            message.append("Error while applying EditCommand batch to buffer (length=$length, composition=$cur, selection=$sel):")
            message.append('\n')
            list.joinTo(message, transform = EditLogFormatter(sc, this) as (Any?) -> CharSequence)
            throw RuntimeException(message.toString(), e)
        }

        val editText = ((secondary as EditBuffer).text as GapText).toString()
        val styled = StyledText(editText)
        val start = (secondary as EditBuffer).selectionStart
        val end = (secondary as EditBuffer).selectionEnd
        val range = RangeMath.rangeOf(start, end)
        val selection = SelectionRange(range)
        // A reversed previous selection stays reversed
        val kept = if (!SelectionRange.isReversed((primary as EditorState).selection)) selection else null
        // When the previous selection was not reversed, the new range is used as built; otherwise,
        // a range with its end and start swapped is used.
        val coverage = kept?.packed ?: RangeMath.rangeOf(
            SelectionRange.endOf(range),
            SelectionRange.startOf(range)
        )
        val composition = (secondary as EditBuffer).composition()
        val result = EditorState(styled, coverage, composition)
        primary = result
        return result
    }

    /**
     * Picks the first value that is set: a fixed dimension from the Dp value in primary, else the
     * named dimension in secondary, else the name "wrap".
     */
    fun createLayoutSpec(): DimensionSpec {
        val cSpec = primary as DimensionValue?
        if (cSpec != null) {
            val cSpec2 = cSpec.value
            return FixedDimension(cSpec2)
        }
        val dimensionName = secondary as String?
        return if (dimensionName != null) {
            NamedDimensions.named(dimensionName)
        } else {
            NamedDimensions.named("wrap")
        }
    }

    /**
     * Null until applySpan has put a span on a text.
     */
    override fun getText(): Any? {
        return primary as MutableEmojiText?
    }

    override fun applySpan(
        text: CharSequence,
        start: Int,
        end: Int,
        glyph: EmojiGlyph
    ): Boolean {
        // A glyph whose flags have the bit with value 4 set is accepted without adding a span;
        // every path returns true.
        if (glyph.flags and 4 > 0) return true
        // The first span creates the wrapper: Spannable input is used directly, and other text is
        // copied into a SpannableString. Later calls add spans to that same wrapper, even if they
        // pass different text.
        if (primary as MutableEmojiText? == null) {
            val spanned = text as? Spannable ?: SpannableString(text)
            primary = MutableEmojiText(spanned)
        }
        val style = GlyphSpan(glyph)
        val p = primary as MutableEmojiText
        p.setSpan(style, start, end, 33)
        return true
    }

    override fun getType(): Type {
        return primary as Type
    }

    /**
     * Posts the error to the wrapped callback on the call's executor instead of calling it on the
     * current thread. The dispatch is built with code 7 here and with 6 in onSuccess.
     */
    override fun onError(call: CallHandle, error: Throwable) {
        val mainExecutor = (secondary as ExecutorBoundCall).executor
        val targetCall = primary as ResultCallback
        mainExecutor.execute(CallbackDispatch(this, targetCall, error, 7))
    }

    /**
     * Returns a kind 23 holder around the parser made by the factory in primary, with the same
     * filter-key list, so load applies that filter to whatever the inner parser reads.
     */
    override fun wrapRequest(playlist: MainPlaylist, previous: SegmentPlaylist): StreamParser {
        return MultiTypeHolder(
            23,
            (primary as ParserFactory).wrapRequest(playlist, previous),
            secondary as List<*>?
        )
    }

    override fun wrapDefaultRequest(): StreamParser {
        return MultiTypeHolder(23, (primary as ParserFactory).wrapDefaultRequest(), secondary as List<*>?)
    }

    /**
     * Each call asks the factory in secondary for a fresh source and wraps it with the stored
     * context.
     */
    override fun provide(): DataStream {
        val context = primary as Context
        val source = (secondary as DataStreamFactory).provide()
        return ContextDataStream(context, source)
    }

    override fun onSuccess(call: CallHandle, response: CallResponse) {
        val mainExecutor = (secondary as ExecutorBoundCall).executor
        val targetCall = primary as ResultCallback
        mainExecutor.execute(CallbackDispatch(this, targetCall, response, 6))
    }

    /**
     * With no executor in secondary, the delegate call is returned unchanged; otherwise it is
     * wrapped in an ExecutorBoundCall with that executor.
     */
    override fun wrapExecutor(delegate: PendingCall): Any? {
        val executor = secondary as Executor?
        return if (executor == null) delegate else ExecutorBoundCall(executor, delegate)
    }

    /**
     * Reads one value from the body's character stream with the adapter in secondary. A reader
     * mode of 0 in the settings is replaced by 2; other modes pass through. After reading, the
     * next token must be 10; any other token raises the not-fully-consumed error. The body is
     * closed in finally, on success and failure alike.
     */
    override fun parseBody(body: Any?): Any? {
        val responseBody = body as ResponseBody
        val settings = primary as JsonSettings
        val reader = responseBody.charStream()
        val jsonReader = JsonTokenReader(reader)
        val mode = settings.readerMode
        jsonReader.setMode(if (mode == 0) 2 else mode)
        return try {
            val result = (secondary as ValueAdapter<*>).read(jsonReader)
            if (jsonReader.peekToken() == 10) {
                result
            } else {
                throw JsonFormatException("JSON document was not fully consumed.", 7)
            }
        } finally {
            responseBody.close()
        }
    }

    /**
     * The event letter picks which dispatcher method the parent receives; the local first-entry
     * check is the same as in the other propagateEvent methods.
     */
    fun propagateEventT(flag: Boolean) {
        val parent = (secondary as ScreenManager).parentScreen
        if (parent != null) {
            parent.parentManager().lifecycleDispatcher.propagateEventT(true)
        }
        val iterator = (primary as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (flag) throw NullPointerException()
                throw NullPointerException()
            }
            StateChecks.fail()
        }
    }

    fun propagateEventU(flag: Boolean) {
        val context = (secondary as ScreenManager).host.context
        val parent = (secondary as ScreenManager).parentScreen
        if (parent != null) {
            parent.parentManager().lifecycleDispatcher.propagateEventU(true)
        }
        val iterator = (primary as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (flag) throw NullPointerException()
                throw NullPointerException()
            }
            StateChecks.fail()
        }
    }

    fun propagateEventV(flag: Boolean) {
        val parent = (secondary as ScreenManager).parentScreen
        if (parent != null) {
            parent.parentManager().lifecycleDispatcher.propagateEventV(true)
        }
        val iterator = (primary as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (flag) throw NullPointerException()
                throw NullPointerException()
            }
            StateChecks.fail()
        }
    }

    fun propagateEventW(flag: Boolean) {
        val parent = (secondary as ScreenManager).parentScreen
        if (parent != null) {
            parent.parentManager().lifecycleDispatcher.propagateEventW(true)
        }
        val iterator = (primary as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (flag) throw NullPointerException()
                throw NullPointerException()
            }
            StateChecks.fail()
        }
    }

    fun propagateEventX(flag: Boolean) {
        val parent = (secondary as ScreenManager).parentScreen
        if (parent != null) {
            parent.parentManager().lifecycleDispatcher.propagateEventX(true)
        }
        val iterator = (primary as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (flag) throw NullPointerException()
                throw NullPointerException()
            }
            StateChecks.fail()
        }
    }

    fun propagateEventY(flag: Boolean) {
        val parent = (secondary as ScreenManager).parentScreen
        if (parent != null) {
            parent.parentManager().lifecycleDispatcher.propagateEventY(true)
        }
        val iterator = (primary as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (flag) throw NullPointerException()
                throw NullPointerException()
            }
            StateChecks.fail()
        }
    }

    fun propagateEventZ(flag: Boolean) {
        val context = (secondary as ScreenManager).host.context
        val parent = (secondary as ScreenManager).parentScreen
        if (parent != null) {
            parent.parentManager().lifecycleDispatcher.propagateEventZ(true)
        }
        val iterator = (primary as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (flag) throw NullPointerException()
                throw NullPointerException()
            }
            StateChecks.fail()
        }
    }

    /**
     * Parses with the inner parser, then narrows the document to filterKeys with copyWith. A null
     * or empty list returns the parsed document unchanged.
     */
    @Throws(ParseFailure::class)
    override fun load(uri: Uri, input: ByteInput): Any? {
        val loader = primary as StreamParser
        val requestData = loader.load(uri, input) as FilterableDocument
        val filterKeys = secondary as List<*>?
        return if (filterKeys != null && filterKeys.isNotEmpty()) {
            requestData.copyWith(filterKeys) as FilterableDocument
        } else {
            requestData
        }
    }

    /**
     * Adds the extras to the intent in primary in place, then returns a new kind 1 holder with
     * that same intent object and the options bundle. The session extra gets a null binder only
     * when none is present, so a session set earlier is kept.
     */
    fun prepareTabIntent(): MultiTypeHolder {
        val intent = primary as Intent
        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            val extras = Bundle().apply {
                putBinder("android.support.customtabs.extra.SESSION", null)
            }
            intent.putExtras(extras)
        }
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true)
        intent.putExtras(Bundle())
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0)

        val language = LocaleInfo.languageTag()
        if (!TextUtils.isEmpty(language)) {
            // An existing header bundle is reused, so other headers already in it stay, and an
            // Accept-Language already present is not replaced.
            val header = if (intent.hasExtra("com.android.browser.headers")) {
                intent.getBundleExtra("com.android.browser.headers")
            } else {
                Bundle()
            }!!
            if (!header.containsKey("Accept-Language")) {
                header.putString("Accept-Language", language)
                intent.putExtra("com.android.browser.headers", header)
            }
        }

        // On API 34 and up, the options are created once and cached in secondary; later calls
        // reuse them and apply the flags again.
        if (Build.VERSION.SDK_INT >= 34) {
            var options = secondary as ActivityOptions?
            if (options == null) {
                options = ActivityOptionsProvider.create()
                secondary = options
            }
            ActivityOptionsFlags.apply(options, false)
        }

        // Below API 34 with no options in secondary, the bundle is null.
        val bundle = (secondary as ActivityOptions?)?.toBundle()
        return MultiTypeHolder(1, intent, bundle)
    }

    /**
     * Kind 11 reads the _size column and returns 0 for a null cursor, no row, a null size or any
     * exception. For a File, a missing file gives 0. A result of 0 therefore does not tell an
     * empty file from an unknown size.
     */
    fun getSize(): Long {
        return when (kind) {
            11 -> runCatching {
                (primary as ContentResolver).query(
                    secondary as Uri,
                    arrayOf("_size"),
                    null,
                    null,
                    null
                )?.use { cursor ->
                    if (cursor.moveToFirst() && cursor.isNull(0).not()) cursor.getLong(0) else 0L
                } ?: 0L
            }.getOrDefault(0L)
            else -> (primary as File).takeIf { it.exists() }?.length() ?: 0L
        }
    }

    // Inserts each value and updates it instead when the insert hits a constraint
    fun insertAll(sqlDriver: DbConnection, values: ArrayList<*>) {
        for (newVal in values) {
            try {
                (primary as InsertAdapter).insert(sqlDriver, newVal)
            } catch (e: SQLException) {
                // A violation that ignoreConstraintViolation accepts falls through to the update.
                // Any other SQLException is rethrown, which ends the loop with the earlier values
                // already written.
                ignoreConstraintViolation(e)
                (secondary as UpdateAdapter).update(sqlDriver, newVal)
            }
        }
    }

    /**
     * A File that does not exist counts as deleted and gives true. Kind 11 deletes through
     * DocumentsContract and gives false on any exception.
     */
    fun deleteFile(): Boolean {
        return when (kind) {
            11 -> runCatching {
                DocumentsContract.deleteDocument(
                    (primary as ContentResolver),
                    (secondary as Uri)
                )
            }.getOrElse { false }
            else -> (primary as File).let { !it.exists() || it.delete() }
        }
    }

    /**
     * Returns null when the free space cannot be read, including when kind 11 gets no descriptor
     * for the Uri. Other kinds use StatFs on the file's path.
     */
    fun getAvailableSpace(): Long? {
        return when (kind) {
            11 -> runCatching {
                (primary as ContentResolver).openFileDescriptor(
                    secondary as Uri,
                    "rw",
                )?.use { pfd ->
                    Os.fstatvfs(pfd.fileDescriptor).run {
                        // Free blocks available to unprivileged callers times the fragment size:
                        // 1000 blocks of 4096 bytes give 4096000.
                        f_bavail * f_frsize
                    }
                }
            }.getOrNull()
            else -> runCatching {
                StatFs((primary as File).path).availableBytes
            }.getOrNull()
        }
    }
}
