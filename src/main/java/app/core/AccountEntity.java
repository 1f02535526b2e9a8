/*
 * Holds one account's connection and login settings as an immutable value, covering three account
 * kinds chosen by accountType: XTREAM (protocol, host, port and credentials), M3U (playlist and
 * EPG URLs) and STALKER (portal URL plus device and login identifiers). Instances come from four
 * places: the full constructor, the bit-mask constructor that fills in defaults (used by the
 * no-argument constructor and both Factory methods), and copy, withSession and withId, which build
 * a new object instead of changing this one. Derived queries such as isExpired, isDisabled,
 * isDemoOrReviewAccount, getServerUrl and getApiPath read only stored fields; isExpired compares
 * expDate in seconds against the clock. equals and hashCode cover every field, lastLoginAt
 * included, so two records of one account that differ only in login time are unequal.
 */
package app.core;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Nullable wrapper fields (Integer, Long) hold optional values that equals and hashCode handle
 * null-safely. hashCode reads accountType, displayName, serverProtocol, host, username, password
 * and allowedOutputFormats directly, so those must not be null on an instance that gets hashed.
 */
public final class AccountEntity {
	public static final int $stable = 8;
	/**
	 * Companion holds a Factory built through its marker constructor; createM3u and createStalker
	 * are static, so callers can also reach them through the class without this instance.
	 */
	public static final AccountEntity.Factory Companion = new AccountEntity.Factory(null);
	private final AccountType accountType;
	private final Integer activeCons;
	/**
	 * The masked constructor defaults this to the empty list rather than null. The full
	 * constructor stores the caller's list reference as given.
	 */
	private final List<String> allowedOutputFormats;
	private final int auth;
	private final String cloudDocId;
	private final Long createdAt;
	private final String deviceId1;
	private final String deviceId2;
	private final String displayName;
	private final String epgUrl;
	/**
	 * Read as seconds since the epoch: isExpired compares it with System.currentTimeMillis() /
	 * 1000, and null means no expiry date.
	 */
	private final Long expDate;
	private final String host;
	private final Integer httpsPort;
	private final long id;
	/**
	 * In milliseconds when filled by the masked constructor's default, which reads
	 * System.currentTimeMillis(). It takes part in equals, so refreshing it through withSession
	 * produces an unequal record.
	 */
	private final long lastLoginAt;
	private final String m3uUrl;
	private final String macAddress;
	private final Integer maxConnections;
	private final String message;
	private final String password;
	/**
	 * A value of 0, or any value outside 1..65535, makes getServerUrl leave out the port suffix;
	 * the masked default is 0.
	 */
	private final int port;
	private final String portalUrl;
	/**
	 * The masked constructor defaults this to 1, not 0. The no-argument constructor and both
	 * factories therefore produce profile 1 while id stays 0.
	 */
	private final long profileId;
	private final String serverProtocol;
	private final String serverTimezone;
	/**
	 * Null selects the default path: getApiPath then returns "portal.php".
	 */
	private final String stalkerApiBasePath;
	private final String stalkerPassword;
	private final String stalkerSignature;
	/**
	 * Session token set by withSession. copy has no parameter for it and sets it to null unless
	 * mask bit 0x200000 is set.
	 */
	private final String stalkerToken;
	private final String stalkerUsername;
	/**
	 * Compared case-insensitively with "Expired" in isExpired and with "Disabled" in isDisabled;
	 * null matches neither.
	 */
	private final String status;
	private final String stbSerial;
	private final String username;
	private final boolean isTrial;

	public AccountEntity() {
		// Every bit is set: mask0 = -1 covers the first 32 parameters and mask1 = 3 the last two.
		// The result has id 0, profileId 1, type XTREAM, protocol "http", empty displayName, host,
		// username and password, port 0, an empty format list, null optional fields, and
		// lastLoginAt taken from the clock.
		this(0L, 0L, null, null, null, null, 0, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, null, null, false, null, null, null, null, null, null, 0L, -1, 3, null);
	}

