package com.alnenex.keystrokesmod.utils;

import com.alnenex.keystrokesmod.KavenMod;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.StandardProtocolFamily;
import java.net.UnixDomainSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.ByteChannel;
import java.nio.channels.SocketChannel;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.UUID;

// Shows the mod in the local Discord client through its IPC socket
public class DiscordRPCManager {
    private final long startTime = System.currentTimeMillis() / 1000L;

    public void start() {
        Thread thread = new Thread(this::run, "Discord RPC");
        thread.setDaemon(true);
        thread.start();
    }

    private void run() {
        try (ByteChannel channel = open()) {
            JsonObject handshake = new JsonObject();
            handshake.addProperty("v", 1);
            handshake.addProperty("client_id", KavenMod.response.get("discordAppId").getAsString());
            send(channel, 0, handshake);

            JsonObject timestamps = new JsonObject();
            timestamps.addProperty("start", startTime);
            JsonObject activity = new JsonObject();
            activity.addProperty("details", "Using Kaven Mod");
            activity.add("timestamps", timestamps);
            JsonObject args = new JsonObject();
            args.addProperty("pid", ProcessHandle.current().pid());
            args.add("activity", activity);
            JsonObject command = new JsonObject();
            command.addProperty("cmd", "SET_ACTIVITY");
            command.add("args", args);
            command.addProperty("nonce", UUID.randomUUID().toString());
            send(channel, 1, command);

            // The presence lasts while the connection does
            ByteBuffer answer = ByteBuffer.allocate(4096);
            while (channel.read(answer) >= 0) answer.clear();
        } catch (IOException e) {
            System.out.println("Discord RPC: no Discord client to show the mod in (" + e.getMessage() + ")");
        }
    }

    private static ByteChannel open() throws IOException {
        if (System.getProperty("os.name").startsWith("Windows")) {
            return new RandomAccessFile("\\\\?\\pipe\\discord-ipc-0", "rw").getChannel();
        }
        String dir = "/tmp";
        for (String variable : new String[]{"TEMP", "TMP", "TMPDIR", "XDG_RUNTIME_DIR"}) {
            if (System.getenv(variable) != null) dir = System.getenv(variable);
        }
        SocketChannel channel = SocketChannel.open(StandardProtocolFamily.UNIX);
        channel.connect(UnixDomainSocketAddress.of(Paths.get(dir, "discord-ipc-0")));
        return channel;
    }

    // A frame is the opcode and the payload's length, little-endian, then the JSON payload
    private static void send(ByteChannel channel, int opcode, JsonObject payload) throws IOException {
        byte[] json = payload.toString().getBytes(StandardCharsets.UTF_8);
        ByteBuffer frame = ByteBuffer.allocate(8 + json.length).order(ByteOrder.LITTLE_ENDIAN);
        frame.putInt(opcode).putInt(json.length).put(json).flip();
        while (frame.hasRemaining()) channel.write(frame);
    }
}
