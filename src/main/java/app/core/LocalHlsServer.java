/*
 * Runs a small HTTP server that serves HLS media from rootDir under a random per-instance session
 * path. parseRequest turns raw socket bytes into an HttpRequest, and handleRequest checks the
 * method, the session prefix and path containment before it answers. Answers come either from
 * synthesized bytes (subtitle playlists, per-segment WebVTT cues, cached playlists) or from disk,
 * with ETag, Range and chunked streaming support. buildSubtitlePlaylist records per-sequence start
 * times in segmentTimings, and buildSubtitleCues reads them, so cue files only contain cues after
 * their playlist has been fetched. Segment requests also track the newest segment number and
 * trigger cleanupOldSegments every eighth time.
 */
package app.core;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.ServerSocket;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.ArraysKt;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.text.StringsKt;
import kotlin.Result.Failure;
import kotlin.collections.EmptyList;
import app.core.hls.HttpRequest;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.Charsets;

/**
 * The playlist, option, timing and counter fields are read and written inside synchronized(lock)
 * blocks. stopped and lastRequestTime are volatile instead, and start sets serverSocket and
 * executor under the instance monitor.
 */
public final class LocalHlsServer {

    /**
     * A WebVTT body with a header and no cues. It is the fallback whenever no cues apply. The same
     * array is returned to every caller, so its contents must not be modified.
     */
    public static final byte[] webvttHeader;

    public final File rootDir;
    public final Function1<String, Unit> logger;
    /**
     * This is the first path segment every request must carry, or handleRequest answers 404 before
     * touching the filesystem.
     */
    public final String sessionId;
    public final Object lock;
    /**
     * Maps a playlist file name to the last complete GET body that started with #EXTM3U. It is
     * used when that file is missing or zero-length on disk.
     */
    public final LinkedHashMap generatedPlaylists;
    /**
     * A non-empty list makes rewritePlaylist add a SUBTITLES group to master.m3u8 variants and one
     * rendition line per entry.
     */
    public List subtitleTracks;
    /**
     * When set, rewritePlaylist makes the audio rendition whose line contains the marker built
     * from this index the only DEFAULT=YES entry.
     */
    public Integer trackIndex;
    public boolean forceSubtitles;
    public boolean addStartOffset;
    /**
     * Fallback length in seconds of one segment. It is used when an EXTINF value does not parse,
     * and to estimate a start time for a sequence with no recorded timing.
     */
    public double segmentDuration;
    /**
     * When non-null, master playlists that start with #EXTM3U and lack CODECS= have each line
     * passed through HlsCodecsLineTransform with this value.
     */
    public String subtitleLanguage;
    /**
     * Maps a media sequence number to its SegmentTiming (start seconds and duration).
     * buildSubtitlePlaylist writes it and buildSubtitleCues reads it. It is pruned once it holds
     * more than 10000 entries.
     */
    public final LinkedHashMap segmentTimings;
    /**
     * Set on the first buildSubtitlePlaylist call to that call's media sequence and kept
     * afterwards. Later start estimates are measured from it.
     */
    public Long baseTime;
    /**
     * Highest number parsed from a requested .ts or .m4s name. It only grows, and
     * cleanupOldSegments measures segment age against it.
     */
    public Long maxSegmentTime;
    public volatile boolean stopped;
    /**
     * Counts media segment GETs whose name yields a number; each multiple of 8 triggers
     * cleanupOldSegments.
     */
    public int segmentCounter;
    public ServerSocket serverSocket;
    public ExecutorService executor;
    /**
     * Counts logLimited calls; only the first 24 messages reach the logger.
     */
    public int logCount;
    /**
     * Wall-clock milliseconds of the most recent media segment or init_ GET.
     */
    public volatile Long lastRequestTime;

    static {
        // Encoded once as UTF-8 so the fallback body never has to be rebuilt per request.
        byte[] bytes = "WEBVTT\n\n".getBytes(Charsets.UTF_8);
        webvttHeader = bytes;
    }

    /**
     * Only stores configuration and builds the session id. No socket is opened until start is
     * called.
     */
    public LocalHlsServer(File rootDir, Function1<String, Unit> logger) {
        this.rootDir = rootDir;
        this.logger = logger;
        String uuid = UUID.randomUUID().toString();
        // Removing the dashes turns the 36-character UUID text into 32 hex characters, and
        // Locale.ROOT keeps the lowercasing independent of the device locale.
        String s = StringsKt.replace(uuid, "-", "", false);
        Locale locale = Locale.ROOT;
        String lowerCase = s.toLowerCase(locale);
        this.sessionId = lowerCase;
        this.lock = new Object();
        this.generatedPlaylists = new LinkedHashMap();
        // Starting with an empty list means master playlists are not rewritten until options are
        // set.
        this.subtitleTracks = EmptyList.INSTANCE;
        this.segmentDuration = 2.0d;
        this.segmentTimings = new LinkedHashMap();
    }

