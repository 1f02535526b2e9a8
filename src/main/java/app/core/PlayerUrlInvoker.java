/*
 * Builds a navigation route string from two arguments and hands it to the held NavHostController,
 * with id choosing the route. Most cases take an Integer item id and a Long account id and yield a
 * details route. Cases 8 and 12 open the movie player, while case 2 and every id outside 0 to 13
 * open the YouTube player from a video id and a title. Each call returns Unit, and any throwable,
 * including a ClassCastException from a wrong argument type, is rethrown unchanged.
 */
package app.core;

import android.net.Uri;
import java.net.URLEncoder;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.navigation.NavHostController;

public final class PlayerUrlInvoker implements Function2 {
    /**
     * Fixed at construction. Several ids share a route: 0, 3, 6, 9 and 10 all build the same
     * series_details route.
     */
    public final int id;
    public final NavHostController client;

    public PlayerUrlInvoker(NavHostController codec, int i) {
        this.id = i;
        client = codec;
    }

    @Override
    public final Object invoke(Object channelId, Object str) {
        try {
            int route = this.id;
            Unit unit = Unit.INSTANCE;
            // The argument types depend on the case; a mismatched type fails the cast and
            // propagates through the catch.
            switch (route) {
                case 0:
                    int channelId2 = ((Integer) channelId).intValue();
                    long str2 = ((Long) str).longValue();
                    NavHostController navigationHost = client;
                    StringBuilder sbAppend = new StringBuilder().append("series_details/");
                    // For id 42 and account 7 this gives series_details/42?accountId=7.
                    sbAppend.append(channelId2).append("?accountId=").append(str2);
                    navigationHost.navigate(sbAppend.toString(), null, null);
                    return unit;
                case 1:
                    int streamId = ((Integer) channelId).intValue();
                    long accountId = ((Long) str).longValue();
                    NavHostController navigationHost2 = client;
                    StringBuilder sbAppend2 = new StringBuilder().append("movie_details/");
                    // Stream 15 with account 2 gives movie_details/15?accountId=2.
                    sbAppend2.append(streamId).append("?accountId=").append(accountId);
                    navigationHost2.navigate(sbAppend2.toString(), null, null);
                    return unit;
                case 2:
                    String videoId = (String) channelId;
                    String title = (String) str;
                    // A null video id or title throws NullPointerException before any navigation.
                    videoId.getClass();
                    title.getClass();
                    StringBuilder sb = new StringBuilder();
                    // The title is form-encoded and then percent-encoded again, so characters such
                    // as slash, question mark and ampersand can't split the route. "Tom & Jerry"
                    // becomes Tom+%26+Jerry, then Tom%2B%2526%2BJerry. The video id is appended as
                    // given.
                    client.navigate(sb.append("youtube_player/").append(videoId).append("/").append(Uri.encode(URLEncoder.encode(title, "UTF-8"))).toString(), null, null);
                    return unit;
                case 3:
                    int channelId3 = ((Integer) channelId).intValue();
                    long str3 = ((Long) str).longValue();
                    NavHostController navigationHost3 = client;
                    StringBuilder sbAppend3 = new StringBuilder().append("series_details/");
                    sbAppend3.append(channelId3).append("?accountId=").append(str3);
                    navigationHost3.navigate(sbAppend3.toString(), null, null);
                    return unit;
                case 4:
                    int streamId2 = ((Integer) channelId).intValue();
                    long accountId2 = ((Long) str).longValue();
                    NavHostController navigationHost4 = client;
                    StringBuilder sbAppend4 = new StringBuilder().append("replay_details/");
                    // replay_details takes the same id and account pair as the details routes.
                    sbAppend4.append(streamId2).append("?accountId=").append(accountId2);
                    navigationHost4.navigate(sbAppend4.toString(), null, null);
                    return unit;
                case 5:
                    int streamId3 = ((Integer) channelId).intValue();
                    long accountId3 = ((Long) str).longValue();
                    NavHostController navigationHost5 = client;
                    StringBuilder sbAppend5 = new StringBuilder().append("movie_details/");
                    sbAppend5.append(streamId3).append("?accountId=").append(accountId3);
                    navigationHost5.navigate(sbAppend5.toString(), null, null);
                    return unit;
                case 6:
                    int channelId4 = ((Integer) channelId).intValue();
                    long str4 = ((Long) str).longValue();
                    NavHostController navigationHost6 = client;
                    StringBuilder sbAppend6 = new StringBuilder().append("series_details/");
                    sbAppend6.append(channelId4).append("?accountId=").append(str4);
                    navigationHost6.navigate(sbAppend6.toString(), null, null);
                    return unit;
                case 7:
                    int streamId4 = ((Integer) channelId).intValue();
                    long accountId4 = ((Long) str).longValue();
                    NavHostController navigationHost7 = client;
                    StringBuilder sbAppend7 = new StringBuilder().append("movie_details/");
                    sbAppend7.append(streamId4).append("?accountId=").append(accountId4);
                    navigationHost7.navigate(sbAppend7.toString(), null, null);
                    return unit;
                case 8:
                    int streamId5 = ((Integer) channelId).intValue();
                    String container = (String) str;
                    container.getClass();
                    StringBuilder sbAppend8 = new StringBuilder().append("movie_player/").append(streamId5).append("/");
                    // The account is fixed at -1 and the container string becomes its own path
                    // segment: stream 5 with mkv gives movie_player/5/mkv?accountId=-1.
                    sbAppend8.append(container).append("?accountId=-1");
                    client.navigate(sbAppend8.toString(), null, null);
                    return unit;
                case 9:
                    int channelId5 = ((Integer) channelId).intValue();
                    long str5 = ((Long) str).longValue();
                    NavHostController navigationHost8 = client;
                    StringBuilder sbAppend9 = new StringBuilder().append("series_details/");
                    sbAppend9.append(channelId5).append("?accountId=").append(str5);
                    navigationHost8.navigate(sbAppend9.toString(), null, null);
                    return unit;
                case 10:
                    int channelId6 = ((Integer) channelId).intValue();
                    long str6 = ((Long) str).longValue();
                    NavHostController navigationHost9 = client;
                    StringBuilder sbAppend10 = new StringBuilder().append("series_details/");
                    sbAppend10.append(channelId6).append("?accountId=").append(str6);
                    navigationHost9.navigate(sbAppend10.toString(), null, null);
                    return unit;
                case 11:
                    int streamId6 = ((Integer) channelId).intValue();
                    long accountId5 = ((Long) str).longValue();
                    NavHostController navigationHost10 = client;
                    StringBuilder sbAppend11 = new StringBuilder().append("replay_details/");
                    sbAppend11.append(streamId6).append("?accountId=").append(accountId5);
                    navigationHost10.navigate(sbAppend11.toString(), null, null);
                    return unit;
                case 12:
                    int streamId7 = ((Integer) channelId).intValue();
                    long accountId6 = ((Long) str).longValue();
                    NavHostController navigationHost11 = client;
                    StringBuilder sbAppend12 = new StringBuilder().append("movie_player/").append(streamId7);
                    // The container is fixed to mp4 and the account comes from the second
                    // argument: stream 9 with account 3 gives movie_player/9/mp4?accountId=3.
                    sbAppend12.append("/mp4?accountId=").append(accountId6);
                    navigationHost11.navigate(sbAppend12.toString(), null, null);
                    return unit;
                case 13:
                    int streamId8 = ((Integer) channelId).intValue();
                    long accountId7 = ((Long) str).longValue();
                    NavHostController navigationHost12 = client;
                    StringBuilder sbAppend13 = new StringBuilder().append("movie_details/");
                    sbAppend13.append(streamId8).append("?accountId=").append(accountId7);
                    navigationHost12.navigate(sbAppend13.toString(), null, null);
                    return unit;
                // Reached by id 14 and above or by any negative id; builds the same route as case
                // 2.
                default:
                    String videoId2 = (String) channelId;
                    String title2 = (String) str;
                    videoId2.getClass();
                    title2.getClass();
                    StringBuilder sb2 = new StringBuilder();
                    client.navigate(sb2.append("youtube_player/").append(videoId2).append("/").append(Uri.encode(URLEncoder.encode(title2, "UTF-8"))).toString(), null, null);
                    return unit;
            }
        } catch (Throwable thrown) {
            // URLEncoder.encode declares the checked UnsupportedEncodingException, which invoke
            // cannot declare, so every throwable is handed to rethrow.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (from URLEncoder.encode) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased at runtime, so this cast checks nothing and the original throwable
        // propagates as is. The RuntimeException return type lets callers write throw
        // rethrow(...), which marks the calling branch as ending.
        throw (T) thrown;
    }
}
