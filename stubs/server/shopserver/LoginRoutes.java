/*
 * Registers the login, splash, help, member-status and password-reset paths on the given server,
 * each looking up an account by mobile or openid and answering code 1 or 0. Pass/check stores a
 * six-digit code under the mobile in smsCodes, and updatePass needs that entry, then removes it.
 */
package shopserver;

import com.google.gson.JsonObject;

import java.util.Random;

/**
 * Part of the backend stand-in (see ShopServer).
 * Login, splash, usage help, member status and the password reset by SMS code.
 */
class LoginRoutes {
    private static final Random RANDOM = new Random();

    static void register(final ShopServer server) {
        server.route("android.php/Login/login", request -> {
            JsonObject account = server.find("accounts", "mobile", request.param("username"));
            if (account == null) {
                return ShopServer.answer(0, "用户不存在");
            }
            if (!account.get("password").getAsString().equals(request.param("password"))) {
                return ShopServer.answer(0, "密码错误");
            }
            return ShopServer.answer(1, "登录成功", account);
        });
        server.route("android.php/Login/flashing", request -> {
            JsonObject answer = ShopServer.answer(1, "");
            answer.addProperty("img", server.db.get("splash").getAsString());
            return answer;
        });
        server.route("android.php/Login/useHelp", request -> {
            JsonObject answer = ShopServer.answer(1, "");
            answer.addProperty("img", server.db.get("help").getAsString());
            return answer;
        });
        // code 1: the member has bought a first package (isactive 1)
        server.route("android.php/Personal/getMemberStatus", request -> {
            JsonObject account = server.find("accounts", "openid", request.param("openid"));
            boolean active = account != null && account.get("isactive").getAsInt() == 1;
            return ShopServer.answer(active ? 1 : 0, active ? "已购买首单" : "未购买首单");
        });
        // issues a six-digit code for a known mobile
        server.route("android.php/Pass/check", request -> {
            JsonObject account = server.find("accounts", "mobile", request.param("mobile"));
            if (account == null) {
                return ShopServer.answer(0, "该手机号未注册");
            }
            String code = String.valueOf(100000 + RANDOM.nextInt(900000));
            server.db.getAsJsonObject("smsCodes").addProperty(request.param("mobile"), code);
            JsonObject answer = ShopServer.answer(1, "验证码已发送");
            answer.addProperty("yzm", code);
            return answer;
        });
        server.route("android.php/Pass/updatePass", request -> {
            JsonObject account = server.find("accounts", "mobile", request.param("tel"));
            String password = request.param("password");
            if (account == null || !server.db.getAsJsonObject("smsCodes").has(request.param("tel"))) {
                return ShopServer.answer(0, "请先获取验证码");
            }
            if (password == null || !password.equals(request.param("password2"))) {
                return ShopServer.answer(0, "两次输入的密码不一样");
            }
            account.addProperty("password", password);
            server.db.getAsJsonObject("smsCodes").remove(request.param("tel"));
            return ShopServer.answer(1, "密码修改成功");
        });
    }
}
