/**
 * Part of the stand-in for the app's server (see StandInServer): the account endpoints (users/...).
 * Bodies are the app's UserRequest (or ProfileUpdateRequest); replies are LoginResponse, the
 * account's profile plus the flags and the access token of the device.
 *
 * - check-email: is_register / is_password for an address (next: PASSWORD, OTP or SIGNUP);
 * - login: e-mail and password; multipleDeviceLoggedIn when the account is already signed in
 *   elsewhere, which logout-other-devices then ends;
 * - email/send-code and otp/validate: log in with a six-digit code "mailed" to the address (kept in
 *   Db, read by tests with Db.lastCode; multipleDeviceLoggedIn as for login); the same pair serves a forgotten password, and without an
 *   e-mail a signed-in account's code to change its password;
 * - set-password: sets the signed-in account's password (after a code log-in, a reset, or from the
 *   settings with currentPassword to change it);
 * - signup, profile, on-board and logout;
 * - cover-images: the onboarding's cover images, from the seed's "coverImages" (its interest,
 *   industry and looking-for options are ProfileEndpoints').
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.util.Map;
import java.util.regex.Pattern;

final class AccountEndpoints implements StandInServer.Endpoints {

    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");

    /** The fields of users/on-board (ProfileUpdateRequest) that are the profile's own. */
    private static final String[] PROFILE_FIELDS = {"firstName", "lastName", "designation", "organisation_name",
            "city", "state", "country", "about", "gender", "phone", "phone_code", "website", "industry",
            "intrests", "lookingfor", "offering", "profilePictures", "cover_image", "cover_image_type",
            "facebook_url", "linkdin_url", "twitter_url", "instagramLink", "groupValueArray"};

    @Override
    public void register(StandInServer server) {
        server.post("users/check-email", this::checkEmail);
        server.post("users/login", this::login);
        server.post("users/logout-other-devices", this::logoutOtherDevices);
        server.post("users/email/send-code", this::sendCode);
        server.post("users/otp/validate", this::validateCode);
        server.post("users/set-password", this::setPassword);
        server.post("users/signup", this::signUp);
        server.post("users/profile", this::profile);
        server.post("users/on-board", this::onBoard);
        server.post("users/logout", this::logout);
        server.post("users/cover-images", this::coverImages);
    }

    private JsonElement checkEmail(ApiRequest request) {
        String email = email(request);
        Db.Account account = request.db().account(email);
        JsonObject reply = new JsonObject();
        reply.addProperty("is_register", account != null);
        reply.addProperty("is_password", account != null && account.hasPassword());
        reply.addProperty("next", account == null ? "SIGNUP" : account.hasPassword() ? "PASSWORD" : "OTP");
        return reply;
    }

    private JsonElement login(ApiRequest request) {
        Db.Account account = existing(request);
        String password = request.string("password");
        if (password == null) {
            throw new ApiError("PASSWORD_REQUIRED", "Please enter your password");
        }
        if (!account.hasPassword()) {
            throw new ApiError("PASSWORD_NOT_SET", "No password is set for this account; log in with a code sent to your e-mail");
        }
        if (!account.password.equals(password)) {
            throw new ApiError("INVALID_PASSWORD", "The password is incorrect");
        }
        boolean elsewhere = !request.db().tokensOf(account).isEmpty();
        JsonObject reply = signIn(request, account);
        reply.addProperty("multipleDeviceLoggedIn", elsewhere);
        reply.addProperty("multupleDeviceLoggedIn", elsewhere ? "YES" : "NO");
        request.message("Logged in");
        return reply;
    }

    /** Ends every other session of the account signed in with the token (header, or body's token). */
    private JsonElement logoutOtherDevices(ApiRequest request) {
        String token = request.token().isEmpty() && request.string("token") != null ? request.string("token") : request.token();
        Db.Account account = request.db().accountByToken(token);
        if (account == null) {
            throw new ApiError(401, "UNAUTHORIZED", "Please log in again");
        }
        for (String other : request.db().tokensOf(account)) {
            if (!other.equals(token)) {
                request.db().signOut(other);
            }
        }
        request.message("Logged out from other devices");
        return null;
    }

    private JsonElement sendCode(ApiRequest request) {
        Db.Account account = codeAccount(request);
        request.db().sendCode(account.email);
        JsonObject reply = new JsonObject();
        reply.addProperty("sent", true);
        request.message("A code has been sent to " + account.email);
        return reply;
    }

    private JsonElement validateCode(ApiRequest request) {
        Db.Account account = codeAccount(request);
        String code = request.string("otp");
        if (code == null) {
            throw new ApiError("OTP_REQUIRED", "Please enter the code sent to your e-mail");
        }
        if (!request.db().useCode(account.email, code)) {
            throw new ApiError("INVALID_OTP", "The code is incorrect or has expired");
        }
        boolean elsewhere = !request.db().tokensOf(account).isEmpty();
        JsonObject reply = signIn(request, account);
        reply.addProperty("multipleDeviceLoggedIn", elsewhere);
        reply.addProperty("validated", true);
        reply.addProperty("is_OTP", true);
        return reply;
    }

    private JsonElement setPassword(ApiRequest request) {
        Db.Account account = request.account();
        String password = request.string("password");
        if (password == null) {
            throw new ApiError("PASSWORD_REQUIRED", "Please enter a password");
        }
        String confirm = request.string("confirmPassword");
        if (confirm != null && !confirm.equals(password)) {
            throw new ApiError("PASSWORD_MISMATCH", "The passwords do not match");
        }
        String current = request.string("currentPassword");
        if (current != null && account.hasPassword() && !account.password.equals(current)) {
            throw new ApiError("INVALID_CURRENT_PASSWORD", "The current password is incorrect");
        }
        account.password = password;
        JsonObject reply = reply(account);
        reply.addProperty("accessToken", request.token());
        request.message("Password updated");
        return reply;
    }

    private JsonElement signUp(ApiRequest request) {
        String email = email(request);
        if (request.db().account(email) != null) {
            throw new ApiError("EMAIL_EXISTS", "An account with this e-mail already exists");
        }
        String firstName = request.string("firstName");
        if (firstName == null) {
            throw new ApiError("FIRST_NAME_REQUIRED", "Please enter your first name");
        }
        String password = request.string("password");
        if (password == null) {
            throw new ApiError("PASSWORD_REQUIRED", "Please enter a password");
        }
        JsonObject profile = new JsonObject();
        profile.addProperty("firstName", firstName);
        profile.addProperty("lastName", request.string("lastName") == null ? "" : request.string("lastName"));
        profile.addProperty("onboardingDone", "NO");
        profile.addProperty("userRole", "ATTENDEE");
        Db.Account account = request.db().createAccount(email, password, profile);
        request.message("Signed up");
        return signIn(request, account);
    }

    /** UserProfileFieldsItem → ProfileSettingResponse of the signed-in account. */
    private JsonElement profile(ApiRequest request) {
        JsonObject profile = request.account().profile.deepCopy();
        // An account with no picture yet has empty ones, which the app fills on an upload
        if (!profile.has("profilePictures")) {
            JsonObject none = new JsonObject();
            none.addProperty("orignal", "");
            none.addProperty("thumb", "");
            profile.add("profilePictures", none);
        }
        // The event's profile fields (seed profileFields), each with this user's saved value (empty while none)
        JsonObject values = profile.has("profileFieldValues") ? profile.remove("profileFieldValues").getAsJsonObject() : new JsonObject();
        JsonArray fields = new JsonArray();
        for (JsonElement element : request.db().collection("profileFields")) {
            JsonObject field = element.getAsJsonObject().deepCopy();
            JsonElement value = values.get(field.get("_id").getAsString());
            field.add("fieldValue", value != null ? value.deepCopy() : new JsonPrimitive(""));
            fields.add(field);
        }
        profile.add("userProfileFields", fields);
        return profile;
    }

    /** ProfileUpdateRequest: stores the given fields; isBoardingComplete ends the onboarding. */
    private JsonElement onBoard(ApiRequest request) {
        Db.Account account = request.account();
        JsonObject data = request.data();
        for (String field : PROFILE_FIELDS) {
            JsonElement value = data.get(field);
            if (value != null && !value.isJsonNull()) {
                account.profile.add(field, value.deepCopy());
            }
        }
        // userProfileFields: the profile fields' values by field id
        JsonElement fieldValues = data.get("userProfileFields");
        if (fieldValues != null && fieldValues.isJsonObject()) {
            if (!account.profile.has("profileFieldValues")) {
                account.profile.add("profileFieldValues", new JsonObject());
            }
            for (Map.Entry<String, JsonElement> entry : fieldValues.getAsJsonObject().entrySet()) {
                account.profile.getAsJsonObject("profileFieldValues").add(entry.getKey(), entry.getValue().deepCopy());
            }
        }
        if (request.flag("isBoardingComplete", false)) {
            account.profile.addProperty("onboardingDone", "YES");
        }
        request.message("Profile updated");
        return account.profile.deepCopy();
    }

    private JsonElement logout(ApiRequest request) {
        request.account();
        request.db().signOut(request.token());
        request.message("Logged out");
        return null;
    }

    /** CoverImages: the seed's cover images. */
    private JsonElement coverImages(ApiRequest request) {
        JsonObject reply = new JsonObject();
        reply.add("images", request.db().collection("coverImages").deepCopy());
        return reply;
    }

    /** The account named by the request's e-mail; an error reply when there is none. */
    private static Db.Account existing(ApiRequest request) {
        Db.Account account = request.db().account(email(request));
        if (account == null) {
            throw new ApiError("USER_NOT_FOUND", "No account uses this e-mail address");
        }
        return account;
    }

    /**
     * The account a code is mailed to or checked for: the request's e-mail, or with none the
     * signed-in account (a code to change its password from the settings).
     */
    private static Db.Account codeAccount(ApiRequest request) {
        if (request.string("email") == null && !request.token().isEmpty()) {
            return request.account();
        }
        return existing(request);
    }

    private static String email(ApiRequest request) {
        String email = request.string("email");
        if (email == null || !EMAIL.matcher(email).matches()) {
            throw new ApiError("INVALID_EMAIL", "Please enter a valid e-mail address");
        }
        return email;
    }

    private static JsonObject signIn(ApiRequest request, Db.Account account) {
        JsonObject reply = reply(account);
        reply.addProperty("accessToken", request.db().signIn(account));
        return reply;
    }

    /** LoginResponse: the profile with the account's flags. */
    private static JsonObject reply(Db.Account account) {
        JsonObject reply = account.profile.deepCopy();
        reply.addProperty("is_register", true);
        reply.addProperty("is_password", account.hasPassword());
        if (!reply.has("onboardingDone")) {
            reply.addProperty("onboardingDone", "NO");
        }
        return reply;
    }
}