	/**
	 * Stores each argument as given, with no validation. The masked constructor, copy, withSession
	 * and withId all call this constructor, so its parameter order is the one they must follow.
	 */
	public AccountEntity(long id, long profileId, AccountType accountType, String displayName, String serverProtocol, String host, int port, Integer httpsPort, String username, String password, String m3uUrl, String epgUrl, String portalUrl, String stalkerApiBasePath, String macAddress, String stbSerial, String deviceId1, String deviceId2, String stalkerSignature, String stalkerUsername, String stalkerPassword, String stalkerToken, String message, int auth, String status, Long expDate, boolean isTrial, Integer activeCons, Long createdAt, Integer maxConnections, List<String> allowedOutputFormats, String serverTimezone, String cloudDocId, long lastLoginAt) {
		this.id = id;
		this.profileId = profileId;
		this.accountType = accountType;
		this.displayName = displayName;
		this.serverProtocol = serverProtocol;
		this.host = host;
		this.port = port;
		this.httpsPort = httpsPort;
		this.username = username;
		this.password = password;
		this.m3uUrl = m3uUrl;
		this.epgUrl = epgUrl;
		this.portalUrl = portalUrl;
		this.stalkerApiBasePath = stalkerApiBasePath;
		this.macAddress = macAddress;
		this.stbSerial = stbSerial;
		this.deviceId1 = deviceId1;
		this.deviceId2 = deviceId2;
		this.stalkerSignature = stalkerSignature;
		this.stalkerUsername = stalkerUsername;
		this.stalkerPassword = stalkerPassword;
		this.stalkerToken = stalkerToken;
		this.message = message;
		this.auth = auth;
		this.status = status;
		this.expDate = expDate;
		this.isTrial = isTrial;
		this.activeCons = activeCons;
		this.createdAt = createdAt;
		this.maxConnections = maxConnections;
		this.allowedOutputFormats = allowedOutputFormats;
		this.serverTimezone = serverTimezone;
		this.cloudDocId = cloudDocId;
		this.lastLoginAt = lastLoginAt;
	}

	// Each set bit in mask0/mask1 replaces the matching parameter with its default value.
	public AccountEntity(long id, long profileId, AccountType accountType, String displayName, String serverProtocol, String host, int port, Integer httpsPort, String username, String password, String m3uUrl, String epgUrl, String portalUrl, String stalkerApiBasePath, String macAddress, String stbSerial, String deviceId1, String deviceId2, String stalkerSignature, String stalkerUsername, String stalkerPassword, String stalkerToken, String message, int auth, String status, Long expDate, boolean isTrial, Integer activeCons, Long createdAt, Integer maxConnections, List allowedOutputFormats, String serverTimezone, String cloudDocId, long lastLoginAt, int mask0, int mask1, DefaultConstructorMarker marker) {
		// Bit i of mask0 (i from 0 to 31) selects the default for the (i+1)-th parameter. Bit 0 of
		// mask1 does the same for cloudDocId and bit 1 for lastLoginAt. A clear bit passes the
		// argument through unchanged. The text defaults are "" or "http", not null, which keeps
		// hashCode's direct dereferences working. marker is never read.
		this((mask0 & 1) != 0 ? 0L : id,
				(mask0 & 2) != 0 ? 1L : profileId,
				(mask0 & 4) != 0 ? AccountType.XTREAM : accountType,
				(mask0 & 8) != 0 ? "" : displayName,
				(mask0 & 0x10) != 0 ? "http" : serverProtocol,
				(mask0 & 0x20) != 0 ? "" : host,
				(mask0 & 0x40) != 0 ? 0 : port,
				(mask0 & 0x80) != 0 ? null : httpsPort,
				(mask0 & 0x100) != 0 ? "" : username,
				(mask0 & 0x200) != 0 ? "" : password,
				(mask0 & 0x400) != 0 ? null : m3uUrl,
				(mask0 & 0x800) != 0 ? null : epgUrl,
				(mask0 & 0x1000) != 0 ? null : portalUrl,
				(mask0 & 0x2000) != 0 ? null : stalkerApiBasePath,
				(mask0 & 0x4000) != 0 ? null : macAddress,
				(mask0 & 0x8000) != 0 ? null : stbSerial,
				(mask0 & 0x10000) != 0 ? null : deviceId1,
				(mask0 & 0x20000) != 0 ? null : deviceId2,
				(mask0 & 0x40000) != 0 ? null : stalkerSignature,
				(mask0 & 0x80000) != 0 ? null : stalkerUsername,
				(mask0 & 0x100000) != 0 ? null : stalkerPassword,
				(mask0 & 0x200000) != 0 ? null : stalkerToken,
				(mask0 & 0x400000) != 0 ? null : message,
				(mask0 & 0x800000) != 0 ? 0 : auth,
				(mask0 & 0x1000000) != 0 ? null : status,
				(mask0 & 0x2000000) != 0 ? null : expDate,
				(mask0 & 0x4000000) != 0 ? false : isTrial,
				(mask0 & 0x8000000) != 0 ? null : activeCons,
				(mask0 & 0x10000000) != 0 ? null : createdAt,
				(mask0 & 0x20000000) != 0 ? null : maxConnections,
				(mask0 & 0x40000000) != 0 ? EmptyList.INSTANCE : allowedOutputFormats,
				(mask0 & 0x80000000) != 0 ? null : serverTimezone,
				(mask1 & 1) != 0 ? null : cloudDocId,
				(mask1 & 2) != 0 ? System.currentTimeMillis() : lastLoginAt);
	}

