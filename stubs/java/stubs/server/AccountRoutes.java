/*
 * Server stand-in (StubServer) endpoints of signing in and the signed-in member: SMS codes, SMS
 * and password login, token refresh, logout, the member's own data, and what the login screen and
 * the Mine header read right after signing in (version check, push id, counts, distribution).
 * Paths, methods and parameter names are those of BuyerService and its callers.
 */
package stubs.server;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import stubs.server.StubServer.Call;
import stubs.server.StubServer.Failure;

final class AccountRoutes {

    private AccountRoutes() {
    }

    static void register(StubServer server) {
        server.route("GET", "/common/common/sms/getSmsCode", AccountRoutes::getSmsCode);
        server.route("POST", "/buyer/passport/member/smsLogin", AccountRoutes::smsLogin);
        server.route("POST", "/buyer/passport/member/userLogin", AccountRoutes::userLogin);
        server.route("POST", "/buyer/passport/member/refresh", AccountRoutes::refresh);
        server.route("POST", "/buyer/passport/member/logout", AccountRoutes::logout);
        server.route("GET", "/buyer/passport/member", call -> call.member());
        server.route("POST", "/buyer/passport/member/setRegistrationId", AccountRoutes::setRegistrationId);
        server.route("GET", "/buyer/other/appVersion/getVersion", call -> call.store.versions.get(call.param("packageName")));
        server.route("GET", "/buyer/note/getMemberEngagementCounts", AccountRoutes::engagementCounts);
        server.route("GET", "/buyer/message/member/reminderCount", AccountRoutes::reminderCount);
        server.route("GET", "/buyer/distribution/distribution/getDistributionInfo",
                call -> call.store.distributions.get(Store.text(call.member(), "id")));
    }

    /**
     * Query: mobile, verificationEnums (LOGIN, VERIFY, BIND_MOBILE, UPDATE_PASSWORD).
     */
    private static Object getSmsCode(Call call) {
        String mobile = call.required("mobile", "手机号不能为空");
        String purpose = call.required("verificationEnums", "验证码类型不能为空");
        call.store.issueSmsCode(purpose, mobile);
        return null;
    }

    /**
     * Body: mobile, smsCode, clientType, registrationId. A number seen for the first time signs up.
     */
    private static Object smsLogin(Call call) {
        String mobile = call.required("mobile", "手机号不能为空");
        String code = call.required("smsCode", "验证码不能为空");
        if (!call.store.useSmsCode("LOGIN", mobile, code)) {
            throw new Failure(400, "验证码不正确或已过期");
        }
        JsonObject member = call.store.memberByAccount(mobile);
        if (member == null) {
            member = call.store.addMember(mobile, call.param("clientType"));
        }
        return signIn(call, member);
    }

    /**
     * Body: username (mobile or user name), password (hashed by the app), clientType,
     * registrationId.
     */
    private static Object userLogin(Call call) {
        String account = call.required("username", "账号不能为空");
        String password = call.required("password", "密码不能为空");
        JsonObject member = call.store.memberByAccount(account);
        if (member == null || !password.equals(call.store.passwords.get(Store.text(member, "id")))) {
            throw new Failure(400, "账号或密码错误");
        }
        return signIn(call, member);
    }

    private static JsonObject signIn(Call call, JsonObject member) {
        String memberId = Store.text(member, "id");
        member.addProperty("lastLoginDate", Store.now());
        String registrationId = call.param("registrationId");
        if (registrationId != null) {
            call.store.registrationIds.put(memberId, registrationId);
        }
        return loginModel(member, call.store.openSession(memberId));
    }

    /**
     * LoginModel: the member's fields plus memberId and both tokens.
     */
    private static JsonObject loginModel(JsonObject member, Store.Session session) {
        JsonObject model = member.deepCopy();
        model.addProperty("memberId", session.memberId);
        model.addProperty("accessToken", session.accessToken);
        model.addProperty("refreshToken", session.refreshToken);
        return model;
    }

    /**
     * Body: refreshToken. Answers new tokens; the old pair stops working.
     */
    private static Object refresh(Call call) {
        Store.Session session = call.store.refresh(call.param("refreshToken"));
        if (session == null) {
            throw new Failure(401, "登录已过期，请重新登录");
        }
        return loginModel(call.store.members.get(session.memberId), session);
    }

    private static Object logout(Call call) {
        call.member();
        call.store.closeSession(call.header("accessToken"));
        return null;
    }

    /**
     * Body: registrationId (the push service's id of this device).
     */
    private static Object setRegistrationId(Call call) {
        String memberId = Store.text(call.member(), "id");
        call.store.registrationIds.put(memberId, call.required("registrationId", "registrationId不能为空"));
        return null;
    }

    /**
     * MemberSuppleModel: likes and collections received, members followed, fans.
     */
    private static Object engagementCounts(Call call) {
        String memberId = Store.text(call.member(), "id");
        JsonObject counts = new JsonObject();
        counts.addProperty("likeAndCollectionCount", call.store.likesReceived.getOrDefault(memberId, 0));
        counts.addProperty("followCount", call.store.followsOf(memberId).size());
        counts.addProperty("fansCount", call.store.fansOf(memberId));
        return counts;
    }

    /**
     * ReminderModel: the member's unread counts by kind (none yet: all zero).
     */
    private static Object reminderCount(Call call) {
        String memberId = Store.text(call.member(), "id");
        Map<String, Integer> counts = call.store.reminders.get(memberId);
        return counts != null ? counts : new HashMap<String, Integer>();
    }
}
