package app.core;

import java.util.List;

import app.core.pm8;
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
     * Selects both the statement text returned by H and the binding branch run by s. The two
     * switches must stay paired case by case, because s fills the placeholders of whatever
     * statement H produced for the same value. Every value outside 0 to 28, negative ones
     * included, falls to the default branch of both switches, which targets `Preference`.
     */
    public final int adapterId;

    /**
     * Only the identifier is kept. The statement text is chosen on each call from adapterId, so
     * one instance always serves one table.
     */
    public TableInsertAdapter(int adapterId) {
        super(0);
        this.adapterId = adapterId;
    }

    public TableInsertAdapter(Object database, int adapterId) {
        super(0);
        this.adapterId = adapterId;
    }

    /**
     * Returns the insert statement for adapterId. Placeholders follow the column list from left to
     * right, and s binds indexes 1 to n in that same order. Adding, removing or reordering a
     * column therefore means changing this text and the matching s branch together.
     */
    @Override
    public final String H() {
        switch (adapterId) {
            case 0:
                // The conflict clause sets what happens to an existing row. OR REPLACE removes any
                // row that conflicts on a primary or unique key and then inserts the new one. OR
                // IGNORE keeps the stored row and drops the new one. A plain INSERT stops with a
                // constraint error. `nullif(?, 0)` turns a bound id of 0 into NULL, so an entity
                // whose id is 0 is written with a NULL id. For an SQLite INTEGER PRIMARY KEY
                // column, that NULL lets the database assign the next rowid. A nonzero id is
                // written as given, and under OR REPLACE it overwrites the row that already holds
                // that id. This statement has 34 placeholders, matching the 34 indexes bound in
                // case 0.
                return "INSERT OR REPLACE INTO `accounts` (`id`,`profileId`,`accountType`,`displayName`,`serverProtocol`,`host`,`port`,`httpsPort`,`username`,`password`,`m3uUrl`,`epgUrl`,`portalUrl`,`stalkerApiBasePath`,`macAddress`,`stbSerial`,`deviceId1`,`deviceId2`,`stalkerSignature`,`stalkerUsername`,`stalkerPassword`,`stalkerToken`,`message`,`auth`,`status`,`expDate`,`isTrial`,`activeCons`,`createdAt`,`maxConnections`,`allowedOutputFormats`,`serverTimezone`,`cloudDocId`,`lastLoginAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 1:
                // There is no id placeholder here. Whether a row is replaced depends only on the
                // keys the table itself declares.
                return "INSERT OR REPLACE INTO `anime_mappings` (`contentType`,`tmdbId`,`season`,`malId`,`fetchedAt`) VALUES (?,?,?,?,?)";
            case 2:
                // Cases 2, 3 and 4 share one column layout: accountId, category_id, category_name.
                // In s each case binds a different entity class.
                return "INSERT OR REPLACE INTO `live_categories` (`accountId`,`category_id`,`category_name`) VALUES (?,?,?)";
            case 3:
                return "INSERT OR REPLACE INTO `vod_categories` (`accountId`,`category_id`,`category_name`) VALUES (?,?,?)";
            case 4:
                return "INSERT OR REPLACE INTO `series_categories` (`accountId`,`category_id`,`category_name`) VALUES (?,?,?)";
            case 5:
                // The column order is contentType, then categoryId. The parental_blocked_category
                // statement lists them the other way round, so their bindings are not
                // interchangeable.
                return "INSERT OR REPLACE INTO `category_edits` (`id`,`accountId`,`contentType`,`categoryId`,`customName`,`originalName`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            case 6:
                return "INSERT OR REPLACE INTO `category_order` (`id`,`accountId`,`contentType`,`categoryId`,`position`,`isHidden`) VALUES (nullif(?, 0),?,?,?,?,?)";
            case 7:
                // Cases 7 and 8 differ only in the conflict clause, and s binds them the same way.
                // Under case 7 a conflicting channel row stays as stored and the new values are
                // lost. Under case 8 the same conflict raises a constraint error that reaches the
                // caller.
                return "INSERT OR IGNORE INTO `channels` (`accountId`,`streamId`,`num`,`name`,`streamType`,`streamIcon`,`epgChannelId`,`originalEpgChannelId`,`added`,`categoryId`,`tvArchive`,`tvArchiveDuration`,`directSource`,`normalizedName`,`sortName`,`refreshGeneration`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 8:
                return "INSERT INTO `channels` (`accountId`,`streamId`,`num`,`name`,`streamType`,`streamIcon`,`epgChannelId`,`originalEpgChannelId`,`added`,`categoryId`,`tvArchive`,`tvArchiveDuration`,`directSource`,`normalizedName`,`sortName`,`refreshGeneration`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 9:
                return "INSERT OR REPLACE INTO `channel_edits` (`id`,`accountId`,`streamId`,`customName`,`customIcon`,`originalName`,`originalIcon`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            case 10:
                return "INSERT OR REPLACE INTO `channel_order` (`id`,`accountId`,`categoryId`,`streamId`,`position`) VALUES (nullif(?, 0),?,?,?,?)";
            case 11:
                return "INSERT OR REPLACE INTO `channel_play_history` (`id`,`accountId`,`streamId`,`channelName`,`timestamp`) VALUES (nullif(?, 0),?,?,?,?)";
            case 12:
                return "INSERT OR REPLACE INTO `custom_categories` (`id`,`accountId`,`contentType`,`name`,`position`,`createdAt`,`cloudId`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            case 13:
                // The id still passes through nullif. A row that conflicts with a stored one is
                // skipped, not updated.
                return "INSERT OR IGNORE INTO `custom_category_items` (`id`,`customCategoryId`,`accountId`,`itemType`,`referenceId`) VALUES (nullif(?, 0),?,?,?,?)";
            case 14:
                return "INSERT OR REPLACE INTO `custom_channel_order` (`customCategoryId`,`streamId`,`position`) VALUES (?,?,?)";
            case 15:
                // A work_spec_id/prerequisite_id pair that conflicts with a stored row is skipped,
                // so inserting the same pair twice leaves one row.
                return "INSERT OR IGNORE INTO `Dependency` (`work_spec_id`,`prerequisite_id`) VALUES (?,?)";
            case 16:
                return "INSERT OR REPLACE INTO `downloads` (`id`,`accountId`,`contentType`,`contentId`,`episodeId`,`seasonNumber`,`episodeNumber`,`title`,`episodeTitle`,`posterUrl`,`containerExtension`,`streamUrl`,`filePath`,`totalBytes`,`downloadedBytes`,`status`,`workManagerId`,`errorMessage`,`createdAt`,`completedAt`,`storageKind`,`storageRootId`,`relativePath`,`documentUri`,`replayStartUnix`,`replayDurationMinutes`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 17:
                // A conflicting event keeps its stored title, description and times. The incoming
                // values are discarded, not merged.
                return "INSERT OR IGNORE INTO `epg` (`eventId`,`channelId`,`title`,`description`,`startTimestamp`,`stopTimestamp`) VALUES (?,?,?,?,?,?)";
            case 18:
                return "INSERT OR REPLACE INTO `epg_on_demand` (`accountId`,`streamId`,`fetchedAt`,`programsJson`) VALUES (?,?,?,?)";
            case 19:
                return "INSERT OR REPLACE INTO `epg_sources` (`id`,`accountId`,`url`,`isEnabled`,`filterMode`,`lastSyncTimestamp`,`syncStatus`,`lastError`,`matchedCount`,`totalSelected`,`xmltvChannelsJson`,`epgOffsetMinutes`,`useLogos`,`isProvider`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 20:
                return "INSERT OR REPLACE INTO `epg_source_categories` (`sourceId`,`categoryId`) VALUES (?,?)";
            case 21:
                return "INSERT OR REPLACE INTO `epg_source_channels` (`sourceId`,`channelEpgId`) VALUES (?,?)";
            case 22:
                return "INSERT OR REPLACE INTO `epg_channel_mappings` (`sourceId`,`externalChannelId`,`localEpgChannelId`,`isManual`) VALUES (?,?,?,?)";
            case 23:
                return "INSERT OR REPLACE INTO `favorites` (`id`,`accountId`,`contentType`,`streamId`,`position`,`createdAt`) VALUES (nullif(?, 0),?,?,?,?,?)";
            case 24:
                // Hiding an already hidden channel is a no-op when the insert conflicts with the
                // stored row.
                return "INSERT OR IGNORE INTO `hidden_channels` (`id`,`accountId`,`streamId`) VALUES (nullif(?, 0),?,?)";
            case 25:
                // Cases 25 and 26 pair up the same way as 7 and 8: IGNORE keeps the stored movie,
                // and plain INSERT fails on a conflict.
                return "INSERT OR IGNORE INTO `movies` (`accountId`,`streamId`,`num`,`name`,`streamType`,`streamIcon`,`rating`,`rating5Based`,`addedTimestamp`,`categoryId`,`containerExtension`,`directSource`,`tmdbId`,`normalizedName`,`sortName`,`isGroupLeader`,`refreshGeneration`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 26:
                return "INSERT INTO `movies` (`accountId`,`streamId`,`num`,`name`,`streamType`,`streamIcon`,`rating`,`rating5Based`,`addedTimestamp`,`categoryId`,`containerExtension`,`directSource`,`tmdbId`,`normalizedName`,`sortName`,`isGroupLeader`,`refreshGeneration`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 27:
                return "INSERT OR IGNORE INTO `parental_blocked_category` (`id`,`accountId`,`categoryId`,`contentType`) VALUES (nullif(?, 0),?,?,?)";
            case 28:
                return "INSERT OR REPLACE INTO `pending_favorite_ops` (`accountId`,`type`,`streamId`,`isAdding`,`updatedAt`) VALUES (?,?,?,?,?)";
            // Catches every adapterId not listed above. s uses the same fallback, so any such
            // value expects a qt7 entity.
            default:
                return "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)";
        }
    }

    /**
     * Writes the fields of entity onto statement for the table chosen by adapterId. The entity
     * must be the class cast in the matching branch. Any other type throws ClassCastException
     * before any index is bound. Indexes are 1-based and must line up with the column order in H.
     */
    @Override
    public final void s(pm8 statement, Object entity) {
        switch (adapterId) {
            case 0: {
                AccountEntity accountEntity = (AccountEntity) entity;
                // Binding 0 here sends NULL into the id column, because the SQL wraps this
                // placeholder in nullif.
                statement.c(1, accountEntity.getId());
                statement.c(2, accountEntity.getProfileId());

                AccountType type = accountEntity.getAccountType();
                // The enum is stored by its constant name. Renaming a constant changes the text
                // written from then on, and rows stored under the old name no longer compare equal
                // to the new one.
                String accountType = type != null? type.name(): null;
                // Each nullable value has two paths. A null goes through g on its index, and a
                // value through the typed call. Exactly one of the two runs, so every index is
                // written once.
                if(accountType == null) {
                    statement.g(3);
                }
                else {
                    statement.s(3, accountType);
                }
                statement.s(4, accountEntity.getDisplayName());
                statement.s(5, accountEntity.getServerProtocol());
                statement.s(6, accountEntity.getHost());
                // The int port is widened to long, which cannot overflow; 8080 is bound as 8080L.
                statement.c(7, (long)accountEntity.getPort());

                Integer httpsPort = accountEntity.getHttpsPort();
                if(httpsPort == null) {
                    statement.g(8);
                }
                else {
                    // Unboxing happens only on the non-null path, so a null Integer never reaches
                    // intValue.
                    statement.c(8, (long)httpsPort.intValue());
                }
                statement.s(9, accountEntity.getUsername());
                statement.s(10, accountEntity.getPassword());

                String m3uUrl = accountEntity.getM3uUrl();
                if(m3uUrl == null) {
                    statement.g(11);
                }
                else {
                    statement.s(11, m3uUrl);
                }

                String epgUrl = accountEntity.getEpgUrl();
                if(epgUrl == null) {
                    statement.g(12);
                }
                else {
                    statement.s(12, epgUrl);
                }

                String portalUrl = accountEntity.getPortalUrl();
                if(portalUrl == null) {
                    statement.g(13);
                }
                else {
                    statement.s(13, portalUrl);
                }

                String stalkerApiBasePath = accountEntity.getStalkerApiBasePath();
                if(stalkerApiBasePath == null) {
                    statement.g(14);
                }
                else {
                    statement.s(14, stalkerApiBasePath);
                }

                String macAddress = accountEntity.getMacAddress();
                if(macAddress == null) {
                    statement.g(15);
                }
                else {
                    statement.s(15, macAddress);
                }

                String stbSerial = accountEntity.getStbSerial();
                if(stbSerial == null) {
                    statement.g(16);
                }
                else {
                    statement.s(16, stbSerial);
                }

                String deviceId1 = accountEntity.getDeviceId1();
                if(deviceId1 == null) {
                    statement.g(17);
                }
                else {
                    statement.s(17, deviceId1);
                }

                String deviceId2 = accountEntity.getDeviceId2();
                if(deviceId2 == null) {
                    statement.g(18);
                }
                else {
                    statement.s(18, deviceId2);
                }

                String stalkerSignature = accountEntity.getStalkerSignature();
                if(stalkerSignature == null) {
                    statement.g(19);
                }
                else {
                    statement.s(19, stalkerSignature);
                }

                String stalkerUsername = accountEntity.getStalkerUsername();
                if(stalkerUsername == null) {
                    statement.g(20);
                }
                else {
                    statement.s(20, stalkerUsername);
                }

                String stalkerPassword = accountEntity.getStalkerPassword();
                if(stalkerPassword == null) {
                    statement.g(21);
                }
                else {
                    statement.s(21, stalkerPassword);
                }

                String stalkerToken = accountEntity.getStalkerToken();
                if(stalkerToken == null) {
                    statement.g(22);
                }
                else {
                    statement.s(22, stalkerToken);
                }

                String message = accountEntity.getMessage();
                if(message == null) {
                    statement.g(23);
                }
                else {
                    statement.s(23, message);
                }
                statement.c(24, (long)accountEntity.getAuth());

                String status = accountEntity.getStatus();
                if(status == null) {
                    statement.g(25);
                }
                else {
                    statement.s(25, status);
                }

                Long expDate = accountEntity.getExpDate();
                if(expDate == null) {
                    statement.g(26);
                }
                else {
                    // Unboxing only after the null check keeps a missing expiry from throwing; it
                    // is written through g instead.
                    statement.c(26, ((Long)expDate).longValue());
                }
                // Booleans are stored as 1 for true and 0 for false, the same as every other flag
                // in this adapter.
                statement.c(27, accountEntity.isTrial()? 1L: 0L);

                Integer activeCons = accountEntity.getActiveCons();
                if(activeCons == null) {
                    statement.g(28);
                }
                else {
                    statement.c(28, (long)activeCons.intValue());
                }

                Long createdAt = accountEntity.getCreatedAt();
                if(createdAt == null) {
                    statement.g(29);
                }
                else {
                    statement.c(29, ((Long)createdAt).longValue());
                }

                Integer maxConnections = accountEntity.getMaxConnections();
                if(maxConnections == null) {
                    statement.g(30);
                }
                else {
                    statement.c(30, (long)maxConnections.intValue());
                }

                List<String> formats = accountEntity.getAllowedOutputFormats();
                // The list is passed through yn3.h, and the result is bound at index 31 with s.
                // Unlike the nullable columns around it, this index has no separate null branch.
                String outputFormats = new yn3().h(formats);
                statement.s(31, outputFormats);

                String serverTimezone = accountEntity.getServerTimezone();
                if(serverTimezone == null) {
                    statement.g(32);
                }
                else {
                    statement.s(32, serverTimezone);
                }

                String cloudDocId = accountEntity.getCloudDocId();
                if(cloudDocId == null) {
                    statement.g(33);
                }
                else {
                    statement.s(33, cloudDocId);
                }
                // lastLoginAt is bound straight through c, without the null check used for expDate
                // and createdAt.
                statement.c(34, accountEntity.getLastLoginAt());
                return;
            }
            case 1: {
                AnimeMappingEntity animeMappingEntity = (AnimeMappingEntity) entity;
                statement.s(1, animeMappingEntity.getContentType());
                // Here tmdbId is bound as a number. The movies branches bind their tmdbId as text,
                // so the two columns do not hold the same type.
                statement.c(2, animeMappingEntity.getTmdbId());
                // The season is widened from int to long. A season of 2 is written as 2L.
                statement.c(3, (long)animeMappingEntity.getSeason());

                Integer malId = animeMappingEntity.getMalId();
                if(malId == null) {
                    statement.g(4);
                }
                else {
                    statement.c(4, (long)malId.intValue());
                }
                statement.c(5, animeMappingEntity.getFetchedAt());
                return;
            }
            case 2: {
                // Cases 2, 3 and 4 bind accountId as a number and the category id and name as
                // text, in the same three positions.
                CategoryEntry categoryEntry = (CategoryEntry) entity;
                statement.c(1, categoryEntry.getAccountId());
                statement.s(2, categoryEntry.getCategoryId());
                statement.s(3, categoryEntry.getCategoryName());
                return;
            }
            case 3: {
                VodCategory vodCategory = (VodCategory) entity;
                statement.c(1, vodCategory.getAccountId());
                statement.s(2, vodCategory.getCategoryId());
                statement.s(3, vodCategory.getCategoryName());
                return;
            }
            case 4: {
                CategoryDto categoryDto = (CategoryDto) entity;
                statement.c(1, categoryDto.getAccountId());
                statement.s(2, categoryDto.getCategoryId());
                statement.s(3, categoryDto.getCategoryName());
                return;
            }
            case 5: {
                CategoryEditEntity categoryEdit = (CategoryEditEntity) entity;
                // An edit created with id 0 is written with a NULL id through nullif. An edit that
                // carries the id of an existing row replaces that row.
                statement.c(1, categoryEdit.getId());
                statement.c(2, categoryEdit.getAccountId());
                statement.s(3, categoryEdit.getContentType());
                statement.s(4, categoryEdit.getCategoryId());
                statement.s(5, categoryEdit.getCustomName());

                String originalName = categoryEdit.getOriginalName();
                if(originalName == null) {
                    statement.g(6);
                }
                else {
                    statement.s(6, originalName);
                }
                // updatedAt is the last of 7 placeholders, and it has no null branch.
                statement.c(7, categoryEdit.getUpdatedAt());
                return;
            }
            case 6: {
                CategoryOrderEntity categoryOrder = (CategoryOrderEntity) entity;
                statement.c(1, categoryOrder.getId());
                statement.c(2, categoryOrder.getAccountId());
                statement.s(3, categoryOrder.getContentType());
                statement.s(4, categoryOrder.getCategoryId());
                statement.c(5, categoryOrder.getPosition());
                // The hidden flag is written as 1 or 0.
                statement.c(6, categoryOrder.isHidden()? 1L: 0L);
                return;
            }
            case 7: {
                // Apart from the conflict clause, this branch is identical to case 8. Any change
                // to the bound fields or their order must be made in both.
                Channel2 channel = (Channel2) entity;
                statement.c(1, channel.getAccountId());
                statement.c(2, channel.getStreamId());

                Integer num = channel.getNum();
                if(num == null) {
                    statement.g(3);
                }
                else {
                    statement.c(3, (long)num.intValue());
                }

                String name = channel.getName();
                if(name == null) {
                    statement.g(4);
                }
                else {
                    statement.s(4, name);
                }

                String streamType = channel.getStreamType();
                if(streamType == null) {
                    statement.g(5);
                }
                else {
                    statement.s(5, streamType);
                }

                String streamIcon = channel.getStreamIcon();
                if(streamIcon == null) {
                    statement.g(6);
                }
                else {
                    statement.s(6, streamIcon);
                }

                String epgChannelId = channel.getEpgChannelId();
                if(epgChannelId == null) {
                    statement.g(7);
                }
                else {
                    statement.s(7, epgChannelId);
                }

                String originalEpgChannelId = channel.getOriginalEpgChannelId();
                if(originalEpgChannelId == null) {
                    statement.g(8);
                }
                else {
                    statement.s(8, originalEpgChannelId);
                }

                String added = channel.getAdded();
                if(added == null) {
                    statement.g(9);
                }
                else {
                    statement.s(9, added);
                }

                String categoryId = channel.getCategoryId();
                if(categoryId == null) {
                    statement.g(10);
                }
                else {
                    statement.s(10, categoryId);
                }

                Integer tvArchive = channel.getTvArchive();
                if(tvArchive == null) {
                    statement.g(11);
                }
                else {
                    statement.c(11, (long)tvArchive.intValue());
                }

                Integer tvArchiveDuration = channel.getTvArchiveDuration();
                if(tvArchiveDuration == null) {
                    statement.g(12);
                }
                else {
                    statement.c(12, (long)tvArchiveDuration.intValue());
                }

                String directSource = channel.getDirectSource();
                if(directSource == null) {
                    statement.g(13);
                }
                else {
                    statement.s(13, directSource);
                }

                String normalizedName = channel.getNormalizedName();
                if(normalizedName == null) {
                    statement.g(14);
                }
                else {
                    statement.s(14, normalizedName);
                }

                String sortName = channel.getSortName();
                if(sortName == null) {
                    statement.g(15);
                }
                else {
                    statement.s(15, sortName);
                }
                // refreshGeneration fills the 16th and last placeholder of the channels statement.
                statement.c(16, channel.getRefreshGeneration());
                return;
            }
            case 8: {
                // This branch mirrors case 7 index for index. Keep the two in step.
                Channel2 channel = (Channel2) entity;
                statement.c(1, channel.getAccountId());
                statement.c(2, channel.getStreamId());

                Integer num = channel.getNum();
                if(num == null) {
                    statement.g(3);
                }
                else {
                    statement.c(3, (long)num.intValue());
                }

                String name = channel.getName();
                if(name == null) {
                    statement.g(4);
                }
                else {
                    statement.s(4, name);
                }

                String streamType = channel.getStreamType();
                if(streamType == null) {
                    statement.g(5);
                }
                else {
                    statement.s(5, streamType);
                }

                String streamIcon = channel.getStreamIcon();
                if(streamIcon == null) {
                    statement.g(6);
                }
                else {
                    statement.s(6, streamIcon);
                }

                String epgChannelId = channel.getEpgChannelId();
                if(epgChannelId == null) {
                    statement.g(7);
                }
                else {
                    statement.s(7, epgChannelId);
                }

                String originalEpgChannelId = channel.getOriginalEpgChannelId();
                if(originalEpgChannelId == null) {
                    statement.g(8);
                }
                else {
                    statement.s(8, originalEpgChannelId);
                }

                String added = channel.getAdded();
                if(added == null) {
                    statement.g(9);
                }
                else {
                    statement.s(9, added);
                }

                String categoryId = channel.getCategoryId();
                if(categoryId == null) {
                    statement.g(10);
                }
                else {
                    statement.s(10, categoryId);
                }

                Integer tvArchive = channel.getTvArchive();
                if(tvArchive == null) {
                    statement.g(11);
                }
                else {
                    statement.c(11, (long)tvArchive.intValue());
                }

                Integer tvArchiveDuration = channel.getTvArchiveDuration();
                if(tvArchiveDuration == null) {
                    statement.g(12);
                }
                else {
                    statement.c(12, (long)tvArchiveDuration.intValue());
                }

                String directSource = channel.getDirectSource();
                if(directSource == null) {
                    statement.g(13);
                }
                else {
                    statement.s(13, directSource);
                }

                String normalizedName = channel.getNormalizedName();
                if(normalizedName == null) {
                    statement.g(14);
                }
                else {
                    statement.s(14, normalizedName);
                }

                String sortName = channel.getSortName();
                if(sortName == null) {
                    statement.g(15);
                }
                else {
                    statement.s(15, sortName);
                }
                statement.c(16, channel.getRefreshGeneration());
                return;
            }
            case 9: {
                ChannelEditEntity channelEdit = (ChannelEditEntity) entity;
                statement.c(1, channelEdit.getId());
                statement.c(2, channelEdit.getAccountId());
                statement.c(3, channelEdit.getStreamId());

                String customName = channelEdit.getCustomName();
                if(customName == null) {
                    statement.g(4);
                }
                else {
                    statement.s(4, customName);
                }

                String customIcon = channelEdit.getCustomIcon();
                if(customIcon == null) {
                    statement.g(5);
                }
                else {
                    statement.s(5, customIcon);
                }

                String originalName = channelEdit.getOriginalName();
                if(originalName == null) {
                    statement.g(6);
                }
                else {
                    statement.s(6, originalName);
                }

                String originalIcon = channelEdit.getOriginalIcon();
                if(originalIcon == null) {
                    statement.g(7);
                }
                else {
                    statement.s(7, originalIcon);
                }
                statement.c(8, channelEdit.getUpdatedAt());
                return;
            }
            case 10: {
                ChannelOrderEntity channelOrder = (ChannelOrderEntity) entity;
                statement.c(1, channelOrder.getId());
                statement.c(2, channelOrder.getAccountId());
                // categoryId is bound as text and streamId as a number. Swapping the two indexes
                // would put text into the streamId column.
                statement.s(3, channelOrder.getCategoryId());
                statement.c(4, channelOrder.getStreamId());
                // The position is widened from int to long. A position of 5 is written as 5L.
                statement.c(5, (long)channelOrder.getPosition());
                return;
            }
            case 11: {
                // channel_play_history rows are taken from BatchSource. Its id goes through
                // nullif, so a 0 id becomes NULL.
                BatchSource batchSource = (BatchSource) entity;
                statement.c(1, batchSource.getId());
                statement.c(2, batchSource.getAccountId());
                statement.c(3, batchSource.getStreamId());
                statement.s(4, batchSource.getChannelName());
                statement.c(5, batchSource.getTimestamp());
                return;
            }
            case 12: {
                CustomCategory customCategory = (CustomCategory) entity;
                statement.c(1, customCategory.getId());
                statement.c(2, customCategory.getAccountId());
                statement.s(3, customCategory.getContentType());
                statement.s(4, customCategory.getName());
                // The position is widened to long, and createdAt is bound at index 6 as a long.
                statement.c(5, (long)customCategory.getPosition());
                statement.c(6, customCategory.getCreatedAt());

                // cloudId is the only nullable column in custom_categories. A null takes the g
                // path.
                String cloudId = customCategory.getCloudId();
                if(cloudId == null) {
                    statement.g(7);
                }
                else {
                    statement.s(7, cloudId);
                }
                return;
            }
            case 13: {
                CustomCategoryItemEntity customCategoryItem = (CustomCategoryItemEntity) entity;
                // The id passes through nullif, and the statement uses OR IGNORE. A duplicate item
                // that conflicts with a stored one is dropped without error.
                statement.c(1, customCategoryItem.getId());
                statement.c(2, customCategoryItem.getCustomCategoryId());
                statement.c(3, customCategoryItem.getAccountId());
                statement.s(4, customCategoryItem.getItemType());
                statement.s(5, customCategoryItem.getReferenceId());
                return;
            }
            case 14: {
                CustomChannelOrderEntity customChannelOrder = (CustomChannelOrderEntity) entity;
                // There is no id column. Under OR REPLACE, a conflicting entry for the same
                // category and stream is replaced, which can move it to the new position.
                statement.c(1, customChannelOrder.getCustomCategoryId());
                statement.c(2, customChannelOrder.getStreamId());
                statement.c(3, (long)customChannelOrder.getPosition());
                return;
            }
            case 15: {
                // workSpecId is bound to work_spec_id and prerequisiteId to prerequisite_id. Swapping them
                // would reverse the direction of the dependency.
                Dependency dependency = (Dependency) entity;
                statement.s(1, dependency.getWorkSpecId());
                statement.s(2, dependency.getPrerequisiteId());
                return;
            }
            case 16: {
                DownloadEntity downloadEntity = (DownloadEntity) entity;
                statement.c(1, downloadEntity.getId());
                statement.c(2, downloadEntity.getAccountId());

                DownloadContentType type = downloadEntity.getContentType();
                // The content type is stored by its enum constant name. Renaming a
                // DownloadContentType constant changes the stored text.
                String contentType = type != null? type.name(): null;
                if(contentType == null) {
                    statement.g(3);
                }
                else {
                    statement.s(3, contentType);
                }
                // contentId is bound as a number, while episodeId, which comes next, is text.
                statement.c(4, downloadEntity.getContentId());

                String episodeId = downloadEntity.getEpisodeId();
                if(episodeId == null) {
                    statement.g(5);
                }
                else {
                    statement.s(5, episodeId);
                }

                Integer seasonNumber = downloadEntity.getSeasonNumber();
                if(seasonNumber == null) {
                    statement.g(6);
                }
                else {
                    statement.c(6, (long)seasonNumber.intValue());
                }

                Integer episodeNumber = downloadEntity.getEpisodeNumber();
                if(episodeNumber == null) {
                    statement.g(7);
                }
                else {
                    statement.c(7, (long)episodeNumber.intValue());
                }
                statement.s(8, downloadEntity.getTitle());

                String episodeTitle = downloadEntity.getEpisodeTitle();
                if(episodeTitle == null) {
                    statement.g(9);
                }
                else {
                    statement.s(9, episodeTitle);
                }

                String posterUrl = downloadEntity.getPosterUrl();
                if(posterUrl == null) {
                    statement.g(10);
                }
                else {
                    statement.s(10, posterUrl);
                }
                statement.s(11, downloadEntity.getContainerExtension());
                statement.s(12, downloadEntity.getStreamUrl());

                String filePath = downloadEntity.getFilePath();
                if(filePath == null) {
                    statement.g(13);
                }
                else {
                    statement.s(13, filePath);
                }
                // Byte counts are bound as longs. A value such as 3000000000 fits, which would not
                // be true of an int.
                statement.c(14, downloadEntity.getTotalBytes());
                statement.c(15, downloadEntity.getDownloadedBytes());

                DownloadStatus status = downloadEntity.getStatus();
                // The status is stored by its enum constant name. Code that reads or filters on
                // status text depends on these names staying unchanged.
                String downloadStatus = status != null? status.name(): null;
                if(downloadStatus == null) {
                    statement.g(16);
                }
                else {
                    statement.s(16, downloadStatus);
                }

                String workManagerId = downloadEntity.getWorkManagerId();
                if(workManagerId == null) {
                    statement.g(17);
                }
                else {
                    statement.s(17, workManagerId);
                }

                String errorMessage = downloadEntity.getErrorMessage();
                if(errorMessage == null) {
                    statement.g(18);
                }
                else {
                    statement.s(18, errorMessage);
                }
                statement.c(19, downloadEntity.getCreatedAt());

                Long completedAt = downloadEntity.getCompletedAt();
                if(completedAt == null) {
                    statement.g(20);
                }
                else {
                    statement.c(20, ((Long)completedAt).longValue());
                }

                StorageKind kind = downloadEntity.getStorageKind();
                // The storage kind is stored by its enum constant name, the same rule as for
                // status and content type.
                String storageKind = kind != null? kind.name(): null;
                if(storageKind == null) {
                    statement.g(21);
                }
                else {
                    statement.s(21, storageKind);
                }
                // storageRootId goes through s directly, with no null branch, unlike relativePath
                // and documentUri around it.
                statement.s(22, downloadEntity.getStorageRootId());

                String relativePath = downloadEntity.getRelativePath();
                if(relativePath == null) {
                    statement.g(23);
                }
                else {
                    statement.s(23, relativePath);
                }

                String documentUri = downloadEntity.getDocumentUri();
                if(documentUri == null) {
                    statement.g(24);
                }
                else {
                    statement.s(24, documentUri);
                }

                Long replayStartUnix = downloadEntity.getReplayStartUnix();
                if(replayStartUnix == null) {
                    statement.g(25);
                }
                else {
                    // Unboxing happens only on the non-null path. A download without a replay
                    // start gets its index written through g.
                    statement.c(25, ((Long)replayStartUnix).longValue());
                }

                Integer replayDurationMinutes = downloadEntity.getReplayDurationMinutes();
                if(replayDurationMinutes == null) {
                    statement.g(26);
                }
                else {
                    statement.c(26, (long)replayDurationMinutes.intValue());
                }
                return;
            }
            case 17: {
                EpgEvent epgEvent = (EpgEvent) entity;
                // The event id and channel id are both text and are bound before the title. Their
                // order follows the column list in H.
                statement.s(1, epgEvent.getEventId());
                statement.s(2, epgEvent.getChannelId());
                statement.s(3, epgEvent.getTitle());

                String description = epgEvent.getDescription();
                if(description == null) {
                    statement.g(4);
                }
                else {
                    statement.s(4, description);
                }
                // Start and stop timestamps are bound as longs at indexes 5 and 6, and neither has
                // a null branch.
                statement.c(5, epgEvent.getStartTimestamp());
                statement.c(6, epgEvent.getStopTimestamp());
                return;
            }
            case 18: {
                EpgOnDemand epgOnDemand = (EpgOnDemand) entity;
                statement.c(1, epgOnDemand.getAccountId());
                statement.c(2, epgOnDemand.getStreamId());
                // fetchedAt is a long. The programme list is bound as one text value at index 4.
                statement.c(3, epgOnDemand.getFetchedAt());
                statement.s(4, epgOnDemand.getProgramsJson());
                return;
            }
            case 19: {
                EpgSourceEntity epgSourceEntity = (EpgSourceEntity) entity;
                // A source with id 0 becomes NULL through nullif. A nonzero id replaces the stored
                // source with that id.
                statement.c(1, epgSourceEntity.getId());
                statement.c(2, epgSourceEntity.getAccountId());
                statement.s(3, epgSourceEntity.getUrl());
                // The enabled flag is written as 1 or 0.
                statement.c(4, epgSourceEntity.isEnabled()? 1L: 0L);
                statement.s(5, epgSourceEntity.getFilterMode());
                statement.c(6, epgSourceEntity.getLastSyncTimestamp());
                statement.s(7, epgSourceEntity.getSyncStatus());

                String lastError = epgSourceEntity.getLastError();
                if(lastError == null) {
                    statement.g(8);
                }
                else {
                    statement.s(8, lastError);
                }
                // The counts are widened from int to long. A matchedCount of 120 is written as
                // 120L.
                statement.c(9, (long)epgSourceEntity.getMatchedCount());
                statement.c(10, (long)epgSourceEntity.getTotalSelected());

                String xmltv = epgSourceEntity.getXmltvChannelsJson();
                if(xmltv == null) {
                    statement.g(11);
                }
                else {
                    statement.s(11, xmltv);
                }
                // The offset is widened to long and keeps its sign. An offset of -60 minutes is
                // written as -60L.
                statement.c(12, (long)epgSourceEntity.getEpgOffsetMinutes());
                // useLogos and isProvider are written as 1 or 0 at the last two indexes, in the
                // same order as the column list.
                statement.c(13, epgSourceEntity.getUseLogos()? 1L: 0L);
                statement.c(14, epgSourceEntity.isProvider()? 1L: 0L);
                return;
            }
            case 20: {
                EpgSourceCategoryEntity epgSourceCategoryEntity = (EpgSourceCategoryEntity) entity;
                statement.c(1, epgSourceCategoryEntity.getSourceId());
                // The category id is bound as text, even though sourceId is numeric.
                statement.s(2, epgSourceCategoryEntity.getCategoryId());
                return;
            }
            case 21: {
                EpgSourceChannelEntity epgSourceChannelEntity = (EpgSourceChannelEntity) entity;
                statement.c(1, epgSourceChannelEntity.getSourceId());
                statement.s(2, epgSourceChannelEntity.getChannelEpgId());
                return;
            }
            case 22: {
                EpgChannelMapping epgChannelMapping = (EpgChannelMapping) entity;
                statement.c(1, epgChannelMapping.getSourceId());
                statement.s(2, epgChannelMapping.getExternalChannelId());
                statement.s(3, epgChannelMapping.getLocalEpgChannelId());
                // The manual flag is written as 1 or 0.
                statement.c(4, epgChannelMapping.isManual()? 1L: 0L);
                return;
            }
            case 23: {
                FavoriteEntity favoriteEntity = (FavoriteEntity) entity;
                // A favourite with id 0 becomes NULL through nullif. position is widened from int
                // to long two bindings later.
                statement.c(1, favoriteEntity.getId());
                statement.c(2, favoriteEntity.getAccountId());
                statement.s(3, favoriteEntity.getContentType());
                statement.c(4, favoriteEntity.getStreamId());
                statement.c(5, (long)favoriteEntity.getPosition());
                statement.c(6, favoriteEntity.getCreatedAt());
                return;
            }
            case 24: {
                HiddenChannelEntity hiddenChannelEntity = (HiddenChannelEntity) entity;
                // Only three values are bound. The id passes through nullif, and conflicting rows
                // are skipped because the statement uses OR IGNORE.
                statement.c(1, hiddenChannelEntity.getId());
                statement.c(2, hiddenChannelEntity.getAccountId());
                statement.c(3, hiddenChannelEntity.getStreamId());
                return;
            }
            case 25: {
                Movie movie = (Movie) entity;
                statement.c(1, movie.getAccountId());
                statement.c(2, movie.getStreamId());

                Integer num = movie.getNum();
                if(num == null) {
                    statement.g(3);
                }
                else {
                    statement.c(3, (long)num.intValue());
                }

                String name = movie.getName();
                if(name == null) {
                    statement.g(4);
                }
                else {
                    statement.s(4, name);
                }

                String streamType = movie.getStreamType();
                if(streamType == null) {
                    statement.g(5);
                }
                else {
                    statement.s(5, streamType);
                }

                String streamIcon = movie.getStreamIcon();
                if(streamIcon == null) {
                    statement.g(6);
                }
                else {
                    statement.s(6, streamIcon);
                }

                String rating = movie.getRating();
                if(rating == null) {
                    statement.g(7);
                }
                else {
                    statement.s(7, rating);
                }

                Float rating5Based = movie.getRating5Based();
                if(rating5Based == null) {
                    statement.g(8);
                }
                else {
                    // f takes the value first and the index second, the reverse of the order c and
                    // s use. A rating of 4.5f is bound at index 8.
                    statement.f(rating5Based.floatValue(), 8);
                }

                Long addedTimestamp = movie.getAddedTimestamp();
                if(addedTimestamp == null) {
                    statement.g(9);
                }
                else {
                    statement.c(9, ((Long)addedTimestamp).longValue());
                }

                String categoryId = movie.getCategoryId();
                if(categoryId == null) {
                    statement.g(10);
                }
                else {
                    statement.s(10, categoryId);
                }

                String containerExtension = movie.getContainerExtension();
                if(containerExtension == null) {
                    statement.g(11);
                }
                else {
                    statement.s(11, containerExtension);
                }

                String directSource = movie.getDirectSource();
                if(directSource == null) {
                    statement.g(12);
                }
                else {
                    statement.s(12, directSource);
                }

                // tmdbId is text here, although anime_mappings binds its tmdbId as a number.
                String tmdbId = movie.getTmdbId();
                if(tmdbId == null) {
                    statement.g(13);
                }
                else {
                    statement.s(13, tmdbId);
                }

                String normalizedName = movie.getNormalizedName();
                if(normalizedName == null) {
                    statement.g(14);
                }
                else {
                    statement.s(14, normalizedName);
                }

                String sortName = movie.getSortName();
                if(sortName == null) {
                    statement.g(15);
                }
                else {
                    statement.s(15, sortName);
                }
                // The group-leader flag is written as 1 or 0. refreshGeneration follows as the
                // 17th and last placeholder.
                statement.c(16, movie.isGroupLeader()? 1L: 0L);
                statement.c(17, movie.getRefreshGeneration());
                return;
            }
            case 26: {
                // This branch repeats case 25 index for index; only the conflict clause in H
                // differs. Keep the two identical.
                Movie movie = (Movie) entity;
                statement.c(1, movie.getAccountId());
                statement.c(2, movie.getStreamId());

                Integer num = movie.getNum();
                if(num == null) {
                    statement.g(3);
                }
                else {
                    statement.c(3, (long)num.intValue());
                }

                String name = movie.getName();
                if(name == null) {
                    statement.g(4);
                }
                else {
                    statement.s(4, name);
                }

                String streamType = movie.getStreamType();
                if(streamType == null) {
                    statement.g(5);
                }
                else {
                    statement.s(5, streamType);
                }

                String streamIcon = movie.getStreamIcon();
                if(streamIcon == null) {
                    statement.g(6);
                }
                else {
                    statement.s(6, streamIcon);
                }

                String rating = movie.getRating();
                if(rating == null) {
                    statement.g(7);
                }
                else {
                    statement.s(7, rating);
                }

                Float rating5Based = movie.getRating5Based();
                if(rating5Based == null) {
                    statement.g(8);
                }
                else {
                    statement.f(rating5Based.floatValue(), 8);
                }

                Long addedTimestamp = movie.getAddedTimestamp();
                if(addedTimestamp == null) {
                    statement.g(9);
                }
                else {
                    statement.c(9, ((Long)addedTimestamp).longValue());
                }

                String categoryId = movie.getCategoryId();
                if(categoryId == null) {
                    statement.g(10);
                }
                else {
                    statement.s(10, categoryId);
                }

                String containerExtension = movie.getContainerExtension();
                if(containerExtension == null) {
                    statement.g(11);
                }
                else {
                    statement.s(11, containerExtension);
                }

                String directSource = movie.getDirectSource();
                if(directSource == null) {
                    statement.g(12);
                }
                else {
                    statement.s(12, directSource);
                }

                String tmdbId = movie.getTmdbId();
                if(tmdbId == null) {
                    statement.g(13);
                }
                else {
                    statement.s(13, tmdbId);
                }

                String normalizedName = movie.getNormalizedName();
                if(normalizedName == null) {
                    statement.g(14);
                }
                else {
                    statement.s(14, normalizedName);
                }

                String sortName = movie.getSortName();
                if(sortName == null) {
                    statement.g(15);
                }
                else {
                    statement.s(15, sortName);
                }
                // This must match the group-leader binding in case 25, so that both insert paths
                // store the flag the same way.
                statement.c(16, movie.isGroupLeader()? 1L: 0L);
                statement.c(17, movie.getRefreshGeneration());
                return;
            }
            case 27: {
                // Note the order: categoryId goes to index 3 and contentType to index 4, following
                // this table's column list. category_edits uses the opposite order.
                ParentalBlockedCategory parentalBlockedCategory = (ParentalBlockedCategory) entity;
                statement.c(1, parentalBlockedCategory.getId());
                statement.c(2, parentalBlockedCategory.getAccountId());
                statement.s(3, parentalBlockedCategory.getCategoryId());
                statement.s(4, parentalBlockedCategory.getContentType());
                return;
            }
            case 28: {
                PendingFavoriteOp pendingFavoriteOp = (PendingFavoriteOp) entity;
                statement.c(1, pendingFavoriteOp.getAccountId());
                statement.s(2, pendingFavoriteOp.getType());
                statement.c(3, pendingFavoriteOp.getStreamId());
                // The adding flag is written as 1 or 0. There is no id column, so replacement
                // depends on the table's own keys.
                statement.c(4, pendingFavoriteOp.isAdding()? 1L: 0L);
                statement.c(5, pendingFavoriteOp.getUpdatedAt());
                return;
            }
            default: {
                // Field a is bound as the text key and field b as long_value. This is the
                // counterpart of the default statement in H, so every unmatched adapterId expects
                // a qt7 here.
                qt7 preference = (qt7) entity;
                statement.s(1, preference.a);
                statement.c(2, preference.b);
                return;
            }
        }
    }

    /** Inserts one entity and answers its row id (Room's insertAndReturnId), as a DAO's insert lambda calls it. */
    public final long insertOne(androidx.sqlite.SQLiteConnection connection, Object entity) {
        return insertAndReturnId(connection, entity);
    }

    /** Inserts every entity of the list in order (Room's insert of an Iterable). */
    public final void insertAll(androidx.sqlite.SQLiteConnection connection, List entities) {
        insert(connection, (Iterable<Object>) entities);
    }
}