    /**
     * Answers one request on outputStream and always writes a response before returning. It
     * returns true for anything answered inside the session, including the 404 for a missing file.
     * It returns false for a disallowed method, a wrong session, a forbidden path, or a read
     * failure answered with 500.
     */
    public final boolean handleRequest(HttpRequest request, OutputStream outputStream) throws IOException {
        Object decoded;
        // A CORS preflight gets 204 with the CORS headers and no body, before any path check.
        if (request.method.equals("OPTIONS")) {
            writeResponse(outputStream, 204, "No Content", corsHeaders(), null);
            return true;
        }
        if (!request.method.equals("GET") && !request.method.equals("HEAD")) {
            Map allowHeader = Collections.singletonMap("Allow", "GET, HEAD, OPTIONS");
            // writeTextResponse merges the Allow header into its plain-text headers, which include
            // Connection: close.
            writeTextResponse(outputStream, 405, "Method Not Allowed", allowHeader);
            return false;
        }
        try {
            // Decoding happens before the path checks, so an encoded dot segment such as %2e%2e is
            // compared in its decoded form.
            decoded = URLDecoder.decode(request.path, "UTF-8");
        } catch (Throwable th) {
            decoded = new Failure(th);
        }
        // Malformed escapes make URLDecoder throw; the raw path is then used unchanged instead of
        // failing the request.
        if (decoded instanceof Failure) {
            decoded = request.path;
        }
        String decodedPath = (String) decoded;
        // Splitting on "/" and dropping empty pieces collapses leading and doubled slashes:
        // "/abc//x.ts" becomes ["abc", "x.ts"].
        Iterable pathParts = StringsKt.split(decodedPath, new String[]{"/"}, false, 0);
        ArrayList segments = new ArrayList();
        for (Object part : pathParts) {
            if (((String) part).length() > 0) {
                segments.add(part);
            }
        }
        // The first path segment has to be this server's session id
        if (!Intrinsics.areEqual(CollectionsKt.firstOrNull(segments), this.sessionId)) {
            writeStatus(outputStream, 404, "Not Found");
            return false;
        }
        List relativeParts = CollectionsKt.drop(segments, 1);
        // A request for the bare session path, such as "/abc/", names no file and is refused with
        // 403.
        if (relativeParts.isEmpty()) {
            writeStatus(outputStream, 403, "Forbidden");
            return false;
        }
        for (Object part : relativeParts) {
            String segment = (String) part;
            // Dot segments and backslashes are refused before any File is built, so they cannot
            // take part in resolution.
            if (Intrinsics.areEqual(segment, ".") || Intrinsics.areEqual(segment, "..") || StringsKt.contains(segment, "\\", false)) {
                writeStatus(outputStream, 403, "Forbidden");
                return false;
            }
        }
        // getCanonicalFile resolves symbolic links and relative pieces, so the containment check
        // below sees the real location.
        File canonicalFile = new File(this.rootDir, CollectionsKt.joinToString(relativeParts, "/", "", "", -1, "...", null)).getCanonicalFile();
        String path = canonicalFile.getPath();
        // The trailing "/" makes the check strict. With root /data/hls, the path /data/hls2/x
        // fails, and so does the root itself.
        String rootPrefix = this.rootDir.getCanonicalPath() + "/";
        // Refuse anything that resolves outside the served directory
        if (!StringsKt.startsWith(path, rootPrefix, false)) {
            writeStatus(outputStream, 403, "Forbidden");
            return false;
        }
        String name = canonicalFile.getName();
        // The text after the last '.', lowercased; a name with no dot gives "".
        String extension = StringsKt.substringAfterLast(name, '.', "").toLowerCase(Locale.ROOT);
        Integer playlistIndex;
        // "subtitle_3.m3u8" yields index 3. A non-numeric middle such as "subtitle_a.m3u8" yields
        // null and falls through to normal file handling.
        if (StringsKt.startsWith(name, "subtitle_", false) && StringsKt.endsWith(name, ".m3u8", false)) {
            playlistIndex = StringsKt.toIntOrNull(StringsKt.removeSuffix(StringsKt.removePrefix(name, "subtitle_"), ".m3u8"));
        } else {
            playlistIndex = null;
        }
        if (playlistIndex != null) {
            // buildSubtitlePlaylist returns null when rootDir holds no stream_*.m3u8 or it cannot
            // be read; the request then falls through to the disk lookup.
            byte[] playlist = buildSubtitlePlaylist(playlistIndex.intValue());
            if (playlist != null) {
                writeVirtualFile(outputStream, playlist, "application/vnd.apple.mpegurl", request.method, name);
                return true;
            }
        }
        ObjectPair cueRequest;
        if (StringsKt.startsWith(name, "subtitle_", false) && StringsKt.endsWith(name, ".vtt", false)) {
            // "subtitle_2_000000017_5120.vtt" splits into ["2", "000000017", "5120"], giving track
            // 2 and sequence 17. A third part, if present, is not read here.
            // "subtitle_source_1.vtt" splits into ["source", "1"] and fails the integer parse, so
            // source files are not treated as cue requests.
            List nameParts = StringsKt.split(StringsKt.removeSuffix(StringsKt.removePrefix(name, "subtitle_"), ".vtt"), new String[]{"_"}, false, 0);
            Integer subtitleIndex;
            Long sequence;
            if ((nameParts.size() == 2 || nameParts.size() == 3)
                    && (subtitleIndex = StringsKt.toIntOrNull((String) nameParts.get(0))) != null
                    && (sequence = StringsKt.toLongOrNull((String) nameParts.get(1))) != null) {
                cueRequest = new ObjectPair(subtitleIndex, sequence);
            } else {
                cueRequest = null;
            }
        } else {
            cueRequest = null;
        }
        if (cueRequest != null) {
            // Cue requests always get 200; buildSubtitleCues falls back to the empty header rather
            // than signalling an error.
            writeVirtualFile(outputStream, buildSubtitleCues(((Number) cueRequest.first).intValue(), ((Number) cueRequest.second).longValue()), "text/vtt; charset=utf-8", request.method, name);
            return true;
        }
        // empty_subtitle_*.vtt names are always answered from memory, whether or not such a file
        // exists.
        if (extension.equals("vtt") && StringsKt.startsWith(name, "empty_subtitle_", false)) {
            writeVirtualFile(outputStream, webvttHeader, "text/vtt; charset=utf-8", request.method, name);
            return true;
        }
        // A missing subtitle source answers with an empty WebVTT body instead of 404, so a player
        // can still load the track.
        if (extension.equals("vtt") && StringsKt.startsWith(name, "subtitle_source_", false) && !canonicalFile.exists()) {
            writeVirtualFile(outputStream, webvttHeader, "text/vtt; charset=utf-8", request.method, name);
            return true;
        }
        // Only GETs count here; HEAD requests for segments do not update the request time or the
        // cleanup counter.
        if (request.method.equals("GET") && (ArraysKt.toSet(new String[]{"ts", "m4s"}).contains(extension) || StringsKt.startsWith(name, "init_", false))) {
            boolean shouldCleanup;
            synchronized (this.lock) {
                this.lastRequestTime = Long.valueOf(System.currentTimeMillis());
                shouldCleanup = false;
                if (ArraysKt.toSet(new String[]{"ts", "m4s"}).contains(extension)) {
                    // The number comes from the name without its extension. init_ names skip this
                    // block because their extension is not ts or m4s.
                    Long segmentNumber = AppUtils2.parseTrailingNumber(StringsKt.substringBeforeLast(name, ".", name));
                    if (segmentNumber != null) {
                        long segmentValue = segmentNumber.longValue();
                        Long previousMax = this.maxSegmentTime;
                        // A missing previous maximum counts as 0, and Math.max keeps the value
                        // from ever moving back to a lower segment.
                        this.maxSegmentTime = Long.valueOf(Math.max(previousMax != null ? previousMax.longValue() : 0L, segmentValue));
                        // Clean up every eighth media segment request
                        shouldCleanup = ++this.segmentCounter % 8 == 0;
                    }
                }
            }
            // Cleanup runs outside the lock because it lists and deletes files; it reads
            // maxSegmentTime under the lock itself.
            if (shouldCleanup) {
                cleanupOldSegments();
            }
        }
        if (!canonicalFile.exists()) {
            // A playlist that is gone from disk can still be served from the copy cached by an
            // earlier successful GET.
            if (extension.equals("m3u8")) {
                byte[] cached;
                synchronized (this.lock) {
                    cached = (byte[]) this.generatedPlaylists.get(name);
                }
                if (cached != null) {
                    writeVirtualFile(outputStream, cached, "application/vnd.apple.mpegurl", request.method, name);
                    return true;
                }
            }
            // This goes straight to logger rather than logLimited, so every 404 is logged.
            this.logger.invoke(TextConcat.concat("HTTP ", request.method, " ", name, " → 404"));
            writeStatus(outputStream, 404, "Not Found");
            return true;
        }
        try {
            long fileLength = canonicalFile.length();
            long lastModified = canonicalFile.lastModified();
            // A zero-length playlist on disk is replaced by its cached copy when one exists;
            // otherwise the empty file is served below.
            if (extension.equals("m3u8") && fileLength == 0L) {
                byte[] cached;
                synchronized (this.lock) {
                    cached = (byte[]) this.generatedPlaylists.get(name);
                }
                if (cached != null) {
                    writeVirtualFile(outputStream, cached, "application/vnd.apple.mpegurl", request.method, name);
                    return true;
                }
            }
            // The ETag combines size and modification time: a 1024-byte file with lastModified
            // 5000 gets "1024-5000" in quotes. Any change to either value invalidates it.
            String etag = "\"" + fileLength + "-" + lastModified + "\"";
            // 304 is sent only when there is no Range header, so ranged requests always get bytes.
            if (Intrinsics.areEqual(request.headers.get("if-none-match"), etag) && request.headers.get("range") == null) {
                Map notModifiedHeaders = new LinkedHashMap(corsHeaders());
                notModifiedHeaders.put("ETag", etag);
                notModifiedHeaders.put("Content-Length", "0");
                notModifiedHeaders.put("Cache-Control", "no-cache, must-revalidate");
                writeResponse(outputStream, 304, "Not Modified", notModifiedHeaders, null);
                return true;
            }
            ByteRange range = AppUtils2.parseRange(fileLength, (String) request.headers.get("range"));
            long rangeStart = range != null ? range.start : 0L;
            // With no range and a 1000-byte file this gives 0..999, a length of 1000. An empty
            // file gives end 0, but length is forced to 0 on the next line.
            long rangeEnd = range != null ? range.end : Math.max(fileLength - 1L, 0L);
            long rangeLength = fileLength == 0L ? 0L : Math.max(rangeEnd - rangeStart + 1L, 0L);
            // This branch buffers the body in memory. It covers playlists and subtitles (which may
            // be rewritten below), HEAD, and empty ranges. Ranged or full media GETs stream from
            // the file in the else branch.
            if (extension.equals("m3u8") || extension.equals("vtt") || !Intrinsics.areEqual(request.method, "GET") || rangeLength <= 0L) {
                byte[] body;
                if (Intrinsics.areEqual(request.method, "HEAD") || rangeLength == 0L) {
                    body = null;
                } else {
                    // readFully must fill exactly rangeLength bytes; if the file is shorter, it
                    // throws and the catch below answers 500.
                    RandomAccessFile randomAccessFile = new RandomAccessFile(canonicalFile, "r");
                    try {
                        randomAccessFile.seek(rangeStart);
                        body = new byte[(int) rangeLength];
                        randomAccessFile.readFully(body);
                    } catch (Throwable th) {
                        // Closes the file while keeping the original exception as the one
                        // rethrown.
                        CloseableKt.closeFinally(randomAccessFile, th);
                        throw th;
                    }
                    CloseableKt.closeFinally(randomAccessFile, null);
                }
                // Only complete, unranged GET bodies that begin with #EXTM3U are cached, so
                // partial or placeholder content never replaces a good copy.
                if (Intrinsics.areEqual(extension, "m3u8") && Intrinsics.areEqual(request.method, "GET") && range == null && body != null) {
                    if (StringsKt.startsWith(new String(body, Charsets.UTF_8), "#EXTM3U", false)) {
                        byte[] playlistBytes = body;
                        synchronized (this.lock) {
                            this.generatedPlaylists.put(name, playlistBytes);
                        }
                    }
                }
                // A subtitle file holding only the header line is padded with the blank line
                // WebVTT needs after it. "WEBVTT\n" becomes webvttHeader, and the CRLF form gets a
                // CRLF blank line. subtitle_source_ files are sent unchanged.
                if (Intrinsics.areEqual(extension, "vtt") && !StringsKt.startsWith(name, "subtitle_source_", false) && Intrinsics.areEqual(request.method, "GET") && range == null && body != null) {
                    Charset charset = Charsets.UTF_8;
                    byte[] bytes = "WEBVTT\n".getBytes(charset);
                    if (Arrays.equals(body, bytes)) {
                        body = webvttHeader;
                    } else {
                        byte[] bytes2 = "WEBVTT\r\n".getBytes(charset);
                        if (Arrays.equals(body, bytes2)) {
                            byte[] bytes3 = "WEBVTT\r\n\r\n".getBytes(charset);
                            body = bytes3;
                        }
                    }
                    synchronized (this.lock) {
                    }
                    if (Math.abs(0.0d) >= 0.001d) {
                        body = AppUtils2.normalizeVttTimestamps(body);
                    }
                }
                if (Intrinsics.areEqual(name, "master.m3u8") && Intrinsics.areEqual(request.method, "GET") && range == null && body != null) {
                    // A master.m3u8 that names no .m3u8 variant is replaced by one built from the
                    // stream_*.m3u8 files on disk. If none exist, the original body is kept.
                    if (!StringsKt.contains(new String(body, Charsets.UTF_8), ".m3u8", false)) {
                        byte[] rebuiltMaster = buildMasterPlaylist();
                        if (rebuiltMaster != null) {
                            this.logger.invoke("master hlsenc vide — variante resynthétisée depuis le disque");
                            body = rebuiltMaster;
                        }
                    }
                    String language;
                    // The language is read under the lock and then used outside it, so a
                    // concurrent change only affects the next request.
                    synchronized (this.lock) {
                        language = this.subtitleLanguage;
                    }
                    if (language != null) {
                        Charset charset2 = Charsets.UTF_8;
                        String playlistText = new String(body, charset2);
                        // Language handling is skipped when the master already declares CODECS=.
                        // Otherwise every line passes through HlsCodecsLineTransform with the language.
                        if (StringsKt.startsWith(playlistText, "#EXTM3U", false) && !StringsKt.contains(playlistText, "CODECS=", false)) {
                            String[] separators = {"\n"};
                            body = CollectionsKt.joinToString(StringsKt.split(playlistText, separators, false, 0), "\n", "", "", -1, "...", new HlsCodecsLineTransform(language, 4)).getBytes(charset2);
                        }
                    }
                    PlaylistOptions playlistOptions;
                    // Snapshotting the four options under the lock gives rewritePlaylist one
                    // consistent set without holding the lock during string work.
                    synchronized (this.lock) {
                        playlistOptions = new PlaylistOptions(this.trackIndex, this.subtitleTracks, this.forceSubtitles, this.addStartOffset);
                    }
                    // With every option at its default, the master is served as read, without a
                    // rewrite.
                    if (playlistOptions.trackIndex != null || !playlistOptions.subtitleTracks.isEmpty() || playlistOptions.forceSubtitles || playlistOptions.addStartOffset) {
                        body = rewritePlaylist(body, playlistOptions);
                    }
                }
                String contentExtension = extension;
                long contentLength;
                // HEAD reports the range length of the file. GET reports the real body size, which
                // after rewriting can differ from the file length.
                if (Intrinsics.areEqual(request.method, "HEAD")) {
                    contentLength = rangeLength;
                } else {
                    contentLength = body != null ? body.length : 0;
                }
                Map responseHeaders = MapsKt.toMutableMap(corsHeaders());
                responseHeaders.put("Accept-Ranges", "bytes");
                responseHeaders.put("Content-Type", AppUtils2.mimeTypeForExtension(contentExtension));
                responseHeaders.put("Content-Length", String.valueOf(contentLength));
                responseHeaders.put("ETag", etag);
                // Playlists and subtitles change while streaming and must not be cached. Other
                // files get a one-year immutable lifetime (31536000 seconds).
                responseHeaders.put("Cache-Control", (Intrinsics.areEqual(contentExtension, "m3u8") || Intrinsics.areEqual(contentExtension, "vtt")) ? "no-store, no-cache, must-revalidate" : "public, max-age=31536000, immutable");
                if (range != null) {
                    // For a range of 0-499 in a 1000-byte file this is "bytes 0-499/1000".
                    responseHeaders.put("Content-Range", "bytes " + rangeStart + '-' + rangeEnd + '/' + fileLength);
                }
                // The status depends only on whether a range was parsed; rangeStart and rangeEnd
                // come from parseRange in that case.
                int status = range == null ? 200 : 206;
                logLimited("HTTP " + request.method + ' ' + name + " → " + status + " · " + contentLength + " octets");
                writeResponse(outputStream, status, status == 200 ? "OK" : "Partial Content", responseHeaders, body);
            } else {
                // Headers are written and flushed first; the file is then copied straight to the
                // socket without buffering it all.
                Map streamHeaders = new LinkedHashMap(corsHeaders());
                streamHeaders.put("Accept-Ranges", "bytes");
                streamHeaders.put("Content-Type", AppUtils2.mimeTypeForExtension(extension));
                streamHeaders.put("Content-Length", String.valueOf(rangeLength));
                streamHeaders.put("ETag", etag);
                streamHeaders.put("Cache-Control", "public, max-age=31536000, immutable");
                if (range != null) {
                    streamHeaders.put("Content-Range", "bytes " + rangeStart + '-' + rangeEnd + '/' + fileLength);
                }
                int status = range == null ? 200 : 206;
                logLimited("HTTP GET " + name + " → " + status + " · " + rangeLength + " octets (flux)");
                writeResponse(outputStream, status, status == 200 ? "OK" : "Partial Content", streamHeaders, null);
                RandomAccessFile randomAccessFile2 = new RandomAccessFile(canonicalFile, "r");
                try {
                    randomAccessFile2.seek(rangeStart);
                    byte[] buffer = new byte[65536];
                    long remaining = rangeLength;
                    while (remaining > 0L) {
                        // Each read is capped at the 64 KiB buffer, which also keeps the int cast
                        // in range. A 100000-byte range reads 65536 bytes, then 34464.
                        int read = randomAccessFile2.read(buffer, 0, (int) Math.min(65536L, remaining));
                        // The loop also stops early if the file yields no more bytes, leaving
                        // fewer bytes sent than the announced Content-Length.
                        if (read <= 0) {
                            break;
                        }
                        outputStream.write(buffer, 0, read);
                        remaining -= read;
                    }
                    outputStream.flush();
                } catch (Throwable th) {
                    CloseableKt.closeFinally(randomAccessFile2, th);
                    throw th;
                }
                CloseableKt.closeFinally(randomAccessFile2, null);
            }
            return true;
        } catch (Exception e) {
            this.logger.invoke("lecture HTTP en échec pour " + name + " : " + e.getMessage());
            writeStatus(outputStream, 500, "Internal Server Error");
            return false;
        }
    }

