/*
 * In-memory data of the server stand-in (StubServer): members, the SMS codes issued, sign-in
 * sessions with their access and refresh tokens, and what the Mine header reads. Nothing is kept
 * on disk; a new server starts empty. Members are JSON objects with MemberModel's field names.
 */
package stubs.server;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class Store {

    public long accessTokenTtl = TimeUnit.HOURS.toMillis(2);
    public long refreshTokenTtl = TimeUnit.DAYS.toMillis(30);
    public long smsCodeTtl = TimeUnit.MINUTES.toMillis(5);

    /**
     * Members by id.
     */
    public final Map<String, JsonObject> members = new LinkedHashMap<>();

    /**
     * Login passwords by member id, as the app sends them (already hashed by the app).
     */
    public final Map<String, String> passwords = new HashMap<>();

    /**
     * Push registration ids by member id.
     */
    public final Map<String, String> registrationIds = new HashMap<>();

    /**
     * Published app versions (VersionModel fields) by package name.
     */
    public final Map<String, JsonObject> versions = new HashMap<>();

    /**
     * Ids of the members each member follows, by member id.
     */
    public final Map<String, Set<String>> follows = new HashMap<>();

    /**
     * Likes and collections received on each member's posts, by member id.
     */
    public final Map<String, Integer> likesReceived = new HashMap<>();

    /**
     * Unread reminder counts (ReminderModel field name to count) by member id.
     */
    public final Map<String, Map<String, Integer>> reminders = new HashMap<>();

    /**
     * Distribution records (DistributionInfoModel fields) by member id.
     */
    public final Map<String, JsonObject> distributions = new HashMap<>();

    private final Map<String, SmsCode> smsCodes = new HashMap<>();
    private final Map<String, String> lastSmsCodes = new HashMap<>();
    private final Map<String, Session> byAccessToken = new HashMap<>();
    private final Map<String, Session> byRefreshToken = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private long nextMemberId = 1000000001L;

    private static final class SmsCode {
        final String code;
        final long expires;

        SmsCode(String code, long expires) {
            this.code = code;
            this.expires = expires;
        }
    }

    public static final class Session {
        public final String memberId;
        public final String accessToken;
        public final String refreshToken;
        final long accessExpires;
        final long refreshExpires;

        Session(String memberId, String accessToken, String refreshToken, long accessExpires, long refreshExpires) {
            this.memberId = memberId;
            this.accessToken = accessToken;
            this.refreshToken = refreshToken;
            this.accessExpires = accessExpires;
            this.refreshExpires = refreshExpires;
        }
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private String token() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder text = new StringBuilder();
        for (byte b : bytes) {
            text.append(String.format("%02x", b));
        }
        return text.toString();
    }

    // ------------------------------------------------------------------ SMS codes

    /**
     * Issues a new 6-digit code for this purpose (verificationEnums) and number; it replaces the
     * one issued before and is good once, for smsCodeTtl.
     */
    public synchronized String issueSmsCode(String purpose, String mobile) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(purpose + ":" + mobile, new SmsCode(code, System.currentTimeMillis() + smsCodeTtl));
        lastSmsCodes.put(mobile, code);
        System.out.println("[stub-server] SMS " + purpose + " code for " + mobile + ": " + code);
        return code;
    }

    /**
     * True, and the code used up, when it is the live code issued for this purpose and number.
     */
    public synchronized boolean useSmsCode(String purpose, String mobile, String code) {
        SmsCode issued = smsCodes.get(purpose + ":" + mobile);
        if (issued == null || issued.expires < System.currentTimeMillis() || !issued.code.equals(code)) {
            return false;
        }
        smsCodes.remove(purpose + ":" + mobile);
        return true;
    }

    /**
     * The last code issued to this number, for a test to type in.
     */
    public synchronized String smsCode(String mobile) {
        return lastSmsCodes.get(mobile);
    }

    // ------------------------------------------------------------------ members

    public synchronized JsonObject memberByAccount(String account) {
        for (JsonObject member : members.values()) {
            if (account.equals(text(member, "mobile"))) {
                return member; // the number's holder, before a member it was taken over from
            }
        }
        for (JsonObject member : members.values()) {
            if (account.equals(text(member, "username"))) {
                return member;
            }
        }
        return null;
    }

    /**
     * A new member signed up with this mobile number.
     */
    public synchronized JsonObject addMember(String mobile, String clientType) {
        JsonObject member = new JsonObject();
        String id = String.valueOf(nextMemberId++);
        member.addProperty("id", id);
        member.addProperty("username", mobile);
        member.addProperty("mobile", mobile);
        member.addProperty("nickName", "用户" + mobile.substring(Math.max(0, mobile.length() - 4)));
        member.addProperty("sex", -1);
        member.addProperty("clientEnum", clientType);
        member.addProperty("createTime", now());
        member.addProperty("isHavePassword", false);
        members.put(id, member);
        return member;
    }

    static String text(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : null;
    }

    // ------------------------------------------------------------------ sessions

    public synchronized Session openSession(String memberId) {
        long now = System.currentTimeMillis();
        Session session = new Session(memberId, token(), token(), now + accessTokenTtl, now + refreshTokenTtl);
        byAccessToken.put(session.accessToken, session);
        byRefreshToken.put(session.refreshToken, session);
        return session;
    }

    /**
     * The member of a live access token; null for an unknown, expired or closed one.
     */
    public synchronized JsonObject memberByAccessToken(String accessToken) {
        Session session = accessToken == null ? null : byAccessToken.get(accessToken);
        if (session == null || session.accessExpires < System.currentTimeMillis()) {
            return null;
        }
        return members.get(session.memberId);
    }

    /**
     * Replaces the session of a live refresh token by a new one (both tokens new); null when the
     * refresh token is unknown, expired or already used.
     */
    public synchronized Session refresh(String refreshToken) {
        Session old = refreshToken == null ? null : byRefreshToken.get(refreshToken);
        if (old == null || old.refreshExpires < System.currentTimeMillis()) {
            return null;
        }
        close(old);
        return openSession(old.memberId);
    }

    /**
     * Ends the session of this access token, so neither of its tokens works any more.
     */
    public synchronized void closeSession(String accessToken) {
        Session session = byAccessToken.get(accessToken);
        if (session != null) {
            close(session);
        }
    }

    private void close(Session session) {
        byAccessToken.remove(session.accessToken);
        byRefreshToken.remove(session.refreshToken);
    }

    // ------------------------------------------------------------------ follows

    public synchronized Set<String> followsOf(String memberId) {
        return follows.computeIfAbsent(memberId, id -> new HashSet<>());
    }

    public synchronized int fansOf(String memberId) {
        int fans = 0;
        for (Set<String> followed : follows.values()) {
            if (followed.contains(memberId)) {
                fans++;
            }
        }
        return fans;
    }
}