	public final String getStalkerApiBasePath() {
		return this.stalkerApiBasePath;
	}

	public final String getStalkerPassword() {
		return this.stalkerPassword;
	}

	public final String getStalkerSignature() {
		return this.stalkerSignature;
	}

	public final String getStalkerToken() {
		return this.stalkerToken;
	}

	public final String getStalkerUsername() {
		return this.stalkerUsername;
	}

	public final String getStatus() {
		return this.status;
	}

	public final String getStbSerial() {
		return this.stbSerial;
	}

	public final String getUsername() {
		return this.username;
	}

	/**
	 * True when host is exactly "demo.local" (the check is case-sensitive) or when username equals
	 * either of the two review names, ignoring case. So host "DEMO.LOCAL" alone gives false, while
	 * a review username written in upper case gives true on any host.
	 */
	public final boolean isDemoOrReviewAccount() {
		boolean result;
		if ((!Intrinsics.areEqual(this.host, "demo.local") && !StringsKt.equals(this.username, "google_review", true)) && !StringsKt.equals(this.username, "amazon_review", true)) {
			result = false;
		} else {
			result = true;
		}

		return result;
	}

	/**
	 * An "Expired" status in any letter case wins whatever expDate holds. Otherwise the account is
	 * expired only when expDate is set and lies strictly before the current second. Example: at
	 * 1,000,500 ms the current second is 1000, so expDate 999 is expired and 1000 is not.
	 */
	public final boolean isExpired() {
		boolean expiredStatus;
		String status = this.status;
		if (status != null && status.equalsIgnoreCase("Expired")) {
			expiredStatus = true;
		} else {
			expiredStatus = false;
		}

		if (!expiredStatus) {
			Long expDate = this.expDate;
			if (expDate == null) {
				return false;
			} else if (expDate >= System.currentTimeMillis() / 1000L) {
				return false;
			}
		}

		return true;
	}

	/**
	 * The enum is compared by identity. A null accountType makes this and the other two type
	 * predicates all return false.
	 */
	public final boolean isM3uAccount() {
		boolean result;
		if (this.accountType == AccountType.M3U) {
			result = true;
		} else {
			result = false;
		}

		return result;
	}

	public final boolean isStalkerAccount() {
		boolean result;
		if (this.accountType == AccountType.STALKER) {
			result = true;
		} else {
			result = false;
		}

		return result;
	}

	public final boolean isTrial() {
		return this.isTrial;
	}

	public final boolean isXtreamAccount() {
		boolean result;
		if (this.accountType == AccountType.XTREAM) {
			result = true;
		} else {
			result = false;
		}

		return result;
	}