    /**
     * Wraps the host in brackets when it contains ':', as IPv6 literals need in URLs. The port,
     * the session id and a trailing slash follow, so every served path is relative to the returned
     * URL.
     */
    public final String buildUrl(int i, String str) {
        String host = StringsKt.contains(str, ":", false) ? ChannelUtil.concat("[", str, "]") : str;
        return TextJoin.concat(BuilderUtils.concatWithNumber("http://", host, ":", i, "/"), this.sessionId, "/");
    }

    /**
     * Deletes media segments in two passes. It lists rootDir and keeps .ts and .m4s files whose
     * base name yields a number, as (file, number, size) entries ordered by ItemComparator(14). It
     * returns early when the directory cannot be listed or holds no such files.
     */
    public final void cleanupOldSegments() {
        Long maxSegment;
        synchronized (this.lock) {
            maxSegment = this.maxSegmentTime;
        }
        File[] files = this.rootDir.listFiles();
        if (files == null) {
            return;
        }
        ArrayList segmentFiles = new ArrayList();
        int i = 0;
        for (File file : files) {
            String lowerCase = FilesKt.getExtension(file).toLowerCase(Locale.ROOT);
            Triple segmentFile = null;
            if (ArraysKt.toSet(new String[]{"ts", "m4s"}).contains(lowerCase)) {
                String name = file.getName();
                Long segmentNumber = AppUtils2.parseTrailingNumber(StringsKt.substringBeforeLast(name, ".", name));
                if (segmentNumber != null) {
                    segmentFile = new Triple(file, segmentNumber, Long.valueOf(file.length()));
                }
            }
            if (segmentFile != null) {
                segmentFiles.add(segmentFile);
            }
        }
        List sortedFiles = CollectionsKt.sortedWith(segmentFiles, new ItemComparator(14));
        if (sortedFiles.isEmpty()) {
            return;
        }
        Iterator it = sortedFiles.iterator();
        long totalSize = 0;
        while (it.hasNext()) {
            // totalSize starts as the size of every numbered segment file, before any deletion.
            totalSize += ((Number) ((Triple) it.next()).third).longValue();
        }
        ArrayList keptFiles = new ArrayList();
        for (Object obj : sortedFiles) {
            Triple segmentFile = (Triple) obj;
            // Segments more than 20 behind the newest requested one are removed
            if (maxSegment == null || ((Number) segmentFile.second).longValue() > maxSegment.longValue() - 20) {
                keptFiles.add(segmentFile);
            } else {
                ((File) segmentFile.first).delete();
                totalSize -= ((Number) segmentFile.third).longValue();
            }
        }
        // Keep the cache below about 1.5 GB, always leaving the last 10 segments
        while (totalSize > 1500000000L && i < keptFiles.size() - 10) {
            Triple triple = (Triple) keptFiles.get(i);
            ((File) triple.first).delete();
            totalSize -= ((Number) triple.third).longValue();
            i++;
        }
    }

