/**
 * Part of the stand-in for the app's server (see StandInServer): its data, in memory. It starts
 * from the seed file server/seed.json (events with their state-call settings, users, people,
 * sessions, exhibitors) and keeps what the app changes: accounts, access tokens, uploaded files,
 * and the mailbox of codes sent by e-mail, which a test reads with {@link #lastCode}.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public final class Db {

    /** An account: its login e-mail and password (null until one is set) and its profile. */
    public static final class Account {
        public final String id;
        public final String email;
        String password;
        /** The user's fields as the app reads them (LoginResponse, ProfileSettingResponse). */
        public final JsonObject profile;

        Account(String id, String email, String password, JsonObject profile) {
            this.id = id;
            this.email = email;
            this.password = password;
            this.profile = profile;
        }

        public boolean hasPassword() {
            return password != null;
        }
    }

    private final JsonObject seed;
    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, String> tokens = new LinkedHashMap<>();
    private final Map<String, String> codes = new LinkedHashMap<>();
    private final Map<String, byte[]> files = new LinkedHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private long lastId;
    /** Whether a mailed code is also printed (for the start command, where nobody reads Db). */
    volatile boolean printMail;

    private Db(JsonObject seed) {
        this.seed = seed;
        long now = System.currentTimeMillis();
        // Times are given relative to the start of the server, so that the event list always has
        // ongoing, upcoming and ended events, and an event has sessions happening now.
        for (JsonElement element : collection("events")) {
            JsonObject event = element.getAsJsonObject();
            long start = now + hours(event.remove("startOffsetHours"));
            event.addProperty("startTimeMilli", start);
            event.addProperty("endTimeMilli", start + hours(event.remove("durationHours")));
        }
        for (JsonElement element : collection("sessions")) {
            JsonObject info = element.getAsJsonObject().getAsJsonObject("agendaInfo");
            long start = now + hours(info.remove("startOffsetHours"));
            info.addProperty("startTimeMilli", String.valueOf(start));
            info.addProperty("endTimeMilli", String.valueOf(start + hours(info.remove("durationHours"))));
            if (info.has("registrationStartOffsetHours")) {
                info.addProperty("registrationStartTimeMilli", String.valueOf(now + hours(info.remove("registrationStartOffsetHours"))));
                info.addProperty("registrationEndTimeMilli", String.valueOf(now + hours(info.remove("registrationEndOffsetHours"))));
            }
        }
        for (JsonElement element : collection("users")) {
            JsonObject profile = element.getAsJsonObject().deepCopy();
            JsonElement password = profile.remove("password");
            String email = profile.get("email").getAsString();
            String id = profile.has("_id") ? profile.get("_id").getAsString() : newId();
            profile.addProperty("_id", id);
            accounts.put(key(email), new Account(id, email, password == null ? null : password.getAsString(), profile));
        }
    }

    /** Reads server/seed.json from the class path. */
    static Db fromSeed() {
        try (InputStream in = Db.class.getResourceAsStream("seed.json")) {
            if (in == null) {
                throw new IllegalStateException("server/seed.json is not on the class path");
            }
            return new Db(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException("cannot read server/seed.json", e);
        }
    }

    /** A new id in the form of the platform's ids (24 hex digits). */
    public String newId() {
        return String.format(Locale.ROOT, "64f0%020x", ++lastId);
    }

    /**
     * A seeded list by name ("events", "users", "people", "sessions", "exhibitors", ...), live; a
     * missing one is made under the lock the handlers hold, so a test's read can't replace it.
     */
    public synchronized JsonArray collection(String name) {
        JsonElement list = seed.get(name);
        if (list == null) {
            list = new JsonArray();
            seed.add(name, list);
        }
        return list.getAsJsonArray();
    }

    /** A seeded object by name ("state", "navigate", ...). */
    public JsonObject object(String name) {
        JsonElement value = seed.get(name);
        return value != null && value.isJsonObject() ? value.getAsJsonObject() : new JsonObject();
    }

    /** The event with the given id, or null. */
    public JsonObject event(int id) {
        for (JsonElement element : collection("events")) {
            JsonObject event = element.getAsJsonObject();
            if (event.get("id").getAsInt() == id) {
                return event;
            }
        }
        return null;
    }

    public Account account(String email) {
        return email == null ? null : accounts.get(key(email));
    }

    public Account accountById(String id) {
        for (Account account : accounts.values()) {
            if (account.id.equals(id)) {
                return account;
            }
        }
        return null;
    }

    public Account accountByToken(String token) {
        String id = token == null ? null : tokens.get(token);
        return id == null ? null : accountById(id);
    }

    public Account createAccount(String email, String password, JsonObject profile) {
        String id = newId();
        profile.addProperty("_id", id);
        profile.addProperty("email", email);
        Account account = new Account(id, email, password, profile);
        accounts.put(key(email), account);
        return account;
    }

    /** Signs the account in on one more device and returns that device's access token. */
    public String signIn(Account account) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, account.id);
        return token;
    }

    public void signOut(String token) {
        tokens.remove(token);
    }

    /** The access tokens the account is signed in with, oldest first. */
    public List<String> tokensOf(Account account) {
        List<String> list = new ArrayList<>();
        tokens.forEach((token, id) -> {
            if (id.equals(account.id)) {
                list.add(token);
            }
        });
        return list;
    }

    /** "Mails" a new six-digit code to the address and returns it. */
    public String sendCode(String email) {
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
        codes.put(key(email), code);
        if (printMail) {
            System.out.println("Mail to " + email + ": your code is " + code);
        }
        return code;
    }

    /** The last code mailed to the address (what a test types in), or null. */
    public synchronized String lastCode(String email) {
        return codes.get(key(email));
    }

    /** Uses up the code mailed to the address; false when it is not the last code sent. */
    public boolean useCode(String email, String code) {
        String sent = codes.get(key(email));
        if (sent == null || !sent.equals(code)) {
            return false;
        }
        codes.remove(key(email));
        return true;
    }

    /** Keeps an uploaded file under its path ("folder/name"). */
    public void storeFile(String path, byte[] bytes) {
        files.put(path, bytes);
    }

    /** An uploaded file's bytes, or null. */
    public synchronized byte[] file(String path) {
        return files.get(path);
    }

    private static String key(String email) {
        return email.trim().toLowerCase(Locale.ROOT);
    }

    private static long hours(JsonElement value) {
        return value == null ? 0 : Math.round(value.getAsDouble() * 3_600_000L);
    }
}