	// Set bits in mask0/mask1 keep the source's value; the stalker token is cleared unless kept, createdAt is always kept.
	public static AccountEntity copy(AccountEntity source, long id, long profileId, AccountType accountType, String displayName, String serverProtocol, String host, int port, Integer httpsPort, String username, String password, String m3uUrl, String epgUrl, String portalUrl, String stalkerApiBasePath, String macAddress, String stbSerial, String deviceId1, String deviceId2, String stalkerSignature, String stalkerUsername, String stalkerPassword, String message, int auth, String status, Long expDate, boolean isTrial, Integer activeCons, Integer maxConnections, List allowedOutputFormats, String serverTimezone, String cloudDocId, long lastLoginAt, int mask0, int mask1) {
		// copy has no parameters for stalkerToken or createdAt, yet its bit positions still follow
		// the constructor's order, so 0x200000 keeps the token and 0x10000000 is never tested.
		// Example: mask0 = -33 (every bit but 0x20) with mask1 = 3 keeps everything except host,
		// token included. mask0 = 0 with mask1 = 0 takes every argument, keeps createdAt and drops
		// the token.
		long newId = (mask0 & 1) != 0 ? source.id : id;
		long newProfileId = (mask0 & 2) != 0 ? source.profileId : profileId;
		AccountType newAccountType = (mask0 & 4) != 0 ? source.accountType : accountType;
		String newDisplayName = (mask0 & 8) != 0 ? source.displayName : displayName;
		String newServerProtocol = (mask0 & 0x10) != 0 ? source.serverProtocol : serverProtocol;
		String newHost = (mask0 & 0x20) != 0 ? source.host : host;
		int newPort = (mask0 & 0x40) != 0 ? source.port : port;
		Integer newHttpsPort = (mask0 & 0x80) != 0 ? source.httpsPort : httpsPort;
		String newUsername = (mask0 & 0x100) != 0 ? source.username : username;
		String newPassword = (mask0 & 0x200) != 0 ? source.password : password;
		String newM3uUrl = (mask0 & 0x400) != 0 ? source.m3uUrl : m3uUrl;
		String newEpgUrl = (mask0 & 0x800) != 0 ? source.epgUrl : epgUrl;
		String newPortalUrl = (mask0 & 0x1000) != 0 ? source.portalUrl : portalUrl;
		String newStalkerApiBasePath = (mask0 & 0x2000) != 0 ? source.stalkerApiBasePath : stalkerApiBasePath;
		String newMacAddress = (mask0 & 0x4000) != 0 ? source.macAddress : macAddress;
		String newStbSerial = (mask0 & 0x8000) != 0 ? source.stbSerial : stbSerial;
		String newDeviceId1 = (mask0 & 0x10000) != 0 ? source.deviceId1 : deviceId1;
		String newDeviceId2 = (mask0 & 0x20000) != 0 ? source.deviceId2 : deviceId2;
		String newStalkerSignature = (mask0 & 0x40000) != 0 ? source.stalkerSignature : stalkerSignature;
		String newStalkerUsername = (mask0 & 0x80000) != 0 ? source.stalkerUsername : stalkerUsername;
		String newStalkerPassword = (mask0 & 0x100000) != 0 ? source.stalkerPassword : stalkerPassword;
		String newStalkerToken = (mask0 & 0x200000) != 0 ? source.stalkerToken : null;
		String newMessage = (mask0 & 0x400000) != 0 ? source.message : message;
		int newAuth = (mask0 & 0x800000) != 0 ? source.auth : auth;
		String newStatus = (mask0 & 0x1000000) != 0 ? source.status : status;
		Long newExpDate = (mask0 & 0x2000000) != 0 ? source.expDate : expDate;
		boolean newIsTrial = (mask0 & 0x4000000) != 0 ? source.isTrial : isTrial;
		Integer newActiveCons = (mask0 & 0x8000000) != 0 ? source.activeCons : activeCons;
		Long newCreatedAt = source.createdAt;
		Integer newMaxConnections = (mask0 & 0x20000000) != 0 ? source.maxConnections : maxConnections;
		List newAllowedOutputFormats = (mask0 & 0x40000000) != 0 ? source.allowedOutputFormats : allowedOutputFormats;
		String newServerTimezone = (mask0 & 0x80000000) != 0 ? source.serverTimezone : serverTimezone;
		String newCloudDocId = (mask1 & 1) != 0 ? source.cloudDocId : cloudDocId;
		long newLastLoginAt = (mask1 & 2) != 0 ? source.lastLoginAt : lastLoginAt;
		// The result is a new instance built through the full constructor; source keeps its own
		// field values.
		return new AccountEntity(newId, newProfileId, newAccountType, newDisplayName, newServerProtocol, newHost, newPort, newHttpsPort, newUsername, newPassword, newM3uUrl, newEpgUrl, newPortalUrl, newStalkerApiBasePath, newMacAddress, newStbSerial, newDeviceId1, newDeviceId2, newStalkerSignature, newStalkerUsername, newStalkerPassword, newStalkerToken, newMessage, newAuth, newStatus, newExpDate, newIsTrial, newActiveCons, newCreatedAt, newMaxConnections, newAllowedOutputFormats, newServerTimezone, newCloudDocId, newLastLoginAt);
	}

	public final AccountType getAccountType() {
		return this.accountType;
	}

	public final Integer getActiveCons() {
		return this.activeCons;
	}

	public final List<String> getAllowedOutputFormats() {
		return this.allowedOutputFormats;
	}