    /**
     * The counter grows on every call, even past the limit, so the first 24 messages are logged
     * and every later one is dropped.
     */
    public final void logLimited(String str) {
        boolean shouldLog;
        synchronized (this.lock) {
            int count = this.logCount;
            this.logCount = count + 1;
            shouldLog = this.logCount <= 24;
        }
        if (shouldLog) {
            this.logger.invoke(str);
        }
    }

    /**
     * Clears the subtitle tracks by installing a new empty list under the lock. Later master
     * playlists then get no injected subtitle renditions.
     */
    public final void resetSubtitleTracks() {
        List list = EmptyList.INSTANCE;
        synchronized (this.lock) {
            new LinkedHashSet();
            this.subtitleTracks = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        }
    }

    /**
     * Starts the server, or reuses the one already running, and returns its base URL. Two system
     * properties can override the advertised host and the port; a port that is missing or does not
     * parse means 0, an ephemeral port. The instance monitor stops two concurrent calls from
     * binding twice. If no host is configured and no local address is found, it throws
     * HostUnavailableException.
     */
    public final String start() throws IOException {
        String url;
        synchronized (this) {
            String host = AppUtils2.getSystemProperty("debug.titancast.host");
            String portProperty = AppUtils2.getSystemProperty("debug.titancast.port");
            int port;
            Integer parsedPort;
            if (portProperty != null && (parsedPort = StringsKt.toIntOrNull(portProperty)) != null) {
                port = parsedPort;
            } else {
                port = 0;
            }
            ServerSocket currentSocket = this.serverSocket;
            if (currentSocket == null || currentSocket.isClosed()) {
                // The served directory is created before the first bind so later lookups do not
                // fail on a missing root.
                this.rootDir.mkdirs();
                if (host == null) {
                    host = AppUtils2.getLocalIpAddress();
                    if (host == null) {
                        throw new HostUnavailableException();
                    }
                }
                // A backlog of 50 allows up to 50 pending connections.
                ServerSocket socket = new ServerSocket(port, 50);
                socket.setReuseAddress(true);
                this.serverSocket = socket;
                // stopped is cleared before the accept task is submitted, so a previous stop does
                // not carry over to the new socket.
                this.stopped = false;
                ExecutorService service = Executors.newCachedThreadPool(new ServerThreadFactory(2));
                this.executor = service;
                // The accepting loop runs on a pool thread and receives both the socket and the
                // pool it can submit connection work to.
                service.execute(new AcceptTask(this, socket, service, 4));
                this.logger.invoke("HTTP local prêt sur " + host + ":" + socket.getLocalPort());
                return buildUrl(socket.getLocalPort(), host);
            }
            // When the socket is already open, only the host is worked out again; the existing
            // port is reused.
            if (host == null) {
                host = AppUtils2.getLocalIpAddress();
                if (host == null) {
                    throw new HostUnavailableException();
                }
            }
            url = buildUrl(currentSocket.getLocalPort(), host);
        }
        return url;
    }

