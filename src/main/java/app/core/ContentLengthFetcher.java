/*
 * Finds a remote file's size in bytes for the download manager as a coroutine body, returning 0
 * when it cannot. It first sends a HEAD request and uses Content-Length. If that is missing,
 * unparsable or not positive, it sends a GET with Range bytes=0-0 and takes the total after the
 * last slash of Content-Range. Both requests run through OkHttp's blocking execute on the client
 * from the manager's holder.
 */
package app.core;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.connection.RealCall;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class ContentLengthFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $downloadUrl;
    public final DownloadManager this$0;

    public ContentLengthFetcher(String str, DownloadManager downloadManager, Continuation continuation) {
        super(2, continuation);
        this.$downloadUrl = str;
        this.this$0 = downloadManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ContentLengthFetcher(this.$downloadUrl, this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ContentLengthFetcher) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        HttpHolder httpHolder = this.this$0.notifier;
        String str = this.$downloadUrl;
        kotlin.ResultKt.throwOnFailure(obj);
        try {
            Request.Builder builder = new Request.Builder();
            builder.url(str);
            builder.method("HEAD", null);
            Request request = new Request(builder);
            OkHttpClient client = httpHolder.client();
            client.getClass();
            Response response = new okhttp3.internal.connection.RealCall(client, request, false).execute();
            String contentLength = response.header("Content-Length");
            Long valueOf = Long.valueOf(0);
            // A missing header leaves 0. An unparsable one, such as "abc", also becomes 0.
            if (contentLength != null && (valueOf = StringsKt.toLongOrNull(contentLength)) == null) {
                valueOf = 0L;
            }
            response.close();
            // A zero or negative length falls through to the ranged request.
            if (valueOf.longValue() > 0) {
                return valueOf;
            }
            Request.Builder builder2 = new Request.Builder();
            builder2.url(str);
            builder2.header("Range", "bytes=0-0");
            Request request2 = new Request(builder2);
            OkHttpClient client2 = httpHolder.client();
            client2.getClass();
            Response response2 = new okhttp3.internal.connection.RealCall(client2, request2, false).execute();
            String contentRange = response2.header("Content-Range");
            response2.close();
            if (contentRange != null) {
                Long totalLength = StringsKt.toLongOrNull(StringsKt.substringAfterLast(contentRange, "/", ""));
                if (totalLength != null) {
                    long longValue = totalLength.longValue();
                    if (longValue > 0) {
                        return totalLength;
                    }
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
        return 0L;
    }
}
