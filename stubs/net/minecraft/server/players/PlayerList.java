// Stand-in for Minecraft's PlayerList: the joined players and the operators.
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.server.level.ServerPlayer;

public class PlayerList {
    private final List<ServerPlayer> players = new ArrayList<>();
    private final Set<String> operators = new HashSet<>();

    public List<ServerPlayer> m_11314_() {
        return players;
    }

    public ServerPlayer m_11255_(String name) {
        return players.stream().filter(player -> player.getName().equalsIgnoreCase(name)).findFirst().orElse(null);
    }

    public void add(ServerPlayer player) {
        players.add(player);
    }

    /**
     * Only a lower-cased name, in memory; vanilla stores game profiles in ops.json.
     */
    public void op(String name) {
        operators.add(name.toLowerCase());
    }

    public boolean isOp(String name) {
        return operators.contains(name.toLowerCase());
    }
}