    /**
     * The CORS and keep-alive headers added to each response. Access-Control-Allow-Private-Network
     * answers Private Network Access preflights from browser pages. Callers copy the map before
     * adding entries to it.
     */
    public static Map corsHeaders() {
        return MapUtils.mapOf(new ObjectPair("Access-Control-Allow-Origin", "*"),
                new ObjectPair("Access-Control-Allow-Methods", "GET, HEAD, OPTIONS"),
                new ObjectPair("Access-Control-Allow-Headers", "Range, Content-Type, Accept-Encoding, If-None-Match"),
                new ObjectPair("Access-Control-Expose-Headers", "Content-Length, Content-Range, Accept-Ranges, ETag"),
                new ObjectPair("Access-Control-Allow-Private-Network", "true"), new ObjectPair("Connection", "keep-alive"),
                new ObjectPair("Keep-Alive", "timeout=15, max=100"));
    }

    /**
     * Reads the request head one byte at a time up to the blank line and never reads a body. It
     * returns null at end of stream, past 65536 characters, or when the request line does not
     * split into exactly three parts. Bytes are cast straight to char, so non-ASCII header bytes
     * become Latin-1 characters.
     */
    public static HttpRequest parseRequest(BufferedInputStream stream) throws IOException {
        StringBuilder builder = new StringBuilder();
        int previous = -1;
        // Read the request head up to the blank line, capped at 64 KiB
        while (true) {
            int read = stream.read();
            if (read == -1) {
                builder.length();
                return null;
            }
            builder.append((char) read);
            if (builder.length() > 65536) {
                return null;
            }
            // The cheap check on the last two bytes runs first, so endsWith is evaluated only
            // after a CRLF.
            if (previous == 13 && read == 10 && builder.length() >= 4 && StringsKt.endsWith(builder, "\r\n\r\n", false)) {
                break;
            }
            previous = read;
        }
        List lines = StringsKt.split(builder.toString(), new String[]{"\r\n"}, false, 0);
        String requestLine = (String) CollectionsKt.firstOrNull(lines);
        if (requestLine != null) {
            // A limit of 3 keeps anything after the second space in the version part: "GET
            // /abc/x.ts HTTP/1.1" gives the method, the path and "HTTP/1.1".
            List requestParts = StringsKt.split(requestLine, new String[]{" "}, false, 3);
            if (requestParts.size() == 3) {
                LinkedHashMap headers = new LinkedHashMap();
                for (Object obj : CollectionsKt.drop(lines, 1)) {
                    String line = (String) obj;
                    if (line.length() == 0) {
                        continue;
                    }
                    int colon = StringsKt.indexOf(line, ':', 0, false);
                    if (colon >= 0) {
                        // Header names are trimmed and lowercased so lookups such as "range" match
                        // any casing. A repeated header keeps its last value.
                        String key = StringsKt.trim(StringsKt.take(line, colon)).toString().toLowerCase(Locale.ROOT);
                        headers.put(key, StringsKt.trim(line.substring(colon + 1)).toString());
                    }
                }
                // The query string is dropped, so "/abc/x.ts?t=1" is looked up as "/abc/x.ts".
                String requestPath = StringsKt.substringBefore((String) requestParts.get(1), "?", (String) requestParts.get(1));
                return new HttpRequest(Objects.requireNonNull(((String) requestParts.get(0)).toUpperCase(Locale.ROOT)), requestPath, headers);
            }
        }
        return null;
    }

    /**
     * Writes the status line and headers, sorted by name so their order does not depend on map
     * type, then the optional body, and flushes. Header values are written with toString and no
     * escaping.
     */
    public static void writeResponse(OutputStream outputStream, int i, String str, Map map, byte[] bArr) throws IOException {
        StringBuilder sb = new StringBuilder("HTTP/1.1 " + i + " " + str + "\r\n");
        Iterator it = CollectionsKt.sorted((Iterable) map.keySet()).iterator();
        while (it.hasNext()) {
            String key = (String) it.next();
            sb.append(key + ": " + map.get(key) + "\r\n");
        }
        sb.append("\r\n");
        String string = sb.toString();
        byte[] bytes = string.getBytes(Charsets.UTF_8);
        outputStream.write(bytes);
        if (bArr != null) {
            outputStream.write(bArr);
        }
        outputStream.flush();
    }

