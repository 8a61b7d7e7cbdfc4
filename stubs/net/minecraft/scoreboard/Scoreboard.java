// Stand-in for Minecraft 1.8.9's Scoreboard (SRG names), so that the mod runs without the game.
package net.minecraft.scoreboard;

public class Scoreboard {
    private final ScoreObjective[] displaySlots = new ScoreObjective[19];

    public ScoreObjective func_96539_a(int slot) {
        return displaySlots[slot];
    }

    public void func_96530_a(int slot, ScoreObjective objective) {
        displaySlots[slot] = objective;
    }
}
