/*
 * Builds and fills SQLite insert statements for many tables from one class. The int adapterId, set
 * at construction and never changed, picks one table for the instance's whole life. H returns the
 * SQL text for that table. s casts the given entity to the type its case expects and binds the
 * entity's fields, in column order, to the numbered placeholders of that same text. insertOne and
 * insertAll hand a connection and entities to the insert methods inherited from yy4. adapterId is
 * the only state, and both H and s switch on it, so an instance keeps using one table.
 */
package app.core;

import java.util.List;

import androidx.sqlite.SQLiteStatement;
import app.core.qt7;
import androidx.work.impl.model.Dependency;
import app.core.yn3;
import app.core.yy4;

/**
 * Insert adapter shared by several tables; {@link #adapterId} selects the
 * table whose statement is built and whose entity is bound.
 */
public final class TableInsertAdapter extends yy4 {
    /**
     * Selects the table for both H and s. Values 0 through 28 each have their own case. Every
     * other int, negative ones included, falls to the default branch. For example, 29, 40 and -1
     * all give the Preference statement, and each makes s cast the entity to qt7.
     */
    public final int adapterId;

    /**
     * Passes 0 to the superclass constructor and records the table selector. This class sets up
     * nothing else, so H and s can be called as soon as the instance exists.
     */
    public TableInsertAdapter(int adapterId) {
        super(0);
        this.adapterId = adapterId;
    }

    /**
     * Builds the same state as the one-argument constructor: super receives 0 and adapterId is
     * stored. H and s behave identically for instances made either way.
     */
    public TableInsertAdapter(Object database, int adapterId) {
        super(0);
        this.adapterId = adapterId;
    }