    /**
     * Rewrites master playlist text line by line according to the options, then inserts an
     * optional start tag and subtitle renditions before the first variant. Lines are split on "\n"
     * only, and the result is joined with "\n", with no trailing newline added.
     */
    public static byte[] rewritePlaylist(byte[] bArr, PlaylistOptions playlistOptions) {
        String audioMarker;
        int i;
        String str = new String(bArr, Charsets.UTF_8);
        Integer trackIndex = playlistOptions.trackIndex;
        List subtitleTracks = playlistOptions.subtitleTracks;
        boolean forceSubtitles = playlistOptions.forceSubtitles;
        if (trackIndex != null) {
            // The audio marker comes from TextConcat.surround over the index, "_" and a quote; a
            // rendition is picked when its line contains this marker.
            audioMarker = TextConcat.surround(trackIndex.intValue(), "_", "\"");
        } else {
            audioMarker = null;
        }
        Iterable lines = StringsKt.split(str, new String[]{"\n"}, false, 0);
        ArrayList arrayList = new ArrayList();
        Iterator it = lines.iterator();
        while (it.hasNext()) {
            String line = (String) it.next();
            // forceSubtitles removes existing subtitle renditions and their SUBTITLES references,
            // so only the injected tracks remain.
            if (forceSubtitles && StringsKt.startsWith(line, "#EXT-X-MEDIA:", false) && StringsKt.contains(line, "TYPE=SUBTITLES", false)) {
                line = null;
            } else {
                if (forceSubtitles && StringsKt.startsWith(line, "#EXT-X-STREAM-INF", false)) {
                    Pattern subtitlesAttribute = Pattern.compile(",SUBTITLES=\"[^\"]*\"");
                    // Strips the attribute: "#EXT-X-STREAM-INF:BANDWIDTH=1,SUBTITLES=\"s\""
                    // becomes "#EXT-X-STREAM-INF:BANDWIDTH=1".
                    line = subtitlesAttribute.matcher(line).replaceAll("");
                }
                // Variants get the injected group only when there are tracks to fill it and no
                // SUBTITLES attribute remains.
                if (StringsKt.startsWith(line, "#EXT-X-STREAM-INF", false) && !subtitleTracks.isEmpty() && !StringsKt.contains(line, "SUBTITLES=", false)) {
                    line = line + ",SUBTITLES=\"subtitles\"";
                }
                if (StringsKt.startsWith(line, "#EXT-X-MEDIA:", false) && StringsKt.contains(line, "TYPE=AUDIO", false) && audioMarker != null) {
                    // Every DEFAULT flag is cleared first, so after this loop only the matching
                    // audio rendition carries DEFAULT=YES and the others carry none.
                    line = StringsKt.replace(StringsKt.replace(line, ",DEFAULT=YES", "", false), ",DEFAULT=NO", "", false);
                    if (StringsKt.contains(line, audioMarker, false)) {
                        line = line + ",DEFAULT=YES";
                    }
                }
            }
            if (line != null) {
                arrayList.add(line);
            }
        }
        ArrayList arrayList2 = new ArrayList(arrayList);
        Iterator it2 = arrayList2.iterator();
        int index = 0;
        while (true) {
            if (it2.hasNext()) {
                // Finds the first variant line; injected lines go directly before it, or at the
                // end when there is none.
                if (StringsKt.startsWith((String) it2.next(), "#EXT-X-STREAM-INF", false)) {
                    i = index;
                    break;
                }
                index++;
            } else {
                i = -1;
                break;
            }
        }
        if (i < 0) {
            i = arrayList2.size();
        }
        if (playlistOptions.addStartOffset) {
            boolean missingStart = true;
            if (!arrayList2.isEmpty()) {
                Iterator it3 = arrayList2.iterator();
                while (it3.hasNext()) {
                    if (StringsKt.startsWith((String) it3.next(), "#EXT-X-START:", false)) {
                        missingStart = false;
                        break;
                    }
                }
            }
            if (missingStart) {
                // The start tag asks players to begin 1 ms in, precisely, and is added only when
                // the playlist has no start tag.
                arrayList2.add(i, "#EXT-X-START:TIME-OFFSET=0.001,PRECISE=YES");
            }
        }
        Iterator it4 = subtitleTracks.iterator();
        while (it4.hasNext()) {
            SubtitleEntry track = (SubtitleEntry) it4.next();
            String language = track.getLanguage() != null ? ",LANGUAGE=\"" + track.getLanguage() + "\"" : "";
            // Each rendition is inserted at the moving index after the start tag was placed there.
            // The final order is subtitle lines, then the start tag, then the first variant. The
            // URI points to subtitle_<ordinal>.m3u8, which handleRequest answers through
            // buildSubtitlePlaylist.
            arrayList2.add(i++, "#EXT-X-MEDIA:TYPE=SUBTITLES,GROUP-ID=\"subtitles\",NAME=\"" + track.getName() + "\"" + language + ",URI=\"subtitle_" + track.getOrdinal() + ".m3u8\"");
        }
        String joined = CollectionsKt.joinToString(arrayList2, "\n", "", "", -1, "...", null);
        Charset charset = Charsets.UTF_8;
        return joined.getBytes(charset);
    }

    /**
     * Sends a bodyless-looking error, actually a short text body, using the plain-text defaults.
     */
    public static void writeStatus(OutputStream outputStream, int i, String str) throws IOException {
        writeTextResponse(outputStream, i, str, Collections.EMPTY_MAP);
    }

    /**
     * The body repeats the status, for example "404 Not Found\n". Connection: close replaces
     * keep-alive, and the extra map is applied last so it can override any default.
     */
    public static void writeTextResponse(OutputStream outputStream, int i, String str, Map map) throws IOException {
        byte[] bytes = (i + " " + str + "\n").getBytes(Charsets.UTF_8);
        Map baseHeaders = corsHeaders();
        Map headers = new LinkedHashMap(baseHeaders);
        headers.put("Connection", "close");
        headers.remove("Keep-Alive");
        headers.put("Content-Type", "text/plain; charset=utf-8");
        headers.put("Content-Length", String.valueOf(bytes.length));
        headers.putAll(map);
        writeResponse(outputStream, i, str, headers, bytes);
    }

    /**
     * Serves in-memory bytes with no ETag or Range support. HEAD gets the same Content-Length as
     * GET, but no body.
     */
    public final void writeVirtualFile(OutputStream outputStream, byte[] bArr, String str, String str2, String str3) throws IOException {
        Map baseHeaders = corsHeaders();
        Map headers = new LinkedHashMap(baseHeaders);
        headers.put("Content-Type", str);
        headers.put("Content-Length", String.valueOf(bArr.length));
        headers.put("Cache-Control", "no-store, no-cache, must-revalidate");
        int length = bArr.length;
        logLimited(BuilderUtils.builderOf("HTTP ", str2, " ", str3, " → 200 · ").append(length).append(" octets (virtuel)").toString());
        writeResponse(outputStream, 200, "OK", headers, str2.equals("HEAD") ? null : bArr);
    }

