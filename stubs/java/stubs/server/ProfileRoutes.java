/*
 * Server stand-in (StubServer) endpoints of account settings, profile, password, mobile binding and account cancellation.
 * Paths, methods and parameter names are those of BuyerService and its callers.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import stubs.server.StubServer.Call;
import stubs.server.StubServer.Failure;

public final class ProfileRoutes {

    /**
     * The region tree (CityModel fields): provinces with their cities, as the region service holds it.
     */
    static final JsonArray REGIONS = new JsonArray();

    /**
     * Files received by uploadFilesTemp, by the path of their URL: content type and content.
     */
    static final Map<String, Map.Entry<String, byte[]>> UPLOADS = new ConcurrentHashMap<>();

    /**
     * Real-name checks passed (IdentityModel fields), by member id.
     */
    public static final Map<String, JsonObject> IDENTITIES = new ConcurrentHashMap<>();

    /**
     * Bound third-party accounts (ThirdPartyModel fields), by member id.
     */
    static final Map<String, List<JsonObject>> BINDINGS = new ConcurrentHashMap<>();

    /**
     * Agreements and notices (ArticleModel fields) by type, as the operator published them.
     */
    static final Map<String, JsonObject> ARTICLES = new ConcurrentHashMap<>();

    static {
        province("440000", "广东省", "440100", "广州市", "440300", "深圳市", "440600", "佛山市");
        province("330000", "浙江省", "330100", "杭州市", "330200", "宁波市");
        province("110000", "北京市", "110100", "北京城区");
        province("810000", "香港特别行政区");
        districts("330100", "330106", "西湖区", "330106001", "北山街道", "330102", "上城区", "330102001", "湖滨街道");
        article("1", "USER_AGREEMENT", "用户协议", "<p>欢迎使用本应用。使用前请阅读并同意本协议的全部内容。</p>");
        article("2", "PRIVACY_POLICY", "隐私政策", "<p>我们仅在提供服务所需的范围内收集和使用您的个人信息。</p>");
        article("3", "ABOUT", "关于我们", "<p>一个连接美食、好物与生活分享的社区。</p>");
    }

    private ProfileRoutes() {
    }

    static void register(StubServer server) {
        server.route("PUT", "/buyer/passport/member/editOwn", ProfileRoutes::editOwn);
        server.route("GET", "/common/common/region/allCity", call -> REGIONS);
        server.route("GET", "/common/common/region/getItemById", ProfileRoutes::regionItem);
        server.route("POST", "/common/common/upload/uploadFilesTemp", call -> upload(server, call));
        // The no-file upload (a batch the app gave up on) carries no files, so it is refused as one.
        server.route("POST", "/common/common/upload/uploadFilesEmpty", call -> upload(server, call));
        server.route("GET", "/files/{folder}/{name}", new StubServer.RawHandler() {
            @Override
            public String contentType() {
                return "application/octet-stream";
            }

            @Override
            public String contentType(Call call) {
                Map.Entry<String, byte[]> file = UPLOADS.get(call.path);
                return file == null ? contentType() : file.getKey();
            }

            @Override
            public byte[] body(Call call) {
                Map.Entry<String, byte[]> file = UPLOADS.get(call.path);
                if (file == null) {
                    throw new Failure(404, "文件不存在");
                }
                return file.getValue();
            }
        });
        server.route("POST", "/buyer/passport/member/passwordVerify", ProfileRoutes::passwordVerify);
        server.route("POST", "/buyer/passport/member/mobileVerify", ProfileRoutes::mobileVerify);
        server.route("POST", "/buyer/passport/member/bindMobile", ProfileRoutes::bindMobile);
        server.route("PUT", "/buyer/passport/member/modifyPass", ProfileRoutes::modifyPass);
        server.route("PUT", "/buyer/passport/member/modifyPassByMobile", ProfileRoutes::modifyPassByMobile);
        server.route("PUT", "/buyer/passport/member/cancellation", ProfileRoutes::cancellation);
        server.route("GET", "/buyer/passport/member/verify/getChecked", call -> IDENTITIES.get(Store.text(call.member(), "id")));
        server.route("POST", "/buyer/passport/member/verify/twoMetaCheck", ProfileRoutes::twoMetaCheck);
        server.route("GET", "/buyer/passport/connect/bind/list", call -> bindingsOf(Store.text(call.member(), "id")));
        server.route("POST", "/buyer/passport/connect/bind/unionIdBind", ProfileRoutes::unionIdBind);
        server.route("POST", "/buyer/passport/connect/bind/unbind/{type}", ProfileRoutes::unbind);
        server.route("GET", "/buyer/other/article/getByType", ProfileRoutes::article);
        server.route("GET", "/buyer/other/appVersion/download", new StubServer.RawHandler() {
            @Override
            public String contentType() {
                return "application/vnd.android.package-archive";
            }

            @Override
            public byte[] body(Call call) {
                byte[] apk = PACKAGES.get(call.param("packageName") + "/" + call.param("versionName"));
                if (apk == null) {
                    throw new Failure(404, "安装包不存在");
                }
                return apk;
            }
        });
    }

    /**
     * Released installation packages by "packageName/versionName".
     */
    static final Map<String, byte[]> PACKAGES = new ConcurrentHashMap<>();

    /**
     * A release as the operator publishes it: the package is kept for download and the version
     * (VersionModel fields, with the package's size and MD5) is what getVersion answers from now on.
     */
    public static JsonObject publishVersion(Store store, String packageName, int version, String versionName, boolean forceUpdate, byte[] apk) {
        JsonObject model = new JsonObject();
        model.addProperty("id", packageName + "-" + version);
        model.addProperty("packageName", packageName);
        model.addProperty("version", String.valueOf(version));
        model.addProperty("versionName", versionName);
        model.addProperty("forceUpdate", forceUpdate);
        model.addProperty("content", "版本 " + versionName);
        model.addProperty("fileSize", apk.length);
        try {
            StringBuilder md5 = new StringBuilder();
            for (byte b : java.security.MessageDigest.getInstance("MD5").digest(apk)) {
                md5.append(String.format("%02x", b));
            }
            model.addProperty("fileMd5", md5.toString());
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        PACKAGES.put(packageName + "/" + versionName, apk);
        synchronized (store) {
            store.versions.put(packageName, model);
        }
        return model;
    }

    private static void article(String id, String type, String title, String content) {
        JsonObject article = new JsonObject();
        article.addProperty("id", id);
        article.addProperty("title", title);
        article.addProperty("content", content);
        ARTICLES.put(type, article);
    }

    private static void province(String id, String name, String... cities) {
        JsonObject province = region(id, "0", name, "province");
        JsonArray children = new JsonArray();
        for (int i = 0; i + 1 < cities.length; i += 2) {
            children.add(region(cities[i], id, cities[i + 1], "city"));
        }
        province.add("children", children);
        REGIONS.add(province);
    }

    private static JsonObject region(String id, String parentId, String name, String level) {
        JsonObject region = new JsonObject();
        region.addProperty("id", id);
        region.addProperty("parentId", parentId);
        region.addProperty("name", name);
        region.addProperty("level", level);
        region.addProperty("adCode", id);
        return region;
    }

    /**
     * The region of this id and the regions above it, from the province down.
     */
    static List<JsonObject> regionPath(String regionId) {
        List<JsonObject> path = new ArrayList<>();
        for (JsonElement p : REGIONS) {
            JsonObject province = p.getAsJsonObject();
            if (regionId.equals(Store.text(province, "id"))) {
                path.add(province);
                return path;
            }
            for (JsonElement c : province.getAsJsonArray("children")) {
                if (regionId.equals(Store.text(c.getAsJsonObject(), "id"))) {
                    path.add(province);
                    path.add(c.getAsJsonObject());
                    return path;
                }
            }
        }
        return path;
    }

    /**
     * Query: regionId ("0" for the top level). The regions one level below it, as the address
     * pickers go down the tree level by level.
     */
    private static Object regionItem(Call call) {
        String regionId = call.required("regionId", "地区id不能为空");
        JsonArray children = "0".equals(regionId) ? REGIONS : childrenOf(REGIONS, regionId);
        if (children == null) {
            throw new Failure(400, "地区不存在");
        }
        return children;
    }

    private static JsonArray childrenOf(JsonArray regions, String regionId) {
        for (JsonElement r : regions) {
            JsonObject region = r.getAsJsonObject();
            JsonArray children = region.has("children") ? region.getAsJsonArray("children") : new JsonArray();
            JsonArray found = regionId.equals(Store.text(region, "id")) ? children : childrenOf(children, regionId);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Adds the districts of a city, each with one street, so that addresses can be picked down to a street. */
    private static void districts(String cityId, String... districts) {
        JsonObject city = null;
        for (JsonElement p : REGIONS) {
            for (JsonElement c : p.getAsJsonObject().getAsJsonArray("children")) {
                if (cityId.equals(Store.text(c.getAsJsonObject(), "id"))) {
                    city = c.getAsJsonObject();
                }
            }
        }
        JsonArray children = new JsonArray();
        for (int i = 0; i + 3 < districts.length; i += 4) {
            JsonObject district = region(districts[i], cityId, districts[i + 1], "district");
            JsonArray streets = new JsonArray();
            streets.add(region(districts[i + 2], districts[i], districts[i + 3], "street"));
            district.add("children", streets);
            children.add(district);
        }
        city.add("children", children);
    }

    /**
     * Body: face, nickName, intro, sex, birthday (yyyy-MM-dd), region with regionId; what is sent
     * is changed, the rest kept. Answers the member.
     */
    private static Object editOwn(Call call) {
        JsonObject member = call.member();
        String nickName = call.param("nickName");
        if (nickName != null && (nickName.trim().length() < 2 || nickName.length() > 20)) {
            throw new Failure(400, "昵称长度为2-20个字符");
        }
        String intro = call.param("intro");
        if (intro != null && intro.length() > 100) {
            throw new Failure(400, "个人简介不能超过100个字符");
        }
        String sex = call.param("sex");
        if (sex != null && !sex.equals("0") && !sex.equals("1")) {
            throw new Failure(400, "性别不正确");
        }
        String birthday = call.param("birthday");
        if (birthday != null) {
            try {
                java.time.LocalDate date = java.time.LocalDate.parse(birthday);
                if (date.isAfter(java.time.LocalDate.now())) {
                    throw new Failure(400, "生日不能晚于今天");
                }
            } catch (java.time.format.DateTimeParseException e) {
                throw new Failure(400, "生日格式不正确");
            }
        }
        String regionId = call.param("regionId");
        if (regionId != null && regionPath(regionId).isEmpty()) {
            throw new Failure(400, "地区不存在");
        }
        String face = call.param("face");
        if (face != null) {
            member.addProperty("face", face);
        }
        if (nickName != null) {
            member.addProperty("nickName", nickName);
        }
        if (intro != null) {
            member.addProperty("intro", intro);
        }
        if (sex != null) {
            member.addProperty("sex", Integer.parseInt(sex));
        }
        if (birthday != null) {
            member.addProperty("birthday", birthday);
        }
        if (regionId != null) {
            member.addProperty("regionId", regionId);
            member.addProperty("region", call.required("region", "地区不能为空"));
        }
        return member;
    }

    /**
     * A multipart form of files: each is kept under a new URL, and the URLs are answered in order.
     */
    private static Object upload(StubServer server, Call call) {
        call.member();
        String type = call.header("Content-Type");
        if (type == null || !type.startsWith("multipart/")) {
            throw new Failure(400, "请选择要上传的文件");
        }
        // One URL per file part, in the order the parts were sent.
        List<String> urls = new ArrayList<>();
        JsonArray parts = call.body.getAsJsonArray("fileParts");
        for (int i = 0; i < parts.size(); i++) {
            // Stored under a new folder, keeping the file's own name where it is a plain one.
            String name = parts.get(i).getAsString();
            String path = "/files/" + java.util.UUID.randomUUID() + "/" + (name.matches("[\\w.-]+") ? name : "file.jpg");
            UPLOADS.put(path, new java.util.AbstractMap.SimpleImmutableEntry<>(call.body.getAsJsonArray("fileTypes").get(i).getAsString(),
                    call.body.getAsJsonArray("fileContents").get(i).getAsString().getBytes(java.nio.charset.StandardCharsets.ISO_8859_1)));
            urls.add(server.url() + path.substring(1));
        }
        if (urls.isEmpty()) {
            throw new Failure(400, "请选择要上传的文件");
        }
        return urls;
    }

    private static Object article(Call call) {
        JsonObject article = ARTICLES.get(call.required("type", "类型不能为空"));
        if (article == null) {
            throw new Failure(400, "内容不存在");
        }
        return article;
    }

    private static String memberId(JsonObject member) {
        return Store.text(member, "id");
    }

    private static boolean hasPassword(Call call, JsonObject member) {
        return call.store.passwords.containsKey(memberId(member));
    }

    private static void setPassword(Call call, JsonObject member, String password) {
        call.store.passwords.put(memberId(member), password);
        member.addProperty("isHavePassword", true);
    }

    /**
     * Body: password (hashed by the app). Passes when it is the member's login password.
     */
    private static Object passwordVerify(Call call) {
        JsonObject member = call.member();
        String password = call.required("password", "密码不能为空");
        if (!password.equals(call.store.passwords.get(memberId(member)))) {
            throw new Failure(400, "密码不正确");
        }
        return null;
    }

    /**
     * Body: smsCode, the VERIFY code sent to the member's own mobile.
     */
    private static Object mobileVerify(Call call) {
        JsonObject member = call.member();
        String code = call.required("smsCode", "验证码不能为空");
        String mobile = Store.text(member, "mobile");
        if (mobile == null || !call.store.useSmsCode("VERIFY", mobile, code)) {
            throw new Failure(400, "验证码不正确或已过期");
        }
        return null;
    }

    /**
     * Tokens of refused bindings: "member id:mobile" that each lets forceBind take, once.
     */
    static final Map<String, String> BIND_TOKENS = new ConcurrentHashMap<>();

    /**
     * Body: mobile, smsCode (BIND_MOBILE code sent to that mobile); or mobile, forceBind and the
     * token of a refusal. A mobile that another member has is refused with code 20034 and its
     * holder (BindingResultModel fields) with a token; forceBind with that token takes it from them.
     */
    private static Object bindMobile(Call call) {
        JsonObject member = call.member();
        String mobile = call.required("mobile", "手机号不能为空");
        JsonObject holder = call.store.memberByAccount(mobile);
        if ("true".equals(call.param("forceBind"))) {
            if (!(memberId(member) + ":" + mobile).equals(BIND_TOKENS.remove(call.required("token", "令牌不能为空")))) {
                throw new Failure(400, "令牌无效，请重新验证");
            }
        } else {
            String code = call.required("smsCode", "验证码不能为空");
            if (!call.store.useSmsCode("BIND_MOBILE", mobile, code)) {
                throw new Failure(400, "验证码不正确或已过期");
            }
            if (holder != null && holder != member) {
                JsonObject held = new JsonObject();
                for (String field : new String[]{"face", "nickName", "createTime", "disabled"}) {
                    if (holder.has(field)) {
                        held.add(field, holder.get(field));
                    }
                }
                String token = java.util.UUID.randomUUID().toString();
                BIND_TOKENS.put(token, memberId(member) + ":" + mobile);
                held.addProperty("token", token);
                throw new Failure(200, 20034, "该手机号已绑定其他账号", held);
            }
        }
        if (holder != null && holder != member) {
            holder.remove("mobile");
        }
        member.addProperty("mobile", mobile);
        return null;
    }

    /**
     * Body: password (the old one, hashed; anything when none is set yet), newPassword (hashed).
     */
    private static Object modifyPass(Call call) {
        JsonObject member = call.member();
        String password = call.param("password");
        String newPassword = call.required("newPassword", "新密码不能为空");
        if (hasPassword(call, member) && !call.store.passwords.get(memberId(member)).equals(password)) {
            throw new Failure(400, "原密码不正确");
        }
        setPassword(call, member, newPassword);
        return null;
    }

    /**
     * Body: mobile, smsCode (UPDATE_PASSWORD code sent to it), newPassword (hashed). The member
     * is the signed-in one, or the one of that mobile when nobody is signed in.
     */
    private static Object modifyPassByMobile(Call call) {
        String mobile = call.required("mobile", "手机号不能为空");
        String code = call.required("smsCode", "验证码不能为空");
        String newPassword = call.required("newPassword", "新密码不能为空");
        JsonObject member = call.store.memberByAccessToken(call.header("accessToken"));
        if (member == null) {
            member = call.store.memberByAccount(mobile);
        }
        if (member == null || !mobile.equals(Store.text(member, "mobile"))) {
            throw new Failure(400, "手机号与账号不符");
        }
        if (!call.store.useSmsCode("UPDATE_PASSWORD", mobile, code)) {
            throw new Failure(400, "验证码不正确或已过期");
        }
        setPassword(call, member, newPassword);
        return null;
    }

    /**
     * Deletes the signed-in member with what is kept for them here, and ends the session.
     */
    private static Object cancellation(Call call) {
        String id = memberId(call.member());
        call.store.members.remove(id);
        call.store.passwords.remove(id);
        IDENTITIES.remove(id);
        BINDINGS.remove(id);
        call.store.closeSession(call.header("accessToken"));
        return null;
    }

    /**
     * Body: realName, idNumber (18 characters, ISO 7064 check digit). Passes once per member.
     */
    private static Object twoMetaCheck(Call call) {
        String id = memberId(call.member());
        String realName = call.required("realName", "姓名不能为空");
        String idNumber = call.required("idNumber", "身份证号不能为空").toUpperCase();
        if (IDENTITIES.containsKey(id)) {
            throw new Failure(400, "已完成实名认证");
        }
        if (!validIdNumber(idNumber)) {
            throw new Failure(400, "身份证号与姓名不匹配");
        }
        JsonObject identity = new JsonObject();
        identity.addProperty("realName", realName);
        identity.addProperty("idNumber", idNumber);
        IDENTITIES.put(id, identity);
        return null;
    }

    static boolean validIdNumber(String idNumber) {
        if (!idNumber.matches("\\d{17}[0-9X]")) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idNumber.charAt(i) - '0') * weights[i];
        }
        return "10X98765432".charAt(sum % 11) == idNumber.charAt(17);
    }

    public static List<JsonObject> bindingsOf(String memberId) {
        return BINDINGS.computeIfAbsent(memberId, k -> new java.util.concurrent.CopyOnWriteArrayList<>());
    }

    /**
     * Body: type (ALIPAY, WECHAT...), unionId (the account there). One account per type.
     */
    private static Object unionIdBind(Call call) {
        String id = memberId(call.member());
        String type = call.required("type", "类型不能为空");
        String unionId = call.required("unionId", "账号不能为空");
        List<JsonObject> bindings = bindingsOf(id);
        bindings.removeIf(b -> type.equals(Store.text(b, "unionType")));
        JsonObject binding = new JsonObject();
        binding.addProperty("id", java.util.UUID.randomUUID().toString());
        binding.addProperty("userId", id);
        binding.addProperty("unionType", type);
        binding.addProperty("unionId", unionId);
        binding.addProperty("createTime", Store.now());
        binding.addProperty("updateTime", Store.now());
        bindings.add(binding);
        return binding;
    }

    private static Object unbind(Call call) {
        String type = call.vars.get("type");
        if (!bindingsOf(memberId(call.member())).removeIf(b -> type.equals(Store.text(b, "unionType")))) {
            throw new Failure(400, "未绑定该账号");
        }
        return null;
    }
}