    /**
     * Returns the insert SQL for the selected table. The conflict clause differs per case. OR
     * REPLACE removes any stored row that would break a uniqueness constraint and then inserts. OR
     * IGNORE keeps the stored row and skips the new one. A bare INSERT makes the statement fail
     * with a constraint error. The placeholder order in each string fixes the index that the
     * matching case in s must bind.
     */
    @Override
    public final String H() {
        switch (adapterId) {
            case 0:
                // Has 34 columns and 34 placeholders, which s case 0 binds as indexes 1 through 34
                // in this order. The id goes through nullif(?, 0), so an account whose id is 0 is
                // written with a NULL id. A nonzero id such as 5 is written as 5 and, under OR
                // REPLACE, takes the place of a stored row it collides with.
                return "INSERT OR REPLACE INTO `accounts` (`id`,`profileId`,`accountType`,`displayName`,`serverProtocol`,`host`,`port`,`httpsPort`,`username`,`password`,`m3uUrl`,`epgUrl`,`portalUrl`,`stalkerApiBasePath`,`macAddress`,`stbSerial`,`deviceId1`,`deviceId2`,`stalkerSignature`,`stalkerUsername`,`stalkerPassword`,`stalkerToken`,`message`,`auth`,`status`,`expDate`,`isTrial`,`activeCons`,`createdAt`,`maxConnections`,`allowedOutputFormats`,`serverTimezone`,`cloudDocId`,`lastLoginAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 1:
                // There is no id column, so the row is described entirely by these five values.
                // Under OR REPLACE, a new row that breaks a unique constraint replaces the stored
                // one rather than failing.
                return "INSERT OR REPLACE INTO `anime_mappings` (`contentType`,`tmdbId`,`season`,`malId`,`fetchedAt`) VALUES (?,?,?,?,?)";
            case 2:
                // Cases 2, 3 and 4 share this three-column shape and differ only in the target
                // table. s binds them with identical index layouts but casts to a different entity
                // type for each.
                return "INSERT OR REPLACE INTO `live_categories` (`accountId`,`category_id`,`category_name`) VALUES (?,?,?)";
            case 3:
                return "INSERT OR REPLACE INTO `vod_categories` (`accountId`,`category_id`,`category_name`) VALUES (?,?,?)";
            case 4:
                return "INSERT OR REPLACE INTO `series_categories` (`accountId`,`category_id`,`category_name`) VALUES (?,?,?)";
            case 5:
                // Has seven placeholders, the first wrapped in nullif so a zero id becomes NULL. s
                // case 5 binds index 6 as NULL when the original name is missing.
                return "INSERT OR REPLACE INTO `category_edits` (`id`,`accountId`,`contentType`,`categoryId`,`customName`,`originalName`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            case 6:
                // Has six values. isHidden is stored as the 1 or 0 that s case 6 derives from the
                // boolean.
                return "INSERT OR REPLACE INTO `category_order` (`id`,`accountId`,`contentType`,`categoryId`,`position`,`isHidden`) VALUES (nullif(?, 0),?,?,?,?,?)";
            case 7:
                // Cases 7 and 8 write the same 16 channel columns, and s binds them with the same
                // code; only the conflict handling differs. Here OR IGNORE keeps a stored row and
                // drops the incoming one. Reinserting a channel that conflicts therefore leaves
                // its old values in place, including its old refreshGeneration.
                return "INSERT OR IGNORE INTO `channels` (`accountId`,`streamId`,`num`,`name`,`streamType`,`streamIcon`,`epgChannelId`,`originalEpgChannelId`,`added`,`categoryId`,`tvArchive`,`tvArchiveDuration`,`directSource`,`normalizedName`,`sortName`,`refreshGeneration`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 8:
                // This is a plain INSERT with no conflict clause. A row that would break a
                // uniqueness constraint raises an error instead of being skipped or replacing
                // anything, so callers using adapterId 8 see duplicates as failures.
                return "INSERT INTO `channels` (`accountId`,`streamId`,`num`,`name`,`streamType`,`streamIcon`,`epgChannelId`,`originalEpgChannelId`,`added`,`categoryId`,`tvArchive`,`tvArchiveDuration`,`directSource`,`normalizedName`,`sortName`,`refreshGeneration`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 9:
                // Has eight placeholders. s case 9 binds the four nullable text columns, the
                // custom and original name and icon, through the null branch, and binds updatedAt
                // as a plain long.
                return "INSERT OR REPLACE INTO `channel_edits` (`id`,`accountId`,`streamId`,`customName`,`customIcon`,`originalName`,`originalIcon`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            case 10:
                // Has five values. s binds categoryId as text and the other four as longs.
                return "INSERT OR REPLACE INTO `channel_order` (`id`,`accountId`,`categoryId`,`streamId`,`position`) VALUES (nullif(?, 0),?,?,?,?)";
            case 11:
                // Writes one play-history row per call from a BatchSource entity in s case 11. A
                // zero id again becomes NULL via nullif.
                return "INSERT OR REPLACE INTO `channel_play_history` (`id`,`accountId`,`streamId`,`channelName`,`timestamp`) VALUES (nullif(?, 0),?,?,?,?)";
            case 12:
                // Has seven columns ending in cloudId. In s case 12, cloudId is the only one of
                // them bound as NULL when absent.
                return "INSERT OR REPLACE INTO `custom_categories` (`id`,`accountId`,`contentType`,`name`,`position`,`createdAt`,`cloudId`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            case 13:
                // Under OR IGNORE, adding an item that clashes with a stored one on a unique
                // constraint does nothing, instead of raising an error or replacing the row.
                return "INSERT OR IGNORE INTO `custom_category_items` (`id`,`customCategoryId`,`accountId`,`itemType`,`referenceId`) VALUES (nullif(?, 0),?,?,?,?)";
            case 14:
                // Has three integer columns and no nullif id. s case 14 binds each with bindLong,
                // with position widened from int.
                return "INSERT OR REPLACE INTO `custom_channel_order` (`customCategoryId`,`streamId`,`position`) VALUES (?,?,?)";
            case 15:
                // Has two text columns. When the pair conflicts with a stored row, OR IGNORE keeps
                // the stored one and the insert does nothing.
                return "INSERT OR IGNORE INTO `Dependency` (`work_spec_id`,`prerequisite_id`) VALUES (?,?)";
            case 16:
                // Has 26 columns and 26 placeholders, matching indexes 1 to 26 in s case 16. Three
                // of them, contentType, status and storageKind, receive enum name strings rather
                // than the enums themselves.
                return "INSERT OR REPLACE INTO `downloads` (`id`,`accountId`,`contentType`,`contentId`,`episodeId`,`seasonNumber`,`episodeNumber`,`title`,`episodeTitle`,`posterUrl`,`containerExtension`,`streamUrl`,`filePath`,`totalBytes`,`downloadedBytes`,`status`,`workManagerId`,`errorMessage`,`createdAt`,`completedAt`,`storageKind`,`storageRootId`,`relativePath`,`documentUri`,`replayStartUnix`,`replayDurationMinutes`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 17:
                // Under OR IGNORE, an event that collides with a stored one on a unique constraint
                // is dropped, so the first copy written stays.
                return "INSERT OR IGNORE INTO `epg` (`eventId`,`channelId`,`title`,`description`,`startTimestamp`,`stopTimestamp`) VALUES (?,?,?,?,?,?)";
            case 18:
                // Has four values with programsJson last. OR REPLACE swaps in the newer row when
                // it collides with a stored one.
                return "INSERT OR REPLACE INTO `epg_on_demand` (`accountId`,`streamId`,`fetchedAt`,`programsJson`) VALUES (?,?,?,?)";
            case 19:
                // Has 14 placeholders. Three of them, isEnabled, useLogos and isProvider, get 1 or
                // 0 from booleans in s case 19.
                return "INSERT OR REPLACE INTO `epg_sources` (`id`,`accountId`,`url`,`isEnabled`,`filterMode`,`lastSyncTimestamp`,`syncStatus`,`lastError`,`matchedCount`,`totalSelected`,`xmltvChannelsJson`,`epgOffsetMinutes`,`useLogos`,`isProvider`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 20:
                // Cases 20 and 21 each pair a numeric sourceId with one text value, and both
                // replace on conflict.
                return "INSERT OR REPLACE INTO `epg_source_categories` (`sourceId`,`categoryId`) VALUES (?,?)";
            case 21:
                return "INSERT OR REPLACE INTO `epg_source_channels` (`sourceId`,`channelEpgId`) VALUES (?,?)";
            case 22:
                // Has four values. s case 22 turns isManual into 1 or 0 before binding it.
                return "INSERT OR REPLACE INTO `epg_channel_mappings` (`sourceId`,`externalChannelId`,`localEpgChannelId`,`isManual`) VALUES (?,?,?,?)";
            case 23:
                // Has six placeholders with a nullif id. s case 23 binds every index directly,
                // with no null branch.
                return "INSERT OR REPLACE INTO `favorites` (`id`,`accountId`,`contentType`,`streamId`,`position`,`createdAt`) VALUES (nullif(?, 0),?,?,?,?,?)";
            case 24:
                // Has only three columns. Under OR IGNORE, hiding a channel whose row conflicts
                // with a stored one leaves the stored row untouched.
                return "INSERT OR IGNORE INTO `hidden_channels` (`id`,`accountId`,`streamId`) VALUES (nullif(?, 0),?,?)";
            case 25:
                // Cases 25 and 26 mirror 7 and 8 for movies: 17 columns and the same binding code,
                // with OR IGNORE here and a plain INSERT in case 26.
                return "INSERT OR IGNORE INTO `movies` (`accountId`,`streamId`,`num`,`name`,`streamType`,`streamIcon`,`rating`,`rating5Based`,`addedTimestamp`,`categoryId`,`containerExtension`,`directSource`,`tmdbId`,`normalizedName`,`sortName`,`isGroupLeader`,`refreshGeneration`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 26:
                // With no conflict clause, a duplicate movie row raises a constraint error rather
                // than being skipped or replaced.
                return "INSERT INTO `movies` (`accountId`,`streamId`,`num`,`name`,`streamType`,`streamIcon`,`rating`,`rating5Based`,`addedTimestamp`,`categoryId`,`containerExtension`,`directSource`,`tmdbId`,`normalizedName`,`sortName`,`isGroupLeader`,`refreshGeneration`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 27:
                // Uses OR IGNORE with a nullif id. s case 27 binds categoryId and contentType as
                // text.
                return "INSERT OR IGNORE INTO `parental_blocked_category` (`id`,`accountId`,`categoryId`,`contentType`) VALUES (nullif(?, 0),?,?,?)";
            case 28:
                // Has no id column. It takes five values, with isAdding as 1 or 0.
                return "INSERT OR REPLACE INTO `pending_favorite_ops` (`accountId`,`type`,`streamId`,`isAdding`,`updatedAt`) VALUES (?,?,?,?,?)";
            // This branch is reached for every adapterId not listed above, not only for 29. Any
            // unlisted selector therefore produces this two-column statement.
            default:
                return "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)";
        }
    }

