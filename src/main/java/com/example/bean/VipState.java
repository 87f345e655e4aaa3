package com.example.bean;

/**
 * The user's membership: isLevelState above 0 means a member; level is the card level.
 */
public class VipState {
    private String isLevelState;
    private int level;

    public String getIsLevelState() {
        return isLevelState;
    }

    public int getLevel() {
        return level;
    }
}
