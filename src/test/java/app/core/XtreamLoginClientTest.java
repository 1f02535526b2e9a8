/*
 * Starts a MockWebServer for each test and builds an XtreamLoginClient over an HttpHolder with a
 * fixed user agent and system DNS. answer() queues one reply and calls the client's own service
 * for the "host:port" string, bypassing login. It then maps the Retrofit response with outcomeOf
 * against a fixed clock, or maps any thrown exception with errorOf into an AuthFailure. loginJson
 * fills the two JSON templates. The direct login call is expected to throw UnsatisfiedLinkError
 * before any request reaches the server.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.Dns;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import retrofit2.Response;

/**
 * An Xtream account logged in on a panel at 127.0.0.1: the login request is built by the native
 * request builder (absent here, so the login ends in its LinkageError before any request), and the
 * panel's answers are read through the client's own service and mapped to the login's outcomes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class XtreamLoginClientTest {
    /**
     * The two %s slots take the account status and exp_date, given in seconds as a string.
     */
    private static final String USER_INFO = "\"user_info\":{\"username\":\"demo\",\"password\":\"pw\",\"message\":\"Welcome\","
            + "\"auth\":1,\"status\":\"%s\",\"exp_date\":\"%s\",\"is_trial\":\"0\",\"active_cons\":\"0\","
            + "\"created_at\":\"1700000000\",\"max_connections\":\"2\",\"allowed_output_formats\":[\"m3u8\",\"ts\"]}";
    /**
     * %d takes the live server's port, so the parsed port can be checked against server.getPort().
     */
    private static final String SERVER_INFO = "\"server_info\":{\"url\":\"127.0.0.1\",\"port\":\"%d\",\"https_port\":\"443\","
            + "\"server_protocol\":\"http\",\"rtmp_port\":\"1935\",\"timezone\":\"Europe/London\",\"timestamp_now\":1750000000,"
            + "\"time_now\":\"2025-06-15 15:06:40\"}";

    private MockWebServer server;
    private XtreamLoginClient client;
    private String serverHost;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        // The host is passed without a scheme, both to service() and to login().
        serverHost = "127.0.0.1:" + server.getPort();
        Context context = RuntimeEnvironment.getApplication();
        client = new XtreamLoginClient(context, new HttpHolder("TitanTest/1.0", Dns.SYSTEM));
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private String loginJson(String status, String expDate) {
        return "{" + String.format(USER_INFO, status, expDate) + "," + String.format(SERVER_INFO, server.getPort()) + "}";
    }

    /** The panel's answer to a request, read through the client's service for the entered server. */
    private LoginOutcome answer(MockResponse reply) throws Exception {
        server.enqueue(reply);
        // A service is built on every call from the entered host, using the client's own
        // configuration.
        PolicyService service = client.service(serverHost);
        // LinkedHashMap keeps insertion order, which fixes the query string as username first and
        // password second.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("username", "demo");
        params.put("password", "pw");
        try {
            // When called from Java, the lambda receives the continuation and passes it as the
            // suspend method's last argument.
            Response<XtreamLoginResponse> response = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, c) -> service.request("panel", params, c));
            // The clock is 1_750_000_000_000 ms and exp_date is in seconds. So 1900000000 becomes
            // 1_900_000_000_000 and lies ahead (active), while 1700000000 becomes
            // 1_700_000_000_000 and has passed (expired).
            return XtreamLoginClient.outcomeOf(response, 1_750_000_000_000L);
        } catch (Exception e) {
            // Any exception from the call or its mapping ends as a failure here, so every reply
            // yields a LoginOutcome.
            return new AuthFailure(XtreamLoginClient.errorOf(e));
        }
    }

    private static MockResponse json(int code, String body) {
        // Every reply claims JSON, even the HTML body, so only the body's content decides the
        // InvalidResponse cases.
        return new MockResponse().setResponseCode(code).addHeader("Content-Type", "application/json").setBody(body);
    }

    @Test
    public void loginRequestIsBuiltNativelyAndEndsInItsLinkageError() throws Exception {
        // This reply stays queued, and the request count checked below shows it is never fetched.
        server.enqueue(json(200, loginJson("Active", "1900000000")));
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> client.login("demo", "pw", serverHost, c));
            fail("the native request builder is absent");
        } catch (UnsatisfiedLinkError expected) {
            // The link error's message must contain "transform", and it is also shown as the
            // assertion text if the check fails.
            assertTrue(expected.getMessage(), expected.getMessage().contains("transform"));
        }
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void activeAccountLogsInWithUserAndServerInfo() throws Exception {
        LoginOutcome outcome = answer(json(200, loginJson("Active", "1900000000")));
        assertTrue(outcome instanceof AuthSuccess);
        XtreamLoginResponse login = ((AuthSuccess) outcome).getResponse();
        assertEquals("Welcome", login.getUserInfo().getMessage());
        assertEquals("2", login.getUserInfo().getMaxConnections());
        assertEquals(2, login.getUserInfo().getAllowedOutputFormats().size());
        assertEquals("Europe/London", login.getServerInfo().getTimezone());
        assertEquals(String.valueOf(server.getPort()), login.getServerInfo().getPort());

        RecordedRequest request = server.takeRequest();
        // The relative path "panel" and both parameters reach the server in map order.
        assertEquals("/panel?username=demo&password=pw", request.getPath());
        // The user agent given to HttpHolder is sent on the panel request.
        assertEquals("TitanTest/1.0", request.getHeader("User-Agent"));
    }

    @Test
    public void wrongPasswordExpiredAccountAndServerErrorsAreMapped() throws Exception {
        // An HTTP 200 reply with auth 0 still maps to InvalidCredentials.
        LoginOutcome wrong = answer(json(200, "{\"user_info\":{\"auth\":0}," + String.format(SERVER_INFO, server.getPort()) + "}"));
        assertSame(AuthError.InvalidCredentials.INSTANCE, ((AuthFailure) wrong).getReason());

        LoginOutcome expired = answer(json(200, loginJson("Expired", "1600000000")));
        assertSame(AuthError.AccountExpired.INSTANCE, ((AuthFailure) expired).getReason());

        // Still "Active" but its expiry date has passed.
        LoginOutcome lapsed = answer(json(200, loginJson("Active", "1700000000")));
        assertSame(AuthError.AccountExpired.INSTANCE, ((AuthFailure) lapsed).getReason());

        // A 503 status maps to ServerError, and a 401 status to InvalidCredentials.
        assertSame(AuthError.ServerError.INSTANCE, ((AuthFailure) answer(json(503, "{}"))).getReason());
        assertSame(AuthError.InvalidCredentials.INSTANCE, ((AuthFailure) answer(json(401, "{}"))).getReason());
        // An unlisted status such as 418 becomes UnknownHttp, which carries the code.
        AuthError teapot = ((AuthFailure) answer(json(418, "{}"))).getReason();
        assertEquals(418, ((AuthError.UnknownHttp) teapot).getStatusCode());
        // A 200 reply whose body is HTML or a JSON array, not an object, maps to InvalidResponse.
        assertSame(AuthError.InvalidResponse.INSTANCE, ((AuthFailure) answer(json(200, "<html>panel</html>"))).getReason());
        assertSame(AuthError.InvalidResponse.INSTANCE, ((AuthFailure) answer(json(200, "[]"))).getReason());
    }
}