	public final int getAuth() {
		return this.auth;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof AccountEntity)) {
			return false;
		} else {
			AccountEntity that = (AccountEntity)other;
			if (this.id != that.id) {
				return false;
			} else if (this.profileId != that.profileId) {
				return false;
			} else if (this.accountType != that.accountType) {
				return false;
			} else if (!Intrinsics.areEqual(this.displayName, that.displayName)) {
				return false;
			} else if (!Intrinsics.areEqual(this.serverProtocol, that.serverProtocol)) {
				return false;
			} else if (!Intrinsics.areEqual(this.host, that.host)) {
				return false;
			} else if (this.port != that.port) {
				return false;
			} else if (!Intrinsics.areEqual(this.httpsPort, that.httpsPort)) {
				return false;
			} else if (!Intrinsics.areEqual(this.username, that.username)) {
				return false;
			} else if (!Intrinsics.areEqual(this.password, that.password)) {
				return false;
			} else if (!Intrinsics.areEqual(this.m3uUrl, that.m3uUrl)) {
				return false;
			} else if (!Intrinsics.areEqual(this.epgUrl, that.epgUrl)) {
				return false;
			} else if (!Intrinsics.areEqual(this.portalUrl, that.portalUrl)) {
				return false;
			} else if (!Intrinsics.areEqual(this.stalkerApiBasePath, that.stalkerApiBasePath)) {
				return false;
			} else if (!Intrinsics.areEqual(this.macAddress, that.macAddress)) {
				return false;
			} else if (!Intrinsics.areEqual(this.stbSerial, that.stbSerial)) {
				return false;
			} else if (!Intrinsics.areEqual(this.deviceId1, that.deviceId1)) {
				return false;
			} else if (!Intrinsics.areEqual(this.deviceId2, that.deviceId2)) {
				return false;
			} else if (!Intrinsics.areEqual(this.stalkerSignature, that.stalkerSignature)) {
				return false;
			} else if (!Intrinsics.areEqual(this.stalkerUsername, that.stalkerUsername)) {
				return false;
			} else if (!Intrinsics.areEqual(this.stalkerPassword, that.stalkerPassword)) {
				return false;
			} else if (!Intrinsics.areEqual(this.stalkerToken, that.stalkerToken)) {
				return false;
			} else if (!Intrinsics.areEqual(this.message, that.message)) {
				return false;
			} else if (this.auth != that.auth) {
				return false;
			} else if (!Intrinsics.areEqual(this.status, that.status)) {
				return false;
			} else if (!Intrinsics.areEqual(this.expDate, that.expDate)) {
				return false;
			} else if (this.isTrial != that.isTrial) {
				return false;
			} else if (!Intrinsics.areEqual(this.activeCons, that.activeCons)) {
				return false;
			} else if (!Intrinsics.areEqual(this.createdAt, that.createdAt)) {
				return false;
			} else if (!Intrinsics.areEqual(this.maxConnections, that.maxConnections)) {
				return false;
			} else if (!Intrinsics.areEqual(this.allowedOutputFormats, that.allowedOutputFormats)) {
				return false;
			} else if (!Intrinsics.areEqual(this.serverTimezone, that.serverTimezone)) {
				return false;
			} else if (!Intrinsics.areEqual(this.cloudDocId, that.cloudDocId)) {
				return false;
			} else {
				return this.lastLoginAt == that.lastLoginAt;
			}
		}
	}

	public final String getCloudDocId() {
		return this.cloudDocId;
	}

	public final Long getCreatedAt() {
		return this.createdAt;
	}

	public final String getDeviceId1() {
		return this.deviceId1;
	}

	@Override
	public final int hashCode() {
		int result = Long.hashCode(this.id);
		result = result * 31 + Long.hashCode(this.profileId);
		result = result * 31 + this.accountType.hashCode();
		result = result * 31 + this.displayName.hashCode();
		result = result * 31 + this.serverProtocol.hashCode();
		result = result * 31 + this.host.hashCode();
		result = result * 31 + Integer.hashCode(this.port);
		result = result * 31 + (this.httpsPort == null ? 0 : this.httpsPort.hashCode());
		result = result * 31 + this.username.hashCode();
		result = result * 31 + this.password.hashCode();
		result = result * 31 + (this.m3uUrl == null ? 0 : this.m3uUrl.hashCode());
		result = result * 31 + (this.epgUrl == null ? 0 : this.epgUrl.hashCode());
		result = result * 31 + (this.portalUrl == null ? 0 : this.portalUrl.hashCode());
		result = result * 31 + (this.stalkerApiBasePath == null ? 0 : this.stalkerApiBasePath.hashCode());
		result = result * 31 + (this.macAddress == null ? 0 : this.macAddress.hashCode());
		result = result * 31 + (this.stbSerial == null ? 0 : this.stbSerial.hashCode());
		result = result * 31 + (this.deviceId1 == null ? 0 : this.deviceId1.hashCode());
		result = result * 31 + (this.deviceId2 == null ? 0 : this.deviceId2.hashCode());
		result = result * 31 + (this.stalkerSignature == null ? 0 : this.stalkerSignature.hashCode());
		result = result * 31 + (this.stalkerUsername == null ? 0 : this.stalkerUsername.hashCode());
		result = result * 31 + (this.stalkerPassword == null ? 0 : this.stalkerPassword.hashCode());
		result = result * 31 + (this.stalkerToken == null ? 0 : this.stalkerToken.hashCode());
		result = result * 31 + (this.message == null ? 0 : this.message.hashCode());
		result = result * 31 + Integer.hashCode(this.auth);
		result = result * 31 + (this.status == null ? 0 : this.status.hashCode());
		result = result * 31 + (this.expDate == null ? 0 : this.expDate.hashCode());
		result = result * 31 + Boolean.hashCode(this.isTrial);
		result = result * 31 + (this.activeCons == null ? 0 : this.activeCons.hashCode());
		result = result * 31 + (this.createdAt == null ? 0 : this.createdAt.hashCode());
		result = result * 31 + (this.maxConnections == null ? 0 : this.maxConnections.hashCode());
		result = result * 31 + this.allowedOutputFormats.hashCode();
		result = result * 31 + (this.serverTimezone == null ? 0 : this.serverTimezone.hashCode());
		result = result * 31 + (this.cloudDocId == null ? 0 : this.cloudDocId.hashCode());
		return result * 31 + Long.hashCode(this.lastLoginAt);
	}

	public final String getDeviceId2() {
		return this.deviceId2;
	}

	public final String getDisplayName() {
		return this.displayName;
	}

	public final String getEpgUrl() {
		return this.epgUrl;
	}

	public final Long getExpDate() {
		return this.expDate;
	}

	/** The account's expiry (the panel's exp_date), as the live TV view model names it. */
	public final Long getExpiresAt() {
		return this.expDate;
	}

	/** The account's name in the lists: its display name. */
	public final String getName() {
		return this.displayName;
	}

	public final String getHost() {
		return this.host;
	}

	public final Integer getHttpsPort() {
		return this.httpsPort;
	}

	public final long getId() {
		return this.id;
	}

	/** The account's id, as the repositories' callers ask for it. */
	public final long accountId() {
		return this.id;
	}

	/** This account after a portal login: its session token, status and login time. */
	public final AccountEntity withSession(String stalkerToken, String status, long lastLoginAt) {
		// Copies every field from this except the three arguments, which go into the token, status
		// and lastLoginAt slots; createdAt and cloudDocId carry over. Passing status "Disabled" or
		// "Expired" here makes isDisabled or isExpired true on the result.
		return new AccountEntity(this.id, this.profileId, this.accountType, this.displayName, this.serverProtocol, this.host, this.port, this.httpsPort,
				this.username, this.password, this.m3uUrl, this.epgUrl, this.portalUrl, this.stalkerApiBasePath, this.macAddress, this.stbSerial,
				this.deviceId1, this.deviceId2, this.stalkerSignature, this.stalkerUsername, this.stalkerPassword, stalkerToken, this.message,
				this.auth, status, this.expDate, this.isTrial, this.activeCons, this.createdAt, this.maxConnections, this.allowedOutputFormats,
				this.serverTimezone, this.cloudDocId, lastLoginAt);
	}

	/** This account under id (the M3U login writes an edited playlist back under its stored id). */
	public final AccountEntity withId(long id) {
		// Only id changes. Because equals compares id first, the result differs from this whenever
		// the ids differ.
		return new AccountEntity(id, this.profileId, this.accountType, this.displayName, this.serverProtocol, this.host, this.port, this.httpsPort,
				this.username, this.password, this.m3uUrl, this.epgUrl, this.portalUrl, this.stalkerApiBasePath, this.macAddress, this.stbSerial,
				this.deviceId1, this.deviceId2, this.stalkerSignature, this.stalkerUsername, this.stalkerPassword, this.stalkerToken, this.message,
				this.auth, this.status, this.expDate, this.isTrial, this.activeCons, this.createdAt, this.maxConnections, this.allowedOutputFormats,
				this.serverTimezone, this.cloudDocId, this.lastLoginAt);
	}

	public final long getLastLoginAt() {
		return this.lastLoginAt;
	}

	public final String getM3uUrl() {
		return this.m3uUrl;
	}

	public final String getMacAddress() {
		return this.macAddress;
	}

	public final Integer getMaxConnections() {
		return this.maxConnections;
	}

	public final String getMessage() {
		return this.message;
	}

	@Override
	public final String toString() {
		long id = this.id;
		long profileId = this.profileId;
		AccountType accountType = this.accountType;
		String displayName = this.displayName;
		String serverProtocol = this.serverProtocol;
		String host = this.host;
		int port = this.port;
		Integer httpsPort = this.httpsPort;
		String username = this.username;
		String password = this.password;
		String m3uUrl = this.m3uUrl;
		String epgUrl = this.epgUrl;
		String portalUrl = this.portalUrl;
		String stalkerApiBasePath = this.stalkerApiBasePath;
		String macAddress = this.macAddress;
		String stbSerial = this.stbSerial;
		String deviceId1 = this.deviceId1;
		String deviceId2 = this.deviceId2;
		String stalkerSignature = this.stalkerSignature;
		String stalkerUsername = this.stalkerUsername;
		String stalkerPassword = this.stalkerPassword;
		String stalkerToken = this.stalkerToken;
		String message = this.message;
		int auth = this.auth;
		String status = this.status;
		Long expDate = this.expDate;
		boolean isTrial = this.isTrial;
		Integer activeCons = this.activeCons;
		Long createdAt = this.createdAt;
		Integer maxConnections = this.maxConnections;
		List<String> allowedOutputFormats = this.allowedOutputFormats;
		String serverTimezone = this.serverTimezone;
		String cloudDocId = this.cloudDocId;
		long lastLoginAt = this.lastLoginAt;
		StringBuilder builder = new StringBuilder("AccountEntity(id=");
		builder.append(id);
		builder.append(", profileId=");
		builder.append(profileId);
		builder.append(", accountType=");
		builder.append(accountType);
		builder.append(", displayName=");
		builder.append(displayName);
		builder.append(", serverProtocol=");
		builder.append(serverProtocol);
		builder.append(", host=");
		builder.append(host);
		builder.append(", port=");
		builder.append(port);
		builder.append(", httpsPort=");
		builder.append(httpsPort);
		builder.append(", username=");
		builder.append(username);
		builder.append(", password=");
		builder.append(password);
		builder.append(", m3uUrl=");
		builder.append(m3uUrl);
		builder.append(", epgUrl=");
		builder.append(epgUrl);
		builder.append(", portalUrl=");
		builder.append(portalUrl);
		builder.append(", stalkerApiBasePath=");
		builder.append(stalkerApiBasePath);
		builder.append(", macAddress=");
		builder.append(macAddress);
		builder.append(", stbSerial=");
		builder.append(stbSerial);
		builder.append(", deviceId1=");
		builder.append(deviceId1);
		builder.append(", deviceId2=");
		builder.append(deviceId2);
		builder.append(", stalkerSignature=");
		builder.append(stalkerSignature);
		builder.append(", stalkerUsername=");
		builder.append(stalkerUsername);
		builder.append(", stalkerPassword=");
		builder.append(stalkerPassword);
		builder.append(", stalkerToken=");
		builder.append(stalkerToken);
		builder.append(", message=");
		builder.append(message);
		builder.append(", auth=");
		builder.append(auth);
		builder.append(", status=");
		builder.append(status);
		builder.append(", expDate=");
		builder.append(expDate);
		builder.append(", isTrial=");
		builder.append(isTrial);
		builder.append(", activeCons=");
		builder.append(activeCons);
		builder.append(", createdAt=");
		builder.append(createdAt);
		builder.append(", maxConnections=");
		builder.append(maxConnections);
		builder.append(", allowedOutputFormats=");
		builder.append(allowedOutputFormats);
		builder.append(", serverTimezone=");
		builder.append(serverTimezone);
		builder.append(", cloudDocId=");
		builder.append(cloudDocId);
		builder.append(", lastLoginAt=");
		builder.append(lastLoginAt);
		builder.append(")");
		return builder.toString();
	}

	public final String getPassword() {
		return this.password;
	}

	public final int getPort() {
		return this.port;
	}

	public final String getPortalUrl() {
		return this.portalUrl;
	}

	public final long getProfileId() {
		return this.profileId;
	}

	public final String getServerProtocol() {
		return this.serverProtocol;
	}

	public final String getServerTimezone() {
		return this.serverTimezone;
	}

	/**
	 * Joins protocol, "://", host and an optional ":port". Example: protocol "http", host "h" and
	 * port 8080 give http, "://", "h" and ":8080" in sequence, while port 0 (the default) or 70000
	 * drops the suffix. httpsPort is never consulted, and StringBuilder writes a null protocol or
	 * host as the text "null".
	 */
	public final String getServerUrl() {
		int port = this.port;
		String portSuffix;
		// The lower bound 1 is inclusive and the upper bound 65536 is exclusive, so 65535 is the
		// largest port that is printed.
		if (1 <= port && port < 65536) {
			portSuffix = ":" + port;
		} else {
			portSuffix = "";
		}

		StringBuilder builder = new StringBuilder();
		builder.append(this.serverProtocol);
		builder.append("://");
		builder.append(this.host);
		builder.append(portSuffix);
		return builder.toString();
	}

	/**
	 * Only null falls back to the default path; an empty stored path is returned as an empty
	 * string.
	 */
	public final String getApiPath() {
		String path = this.stalkerApiBasePath;
		if (path == null) {
			path = "portal.php";
		}

		return path;
	}

	// Short forms the repositories and workers read as Kotlin properties (account.isStalker ...).
	public final boolean isXtream() {
		return this.accountType == AccountType.XTREAM;
	}

	public final boolean isM3u() {
		return this.accountType == AccountType.M3U;
	}

	public final boolean isStalker() {
		return this.accountType == AccountType.STALKER;
	}

	/** A portal account is a Stalker (MAG) portal; the portal search and link paths use it. */
	public final boolean isPortal() {
		return this.accountType == AccountType.STALKER;
	}

	/** CategoryRepository3 reads it as account.isDemo: the demo/review account's placeholder data. */
	public final boolean isDemo() {
		return isDemoOrReviewAccount();
	}

	/** The portal session token (MediaRepository reads it as account.token). */
	public final String getToken() {
		return this.stalkerToken;
	}

	/** An M3U playlist's movies carry their own stream URL (directSource); FlowController plays that one. */
	public final boolean getUseDirectSource() {
		return isM3u();
	}

	/** The provider's status is "Disabled" in any letter case (as Xtream panels report it). */
	public final boolean isDisabled() {
		return this.status != null && this.status.equalsIgnoreCase("Disabled");
	}

	/**
	 * Builds the M3U and STALKER kinds through the masked constructor. The nulls passed in masked
	 * slots are placeholders that the defaults replace; only slots whose bit is clear take the
	 * method's arguments.
	 */
	public static final class Factory {
		private Factory() {
		}

		/**
		 * marker is never read; it gives this public constructor a signature distinct from the
		 * private one it delegates to.
		 */
		public Factory(DefaultConstructorMarker marker) {
			this();
		}

		public static AccountEntity createM3u(String displayName, String m3uUrl, String epgUrl) {
			// mask0 = -3085 is the complement of 0xC0C, clearing bits 0x4, 0x8, 0x400 and 0x800.
			// So accountType, displayName, m3uUrl and epgUrl come from here, and every other field
			// takes its default: id 0, profileId 1, protocol "http", empty host and credentials.
			// mask1 = 3 leaves cloudDocId null and stamps lastLoginAt from the clock.
			return new AccountEntity(0L, 0L, AccountType.M3U, displayName, null, null, 0, null, null, null, m3uUrl, epgUrl, null, null, null, null, null, null, null, null, null, null, null, 0, null, null, false, null, null, null, null, null, null, 0L, -3085, 3, null);
		}

		public static AccountEntity createStalker(String displayName, String portalUrl, String macAddress, String stbSerial, String deviceId1, String deviceId2, String stalkerSignature, String stalkerUsername, String stalkerPassword) {
			// mask0 = -2084877 is the complement of 0x1FD00C, clearing 0x4, 0x8, 0x1000 and every
			// bit from 0x4000 through 0x100000. That lets accountType, displayName, portalUrl and
			// the seven device and login arguments through. Every other field takes its default,
			// including a null stalkerToken and a null stalkerApiBasePath, so getApiPath yields
			// "portal.php".
			return new AccountEntity(0L, 0L, AccountType.STALKER, displayName, null, null, 0, null, null, null, null, null, portalUrl, null, macAddress, stbSerial, deviceId1, deviceId2, stalkerSignature, stalkerUsername, stalkerPassword, null, null, 0, null, null, false, null, null, null, null, null, null, 0L, -2084877, 3, null);
		}
	}

    /** Which field set the account form shows (SettingsScreenLambda, built by no live file): refused. */
    public boolean hasExtendedFields() {
        throw new UnsupportedOperationException();
    }

    public boolean hasCompactFields() {
        throw new UnsupportedOperationException();
    }
    // The shrunk getters AccountDetailsContent reads, each mapped by what that file shows with it.
    public final Long g() { return getCreatedAt(); }
    public final String j() { return getDisplayName(); }
    public final String k() { return getEpgUrl(); }
    public final Long l() { return getExpDate(); }
    public final long o() { return getId(); }
    public final String q() { return getM3uUrl(); }
    public final String r() { return getMacAddress(); }
    public final Integer s() { return getMaxConnections(); }
    public final String w() { return getPortalUrl(); }
    public final String E() { return getStalkerUsername(); }
    public final String F() { return getStatus(); }
    public final String H() { return getUsername(); }
    public final boolean J() { return isExpired(); }
    public final boolean K() { return isM3uAccount(); }
    public final boolean L() { return isStalkerAccount(); }
    public final boolean N() { return isXtreamAccount(); }
    public final String O() { return getServerUrl(); }
    /**
     * These four aliases return exactly what the getters they call return, so nulls and the ""
     * defaults pass through unchanged. getSubtitle rebuilds the URL string on every call.
     */
    public final String getFallbackName() { return getUsername(); }
    public final String getDescription() { return getM3uUrl(); }
    public final String getSubtitle() { return getServerUrl(); }
    public final String getDetail() { return getPortalUrl(); }
}
