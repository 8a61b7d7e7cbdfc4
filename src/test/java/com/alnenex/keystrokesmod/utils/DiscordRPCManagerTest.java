/*
 * Plays the Discord client: it listens on the Unix socket discord-ipc-0 under XDG_RUNTIME_DIR,
 * starts the game with the mod, and reads two frames from the connection. The first is a
 * handshake, and the second is a SET_ACTIVITY command that names the mod and has a start time near
 * now.
 */
package com.alnenex.keystrokesmod.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alnenex.keystrokesmod.KavenMod;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.StandardProtocolFamily;
import java.net.UnixDomainSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DiscordRPCManagerTest {
    @Test
    void startSendsTheHandshakeThenTheActivityToTheDiscordClient(@TempDir Path gameDir) throws Exception {
        // Paths.get throws if XDG_RUNTIME_DIR is unset.
        Path socket = Paths.get(System.getenv("XDG_RUNTIME_DIR"), "discord-ipc-0");
        // A socket file left from an earlier run would make the bind fail.
        Files.deleteIfExists(socket);
        try (ServerSocketChannel discord = ServerSocketChannel.open(StandardProtocolFamily.UNIX)) {
            discord.bind(UnixDomainSocketAddress.of(socket));
            Main.start("--gameDir", gameDir.toString(), KavenMod.class.getName());
            // accept blocks until the mod connects.
            try (SocketChannel client = discord.accept()) {
                JsonObject handshake = readFrame(client, 0);
                assertEquals(1, handshake.get("v").getAsInt());
                assertEquals("100000000000000000", handshake.get("client_id").getAsString());
                JsonObject command = readFrame(client, 1);
                assertEquals("SET_ACTIVITY", command.get("cmd").getAsString());
                JsonObject activity = command.getAsJsonObject("args").getAsJsonObject("activity");
                assertTrue(activity.get("details").getAsString().contains("Kaven Mod"));
                long start = activity.getAsJsonObject("timestamps").get("start").getAsLong();
                // The start time is in epoch seconds, so it must lie within a minute of now.
                assertTrue(Math.abs(System.currentTimeMillis() / 1000L - start) < 60);
            }
        } finally {
            // Removes the socket file even when an assertion fails.
            Files.deleteIfExists(socket);
        }
    }

    private static JsonObject readFrame(SocketChannel channel, int opcode) throws Exception {
        // Each frame is an 8-byte header, holding a little-endian opcode and payload length,
        // followed by that many bytes of UTF-8 JSON. Reads loop because one read may fill only
        // part of a buffer.
        ByteBuffer header = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN);
        while (header.hasRemaining()) channel.read(header);
        // flip turns the filled buffer round so it can be read from the start.
        header.flip();
        assertEquals(opcode, header.getInt());
        ByteBuffer payload = ByteBuffer.allocate(header.getInt());
        while (payload.hasRemaining()) channel.read(payload);
        return new JsonParser().parse(new String(payload.array(), StandardCharsets.UTF_8)).getAsJsonObject();
    }
}