    /**
     * Builds a master playlist from the stream_*.m3u8 files in rootDir and returns null when there
     * are none. If stream_video.m3u8 exists it becomes the only variant; otherwise every match is
     * listed, sorted by name. Each variant gets the same BANDWIDTH=1000000 line, and the text ends
     * with a newline.
     */
    public final byte[] buildMasterPlaylist() {
        String[] fileNames = this.rootDir.list();
        Iterable names = fileNames != null ? ArraysKt.asList(fileNames) : EmptyList.INSTANCE;
        ArrayList arrayList = new ArrayList();
        for (Object obj : names) {
            String str = (String) obj;
            if (StringsKt.startsWith(str, "stream_", false) && StringsKt.endsWith(str, ".m3u8", false)) {
                arrayList.add(obj);
            }
        }
        List streamPlaylists = CollectionsKt.sorted(arrayList);
        if (streamPlaylists.isEmpty()) {
            return null;
        }
        ArrayList arrayList2 = new ArrayList();
        Iterator it = streamPlaylists.iterator();
        while (it.hasNext()) {
            Object candidate = it.next();
            if (Intrinsics.areEqual((String) candidate, "stream_video.m3u8")) {
                arrayList2.add(candidate);
            }
        }
        ArrayList masterLines = CollectionsKt.arrayListOf(new String[]{"#EXTM3U", "#EXT-X-VERSION:6"});
        Iterable variants = !arrayList2.isEmpty() ? arrayList2 : streamPlaylists;
        for (Object variant : variants) {
            masterLines.add("#EXT-X-STREAM-INF:BANDWIDTH=1000000");
            masterLines.add((String) variant);
        }
        String text = CollectionsKt.joinToString(masterLines, "\n", "", "", -1, "...", null).concat("\n");
        Charset charset = Charsets.UTF_8;
        return text.getBytes(charset);
    }

