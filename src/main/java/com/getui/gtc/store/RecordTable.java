/*
 * Stores single values in SQLite table "r" as id/value rows, where each int id constant selects
 * one setting, and mirrors them in public fields. initCache reads every row and assigns each known
 * id to its field, decrypting the three encrypted entries and splitting the comma-joined tag list.
 * Setters write the row first and update the field only when the replace succeeds, so the fields
 * follow the stored state. Token and user id are encrypted with SecureCryptTools and
 * Base64-encoded before storage, while the fields keep the plain text.
 */
package com.getui.gtc.store;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;
import android.util.Base64;

import com.getui.gtc.base.crypt.SecureCryptTools;
import com.getui.gtc.base.db.AbstractTable;
import com.getui.gtc.i.log.GtcLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class RecordTable extends AbstractTable {

    /**
     * Filled by initCache from the row whose id is APP_KEY.
     */
    public String secret;
    public long timestamp;
    public String cacheKey;
    public String clientId;
    public Set<String> tagSet;
    public String channel;
    public String encryptedToken;
    public String encryptedUserId;
    public String encryptedAlias;
    public long expireTime;
    public long lastSync;

    public RecordTable() {
        tagSet = new HashSet<>();
    }

    /**
     * Writes or overwrites the row for id through replace, and reports true when replace did not
     * return -1.
     */
    public final boolean saveLongRecord(int id, long value) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_ID, id);
        values.put(COLUMN_VALUE, value);

        return replace(null, values) != -1;
    }

    public final boolean saveStringRecord(int id, String value) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_ID, id);
        values.put(COLUMN_VALUE, value);

        return replace(null, values) != -1;
    }

    public final void setClientId(String clientId) {
        if (saveStringRecord(CLIENT_ID, clientId)) {
            this.clientId = clientId;
        }
    }

    public final void setCacheKey(String cacheKey) {
        if (saveStringRecord(CACHE_KEY, cacheKey)) {
            this.cacheKey = cacheKey;
        }
    }

    /**
     * Joins the existing tags and the new ones into one comma-separated string stored as the
     * TAG_SET row. The list is not deduplicated, so existing {a} plus [a, b] stores "a,a,b" while
     * the set holds {a, b}; on reload the HashSet drops the repeat. An empty collection writes
     * nothing.
     */
    public final void addTags(Collection<String> tags) {
        if (tags.size() <= 0) {
            return;
        }

        List<String> tagList = new ArrayList<>(tagSet);
        tagList.addAll(tags);

        StringBuilder tagBuilder = new StringBuilder();
        for (int i = 0, n = tagList.size(); i < n; i++) {
            String tag = tagList.get(i);
            tagBuilder.append(tag);
            if (i < n - 1) {
                tagBuilder.append(",");
            }
        }

        // tagSet changes only after a successful write, so a failed save leaves it matching the
        // stored string.
        if (saveStringRecord(TAG_SET, tagBuilder.toString())) {
            tagSet.addAll(tags);
        }
    }

    /**
     * Returns without writing when tag is null, empty or not in the set.
     */
    public final void removeTag(String tag) {
        if (TextUtils.isEmpty(tag) || !tagSet.contains(tag)) {
            return;
        }

        // Removing the last tag stores an empty string, which initCache skips, so the set reloads
        // empty.
        List<String> tagList = new ArrayList<>(tagSet);
        tagList.remove(tag);

        StringBuilder tagBuilder = new StringBuilder();
        for (int i = 0, n = tagList.size(); i < n; i++) {
            String t = tagList.get(i);
            tagBuilder.append(t);
            if (i < n - 1) {
                tagBuilder.append(",");
            }
        }

        if (saveStringRecord(TAG_SET, tagBuilder.toString())) {
            tagSet.remove(tag);
        }
    }

    /**
     * The field receives the plain token while the row holds Base64 of the ciphertext, and
     * initCache reverses these steps. Any throwable from encoding, encryption or the write is
     * caught and logged, leaving the field unchanged; this includes the exception a null token
     * causes.
     */
    public final void setEncryptedToken(String token) {
        try {
            // getBytes uses the platform default charset, matching the new String(bytes) decode in
            // initCache.
            String encryptedString = Base64.encodeToString(SecureCryptTools.getInstance().encrypt(token.getBytes()), Base64.DEFAULT);
            if (saveStringRecord(ENCRYPTED_TOKEN, encryptedString)) {
                this.encryptedToken = token;
            }
        } catch (Throwable e) {
            GtcLog.error(e);
        }
    }

    /**
     * Same steps as setEncryptedToken, stored under ENCRYPTED_USER_ID.
     */
    public final void setEncryptedUserId(String userId) {
        try {
            String encryptedString = Base64.encodeToString(SecureCryptTools.getInstance().encrypt(userId.getBytes()), Base64.DEFAULT);
            if (saveStringRecord(ENCRYPTED_USER_ID, encryptedString)) {
                this.encryptedUserId = userId;
            }
        } catch (Throwable e) {
            GtcLog.error(e);
        }
    }

    @Override
    public String createSql() {
        return "CREATE TABLE IF NOT EXISTS "
                + getTableName()
                + " ("
                + COLUMN_ID
                + " TEXT PRIMARY KEY, "
                + COLUMN_VALUE
                + " TEXT)";
    }

    @Override
    public String getTableName() {
        return "r";
    }

    @Override
    public void initCache() {

        Cursor cursor = null;
        try {
            // Column 0 is the id and column 1 the value; the switch below reads them by position.
            cursor = getReadableDatabase().query("r", new String[]{COLUMN_ID, COLUMN_VALUE}, null, null, null, null, null);
            if (cursor != null) {

                while (cursor.moveToNext()) {
                    // Each row is matched by its id read as an int; ids without a case fall to
                    // default and are ignored.
                    int id = cursor.getInt(0);
                    switch (id) {
                        case CLIENT_ID:
                            clientId = cursor.getString(1);
                            break;
                        case CHANNEL:
                            channel = cursor.getString(1);
                            break;
                        case TIMESTAMP:
                            timestamp = cursor.getLong(1);
                            break;
                        case CACHE_KEY:
                            cacheKey = cursor.getString(1);
                            break;
                        case APP_KEY:
                            secret = cursor.getString(1);
                            break;
                        case TAG_SET:
                            // tags are stored as a single comma-separated value
                            String strTags = cursor.getString(1);
                            // Null or empty text is skipped, so no empty-string tag enters the
                            // set.
                            if (!TextUtils.isEmpty(strTags)) {
                                String[] tags = strTags.split(",");
                                tagSet.addAll(Arrays.asList(tags));
                            }
                            break;
                        case ENCRYPTED_TOKEN:
                            // A failed Base64 decode or decryption is logged and leaves the field
                            // as it was; the loop goes on with the next row.
                            try {
                                String encryptedToken = cursor.getString(1);
                                if (!TextUtils.isEmpty(encryptedToken)) {
                                    byte[] decryptedBytes = SecureCryptTools.getInstance().decrypt(Base64.decode(encryptedToken, Base64.DEFAULT));
                                    this.encryptedToken = new String(decryptedBytes);
                                }
                            } catch (Throwable e) {
                                GtcLog.error(e);
                            }
                            break;
                        case ENCRYPTED_USER_ID:
                            // Same decrypt path as the token case.
                            try {
                                String encryptedUserId = cursor.getString(1);
                                if (!TextUtils.isEmpty(encryptedUserId)) {
                                    byte[] decryptedBytes = SecureCryptTools.getInstance().decrypt(Base64.decode(encryptedUserId, Base64.DEFAULT));
                                    this.encryptedUserId = new String(decryptedBytes);
                                }
                            } catch (Throwable e) {
                                GtcLog.error(e);
                            }
                            break;
                        case ENCRYPTED_ALIAS:
                            // Same decrypt path as the token case.
                            try {
                                String encryptedAlias = cursor.getString(1);
                                if (!TextUtils.isEmpty(encryptedAlias)) {
                                    byte[] decryptedBytes = SecureCryptTools.getInstance().decrypt(Base64.decode(encryptedAlias, Base64.DEFAULT));
                                    this.encryptedAlias = new String(decryptedBytes);
                                }
                            } catch (Throwable e) {
                                GtcLog.error(e);
                            }
                            break;
                        case TOKEN_EXPIRE_TIME:
                            this.expireTime = cursor.getLong(1);
                            break;
                        case LAST_SYNC: {
                            this.lastSync = cursor.getLong(1);
                            break;
                        }
                        default:
                            break;
                    }
                }
            }
        } catch (Exception e) {
            // A query or cursor failure is logged as a warning; fields set before it keep their
            // values.
            GtcLog.warn(e);
        } finally {
            if (cursor != null) cursor.close();
        }
    }

    private static final String COLUMN_ID = "a";
    private static final String COLUMN_VALUE = "b";

    /**
     * Row ids stored in COLUMN_ID; each selects the field initCache fills and, where one exists,
     * the setter that writes it.
     */
    private static final int CLIENT_ID = 7;
    private static final int CHANNEL = 9;
    private static final int CACHE_KEY = 10;
    private static final int TAG_SET = 8;
    private static final int APP_KEY = 4;
    private static final int TIMESTAMP = 6;
    private static final int TOKEN_EXPIRE_TIME = 14;
    private static final int ENCRYPTED_TOKEN = 11;
    private static final int ENCRYPTED_USER_ID = 12;
    private static final int ENCRYPTED_ALIAS = 13;
    private static final int LAST_SYNC = 15;
}
