// Stand-in for Minecraft 1.8.9's ScoreObjective (SRG names), so that the mod runs without the game.
package net.minecraft.scoreboard;

public class ScoreObjective {
    private final String displayName;

    public ScoreObjective(String displayName) {
        this.displayName = displayName;
    }

    public String func_96678_d() {
        return displayName;
    }
}
