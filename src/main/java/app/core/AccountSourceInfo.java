/*
 * Holds the server details a login answer reports, as eight fields Gson fills from the JSON keys
 * given in each @SerializedName; callers read them through getters. The protocol and url values
 * are also offered under other getter names. Equality, hashing and the text form cover all eight
 * fields.
 */
package app.core;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import java.util.Objects;

/**
 * "server_info" of an Xtream panel's player_api.php login answer.
 */
public final class AccountSourceInfo {
    /**
     * This one value is also returned by getHost and getDisplayName.
     */
    @SerializedName("url")
    private final String url;
    /**
     * Ports are kept as strings, so any caller needing a number must parse them.
     */
    @SerializedName("port")
    private final String port;
    @SerializedName("https_port")
    private final String httpsPort;
    @SerializedName("server_protocol")
    private final String serverProtocol;
    @SerializedName("rtmp_port")
    private final String rtmpPort;
    @SerializedName("timezone")
    private final String timezone;
    /**
     * Boxed so that a missing or null timestamp stays null instead of turning into 0.
     */
    @SerializedName("timestamp_now")
    private final Long timestampNow;
    @SerializedName("time_now")
    private final String timeNow;

    /**
     * No field is checked, so any of the eight may be null.
     */
    public AccountSourceInfo(String url, String port, String httpsPort, String serverProtocol, String rtmpPort, String timezone, Long timestampNow, String timeNow) {
        this.url = url;
        this.port = port;
        this.httpsPort = httpsPort;
        this.serverProtocol = serverProtocol;
        this.rtmpPort = rtmpPort;
        this.timezone = timezone;
        this.timestampNow = timestampNow;
        this.timeNow = timeNow;
    }

    public String getUrl() {
        return url;
    }

    public String getPort() {
        return port;
    }

    public String getHttpsPort() {
        return httpsPort;
    }

    public String getServerProtocol() {
        return serverProtocol;
    }

    public String getRtmpPort() {
        return rtmpPort;
    }

    public String getTimezone() {
        return timezone;
    }

    public Long getTimestampNow() {
        return timestampNow;
    }

    public String getTimeNow() {
        return timeNow;
    }

    /** The same value as serverProtocol, under the name some callers read. */
    public String getProtocol() {
        return serverProtocol;
    }

    /** The server's host name (the url field of server_info). */
    public String getHost() {
        return url;
    }

    /** The name shown for the server: its host name. */
    public String getDisplayName() {
        return url;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AccountSourceInfo)) return false;
        AccountSourceInfo other = (AccountSourceInfo) o;
        // Objects.equals treats two nulls as equal, so two answers that both lack a key still
        // match. Because the class is final, the instanceof check cannot admit a subclass.
        return Objects.equals(url, other.url)
            && Objects.equals(port, other.port)
            && Objects.equals(httpsPort, other.httpsPort)
            && Objects.equals(serverProtocol, other.serverProtocol)
            && Objects.equals(rtmpPort, other.rtmpPort)
            && Objects.equals(timezone, other.timezone)
            && Objects.equals(timestampNow, other.timestampNow)
            && Objects.equals(timeNow, other.timeNow);
    }

    @Override
    public int hashCode() {
        // Hashes the same eight fields equals compares, so equal objects give equal hashes.
        return Objects.hash(url, port, httpsPort, serverProtocol, rtmpPort, timezone, timestampNow, timeNow);
    }

    @Override
    public String toString() {
        // Null fields print as the word null.
        return "AccountSourceInfo(" + "url=" + url + ", " + "port=" + port + ", " + "httpsPort=" + httpsPort + ", " + "serverProtocol=" + serverProtocol + ", " + "rtmpPort=" + rtmpPort + ", " + "timezone=" + timezone + ", " + "timestampNow=" + timestampNow + ", " + "timeNow=" + timeNow + ")";
    }
}
