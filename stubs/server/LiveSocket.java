/**
 * Part of the stand-in for the app's server (see StandInServer): the live socket, the maker's
 * socket.io server that the app reaches at the address Store.socketUrl names. It speaks socket.io
 * v4 over Engine.IO 4 (netty-socketio), the protocol of the app's socket.io-client 2.1.0, on
 * 127.0.0.1.
 *
 * - A socket connects with the auth values SocketHelper sends (eventId, userId, userToken, the
 *   socketSessionId of an earlier handshake, userDetail). An unknown userToken is refused: the app
 *   gets connect_error with {"message"}. A signed-in user gets "handShakeSuccess"
 *   {"connected": true, "socketSessionId"}, the id it sent or a new one.
 * - {@link #broadcast} sends a "torritraBroadcast" to every connected socket; the app posts each
 *   on its event bus as a BroadcastEvent, and each screen keeps those addressed ("to") to it.
 * - "h-joinChannel" and "h-leaveChannel" with a channel's name put the socket in that room or take
 *   it out; {@link #inChannel} counts a room's sockets.
 * - An event that an endpoint group registers (StandInServer.socketEvent, e.g. the conversation's
 *   "h-oneOnOne") is handled for the socket's account and acknowledged with two values,
 *   null then {"success"}: the app's SentMessageAckListener reads the second.
 */
package server;

import com.corundumstudio.socketio.AuthTokenResult;
import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import io.netty.util.concurrent.EventExecutor;
import io.netty.util.internal.ThreadExecutorMap;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

final class LiveSocket {

    private final Db db;
    private final int port;
    private final SocketIOServer io;
    private final ObjectMapper jackson = new ObjectMapper();
    volatile boolean verbose;
    /** The access token each connected socket signed in with. */
    private final Map<UUID, String> tokens = new ConcurrentHashMap<>();

    /** Starts the socket.io server on 127.0.0.1 with the given port (0 for a free one). */
    LiveSocket(Db db, int port) {
        this.db = db;
        this.port = port != 0 ? port : freePort();
        Configuration config = new Configuration();
        config.setHostname(InetAddress.getLoopbackAddress().getHostAddress());
        config.setPort(this.port);
        io = new SocketIOServer(config);
        io.getNamespace("").addAuthTokenListener(this::connect);
        // A screen's live channel: the socket joins or leaves the room of the channel's name.
        io.addEventListener("h-joinChannel", String.class, (client, name, ack) -> client.joinRoom(name));
        io.addEventListener("h-leaveChannel", String.class, (client, name, ack) -> client.leaveRoom(name));
        io.start();
    }

    int port() {
        return port;
    }

    void stop() {
        io.stop();
    }

    /** How many sockets have joined the channel (h-joinChannel) and not left it. */
    int inChannel(String name) {
        return io.getRoomOperations(name).getClients().size();
    }

    /** Sends one "torritraBroadcast" to every connected socket. */
    void broadcast(JsonObject message) {
        try {
            JsonNode payload = jackson.readTree(message.toString());
            io.getBroadcastOperations().sendEvent("torritraBroadcast", payload);
        } catch (JsonProcessingException e) {
            throw new IllegalArgumentException(e);
        }
        if (verbose) {
            System.out.println("socket torritraBroadcast " + message);
        }
    }

    /**
     * Answers the app's emits of one event: the handler works on the emitted JSON for the socket's
     * signed-in account, and its reply is the acknowledgement.
     */
    void on(String name, StandInServer.Handler handler) {
        io.addEventListener(name, String.class, (client, data, ack) -> {
            Map<String, Object> reply = new LinkedHashMap<>();
            try {
                ApiRequest request = new ApiRequest(db, "", name, Map.of(), Map.of(),
                        tokens.get(client.getSessionId()), JsonParser.parseString(data).getAsJsonObject());
                JsonElement result;
                synchronized (db) {
                    result = handler.handle(request);
                }
                reply.put("success", true);
                reply.put("data", result == null ? null : jackson.readTree(result.toString()));
            } catch (ApiError e) {
                reply.put("success", false);
                reply.put("message", e.getMessage());
            }
            if (verbose) {
                System.out.println("socket " + name + " -> " + reply.get("success"));
            }
            if (ack.isAckRequested()) {
                ack.sendAckData(null, reply);
            }
        });
    }

    /** A socket's connect packet with its auth values: refused or greeted. */
    private AuthTokenResult connect(Object auth, SocketIOClient client) {
        Map<?, ?> values = auth instanceof Map<?, ?> map ? map : Map.of();
        String token = String.valueOf(values.get("userToken") == null ? "" : values.get("userToken"));
        Db.Account account;
        synchronized (db) {
            account = token.isEmpty() ? null : db.accountByToken(token);
        }
        if (account == null) {
            if (verbose) {
                System.out.println("socket refused: unknown userToken");
            }
            return new AuthTokenResult(false, Map.of("message", "Not signed in"));
        }
        tokens.put(client.getSessionId(), token);
        Object sessionId = values.get("socketSessionId");
        Map<String, Object> greeting = new LinkedHashMap<>();
        greeting.put("connected", true);
        greeting.put("socketSessionId", sessionId == null || sessionId.toString().isEmpty()
                ? client.getSessionId().toString() : sessionId.toString());
        if (verbose) {
            System.out.println("socket connected: " + account.email + " " + greeting.get("socketSessionId"));
        }
        // The connect reply goes out after this returns. The greeting must follow it: the app's
        // client hands on events that come before its connect reply with the event's name as the
        // first argument. So it is sent by the connection's event loop once this task has ended,
        // as a Node server's connection handler would send it.
        EventExecutor loop = ThreadExecutorMap.currentExecutor();
        Runnable greet = () -> client.sendEvent("handShakeSuccess", greeting);
        if (loop != null) {
            loop.execute(greet);
        } else {
            greet.run();
        }
        return AuthTokenResult.AuthTokenResultSuccess;
    }

    private static int freePort() {
        try (ServerSocket socket = new ServerSocket(0, 0, InetAddress.getLoopbackAddress())) {
            return socket.getLocalPort();
        } catch (IOException e) {
            throw new IllegalStateException("no free port for the live socket", e);
        }
    }
}
