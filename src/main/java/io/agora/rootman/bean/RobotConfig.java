/*
 * Read-only holder for the robot settings; each getter returns its field, null unless something
 * filled it.
 */
package io.agora.rootman.bean;

/**
 * The robot's settings from findRobotInfo: its greeting, logo and chat background.
 */
public class RobotConfig {

    private String greeting;
    private String logo;
    private String background;

    public String getGreeting() {
        return greeting;
    }

    public String getLogo() {
        return logo;
    }

    public String getBackground() {
        return background;
    }
}