    /**
     * Binds the fields of one entity to the statement text that H returns for the same adapterId.
     * The entity is cast first, so an entity of another type throws ClassCastException before any
     * index is bound. Indexes start at 1 and follow the column list of the matching SQL. Each case
     * returns right after its last bind.
     */
    @Override
    public final void s(SQLiteStatement statement, Object entity) {
        // The case numbers here must stay the same as in H, since both switch on adapterId. For
        // example, case 7 here binds the values that case 7 of H inserts with OR IGNORE.
        switch (adapterId) {
            case 0: {
                AccountEntity accountEntity = (AccountEntity) entity;
                // The id is bound even when it is 0, because the SQL itself turns a 0 into NULL
                // through nullif.
                statement.bindLong(1, accountEntity.getId());
                statement.bindLong(2, accountEntity.getProfileId());

                // The enum is stored as its name string. A null enum gives a null name, so it
                // takes the bindNull path at index 3.
                AccountType type = accountEntity.getAccountType();
                String accountType = type != null? type.name(): null;
                // Each nullable value has two paths. A null goes through bindNull on its index, and a
                // value through the typed call. Exactly one of the two runs, so every index is
                // written once.
                if(accountType == null) {
                    statement.bindNull(3);
                }
                else {
                    statement.bindText(3, accountType);
                }
                // displayName, serverProtocol and host are bound with bindText directly, without a
                // null branch.
                statement.bindText(4, accountEntity.getDisplayName());
                statement.bindText(5, accountEntity.getServerProtocol());
                statement.bindText(6, accountEntity.getHost());
                // port is widened to long, because bindLong is the only integer binder this class
                // calls.
                statement.bindLong(7, (long)accountEntity.getPort());

                // httpsPort is boxed, so a missing value reaches its column as NULL. A present
                // value such as 8443 is unboxed and bound as 8443L.
                Integer httpsPort = accountEntity.getHttpsPort();
                if(httpsPort == null) {
                    statement.bindNull(8);
                }
                else {
                    statement.bindLong(8, (long)httpsPort.intValue());
                }
                statement.bindText(9, accountEntity.getUsername());
                statement.bindText(10, accountEntity.getPassword());

                String m3uUrl = accountEntity.getM3uUrl();
                if(m3uUrl == null) {
                    statement.bindNull(11);
                }
                else {
                    statement.bindText(11, m3uUrl);
                }

                String epgUrl = accountEntity.getEpgUrl();
                if(epgUrl == null) {
                    statement.bindNull(12);
                }
                else {
                    statement.bindText(12, epgUrl);
                }

                String portalUrl = accountEntity.getPortalUrl();
                if(portalUrl == null) {
                    statement.bindNull(13);
                }
                else {
                    statement.bindText(13, portalUrl);
                }

                String stalkerApiBasePath = accountEntity.getStalkerApiBasePath();
                if(stalkerApiBasePath == null) {
                    statement.bindNull(14);
                }
                else {
                    statement.bindText(14, stalkerApiBasePath);
                }

                String macAddress = accountEntity.getMacAddress();
                if(macAddress == null) {
                    statement.bindNull(15);
                }
                else {
                    statement.bindText(15, macAddress);
                }

                String stbSerial = accountEntity.getStbSerial();
                if(stbSerial == null) {
                    statement.bindNull(16);
                }
                else {
                    statement.bindText(16, stbSerial);
                }

                String deviceId1 = accountEntity.getDeviceId1();
                if(deviceId1 == null) {
                    statement.bindNull(17);
                }
                else {
                    statement.bindText(17, deviceId1);
                }

                String deviceId2 = accountEntity.getDeviceId2();
                if(deviceId2 == null) {
                    statement.bindNull(18);
                }
                else {
                    statement.bindText(18, deviceId2);
                }

                String stalkerSignature = accountEntity.getStalkerSignature();
                if(stalkerSignature == null) {
                    statement.bindNull(19);
                }
                else {
                    statement.bindText(19, stalkerSignature);
                }

                String stalkerUsername = accountEntity.getStalkerUsername();
                if(stalkerUsername == null) {
                    statement.bindNull(20);
                }
                else {
                    statement.bindText(20, stalkerUsername);
                }

                String stalkerPassword = accountEntity.getStalkerPassword();
                if(stalkerPassword == null) {
                    statement.bindNull(21);
                }
                else {
                    statement.bindText(21, stalkerPassword);
                }

                String stalkerToken = accountEntity.getStalkerToken();
                if(stalkerToken == null) {
                    statement.bindNull(22);
                }
                else {
                    statement.bindText(22, stalkerToken);
                }

                String message = accountEntity.getMessage();
                if(message == null) {
                    statement.bindNull(23);
                }
                else {
                    statement.bindText(23, message);
                }
                // auth goes straight to bindLong, widened to long, with no null branch.
                statement.bindLong(24, (long)accountEntity.getAuth());

                String status = accountEntity.getStatus();
                if(status == null) {
                    statement.bindNull(25);
                }
                else {
                    statement.bindText(25, status);
                }

                Long expDate = accountEntity.getExpDate();
                if(expDate == null) {
                    statement.bindNull(26);
                }
                else {
                    // Unboxing only after the null check keeps a missing expiry from throwing; it
                    // is written through bindNull instead.
                    statement.bindLong(26, ((Long)expDate).longValue());
                }
                // isTrial is stored as an integer: true becomes 1 and false becomes 0.
                statement.bindLong(27, accountEntity.isTrial()? 1L: 0L);

                Integer activeCons = accountEntity.getActiveCons();
                if(activeCons == null) {
                    statement.bindNull(28);
                }
                else {
                    statement.bindLong(28, (long)activeCons.intValue());
                }

                Long createdAt = accountEntity.getCreatedAt();
                if(createdAt == null) {
                    statement.bindNull(29);
                }
                else {
                    statement.bindLong(29, ((Long)createdAt).longValue());
                }

                Integer maxConnections = accountEntity.getMaxConnections();
                if(maxConnections == null) {
                    statement.bindNull(30);
                }
                else {
                    statement.bindLong(30, (long)maxConnections.intValue());
                }

                List<String> formats = accountEntity.getAllowedOutputFormats();
                // The list is passed through yn3.h, and the result is bound at index 31 with bindText.
                // Unlike the nullable columns around it, this index has no separate null branch.
                String outputFormats = new yn3().h(formats);
                statement.bindText(31, outputFormats);

                String serverTimezone = accountEntity.getServerTimezone();
                if(serverTimezone == null) {
                    statement.bindNull(32);
                }
                else {
                    statement.bindText(32, serverTimezone);
                }

                String cloudDocId = accountEntity.getCloudDocId();
                if(cloudDocId == null) {
                    statement.bindNull(33);
                }
                else {
                    statement.bindText(33, cloudDocId);
                }
                // lastLoginAt is bound straight through bindLong, without the null check used for expDate
                // and createdAt.
                statement.bindLong(34, accountEntity.getLastLoginAt());
                // Returning here ends case 0. Every case returns the same way, so control never
                // runs into the next case.
                return;
            }
            // Binds five values in the anime_mappings column order. malId is the only nullable one
            // here.
            case 1: {
                AnimeMappingEntity animeMappingEntity = (AnimeMappingEntity) entity;
                statement.bindText(1, animeMappingEntity.getContentType());
                statement.bindLong(2, animeMappingEntity.getTmdbId());
                // season is widened from int to long before binding.
                statement.bindLong(3, (long)animeMappingEntity.getSeason());

                Integer malId = animeMappingEntity.getMalId();
                if(malId == null) {
                    statement.bindNull(4);
                }
                else {
                    statement.bindLong(4, (long)malId.intValue());
                }
                // fetchedAt is the last index and is bound without a null check.
                statement.bindLong(5, animeMappingEntity.getFetchedAt());
                return;
            }
            // Cases 2, 3 and 4 bind the same three indexes: accountId as a long, then categoryId
            // and categoryName as text. Only the cast type differs, so each selector must be given
            // the entity type named in its case.
            case 2: {
                CategoryEntry categoryEntry = (CategoryEntry) entity;
                statement.bindLong(1, categoryEntry.getAccountId());
                statement.bindText(2, categoryEntry.getCategoryId());
                statement.bindText(3, categoryEntry.getCategoryName());
                return;
            }
            case 3: {
                VodCategory vodCategory = (VodCategory) entity;
                statement.bindLong(1, vodCategory.getAccountId());
                statement.bindText(2, vodCategory.getCategoryId());
                statement.bindText(3, vodCategory.getCategoryName());
                return;
            }
            case 4: {
                CategoryDto categoryDto = (CategoryDto) entity;
                statement.bindLong(1, categoryDto.getAccountId());
                statement.bindText(2, categoryDto.getCategoryId());
                statement.bindText(3, categoryDto.getCategoryName());
                return;
            }
            case 5: {
                CategoryEditEntity categoryEdit = (CategoryEditEntity) entity;
                // id is bound first so that nullif in the SQL can turn a 0 into NULL.
                statement.bindLong(1, categoryEdit.getId());
                statement.bindLong(2, categoryEdit.getAccountId());
                statement.bindText(3, categoryEdit.getContentType());
                statement.bindText(4, categoryEdit.getCategoryId());
                statement.bindText(5, categoryEdit.getCustomName());

                String originalName = categoryEdit.getOriginalName();
                if(originalName == null) {
                    statement.bindNull(6);
                }
                else {
                    statement.bindText(6, originalName);
                }
                statement.bindLong(7, categoryEdit.getUpdatedAt());
                return;
            }
            case 6: {
                CategoryOrderEntity categoryOrder = (CategoryOrderEntity) entity;
                statement.bindLong(1, categoryOrder.getId());
                statement.bindLong(2, categoryOrder.getAccountId());
                statement.bindText(3, categoryOrder.getContentType());
                statement.bindText(4, categoryOrder.getCategoryId());
                statement.bindLong(5, categoryOrder.getPosition());
                // The boolean is stored as 1 or 0 at index 6.
                statement.bindLong(6, categoryOrder.isHidden()? 1L: 0L);
                return;
            }
            // Binds 16 values for the channels insert. Text fields and boxed numbers that may be
            // missing each have a null branch. accountId, streamId and refreshGeneration are bound
            // directly as longs.
            case 7: {
                Channel2 channel = (Channel2) entity;
                statement.bindLong(1, channel.getAccountId());
                statement.bindLong(2, channel.getStreamId());

                Integer num = channel.getNum();
                if(num == null) {
                    statement.bindNull(3);
                }
                else {
                    statement.bindLong(3, (long)num.intValue());
                }

                String name = channel.getName();
                if(name == null) {
                    statement.bindNull(4);
                }
                else {
                    statement.bindText(4, name);
                }

                String streamType = channel.getStreamType();
                if(streamType == null) {
                    statement.bindNull(5);
                }
                else {
                    statement.bindText(5, streamType);
                }

                String streamIcon = channel.getStreamIcon();
                if(streamIcon == null) {
                    statement.bindNull(6);
                }
                else {
                    statement.bindText(6, streamIcon);
                }

                String epgChannelId = channel.getEpgChannelId();
                if(epgChannelId == null) {
                    statement.bindNull(7);
                }
                else {
                    statement.bindText(7, epgChannelId);
                }

                String originalEpgChannelId = channel.getOriginalEpgChannelId();
                if(originalEpgChannelId == null) {
                    statement.bindNull(8);
                }
                else {
                    statement.bindText(8, originalEpgChannelId);
                }

                String added = channel.getAdded();
                if(added == null) {
                    statement.bindNull(9);
                }
                else {
                    statement.bindText(9, added);
                }

                String categoryId = channel.getCategoryId();
                if(categoryId == null) {
                    statement.bindNull(10);
                }
                else {
                    statement.bindText(10, categoryId);
                }

                Integer tvArchive = channel.getTvArchive();
                if(tvArchive == null) {
                    statement.bindNull(11);
                }
                else {
                    statement.bindLong(11, (long)tvArchive.intValue());
                }

                Integer tvArchiveDuration = channel.getTvArchiveDuration();
                if(tvArchiveDuration == null) {
                    statement.bindNull(12);
                }
                else {
                    statement.bindLong(12, (long)tvArchiveDuration.intValue());
                }

                String directSource = channel.getDirectSource();
                if(directSource == null) {
                    statement.bindNull(13);
                }
                else {
                    statement.bindText(13, directSource);
                }

                String normalizedName = channel.getNormalizedName();
                if(normalizedName == null) {
                    statement.bindNull(14);
                }
                else {
                    statement.bindText(14, normalizedName);
                }

                String sortName = channel.getSortName();
                if(sortName == null) {
                    statement.bindNull(15);
                }
                else {
                    statement.bindText(15, sortName);
                }
                // refreshGeneration is bound last, at index 16, with no null branch.
                statement.bindLong(16, channel.getRefreshGeneration());
                return;
            }
            // Same binding as case 7, index for index; only the SQL from H differs, being a plain
            // INSERT. A change to the channel columns must be made in both cases and in both SQL
            // strings so that the indexes keep lining up.
            case 8: {
                Channel2 channel = (Channel2) entity;
                statement.bindLong(1, channel.getAccountId());
                statement.bindLong(2, channel.getStreamId());

                Integer num = channel.getNum();
                if(num == null) {
                    statement.bindNull(3);
                }
                else {
                    statement.bindLong(3, (long)num.intValue());
                }

                String name = channel.getName();
                if(name == null) {
                    statement.bindNull(4);
                }
                else {
                    statement.bindText(4, name);
                }

                String streamType = channel.getStreamType();
                if(streamType == null) {
                    statement.bindNull(5);
                }
                else {
                    statement.bindText(5, streamType);
                }

                String streamIcon = channel.getStreamIcon();
                if(streamIcon == null) {
                    statement.bindNull(6);
                }
                else {
                    statement.bindText(6, streamIcon);
                }

                String epgChannelId = channel.getEpgChannelId();
                if(epgChannelId == null) {
                    statement.bindNull(7);
                }
                else {
                    statement.bindText(7, epgChannelId);
                }

                String originalEpgChannelId = channel.getOriginalEpgChannelId();
                if(originalEpgChannelId == null) {
                    statement.bindNull(8);
                }
                else {
                    statement.bindText(8, originalEpgChannelId);
                }

                String added = channel.getAdded();
                if(added == null) {
                    statement.bindNull(9);
                }
                else {
                    statement.bindText(9, added);
                }

                String categoryId = channel.getCategoryId();
                if(categoryId == null) {
                    statement.bindNull(10);
                }
                else {
                    statement.bindText(10, categoryId);
                }

                Integer tvArchive = channel.getTvArchive();
                if(tvArchive == null) {
                    statement.bindNull(11);
                }
                else {
                    statement.bindLong(11, (long)tvArchive.intValue());
                }

                Integer tvArchiveDuration = channel.getTvArchiveDuration();
                if(tvArchiveDuration == null) {
                    statement.bindNull(12);
                }
                else {
                    statement.bindLong(12, (long)tvArchiveDuration.intValue());
                }

                String directSource = channel.getDirectSource();
                if(directSource == null) {
                    statement.bindNull(13);
                }
                else {
                    statement.bindText(13, directSource);
                }

                String normalizedName = channel.getNormalizedName();
                if(normalizedName == null) {
                    statement.bindNull(14);
                }
                else {
                    statement.bindText(14, normalizedName);
                }

                String sortName = channel.getSortName();
                if(sortName == null) {
                    statement.bindNull(15);
                }
                else {
                    statement.bindText(15, sortName);
                }
                // Index 16 closes the 16 placeholders of the plain-insert channels statement.
                statement.bindLong(16, channel.getRefreshGeneration());
                return;
            }
            case 9: {
                ChannelEditEntity channelEdit = (ChannelEditEntity) entity;
                // id is bound at index 1 to line up with nullif(?, 0) in the SQL.
                statement.bindLong(1, channelEdit.getId());
                statement.bindLong(2, channelEdit.getAccountId());
                statement.bindLong(3, channelEdit.getStreamId());

                String customName = channelEdit.getCustomName();
                if(customName == null) {
                    statement.bindNull(4);
                }
                else {
                    statement.bindText(4, customName);
                }

                String customIcon = channelEdit.getCustomIcon();
                if(customIcon == null) {
                    statement.bindNull(5);
                }
                else {
                    statement.bindText(5, customIcon);
                }

                String originalName = channelEdit.getOriginalName();
                if(originalName == null) {
                    statement.bindNull(6);
                }
                else {
                    statement.bindText(6, originalName);
                }

                String originalIcon = channelEdit.getOriginalIcon();
                if(originalIcon == null) {
                    statement.bindNull(7);
                }
                else {
                    statement.bindText(7, originalIcon);
                }
                statement.bindLong(8, channelEdit.getUpdatedAt());
                return;
            }
            case 10: {
                ChannelOrderEntity channelOrder = (ChannelOrderEntity) entity;
                statement.bindLong(1, channelOrder.getId());
                statement.bindLong(2, channelOrder.getAccountId());
                // categoryId is bound as text, unlike id, accountId, streamId and position, which
                // are bound as longs.
                statement.bindText(3, channelOrder.getCategoryId());
                statement.bindLong(4, channelOrder.getStreamId());
                statement.bindLong(5, (long)channelOrder.getPosition());
                return;
            }
            // Values for channel_play_history come from a BatchSource. timestamp is the last
            // index, 5.
            case 11: {
                BatchSource batchSource = (BatchSource) entity;
                statement.bindLong(1, batchSource.getId());
                statement.bindLong(2, batchSource.getAccountId());
                statement.bindLong(3, batchSource.getStreamId());
                statement.bindText(4, batchSource.getChannelName());
                statement.bindLong(5, batchSource.getTimestamp());
                return;
            }
            case 12: {
                CustomCategory customCategory = (CustomCategory) entity;
                statement.bindLong(1, customCategory.getId());
                statement.bindLong(2, customCategory.getAccountId());
                statement.bindText(3, customCategory.getContentType());
                statement.bindText(4, customCategory.getName());
                statement.bindLong(5, (long)customCategory.getPosition());
                // createdAt is bound as a long with no null branch, whereas cloudId at index 7 has
                // one.
                statement.bindLong(6, customCategory.getCreatedAt());

                String cloudId = customCategory.getCloudId();
                if(cloudId == null) {
                    statement.bindNull(7);
                }
                else {
                    statement.bindText(7, cloudId);
                }
                return;
            }
            // Binds five values; itemType and referenceId are text.
            case 13: {
                CustomCategoryItemEntity customCategoryItem = (CustomCategoryItemEntity) entity;
                statement.bindLong(1, customCategoryItem.getId());
                statement.bindLong(2, customCategoryItem.getCustomCategoryId());
                statement.bindLong(3, customCategoryItem.getAccountId());
                statement.bindText(4, customCategoryItem.getItemType());
                statement.bindText(5, customCategoryItem.getReferenceId());
                return;
            }
            // Binds three integer values. This statement has no nullif id, so all three are
            // written exactly as given.
            case 14: {
                CustomChannelOrderEntity customChannelOrder = (CustomChannelOrderEntity) entity;
                statement.bindLong(1, customChannelOrder.getCustomCategoryId());
                statement.bindLong(2, customChannelOrder.getStreamId());
                statement.bindLong(3, (long)customChannelOrder.getPosition());
                return;
            }
            case 15: {
                // workSpecId is bound to work_spec_id and prerequisiteId to prerequisite_id. Swapping them
                // would reverse the direction of the dependency.
                Dependency dependency = (Dependency) entity;
                statement.bindText(1, dependency.getWorkSpecId());
                statement.bindText(2, dependency.getPrerequisiteId());
                return;
            }
            // Binds 26 values for downloads. contentType, status and storageKind are enums
            // converted to name strings. Boxed numbers such as seasonNumber or completedAt take
            // the NULL path when missing.
            case 16: {
                DownloadEntity downloadEntity = (DownloadEntity) entity;
                statement.bindLong(1, downloadEntity.getId());
                statement.bindLong(2, downloadEntity.getAccountId());

                DownloadContentType type = downloadEntity.getContentType();
                String contentType = type != null? type.name(): null;
                if(contentType == null) {
                    statement.bindNull(3);
                }
                else {
                    statement.bindText(3, contentType);
                }
                statement.bindLong(4, downloadEntity.getContentId());

                String episodeId = downloadEntity.getEpisodeId();
                if(episodeId == null) {
                    statement.bindNull(5);
                }
                else {
                    statement.bindText(5, episodeId);
                }

                Integer seasonNumber = downloadEntity.getSeasonNumber();
                if(seasonNumber == null) {
                    statement.bindNull(6);
                }
                else {
                    statement.bindLong(6, (long)seasonNumber.intValue());
                }

                Integer episodeNumber = downloadEntity.getEpisodeNumber();
                if(episodeNumber == null) {
                    statement.bindNull(7);
                }
                else {
                    statement.bindLong(7, (long)episodeNumber.intValue());
                }
                // title is bound directly as text, while episodeTitle next has a null branch.
                statement.bindText(8, downloadEntity.getTitle());

                String episodeTitle = downloadEntity.getEpisodeTitle();
                if(episodeTitle == null) {
                    statement.bindNull(9);
                }
                else {
                    statement.bindText(9, episodeTitle);
                }

                String posterUrl = downloadEntity.getPosterUrl();
                if(posterUrl == null) {
                    statement.bindNull(10);
                }
                else {
                    statement.bindText(10, posterUrl);
                }
                // containerExtension and streamUrl are bound with bindText directly, with no null
                // branch.
                statement.bindText(11, downloadEntity.getContainerExtension());
                statement.bindText(12, downloadEntity.getStreamUrl());

                String filePath = downloadEntity.getFilePath();
                if(filePath == null) {
                    statement.bindNull(13);
                }
                else {
                    statement.bindText(13, filePath);
                }
                // Byte counts are longs. For example, a half-finished 200000000-byte file binds
                // 200000000 at index 14 and 100000000 at index 15.
                statement.bindLong(14, downloadEntity.getTotalBytes());
                statement.bindLong(15, downloadEntity.getDownloadedBytes());

                // status follows the same enum-to-name rule as contentType: a null enum writes
                // NULL at index 16.
                DownloadStatus status = downloadEntity.getStatus();
                String downloadStatus = status != null? status.name(): null;
                if(downloadStatus == null) {
                    statement.bindNull(16);
                }
                else {
                    statement.bindText(16, downloadStatus);
                }

                String workManagerId = downloadEntity.getWorkManagerId();
                if(workManagerId == null) {
                    statement.bindNull(17);
                }
                else {
                    statement.bindText(17, workManagerId);
                }

                String errorMessage = downloadEntity.getErrorMessage();
                if(errorMessage == null) {
                    statement.bindNull(18);
                }
                else {
                    statement.bindText(18, errorMessage);
                }
                // createdAt is a plain long, while completedAt after it is boxed and may be NULL.
                statement.bindLong(19, downloadEntity.getCreatedAt());

                Long completedAt = downloadEntity.getCompletedAt();
                if(completedAt == null) {
                    statement.bindNull(20);
                }
                else {
                    statement.bindLong(20, ((Long)completedAt).longValue());
                }

                // storageKind is the third enum stored by name, at index 21.
                StorageKind kind = downloadEntity.getStorageKind();
                String storageKind = kind != null? kind.name(): null;
                if(storageKind == null) {
                    statement.bindNull(21);
                }
                else {
                    statement.bindText(21, storageKind);
                }
                // storageRootId goes through bindText directly, with no null branch, unlike relativePath
                // and documentUri around it.
                statement.bindText(22, downloadEntity.getStorageRootId());

                String relativePath = downloadEntity.getRelativePath();
                if(relativePath == null) {
                    statement.bindNull(23);
                }
                else {
                    statement.bindText(23, relativePath);
                }

                String documentUri = downloadEntity.getDocumentUri();
                if(documentUri == null) {
                    statement.bindNull(24);
                }
                else {
                    statement.bindText(24, documentUri);
                }

                Long replayStartUnix = downloadEntity.getReplayStartUnix();
                if(replayStartUnix == null) {
                    statement.bindNull(25);
                }
                else {
                    // Unboxing happens only on the non-null path. A download without a replay
                    // start gets its index written through bindNull.
                    statement.bindLong(25, ((Long)replayStartUnix).longValue());
                }

                Integer replayDurationMinutes = downloadEntity.getReplayDurationMinutes();
                if(replayDurationMinutes == null) {
                    statement.bindNull(26);
                }
                else {
                    statement.bindLong(26, (long)replayDurationMinutes.intValue());
                }
                return;
            }
            // Binds six values. description is the only nullable one, and the two timestamps go in
            // as longs.
            case 17: {
                EpgEvent epgEvent = (EpgEvent) entity;
                statement.bindText(1, epgEvent.getEventId());
                statement.bindText(2, epgEvent.getChannelId());
                statement.bindText(3, epgEvent.getTitle());

                String description = epgEvent.getDescription();
                if(description == null) {
                    statement.bindNull(4);
                }
                else {
                    statement.bindText(4, description);
                }
                statement.bindLong(5, epgEvent.getStartTimestamp());
                statement.bindLong(6, epgEvent.getStopTimestamp());
                return;
            }
            // Binds four values; programsJson is bound as text directly.
            case 18: {
                EpgOnDemand epgOnDemand = (EpgOnDemand) entity;
                statement.bindLong(1, epgOnDemand.getAccountId());
                statement.bindLong(2, epgOnDemand.getStreamId());
                statement.bindLong(3, epgOnDemand.getFetchedAt());
                statement.bindText(4, epgOnDemand.getProgramsJson());
                return;
            }
            // Binds 14 values. The booleans at indexes 4, 13 and 14 become 1 or 0, and lastError
            // and xmltvChannelsJson are the nullable text columns.
            case 19: {
                EpgSourceEntity epgSourceEntity = (EpgSourceEntity) entity;
                statement.bindLong(1, epgSourceEntity.getId());
                statement.bindLong(2, epgSourceEntity.getAccountId());
                statement.bindText(3, epgSourceEntity.getUrl());
                statement.bindLong(4, epgSourceEntity.isEnabled()? 1L: 0L);
                statement.bindText(5, epgSourceEntity.getFilterMode());
                statement.bindLong(6, epgSourceEntity.getLastSyncTimestamp());
                statement.bindText(7, epgSourceEntity.getSyncStatus());

                String lastError = epgSourceEntity.getLastError();
                if(lastError == null) {
                    statement.bindNull(8);
                }
                else {
                    statement.bindText(8, lastError);
                }
                // matchedCount and totalSelected are widened to long before binding.
                statement.bindLong(9, (long)epgSourceEntity.getMatchedCount());
                statement.bindLong(10, (long)epgSourceEntity.getTotalSelected());

                String xmltv = epgSourceEntity.getXmltvChannelsJson();
                if(xmltv == null) {
                    statement.bindNull(11);
                }
                else {
                    statement.bindText(11, xmltv);
                }
                // epgOffsetMinutes is widened to long. A negative offset keeps its sign through
                // the widening, so -60 binds as -60L.
                statement.bindLong(12, (long)epgSourceEntity.getEpgOffsetMinutes());
                statement.bindLong(13, epgSourceEntity.getUseLogos()? 1L: 0L);
                statement.bindLong(14, epgSourceEntity.isProvider()? 1L: 0L);
                return;
            }
            // Binds sourceId as a long and categoryId as text, the two columns of the statement.
            case 20: {
                EpgSourceCategoryEntity epgSourceCategoryEntity = (EpgSourceCategoryEntity) entity;
                statement.bindLong(1, epgSourceCategoryEntity.getSourceId());
                statement.bindText(2, epgSourceCategoryEntity.getCategoryId());
                return;
            }
            // Same shape as case 20, with channelEpgId as the text value.
            case 21: {
                EpgSourceChannelEntity epgSourceChannelEntity = (EpgSourceChannelEntity) entity;
                statement.bindLong(1, epgSourceChannelEntity.getSourceId());
                statement.bindText(2, epgSourceChannelEntity.getChannelEpgId());
                return;
            }
            // Binds four values; isManual becomes 1 or 0 at index 4.
            case 22: {
                EpgChannelMapping epgChannelMapping = (EpgChannelMapping) entity;
                statement.bindLong(1, epgChannelMapping.getSourceId());
                statement.bindText(2, epgChannelMapping.getExternalChannelId());
                statement.bindText(3, epgChannelMapping.getLocalEpgChannelId());
                statement.bindLong(4, epgChannelMapping.isManual()? 1L: 0L);
                return;
            }
            // Binds six values with no null branches; position is widened to long.
            case 23: {
                FavoriteEntity favoriteEntity = (FavoriteEntity) entity;
                statement.bindLong(1, favoriteEntity.getId());
                statement.bindLong(2, favoriteEntity.getAccountId());
                statement.bindText(3, favoriteEntity.getContentType());
                statement.bindLong(4, favoriteEntity.getStreamId());
                statement.bindLong(5, (long)favoriteEntity.getPosition());
                statement.bindLong(6, favoriteEntity.getCreatedAt());
                return;
            }
            // Binds three longs: id, where the SQL turns a 0 into NULL, then accountId and
            // streamId.
            case 24: {
                HiddenChannelEntity hiddenChannelEntity = (HiddenChannelEntity) entity;
                statement.bindLong(1, hiddenChannelEntity.getId());
                statement.bindLong(2, hiddenChannelEntity.getAccountId());
                statement.bindLong(3, hiddenChannelEntity.getStreamId());
                return;
            }
            // Binds 17 values for movies. rating at index 7 is text, rating5Based at index 8 is a
            // boxed Float sent through bindFloat, and addedTimestamp at index 9 is a boxed Long;
            // each of these can be NULL.
            case 25: {
                Movie movie = (Movie) entity;
                statement.bindLong(1, movie.getAccountId());
                statement.bindLong(2, movie.getStreamId());

                Integer num = movie.getNum();
                if(num == null) {
                    statement.bindNull(3);
                }
                else {
                    statement.bindLong(3, (long)num.intValue());
                }

                String name = movie.getName();
                if(name == null) {
                    statement.bindNull(4);
                }
                else {
                    statement.bindText(4, name);
                }

                String streamType = movie.getStreamType();
                if(streamType == null) {
                    statement.bindNull(5);
                }
                else {
                    statement.bindText(5, streamType);
                }

                String streamIcon = movie.getStreamIcon();
                if(streamIcon == null) {
                    statement.bindNull(6);
                }
                else {
                    statement.bindText(6, streamIcon);
                }

                String rating = movie.getRating();
                if(rating == null) {
                    statement.bindNull(7);
                }
                else {
                    statement.bindText(7, rating);
                }

                Float rating5Based = movie.getRating5Based();
                if(rating5Based == null) {
                    statement.bindNull(8);
                }
                else {
                    // The Float is unboxed only on this non-null path, so a missing rating never
                    // reaches floatValue.
                    statement.bindFloat(8, rating5Based.floatValue());
                }

                Long addedTimestamp = movie.getAddedTimestamp();
                if(addedTimestamp == null) {
                    statement.bindNull(9);
                }
                else {
                    statement.bindLong(9, ((Long)addedTimestamp).longValue());
                }

                String categoryId = movie.getCategoryId();
                if(categoryId == null) {
                    statement.bindNull(10);
                }
                else {
                    statement.bindText(10, categoryId);
                }

                String containerExtension = movie.getContainerExtension();
                if(containerExtension == null) {
                    statement.bindNull(11);
                }
                else {
                    statement.bindText(11, containerExtension);
                }

                String directSource = movie.getDirectSource();
                if(directSource == null) {
                    statement.bindNull(12);
                }
                else {
                    statement.bindText(12, directSource);
                }

                String tmdbId = movie.getTmdbId();
                if(tmdbId == null) {
                    statement.bindNull(13);
                }
                else {
                    statement.bindText(13, tmdbId);
                }

                String normalizedName = movie.getNormalizedName();
                if(normalizedName == null) {
                    statement.bindNull(14);
                }
                else {
                    statement.bindText(14, normalizedName);
                }

                String sortName = movie.getSortName();
                if(sortName == null) {
                    statement.bindNull(15);
                }
                else {
                    statement.bindText(15, sortName);
                }
                // isGroupLeader is stored as 1 or 0 at index 16, before refreshGeneration at index
                // 17.
                statement.bindLong(16, movie.isGroupLeader()? 1L: 0L);
                statement.bindLong(17, movie.getRefreshGeneration());
                return;
            }
            // Same binding as case 25, for the plain INSERT of H case 26. Keep the two cases and
            // the two SQL strings in step.
            case 26: {
                Movie movie = (Movie) entity;
                statement.bindLong(1, movie.getAccountId());
                statement.bindLong(2, movie.getStreamId());

                Integer num = movie.getNum();
                if(num == null) {
                    statement.bindNull(3);
                }
                else {
                    statement.bindLong(3, (long)num.intValue());
                }

                String name = movie.getName();
                if(name == null) {
                    statement.bindNull(4);
                }
                else {
                    statement.bindText(4, name);
                }

                String streamType = movie.getStreamType();
                if(streamType == null) {
                    statement.bindNull(5);
                }
                else {
                    statement.bindText(5, streamType);
                }

                String streamIcon = movie.getStreamIcon();
                if(streamIcon == null) {
                    statement.bindNull(6);
                }
                else {
                    statement.bindText(6, streamIcon);
                }

                String rating = movie.getRating();
                if(rating == null) {
                    statement.bindNull(7);
                }
                else {
                    statement.bindText(7, rating);
                }

                Float rating5Based = movie.getRating5Based();
                if(rating5Based == null) {
                    statement.bindNull(8);
                }
                else {
                    statement.bindFloat(8, rating5Based.floatValue());
                }

                Long addedTimestamp = movie.getAddedTimestamp();
                if(addedTimestamp == null) {
                    statement.bindNull(9);
                }
                else {
                    statement.bindLong(9, ((Long)addedTimestamp).longValue());
                }

                String categoryId = movie.getCategoryId();
                if(categoryId == null) {
                    statement.bindNull(10);
                }
                else {
                    statement.bindText(10, categoryId);
                }

                String containerExtension = movie.getContainerExtension();
                if(containerExtension == null) {
                    statement.bindNull(11);
                }
                else {
                    statement.bindText(11, containerExtension);
                }

                String directSource = movie.getDirectSource();
                if(directSource == null) {
                    statement.bindNull(12);
                }
                else {
                    statement.bindText(12, directSource);
                }

                String tmdbId = movie.getTmdbId();
                if(tmdbId == null) {
                    statement.bindNull(13);
                }
                else {
                    statement.bindText(13, tmdbId);
                }

                String normalizedName = movie.getNormalizedName();
                if(normalizedName == null) {
                    statement.bindNull(14);
                }
                else {
                    statement.bindText(14, normalizedName);
                }

                String sortName = movie.getSortName();
                if(sortName == null) {
                    statement.bindNull(15);
                }
                else {
                    statement.bindText(15, sortName);
                }
                statement.bindLong(16, movie.isGroupLeader()? 1L: 0L);
                statement.bindLong(17, movie.getRefreshGeneration());
                return;
            }
            // Binds four values; categoryId and contentType are text.
            case 27: {
                ParentalBlockedCategory parentalBlockedCategory = (ParentalBlockedCategory) entity;
                statement.bindLong(1, parentalBlockedCategory.getId());
                statement.bindLong(2, parentalBlockedCategory.getAccountId());
                statement.bindText(3, parentalBlockedCategory.getCategoryId());
                statement.bindText(4, parentalBlockedCategory.getContentType());
                return;
            }
            // Binds five values. isAdding becomes 1 or 0, and updatedAt is the last index.
            case 28: {
                PendingFavoriteOp pendingFavoriteOp = (PendingFavoriteOp) entity;
                statement.bindLong(1, pendingFavoriteOp.getAccountId());
                statement.bindText(2, pendingFavoriteOp.getType());
                statement.bindLong(3, pendingFavoriteOp.getStreamId());
                statement.bindLong(4, pendingFavoriteOp.isAdding()? 1L: 0L);
                statement.bindLong(5, pendingFavoriteOp.getUpdatedAt());
                return;
            }
            // Runs for every adapterId without its own case, matching the default SQL in H, so the
            // entity must then be a qt7.
            default: {
                qt7 preference = (qt7) entity;
                // Index 1 matches the key column and index 2 the long_value column of the default
                // statement.
                statement.bindText(1, preference.a);
                statement.bindLong(2, preference.b);
                return;
            }
        }
    }

    /** Inserts one entity and answers its row id (Room's insertAndReturnId), as a DAO's insert lambda calls it. */
    public final long insertOne(androidx.sqlite.SQLiteConnection connection, Object entity) {
        // The returned long comes straight from the inherited insertAndReturnId; this method adds
        // nothing before or after the call.
        return insertAndReturnId(connection, entity);
    }

    /** Inserts every entity of the list in order (Room's insert of an Iterable). */
    public final void insertAll(androidx.sqlite.SQLiteConnection connection, List entities) {
        // The raw List is cast to Iterable<Object> with no check of its elements here.
        insert(connection, (Iterable<Object>) entities);
    }
}
