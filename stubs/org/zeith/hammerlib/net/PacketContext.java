// Stand-in for HammerLib's PacketContext: who sent the packet.
package org.zeith.hammerlib.net;

import net.minecraft.server.level.ServerPlayer;

public class PacketContext {
    private final ServerPlayer sender;

    PacketContext(ServerPlayer sender) {
        this.sender = sender;
    }

    public ServerPlayer getSender() {
        return sender;
    }
}