    /**
     * Builds a subtitle playlist that mirrors a media playlist found in rootDir, one subtitle URI
     * per media segment. It takes the first stream_*.m3u8 in File.list order, which the platform
     * does not define, and copies its version, target duration, sequence numbers, discontinuities
     * and EXTINF lines. It returns null when no such playlist exists or it cannot be read. Each
     * call also records segment timings for buildSubtitleCues.
     */
    public final byte[] buildSubtitlePlaylist(int i) {
        Object found;
        String[] fileNames = this.rootDir.list();
        if (fileNames == null) {
            return null;
        }
        Iterator it = ArraysKt.asList(fileNames).iterator();
        while (true) {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            found = it.next();
            String str = (String) found;
            if (StringsKt.startsWith(str, "stream_", false) && StringsKt.endsWith(str, ".m3u8", false) && !str.equals("master.m3u8")) {
                break;
            }
        }
        String mediaPlaylistName = (String) found;
        if (mediaPlaylistName == null) {
            return null;
        }
        Object readResult;
        try {
            readResult = FilesKt.readText(new File(this.rootDir, mediaPlaylistName), kotlin.text.Charsets.UTF_8);
        } catch (Throwable th) {
            readResult = new Failure(th);
        }
        String mediaPlaylist = (String) (readResult instanceof Failure ? null : readResult);
        if (mediaPlaylist == null) {
            return null;
        }
        List lines = StringsKt.lines(mediaPlaylist);
        Iterator it2 = lines.iterator();
        while (true) {
            if (!it2.hasNext()) {
                found = null;
                break;
            }
            found = it2.next();
            if (StringsKt.startsWith((String) found, "#EXT-X-MEDIA-SEQUENCE:", false)) {
                break;
            }
        }
        String sequenceLine = (String) found;
        long mediaSequence;
        Long parsedSequence;
        // "#EXT-X-MEDIA-SEQUENCE:42" gives 42; a missing or unparsable line gives 0.
        if (sequenceLine != null && (parsedSequence = StringsKt.toLongOrNull(StringsKt.substringAfter(sequenceLine, ":", sequenceLine))) != null) {
            mediaSequence = parsedSequence;
        } else {
            mediaSequence = 0L;
        }
        ArrayList playlistLines = CollectionsKt.arrayListOf(new String[]{"#EXTM3U"});
        Iterator it3 = lines.iterator();
        while (true) {
            if (!it3.hasNext()) {
                found = null;
                break;
            }
            found = it3.next();
            if (StringsKt.startsWith((String) found, "#EXT-X-VERSION:", false)) {
                break;
            }
        }
        String versionLine = (String) found;
        if (versionLine != null) {
            playlistLines.add(versionLine);
        }
        Iterator it4 = lines.iterator();
        while (true) {
            if (!it4.hasNext()) {
                found = null;
                break;
            }
            found = it4.next();
            if (StringsKt.startsWith((String) found, "#EXT-X-TARGETDURATION:", false)) {
                break;
            }
        }
        String targetDurationLine = (String) found;
        if (targetDurationLine == null) {
            // A media playlist without a target duration gets 2 seconds here.
            targetDurationLine = "#EXT-X-TARGETDURATION:2";
        }
        playlistLines.add(targetDurationLine);
        playlistLines.add("#EXT-X-MEDIA-SEQUENCE:" + mediaSequence);
        Iterator it5 = lines.iterator();
        while (true) {
            if (!it5.hasNext()) {
                found = null;
                break;
            }
            found = it5.next();
            if (StringsKt.startsWith((String) found, "#EXT-X-DISCONTINUITY-SEQUENCE:", false)) {
                break;
            }
        }
        String discontinuityLine = (String) found;
        if (discontinuityLine != null) {
            playlistLines.add(discontinuityLine);
        }
        ArrayList durations = new ArrayList();
        // The current length of the source subtitle file, or 0 if it is missing, goes into every
        // generated name.
        File file = new File(this.rootDir, TextConcat.surround(i, "subtitle_source_", ".vtt"));
        long sourceLength = file.exists() ? file.length() : 0L;
        Iterator it6 = lines.iterator();
        long sequence = mediaSequence;
        Double segmentLength = null;
        // One subtitle entry per media segment, carrying over EXTINF durations
        while (it6.hasNext()) {
            String line = (String) it6.next();
            if (Intrinsics.areEqual(line, "#EXT-X-DISCONTINUITY")) {
                playlistLines.add(line);
                continue;
            }
            if (StringsKt.startsWith(line, "#EXTINF:", false)) {
                playlistLines.add(line);
                // "#EXTINF:2.002,title" gives 2.002. "#EXTINF:abc," fails to parse and takes
                // segmentDuration instead.
                segmentLength = StringsKt.toDoubleOrNull(StringsKt.substringBefore(StringsKt.removePrefix(line, "#EXTINF:"), ",", StringsKt.removePrefix(line, "#EXTINF:")));
                if (segmentLength == null) {
                    synchronized (this.lock) {
                        segmentLength = Double.valueOf(this.segmentDuration);
                    }
                }
                continue;
            }
            // Empty lines, other tags and URI lines with no pending EXTINF produce nothing.
            if (line.length() == 0 || StringsKt.startsWith(line, "#", false) || segmentLength == null) {
                continue;
            }
            durations.add(segmentLength);
            // Track 1, sequence 42 and a 5120-byte source give "subtitle_1_000000042_5120.vtt".
            // %09d pads the sequence to nine digits, and handleRequest splits these three parts
            // back apart.
            playlistLines.add(BuilderUtils.builderWithNumber("subtitle_", i, "_", String.format(Locale.US, "%09d", Arrays.copyOf(new Object[]{Long.valueOf(sequence)}, 1)), "_").append(sourceLength).append(".vtt").toString());
            sequence++;
            segmentLength = null;
        }
        synchronized (this.lock) {
            double d = this.segmentDuration;
            Long previousBase = this.baseTime;
            // The first call fixes baseTime; later calls keep it even as the media sequence moves
            // forward.
            long base = previousBase != null ? previousBase.longValue() : mediaSequence;
            this.baseTime = Long.valueOf(base);
            SegmentTiming segmentTiming = (SegmentTiming) this.segmentTimings.get(Long.valueOf(mediaSequence));
            double start;
            if (segmentTiming != null) {
                start = segmentTiming.start;
            } else {
                // Without a recorded timing, the start is estimated as whole segments since base:
                // base 10, sequence 15 and 2.0 s give 10.0 s.
                start = Math.max(mediaSequence - base, 0L) * d;
            }
            int size = durations.size();
            int i2 = 0;
            int position = 0;
            while (position < size) {
                Object duration = durations.get(position);
                position++;
                int i3 = i2 + 1;
                if (i2 < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                // Durations are clamped to at least 1 ms and accumulate. Starting at 10.0 with
                // durations 2.0 and 2.5, sequence 15 starts at 10.0 and 16 at 12.0. Entries are
                // rewritten on every call.
                double dMax = Math.max(((Number) duration).doubleValue(), 0.001d);
                this.segmentTimings.put(Long.valueOf(i2 + mediaSequence), new SegmentTiming(start, dMax));
                start += dMax;
                i2 = i3;
            }
            // Drop timings far behind the current window once the map grows large
            if (this.segmentTimings.size() > 10000) {
                // Keeps keys at or above max(sequence - 1000, base): with sequence 20000 and base
                // 0, keys below 19000 are removed.
                long oldestKept = Math.max(mediaSequence - 1000L, base);
                Iterable iterable = (Iterable) this.segmentTimings.keySet();
                Iterator it8 = iterable.iterator();
                while (it8.hasNext()) {
                    if (!(((Long) it8.next()).longValue() >= oldestKept)) {
                        it8.remove();
                    }
                }
            }
        }
        // The end marker is copied when the media playlist has one, so both playlists end
        // together.
        if (lines.contains("#EXT-X-ENDLIST")) {
            playlistLines.add("#EXT-X-ENDLIST");
        }
        String text = CollectionsKt.joinToString(playlistLines, "\n", "", "", -1, "...", null).concat("\n");
        Charset charset = Charsets.UTF_8;
        return text.getBytes(charset);
    }

    /**
     * Returns the cues of source track i that overlap the window [start, start + duration)
     * recorded for sequence j. It returns webvttHeader when there is no timing, the source cannot
     * be read, or no cue overlaps. The source is read and normalized again on every request.
     */
    public final byte[] buildSubtitleCues(int i, long j) {
        SegmentTiming segmentTiming;
        synchronized (this.lock) {
            segmentTiming = (SegmentTiming) this.segmentTimings.get(Long.valueOf(j));
        }
        if (segmentTiming == null) {
            return webvttHeader;
        }
        Object readResult;
        try {
            readResult = FilesKt.readBytes(new File(this.rootDir, "subtitle_source_" + i + ".vtt"));
        } catch (Throwable th) {
            readResult = new Failure(th);
        }
        byte[] source = (byte[]) (readResult instanceof Failure ? null : readResult);
        if (source == null) {
            return webvttHeader;
        }
        synchronized (this.lock) {
        }
        byte[] normalized = AppUtils2.normalizeVttTimestamps(source);
        double start = segmentTiming.start;
        double duration = segmentTiming.duration + start;
        // CRLF and lone CR are turned into LF so blocks can be split on a single blank-line
        // pattern.
        String str = StringsKt.replace(StringsKt.replace(new String(normalized, Charsets.UTF_8), "\r\n", "\n", false), "\r", "\n", false);
        ArrayList arrayList = new ArrayList();
        // Keep only cues that overlap this segment's time window
        for (Object blockObject : StringsKt.split(str, new String[]{"\n\n"}, false, 0)) {
            String block = (String) blockObject;
            Iterator it = StringsKt.lines(block).iterator();
            Object timingObject;
            while (true) {
                if (!it.hasNext()) {
                    timingObject = null;
                    break;
                }
                timingObject = it.next();
                if (StringsKt.contains((String) timingObject, " --> ", false)) {
                    break;
                }
            }
            String timingLine = (String) timingObject;
            if (timingLine != null) {
                int arrow = StringsKt.indexOf(timingLine, " --> ", 0, false);
                String cueStart = StringsKt.take(timingLine, arrow);
                // The text after the arrow can carry cue settings; the first whitespace-separated
                // token is the end time. "00:00:13.000 align:start" gives "00:00:13.000".
                String afterArrow = timingLine.substring(arrow + 5);
                Pattern whitespace = Pattern.compile("\\s+");
                StringsKt.requireNonNegativeLimit(0);
                Matcher matcher = whitespace.matcher(afterArrow);
                List tokens;
                if (!matcher.find()) {
                    tokens = CollectionsKt.listOf(afterArrow.toString());
                } else {
                    ArrayList arrayList2 = new ArrayList(10);
                    int iEnd = 0;
                    do {
                        arrayList2.add(afterArrow.subSequence(iEnd, matcher.start()).toString());
                        iEnd = matcher.end();
                    } while (matcher.find());
                    arrayList2.add(afterArrow.subSequence(iEnd, afterArrow.length()).toString());
                    tokens = arrayList2;
                }
                String cueEnd = (String) CollectionsKt.firstOrNull(tokens);
                if (cueEnd == null) {
                    continue;
                }
                // A cue whose start or end does not parse is dropped.
                Double startSeconds = AppUtils2.parseTimecodeSeconds(cueStart);
                if (startSeconds != null) {
                    double startValue = startSeconds.doubleValue();
                    Double endSeconds = AppUtils2.parseTimecodeSeconds(cueEnd);
                    // A cue is kept when it ends after the window starts and starts before it
                    // ends. For a 10.0–12.0 window, a cue from 11.0 to 13.0 is kept and one from
                    // 9.0 to 10.0 is not. Kept blocks keep their original timestamps.
                    if (endSeconds != null && endSeconds.doubleValue() > start && startValue < duration) {
                        arrayList.add(StringsKt.trimEnd(block, '\n'));
                    }
                }
            }
        }
        if (arrayList.isEmpty()) {
            return webvttHeader;
        }
        // A new header starts the body, so any metadata after the source's WEBVTT line is not
        // copied, and blocks are joined by a blank line.
        return ChannelUtil.concat("WEBVTT\n\n", CollectionsKt.joinToString(arrayList, "\n\n", "", "", -1, "...", null), "\n").getBytes(Charsets.UTF_8);
    }
}
