// Stand-in for the NetEase IM service (its SDK's link and the server behind it: the SDK is on no registry and
// the server can't be had here). It carries messages between the clients connected to it in this process: a
// client signs in under its account (any account that has a token), a private message goes to the client of
// the account it is addressed to (its session id; one to an account not connected is dropped), a chat-room
// message to every other client in the room, and each room keeps its messages for history queries.
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.session.SessionMessageImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ImServer {

    public static final int CODE_OK = 0;
    public static final int CODE_NOT_CONNECTED = -1;
    public static final int CODE_NOT_IN_ROOM = 404;

    /** A connected client: what the service pushes to it. */
    public interface Client {
        void onMessages(List<IMMessage> messages);

        void onChatRoomMessages(List<ChatRoomMessage> messages);
    }

    /** A chat-room message: its session id is the room. */
    public static final class RoomMessage extends SessionMessageImpl implements ChatRoomMessage {
    }

    private static final Map<String, Client> clients = new HashMap<>();
    private static final Map<String, Set<String>> rooms = new HashMap<>();
    private static final Map<String, List<ChatRoomMessage>> histories = new HashMap<>();

    private ImServer() {
    }

    /** Signs {@code account} in with {@code token} and connects {@code client}; false without account or token. */
    public static synchronized boolean connect(String account, String token, Client client) {
        if (account == null || account.isEmpty() || token == null || token.isEmpty() || client == null) {
            return false;
        }
        clients.put(account, client);
        return true;
    }

    /** Takes {@code account} off the service and out of every room. */
    public static synchronized void disconnect(String account) {
        clients.remove(account);
        for (Set<String> members : rooms.values()) {
            members.remove(account);
        }
    }

    /** Puts connected {@code account} into room {@code roomId}; false when it is not connected. */
    public static synchronized boolean enterRoom(String roomId, String account) {
        if (roomId == null || roomId.isEmpty() || !clients.containsKey(account)) {
            return false;
        }
        room(roomId).add(account);
        return true;
    }

    /** Takes {@code account} out of room {@code roomId}; false when it was not in it. */
    public static synchronized boolean exitRoom(String roomId, String account) {
        Set<String> members = rooms.get(roomId);
        return members != null && members.remove(account);
    }

    /** Sends private {@code message} from its sender to the account of its session id. */
    public static int send(IMMessage message) {
        Client to;
        synchronized (ImServer.class) {
            if (!clients.containsKey(message.getFromAccount())) {
                return CODE_NOT_CONNECTED;
            }
            to = clients.get(message.getSessionId());
        }
        if (to != null) {
            to.onMessages(Collections.singletonList(message));
        }
        return CODE_OK;
    }

    /** Sends {@code message} to the other members of its room, and keeps it in the room's history. */
    public static int sendToRoom(ChatRoomMessage message) {
        List<Client> to = new ArrayList<>();
        synchronized (ImServer.class) {
            String from = message.getFromAccount();
            if (!clients.containsKey(from)) {
                return CODE_NOT_CONNECTED;
            }
            Set<String> members = rooms.get(message.getSessionId());
            if (members == null || !members.contains(from)) {
                return CODE_NOT_IN_ROOM;
            }
            histories.computeIfAbsent(message.getSessionId(), id -> new ArrayList<>()).add(message);
            for (String member : members) {
                Client client = clients.get(member);
                if (!member.equals(from) && client != null) {
                    to.add(client);
                }
            }
        }
        for (Client client : to) {
            client.onChatRoomMessages(Collections.singletonList(message));
        }
        return CODE_OK;
    }

    /** Up to {@code limit} messages of room {@code roomId} sent before {@code before}, newest first. */
    public static synchronized List<ChatRoomMessage> history(String roomId, long before, int limit) {
        List<ChatRoomMessage> found = new ArrayList<>();
        List<ChatRoomMessage> all = histories.get(roomId);
        for (int i = all == null ? -1 : all.size() - 1; i >= 0 && found.size() < limit; i--) {
            if (all.get(i).getTime() < before) {
                found.add(all.get(i));
            }
        }
        return found;
    }

    private static Set<String> room(String roomId) {
        return rooms.computeIfAbsent(roomId, id -> new LinkedHashSet<>());
    }
}
